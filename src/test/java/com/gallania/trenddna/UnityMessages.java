package com.gallania.trenddna;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** The messages that reached Unity, as the Unity stand-in logs them: "object.method: message". */
final class UnityMessages {
	static List<String> get() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnitySendMessage")) {
			messages.add(item.msg);
		}
		return messages;
	}
}
