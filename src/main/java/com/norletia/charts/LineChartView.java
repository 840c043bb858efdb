/*
 * onDraw recomputes all scaling on every draw. It fills the background, takes the y range over
 * every path and draws an optional ten-by-ten grid. For each path it then maps points to pixels,
 * joins them in list order, circles each point and writes the optional names. The paths and
 * attributes are held by reference, so changes made to them show on the next redraw.
 */
package com.norletia.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws paths scaled to the view's size: x from 0 to the max x value, y from 0 to the highest
 * point of all paths, inside a margin that leaves room for the names.
 */
public class LineChartView extends View {
	private static final int MARGIN = 40;
	private static final int GRID_LINES = 10;
	private final ArrayList<PathOnChart> paths;
	private final LineChartAttributes attributes;

	public LineChartView(Context context, ArrayList<PathOnChart> paths, LineChartAttributes attributes) {
		super(context);
		this.paths = paths;
		this.attributes = attributes;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(attributes.backgroundColor);
		float width = getWidth() - 2 * MARGIN;
		float height = getHeight() - 2 * MARGIN;
		// A max of 0 (no scores) or a chart of zeros would divide by zero: 1 stands in for it.
		float maxX = attributes.maxX > 0 ? attributes.maxX : 1;
		float maxY = 0;
		for (PathOnChart path : paths) {
			for (PointOnChart point : path.points) {
				maxY = Math.max(maxY, point.y);
			}
		}
		if (maxY <= 0) {
			maxY = 1;
		}
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		if (attributes.gridVisible) {
			paint.setColor(Color.GRAY);
			for (int i = 0; i <= GRID_LINES; i++) {
				float gx = MARGIN + width * i / GRID_LINES;
				float gy = MARGIN + height * i / GRID_LINES;
				canvas.drawLine(gx, MARGIN, gx, MARGIN + height, paint);
				canvas.drawLine(MARGIN, gy, MARGIN + width, gy, paint);
			}
		}
		paint.setTextSize(MARGIN / 2);
		paint.setTextAlign(Paint.Align.CENTER);
		for (PathOnChart path : paths) {
			PathAttributes attr = path.attributes;
			int n = path.points.size();
			float[] xs = new float[n];
			float[] ys = new float[n];
			int peak = 0;
			for (int i = 0; i < n; i++) {
				PointOnChart point = path.points.get(i);
				// For example, with maxX 4 and a plot width of 400, x = 1 maps to 40 + 1/4 × 400 =
				// 140.
				xs[i] = MARGIN + point.x / maxX * width;
				// Screen y grows downward, so the value is flipped. With maxY 100 and height 400,
				// y = 80 maps to 40 + 400 − 320 = 120.
				ys[i] = MARGIN + height - point.y / maxY * height;
				// The comparison is strict, so on a tie the earliest highest point gets the peak
				// name.
				if (point.y > path.points.get(peak).y) {
					peak = i;
				}
			}
			paint.setColor(attr.pathColor);
			paint.setStrokeWidth(attr.strokeWidthOfPath);
			for (int i = 1; i < n; i++) {
				canvas.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i], paint);
			}
			paint.setColor(attr.pointColor);
			for (int i = 0; i < n; i++) {
				canvas.drawCircle(xs[i], ys[i], attr.strokeWidthOfPath + 2, paint);
			}
			if (n > 0 && attr.pathName != null) {
				// The label is drawn 10 pixels above the point, in the point colour.
				canvas.drawText(attr.pathName, xs[n - 1], ys[n - 1] - MARGIN / 4, paint);
			}
			if (n > 0 && attr.peakName != null) {
				canvas.drawText(attr.peakName, xs[peak], ys[peak] - MARGIN / 4, paint);
			}
		}
	}
}
