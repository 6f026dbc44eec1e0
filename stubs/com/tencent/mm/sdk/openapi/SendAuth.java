// Stand-in for the WeChat SDK's sign-in request and reply; WeChat sign-in is not rebuilt.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public final class SendAuth {
	public static class Req extends BaseReq {
		public String scope;
		public String state;

		@Override
		void putExtras(Intent intent) {
			super.putExtras(intent);
			intent.putExtra("wx_scope", scope).putExtra("wx_state", state);
		}
	}

	public static class Resp extends BaseResp {
		static final int TYPE = 1;
		public String token;

		public Resp() {
			super(TYPE);
		}
	}
}
