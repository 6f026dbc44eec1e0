// Stand-in for the WeChat SDK's picture to share: it holds the picture's PNG bytes.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;
import android.graphics.Bitmap;

import com.tencent.mm.sdk.platformtools.Util;

public class WXImageObject implements WXMediaMessage.IMediaObject {
	public byte[] imageData;

	public WXImageObject(Bitmap bmp) {
		imageData = Util.bmpToByteArray(bmp, false);
	}

	public void putExtras(Intent intent) {
		intent.putExtra("wx_image_data", imageData);
	}
}
