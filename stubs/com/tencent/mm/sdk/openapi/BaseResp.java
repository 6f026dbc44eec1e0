// Stand-in for the WeChat SDK's reply base class, built from the reply WeChat sends back.
package com.tencent.mm.sdk.openapi;

public class BaseResp {
	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_USER_CANCEL = -2;
		int ERR_AUTH_DENIED = -4;
		int ERR_UNSUPPORT = -5;
	}

	public int errCode;
	private final int type;

	BaseResp(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
