/*
 * Stand-in for the ad service's banner view, which is not served here. It serves no ad and opens
 * no connection: it is an empty view that takes no room, so the game screen runs without ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Empty here, while the real AdView requests and shows an ad for the request.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	/**
	 * pause, resume and destroy do nothing here. The real ones pause, resume and release the ad's
	 * loading.
	 */
	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
