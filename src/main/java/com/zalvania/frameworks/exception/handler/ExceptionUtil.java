package com.zalvania.frameworks.exception.handler;

import static com.zalvania.config.NTMEJBConstants.LOG_LOCATION;

import com.zalvania.frameworks.exception.data.ExceptionModel;
import com.zalvania.frameworks.exception.exceptions.BusinessException;

import java.io.IOException;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * Builds the details of an exception and logs it into the file that LOG_LOCATION names.
 */
public class ExceptionUtil {

	static {
		try {
			Logger.getRootLogger().addAppender(
					new FileAppender(new PatternLayout("%d %-5p %c - %m%n"), LOG_LOCATION));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates the model of the given exception: a BusinessException is the caller's mistake and
	 * logged as WARN, any other as ERROR
	 */
	public static ExceptionModel getExceptionDetails(String context, Throwable exp) {
		String loggingType = exp instanceof BusinessException ? "WARN" : "ERROR";
		return new ExceptionModel(exp.getMessage(), context != null, false, loggingType);
	}

	/**
	 * Logs the exception with its stack trace at the level the logging type names
	 */
	public static void logException(Class<?> clazz, Throwable exp, String userId, String loggingType) {
		Logger.getLogger(clazz).log(Level.toLevel(loggingType, Level.ERROR), "User " + userId + ": " + exp, exp);
	}
}
