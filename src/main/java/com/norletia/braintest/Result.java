/*
 * onCreate does all the work. It reads the score extra and shows it with a percent sign. It then
 * writes one row through a ScoreboardAdapter opened and closed around the insert, and makes the
 * return button finish with RESULT_OK.
 */
package com.norletia.braintest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the final score and stores it. The date is kept as sortable text, because
 * ScoreboardAdapter.fetchAllScores orders the scores by it.
 */
public class Result extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_result);

		// A missing score shows as 0% and is stored as 0.
		int score = getIntent().getIntExtra("score", 0);
		((TextView) findViewById(R.id.result_value)).setText(Integer.toString(score) + "%");
		if (savedInstanceState == null) { // stored once, not again when the screen is recreated
			ScoreboardAdapter scoreboardDb = new ScoreboardAdapter(this);
			scoreboardDb.open();
			// The pattern is fixed-width with the year first, and Locale.US keeps the digits
			// ASCII, so text order equals time order.
			String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
			scoreboardDb.addScore("Player", date, score);
			scoreboardDb.close();
		}

		findViewById(R.id.return_to_menu).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// GameActivity finishes when Result reports back, as AppTest checks.
				setResult(Activity.RESULT_OK);
				finish();
			}
		});
	}
}
