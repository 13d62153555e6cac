/*
 * A SystemException subtype carrying only a message, so callers can tell this failure apart by its
 * type.
 */
package com.zalvania.exceptions;

import com.zalvania.frameworks.exception.exceptions.SystemException;

public class CouchNotReachableException extends SystemException
{

	static final long serialVersionUID = 1L;

	public CouchNotReachableException(String msg)
	{
		super(msg);
	}

}
