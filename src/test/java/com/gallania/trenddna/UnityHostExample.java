package com.gallania.trenddna;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Unity, the host that calls these bridges, is not here, so this does its part under
 * Robolectric. It launches MainActivity, calls what the game's scripts call and prints each message
 * that reaches Unity. Run by the README's start command; surefire's default patterns skip it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() {
		MainActivity unity = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainActivity.Init(unity, "SDKObject", "OnSDKMessage");
		MainActivity.getInstance().QueryUpdate();
		MainActivity.getInstance().DownloadFullRes();

		MyWxActivity.regToWx();
		MyWxActivity.GetInstance().WxLogin();
		MyWxActivity.GetInstance().WXShareText("Come and play", 0);
		MyWxActivity.GetInstance().GetShareImagePath();

		XGPush.GetInstance().InitXGPush(unity, "player1");

		WebViewMainActivity.Init(unity, "WebObject", "OnWebMessage");
		WebViewMainActivity.GetInstance().StartWebView("https://example.org/");
		// StartWebView starts MyView only once the main looper runs, unlike StartWebView2. Idling
		// runs it so the Intent can be taken next.
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric only records a started Intent, so MyView is built from it here by hand.
		MyView page = Robolectric.buildActivity(MyView.class, shadowOf(unity).getNextStartedActivity())
				.setup().get();
		WebView webView = page.findViewById(R.id.webView);

		// Printed in the order the messages reached Unity.
		for (String message : UnityMessages.get()) {
			System.out.println("Unity got " + message);
		}
		System.out.println("MyView shows " + shadowOf(webView).getLastLoadedUrl());
	}
}
