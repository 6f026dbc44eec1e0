// Stand-in helper for XG push's result types: holds the extras that a push broadcast carries and
// prints the named ones.
package com.tencent.android.tpush;

import android.os.Bundle;

abstract class XGPushResult {
	private final Bundle extras;
	private final String[] keys;

	XGPushResult(Bundle extras, String... keys) {
		this.extras = extras;
		this.keys = keys;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(getClass().getSimpleName()).append(" [");
		for (int i = 0; i < keys.length; i++) {
			text.append(i == 0 ? "" : ", ").append(keys[i]).append('=').append(extras.get(keys[i]));
		}
		return text.append(']').toString();
	}
}
