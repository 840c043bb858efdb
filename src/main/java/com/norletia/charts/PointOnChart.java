/*
 * An immutable x, y pair that LineChartView scales to pixels.
 */
package com.norletia.charts;

/**
 * One point of a path, in chart units.
 */
public class PointOnChart {
	final float x;
	final float y;

	public PointOnChart(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
