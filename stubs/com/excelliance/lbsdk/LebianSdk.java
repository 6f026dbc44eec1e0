// Stand-in for the Lebian update SDK: its update server and resource downloads are not rebuilt.
// queryUpdate answers ERROR for a null Context (asked before Init) and NO_UPDATE otherwise, since
// no update server is here; downloadFullRes only logs the request.
package com.excelliance.lbsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class LebianSdk {
	static final int ERROR = -1;
	static final int NO_UPDATE = 0;

	public static void queryUpdate(Context context, IQueryUpdateCallback callback, String arg) {
		callback.onUpdateResult(context == null ? ERROR : NO_UPDATE);
	}

	public static void downloadFullRes(Activity activity) {
		Log.i("LebianSdk", "full resource download asked for " + activity.getPackageName());
	}
}
