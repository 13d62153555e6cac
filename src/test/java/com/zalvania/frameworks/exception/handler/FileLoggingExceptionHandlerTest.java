/*
 * Checks that the file-logging handler turns a BusinessException into a WARN model and a
 * SystemException into an ERROR model. A non-null context must make the model context sensitive,
 * and the handled exception must show up in the log that LogSessionService pages through.
 */
package com.zalvania.frameworks.exception.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalvania.ejbs.LogSessionService;
import com.zalvania.frameworks.exception.data.ExceptionModel;
import com.zalvania.frameworks.exception.exceptions.BusinessException;
import com.zalvania.frameworks.exception.exceptions.SystemException;

import org.junit.Test;

public class FileLoggingExceptionHandlerTest {
	/**
	 * This must match, character for character, the text the log service answers once no entries
	 * remain.
	 */
	private static final String NO_MORE = "No more log entires found";

	@Test
	public void businessExceptionIsWarnedAndLogged() throws Exception {
		// nanoTime makes the message unique, so an entry left by an earlier run cannot satisfy the
		// search.
		String message = "no such protocol " + System.nanoTime();
		ExceptionModel model = new FileLoggingExceptionHandler().handleException("reviews", "tester",
				new BusinessException(message));
		assertEquals(message, model.getMessageCode());
		assertEquals("WARN", model.getLoggingType());
		assertTrue(model.isContextSensitive());

		LogSessionService log = new LogSessionService();
		boolean found = false;
		String page;
		// Pages through the log 500 rows at a time, with skip 0, 500, 1000 and so on. It stops
		// when one page holds all three markers or when the service answers NO_MORE.
		for (int skip = 0; !found && !(page = log.getLogData(skip, 500)).equals(NO_MORE); skip += 500) {
			found = page.contains("WARN") && page.contains("User tester") && page.contains(message);
		}
		assertTrue("handled exception not in the log", found);
	}

	@Test
	public void systemExceptionIsAnError() {
		ExceptionModel model = new FileLoggingExceptionHandler().handleException(null, "tester",
				new SystemException("disk gone"));
		assertEquals("ERROR", model.getLoggingType());
		assertEquals(false, model.isContextSensitive());
	}

	@Test
	public void negativeSkipFindsNothing() throws Exception {
		// A negative skip answers the end marker instead of throwing.
		assertEquals(NO_MORE, new LogSessionService().getLogData(-1, 10));
	}
}
