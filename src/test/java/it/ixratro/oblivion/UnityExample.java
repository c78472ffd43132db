/*
 * Plays one scan round trip: the player starts, the toolkit is aimed at QRManager and a scan is
 * requested. The scanner is built from the intent the player started, then the callback gets the
 * qr system property or "scanned text". The last line only peeks, so the started queue stays for
 * callers such as JobsTest.
 */
package it.ixratro.oblivion;

import static org.robolectric.Shadows.shadowOf;

import com.bradanix.binding.NativeToolkit;
import com.bradanix.qrcode.QRScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: plays Unity's scripts and the scanner; it asserts nothing.
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		OblivionPlayerActivity player = Robolectric.setupActivity(OblivionPlayerActivity.class);
		NativeToolkit toolkit = new NativeToolkit();
		toolkit.initialize("QRManager");
		toolkit.qrScan();
		Robolectric.buildActivity(QRScannerActivity.class, shadowOf(player).getNextStartedActivity()).setup();
		NativeToolkit.qrScannerNativeCallback(System.getProperty("qr", "scanned text"));
		System.out.println("Started last: " + shadowOf(player).peekNextStartedActivity().getComponent().getClassName());
	}
}
