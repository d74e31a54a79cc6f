/*
 * Robolectric tests of what the three levels share. Back asks for confirmation, and only a yes
 * returns to the menu and finishes the level. Opening a level logs one select_content analytics
 * event that names it.
 */
package com.brirovik.BheemRupeeGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** What the three levels share: leaving by Back, and the event each logs when it opens. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

	/**
	 * Matched by index: menu button i opens LEVELS[i].
	 */
	static final int[] BUTTONS = { R.id.btn1, R.id.btn2, R.id.btn3 };
	static final Class<?>[] LEVELS = { level1.class, level2.class, level3.class };

	static Activity open(int i) {
		// asSubclass turns the wildcard class into a Class of Activity, which openFromMenu needs.
		return MainTest.openFromMenu(BUTTONS[i], LEVELS[i].asSubclass(Activity.class));
	}

	@Test
	public void backAsksBeforeLeavingForTheMenu() {
		for (int i = 0; i < LEVELS.length; i++) {
			Activity game = open(i);
			game.onBackPressed();
			assertEquals("Do you want to exit ?",
					shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
			// Declining must leave the level running, with no screen started.
			MainTest.press(DialogInterface.BUTTON_NEGATIVE);
			assertNull(MainTest.started(game));
			assertFalse(game.isFinishing());

			game.onBackPressed();
			MainTest.press(DialogInterface.BUTTON_POSITIVE);
			assertEquals(main.class.getName(), MainTest.started(game));
			assertTrue(game.isFinishing());
		}
	}

	@Test
	public void eachLevelLogsThatItWasOpened() {
		for (int i = 0; i < LEVELS.length; i++) {
			open(i);
		}
		// Every opening logs exactly one event under this tag, in opening order, so entry i
		// belongs to Level i+1.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
		assertEquals(LEVELS.length, logs.size());
		for (int i = 0; i < LEVELS.length; i++) {
			assertTrue(logs.get(i).msg.startsWith("select_content"));
			assertTrue(logs.get(i).msg.contains("item_name=Level" + (i + 1)));
		}
	}
}
