/*
 * Runs one level of a shopping-sum game. A Play press draws a target amount from amt, the player
 * taps up to five of 36 priced item images into the slots Display1 to Display5, and the choose
 * button checks whether the chosen prices add up exactly to the target. The shared counter c holds
 * how many slots are filled, a1 to a5 hold their prices and q holds the target. first() to fifth()
 * check each new pick against q and roll it back if it overspends, while Display6 undoes the last
 * pick using the saved remainders rm1 to rm4. Every check is spoken aloud, and after a result
 * sound the next round starts at once; pressing back loads an interstitial ad and asks whether to
 * return to main.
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
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

/**
 * Acts as the single click listener for the 36 item images; the Play, choose and Display6 views
 * get their own anonymous listeners in onCreate instead.
 */
public class level3 extends Activity implements View.OnClickListener {
	/**
	 * im1 to im36 are the tappable items. Display1 to Display5 are the five pick slots, filled
	 * left to right as c grows. Display6 is handled as the undo control, not as a slot, and no
	 * item is ever placed in it.
	 */
	ImageView im1,im2,im3,im4,im5,im6,im7,im8,im9,im10,im11,im12,im13,im14,im15,im16,im17,im18,im19,im20,im21,im22,im23,im24,im25,im26,im27,im28,im29,im30,im31,im32,im33,im34,im35,im36,Display1,Display2,Display3,Display4,Display5,Display6;
	/**
	 * Target amounts as text, parsed into q at the start of each round. Only indices 1 to 41 are
	 * ever drawn, so the first entry, the same amount as the second, never comes up.
	 */
	String []amt={"500","500","350","225","156","242","375","150","71","59","347","256","151","237","87","129","342","453","333","112","56","102","188","86","187","222","345","434","521","419","324","246","171","136","97","85","73","121","144","169","176","196"};
	/**
	 * bChoose scores the current picks and starts the next round; play starts a round, and is also
	 * clicked in code by the choose handler.
	 */
	Button bChoose,play;
	HorizontalScrollView hs;
	/**
	 * Round state shared by every listener: a1 to a5 are slot prices and stay 0 for any slot above
	 * c; c runs from 0 to 5; q is the target; rmK holds q minus the first K prices, saved so undo
	 * can show an earlier remainder without recomputing; total is the sum checked on choose; r1 is
	 * the drawn amt index; d counts rounds started.
	 */
	int a1,a2,a3,a4,a5,i,r1,q,b,c,d,rm1,rm2,rm3,rm4,rm5,total;
	/**
	 * tv2 shows the target amount for the round and tv3 shows the money left after the current
	 * picks.
	 */
	TextView tv2,tv3;
	/**
	 * Replaced by a new Random on every Play press.
	 */
	Random imgr;
	FirebaseAnalytics firebaseAnalytics;
	private InterstitialAd interstitial;
	/**
	 * Starts as an unprepared player so the first release() in the choose handler has an object to
	 * release; each result then swaps in a newly created clip player, and onDestroy releases
	 * whichever is current.
	 */
	MediaPlayer player=new MediaPlayer();
	TextToSpeech tts;

