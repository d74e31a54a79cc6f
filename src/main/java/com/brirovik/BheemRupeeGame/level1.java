/*
 * Runs a price-matching round: imgi picks an entry shared by the imgtag and cost arrays, obj3
 * shows its drawable, and each of six tap handlers compares its own value with cost[imgi]. A match
 * plays applause, hides the wrong mark, counts the answer in cnt and draws a new index. A miss
 * plays try_again, shows a toast and shakes the wrong mark. A match that arrives once cnt has
 * reached 10 calls alert instead, which hides the item and buttons and offers replay or exit while
 * an interstitial ad loads. The handlers share imgi, cnt and the single player field.
 */
package com.brirovik.BheemRupeeGame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

/**
 * A coin-matching round. A random item is shown in obj3, and the player taps the button whose
 * value equals that item's cost.
 */
public class level1 extends Activity {
	
	ImageView wrong,fifty;
	ImageView bm,obj1,obj2,obj3,one,two,five,ten,twenty;
	private InterstitialAd interstitial;
	/**
	 * Parallel to cost: imgtag[i] is drawn and cost[i] is the right answer. Both hold 31 entries,
	 * indices 0 to 30, and every cost is one of the six button values, so each drawn item has
	 * exactly one matching button. For example, index 11 shows chclt1 at cost 1, so only one
	 * answers it.
	 */
	int[] imgtag = { R.drawable.chn1, R.drawable.chn1,R.drawable.bis1,R.drawable.bis2, R.drawable.bis3,R.drawable.chn2, 
			R.drawable.chn3,R.drawable.chn4, R.drawable.chn5, R.drawable.chn6, R.drawable.bis101, R.drawable.chclt1,
			R.drawable.choco,R.drawable.bis103, R.drawable.bis102, R.drawable.chclt2, R.drawable.chclt3, R.drawable.chclt4, 
			R.drawable.bm1, R.drawable.bm2, R.drawable.bm3, R.drawable.bm4,R.drawable.bm5, R.drawable.bm6, R.drawable.bm7,
			R.drawable.st1, R.drawable.st2, R.drawable.st3, R.drawable.st4, R.drawable.bkl, R.drawable.bis104};

	int[] cost = { 50, 50, 5, 5, 5, 50, 50, 50, 50, 50, 10, 1,
			2, 10, 10, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 20, 20, 20, 20, 10, 10 };
	/**
	 * Correct answers in the current round. It reaches 10 after ten matches, and the eleventh
	 * match calls alert, which resets it to 0.
	 */
	int cnt = 0;
	
	
	/**
	 * Current index into imgtag and cost, written at start and after each match. A miss leaves it
	 * unchanged, so the same item stays up.
	 */
	int imgi;
	Random imgr;
	/**
	 * Begins as an unprepared player so that the first tap's release() has an object to act on.
	 */
	MediaPlayer player = new MediaPlayer();
	
