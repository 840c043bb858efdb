/*
 * onCreate chooses the help text from the mode extra and wires the accept button. The button sends
 * every incoming extra on to GameActivity with a request for a result. onActivityResult runs when
 * that game ends and closes this screen.
 */
package com.norletia.braintest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

/**
 * Shows the help for the game mode in the "mode" extra, then starts GameActivity with the same
 * extras. When the game returns, this screen closes too, so the player is back at the menu.
 */
public class Instruction extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instruction);

		TextView helpText = (TextView) findViewById(R.id.help_text);
		// An intent without a mode counts as a normal game. Normal keeps the layout's help text,
		// since only quick and training replace it.
		int mode = getIntent().getIntExtra("mode", GameActivity.NORMAL_GAME);
		if (mode == GameActivity.QUICK_GAME) {
			helpText.setText(R.string.help_quick);
		}
		if (mode == GameActivity.TRAINING_GAME) {
			helpText.setText(R.string.help_training);
		}

		findViewById(R.id.accept).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Instruction.this, GameActivity.class);
				// This copies all extras, not only mode, so a games count reaches the game too.
				i.putExtras(getIntent());
				startActivityForResult(i, 0);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Closes on any request code and result, cancel included.
		finish();
	}
}
