/*
 * Holds one path's colours, stroke width and optional labels. LineChartView reads the fields
 * directly, and a null name means that label is not drawn.
 */
package com.norletia.charts;

import android.graphics.Color;

/**
 * How a path is drawn. Colours are given as "#RRGGBB". The path name is written by the last point
 * and the peak name by the highest one; either may be left unset.
 */
public class PathAttributes {
	int pointColor = Color.WHITE;
	int pathColor = Color.WHITE;
	/**
	 * With this default width, LineChartView draws point circles of radius 3.
	 */
	float strokeWidthOfPath = 1;
	String peakName;
	String pathName;

	public void setPointColor(String color) {
		// Color.parseColor throws on text it cannot parse.
		pointColor = Color.parseColor(color);
	}

	public void setPathColor(String color) {
		pathColor = Color.parseColor(color);
	}

	public void setStrokeWidthOfPath(float width) {
		strokeWidthOfPath = width;
	}

	public void setPeakName(String name) {
		peakName = name;
	}

	public void setPathName(String name) {
		pathName = name;
	}
}
