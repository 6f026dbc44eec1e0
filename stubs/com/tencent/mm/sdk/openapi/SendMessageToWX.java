// Stand-in for the WeChat SDK's share request: the message and its scene go to WeChat as extras.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public final class SendMessageToWX {
	public static class Req extends BaseReq {
		public static final int WXSceneSession = 0;
		public static final int WXSceneTimeline = 1;
		public WXMediaMessage message;
		public int scene;

		@Override
		void putExtras(Intent intent) {
			super.putExtras(intent);
			intent.putExtra("wx_scene", scene).putExtra("wx_title", message.title)
					.putExtra("wx_description", message.description)
					.putExtra("wx_thumb_data", message.thumbData);
			message.mediaObject.putExtras(intent);
		}
	}
}
