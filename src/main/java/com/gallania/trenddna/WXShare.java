/*
 * Builds WeChat SendMessageToWX requests for text, a web link and an image. MyWxActivity gets
 * these requests from this singleton and sends them. Each request gets a transaction of a label
 * plus the current milliseconds. A type of WECHAT_SHARE_TYPE_TALK targets a chat and any other
 * value targets the timeline. Pictures come from test.png in the app's external files directory,
 * scaled to a 120×120 thumbnail. onReq and onResp only log.
 */
package com.gallania.trenddna;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;

public class WXShare extends MyWxActivity implements IWXAPIEventHandler {

	/**
	 * A separate static field from MyWxActivity's _instance, so the two singletons are different
	 * objects.
	 */
	private static WXShare _instance = null;
	public static final int WECHAT_SHARE_TYPE_TALK = 0;
	public static final int WECHAT_SHARE_TYPE_FRIENDS = 1;
	// 微信分享方式 文字，图片，网页，视频
	public static final int WECHAT_SHARE_WAY_TEXT = 1;
	public static final int WECHAT_SHARE_WAY_PICTURE = 2;
	public static final int WECHAT_SHARE_WAY_WEBPAGE = 3;
	public static final int WECHAT_SHARE_WAY_VIDEO = 4;

	/**
	 * Hides the static MyWxActivity.GetInstance, so calling it through WXShare returns the share
	 * singleton instead.
	 */
	public static MyWxActivity GetInstance() {
		return GetShareInstance();
	}

	public static WXShare GetShareInstance() { // 向外提供单例模式
		if (_instance == null) {
			Log.i("Unity", "开始执行实例化单例");
			// Made with new, outside the Android lifecycle, so it serves only as a builder of
			// requests; onCreate does not run.
			_instance = new WXShare();
		}
		return _instance;
	}

	// ================================ ↑↑↑单例模式 =======================================

	public SendMessageToWX.Req ShareText(String Content, int type) {

		// 初始化一个 WXTextObject 对象
		WXTextObject textObj = new WXTextObject();
		textObj.text = Content;

		// 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		// The text also becomes the message description.
		msg.description = Content;

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// With buildTransaction("text") at millisecond 1234, the transaction is "text1234".
		req.transaction = buildTransaction("text"); // transaction字段用于唯一标识一个请求
		req.message = msg;
		// Only WECHAT_SHARE_TYPE_TALK means a chat; any other value, WECHAT_SHARE_TYPE_FRIENDS or not,
		// goes to the timeline.
		if (type == WECHAT_SHARE_TYPE_TALK) {
			req.scene = SendMessageToWX.Req.WXSceneSession; // 好友
		} else {
			req.scene = SendMessageToWX.Req.WXSceneTimeline; // 朋友圈
		}
		return req;
	}

	// ================================ ↑↑↑文本分享 =======================================

	public SendMessageToWX.Req ShareURL(String Url, int type, String UrlTitle,
			String UrlDscription) {

		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = Url;// 数据链接URL
		// The webpage object becomes the message's media object.
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = UrlTitle;
		msg.description = UrlDscription;

		// 首先获取到SD卡 拼接图片路径
		String path = "";
		path = Environment.getExternalStorageDirectory().getAbsolutePath();
		path = path + "/Android/data/com.gallania.trenddna/files";
		String imagePath = path + "/test.png";
		// decodeFile returns null when the file is absent; the link is then shared without a
		// thumbnail.
		Bitmap bmp = BitmapFactory.decodeFile(imagePath);
		if (bmp != null) {
			// Scales to exactly 120×120 whatever the source aspect ratio; true turns on filtering.
			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
			msg.thumbData = Util.bmpToByteArray(thumbBmp, true); // 缩略图
		}

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		// Same scene rule as ShareText: 0 means a chat, anything else means the timeline.
		if (type == WECHAT_SHARE_TYPE_TALK) {
			req.scene = SendMessageToWX.Req.WXSceneSession; // 好友
		} else {
			req.scene = SendMessageToWX.Req.WXSceneTimeline; // 朋友圈
		}
		return req;
	}

	// ================================ ↑↑↑URL分享 =======================================

	public SendMessageToWX.Req ShareImg(int type) {
		String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/Android/data/com.gallania.trenddna/files/test.png";
		Bitmap bmp = BitmapFactory.decodeFile(imagePath);
		if (bmp == null) {
			return null; // no picture to share, so no request and WXShareImg sends nothing
		}
		// The full-size bitmap is shared and a scaled copy serves as the thumbnail.
		WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bmp));
		msg.thumbData = Util.bmpToByteArray(Bitmap.createScaledBitmap(bmp, 120, 120, true), true); // 缩略图

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;
		req.scene = (type == WECHAT_SHARE_TYPE_TALK) ? SendMessageToWX.Req.WXSceneSession // 好友
				: SendMessageToWX.Req.WXSceneTimeline; // 朋友圈
		return req;
	}

	// ================================ ↑↑↑图片分享 =======================================

	private String buildTransaction(final String type) {
		// A null label gives only the milliseconds; two calls with the same label in the same
		// millisecond produce equal transactions.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	// ================================ ↑↑↑分享所需的参数 =======================================
	@Override
	public void onReq(BaseReq req) {
		// Only logs; nothing is passed on to Unity.
		Log.e("Unity", "Share回调onReq");
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e("Unity", "Share回调onResp");
	}

}
