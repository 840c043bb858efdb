/*
 * Pairs a list of points with its attributes, keeping the list itself, so later changes to it show
 * on the next draw.
 */
package com.norletia.charts;

import java.util.ArrayList;

/**
 * The points of one line on the chart, in drawing order, and how they are drawn.
 */
public class PathOnChart {
	final ArrayList<PointOnChart> points;
	final PathAttributes attributes;

	public PathOnChart(ArrayList<PointOnChart> points, PathAttributes attributes) {
		this.points = points;
		this.attributes = attributes;
	}
}
