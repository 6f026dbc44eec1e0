// Stand-in for the WeChat SDK's text to share.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public class WXTextObject implements WXMediaMessage.IMediaObject {
	public String text;

	public void putExtras(Intent intent) {
		intent.putExtra("wx_text", text);
	}
}
