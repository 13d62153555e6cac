/*
 * A checked CollaborationException built from a message; ReviewDAO throws it for SQL failures and
 * then attaches the cause.
 */
package com.zalvania.frameworks.exception.exceptions;

public class SystemException extends CollaborationException
{

	static final long serialVersionUID = 4157262600607325995L;

	public SystemException(String msg)
	{
		super(msg);
	}

}
