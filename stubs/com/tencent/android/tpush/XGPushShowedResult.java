// Stand-in for XG push's result for a shown notification, as the push broadcast carries it.
package com.tencent.android.tpush;

import android.os.Bundle;

public class XGPushShowedResult extends XGPushResult {
	XGPushShowedResult(Bundle extras) {
		super(extras, "msgId", "title", "content", "custom_content");
	}
}
