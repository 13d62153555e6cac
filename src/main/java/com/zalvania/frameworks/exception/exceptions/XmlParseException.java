/*
 * An unchecked exception that keeps both a message and its cause, so it can pass through methods
 * that declare no checked exceptions.
 */
package com.zalvania.frameworks.exception.exceptions;

public class XmlParseException extends RuntimeException
{

	static final long serialVersionUID = 5850243503337783048L;

	public XmlParseException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
