/*
 * Runs one Robolectric test for each listed Monsters activity class. The parameters method
 * supplies each class, and the constructor stores it for the test. The test builds the activity,
 * takes the web view from the content frame, and inspects it through the shadow that @Config
 * registers for WebView. The shadow's timersPaused flag changes only on pauseTimers or
 * resumeTimers, so it is checked after controller.pause().
 */
package com.alvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/** Starts each Monsters activity and checks that it opens the bundled index.html in its web view. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = MonstersTest.TimerShadowWebView.class)
public class MonstersTest {
	/** Records pauseTimers and resumeTimers, which ShadowWebView does not track. */
	@Implements(WebView.class)
	public static class TimerShadowWebView extends ShadowWebView {
		/**
		 * Starts false for each new shadow instance.
		 */
		boolean timersPaused;

		@Implementation
		protected void pauseTimers() {
			timersPaused = true;
		}

		@Implementation
		protected void resumeTimers() {
			timersPaused = false;
		}
	}

	/**
	 * Each row holds one class, which becomes the constructor's single argument; "{0}" names each
	 * run after that class.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> activities() {
		return Arrays.asList(new Object[][] {
				{ com.alvevo.beta.Monsters.class }, { com.alvevo.gamma.Monsters.class },
				{ com.alvevo.epsilon.Monsters.class }, { com.alvevo.zeta.Monsters.class },
				{ com.alvevo.zetaprime.Monsters.class }, { com.alvevo.eta.Monsters.class } });
	}

	private final Class<? extends Activity> activityClass;

	public MonstersTest(Class<? extends Activity> activityClass) {
		this.activityClass = activityClass;
	}

	@Test
	public void opensBundledPageAndPausesTimers() throws Exception {
		// setup() takes the activity through create, start and resume, so onResume has already run
		// before the checks.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass).setup();
		Activity activity = controller.get();
		FrameLayout content = activity.findViewById(android.R.id.content);
		// Assumes the web view is the first child of the content frame; any other view there makes
		// this cast throw.
		WebView webView = (WebView) content.getChildAt(0);
		TimerShadowWebView shadow = Shadow.extract(webView);
		assertEquals("file:///android_asset/index.html", shadow.getLastLoadedUrl());
		// Passes only for clearCache(true), since the disk-files flag must also be set.
		assertTrue(shadow.wasClearCacheCalled() && shadow.didClearCacheIncludeDiskFiles());
		assertEquals("Monsters", activity.getTitle().toString());
		try (InputStream page = activity.getAssets().open("index.html")) {
			assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>Monsters</title>"));
		}

		// With the DroidGap base shown, pauseTimers runs here only if the intent's keepRunning
		// extra is false.
		controller.pause();
		assertTrue(shadow.timersPaused);
	}
}
