// Stand-in for the Unity engine's UnityPlayer: the engine is not rebuilt here. A message sent to
// Unity is written as one log line (tag "UnitySendMessage"), which is how a run sees what reached it.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String object, String method, String message) {
		Log.i("UnitySendMessage", object + "." + method + ": " + message);
	}
}
