/*
 * Robolectric tests of level 2. The player adds coins and notes, at most six of each, which show
 * as copies in a six-by-six grid. A take-back button removes the last piece of a kind, and a check
 * button compares the laid-out total with the item's price. An exact total plays applause, clears
 * the grid and moves to the next item; the sixteenth ends the round. A wrong total clears the grid
 * and keeps the item.
 */
package com.brirovik.BheemRupeeGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Level2Test {

	/**
	 * The three arrays are matched by index, largest value first. ADD puts a piece of that value
	 * down and TAKE_BACK removes one.
	 */
	static final int[] VALUES = { 50, 20, 10, 5, 2, 1 };
	static final int[] ADD = { R.id.img10, R.id.img9, R.id.img8, R.id.img7, R.id.img6, R.id.img5 };
	static final int[] TAKE_BACK = { R.id.btn6, R.id.btn5, R.id.btn4, R.id.btn3, R.id.btn2, R.id.btn1 };

	/**
	 * Counts the visible copies over copyimg11 to copyimg66. Each row holds the copies of one kind
	 * of piece.
	 */
	static int shown(level2 game) {
		int n = 0;
		for (int row = 1; row <= 6; row++) {
			for (int k = 1; k <= 6; k++) {
				int id = game.getResources().getIdentifier("copyimg" + row + k, "id", game.getPackageName());
				n += game.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
			}
		}
		return n;
	}

	/** Lays out the price with at most six pieces of each kind, largest first, and checks it. */
	static void payExactly(level2 game) {
		// Pays greedily, largest first, with at most six of each kind. A 75-rupee price gives 50 +
		// 20 + 5, which is three pieces. The check that nothing is left holds only when this
		// greedy split reaches the price.
		int left = game.cost[game.imgi], pieces = 0;
		for (int i = 0; i < VALUES.length; i++) {
			for (int n = 0; n < 6 && VALUES[i] <= left; n++, pieces++) {
				game.findViewById(ADD[i]).performClick();
				left -= VALUES[i];
			}
		}
		assertEquals(0, left);
		assertEquals(pieces, shown(game));
		game.findViewById(R.id.btn7).performClick();
	}

	@Test
	public void exactPaymentsMoveOnAndTheSixteenthEndsTheRound() {
		level2 game = MainTest.openFromMenu(R.id.btn2, level2.class);
		// Fifteen exact payments must each reset the grid to zero and show the next item on img4,
		// with no dialog yet.
		for (int i = 0; i < 15; i++) {
			payExactly(game);
			assertEquals(R.raw.applause, shadowOf(game.player).getSourceResId());
			assertEquals(0, shown(game));
			assertEquals(game.imgtag[game.imgi],
					shadowOf(game.findViewById(R.id.img4).getBackground()).getCreatedFromResId());
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		payExactly(game);
		// After the sixteenth payment the check button and the money buttons are hidden behind the
		// end-of-round dialog.
		assertEquals(View.INVISIBLE, game.findViewById(R.id.btn7).getVisibility());
		assertEquals(View.INVISIBLE, game.findViewById(R.id.img10).getVisibility());
		MainTest.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(level2.class.getName(), MainTest.started(game));
	}

	@Test
	public void aWrongTotalClearsThePiecesAndKeepsTheItem() {
		level2 game = MainTest.openFromMenu(R.id.btn2, level2.class);
		int item = game.imgi;
		// 1 + 2 = 3 rupees, a price no item has.
		game.findViewById(R.id.img5).performClick();
		game.findViewById(R.id.img6).performClick();
		game.findViewById(R.id.btn7).performClick();
		assertEquals("Try again", ShadowToast.getTextOfLatestToast());
		assertEquals(R.raw.try_again, shadowOf(game.player).getSourceResId());
		assertEquals(0, shown(game));
		assertEquals(item, game.imgi);

		// The emptied counts start again from the first copy.
		game.findViewById(R.id.img5).performClick();
		assertEquals(View.VISIBLE, game.findViewById(R.id.copyimg11).getVisibility());
		assertEquals(1, shown(game));
	}

	@Test
	public void aSeventhPieceIsRefusedAndTakeBackRemovesTheLast() {
		level2 game = MainTest.openFromMenu(R.id.btn2, level2.class);
		TextToSpeech tts = game.tts;
		for (int i = 0; i < VALUES.length; i++) {
			for (int n = 0; n < 7; n++) {
				game.findViewById(ADD[i]).performClick();
			}
			// Earlier kinds sit at five pieces each and the current kind at six, because the
			// seventh tap was refused. At i = 2 that is 5·2 + 6 = 16.
			assertEquals(5 * i + 6, shown(game));
			String kind = VALUES[i] < 10 ? " rupee coins" : " rupee notes";
			// The refusal is spoken aloud, with "coins" for values below 10 and "notes" for the
			// rest.
			assertTrue(shadowOf(tts).getLastSpokenText().endsWith("more " + VALUES[i] + kind));

			game.findViewById(TAKE_BACK[i]).performClick();
			assertEquals(5 * i + 5, shown(game));
		}
		// Six pieces of each kind less one of each: the total the check button sees.
		game.findViewById(R.id.btn7).performClick();
		// Five of each kind is 5 × (50+20+10+5+2+1) = 5 × 88 = 440.
		assertEquals(5 * 88, game.total);
	}
}
