// Stand-in for XG push's result for a registration, as the push broadcast carries it.
package com.tencent.android.tpush;

import android.os.Bundle;

public class XGPushRegisterResult extends XGPushResult {
	XGPushRegisterResult(Bundle extras) {
		super(extras, "token", "account");
	}
}
