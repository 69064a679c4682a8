/*
 * Boots the whole Spring context and checks what it shows at start: the tool bar frame, its four
 * tools in order, and a main database that answers queries. The second test opens tool D and
 * expects the job selector frame titled with the dev profile.
 */
package com.dalverix.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalverix.backend.app.toolbar.ToolBarApp;
import com.dalverix.backend.app.toolbar.ToolCode;

import java.awt.Frame;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class ApplicationStartTest {

	@Autowired
	private ToolBarApp toolBarApp;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Test
	void startsWithToolBarAndMainDatabase() {
		// The tool bar frame has an empty title, so its visible marker is "[]".
		assertTrue(visibleTitles().contains("[]"), "tool bar shown by the start");
		assertEquals("[A PWEHU轉檔, B 稅費下載, C 稅單ZIP檢查, D 功能選擇器]", toolBarApp.getTools().toString());
		// A count of zero or more only proves that the SYSCODE table can be queried.
		assertTrue(jdbcTemplate.queryForObject("select count(*) from PIMCTMGR.SYSCODE", Integer.class) >= 0);
	}

	@Test
	void toolDOpensJobSelector() {
		ToolCode selector = toolBarApp.getTools().get(3);
		selector.open();
		assertTrue(visibleTitles().contains("功能選擇器(dev)"));
	}

	private static String visibleTitles() {
		// Each visible frame title is wrapped in brackets so contains() can match a whole title,
		// the empty one included.
		return Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).map(f -> "[" + f.getTitle() + "]")
				.collect(Collectors.joining());
	}
}
