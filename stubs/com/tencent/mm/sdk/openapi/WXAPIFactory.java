// Stand-in for the WeChat SDK's API factory: it hands requests to the WeChat app and reads its
// replies; WeChat itself is not rebuilt.
// A request is an activity Intent with action ACTION_REQUEST for package com.tencent.mm, carrying
// "wx_app_id" and the request's fields: "wx_transaction"; for sign-in "wx_scope", "wx_state"; for a
// share "wx_scene", "wx_title", "wx_description", "wx_thumb_data" and the media object's
// "wx_text", "wx_webpage_url" or "wx_image_data".
// A reply, sent by WeChat to the app's wxapi.WXEntryActivity, carries "wx_resp_type" (int, 1 for
// sign-in), "wx_resp_err_code" (int, a BaseResp.ErrCode) and, for sign-in, "wx_resp_token".
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class WXAPIFactory {
	static final String WX_PACKAGE = "com.tencent.mm";
	static final String ACTION_REQUEST = "com.tencent.mm.action.SDK_REQUEST";

	public static IWXAPI createWXAPI(Context context, String appId) {
		return createWXAPI(context, appId, false);
	}

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new Api(context, appId);
	}

	private static class Api implements IWXAPI {
		private final Context context;
		private String appId;

		Api(Context context, String appId) {
			this.context = context;
			this.appId = appId;
		}

		public boolean isWXAppInstalled() {
			try {
				context.getPackageManager().getPackageInfo(WX_PACKAGE, 0);
				return true;
			} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
		}

		public void registerApp(String appId) {
			this.appId = appId;
		}

		public boolean sendReq(BaseReq req) {
			if (!isWXAppInstalled()) {
				return false;
			}
			Intent intent = new Intent(ACTION_REQUEST).setPackage(WX_PACKAGE)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("wx_app_id", appId);
			req.putExtras(intent);
			context.startActivity(intent);
			return true;
		}

		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null || !intent.hasExtra("wx_resp_type")) {
				return false;
			}
			int type = intent.getIntExtra("wx_resp_type", 0);
			BaseResp resp;
			if (type == SendAuth.Resp.TYPE) {
				SendAuth.Resp auth = new SendAuth.Resp();
				auth.token = intent.getStringExtra("wx_resp_token");
				resp = auth;
			} else {
				resp = new BaseResp(type);
			}
			resp.errCode = intent.getIntExtra("wx_resp_err_code", BaseResp.ErrCode.ERR_OK);
			handler.onResp(resp);
			return true;
		}
	}
}
