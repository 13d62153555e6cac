/*
 * Unmarshals hand-written XML into the search-result and properties transfer objects, each through
 * a fresh JAXBContext for just that class, to confirm their JAXB bindings.
 */
package com.zalvania.frameworks.dao.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class JaxbBindingTest {

	private static Object unmarshal(Class<?> type, String xml) throws Exception {
		return JAXBContext.newInstance(type).createUnmarshaller().unmarshal(new StringReader(xml));
	}

	@Test
	public void luceneResultBindsItsRows() throws Exception {
		// Each repeated rows element becomes one Rows, in document order. Score binds through
		// BigDecimal, so 1.25 and 0.5 compare with a delta of zero.
		LuceneResult result = (LuceneResult) unmarshal(LuceneResult.class,
				"<luceneResult><q>default:pulse</q><total_rows>2</total_rows>"
						+ "<rows><id>p-17</id><score>1.25</score></rows>"
						+ "<rows><id>p-4</id><score>0.5</score></rows></luceneResult>");
		assertEquals(2, result.getTotal_rows().intValue());
		assertEquals("default:pulse", result.getQ());
		assertEquals(2, result.getRows().size());
		assertEquals("p-17", result.getRows().get(0).getId());
		assertEquals(1.25, result.getRows().get(0).getScore().doubleValue(), 0);
		assertEquals("p-4", result.getRows().get(1).getId());
		assertEquals(0.5, result.getRows().get(1).getScore().doubleValue(), 0);
	}

	@Test
	public void propertiesBindAndPrint() throws Exception {
		Properties properties = (Properties) unmarshal(Properties.class,
				"<properties><amplitude>5V</amplitude><startFrequency>100</startFrequency>"
						+ "<stopFrequency>900</stopFrequency><dutyCycle>40</dutyCycle></properties>");
		// The expected text has lower-case keys although the elements are camel case, and it ends
		// "dutycycle=40]", so toString must print the values in that form.
		String text = properties.toString();
		assertTrue(text, text.contains("amplitude=5V, startfrequency=100, stopfrequency=900"));
		assertTrue(text, text.contains("dutycycle=40]"));
	}
}
