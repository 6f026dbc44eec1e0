/*
 * Receives WeChat SDK callbacks in a short-lived activity. onCreate builds an IWXAPI with
 * MyWxActivity.WX_APP_ID, and handleIntent hands the launching intent to onReq or onResp. A
 * successful response of type 1 puts its token in the shared static MyWxActivity.WX_CODE, then
 * calls SendToUnity. Every callback path ends by closing the activity.
 */
package com.gallania.trenddna.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.gallania.trenddna.MyWxActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.e("Unity", "微信回调类开始执行方法");
		// 通过WXAPIFactory获取IWXAPI的实例
		api = WXAPIFactory.createWXAPI(this, MyWxActivity.WX_APP_ID, true);
		// handleIntent returns false when it cannot dispatch the intent, so neither onReq nor
		// onResp will run.
		if (!api.handleIntent(getIntent(), this)) {
			finish(); // not a WeChat reply, so no callback will close it
		}
		Log.e("Unity", "WxEntry   onCreate");
	}

	@Override
	public void onReq(BaseReq req) {
		Log.e("Unity", "OnReq方法收到回调");
		finish();
	}

	// 该方法被调用后可以手动返回到Unity程序
	@Override
	public void onResp(BaseResp resp) {
		Log.e("Unity", "授权回调");
		// Responses of any other type skip the switch and reach only the final finish.
		if (resp.getType() == 1) {
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				// WX_CODE is set before SendToUnity is called; it is a static on MyWxActivity, not
				// state of this activity.
				MyWxActivity.WX_CODE = ((SendAuth.Resp) resp).token;
				Log.e("Unity", ((SendAuth.Resp) resp).toString());
				Log.e("Unity", "授权回调");

				MyWxActivity.GetInstance().SendToUnity();
				finish();
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				finish();
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				finish();
				break;
			case BaseResp.ErrCode.ERR_UNSUPPORT:
				finish();
				break;
			// Any other error code falls through to the finish below.
			default:
				break;
			}
		}
		// Runs on every path, including the default case and responses of other types.
		finish();
	}

}