	  /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level3);
        // Locks this screen to portrait.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Logs one SELECT_CONTENT analytics event each time this screen is created, tagged with
		// this level's name and an image content type.
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.ITEM_ID, "BHeemRupeeGame");
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Level3");
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        
        // Every view is looked up once here; all handlers below read these fields, so the lookups
        // must finish before any listener is attached.
        Display1=(ImageView)findViewById(R.id.img1);
		Display2=(ImageView)findViewById(R.id.img2);
		Display3=(ImageView)findViewById(R.id.img3);
		Display4=(ImageView)findViewById(R.id.img4);
		Display5=(ImageView)findViewById(R.id.img5);
		Display6=(ImageView)findViewById(R.id.img6);
		bChoose=(Button)findViewById(R.id.bChoose);
		play=(Button)findViewById(R.id.play);
		tv2=(TextView)findViewById(R.id.tv2);
		tv3=(TextView)findViewById(R.id.tv3);
		hs=(HorizontalScrollView)findViewById(R.id.hs1);
		im1=(ImageView)findViewById(R.id.image1);
		im2=(ImageView)findViewById(R.id.image2);
		im3=(ImageView)findViewById(R.id.image3);
		im4=(ImageView)findViewById(R.id.image4);
		im5=(ImageView)findViewById(R.id.image5);
		im6=(ImageView)findViewById(R.id.image6);
		im7=(ImageView)findViewById(R.id.image7);
		im8=(ImageView)findViewById(R.id.image8);
		im9=(ImageView)findViewById(R.id.image9);
		im10=(ImageView)findViewById(R.id.image10);
		im11=(ImageView)findViewById(R.id.image11);
		im12=(ImageView)findViewById(R.id.image12);
		im13=(ImageView)findViewById(R.id.image13);
		im14=(ImageView)findViewById(R.id.image14);
		im15=(ImageView)findViewById(R.id.image15);
		im16=(ImageView)findViewById(R.id.image16);
		im17=(ImageView)findViewById(R.id.image17);
		im18=(ImageView)findViewById(R.id.image18);
		im19=(ImageView)findViewById(R.id.image19);
		im20=(ImageView)findViewById(R.id.image20);
		im21=(ImageView)findViewById(R.id.image21);
		im22=(ImageView)findViewById(R.id.image22);
		im23=(ImageView)findViewById(R.id.image23);
		im24=(ImageView)findViewById(R.id.image24);
		im25=(ImageView)findViewById(R.id.image25);
		im26=(ImageView)findViewById(R.id.image26);
		im27=(ImageView)findViewById(R.id.image27);
		im28=(ImageView)findViewById(R.id.image28);
		im29=(ImageView)findViewById(R.id.image29);
		im30=(ImageView)findViewById(R.id.image30);
		im31=(ImageView)findViewById(R.id.image31);
		im32=(ImageView)findViewById(R.id.image32);
		im33=(ImageView)findViewById(R.id.image33);
		im34=(ImageView)findViewById(R.id.image34);
		im35=(ImageView)findViewById(R.id.image35);
		im36=(ImageView)findViewById(R.id.image36);

		// b and d start at zero; d then grows by one on each Play press, including the presses
		// made in code from the choose handler.
		b=0;
		d=0;


		
		// Before the first round only Play is shown; the item strip, the choose button, both
		// amount texts and all six slot views stay hidden until Play's handler makes them visible.
		play.setVisibility(View.VISIBLE);
		hs.setVisibility(View.INVISIBLE);
		bChoose.setVisibility(View.INVISIBLE);
		tv2.setVisibility(View.INVISIBLE);
		tv3.setVisibility(View.INVISIBLE);
		Display1.setVisibility(View.INVISIBLE);
		Display2.setVisibility(View.INVISIBLE);
		Display3.setVisibility(View.INVISIBLE);
		Display4.setVisibility(View.INVISIBLE);
		Display5.setVisibility(View.INVISIBLE);
		Display6.setVisibility(View.INVISIBLE);
		
		// The init callback does nothing, so the engine's status is never checked before the speak
		// calls made by the checks and the choose handler.
		tts=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
			
			@Override
			public void onInit(int status) {
				
			}
		});
		
