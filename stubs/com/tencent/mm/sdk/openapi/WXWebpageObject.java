// Stand-in for the WeChat SDK's web page to share.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
	public String webpageUrl;

	public void putExtras(Intent intent) {
		intent.putExtra("wx_webpage_url", webpageUrl);
	}
}
