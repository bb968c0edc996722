/*
 * Robolectric shadow for Activity: startActivityIfNeeded passes the intent and request code to the
 * real activity's startActivityForResult, so the next activity still opens in tests.
 */
package net.ralnodor.casino;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/** The host's part: Robolectric's startActivityIfNeeded starts nothing, so hand it on. */
@Implements(Activity.class)
public class ShadowStartActivity extends ShadowActivity {

	@RealObject
	private Activity realActivity;

	@Implementation
	protected boolean startActivityIfNeeded(Intent intent, int requestCode) {
		realActivity.startActivityForResult(intent, requestCode);
		// Reports the start as done, so callers go on as if the activity opened.
		return true;
	}
}