	TextToSpeech tts;
	FirebaseAnalytics firebaseAnalytics;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level1);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    
	    
	    
	    // Logs one SELECT_CONTENT event each time this activity is created, so each REPLAY, which
	    // starts a new level1, logs again.
	    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.ITEM_ID, "BheemRupeeGame");
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Level1");
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
	    
	    
	    
	    
	    
	    
	    
	    
		
		// wrong is the mark that is shown and animated on a wrong answer.
		bm = (ImageView) findViewById(R.id.img1);
		obj1 = (ImageView) findViewById(R.id.img2);
		obj2 = (ImageView) findViewById(R.id.img3);
		// obj3 shows the item to price; obj1 and obj2 are hidden right after the first draw.
		obj3 = (ImageView) findViewById(R.id.img4);
	
		one = (ImageView) findViewById(R.id.img5);
		two = (ImageView) findViewById(R.id.img6);
		five = (ImageView) findViewById(R.id.img7);
		ten = (ImageView) findViewById(R.id.img8);

		twenty = (ImageView) findViewById(R.id.img9);
		fifty = (ImageView) findViewById(R.id.img10);
		wrong = (ImageView) findViewById(R.id.img11);
		

	
		imgr= new Random();
		// nextInt(30) + 1 yields 1 to 30, so entry 0, the same item as entry 1, is never drawn.
		imgi=imgr.nextInt(30) + 1;
		// Shows the first item before any tap, since the handlers only redraw after a match.
		obj3.setBackgroundResource(imgtag[imgi]);
		obj1.setVisibility(View.INVISIBLE);
		obj2.setVisibility(View.INVISIBLE);
		obj3.setVisibility(View.VISIBLE);
		tts=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				
			}
		});
		// one through fifty answer the costs 1, 2, 5, 10, 20 and 50 in that order. The six
		// handlers differ only in the value they compare.
		one.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The match test reads imgi at tap time, so it checks the item currently shown in
				// obj3.
				if (1==cost[imgi])
				{
					// The count is checked before scoring: with cnt at 10, this eleventh match
					// opens alert and neither plays applause nor draws a new item.
					if (cnt==10)
					{
						alert();
						
					}
					else
					{
					// Each tap releases the previous MediaPlayer and assigns a new one to player.
					player.release();
					player = MediaPlayer.create(level1.this, R.raw.applause);
					player.start();
					// Stops the endless shake a previous miss started, then hides the mark.
					wrong.clearAnimation();
					wrong.setVisibility(View.INVISIBLE);
					cnt++;
					// Each draw is independent of the last, so the same index, or another item at
					// the same price, can come up again.
					imgi=imgr.nextInt(30) + 1;
					obj3.setBackgroundResource(imgtag[imgi]);
					}
				}
				else
				{
					
					player.release();
					player = MediaPlayer.create(level1.this, R.raw.try_again);
					player.start();
					Toast.makeText(getApplicationContext(), "Try again",
							Toast.LENGTH_SHORT).show();
					wrong.setVisibility(View.VISIBLE);
					wrong.setBackgroundResource(R.drawable.wrong);
					// Both x values are 0.0, so the mark moves only vertically, from 10 to 40
					// pixels below its place over 500 ms, then restarts until a match clears it.
					TranslateAnimation anim = new TranslateAnimation(-1, 0.0f,
					         Animation.RELATIVE_TO_SELF, 0.0f,
					         Animation.ABSOLUTE, 10.0f,
					         Animation.ABSOLUTE, 40.0f);
					         anim.setRepeatCount(Animation.INFINITE);
					         anim.setRepeatMode(Animation.RESTART);
					         anim.setDuration(500);
					         // R.id.img11 is the same view as wrong.
					         findViewById(R.id.img11).startAnimation(anim);
				}
			}
		});
		
		two.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Matches indices 12 and 21 to 24, the items priced 2.
				if (2==cost[imgi])
				{
					if (cnt==10)
					{
						alert();
						
					}
					else
					{
					player.release();
					player = MediaPlayer.create(level1.this, R.raw.applause);
					player.start();
					wrong.clearAnimation();
					wrong.setVisibility(View.INVISIBLE);
					cnt++;
					imgi=imgr.nextInt(30) + 1;
					obj3.setBackgroundResource(imgtag[imgi]);
					}
				}

				else
				{
					
					player.release();
					player = MediaPlayer.create(level1.this, R.raw.try_again);
					player.start();
					Toast.makeText(getApplicationContext(), "Try again",
							Toast.LENGTH_SHORT).show();
					wrong.setVisibility(View.VISIBLE);
					wrong.setBackgroundResource(R.drawable.wrong);
					TranslateAnimation anim = new TranslateAnimation(-1, 0.0f,
					         Animation.RELATIVE_TO_SELF, 0.0f,
					         Animation.ABSOLUTE, 10.0f,
					         Animation.ABSOLUTE, 40.0f);
					         anim.setRepeatCount(Animation.INFINITE);
					         anim.setRepeatMode(Animation.RESTART);
					         anim.setDuration(500);
					         findViewById(R.id.img11).startAnimation(anim);
				}
				
			}
		});
		
		five.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Matches indices 2 to 4, the only items priced 5.
				if (5==cost[imgi])
				{
					if (cnt==10)
					{
						alert();
						
					}
					else
					{
					player.release();
					player = MediaPlayer.create(level1.this, R.raw.applause);
					player.start();
					wrong.clearAnimation();
					wrong.setVisibility(View.INVISIBLE);
					cnt++;
					imgi=imgr.nextInt(30) + 1;
					obj3.setBackgroundResource(imgtag[imgi]);
					}
				}
	
				else
				{
					
					player.release();
					player = MediaPlayer.create(level1.this, R.raw.try_again);
					player.start();
					Toast.makeText(getApplicationContext(), "Try again",
							Toast.LENGTH_SHORT).show();
					wrong.setVisibility(View.VISIBLE);
					wrong.setBackgroundResource(R.drawable.wrong);
					TranslateAnimation anim = new TranslateAnimation(-1, 0.0f,
					         Animation.RELATIVE_TO_SELF, 0.0f,
					         Animation.ABSOLUTE, 10.0f,
					         Animation.ABSOLUTE, 40.0f);
					         anim.setRepeatCount(Animation.INFINITE);
					         anim.setRepeatMode(Animation.RESTART);
					         anim.setDuration(500);
					         findViewById(R.id.img11).startAnimation(anim);
				}
				
			}
		});
		ten.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Matches the five items priced 10, at indices 10, 13, 14, 29 and 30.
				if (10==cost[imgi])
				{
					if (cnt==10)
					{
						alert();
						
					}
					else
					{
					player.release();
					player = MediaPlayer.create(level1.this, R.raw.applause);
					player.start();
					wrong.clearAnimation();
					wrong.setVisibility(View.INVISIBLE);
					cnt++;
					imgi=imgr.nextInt(30) + 1;
					obj3.setBackgroundResource(imgtag[imgi]);

					}
				}
				else
				{
					
					player.release();
					player = MediaPlayer.create(level1.this, R.raw.try_again);
					player.start();
					Toast.makeText(getApplicationContext(), "Try again",
							Toast.LENGTH_SHORT).show();
					wrong.setVisibility(View.VISIBLE);
					wrong.setBackgroundResource(R.drawable.wrong);
					TranslateAnimation anim = new TranslateAnimation(-1, 0.0f,
					         Animation.RELATIVE_TO_SELF, 0.0f,
					         Animation.ABSOLUTE, 10.0f,
					         Animation.ABSOLUTE, 40.0f);
					         anim.setRepeatCount(Animation.INFINITE);
					         anim.setRepeatMode(Animation.RESTART);
					         anim.setDuration(500);
					         findViewById(R.id.img11).startAnimation(anim);

				}
				
			}
		});
		
		twenty.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Matches indices 25 to 28, the four st drawables priced 20.
				if (20==cost[imgi])
				{
					if (cnt==10)
					{
						alert();
						
					}
					else
					{
					player.release();
					player = MediaPlayer.create(level1.this, R.raw.applause);
					player.start();
					wrong.clearAnimation();
					wrong.setVisibility(View.INVISIBLE);
					cnt++;
					imgi=imgr.nextInt(30) + 1;
					obj3.setBackgroundResource(imgtag[imgi]);
					}
				}				
				else
				{
					
					player.release();
					player = MediaPlayer.create(level1.this, R.raw.try_again);
					player.start();
					Toast.makeText(getApplicationContext(), "Try again",
							Toast.LENGTH_SHORT).show();
					wrong.setVisibility(View.VISIBLE);
					wrong.setBackgroundResource(R.drawable.wrong);
					TranslateAnimation anim = new TranslateAnimation(-1, 0.0f,
					         Animation.RELATIVE_TO_SELF, 0.0f,
					         Animation.ABSOLUTE, 10.0f,
					         Animation.ABSOLUTE, 40.0f);
					         anim.setRepeatCount(Animation.INFINITE);
					         anim.setRepeatMode(Animation.RESTART);
					         anim.setDuration(500);
					         findViewById(R.id.img11).startAnimation(anim);
				}
				
			}
		});
		
		fifty.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Matches the drawable indices 1 and 5 to 9, the items priced 50.
				if (50==cost[imgi])
				{
					if (cnt==10)
					{
						alert();
						
					}
					else
					{
					player.release();
					player = MediaPlayer.create(level1.this, R.raw.applause);
					player.start();
					wrong.clearAnimation();
					wrong.setVisibility(View.INVISIBLE);
					cnt++;
					imgi=imgr.nextInt(30) + 1;
					obj3.setBackgroundResource(imgtag[imgi]);

					}
				}

				else
				{
					
					player.release();
					player = MediaPlayer.create(level1.this, R.raw.try_again);
					player.start();
					Toast.makeText(getApplicationContext(), "Try again",
							Toast.LENGTH_SHORT).show();
					wrong.setVisibility(View.VISIBLE);
					wrong.setBackgroundResource(R.drawable.wrong);
					TranslateAnimation anim = new TranslateAnimation(-1, 0.0f,
					         Animation.RELATIVE_TO_SELF, 0.0f,
					         Animation.ABSOLUTE, 10.0f,
					         Animation.ABSOLUTE, 40.0f);
					         anim.setRepeatCount(Animation.INFINITE);
					         anim.setRepeatMode(Animation.RESTART);
					         anim.setDuration(500);
					         findViewById(R.id.img11).startAnimation(anim);
				}
				
			}
		});
		
		
	}
	
	/**
	 * Walks the view tree depth first. It clears each background's drawable callback and empties
	 * every ViewGroup only after its children are done, so the index loop sees an unchanged child
	 * list. A null view is ignored, and any exception during the walk is swallowed, so the walk
	 * may stop part way without notice.
	 */
	public static void unbindDrawables(View view) {
		if (view != null) {
			try {
				if (view.getBackground() != null) {
					view.getBackground().setCallback(null);
				}
				if (view instanceof ViewGroup) {
					for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
						unbindDrawables(((ViewGroup) view).getChildAt(i));
					}
					((ViewGroup) view).removeAllViews();
				}
			} catch (Exception e) {
			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinds the views under R.id.background; a null result from findViewById is ignored by
		// the null check in unbindDrawables.
		unbindDrawables(findViewById(R.id.background));
		System.gc();
		// Releases the last sound player and the TextToSpeech engine created in onCreate.
		player.release();
		tts.shutdown();
	}
	
	/**
	 * Ends the round: requests an ad, resets cnt for a new round and hides the item and all six
	 * buttons, so no more taps can score. The dialog cannot be cancelled by back or by an outside
	 * touch, so the player must choose REPLAY or EXIT.
	 */
	public void  alert()
	{
		interstitialAd();
		cnt=0;
		obj3.setVisibility(View.INVISIBLE);
		one.setVisibility(View.INVISIBLE);
		two.setVisibility(View.INVISIBLE);
		five.setVisibility(View.INVISIBLE);
		ten.setVisibility(View.INVISIBLE);
		twenty.setVisibility(View.INVISIBLE);
		fifty.setVisibility(View.INVISIBLE);		
	     AlertDialog.Builder builder = new AlertDialog.Builder(this);
	     builder.setCancelable(false);
	     builder.setPositiveButton("REPLAY",new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
						// REPLAY starts a new level1 activity and finishes this one.
						Intent intent = new Intent(level1.this, level1.class);
						startActivity(intent);
						finish();
				}
		   });
		 builder.setNegativeButton("EXIT",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(level1.this, main.class);
					startActivity(intent);
					// EXIT opens main, closes the dialog and finishes this activity.
					dialog.cancel();
					finish();
				}
			});
		AlertDialog alert = builder.create();
		alert.setIcon(R.drawable.ic_launcher);
		alert.show();
	}

	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
	}
	
	/**
	 * Each call builds a new InterstitialAd and request, so every alert or back press loads its
	 * own ad. The listener shows it as soon as it loads, even if the dialog is already up.
	 */
	private void interstitialAd() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
	}

	public void displayInterstitial() {
		// The isLoaded check keeps show() from running on an ad that has not finished loading.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Overrides back without calling super, so back never leaves by itself. It requests an ad and
	 * asks for confirmation: Yes opens main and finishes, and No only closes the dialog.
	 */
	public void onBackPressed() {
		interstitialAd();

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setCancelable(false);
		builder.setMessage("Do you want to exit ?");

		builder.setPositiveButton("Yes ",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(getApplicationContext(),main.class);
						startActivity(intent);
						finish();
					}
				});

		// Setting Negative "NO" Button
		builder.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {

					}
				});

		// Showing Alert Message
		builder.create().show();
	}

}
