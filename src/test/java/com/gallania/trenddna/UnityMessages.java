package com.gallania.trenddna;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** The messages that reached Unity, as the Unity stand-in logs them: "object.method: message". */
final class UnityMessages {
	/**
	 * Robolectric resets ShadowLog for each test, so this holds only the current test's messages.
	 */
	static List<String> get() {
		return loggedUnder("UnitySendMessage");
	}

	/** The lines logged under a tag, in order. */
	static List<String> loggedUnder(String tag) {
		List<String> lines = new ArrayList<>();
		// Items come back in the order they were logged.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}
}
