/*
 * Robolectric tests of the launcher screen. It is started through the package's launch intent and
 * shows two logo frames, whose size depends on screen density. After eight seconds of main-looper
 * time it opens the menu and finishes itself. If the user leaves before then, it finishes without
 * opening anything.
 */
package com.brirovik.BheemRupeeGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

	/** Starts the manifest's launcher activity as the host does. */
	static ActivityController<Animation> launch() {
		// Resolving the intent from the manifest also checks that the splash screen is the
		// declared launcher.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brirovik.BheemRupeeGame");
		assertEquals(Animation.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Animation.class, intent).setup();
	}

	@Test
	public void splashOpensMainAfterEightSeconds() {
		Animation splash = launch().get();
		assertEquals(R.drawable.gg_logo_960_540_c, shadowOf(splash.animation.getFrame(0)).getCreatedFromResId());
		assertEquals(R.drawable.tigris_logo960x540_c, shadowOf(splash.animation.getFrame(1)).getCreatedFromResId());
		// Seven seconds is one short of the delay, so nothing may have started yet. The next
		// second crosses the eight-second mark.
		ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
		assertNull(MainTest.started(splash));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(main.class.getName(), MainTest.started(splash));
		assertTrue(splash.isFinishing());
	}

	/**
	 * With the hdpi qualifier the 480x320 frames are picked instead of the 960x540 ones used by
	 * default.
	 */
	@Test
	@Config(qualifiers = "hdpi")
	public void smallScreensGetSmallFrames() {
		Animation splash = launch().get();
		assertEquals(R.drawable.gg_logo_480_320_c, shadowOf(splash.animation.getFrame(0)).getCreatedFromResId());
		assertEquals(R.drawable.tigris_logo_480x320_c, shadowOf(splash.animation.getFrame(1)).getCreatedFromResId());
	}

	@Test
	public void leavingCancelsTheTimer() {
		ActivityController<Animation> controller = launch();
		Animation splash = controller.get();
		// userLeaving fires the leave hint. Idling nine seconds, past the deadline, then shows
		// that the pending start was dropped, not just delayed.
		controller.userLeaving();
		ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
		assertNull(MainTest.started(splash));
		assertTrue(splash.isFinishing());
	}
}
