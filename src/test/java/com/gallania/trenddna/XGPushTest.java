/*
 * Checks XGPush registration and the MyMsgReceive receiver against XGPushManager, which fails an
 * empty account and otherwise derives a token from the package and account, returns it and
 * broadcasts a register result.
 */
package com.gallania.trenddna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XGPushTest {
	private MainActivity unity;

	@Before
	public void launch() {
		unity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void initXGPushSendsTheSameTokenForTheSameAccountAndNothingForAnEmptyOne() {
		XGPush.GetInstance().InitXGPush(unity, "");
		// An empty account fails with ERR_EMPTY_ACCOUNT, so nothing reaches Unity.
		assertEquals(List.of(), UnityMessages.get());
		XGPush.GetInstance().InitXGPush(unity, "player1");
		XGPush.GetInstance().InitXGPush(unity, "player1");
		List<String> messages = UnityMessages.get();
		assertEquals(2, messages.size());
		// The token is a name-based UUID of package/account with dashes removed, so the same
		// account always gives the same 32 hex characters.
		assertTrue(messages.get(0).matches("UI Root\\.GetXG_ToeknByTencent: \\w+"));
		assertEquals(messages.get(0), messages.get(1));
	}

	@Test
	public void myMsgReceiveLogsPushedMessagesClicksAndTheRegisterResult() {
		String pkg = unity.getPackageName();
		unity.sendBroadcast(new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE").setPackage(pkg)
				.putExtra("title", "News").putExtra("content", "Event starts"));
		unity.sendBroadcast(new Intent("com.tencent.android.tpush.action.FEEDBACK").setPackage(pkg)
				.putExtra("type", 6).putExtra("content", "Daily gift").putExtra("actionType", 0));
		XGPush.GetInstance().InitXGPush(unity, "player1");
		// The three broadcasts reach the receiver only when the main looper runs, in the order
		// they were sent.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> logged = UnityMessages.loggedUnder("Msg");
		assertEquals(3, logged.size());
		assertTrue(logged.get(0), logged.get(0).startsWith("onTextMessage") && logged.get(0).contains("Event starts"));
		assertTrue(logged.get(1), logged.get(1).startsWith("onNotifactionClickedResult")
				&& logged.get(1).contains("Daily gift"));
		String token = UnityMessages.get().get(0).replace("UI Root.GetXG_ToeknByTencent: ", "");
		// The register result carries the token that Unity got, cut from its message by removing
		// the prefix.
		assertTrue(logged.get(2), logged.get(2).startsWith("onRegisterResult") && logged.get(2).contains(token));
	}
}
