package com.zalvania.frameworks.exception.data;

import java.io.Serializable;

/**
 * The Serializable base of the models.
 */
public abstract class BaseModel implements Serializable {

	static final long serialVersionUID = 1L;

}
