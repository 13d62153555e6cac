package com.zalvania.frameworks.exception.handler;

import com.zalvania.frameworks.exception.data.ExceptionModel;

/**
 * This class handles the exception and logs the exception details
 * 
 */
public class FileLoggingExceptionHandler implements IExceptionHandler {

	/**
	 * This method handles the exception and creates an object of ExceptionModel and returns the
	 * details of the object created <br>
	 * The exception details are also logged 
	 */
	@Override
	public ExceptionModel handleException(String context, String userId, Throwable exp) {
		// The model is built before logging because logException takes its logging type; the same
		// model is then returned.
		ExceptionModel exModel = ExceptionUtil.getExceptionDetails(context, exp);
		ExceptionUtil.logException(getClass(), exp, userId, exModel.getLoggingType());
		return exModel;
	}

}
