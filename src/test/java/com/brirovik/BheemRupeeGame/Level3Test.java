/*
 * Robolectric tests of level 3. Play shows a target amount in tv2 and the money left in tv3. Each
 * tapped item fills the next of five slots, lowers the money left and speaks it. An item that
 * costs more than what is left is refused. Take back empties the last slot and refunds it. The
 * choose button judges the basket right or wrong, counts the round in d and clears the slots.
 */
package com.brirovik.BheemRupeeGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Level3Test {

	/** PRICE[n] is what imageN costs. */
	static final int[] PRICE = { 0, 100, 50, 5, 10, 20, 1, 2, 299, 249, 365, 321, 278, 170, 420, 290, 273,
			258, 187, 290, 50, 5, 10, 20, 1, 2, 324, 437, 499, 233, 225, 135, 499, 378, 199, 329, 236 };
	/**
	 * Filled in this order, so filled(game) is also the index of the next free slot.
	 */
	static final int[] SLOTS = { R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5 };

	/** Finds up to five items (from item number from on) whose prices add up to left. */
	static boolean basket(int left, int from, List<Integer> items) {
		// Depth-first search that may repeat an item, because the recursion passes n and not n +
		// 1. Indices never decrease and at most five items are used. For 150 it tries item 1 (100)
		// and then item 2 (50), giving [1, 2].
		if (left == 0) {
			return true;
		}
		for (int n = from; items.size() < 5 && n < PRICE.length; n++) {
			if (PRICE[n] <= left) {
				items.add(n);
				if (basket(left - PRICE[n], n, items)) {
					return true;
				}
				// Backtracks: the item that led nowhere is dropped before the next index is tried.
				items.remove(items.size() - 1);
			}
		}
		return false;
	}

	static void tapItem(level3 game, int n) {
		// Item views are looked up by name, so item n is the view with id image<n>.
		game.findViewById(game.getResources().getIdentifier("image" + n, "id", game.getPackageName())).performClick();
	}

	static String text(level3 game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	static String spoken(level3 game) {
		return shadowOf(game.tts).getLastSpokenText();
	}

	/** Slots that show an item (Play shows the empty slots of the first round too). */
	static int filled(level3 game) {
		int n = 0;
		for (int slot : SLOTS) {
			ImageView view = game.findViewById(slot);
			n += view.getVisibility() == View.VISIBLE && view.getDrawable() != null ? 1 : 0;
		}
		return n;
	}

	static level3 play() {
		level3 game = MainTest.openFromMenu(R.id.btn3, level3.class);
		// The item strip hs1 stays hidden until Play. The target must come from game.amt, and the
		// money left starts equal to it.
		assertEquals(View.INVISIBLE, game.findViewById(R.id.hs1).getVisibility());
		game.findViewById(R.id.play).performClick();
		assertEquals(View.VISIBLE, game.findViewById(R.id.hs1).getVisibility());
		assertTrue(Arrays.asList(game.amt).contains(text(game, R.id.tv2)));
		assertEquals(text(game, R.id.tv2), text(game, R.id.tv3));
		return game;
	}

	@Test
	public void aBasketThatMatchesTheTargetIsRight() {
		level3 game = play();
		int left = Integer.parseInt(text(game, R.id.tv2));
		List<Integer> items = new ArrayList<>();
		assertTrue(basket(left, 1, items));
		for (int n : items) {
			tapItem(game, n);
			left -= PRICE[n];
			assertEquals(left + "", text(game, R.id.tv3));
			// The spoken text has no spaces around the number. For 40 left it is "you
			// have40Rupees".
			assertEquals("you have" + left + "Rupees", spoken(game));
		}
		assertEquals(items.size(), filled(game));

		// d counts judged rounds, and it goes up whether the answer is right or wrong.
		int rounds = game.d;
		game.findViewById(R.id.bChoose).performClick();
		assertEquals("right ", spoken(game));
		assertEquals(R.raw.applause, shadowOf(game.player).getSourceResId());
		assertEquals(rounds + 1, game.d);
		assertEquals(text(game, R.id.tv2), text(game, R.id.tv3));
		assertEquals(0, filled(game));
	}

	@Test
	public void aBasketThatMissesTheTargetIsWrong() {
		level3 game = play();
		// Item 6 costs 1 rupee, which this test takes to be short of any target.
		tapItem(game, 6);
		int rounds = game.d;
		game.findViewById(R.id.bChoose).performClick();
		assertEquals("wrong", spoken(game));
		assertEquals(R.raw.try_again, shadowOf(game.player).getSourceResId());
		assertEquals(rounds + 1, game.d);
		assertEquals(0, filled(game));
	}

	@Test
	public void anItemThatCostsMoreThanWhatIsLeftIsUndone() {
		level3 game = play();
		tapItem(game, 6);
		String left = text(game, R.id.tv3);
		// Two 499-rupee items are more than any target, so one of these taps is refused.
		tapItem(game, 28);
		if (filled(game) == 2) {
			left = text(game, R.id.tv3);
			tapItem(game, 28);
		}
		assertEquals("selected item  cost  more than remaining money", spoken(game));
		assertEquals(left, text(game, R.id.tv3));
		// The slot after the filled ones must stay hidden after a refusal.
		assertEquals(View.INVISIBLE, game.findViewById(SLOTS[filled(game)]).getVisibility());
	}

	@Test
	public void fiveSlotsAtMostAndTakeBackEmptiesTheLast() {
		level3 game = play();
		int target = Integer.parseInt(text(game, R.id.tv2));
		// Six 1-rupee taps: the sixth finds no free slot, so only five rupees come off.
		for (int n = 0; n < 6; n++) {
			tapItem(game, 6);
		}
		assertEquals(5, filled(game));
		assertEquals(target - 5 + "", text(game, R.id.tv3));
		for (int n = 4; n >= 0; n--) {
			// img6 acts as take back. Each press empties one slot and gives back one rupee.
			game.findViewById(R.id.img6).performClick();
			assertEquals(n, filled(game));
			assertEquals(target - n + "", text(game, R.id.tv3));
		}
	}
}
