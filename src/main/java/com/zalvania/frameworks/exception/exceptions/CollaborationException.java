package com.zalvania.frameworks.exception.exceptions;

/**
 * A checked Exception.
 */
public class CollaborationException extends Exception
{

	static final long serialVersionUID = -5829545098534135052L;

	private String exceptionMessage;

	/**
	 * Creates a new CollaborationException.
	 */
	public CollaborationException()
	{
		super();
	}

	/**
	 * Creates a new CollaborationException. with detail message
	 * 
	 * @param s
	 *            String
	 */
	public CollaborationException(String s)
	{
		// The message goes to exceptionMessage, not to Throwable, so getMessage and toString are
		// overridden to read it.
		super();
		exceptionMessage = s;
	}

	/**
	 * Creates a new CollaborationException. with detail message
	 * 
	 * @param s
	 *            String
	 * @param cause
	 *            The cause
	 */
	public CollaborationException(String s, Throwable cause)
	{
		super();
		exceptionMessage = s;
		// The cause is now set, and initCause allows only one call, so a later setCause on this
		// instance throws IllegalStateException.
		initCause(cause);
	}

	/**
	 * Sets the original cause of the exception.
	 * 
	 * @param cause
	 *            The cause
	 */
	public void setCause(Throwable cause)
	{
		initCause(cause);
	}

	/**
	 * Method defined to overwrite the parent object method
	 * 
	 * @return String - returns the String value of the object
	 */
	@Override
	public String toString()
	{
		// After the no-argument constructor this prints the class name followed by ": null".
		return getClass().getName() + ": " + exceptionMessage;
	}

	/**
	 * Method defined to get the exception message.
	 * 
	 * @return String - message
	 */
	@Override
	public String getMessage()
	{
		return exceptionMessage;
	}

}
