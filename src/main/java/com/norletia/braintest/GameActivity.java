/*
 * Runs one round of the ball memory game: it sizes the play area from the display, places numbered
 * Ball views at random non-overlapping spots, and hands touches on them to TestLogic, which calls
 * back here to show or repurpose the go-further button, hide balls and report the score. Game mode
 * and a played-games count come from intent extras; the count unlocks one-time achievements stored
 * through AchievementsAdapter, skipped in training mode. A finished non-training game opens
 * Result, and when it returns this activity finishes with RESULT_OK. A banner ad follows the
 * pause, resume and destroy callbacks.
 */
package com.norletia.braintest;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class GameActivity extends Activity {
	
	private TestLogic testLogic;
    private int width;
    private int height;
    private FrameLayout layout;   
    private Button goFurther;    
    private AdView adView;	
    public static final int NORMAL_GAME = 0;
    public static final int QUICK_GAME = 1;
    public static final int TRAINING_GAME = 2;
    private int gameMode;
    private int bSize;
    private AchievementsAdapter achievements;
    
    /**
     * The same set is handed to TestLogic; number 0 marks the placeholder returned when no ball
     * matches, and placed balls are numbered from 1 up.
     */
    private Set<Ball> balls = new HashSet<Ball>();
    private Random rand = new Random();
    
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);   // To cover whole screen
		setContentView(R.layout.game);
		achievements = new AchievementsAdapter(this);
		achievements.open();    
		Display display = getWindowManager().getDefaultDisplay(); 
		Point size = new Point();
		// Falls back to the older getWidth and getHeight when getSize is not present at runtime.
		try{
			display.getSize(size);
		} catch (NoSuchMethodError nm) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		width = size.x;
		height = size.y - 10;
		goFurther = (Button) findViewById(R.id.go_further);
		goFurther.setVisibility(View.INVISIBLE);
    	layout = (FrameLayout) findViewById(R.id.game_view);
	
	    adView = (AdView) findViewById(R.id.adView);
	    gameMode = NORMAL_GAME;
	    Bundle bundle = this.getIntent().getExtras();
		if (bundle!=null) {
			// Read first: achievementsUnlocked saves nothing in training games.
			gameMode = bundle.getInt("mode");
			int games = bundle.getInt("games");
			// Thresholds are cumulative: 31 games unlocks both Stubborn and Maniac, and each is
			// saved only the first time.
			if (games > 10) {
				achievementsUnlocked("Stubborn");
			}
			if (games > 30) {
				achievementsUnlocked("Maniac");
			}
			if (games > 50) {
				achievementsUnlocked("Nolife");
			}
		}
	
		testLogic = new TestLogic(this, balls, layout);
		testLogic.startTestStage();
    }
  
	    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any failure building or loading the ad request is printed and ignored, so resume still
        // runs.
        try {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);
        } catch (Throwable e) {
        	e.printStackTrace();
        }
        adView.resume();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        achievements.close();
        super.onDestroy();
    }
	
    /**
     * A touch that misses every ball yields the number-0 placeholder and is consumed without
     * effect; this listener replaces any earlier one on the layout.
     */
    public void acceptBallTouch() {
    	layout.setOnTouchListener(new View.OnTouchListener() {
    		@Override 
    		public boolean onTouch(View v, MotionEvent e) {
	    		float x = e.getX();
	            float y = e.getY();
	            Ball iBall = findBall(x,y);
	           
	            if (iBall.number != 0) {
	            	testLogic.ballTouched(iBall);
	            }
	            
	    		return true;
	        }
    	});
    }
    
    public int getGameMode() {
    	return gameMode;
    }
    
    /**
     * The button calls goFurtherClick at once, but the layout-wide listener is only installed
     * after 500 ms; until then the layout keeps its previous listener, so a ball touch in that
     * window still reaches ballTouched.
     */
    public void allowGoFurther(String buttonText) {
    	goFurther.setText(buttonText);
    	goFurther.setVisibility(View.VISIBLE);
    	goFurther.setOnClickListener(new View.OnClickListener() {
    	    public void onClick(View v) {
    	    	testLogic.goFurtherClick();
    	    }
    	});
    	
    	Handler mHandler = new Handler();
    	mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
			    layout.setOnTouchListener(new View.OnTouchListener() {
			    	@Override 
			    	public boolean onTouch(View v, MotionEvent e) {
			    		testLogic.goFurtherClick();
			    		return true;
			        }
			    });
			}       
    	}, 500); // in ms
    }
    
    public void hideButton() {
    	goFurther.setVisibility(View.INVISIBLE);
    }
    
    /**
     * Repurposes the same button: one press hides it and asks TestLogic to hide all balls.
     */
    public void useGoFurtherAsHideBalls() {
    	goFurther.setText("OK, I Remember");
    	goFurther.setVisibility(View.VISIBLE);
    	goFurther.setOnClickListener(new View.OnClickListener() {
    	    public void onClick(View v) {
    	    	goFurther.setVisibility(View.INVISIBLE);
    	    	testLogic.hideAllBalls();	    	
    		}
    	});
    }
    
    /**
     * Example with width 600, height 1000, startFrom 5: bSize starts at max(75, 100) = 100, minus
     * 2 per ball gives 90, and the caps 280 and 480 leave 90. Numbers rise by 1 to 3 each step,
     * e.g. 2, 3, 6. Requests above 30 balls are capped at 30.
     */
    public void addRandomBalls(int startFrom) {
    	int nextBall=0;
    	int ballCount=Math.min(startFrom,30);
    	bSize = Math.max(75, height/10); // ball size 
    	bSize = bSize - ballCount*2;
    	bSize = Math.min(bSize,width/2-20);
    	bSize = Math.min(bSize,height/2-20);	
    	while (balls.size()<ballCount) {
    		nextBall+=rand.nextInt(3)+1;  //Next ball will be at least this far	
    		int xx;
    		int yy;	
    		int count=0;
    		do {   //maximum 100 attempts to create non-overlapping ball
    			// x ranges from bSize+10 to width-bSize-31, e.g. 100 to 479 above; max(1, ...)
    			// keeps the nextInt bound positive on small screens.
    			xx = rand.nextInt(Math.max(1,(width-(bSize*2)-40))) + bSize+10; // random position on x 
      			yy = rand.nextInt(Math.max(1,(height-(bSize*2)-130))) + bSize+10; 
      			count++;
    		} while (isOverlappingBall(xx,yy) && (count<100));
   			// Restarting clears every placed ball and the numbering, so the whole set is laid out
   			// again at the smaller size.
   			if (count>=100) { // maximum attempts exceeded; reducing ball size
   				balls.clear();
   				layout.removeAllViews();
   				nextBall=0;
   				bSize=bSize-3; //size gradually reduced by 3px until all balls fit
   			} else {
   				addBall(nextBall,xx,yy,bSize);
   			}
    	}
    	layout.postInvalidate();
    }
	   
	public void addBall(int n, float x, float y, int r) {
		final Ball newBall = new Ball(this, n, x, y, r);	
		this.balls.add(newBall);
		layout.addView(newBall);
	}
	
	public boolean isWithinBall(Ball ball, float xx, float yy) {
		return ball.getDistance(xx,yy)<ball.r;
	} 

	/**
	 * Returns the nearest ball, or a fresh number-0 placeholder when the set is empty.
	 */
	public Ball findClosestBall(float xx, float yy) {
		Ball retVal = new Ball(this, 0, 0, 0, 0);
		double minDist = height+width;
		for (Ball ball : balls) {
			double dist = ball.getDistance(xx,yy);
			if (dist<minDist) {
				minDist = dist;
				retVal = ball;
			} 
		}
		return retVal;
	}
	
	public boolean isOverlappingBall(float xx, float yy) {
		for (Ball ball : balls) {
			// Centers nearer than 2.2 radii count as overlapping, e.g. 198 px for bSize 90,
			// leaving about 18 px between edges.
			if (ball.getDistance(xx,yy)<bSize*11/5) {
				return true;
			} 
		}
		return false;
	}

	/**
	 * Returns the first ball in HashSet iteration order whose disk contains the point, otherwise a
	 * number-0 placeholder.
	 */
	public Ball findBall(float xx, float yy) {
		for (Ball ball : balls) {
			if (isWithinBall(ball,xx,yy)) {
				return ball;
			}
		}
		return new Ball(this, 0, 0, 0, 0);
	}
	
	/**
	 * Training returns straight to the caller with RESULT_OK; other modes open Result with the
	 * score and finish later through onActivityResult.
	 */
	public void addScore(int score) {
		if (gameMode==TRAINING_GAME) {
			setResult(Activity.RESULT_OK);
			finish();
		} else {
			Intent i = new Intent(this, Result.class);
			i.putExtra("score", score);
			startActivityForResult(i, 0);
		}
	}
	
	/**
	 * Checks the table first so the toast and row appear only once per name; the date is saved as
	 * a short locale-formatted date-time string.
	 */
	public void achievementsUnlocked(String achName) {
		boolean isInDB;
		isInDB = achievements.isScore(achName);
		if ((isInDB==false) && (gameMode!=TRAINING_GAME)) { // Achievements are not saved in training games
			Toast.makeText(this, "'" + achName + "' achievement unlocked", Toast.LENGTH_SHORT).show();
		 	Date date = new Date();
			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
		    achievements.addScore(achName,df.format(date));
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    setResult(Activity.RESULT_OK);
		finish();
	}
	
	/**
	 * appStore is fixed at 0, so the Google prefix is used and joined with the string for the
	 * given resource id; the SlideME case would drop that string.
	 */
	static String getLink(Resources res, int game) {
		String prefix = res.getString(R.string.google_prefix);
		String link = res.getString(game);
		int appStore;
		appStore = 0; // 0 = Google Play, 1 = Samsung Apps, 2 = Amazon Appstore, 3 = SlideME
		switch(appStore) {
		case 0 : prefix = res.getString(R.string.google_prefix);
		break;
		case 1 : prefix = res.getString(R.string.samsung_prefix);
		break;
		case 2 : prefix = res.getString(R.string.amazon_prefix);
		break;
		case 3 : prefix = res.getString(R.string.slideme_prefix);
		link = "";
		}
		return prefix + link;
	}
}
