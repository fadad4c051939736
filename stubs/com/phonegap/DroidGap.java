/*
 * Stand-in for PhoneGap's DroidGap activity, which no registry here serves. Written from the
 * Monsters activities' calls alone: an Activity whose content view is one WebView.
 */
package com.phonegap;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class DroidGap extends Activity {
	protected WebView appView;

	/** Keeps the value in the intent extras, so it is there when onCreate runs. */
	public void setBooleanProperty(String name, boolean value) {
		getIntent().putExtra(name, value);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appView = new WebView(this);
		setContentView(appView);
	}

	public void clearCache() {
		appView.clearCache(true);
	}

	public void loadUrl(String url) {
		appView.loadUrl(url);
	}

	/** With keepRunning false, the web view's timers stop while the activity is paused. */
	@Override
	protected void onPause() {
		super.onPause();
		if (!getIntent().getBooleanExtra("keepRunning", true)) {
			appView.pauseTimers();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!getIntent().getBooleanExtra("keepRunning", true)) {
			appView.resumeTimers();
		}
	}
}
