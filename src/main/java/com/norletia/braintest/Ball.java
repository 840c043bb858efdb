/*
 * Draws one numbered ball as its own View at fixed center coordinates inside the parent layout,
 * with colors chosen by a state that hide, show, setIncorrect and setExpected switch, each
 * followed by invalidate so onDraw repaints. A shown ball gets a wide black-to-green gradient and
 * a dark green outline; hidden, wrong and expected balls get a tighter gradient fading from green,
 * red or blue to black. The number is drawn in white in every state except hidden.
 */
package com.norletia.braintest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;

public class Ball extends View{
	public int number;
	public float x;
	public float y;
	public int r;
	public int state;
	private static final int SHOW_BALL = 0;
	private static final int HIDE_BALL = 1;
	private static final int BAD_BALL = 2;
	private static final int EXPECTED_BALL = 3;
	
	public Ball(Context context, int ballNumber, float centerX, float centerY, int ballRadius) {
		super(context);
		number = ballNumber;
		x = centerX;
		y = centerY;
		r = ballRadius;
		state = SHOW_BALL;
	}	
	
	void hide() {
		state = HIDE_BALL;
		invalidate();
	}
	
	void show() {
		state = SHOW_BALL;
		invalidate();
	}
	
	void setIncorrect() {
		state = BAD_BALL;
		invalidate();
	}
	
	void setExpected() {
		state = EXPECTED_BALL;
		invalidate();
	}
	
	boolean isHidden() {
		return state==HIDE_BALL;
	}

	@Override
    protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
        Paint ballPaint = new Paint();
        ballPaint.setStyle(Style.FILL_AND_STROKE);
        // The shown-state gradient spans 2.5 radii, e.g. r 40 gives 100, so only the inner part of
        // the black-to-green ramp falls inside the disk.
        RadialGradient gradient =
            new RadialGradient(
                x, y, ((r * 5) / 2), Color.BLACK, Color.GREEN, Shader.TileMode.CLAMP);
        switch (state) {
        case SHOW_BALL:
        	Paint borderpaint = new Paint();
        	borderpaint.setStyle(Style.STROKE);
            borderpaint.setStrokeWidth(2);
            borderpaint.setColor(Color.rgb(0, 85, 0));
            canvas.drawCircle(x, y, r, borderpaint);
            break;
        case HIDE_BALL:
        	// Integer math: r 40 gives 48, so the fade to black ends just past the ball's edge.
        	gradient = new RadialGradient(x, y, ((r * 6) / 5), Color.GREEN, Color.BLACK, Shader.TileMode.CLAMP); 
        	break;
        case BAD_BALL:
        	gradient = new RadialGradient(x, y, ((r * 6) / 5), Color.RED, Color.BLACK, Shader.TileMode.CLAMP);
        	break;
        case EXPECTED_BALL:
        	gradient = new RadialGradient(x, y, ((r * 6) / 5), Color.BLUE, Color.BLACK, Shader.TileMode.CLAMP);
        	break;
        }
        ballPaint.setDither(true);
        ballPaint.setShader(gradient);

        canvas.drawCircle(x, y, r, ballPaint);
        
  
        if(state != HIDE_BALL){
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); 
            textPaint.setStyle(Style.FILL);
            textPaint.setStrokeWidth(2);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(r);
            String txt = Integer.toString(number);
            // Shifts left by half the measured text width and moves the baseline down by r/3
            // (integer, 13 for r 40), placing the digits around the center.
            canvas.drawText(txt, x-textPaint.measureText(txt)/2, y+r/3, textPaint);
        }
    }

	/**
	 * Straight-line distance from the center, used for touch hit tests and placement overlap
	 * checks.
	 */
	double getDistance(float xx, float yy) {
		return Math.sqrt((x-xx)*(x-xx)+(y-yy)*(y-yy));
	}
}
