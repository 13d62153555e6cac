package com.zalvania.frameworks.exception.data;

/**
 * The details of a handled exception, as answered by IExceptionHandler.
 */
public class ExceptionModel extends ExceptionInfoModel {

	static final long serialVersionUID = 1L;

	public ExceptionModel(String messageCode, boolean contextSensitive,
			boolean confirmation, String loggingType) {
		super(messageCode, contextSensitive, confirmation, loggingType);
	}
}
