// Stand-in for the WeChat SDK's shared message; its media object adds its own extras.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public class WXMediaMessage {
	public interface IMediaObject {
		void putExtras(Intent intent);
	}

	public IMediaObject mediaObject;
	public String title;
	public String description;
	public byte[] thumbData;

	public WXMediaMessage() {
	}

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}
}
