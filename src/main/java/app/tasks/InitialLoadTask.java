/*
 * Runs one app_details request off the UI thread with the signed-in user's id in the s5 slot and
 * judges only the last entry of the reply array. On the UI thread, an accepted entry is applied
 * through StartupTask.apply before LocalDatabase prepare runs, and the listener is called last in
 * every case.
 */
package app.tasks;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.appcompat.app.a_2;
import app.utils.ApiClient;
import app.utils.UserSession;
import database.LocalDatabase;
import lantevik.hd.wallpaper.activity.MainActivity;

/**
 * The main screen's start-up refresh of the app settings ("app_details"): an accepted reply is put
 * into AppConfig and saved for offline starts, and its settings entry goes to the listener (null
 * when the request failed or was refused).
 */
public final class InitialLoadTask extends AsyncTask<String, Void, JSONObject> {

	/** Receives the settings entry of the reply. */
	public interface Listener {
		void onLoaded(JSONObject settings);
	}

	public final MainActivity activity;
	public final Listener listener;

	public InitialLoadTask(MainActivity activity, Listener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	protected JSONObject doInBackground(String... strings) {
		try {
			String reply = a_2.sendRequest(new ApiClient(activity).buildRequest("app_details", 0,
					"", "", "", "", new UserSession(activity).getUserId(), "", "", "", "", "", "", "", null));
			JSONArray array = new JSONObject(reply).getJSONArray("LANTEVIK_APP");
			// Only the last entry counts. An empty array makes the index -1, which throws and ends
			// in null.
			JSONObject settings = array.getJSONObject(array.length() - 1);
			String success = settings.getString("success");
			return "-1".equals(success) || "-2".equals(success) ? null : settings;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(JSONObject settings) {
		if (settings != null) {
			StartupTask.apply(settings);
			new LocalDatabase(activity).prepare();
		}
		// Called on null as well, so the screen also learns of a failed or refused load.
		listener.onLoaded(settings);
	}
}
