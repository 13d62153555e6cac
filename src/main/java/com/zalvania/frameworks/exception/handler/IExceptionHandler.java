package com.zalvania.frameworks.exception.handler;

import com.zalvania.frameworks.exception.data.ExceptionModel;

/**
 * This interface defines the contract for generic exception handling
 * 
 */
public interface IExceptionHandler {

	/**
	 * This method handles the given Throwable object and returns the exception details
	 * 
	 * @param context
	 *            The context of the exception
	 * @param userId
	 *            The userId of the current user
	 * @param exp
	 *            The Throwable object to be handled
	 * @return ExceptionModel Details of the exception in form of a model
	 */
	ExceptionModel handleException(String context, String userId, Throwable exp);

}
