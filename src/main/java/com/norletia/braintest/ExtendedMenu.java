/*
 * Shows a full-screen menu that launches a quick game or a training session through the
 * Instruction activity, opens the score history graph, or closes itself. A played-games count,
 * read from the launching intent, is incremented only for quick games and passed on together with
 * the chosen mode. When the scoreboard holds more than five scores, a rate button is added that
 * opens a store link built by GameActivity.getLink. Child activities returning leave the menu
 * open.
 */
package com.norletia.braintest;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

public class ExtendedMenu extends Activity {
	private Button quickGame;
	private Button training;
	private Button back;
	private Button progress;
	private int games;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);   // To cover whole screen
		setContentView(R.layout.menu);
		// Set up front so leaving through the go-back button or the system back key reports 2 to
		// the caller; nothing below changes it.
		setResult(2);
		Bundle bundle = this.getIntent().getExtras();
		// Without extras the count stays 0.
		if (bundle!=null) { 
			games = bundle.getInt("games");
		}
		
		quickGame = (Button) findViewById(R.id.quick_game);
	    quickGame.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					startQuickGame();
			}
	    });
	    
	    training = (Button) findViewById(R.id.training);
	    training.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					startTraining();
			}
	    });
	    
	    progress = (Button) findViewById(R.id.see_progress);
	    progress.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					showHistory();
			}
	    });
	    
	    back = (Button) findViewById(R.id.go_back);
	    back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					finish();
			}
	    });
	    showRateButton();
	}
	
	/**
	 * Opens and closes its own scoreboard connection; 6 stored rows show the button, 5 do not.
	 */
	public void showRateButton() {
		ScoreboardAdapter scoreboardDb = new ScoreboardAdapter(this);
		scoreboardDb.open();
		Cursor c = scoreboardDb.fetchAllScores();
		if(c.getCount()>5){
			LinearLayout ll = (LinearLayout) this.findViewById(R.id.rate_placeholder);
			Button rateButton = new Button(this);
			rateButton.setText(R.string.rate);
			rateButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
			rateButton.setTextSize(25);
			rateButton.setBackgroundResource(R.drawable.greenbutton);
			rateButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Intent setIntent = new Intent(Intent.ACTION_VIEW);
					// The link is a store prefix joined with the basegame resource string.
					setIntent.setData(Uri.parse(GameActivity.getLink(getResources(),R.string.basegame)));
					startActivity(setIntent);
				}
			});
			ll.addView(rateButton);
		}
		c.close();
		scoreboardDb.close();
	}
	
	/**
	 * The increment persists in this activity, so starting from 10, successive quick games pass
	 * 11, then 12.
	 */
	public void startQuickGame() {
		games++;
		Intent i = new Intent(this, Instruction.class);
		i.putExtra("games", games);
		i.putExtra("mode", GameActivity.QUICK_GAME);
        startActivityForResult(i, 0);
	}
	
	/**
	 * Passes the current count unchanged, so training sessions do not add to it.
	 */
	public void startTraining() {
		Intent i = new Intent(this, Instruction.class);
		i.putExtra("games", games);
		i.putExtra("mode", GameActivity.TRAINING_GAME);
        startActivityForResult(i, 0);
	}
	
	public void showHistory() {
		Intent i = new Intent(this, HistoryGraph.class);
        startActivityForResult(i, 0);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	}
}
