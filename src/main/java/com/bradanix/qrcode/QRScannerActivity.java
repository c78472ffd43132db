package com.bradanix.qrcode;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.bradanix.binding.NativeToolkit;

import it.ixratro.oblivion.R;

public class QRScannerActivity extends FragmentActivity {

	private ImageView bottomView;
	
	private int currentBottom;
	
	// Milliseconds between two changes of image in the bottom
	private int swapMillis = 3000;
	
	private Handler swapHandler = new Handler();
	
	/**
	 * Toggles between the plain and hint bottom images and reschedules itself, so after onStart
	 * the image flips every swapMillis (3 s) until onStop.
	 */
	private Runnable swapImage = new Runnable() {
		@Override
		public void run() {
			boolean isHint = currentBottom == R.drawable.bottom_hint;
			bottomView.setImageResource(isHint ? R.drawable.bottom : R.drawable.bottom_hint);
			currentBottom = isHint ? R.drawable.bottom : R.drawable.bottom_hint;
			
			swapHandler.postDelayed(swapImage, swapMillis);	
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qrscanner);
		
		// This is the ImageView for the QR code view bottom; images are swapped to display hints appropriately
		bottomView = findViewById(R.id.bottom);
		
		// Initially the plain bottom image is shown
		currentBottom = R.drawable.bottom;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Starting here rather than in onCreate keeps the loop paired with the removal in onStop.
		swapHandler.postDelayed(swapImage, swapMillis);	
	}
	
	@Override
	protected void onStop() {
		// Stop the swap loop so a later onStart does not start a second one
		swapHandler.removeCallbacks(swapImage);
		super.onStop();
	}
	
    /**
     * Leaves the scanner without sending a result to Unity.
     */
    public void exitButtonPressed(View v) {
    	NativeToolkit.goBackToUnity();
    }
	
}