// Choose button: compares the picks with the target, plays a result clip, then starts the next
// round in the same handler.
bChoose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			// Accepted picks always keep the running sum within q and rejected or undone slots are
			// set back to 0, so total is never above q here and a mismatch means money left
			// unspent. Pressing with no picks gives 0, which no drawn target equals, since every
			// amt entry from index 1 up is positive.
			total=a1+a2+a3+a4+a5;
				if(total==q)
				{
					tts.speak("right ", -1, null);
					// The old clip player is released before a new one is created, so only one
					// MediaPlayer is held at a time.
					player.release();
					player=MediaPlayer.create(level3.this, R.raw.applause);
					player.start();
					// performClick runs Play's handler right away, drawing a new target and making
					// Display1 to Display6 visible. The hides below must come after this call, or
					// the emptied slots would be shown again for the new round.
					play.performClick();  //call play button
					play.setVisibility(View.INVISIBLE);      // hide play button
					c=0;										//set value of c=0
					Display1.setVisibility(View.INVISIBLE);    //hide chosen item
					Display2.setVisibility(View.INVISIBLE);
					Display3.setVisibility(View.INVISIBLE);
					Display4.setVisibility(View.INVISIBLE);
					Display5.setVisibility(View.INVISIBLE);
					
				}
				else
				{
					// Reached when total is below q, since picks never exceed it. Apart from the
					// spoken word and the clip, this branch does the same steps as the right
					// branch.
					tts.speak("wrong", -1, null);
					player.release();
					player=MediaPlayer.create(level3.this, R.raw.try_again);
					player.start();
					play.performClick();  //call play button
					play.setVisibility(View.INVISIBLE);			//hide play button
					c=0;										//set value of c=0
					Display1.setVisibility(View.INVISIBLE);    //hide chosen item
					Display2.setVisibility(View.INVISIBLE);
					Display3.setVisibility(View.INVISIBLE);
					Display4.setVisibility(View.INVISIBLE);
					Display5.setVisibility(View.INVISIBLE);
					
				}
				// Clearing the prices restores the rule that slots above c hold 0, which first()
				// to fifth() and the next total rely on.
				a1=0;		//set value of a1 to 0
				a2=0;		//set value of a2 to 0
				a3=0;		//set value of a3 to 0
				a4=0;		//set value of a4 to 0
				a5=0;		//set value of a5 to 0
				total=0;	//set value of total to 0
			}
		});
	// Play button: shows the game views and draws the target. nextInt(41)+1 gives 1 to 41, so
	// amt[0] is never picked. tv3 starts equal to the target because nothing has been spent yet.
	play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// On the first round this makes the empty slots visible too; on rounds started
				// from the choose handler, Display1 to Display5 are hidden again straight after
				// this handler returns.
				hs.setVisibility(View.VISIBLE);		//show horizontal scroll view
				bChoose.setVisibility(View.VISIBLE);	//show choose button
				tv2.setVisibility(View.VISIBLE);	// show selected amount
				tv3.setVisibility(View.VISIBLE);// show remaining rupees after selection
				Display1.setVisibility(View.VISIBLE);
				Display2.setVisibility(View.VISIBLE);
				Display3.setVisibility(View.VISIBLE);
				Display4.setVisibility(View.VISIBLE);
				Display5.setVisibility(View.VISIBLE);
				Display6.setVisibility(View.VISIBLE);
				imgr=new Random();
				 // Example: if nextInt returns 7, r1 is 8 and the target is amt[8], 71, which can
				 // be paid exactly with items priced 50, 20 and 1.
				 r1=imgr.nextInt(41)+1;
				tv2.setText(amt[r1]);
				tv3.setText(amt[r1]);
				// q must be set before any item tap counts, since first() to fifth() and the
				// choose handler all compare against it. Each amt entry is plain digits, so
				// parseInt returns its value directly.
				q=Integer.parseInt(amt[r1]);
				// Play stays hidden for the rest of the game; from now on only the choose handler
				// starts rounds, by clicking it in code.
				play.setVisibility(View.INVISIBLE);
				d++;
			}
		});
	// removes the most recently chosen item
	Display6.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// Undo hides slot c, zeroes its price and shows the remainder saved when slot c-1 was
			// accepted, or q when c is 1. Those saved values stay correct because a rejected pick
			// only overwrites the remainder for its own slot. Example: q 71 with picks 50, 20 and
			// 1 gives c 3; one press shows rm2, 1, and leaves c at 2. With c at 0 no branch
			// matches and nothing changes.
			if(c==5)
			{
				Display5.setVisibility(View.INVISIBLE);
				c--;
				a5=0;
				tv3.setText(rm4+"");
			}
			else if(c==4)
			{
				Display4.setVisibility(View.INVISIBLE);
				c--;
				a4=0;
				tv3.setText(rm3+"");
			}
			else if(c==3)
			{
				Display3.setVisibility(View.INVISIBLE);
				c--;
				a3=0;
				tv3.setText(rm2+"");
			}
			else if(c==2)
			{
				Display2.setVisibility(View.INVISIBLE);
				c--;
				a2=0;
				tv3.setText(rm1+"");
			}
			else if(c==1)
			{
				Display1.setVisibility(View.INVISIBLE);
				c--;
				a1=0;
				tv3.setText(q+"");
			}
		}
	});
	
	// All 36 images share this activity's onClick, which tells them apart by view id.
	im1.setOnClickListener(this);
    im2.setOnClickListener(this);
    im3.setOnClickListener(this);
    im4.setOnClickListener(this);
    im5.setOnClickListener(this);
    im6.setOnClickListener(this);
    im7.setOnClickListener(this);
    im8.setOnClickListener(this);
    im9.setOnClickListener(this);
    im10.setOnClickListener(this);
    im11.setOnClickListener(this);
    im12.setOnClickListener(this);
    im13.setOnClickListener(this);
    im14.setOnClickListener(this);
    im15.setOnClickListener(this);
    im16.setOnClickListener(this);
    im17.setOnClickListener(this);
    im18.setOnClickListener(this);
    im19.setOnClickListener(this);
    im20.setOnClickListener(this);
    im21.setOnClickListener(this);
    im22.setOnClickListener(this);
    im23.setOnClickListener(this);
    im24.setOnClickListener(this);
    im25.setOnClickListener(this);
    im26.setOnClickListener(this);
    im27.setOnClickListener(this);
    im28.setOnClickListener(this);
    im29.setOnClickListener(this);
    im30.setOnClickListener(this);
    im31.setOnClickListener(this);
    im32.setOnClickListener(this);
    im33.setOnClickListener(this);
    im34.setOnClickListener(this);
    im35.setOnClickListener(this);
    im36.setOnClickListener(this);
		
    }
    /**
     * Walks the view tree depth first: clears the callback of each background drawable, recurses
     * into every child, and only then removes a group's children, so the child count the loop
     * reads stays fixed while it runs. A null view is skipped and any exception is swallowed, so a
     * partial teardown ends without error.
     */
    public static void unbindDrawables(View view) {
		try {
			if (view!=null) {
				if (view.getBackground()!=null) {
					view.getBackground().setCallback(null);
				}
				if (view instanceof ViewGroup) {
					for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
						unbindDrawables(((ViewGroup) view).getChildAt(i));
					}

					((ViewGroup) view).removeAllViews();
				}
			}
		} catch (Exception e) {
		}
	}
    @Override
	protected void onDestroy() {
		super.onDestroy();
		// R.id.background is taken to be the root of this layout. Unbinding happens after
		// super.onDestroy, then the last sound player is released and the speech engine shut down.
		unbindDrawables(findViewById(R.id.background));
		// Only asks the runtime for a collection; it may or may not happen.
		System.gc();
		// Releases whichever clip player is current, which is the initial unprepared one if no
		// round was ever scored.
		player.release();
		tts.shutdown();

	}
    @Override
	public void onClick(View v) {
	
		// Every item case follows one pattern: c is raised first, so it names the slot to fill;
		// that slot gets the item image and price, and the matching check from first() to fifth()
		// runs and may roll the pick back. A sixth pick raises c to 6, matches no slot and is
		// pulled back to 5, so it is ignored without speech. Only the picture and price differ
		// between cases.
		switch (v.getId()) {
	
		
		// Example with q 150 and no picks yet: c becomes 1, slot 1 shows this item, a1 is 100, and
		// first() puts 50 in tv3.
		case R.id.image1:
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.cup1);
				a1=100;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.cup1);
					a2=100;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.cup1);
			a3=100;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.cup1);
			a4=100;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.cup1);
			a5=100;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;

		// Priced 50, the same as image20, with a different picture.
		case R.id.image2:	//id of chain1
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.chn1);
				a1=50;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.chn1);
					a2=50;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.chn1);
			a3=50;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.chn1);
			a4=50;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.chn1);
			a5=50;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;
		
		// Priced 5, the same as image21.
		case R.id.image3:
			
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.bis1);
				a1=5;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.bis1);
					a2=5;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.bis1);
			a3=5;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.bis1);
			a4=5;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.bis1);
			a5=5;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;
			
		// Same picture and same price, 10, as image22.
		case R.id.image4:
			
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.bis101);
				a1=10;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.bis101);
					a2=10;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.bis101);
			a3=10;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.bis101);
			a4=10;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.bis101);
			a5=10;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;
			
		// Priced 20, the same as image23.
		case R.id.image5:
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.st1);
				a1=20;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.st1);
					a2=20;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.st1);
			a3=20;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.st1);
			a4=20;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.st1);
			a5=20;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;
		// Priced 1, the smallest price here and shared with image24, so it can close a remaining
		// gap of 1.
		case R.id.image6:
			
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.chclt1);
				a1=1;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.chclt1);
					a2=1;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.chclt1);
			a3=1;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.chclt1);
			a4=1;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.chclt1);
			a5=1;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;
			
		// Priced 2, the same as image25.
		case R.id.image7:
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.bm4);
				a1=2;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.bm4);
					a2=2;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.bm4);
			a3=2;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.bm4);
			a4=2;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.bm4);
			a5=2;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;
		// Priced 299, so any target below that rejects it even as a first pick. Example: q 150
		// gives rm1 of -149, tv3 back to 150, slot 1 hidden and c at 0.
		case R.id.image8:
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.botl1);
				a1=299;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.botl1);
					a2=299;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.botl1);
			a3=299;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.botl1);
			a4=299;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.botl1);
			a5=299;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;
		
		// Priced 249; with q 500 it can be picked twice, leaving 2.
		case R.id.image9:
			
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.box1);
				a1=249;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.box1);
					a2=249;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.box1);
			a3=249;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.box1);
			a4=249;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.box1);
			a5=249;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;	
		
		// Priced 365; only targets of 365 or more accept it.
		case R.id.image10:
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.cup2);
				a1=365;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.cup2);
					a2=365;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.cup2);
			a3=365;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.cup2);
			a4=365;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.cup2);
			a5=365;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;
		
		// Priced 321.
		case R.id.image11:
			
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.pouch1);
				a1=321;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.pouch1);
					a2=321;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.pouch1);
			a3=321;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.pouch1);
			a4=321;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.pouch1);
			a5=321;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;
		
		// Priced 278.
		case R.id.image12:c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.watch1);
			a1=278;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.watch1);
				a2=278;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.watch1);
		a3=278;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.watch1);
		a4=278;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.watch1);
		a5=278;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;
		// Priced 170.
		case R.id.image13:
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.hr1);
				a1=170;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.hr1);
					a2=170;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.hr1);
			a3=170;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.hr1);
			a4=170;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.hr1);
			a5=170;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;
		
		// Priced 420. With q 500 as a first pick it leaves 80 in tv3.
		case R.id.image14:
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.ln1);
				a1=420;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.ln1);
					a2=420;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.ln1);
			a3=420;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.ln1);
			a4=420;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.ln1);
			a5=420;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;
			
	// Priced 290, the same as image19.
	case R.id.image15:
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.botl2);
				a1=290;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.botl2);
					a2=290;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.botl2);
			a3=290;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.botl2);
			a4=290;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.botl2);
			a5=290;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;
			
	// Priced 273.
	case R.id.image16:
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.cup3);
				a1=273;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.cup3);
					a2=273;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.cup3);
			a3=273;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.cup3);
			a4=273;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.cup3);
			a5=273;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;			
		
		// Priced 258.
		case R.id.image17:
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.box2);
				a1=258;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.box2);
					a2=258;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.box2);
			a3=258;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.box2);
			a4=258;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.box2);
			a5=258;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;
			
	// Priced 187; with q 187, drawn from amt[24], this one pick matches the target exactly.
	case R.id.image18:
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.watch2);
				a1=187;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.watch2);
					a2=187;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.watch2);
			a3=187;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.watch2);
			a4=187;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.watch2);
			a5=187;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;	
		
	// Priced 290, the same as image15.
	case R.id.image19:
			
			c++;
			if(c==1)
			{
				Display1.setVisibility(View.VISIBLE);
				Display1.setImageResource(R.drawable.pouch2);
				a1=290;		       //chosen item price
				first();
			}
				else if(c==2)
				{
					Display2.setVisibility(View.VISIBLE);
					Display2.setImageResource(R.drawable.pouch2);
					a2=290;
					second();
				}
		else if(c==3)
		{
			Display3.setVisibility(View.VISIBLE);
			Display3.setImageResource(R.drawable.pouch2);
			a3=290;
			third();
		}
		else if(c==4)
		{
			Display4.setVisibility(View.VISIBLE);
			Display4.setImageResource(R.drawable.pouch2);
			a4=290;
			fourth();
		}
		else if(c==5)
		{
			Display5.setVisibility(View.VISIBLE);
			Display5.setImageResource(R.drawable.pouch2);
			a5=290;
			fifth();
		}
		else if(c>5)
		{
			c=5;
		}
			break;	
	
	// Priced 50, the same as image2. With q 71, picks of 50, 20 and 1 spend it exactly.
	case R.id.image20:
		
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.chn2);
			a1=50;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.chn2);
				a2=50;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.chn2);
		a3=50;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.chn2);
		a4=50;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.chn2);
		a5=50;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;

	// Priced 5, the same as image3.
	case R.id.image21:
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.bis2);
			a1=5;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.bis2);
				a2=5;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.bis2);
		a3=5;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.bis2);
		a4=5;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.bis2);
		a5=5;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;	

	// Reuses the image4 picture and its price of 10.
	case R.id.image22:
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.bis101);
			a1=10;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.bis101);
				a2=10;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.bis101);
		a3=10;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.bis101);
		a4=10;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.bis101);
		a5=10;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;
			
	// Priced 20, the same as image5.
	case R.id.image23:
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.st2);
			a1=20;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.st2);
				a2=20;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.st2);
		a3=20;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.st2);
		a4=20;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.st2);
		a5=20;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;
		
		
	// Priced 1, the same as image6.
	case R.id.image24:
		
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.chclt2);
			a1=1;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.chclt2);
				a2=1;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.chclt2);
		a3=1;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.chclt2);
		a4=1;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.chclt2);
		a5=1;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;
		
	// Priced 2, the same as image7.
	case R.id.image25:
		
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.bm5);
			a1=2;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.bm5);
				a2=2;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.bm5);
		a3=2;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.bm5);
		a4=2;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.bm5);
		a5=2;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;
	
	// Priced 324; with q 324, drawn from amt[30], it matches alone.
	case R.id.image26:
		
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.box3);
			a1=324;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.box3);
				a2=324;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.box3);
		a3=324;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.box3);
		a4=324;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.box3);
		a5=324;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;
	
	// Priced 437; only the targets 453, 500 and 521 in amt accept it.
	case R.id.image27:
		
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.botl3);
			a1=437;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.botl3);
				a2=437;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.botl3);
		a3=437;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.botl3);
		a4=437;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.botl3);
		a5=437;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;
		
	// Priced 499, the top price here and shared with image32; only the targets 500 and 521 can
	// take it. Example: q 500 with this and then a 1-priced item spends the target exactly.
	case R.id.image28:
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.cup4);
			a1=499;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.cup4);
				a2=499;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.cup4);
		a3=499;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.cup4);
		a4=499;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.cup4);
		a5=499;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;	
		
	// Priced 233.
	case R.id.image29:
		
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.pouch3);
			a1=233;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.pouch3);
				a2=233;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.pouch3);
		a3=233;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.pouch3);
		a4=233;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.pouch3);
		a5=233;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;
		
	// Priced 225; with q 225, drawn from amt[3], it matches alone.
	case R.id.image30:
		
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.watch3);
			a1=225;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.watch3);
				a2=225;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.watch3);
		a3=225;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.watch3);
		a4=225;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.watch3);
		a5=225;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;	
		
	// Priced 135.
	case R.id.image31:
		
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.hr2);
			a1=135;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.hr2);
				a2=135;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.hr2);
		a3=135;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.hr2);
		a4=135;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.hr2);
		a5=135;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;

	// Priced 499, the same as image28.
	case R.id.image32:
		
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.ln2);
			a1=499;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.ln2);
				a2=499;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.ln2);
		a3=499;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.ln2);
		a4=499;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.ln2);
		a5=499;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;
		
	// Priced 378.
	case R.id.image33:
		
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.botl4);
			a1=378;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.botl4);
				a2=378;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.botl4);
		a3=378;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.botl4);
		a4=378;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.botl4);
		a5=378;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;
				
	// Priced 199.
	case R.id.image34:
		
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.box4);
			a1=199;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.box4);
				a2=199;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.box4);
		a3=199;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.box4);
		a4=199;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.box4);
		a5=199;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;

	// Priced 329.
	case R.id.image35:
		
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.watch4);
			a1=329;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.watch4);
				a2=329;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.watch4);
		a3=329;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.watch4);
		a4=329;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.watch4);
		a5=329;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;		
		
	// Priced 236, the last of the 36 item cases.
	case R.id.image36:
		
		c++;
		if(c==1)
		{
			Display1.setVisibility(View.VISIBLE);
			Display1.setImageResource(R.drawable.pouch4);
			a1=236;		       //chosen item price
			first();
		}
			else if(c==2)
			{
				Display2.setVisibility(View.VISIBLE);
				Display2.setImageResource(R.drawable.pouch4);
				a2=236;
				second();
			}
	else if(c==3)
	{
		Display3.setVisibility(View.VISIBLE);
		Display3.setImageResource(R.drawable.pouch4);
		a3=236;
		third();
	}
	else if(c==4)
	{
		Display4.setVisibility(View.VISIBLE);
		Display4.setImageResource(R.drawable.pouch4);
		a4=236;
		fourth();
	}
	else if(c==5)
	{
		Display5.setVisibility(View.VISIBLE);
		Display5.setImageResource(R.drawable.pouch4);
		a5=236;
		fifth();
	}
	else if(c>5)
	{
		c=5;
	}
		break;
		
		}
		}
    
	/**
	 * Checks the first pick against the target. rm1 is stored even when negative, but on rejection
	 * tv3 shows q, slot 1 is hidden and c and a1 go back to 0, so the next tap tries slot 1 again.
	 * Undo only reads rm1 once c reaches 2, after a valid first pick has been stored.
	 */
	public void first()
	{
		rm1=q-a1;
		if(a1<=q)
		{
			tv3.setText(rm1+"");
			// The words and number are joined with no spaces; for example q 150 and a1 100 gives
			// the text "you have50Rupees".
			tts.speak("you have"+(q-a1)+"Rupees", -1, null);
			
		}
		else
		{
			tv3.setText(q+"");
			tts.speak("selected item  cost  more than remaining money", -1, null);
			Display1.setVisibility(View.INVISIBLE);
			c=0;
			a1=0;
		}
	}
