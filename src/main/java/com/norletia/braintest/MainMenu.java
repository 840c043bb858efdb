/*
 * Both buttons start their screen for a result. No onActivityResult is overridden here, so the
 * menu ignores the codes they return and stays underneath.
 */
package com.norletia.braintest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * The launcher screen: starts a normal game through its instructions, or opens ExtendedMenu.
 */
public class MainMenu extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		findViewById(R.id.start_game).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainMenu.this, Instruction.class);
				// Only MainMenu starts a normal game. Quick and training start from ExtendedMenu.
				i.putExtra("mode", GameActivity.NORMAL_GAME);
				startActivityForResult(i, 0);
			}
		});

		findViewById(R.id.see_more).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// ExtendedMenu's back button returns result code 2, which this menu does not act
				// on.
				startActivityForResult(new Intent(MainMenu.this, ExtendedMenu.class), 0);
			}
		});
	}
}
