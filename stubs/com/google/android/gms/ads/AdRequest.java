/*
 * Stand-in for the ad service's request, which is not served here. It carries nothing: AdView's
 * stand-in loads no ad from it.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	private AdRequest() {
	}

	public static class Builder {

		/**
		 * The device id is ignored here. The real builder records it so that device is served test
		 * ads.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
