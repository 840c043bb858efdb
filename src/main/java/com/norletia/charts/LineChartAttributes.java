/*
 * LineChartView reads these package-private fields directly on every draw.
 */
package com.norletia.charts;

import android.graphics.Color;

/**
 * How the whole chart is drawn. The x axis runs from 0 to the max x value, given as text.
 */
public class LineChartAttributes {
	int backgroundColor = Color.WHITE;
	float maxX;
	boolean gridVisible = true;

	public void setBackgroundColor(String color) {
		// Color.parseColor throws IllegalArgumentException on an unknown colour.
		backgroundColor = Color.parseColor(color);
	}

	public void set_max_x_value(String value) {
		// Non-numeric text throws NumberFormatException. An unset max stays 0, which the view
		// draws as 1.
		maxX = Float.parseFloat(value);
	}

	public void setGridVisible(boolean visible) {
		gridVisible = visible;
	}
}
