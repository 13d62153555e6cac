/*
 * Marks a checked CollaborationException that carries only a message, with no cause.
 */
package com.zalvania.frameworks.exception.exceptions;

public class BusinessException extends CollaborationException
{

	static final long serialVersionUID = 4157262600607325995L;

	public BusinessException(String msg)
	{
		super(msg);
	}

}
