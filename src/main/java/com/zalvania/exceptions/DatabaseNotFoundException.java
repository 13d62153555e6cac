/*
 * A SystemException subtype the statistics service throws when it reads a database that is absent.
 */
package com.zalvania.exceptions;

import com.zalvania.frameworks.exception.exceptions.SystemException;

public class DatabaseNotFoundException extends SystemException
{

	static final long serialVersionUID = 1L;

	public DatabaseNotFoundException(String msg)
	{
		super(msg);
	}

}
