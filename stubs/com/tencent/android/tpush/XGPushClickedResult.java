// Stand-in for XG push's result for a clicked or cleared notification, as the push broadcast carries it.
package com.tencent.android.tpush;

import android.os.Bundle;

public class XGPushClickedResult extends XGPushResult {
	XGPushClickedResult(Bundle extras) {
		super(extras, "msgId", "title", "content", "custom_content", "actionType");
	}
}
