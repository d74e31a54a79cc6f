/*
 * Robolectric test of level 1. One tap on a money button answers the current item's price. A wrong
 * tap marks the mistake, plays a try-again sound and keeps the item. A right tap plays applause,
 * hides the mark and shows the next item. The eleventh right tap hides the buttons and opens a
 * dialog that offers a replay or the menu.
 */
package com.brirovik.BheemRupeeGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Level1Test {

	/**
	 * Matched by index with BUTTONS: img5 through img10 are worth 1, 2, 5, 10, 20 and 50 rupees.
	 */
	static final int[] VALUES = { 1, 2, 5, 10, 20, 50 };
	static final int[] BUTTONS = { R.id.img5, R.id.img6, R.id.img7, R.id.img8, R.id.img9, R.id.img10 };

	/**
	 * Taps the first button whose value equals the price (right) or differs from it (wrong). For a
	 * 5-rupee item, a wrong tap hits img5 (1 rupee) and a right tap hits img7. If nothing
	 * qualifies, nothing is tapped.
	 */
	static void tap(level1 game, boolean right) {
		for (int i = 0; i < VALUES.length; i++) {
			if ((VALUES[i] == game.cost[game.imgi]) == right) {
				game.findViewById(BUTTONS[i]).performClick();
				return;
			}
		}
	}

	@Test
	public void wrongTapsAreMarkedAndTheEleventhRightTapEndsTheRound() {
		level1 game = MainTest.openFromMenu(R.id.btn1, level1.class);
		View mark = game.findViewById(R.id.img11);
		int item = game.imgi;

		tap(game, false);
		assertEquals("Try again", ShadowToast.getTextOfLatestToast());
		assertEquals(R.raw.try_again, shadowOf(game.player).getSourceResId());
		assertEquals(View.VISIBLE, mark.getVisibility());
		assertEquals(item, game.imgi);

		// Each right tap must release the previous MediaPlayer (state END) before it makes a new
		// one, and must put the new item's image on img4.
		for (int i = 0; i < 10; i++) {
			MediaPlayer earlier = game.player;
			tap(game, true);
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(earlier).getState());
			assertEquals(R.raw.applause, shadowOf(game.player).getSourceResId());
			assertEquals(View.INVISIBLE, mark.getVisibility());
			assertEquals(game.imgtag[game.imgi],
					shadowOf(game.findViewById(R.id.img4).getBackground()).getCreatedFromResId());
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// The eleventh right tap ends the round: every money button is hidden and the dialog
		// appears.
		tap(game, true);
		for (int button : BUTTONS) {
			assertEquals(View.INVISIBLE, game.findViewById(button).getVisibility());
		}
		MainTest.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(level1.class.getName(), MainTest.started(game));
		assertTrue(game.isFinishing());
		// alert() is called again so the same dialog can also be checked on its negative path,
		// which goes back to the menu.
		game.alert();
		MainTest.press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(main.class.getName(), MainTest.started(game));
	}
}
