// Stand-in for XG push's text message, as the push broadcast carries it.
package com.tencent.android.tpush;

import android.os.Bundle;

public class XGPushTextMessage extends XGPushResult {
	XGPushTextMessage(Bundle extras) {
		super(extras, "title", "content", "custom_content");
	}
}
