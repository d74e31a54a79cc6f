package com.brirovik.BheemRupeeGame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Opens a level as a player does: the menu's button gives the intent the level is started with.
	 * A device decodes the sounds; Robolectric's MediaPlayer needs to be told they exist.
	 */
	static <T extends Activity> T openFromMenu(int button, Class<T> level) {
		// Any source reports a 500 ms length and no preparation delay; without a provider the
		// shadow player fails to prepare.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		main menu = Robolectric.buildActivity(main.class).setup().get();
		menu.findViewById(button).performClick();
		// This takes the intent off the queue, so the button must have started exactly one
		// activity.
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(level.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(level, intent).setup().get();
	}

	/** Presses a button of the dialog on screen and lets its handler run. */
	static void press(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		// The dialog's click handler is posted to the main looper, so idling runs it before the
		// caller checks the result.
		ShadowLooper.idleMainLooper();
	}

	/** The class of the screen the activity started last, or null. */
	static String started(Activity activity) {
		// Each call consumes one intent, and a second call gives the next one or null.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void eachButtonOpensItsLevel() {
		openFromMenu(R.id.btn1, level1.class);
		openFromMenu(R.id.btn2, level2.class);
		openFromMenu(R.id.btn3, level3.class);
	}
}
