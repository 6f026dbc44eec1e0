// Stand-in for XG push's manager: XG's push server can't be had here, so registration does the
// server's part. An empty account fails; otherwise the device token, derived from the app's package
// and the account, comes back through onSuccess and a register result is broadcast to the app's
// own package (see XGPushBaseReceiver for the broadcast).
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class XGPushManager {
	static final int ERR_EMPTY_ACCOUNT = 10001;

	public static void registerPush(Context context, String account, XGIOperateCallback callback) {
		if (account == null || account.isEmpty()) {
			callback.onFail(null, ERR_EMPTY_ACCOUNT, "account is empty");
			return;
		}
		String pkg = context.getPackageName();
		String token = UUID.nameUUIDFromBytes((pkg + "/" + account).getBytes(StandardCharsets.UTF_8))
				.toString().replace("-", "");
		if (XGPushConfig.debug) {
			Log.d("XGPushManager", "registered " + account + " with token " + token);
		}
		callback.onSuccess(token, 0);
		context.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(pkg)
				.putExtra("type", XGPushBaseReceiver.TYPE_REGISTER).putExtra("errCode", 0)
				.putExtra("token", token).putExtra("account", account));
	}
}
