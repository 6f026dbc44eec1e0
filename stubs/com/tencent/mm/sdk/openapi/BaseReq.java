// Stand-in for the WeChat SDK's request base class: a request's fields go to WeChat as extras.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public class BaseReq {
	public String transaction;

	void putExtras(Intent intent) {
		intent.putExtra("wx_transaction", transaction);
	}
}
