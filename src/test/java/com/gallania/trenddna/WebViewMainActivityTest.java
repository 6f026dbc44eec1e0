/*
 * Checks that WebViewMainActivity answers Init with InstanceOver and that both start calls open
 * MyView loading the given URL, by running the recorded Intent through a real MyView under
 * Robolectric.
 */
package com.gallania.trenddna;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewMainActivityTest {
	private static final String URL = "https://example.org/news";

	@Test
	public void initAnswersInstanceOverToTheGivenObjectAndMethod() {
		MainActivity unity = Robolectric.buildActivity(MainActivity.class).setup().get();
		WebViewMainActivity.Init(unity, "WebObject", "OnWebMessage");
		assertEquals(List.of("WebObject.OnWebMessage: InstanceOver"), UnityMessages.get());
	}

	@Test
	public void startWebViewAfterInitOpensMyViewWithTheUrl() {
		MainActivity unity = Robolectric.buildActivity(MainActivity.class).setup().get();
		WebViewMainActivity.Init(unity, "WebObject", "OnWebMessage");
		WebViewMainActivity.GetInstance().StartWebView(URL);
		// Idling runs main-thread work queued by StartWebView, so its start is recorded before
		// being read; StartWebView2's test reads at once.
		shadowOf(Looper.getMainLooper()).idle();
		assertMyViewLoadsTheUrl(shadowOf(unity).getNextStartedActivity());
	}

	@Test
	public void startWebView2AfterInitOpensMyViewWithTheUrl() {
		MainActivity unity = Robolectric.buildActivity(MainActivity.class).setup().get();
		WebViewMainActivity.Init(unity, "WebObject", "OnWebMessage");
		WebViewMainActivity.GetInstance().StartWebView2(URL);
		assertMyViewLoadsTheUrl(shadowOf(unity).getNextStartedActivity());
	}

	private static void assertMyViewLoadsTheUrl(Intent started) {
		// Checking the component first gives a clear failure before MyView is built from the wrong
		// Intent.
		assertEquals(MyView.class.getName(), started.getComponent().getClassName());
		// Building MyView from the same Intent lets its onCreate read the urlStr extra, and the
		// WebView shadow records the URL it loaded.
		MyView view = Robolectric.buildActivity(MyView.class, started).setup().get();
		WebView webView = view.findViewById(R.id.webView);
		assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
	}
}
