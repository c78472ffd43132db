/*
 * Connects Unity to a native QR scanner: Unity calls initialize with the receiving object's name,
 * then qrScan opens the scanner over Unity's current activity; the scan callback sends the result
 * to that object and relaunches the Unity player activity.
 */
package com.bradanix.binding;

import android.app.Activity;
import android.content.Intent;

import com.bradanix.qrcode.QRScannerActivity;
import com.unity3d.player.UnityPlayer;

import it.ixratro.oblivion.OblivionPlayerActivity;
import it.ixratro.oblivion.R;

public class NativeToolkit {

	/**
	 * Static so the static callback can read it; null until initialize runs.
	 */
	public static String manager;
	
	public NativeToolkit() {}
	
	public boolean initialize(String managerName) {
		manager = managerName;
		return true;
	}
	
	// QRCODE
	public void qrScan() {
		Activity activity = UnityPlayer.currentActivity;

		if (activity != null) {
			Intent intent = new Intent(activity, QRScannerActivity.class);
			activity.startActivity(intent);
		}
	}

	public static void qrScannerNativeCallback(String contentScanned) {
		UnityPlayer.UnitySendMessage(manager, 
				UnityPlayer.currentActivity.getString(R.string.qrscan_callback), 
				contentScanned);		
		goBackToUnity();
	}

	public static void goBackToUnity() {
		Activity activity = UnityPlayer.currentActivity;
		
		if (activity != null) {
			Intent intent = new Intent(activity, OblivionPlayerActivity.class);
			activity.startActivity(intent);
		}			
	}
}
