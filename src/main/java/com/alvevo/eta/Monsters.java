/*
 * Shows the bundled index.html page inside a PhoneGap DroidGap activity, with its cache cleared.
 */
package com.alvevo.eta;

import android.os.Bundle;

import com.phonegap.DroidGap;

public class Monsters extends DroidGap {	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.setBooleanProperty("keepRunning", false);
        super.onCreate(savedInstanceState);
        // The cache is cleared before the page below is loaded.
        super.clearCache();
        super.loadUrl("file:///android_asset/index.html");
	}
}
