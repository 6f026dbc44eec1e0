package com.gallania.trenddna;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * In-app web page that WebViewMainActivity starts; loads the urlStr extra into its WebView.
 */
public class MyView extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses the activity_main layout, so that layout must keep a WebView with the id webView.
		setContentView(R.layout.activity_main);
		WebView webView = findViewById(R.id.webView);
		// The page comes only from the urlStr extra of the starting Intent; there is no default
		// address.
		webView.loadUrl(getIntent().getStringExtra("urlStr"));
	}
}
