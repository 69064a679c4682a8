/*
 * Keeps a map from code to tool, filled by addCodes, and runs the action registered for a code
 * when open is called.
 */
package com.dalverix.backend.app.toolbar;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ToolCodeService {
	private Map<String, ToolCode> mapTools = new HashMap<>();

	public void addCodes(final String code, final String label, final Runnable runnable) {
		// A repeated code replaces the earlier tool.
		mapTools.put(code, new ToolCode(code, label, runnable));
	}

	public void open(final String code) {
		// An unregistered code makes get return null, so this line throws NullPointerException.
		mapTools.get(code).getRunnable().run();
	}

}
