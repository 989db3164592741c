/*
 * Wraps the inherited activity with Flurry analytics sessions that open on start and close on
 * stop, and opens the Facebook center for each user who logs in.
 */
package game;

import android.os.Bundle;

import com.flurry.android.FlurryAgent;
import com.beldelin.spark.platform.CydevanKimiActivity;

public class MainActivity extends CydevanKimiActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Flurry setup
		FlurryAgent.setLogEnabled(false);
		FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	public void onStart() {
		super.onStart();

		// Flurry onStart
		FlurryAgent.onStartSession(this);
	}

	@Override
	protected void onStop() {
		// Flurry onStop
		FlurryAgent.onEndSession(this);

		super.onStop();
	}

	@Override
	public void OnLoginSuccess(String klsso, String klperson, String userName, String userId, boolean isNew) {
		// The login user id serves as the Facebook center id, and the panel is requested before
		// the superclass handles the login.
		ShowFaceBookCenter(userId);
		super.OnLoginSuccess(klsso, klperson, userName, userId, isNew);
	}
}