/**
 * The same check with two picks. On overspend, tv3 falls back to rm1, the value saved when pick
 * one was accepted, and c returns to 1 with a2 at 0. Example: q 71 with a1 50 and a2 50 gives rm2
 * of -29, so tv3 shows 21 and slot 2 empties.
 */
public void second()
		{
			rm2=q-(a1+a2);
		if(a1+a2<=q)
		{
			tv3.setText(rm2+"");
			tts.speak("you have"+(q-(a1+a2))+"Rupees", -1, null);
			
		}
		else
		{
			tv3.setText(rm1+"");
			tts.speak("selected item  cost  more than remaining money", -1, null);
			Display2.setVisibility(View.INVISIBLE);
			c=1;
			a2=0;
		}
	}
	/**
	 * Example: q 71 after picks of 50 and 20, so rm2 is 1; a pick of 299 makes rm3 -298, tv3
	 * returns to 1, slot 3 hides, c is 2 and a3 is 0, while rm1 and rm2 stay as they were for
	 * undo.
	 */
	public void third()
	{
			rm3=q-(a1+a2+a3);
		if(a1+a2+a3<=q)
		{
			tv3.setText(rm3+"");
			tts.speak("you have"+(q-(a1+a2+a3))+"Rupees", -1, null);
		}
		else
		{
			tv3.setText(rm2+"");
			tts.speak("selected item  cost  more than remaining money", -1, null);
			Display3.setVisibility(View.INVISIBLE);
			c=2;
			a3=0;
		}
		
	}
			/**
			 * On rejection tv3 shows rm3, c goes to 3 and a4 to 0; because c ends one below where
			 * the tap put it, the next tap fills the same slot again.
			 */
			public void fourth()
			{
				rm4=q-(a1+a2+a3+a4);
		if(a1+a2+a3+a4<=q)
		{
			tv3.setText(rm4+"");
			tts.speak("you have"+(q-(a1+a2+a3+a4))+"Rupees", -1, null);
		}
		else
		{
			tv3.setText(rm3+"");
			tts.speak("selected item  cost  more than remaining money", -1, null);
			Display4.setVisibility(View.INVISIBLE);
			c=3;
			a4=0;
		}
		
			}
			/**
			 * After an accepted fifth pick c stays at 5, and further item taps are ignored until
			 * undo or choose frees a slot.
			 */
			public void fifth()
			{
				rm5=q-(a1+a2+a3+a4+a5);
				if (a1+a2+a3+a4+a5<=q) 
				{
					tv3.setText(rm5+"");
					tts.speak("you have"+(q-(a1+a2+a3+a4+a5))+"Rupees", -1, null);
					
				}
				else {
					tv3.setText(rm4+"");
					tts.speak("selected item  cost  more than remaining money", -1, null);
					Display5.setVisibility(View.INVISIBLE);
					c=4;
					a5=0;
					
				}
			}
			/**
			 * Only defers to the base class; nothing extra happens when the user leaves the
			 * screen.
			 */
			@Override
	        public void onUserLeaveHint() {

	            super.onUserLeaveHint();
	        }
			/**
			 * Builds a new interstitial on each call and requests an ad. The listener shows it
			 * from onAdLoaded when loading finishes, so the ad can appear over the exit dialog
			 * that onBackPressed opens straight after this call.
			 */
			private void interstitialAd() {
				 interstitial = new InterstitialAd(this);
			      // Insert the Ad Unit ID
			      interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

			      // Request for Ads
			      AdRequest adRequest = new AdRequest.Builder().build();

			      // Load ads into Interstitial Ads
			      interstitial.loadAd(adRequest);

			      // Prepare an Interstitial Ad Listener
			      interstitial.setAdListener(new AdListener() {
			          
			        @Override
			        public void onAdLoaded() {
			          // Call displayInterstitial() function
			          displayInterstitial();
			        }
			      });		
			}
			/**
			 * Reads the interstitial field, so interstitialAd() must have run first; it is only
			 * called from that method's load listener.
			 */
			public void displayInterstitial() {
				  // If Ads are loaded, show Interstitial else show nothing.
				  if (interstitial.isLoaded()) {
				    interstitial.show();
				  }
				}
			
			/**
			 * Replaces the default back action: the ad request goes out first, then a dialog asks
			 * whether to exit. setCancelable(false) means neither back nor an outside tap can
			 * dismiss it.
			 */
			@Override
		    public void onBackPressed() 
			{
				interstitialAd();
			    AlertDialog.Builder builder = new AlertDialog.Builder(this);
			    builder.setCancelable(false);
			    builder.setMessage("Do you want to exit ?");
			   
			    builder.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
			    	
			        @Override
			        public void onClick(DialogInterface dialog, int which) {
			            //close this activity
			        	Intent intent=new Intent(getApplicationContext(),main.class);
			            // Yes opens main and finishes this screen, so back from main does not
			            // return to this round.
			            startActivity(intent);
			            finish();
			        	
			        }
			        
			        
			    });
			    
			    // No has an empty handler; the dialog closes on its own and the round in progress
			    // is left as it was.
			    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				});
			    
			    builder.create().show();
			}	
}
