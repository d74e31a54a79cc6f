/*
 * Shows a two-frame logo splash sized for the display, then opens main. launchGame picks the large
 * or small frame set. Each animate method builds the AnimationDrawable, posts Starter to begin it,
 * and starts an 8000 ms timer whose onFinish hides the image, stops the drawable, starts main and
 * finishes. onUserLeaveHint and onDestroy use the shared animation and timer_animation fields to
 * stop and cancel them, so main is not opened after the splash is gone.
 */
package com.brirovik.BheemRupeeGame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Animation extends Activity {

	ImageView cast_view_anim;
	/**
	 * Set during onCreate by whichever animate method runs; Starter, onUserLeaveHint and onDestroy
	 * use it without a null check.
	 */
	public AnimationDrawable animation;
	ImageView animationimage;
	CountDownTimer timer_animation;
	int t = 0,width,height;
	int margin_left, margin_top;
	DisplayMetrics displayMetrics;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.animation);
	        // Must follow setContentView, since both animate methods look up R.id.imageview in
	        // that layout.
	        launchGame();
	}

	private void launchGame() {
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		// An exact 800x444 display gets the large frames even though its density might match the
		// small branch. The check runs first, so it wins. Every other density except low and high
		// also falls through to the large frames.
		if (displayMetrics.widthPixels == 800
				&& displayMetrics.heightPixels == 444) {
			animateCastBheemLarge();
		} else if (displayMetrics.densityDpi == DisplayMetrics.DENSITY_LOW
				|| displayMetrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
			animateCastBheemSmall();
		} else {
			animateCastBheemLarge();
		}
	}

	public void animateCastBheemLarge() {

		animation = new AnimationDrawable();
		animation.addFrame(getResources().getDrawable(
				R.drawable.gg_logo_960_540_c), 4000);
		animation.addFrame(getResources().getDrawable(
				R.drawable.tigris_logo960x540_c), 4000);

		cast_view_anim = (ImageView) findViewById(R.id.imageview);
		cast_view_anim.setImageDrawable(animation);
		// Starting through a posted Runnable defers start() until after onCreate returns and the
		// view is attached, which an AnimationDrawable needs in order to run; the setOneShot call
		// below still applies because Starter has not run yet.
		cast_view_anim.post(new Starter());
		animation.setOneShot(true);
		// Two frames of 4000 ms make 8000 ms, so the timer fires about when the last frame ends;
		// onTick is empty, so the 1000 ms interval has no effect.
		timer_animation = new CountDownTimer(8000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				cast_view_anim.setVisibility(View.INVISIBLE);
				animation.stop();
				Intent intent = new Intent(Animation.this, main.class);
				startActivity(intent);
				finish();
			}
		}.start();

	}

	public void animateCastBheemSmall() {

		animation = new AnimationDrawable();
		animation.addFrame(getResources().getDrawable(
				R.drawable.gg_logo_480_320_c), 4000);
		animation.addFrame(getResources().getDrawable(
				R.drawable.tigris_logo_480x320_c), 4000);

		cast_view_anim = (ImageView) findViewById(R.id.imageview);
		cast_view_anim.setImageDrawable(animation);
		cast_view_anim.post(new Starter());
		// Looping is set here, but the same 8000 ms timer stops the drawable around the end of its
		// first pass.
		animation.setOneShot(false);
		timer_animation = new CountDownTimer(8000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				cast_view_anim.setVisibility(View.INVISIBLE);
				animation.stop();
				Intent intent = new Intent(Animation.this, main.class);
				startActivity(intent);
				finish();
			}
		}.start();
	}

	class Starter implements Runnable {
		public void run() {
			animation.start();
		}
	}
	
	@Override
public void onUserLeaveHint () {
		super.onUserLeaveHint();
		animation.stop();

		// Cancelling the timer keeps onFinish from starting main after the user has left; finish
		// then drops the splash.
		if(timer_animation != null)
		{
			timer_animation.cancel();
		}
		finish();
}
	
private void unbindDrawables(View view)
{
    if (view.getBackground() != null)
    {
      view.getBackground().setCallback(null);
    }
    if (view instanceof ViewGroup)
    {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
        unbindDrawables(((ViewGroup) view).getChildAt(i));
       ((ViewGroup) view).removeAllViews();
    }
}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		animation.stop();
		if(timer_animation != null)
		{
			timer_animation.cancel();
		}
		
	}

}
