// Stand-in for the attribution service: it sends nothing and logs each session.
package com.mobileapptracker;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class MobileAppTracker {

	/**
	 * The keys are ignored here; the real init uses them.
	 */
	public static MobileAppTracker init(Context context, String advertiserId, String conversionKey) {
		return new MobileAppTracker();
	}

	public void setReferralSources(Activity activity) {}

	public void measureSession() {
		Log.i("MobileAppTracker", "session measured");
	}
}
