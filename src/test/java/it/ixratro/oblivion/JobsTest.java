/*
 * Drives the player, NativeToolkit and the QR scanner under Robolectric, and checks them only in
 * two ways: through stub logs (tag MobileAppTracker for sessions, Unity for messages) and through
 * the application's queue of started activities, which startedLast reads after each action.
 */
package it.ixratro.oblivion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradanix.binding.NativeToolkit;
import com.bradanix.qrcode.QRScannerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * With nothing started, getNextStartedActivity gives null and the test fails on getComponent.
	 */
	private static String startedLast() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void playerMeasuresSessionOnStartAndEachResume() {
		// setup resumes once and the extra resume adds one more, hence two sessions.
		Robolectric.buildActivity(OblivionPlayerActivity.class).setup().pause().resume();
		assertEquals(2, ShadowLog.getLogsForTag("MobileAppTracker").size());
	}

	@Test
	public void qrScanOpensScannerOverUnitysActivityOnly() {
		// Cleared so that the first scan finds no Unity activity.
		UnityPlayer.currentActivity = null;
		new NativeToolkit().qrScan();
		Robolectric.setupActivity(OblivionPlayerActivity.class);
		new NativeToolkit().qrScan();
		assertEquals(QRScannerActivity.class.getName(), startedLast());
	}

	@Test
	public void callbackSendsTextToLastManagerThenReopensPlayer() {
		// UnityExample re-initialises with QRManager, so the message must name that object, not
		// First.
		new NativeToolkit().initialize("First");
		new UnityExample().run();
		assertEquals("QRManager.OnQRScanned(scanned text)", ShadowLog.getLogsForTag("Unity").get(0).msg);
		assertEquals(OblivionPlayerActivity.class.getName(), startedLast());
	}

	@Test
	public void exitButtonReturnsToPlayerWithNoMessage() {
		Robolectric.setupActivity(OblivionPlayerActivity.class);
		QRScannerActivity scanner = Robolectric.setupActivity(QRScannerActivity.class);
		((ViewGroup) scanner.findViewById(R.id.bottom).getParent()).getChildAt(0).performClick();
		assertEquals(OblivionPlayerActivity.class.getName(), startedLast());
		assertEquals(0, ShadowLog.getLogsForTag("Unity").size());
	}

	@Test
	public void bottomSwapsEveryThreeSecondsUntilStopped() {
		ActivityController<QRScannerActivity> scanner = Robolectric.buildActivity(QRScannerActivity.class).setup();
		ImageView bottom = scanner.get().findViewById(R.id.bottom);
		// Checked at 0, 3, 6 and 9 s: the hint shows at 3 s and the plain image at 6 s; the
		// scanner is then stopped, so the image is still plain at 9 s.
		int[] shown = {R.drawable.bottom, R.drawable.bottom_hint, R.drawable.bottom, R.drawable.bottom};
		for (int i = 0; i < shown.length; i++) {
			assertEquals(shown[i], shadowOf(bottom.getDrawable()).getCreatedFromResId());
			if (i == 2) {
				scanner.pause().stop();
			}
			ShadowLooper.idleMainLooper(3000);
		}
	}
}
