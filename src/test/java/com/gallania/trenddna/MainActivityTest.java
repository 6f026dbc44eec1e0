/*
 * Checks MainActivity's bridge under Robolectric by reading what UnityMessages and the LebianSdk
 * log tag recorded: Init answers InstanceOver to the object and method it was given, and the
 * instance then handles QueryUpdate and DownloadFullRes.
 */
package com.gallania.trenddna;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity launched;

	@Before
	public void launch() {
		launched = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void initAnswersInstanceOverToTheGivenObjectAndMethod() {
		MainActivity.Init(launched, "SDKObject", "OnSDKMessage");
		assertEquals(List.of("SDKObject.OnSDKMessage: InstanceOver"), UnityMessages.get());
	}

	@Test
	public void queryUpdateResultReachesSdkCallBackOnInitsObject() {
		MainActivity.Init(launched, "SDKObject", "OnSDKMessage");
		MainActivity.getInstance().QueryUpdate();
		// 0 is LebianSdk's NO_UPDATE, which it answers for any non-null Context; -1 would mean the
		// query got a null one.
		assertEquals(List.of("SDKObject.OnSDKMessage: InstanceOver", "SDKObject.SDKCallBack: 0"),
				UnityMessages.get());
	}

	@Test
	public void downloadFullResOnInitsInstanceAsksForInitsActivity() {
		MainActivity.Init(launched, "SDKObject", "OnSDKMessage");
		MainActivity.getInstance().DownloadFullRes();
		// The package name comes from the activity built in launch() and passed to Init.
		assertEquals("full resource download asked for com.gallania.trenddna",
				ShadowLog.getLogsForTag("LebianSdk").get(0).msg);
	}
}
