/*
 * Runs one level of a money-counting game. A random item from imgtag is shown, and its price sits
 * at the same index in cost. The player taps the value images to lay down up to six each of 1, 2,
 * 5, 10, 20 and 50, and uses the matching buttons to take the last one back. Paired listeners keep
 * six counters in step with six rows of copy images, and the check button compares the weighted
 * sum of the counters with cost[imgi]. A match draws a new item until the sixteenth correct
 * answer, which hides the board, requests an interstitial ad and offers replay or exit; a mismatch
 * clears the selection.
 */
package com.brirovik.BheemRupeeGame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

/**
 * All game state is held in instance fields that the anonymous listeners created in onCreate
 * share. View click listeners run on the main thread, so the counters are read and written without
 * locking.
 */
public class level2 extends Activity
{
	/**
	 * Replaced on every interstitialAd call; displayInterstitial always works on the most recently
	 * created ad.
	 */
	private InterstitialAd interstitial;
	/**
	 * btn7 checks the answer. oneb to fiftyb each take back the last piece of one value.
	 */
	Button btn7, oneb, twob, fiveb, tenb, twentyb, fiftyb;
	/**
	 * obj3 shows the current item, and one to fifty are the tap targets that add a piece. In
	 * copyXY, X is the value row (1 to 6 for 1, 2, 5, 10, 20, 50) and Y is the slot 1 to 6 inside
	 * that row.
	 */
	ImageView obj1, obj2, obj3, one, two, five, ten, twenty, fifty, copy11,
			copy12, copy13, copy14, copy15, copy16, copy21, copy22, copy23,
			copy24, copy25, copy26, copy31, copy32, copy33, copy34, copy35,
			copy36, copy41, copy42, copy43, copy44, copy45, copy46, copy51,
			copy52, copy53, copy54, copy55, copy56, copy61, copy62, copy63,
			copy64, copy65, copy66;
	/**
	 * tv1 to tv6 are touched only when the level ends, where they are hidden along with the rest
	 * of the board.
	 */
	TextView onet, tv1, tv2, tv3, tv4, tv5, tv6;
	/**
	 * Each value counter stays within 0..6 and equals the number of visible slots in its row,
	 * counting from slot 1. cnt counts correct answers since the level started.
	 */
	int onecount = 0, twocount = 0, fivecount = 0, tencount = 0,
			twentycount = 0, fiftycount = 0, cnt = 0;
	CountDownTimer t1, t2, t3;
	/**
	 * imgtag and cost are parallel arrays of 58 entries each: the item drawn by imgtag[i] costs
	 * cost[i]. A new item must be added to both arrays at the same position, and the random draw
	 * in the code must stay below the array length.
	 */
	int imgtag[] = { R.drawable.botl1, R.drawable.botl1, R.drawable.box1,
			R.drawable.chn1, R.drawable.cup1, R.drawable.bis1,
			R.drawable.bis2, R.drawable.bis3, R.drawable.box2,
			R.drawable.box3, R.drawable.box4, R.drawable.box5,
			R.drawable.chn2, R.drawable.chn3, R.drawable.chn4,
			R.drawable.chn5, R.drawable.chn6, R.drawable.cup2,
			R.drawable.cup3, R.drawable.cup4, R.drawable.pouch1,
			R.drawable.pouch2, R.drawable.pouch3, R.drawable.key1,
			R.drawable.watch1, R.drawable.watch2, R.drawable.watch3,
			R.drawable.watch4,R.drawable.bis101,
			R.drawable.chclt1,
			R.drawable.bis102, R.drawable.choco,R.drawable.bis103,
			R.drawable.chclt2, R.drawable.st1,
			R.drawable.st2, R.drawable.bkl,R.drawable.chclt3,R.drawable.bm1,R.drawable.bm2,R.drawable.bm3,R.drawable.bm7,R.drawable.bm4,R.drawable.bm5, R.drawable.bm6,
			R.drawable.botl2, R.drawable.botl3, R.drawable.botl4,
			R.drawable.botl5, R.drawable.hr1, R.drawable.hr2, R.drawable.st3,
			R.drawable.st4, R.drawable.ln1, R.drawable.ln2,R.drawable.pouch4,R.drawable.pouch5,R.drawable.pillow };
	/**
	 * The board can lay down at most 6*(1+2+5+10+20+50) = 528, and every amount from 0 to 528 is
	 * reachable within the six-per-value limit. So every price here, the highest being 499, can be
	 * paid exactly.
	 */
	int cost[] = { 299, 299, 249, 50, 100, 5, 5, 5, 258, 324, 199, 267, 50, 50,
			50, 50, 50, 365, 273, 499, 321, 290, 233, 50, 278, 187, 225, 329,10,1,10,2,10,1,20,20,10,1,1,1,1,2,2,2,2, 290, 437,
			378, 352, 170, 135, 20, 20, 420, 499, 236, 249, 199};
	/**
	 * total is recomputed on each check, and imgi indexes both imgtag and cost for the item on
	 * screen.
	 */
	int total, inc, imgi;
	/**
	 * Starts as an unprepared player so the first release() in the check handler has an object to
	 * release. After that, each answer swaps in a new one.
	 */
	MediaPlayer player = new MediaPlayer();
	/**
	 * One generator serves both the first draw and every later draw.
	 */
	Random imgr;
	/**
	 * Used only by the add handlers, to speak when a row is already full.
	 */
	TextToSpeech tts;
	FirebaseAnalytics firebaseAnalytics;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level2);
		// Locks the screen to portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// *** Obtain the FirebaseAnalytics instance *//
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// Logs one SELECT_CONTENT event each time this activity is created, including when REPLAY
		// starts it again.
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.ITEM_ID, "BheemrupeeGame");
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Level2");
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
				params);

		// These lookups return views from the level2 layout, so they must come after
		// setContentView.
		obj1 = (ImageView) findViewById(R.id.img2);
		obj2 = (ImageView) findViewById(R.id.img3);
		obj3 = (ImageView) findViewById(R.id.img4);
		one = (ImageView) findViewById(R.id.img5);
		two = (ImageView) findViewById(R.id.img6);
		five = (ImageView) findViewById(R.id.img7);
		ten = (ImageView) findViewById(R.id.img8);
		twenty = (ImageView) findViewById(R.id.img9);
		fifty = (ImageView) findViewById(R.id.img10);
		oneb = (Button) findViewById(R.id.btn1);
		twob = (Button) findViewById(R.id.btn2);
		fiveb = (Button) findViewById(R.id.btn3);
		tenb = (Button) findViewById(R.id.btn4);
		twentyb = (Button) findViewById(R.id.btn5);
		fiftyb = (Button) findViewById(R.id.btn6);
		btn7 = (Button) findViewById(R.id.btn7);
		tv1 = (TextView) findViewById(R.id.tv1);
		tv2 = (TextView) findViewById(R.id.tv2);
		tv3 = (TextView) findViewById(R.id.tv3);
		tv4 = (TextView) findViewById(R.id.tv4);
		tv5 = (TextView) findViewById(R.id.tv5);
		tv6 = (TextView) findViewById(R.id.tv6);

		copy11 = (ImageView) findViewById(R.id.copyimg11);
		copy12 = (ImageView) findViewById(R.id.copyimg12);
		copy13 = (ImageView) findViewById(R.id.copyimg13);
		copy14 = (ImageView) findViewById(R.id.copyimg14);
		copy15 = (ImageView) findViewById(R.id.copyimg15);
		copy16 = (ImageView) findViewById(R.id.copyimg16);
		copy21 = (ImageView) findViewById(R.id.copyimg21);
		copy22 = (ImageView) findViewById(R.id.copyimg22);
		copy23 = (ImageView) findViewById(R.id.copyimg23);
		copy24 = (ImageView) findViewById(R.id.copyimg24);
		copy25 = (ImageView) findViewById(R.id.copyimg25);
		copy26 = (ImageView) findViewById(R.id.copyimg26);
		copy31 = (ImageView) findViewById(R.id.copyimg31);
		copy32 = (ImageView) findViewById(R.id.copyimg32);
		copy33 = (ImageView) findViewById(R.id.copyimg33);
		copy34 = (ImageView) findViewById(R.id.copyimg34);
		copy35 = (ImageView) findViewById(R.id.copyimg35);
		copy36 = (ImageView) findViewById(R.id.copyimg36);
		copy41 = (ImageView) findViewById(R.id.copyimg41);
		copy42 = (ImageView) findViewById(R.id.copyimg42);
		copy43 = (ImageView) findViewById(R.id.copyimg43);
		copy44 = (ImageView) findViewById(R.id.copyimg44);
		copy45 = (ImageView) findViewById(R.id.copyimg45);
		copy46 = (ImageView) findViewById(R.id.copyimg46);
		copy51 = (ImageView) findViewById(R.id.copyimg51);
		copy52 = (ImageView) findViewById(R.id.copyimg52);
		copy53 = (ImageView) findViewById(R.id.copyimg53);
		copy54 = (ImageView) findViewById(R.id.copyimg54);
		copy55 = (ImageView) findViewById(R.id.copyimg55);
		copy56 = (ImageView) findViewById(R.id.copyimg56);
		copy61 = (ImageView) findViewById(R.id.copyimg61);
		copy62 = (ImageView) findViewById(R.id.copyimg62);
		copy63 = (ImageView) findViewById(R.id.copyimg63);
		copy64 = (ImageView) findViewById(R.id.copyimg64);
		copy65 = (ImageView) findViewById(R.id.copyimg65);
		copy66 = (ImageView) findViewById(R.id.copyimg66);

		// Every slot starts hidden because every counter starts at 0, which sets up the
		// counter/slot invariant.
		copy11.setVisibility(View.INVISIBLE);
		copy12.setVisibility(View.INVISIBLE);
		copy13.setVisibility(View.INVISIBLE);
		copy14.setVisibility(View.INVISIBLE);
		copy15.setVisibility(View.INVISIBLE);
		copy16.setVisibility(View.INVISIBLE);
		copy21.setVisibility(View.INVISIBLE);
		copy22.setVisibility(View.INVISIBLE);
		copy23.setVisibility(View.INVISIBLE);
		copy24.setVisibility(View.INVISIBLE);
		copy25.setVisibility(View.INVISIBLE);
		copy26.setVisibility(View.INVISIBLE);
		copy31.setVisibility(View.INVISIBLE);
		copy32.setVisibility(View.INVISIBLE);
		copy33.setVisibility(View.INVISIBLE);
		copy34.setVisibility(View.INVISIBLE);
		copy35.setVisibility(View.INVISIBLE);
		copy36.setVisibility(View.INVISIBLE);
		copy41.setVisibility(View.INVISIBLE);
		copy42.setVisibility(View.INVISIBLE);
		copy43.setVisibility(View.INVISIBLE);
		copy44.setVisibility(View.INVISIBLE);
		copy45.setVisibility(View.INVISIBLE);
		copy46.setVisibility(View.INVISIBLE);
		copy51.setVisibility(View.INVISIBLE);
		copy52.setVisibility(View.INVISIBLE);
		copy53.setVisibility(View.INVISIBLE);
		copy54.setVisibility(View.INVISIBLE);
		copy55.setVisibility(View.INVISIBLE);
		copy56.setVisibility(View.INVISIBLE);
		copy61.setVisibility(View.INVISIBLE);
		copy62.setVisibility(View.INVISIBLE);
		copy63.setVisibility(View.INVISIBLE);
		copy64.setVisibility(View.INVISIBLE);
		copy65.setVisibility(View.INVISIBLE);
		copy66.setVisibility(View.INVISIBLE);

		imgr = new Random();
		// nextInt(57) + 1 yields 1..57. Index 0, the same item as index 1, is never drawn.
		imgi = imgr.nextInt(57) + 1;
		// Only obj3 carries the item image; obj1 and obj2 stay hidden for the whole level.
		obj3.setBackgroundResource(imgtag[imgi]);
		obj1.setVisibility(View.INVISIBLE);
		obj2.setVisibility(View.INVISIBLE);
		obj3.setVisibility(View.VISIBLE);

		// Built with the application context. The init listener ignores the status it receives.
		tts = new TextToSpeech(getApplicationContext(),
				new TextToSpeech.OnInitListener()
				{

					@Override
					public void onInit(int status)
					{
					}
				});

		// Check handler: compares the laid-out money with the current price and either advances,
		// ends the level or clears the attempt.
		btn7.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Each counter is weighted by its value. Example: five 50s, two 20s, one 5 and two
				// 2s give 250+40+5+4 = 299, which matches cost[0] and cost[1].
				total = (onecount * 1) + (twocount * 2) + (fivecount * 5)
						+ (tencount * 10) + (twentycount * 20) + (fiftycount * 50);
				if (total == cost[imgi])
				{
					// Each answer releases the previous MediaPlayer and reassigns player.
					player.release();
					player = MediaPlayer.create(level2.this, R.raw.applause);
					player.start();

					// cnt goes from 0 to 15 across fifteen correct answers, each drawing a new
					// item. The sixteenth correct answer finds cnt at 15 and takes the else
					// branch.
					if (cnt <= 14)
					{
						// The new index is drawn independently, so the same item can come up twice
						// in a row.
						imgi = imgr.nextInt(57) + 1;
						cnt++;
						obj3.setBackgroundResource(imgtag[imgi]);
						// The slots are hidden and the counters zeroed together so the next item
						// starts from an empty board, with the invariant intact.
						copy11.setVisibility(View.INVISIBLE);
						copy12.setVisibility(View.INVISIBLE);
						copy13.setVisibility(View.INVISIBLE);
						copy14.setVisibility(View.INVISIBLE);
						copy15.setVisibility(View.INVISIBLE);
						copy16.setVisibility(View.INVISIBLE);
						copy21.setVisibility(View.INVISIBLE);
						copy22.setVisibility(View.INVISIBLE);
						copy23.setVisibility(View.INVISIBLE);
						copy24.setVisibility(View.INVISIBLE);
						copy25.setVisibility(View.INVISIBLE);
						copy26.setVisibility(View.INVISIBLE);
						copy31.setVisibility(View.INVISIBLE);
						copy32.setVisibility(View.INVISIBLE);
						copy33.setVisibility(View.INVISIBLE);
						copy34.setVisibility(View.INVISIBLE);
						copy35.setVisibility(View.INVISIBLE);
						copy36.setVisibility(View.INVISIBLE);
						copy41.setVisibility(View.INVISIBLE);
						copy42.setVisibility(View.INVISIBLE);
						copy43.setVisibility(View.INVISIBLE);
						copy44.setVisibility(View.INVISIBLE);
						copy45.setVisibility(View.INVISIBLE);
						copy46.setVisibility(View.INVISIBLE);
						copy51.setVisibility(View.INVISIBLE);
						copy52.setVisibility(View.INVISIBLE);
						copy53.setVisibility(View.INVISIBLE);
						copy54.setVisibility(View.INVISIBLE);
						copy55.setVisibility(View.INVISIBLE);
						copy56.setVisibility(View.INVISIBLE);
						copy61.setVisibility(View.INVISIBLE);
						copy62.setVisibility(View.INVISIBLE);
						copy63.setVisibility(View.INVISIBLE);
						copy64.setVisibility(View.INVISIBLE);
						copy65.setVisibility(View.INVISIBLE);
						copy66.setVisibility(View.INVISIBLE);
						onecount = 0;
						twocount = 0;
						fivecount = 0;
						tencount = 0;
						twentycount = 0;
						fiftycount = 0;
						total = 0;
					}
					else
					{
						// cnt is reset here, but the board stays hidden; only REPLAY restarts
						// play, with a fresh activity.
						cnt = 0;
						// Hiding every tap target and button stops further input behind the
						// dialog.
						obj3.setVisibility(View.INVISIBLE);
						btn7.setVisibility(View.INVISIBLE);
						one.setVisibility(View.INVISIBLE);
						two.setVisibility(View.INVISIBLE);
						five.setVisibility(View.INVISIBLE);
						ten.setVisibility(View.INVISIBLE);
						twenty.setVisibility(View.INVISIBLE);
						fifty.setVisibility(View.INVISIBLE);
						tv1.setVisibility(View.INVISIBLE);
						tv2.setVisibility(View.INVISIBLE);
						tv3.setVisibility(View.INVISIBLE);
						tv4.setVisibility(View.INVISIBLE);
						tv5.setVisibility(View.INVISIBLE);
						tv6.setVisibility(View.INVISIBLE);
						oneb.setVisibility(View.INVISIBLE);
						twob.setVisibility(View.INVISIBLE);
						fiveb.setVisibility(View.INVISIBLE);
						tenb.setVisibility(View.INVISIBLE);
						twentyb.setVisibility(View.INVISIBLE);
						fiftyb.setVisibility(View.INVISIBLE);

						copy11.setVisibility(View.INVISIBLE);
						copy12.setVisibility(View.INVISIBLE);
						copy13.setVisibility(View.INVISIBLE);
						copy14.setVisibility(View.INVISIBLE);
						copy15.setVisibility(View.INVISIBLE);
						copy16.setVisibility(View.INVISIBLE);
						copy21.setVisibility(View.INVISIBLE);
						copy22.setVisibility(View.INVISIBLE);
						copy23.setVisibility(View.INVISIBLE);
						copy24.setVisibility(View.INVISIBLE);
						copy25.setVisibility(View.INVISIBLE);
						copy26.setVisibility(View.INVISIBLE);
						copy31.setVisibility(View.INVISIBLE);
						copy32.setVisibility(View.INVISIBLE);
						copy33.setVisibility(View.INVISIBLE);
						copy34.setVisibility(View.INVISIBLE);
						copy35.setVisibility(View.INVISIBLE);
						copy36.setVisibility(View.INVISIBLE);
						copy41.setVisibility(View.INVISIBLE);
						copy42.setVisibility(View.INVISIBLE);
						copy43.setVisibility(View.INVISIBLE);
						copy44.setVisibility(View.INVISIBLE);
						copy45.setVisibility(View.INVISIBLE);
						copy46.setVisibility(View.INVISIBLE);
						copy51.setVisibility(View.INVISIBLE);
						copy52.setVisibility(View.INVISIBLE);
						copy53.setVisibility(View.INVISIBLE);
						copy54.setVisibility(View.INVISIBLE);
						copy55.setVisibility(View.INVISIBLE);
						copy56.setVisibility(View.INVISIBLE);
						copy61.setVisibility(View.INVISIBLE);
						copy62.setVisibility(View.INVISIBLE);
						copy63.setVisibility(View.INVISIBLE);
						copy64.setVisibility(View.INVISIBLE);
						copy65.setVisibility(View.INVISIBLE);
						copy66.setVisibility(View.INVISIBLE);
						
						// The ad is requested before the dialog is built. It shows only later,
						// when loading finishes and the listener fires.
						interstitialAd();
						AlertDialog.Builder builder = new AlertDialog.Builder(
								level2.this);
						// Not cancelable, so Back and taps outside the dialog do not close it; the
						// player must pick REPLAY or EXIT.
						builder.setCancelable(false);
						builder.setPositiveButton("REPLAY",
								new DialogInterface.OnClickListener()
								{
									
									@Override
									public void onClick(DialogInterface dialog,
											int which)
									{
										// Starts a fresh copy of this level and finishes this one.
										Intent intent = new Intent(level2.this,
												level2.class);
										startActivity(intent);
										finish();
									}
								});
						builder.setNegativeButton("EXIT",
								new DialogInterface.OnClickListener()
								{
									
									@Override
									public void onClick(DialogInterface dialog,
											int which)
									{
										// EXIT opens the main screen and then finishes this level,
										// so Back from there does not return to the finished
										// board.
										Intent intent = new Intent(level2.this,
												main.class);
										startActivity(intent);
										dialog.cancel();
										finish();
									}
								});
						// The icon is set on the built dialog before it is shown.
						AlertDialog alert=builder.create();
						alert.setIcon(R.drawable.ic_launcher);
						alert.show();

					}
				}
				else if (total != cost[imgi])
				{
					
					// Mismatch: the item and cnt stay the same, so the player retries the same
					// price.
					player.release();
					player = MediaPlayer.create(level2.this, R.raw.try_again);
					player.start();
					Toast.makeText(getApplicationContext(), "Try again",
							Toast.LENGTH_SHORT).show();
					// Clears every slot and counter so the retry starts from zero rather than
					// adjusting the wrong amount. total is not cleared because the next check
					// recomputes it.
					copy11.setVisibility(View.INVISIBLE);
					copy12.setVisibility(View.INVISIBLE);
					copy13.setVisibility(View.INVISIBLE);
					copy14.setVisibility(View.INVISIBLE);
					copy15.setVisibility(View.INVISIBLE);
					copy16.setVisibility(View.INVISIBLE);
					copy21.setVisibility(View.INVISIBLE);
					copy22.setVisibility(View.INVISIBLE);
					copy23.setVisibility(View.INVISIBLE);
					copy24.setVisibility(View.INVISIBLE);
					copy25.setVisibility(View.INVISIBLE);
					copy26.setVisibility(View.INVISIBLE);
					copy31.setVisibility(View.INVISIBLE);
					copy32.setVisibility(View.INVISIBLE);
					copy33.setVisibility(View.INVISIBLE);
					copy34.setVisibility(View.INVISIBLE);
					copy35.setVisibility(View.INVISIBLE);
					copy36.setVisibility(View.INVISIBLE);
					copy41.setVisibility(View.INVISIBLE);
					copy42.setVisibility(View.INVISIBLE);
					copy43.setVisibility(View.INVISIBLE);
					copy44.setVisibility(View.INVISIBLE);
					copy45.setVisibility(View.INVISIBLE);
					copy46.setVisibility(View.INVISIBLE);
					copy51.setVisibility(View.INVISIBLE);
					copy52.setVisibility(View.INVISIBLE);
					copy53.setVisibility(View.INVISIBLE);
					copy54.setVisibility(View.INVISIBLE);
					copy55.setVisibility(View.INVISIBLE);
					copy56.setVisibility(View.INVISIBLE);
					copy61.setVisibility(View.INVISIBLE);
					copy62.setVisibility(View.INVISIBLE);
					copy63.setVisibility(View.INVISIBLE);
					copy64.setVisibility(View.INVISIBLE);
					copy65.setVisibility(View.INVISIBLE);
					copy66.setVisibility(View.INVISIBLE);
					onecount = 0;
					twocount = 0;
					fivecount = 0;
					tencount = 0;
					twentycount = 0;
					fiftycount = 0;
				}
			}
		});
		// Add handler for value 1. The other five add handlers follow the same pattern for their
		// own row.
		one.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				// The counter is raised first, so its new value names the slot to reveal: going
				// from 2 to 3 shows copy13.
				onecount++;
				if (onecount == 1)
					copy11.setVisibility(View.VISIBLE);
				else if (onecount == 2)
					copy12.setVisibility(View.VISIBLE);
				else if (onecount == 3)
					copy13.setVisibility(View.VISIBLE);
				else if (onecount == 4)
					copy14.setVisibility(View.VISIBLE);
				else if (onecount == 5)
					copy15.setVisibility(View.VISIBLE);
				else if (onecount == 6)
					copy16.setVisibility(View.VISIBLE);
				else if (onecount > 6)
				{
					// A seventh tap pushes the counter to 7. It is pulled back to 6 without
					// changing any slot, and a spoken message says the row is full.
					onecount = 6;
					tts.speak("You have no more 1 rupee coins",
							-1, null);
				}
			}
		});
		// Remove handler for value 1. It hides the slot whose number equals the counter, which is
		// always the last one revealed, and then decrements the counter. At 0 no branch matches,
		// so the counter never goes negative.
		oneb.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (onecount == 1)
				{
					copy11.setVisibility(View.INVISIBLE);
					onecount--;
				}
				else if (onecount == 2)
				{
					copy12.setVisibility(View.INVISIBLE);
					onecount--;
				}
				else if (onecount == 3)
				{
					copy13.setVisibility(View.INVISIBLE);
					onecount--;
				}
				else if (onecount == 4)
				{
					copy14.setVisibility(View.INVISIBLE);
					onecount--;
				}
				else if (onecount == 5)
				{
					copy15.setVisibility(View.INVISIBLE);
					onecount--;
				}
				else if (onecount == 6)
				{
					copy16.setVisibility(View.INVISIBLE);
					onecount--;
				}
			}
		});
		// Same add pattern as for value 1, driving row 2 (copy21 to copy26) and twocount.
		two.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				twocount++;
				if (twocount == 1)
					copy21.setVisibility(View.VISIBLE);
				else if (twocount == 2)
					copy22.setVisibility(View.VISIBLE);
				else if (twocount == 3)
					copy23.setVisibility(View.VISIBLE);
				else if (twocount == 4)
					copy24.setVisibility(View.VISIBLE);
				else if (twocount == 5)
					copy25.setVisibility(View.VISIBLE);
				else if (twocount == 6)
					copy26.setVisibility(View.VISIBLE);
				else if (twocount > 6)
				{
					twocount = 6;
					tts.speak("You have no more 2 rupee coins",
							-1, null);
				}
			}
		});
		// Mirror of the value 1 remove handler for twocount: at 4 it hides copy24 and drops the
		// counter to 3.
		twob.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (twocount == 1)
				{
					copy21.setVisibility(View.INVISIBLE);
					twocount--;
				}
				else if (twocount == 2)
				{
					copy22.setVisibility(View.INVISIBLE);
					twocount--;
				}
				else if (twocount == 3)
				{
					copy23.setVisibility(View.INVISIBLE);
					twocount--;
				}
				else if (twocount == 4)
				{
					copy24.setVisibility(View.INVISIBLE);
					twocount--;
				}
				else if (twocount == 5)
				{
					copy25.setVisibility(View.INVISIBLE);
					twocount--;
				}
				else if (twocount == 6)
				{
					copy26.setVisibility(View.INVISIBLE);
					twocount--;
				}
			}
		});
		// Add pattern for value 5 on row 3, capped at six pieces.
		five.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				fivecount++;
				if (fivecount == 1)
					copy31.setVisibility(View.VISIBLE);
				else if (fivecount == 2)
					copy32.setVisibility(View.VISIBLE);
				else if (fivecount == 3)
					copy33.setVisibility(View.VISIBLE);
				else if (fivecount == 4)
					copy34.setVisibility(View.VISIBLE);
				else if (fivecount == 5)
					copy35.setVisibility(View.VISIBLE);
				else if (fivecount == 6)
					copy36.setVisibility(View.VISIBLE);
				else if (fivecount > 6)
				{
					fivecount = 6;
					tts.speak("You have no more 5 rupee coins",
							-1, null);
				}
			}
		});
		// Removes the highest visible piece in row 3 and does nothing when fivecount is 0.
		fiveb.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (fivecount == 1)
				{
					copy31.setVisibility(View.INVISIBLE);
					fivecount--;
				}
				else if (fivecount == 2)
				{
					copy32.setVisibility(View.INVISIBLE);
					fivecount--;
				}
				else if (fivecount == 3)
				{
					copy33.setVisibility(View.INVISIBLE);
					fivecount--;
				}
				else if (fivecount == 4)
				{
					copy34.setVisibility(View.INVISIBLE);
					fivecount--;
				}
				else if (fivecount == 5)
				{
					copy35.setVisibility(View.INVISIBLE);
					fivecount--;
				}
				else if (fivecount == 6)
				{
					copy36.setVisibility(View.INVISIBLE);
					fivecount--;
				}
			}
		});
		// Add pattern for value 10 on row 4. The cap message is spoken at the seventh tap.
		ten.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				tencount++;
				if (tencount == 1)
					copy41.setVisibility(View.VISIBLE);
				else if (tencount == 2)
					copy42.setVisibility(View.VISIBLE);
				else if (tencount == 3)
					copy43.setVisibility(View.VISIBLE);
				else if (tencount == 4)
					copy44.setVisibility(View.VISIBLE);
				else if (tencount == 5)
					copy45.setVisibility(View.VISIBLE);
				else if (tencount == 6)
					copy46.setVisibility(View.VISIBLE);
				else if (tencount > 6)
				{
					tencount = 6;
					tts.speak(" You have no more 10 rupee notes",
							-1, null);
				}
			}
		});
		// Remove pattern for tencount and row 4.
		tenb.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (tencount == 1)
				{
					copy41.setVisibility(View.INVISIBLE);
					tencount--;
				}
				else if (tencount == 2)
				{
					copy42.setVisibility(View.INVISIBLE);
					tencount--;
				}
				else if (tencount == 3)
				{
					copy43.setVisibility(View.INVISIBLE);
					tencount--;
				}
				else if (tencount == 4)
				{
					copy44.setVisibility(View.INVISIBLE);
					tencount--;
				}
				else if (tencount == 5)
				{
					copy45.setVisibility(View.INVISIBLE);
					tencount--;
				}
				else if (tencount == 6)
				{
					copy46.setVisibility(View.INVISIBLE);
					tencount--;
				}
			}
		});
		// Add pattern for value 20 on row 5.
		twenty.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				twentycount++;
				if (twentycount == 1)
					copy51.setVisibility(View.VISIBLE);
				else if (twentycount == 2)
					copy52.setVisibility(View.VISIBLE);
				else if (twentycount == 3)
					copy53.setVisibility(View.VISIBLE);
				else if (twentycount == 4)
					copy54.setVisibility(View.VISIBLE);
				else if (twentycount == 5)
					copy55.setVisibility(View.VISIBLE);
				else if (twentycount == 6)
					copy56.setVisibility(View.VISIBLE);
				else if (twentycount > 6)
				{
					// The message is spoken before the counter is clamped, the reverse of the
					// lower rows; the resulting state is the same, a counter of 6.
					tts.speak(" you have no  more 20 rupee notes",
							-1, null);
					twentycount = 6;
				}
			}
		});
		// Remove pattern for twentycount and row 5.
		twentyb.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (twentycount == 1)
				{
					copy51.setVisibility(View.INVISIBLE);
					twentycount--;
				}
				else if (twentycount == 2)
				{
					copy52.setVisibility(View.INVISIBLE);
					twentycount--;
				}
				else if (twentycount == 3)
				{
					copy53.setVisibility(View.INVISIBLE);
					twentycount--;
				}
				else if (twentycount == 4)
				{
					copy54.setVisibility(View.INVISIBLE);
					twentycount--;
				}
				else if (twentycount == 5)
				{
					copy55.setVisibility(View.INVISIBLE);
					twentycount--;
				}
				else if (twentycount == 6)
				{
					copy56.setVisibility(View.INVISIBLE);
					twentycount--;
				}
			}
		});

		// Add pattern for value 50 on row 6, the largest value, worth up to 300 when full.
		fifty.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				fiftycount++;
				if (fiftycount == 1)
					copy61.setVisibility(View.VISIBLE);
				else if (fiftycount == 2)
					copy62.setVisibility(View.VISIBLE);
				else if (fiftycount == 3)
					copy63.setVisibility(View.VISIBLE);
				else if (fiftycount == 4)
					copy64.setVisibility(View.VISIBLE);
				else if (fiftycount == 5)
					copy65.setVisibility(View.VISIBLE);
				else if (fiftycount == 6)
					copy66.setVisibility(View.VISIBLE);
				else if (fiftycount > 6)
				{
					tts.speak(" you have no  more 50 rupee notes",
							-1, null);
					fiftycount = 6;
				}
			}
		});
		// Remove pattern for fiftycount and row 6.
		fiftyb.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (fiftycount == 1)
				{
					copy61.setVisibility(View.INVISIBLE);
					fiftycount--;
				}
				else if (fiftycount == 2)
				{
					copy62.setVisibility(View.INVISIBLE);
					fiftycount--;
				}
				else if (fiftycount == 3)
				{
					copy63.setVisibility(View.INVISIBLE);
					fiftycount--;
				}
				else if (fiftycount == 4)
				{
					copy64.setVisibility(View.INVISIBLE);
					fiftycount--;
				}
				else if (fiftycount == 5)
				{
					copy65.setVisibility(View.INVISIBLE);
					fiftycount--;
				}
				else if (fiftycount == 6)
				{
					copy66.setVisibility(View.INVISIBLE);
					fiftycount--;
				}
			}
		});

	}

	// Releases background drawable callbacks and removes child views recursively
	public static void unbindDrawables(View view)
	{
		// A missing view, for example an id absent from the layout, just ends the walk.
		if (view != null)
		{
			// Any exception thrown while walking is swallowed, and the rest of the subtree is then
			// left untouched.
			try
			{
				if (view.getBackground() != null)
				{
					// Clearing the callback detaches the drawable from its view, so the drawable
					// no longer points back to the view.
					view.getBackground().setCallback(null);
				}
				if (view instanceof ViewGroup)
				{
					// Children are visited before removeAllViews runs, so the index loop walks a
					// list that does not shift under it.
					for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
					{
						unbindDrawables(((ViewGroup) view).getChildAt(i));
					}
					((ViewGroup) view).removeAllViews();
				}
			}
			catch (Exception e)
			{
			}
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		// The walk starts at the view with id background and covers everything below it.
		unbindDrawables(findViewById(R.id.background));
		// Only requests a collection; the runtime may ignore it.
		System.gc();
		// Releases the last sound player and the text-to-speech engine created in onCreate.
		player.release();
		tts.shutdown();
	}

	/**
	 * Adds nothing beyond the superclass behaviour.
	 */
	@Override
	public void onUserLeaveHint()
	{
		super.onUserLeaveHint();
	}
	/**
	 * Builds a new interstitial on every call, both at the end of the level and on each Back
	 * press.
	 */
	private void interstitialAd()
	{
		interstitial = new InterstitialAd(this);

		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Loading is asynchronous; this call returns before any ad is available.
		interstitial.loadAd(new AdRequest.Builder().build());

		// Prepare an Interstitial Ad Listener
		interstitial.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{

				// Call displayInterstitial() function
				displayInterstitial();
			}
		});

	}

	public void displayInterstitial()
	{

		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitial.isLoaded())
		{
			interstitial.show();
			
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back requests an ad and then asks for confirmation instead of finishing straight away.
		interstitialAd();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// Not cancelable, so a second Back press does not close the question.
		builder.setCancelable(false);
		builder.setMessage("Do you want to exit ?");
		builder.setPositiveButton("Yes ", new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				Intent intent = new Intent(getApplicationContext(), main.class);
				startActivity(intent);
				// Yes opens the main screen and finishes this level, as REPLAY and EXIT do.
				finish();
			}
		});
		// No has an empty handler; the standard dialog button still dismisses the dialog, leaving
		// the board as it was.
		builder.setNegativeButton("No", new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{

			}
		});
		AlertDialog alert = builder.create();
		alert.show();

	}

}
