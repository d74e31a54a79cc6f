/*
 * Main menu screen, locked to portrait, that listens to its own three buttons and starts level1,
 * level2 or level3 for whichever one is tapped.
 */
package com.brirovik.BheemRupeeGame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

/**
 * Main menu: one button per level, each opening that level.
 */
public class main extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		findViewById(R.id.btn1).setOnClickListener(this);
		findViewById(R.id.btn2).setOnClickListener(this);
		findViewById(R.id.btn3).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the three level buttons are registered, so any other id falls through and does
		// nothing. The menu is not finished, so Back from a level can return to it.
		switch (v.getId()) {
		case R.id.btn1:
			startActivity(new Intent(main.this, level1.class));
			break;
		case R.id.btn2:
			startActivity(new Intent(main.this, level2.class));
			break;
		case R.id.btn3:
			startActivity(new Intent(main.this, level3.class));
			break;
		}
	}
}
