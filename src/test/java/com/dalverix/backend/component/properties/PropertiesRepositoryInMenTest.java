/*
 * Checks that update in the in-memory properties repository matches entries by key within a type.
 * An unknown key changes nothing and returns 0. A matching key replaces that entry's value and
 * returns 1, and the other entry and the count stay the same.
 */
package com.dalverix.backend.component.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.h800572003.properties.MyProperties;

import org.junit.jupiter.api.Test;

class PropertiesRepositoryInMenTest {

	@Test
	void updateReplacesTheValueWithTheSameKey() {
		PropertiesRepositoryInMen repository = new PropertiesRepositoryInMen();
		repository.insert("TYPE", properties("SAMPLE1", "ONCE"));
		repository.insert("TYPE", properties("HCP", "ONCE"));

		assertEquals(0, repository.update("TYPE", properties("NONE", "LOOP")));
		assertEquals(1, repository.update("TYPE", properties("SAMPLE1", "LOOP")));

		assertEquals(2, repository.getProperties("TYPE").size());
		assertEquals("LOOP", repository.getValue("TYPE", "SAMPLE1").get().getValue1());
		assertEquals("ONCE", repository.getValue("TYPE", "HCP").get().getValue1());
	}

	/**
	 * Sets only key and value1, the two fields these assertions read.
	 */
	private static MyProperties properties(String key, String value1) {
		MyProperties properties = new MyProperties();
		properties.setKey(key);
		properties.setValue1(value1);
		return properties;
	}
}
