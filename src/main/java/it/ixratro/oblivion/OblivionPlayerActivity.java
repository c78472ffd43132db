/*
 * Unity player activity that adds install and session tracking: the tracker is created once in
 * onCreate, and on every resume it records referral sources and a session.
 */
package it.ixratro.oblivion;

import android.os.Bundle;
import android.util.Log;

import com.mobileapptracker.MobileAppTracker;
import com.unity3d.player.UnityPlayerActivity;

public class OblivionPlayerActivity extends UnityPlayerActivity {
	
	private MobileAppTracker mobileAppTracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("OverrideActivity", ">>> onCreate called!");
		// Init MobileAppTracker
	    mobileAppTracker = MobileAppTracker.init(getApplicationContext(), "YOUR_ADVERTISER_ID", "YOUR_CONVERSION_KEY");
	}
	@Override
	public void onResume() {
	  super.onResume();
	  // onResume always runs after onCreate, so the tracker is already set here.
	  Log.d("OverrideActivity", ">>> onResume called!");
	  // Measure referral sources
	  mobileAppTracker.setReferralSources(this);
	  // Measure an app session, including an app open or install event
	  mobileAppTracker.measureSession();
	}
	@Override
	public void onBackPressed() {
		// Keeps the Unity player's default back handling.
		super.onBackPressed();
	}
}
