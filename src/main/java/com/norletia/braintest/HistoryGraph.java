/*
 * Plots the player's stored scores as a green line against a flat grey reference line at 100
 * percent, in a full-screen chart view. Scores are read once from the scoreboard, filtered and
 * counted; that count sets both the chart's maximum x value and the reference line's length, so
 * the score path must be built first. Any touch closes the screen with RESULT_OK.
 */
package com.norletia.braintest;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.norletia.charts.LineChartAttributes;
import com.norletia.charts.LineChartView;
import com.norletia.charts.PathAttributes;
import com.norletia.charts.PathOnChart;
import com.norletia.charts.PointOnChart;

import java.util.ArrayList;

public class HistoryGraph extends Activity {
	private ScoreboardAdapter scoreboardDb;
	private FrameLayout graph_layout;
	private int numberOfGames;
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);       
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);   // To cover whole screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.history_graph);
        scoreboardDb = new ScoreboardAdapter(this);
        scoreboardDb.open();
        ArrayList<PathOnChart> pathsToDraw = new ArrayList<PathOnChart>();
        
        // Order matters: getEinsteinLine and set_max_x_value read numberOfGames, which
        // getScoresToDraw sets.
        pathsToDraw.add(getScoresToDraw());
        pathsToDraw.add(getEinsteinLine());
        scoreboardDb.close();
        
        LineChartAttributes chartAttrb = new LineChartAttributes();
        chartAttrb.setBackgroundColor("#000000");
        chartAttrb.set_max_x_value(Integer.toString(numberOfGames));
        chartAttrb.setGridVisible(false);
        
        graph_layout = (FrameLayout) findViewById(R.id.graph);
        graph_layout.addView(new LineChartView(this, pathsToDraw,chartAttrb));
        
        graph_layout.setOnTouchListener(new View.OnTouchListener() {
    		@Override 
    		public boolean onTouch(View v, MotionEvent e) {
    			HistoryGraph.this.setResult(Activity.RESULT_OK);
    	    	finish();
    	    	return true;
    	    }
    	});
    }
    
    /**
     * Drops any score below half the best seen so far and numbers only kept points, so x stays
     * consecutive. Scores 40, 15, 60, 25: 40 kept at x 0, 15 dropped (30 < 40), 60 kept at x 1, 25
     * dropped (50 < 60); numberOfGames becomes 2 and the peak label reads 60%.
     */
    private PathOnChart getScoresToDraw(){
    	Cursor c = scoreboardDb.fetchAllScores();
    	ArrayList<PointOnChart> points = new ArrayList<PointOnChart>();
    	PathAttributes pathAttr = new PathAttributes();
    
    	// An empty table gives an empty path with default attributes and leaves numberOfGames at
    	// 0.
    	if (c.getCount()==0) {
    		c.close();
        	return new PathOnChart(points,pathAttr);
        }
        int i=0;
        float maxScoreUntilNow=0;
        int iScore = c.getColumnIndex("score");
       	c.moveToFirst();
        while (c.isAfterLast()==false) {
            float h = c.getFloat(iScore);
            if (h*2>=maxScoreUntilNow) {  // let's not draw low values
            	points.add(new PointOnChart(i,h));
            	i++;
            }
            if(h>maxScoreUntilNow) {
            	maxScoreUntilNow = h;
            }
            c.moveToNext();
        }
        c.close();
        numberOfGames=i;
        pathAttr.setPointColor("#00FF00");
        pathAttr.setPathColor("#00FF00");
        pathAttr.setStrokeWidthOfPath(3);
        // The best score is truncated to an int for the label.
        pathAttr.setPeakName(Integer.toString((int)maxScoreUntilNow) + "%");
       
    	return new PathOnChart(points,pathAttr);
    }
    private PathOnChart getEinsteinLine(){
    	ArrayList<PointOnChart> points = new ArrayList<PointOnChart>();
		points.add(new PointOnChart(0,100f));
		// Spans at least x 0 to 1, so the line keeps a length with zero or one game.
		points.add(new PointOnChart(Math.max(numberOfGames-1,1),100f));
        
        PathAttributes pathAttr1 = new PathAttributes();
        pathAttr1.setPointColor("#999999");
        pathAttr1.setPathColor("#999999");
        pathAttr1.setStrokeWidthOfPath(3);
        pathAttr1.setPathName("100%");
    
        return new PathOnChart(points,pathAttr1);
    } 
}
