/*
 * A SystemException subtype the statistics service throws when a database exists but has no design
 * view.
 */
package com.zalvania.exceptions;

import com.zalvania.frameworks.exception.exceptions.SystemException;

public class DesignViewUnavailableException extends SystemException
{

	static final long serialVersionUID = 1L;

	public DesignViewUnavailableException(String msg)
	{
		super(msg);
	}

}
