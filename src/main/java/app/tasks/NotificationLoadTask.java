package app.tasks;

import android.os.AsyncTask;
import android.view.View;

import androidx.appcompat.app.a_2;

import app.network.RequestParams;

import com.ad.africandresses.R;

import app.dispatch2.TaggedDispatcher;

import java.util.ArrayList;

import app.adapters.NotificationAdapter;
import app.adapters.ProgressHolder;

import lantevik.hd.wallpaper.activity.NotificationActivity;


import app.items.NotificationItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads one page of notifications off the UI thread and merges it into the NotificationActivity
 * held in host.target. The result is "1" when the response parsed and "0" on any failure.
 */
public final class NotificationLoadTask extends AsyncTask<String, Void, String> {

    private final ArrayList<NotificationItem> items = new ArrayList<>();
    private final TaggedDispatcher host;
    private final RequestParams request;

    public NotificationLoadTask(TaggedDispatcher host, RequestParams request) {
        this.host = host;
        this.request = request;
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            String json = a_2.sendRequest(request);

            JSONObject mainJson = new JSONObject(json);
            // Items must sit under "LANTEVIK_APP", and every field is read with getString. A
            // missing key anywhere throws, and the whole page is then reported as "0".
            JSONArray jsonArray = mainJson.getJSONArray("LANTEVIK_APP");
            JSONObject objJson;
            for (int i = 0; i < jsonArray.length(); i++) {
                objJson = jsonArray.getJSONObject(i);

                items.add(new NotificationItem(
                        objJson.getString("id"),
                        objJson.getString("notification_title"),
                        objJson.getString("notification_msg"),
                        objJson.getString("notification_on")
                ));
            }
            return "1";
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return "0";
    }

    @Override
    protected void onPreExecute() {
        NotificationActivity act = (NotificationActivity) host.target;

        // The full-screen spinner is shown only while nothing is loaded yet. Later pages keep the
        // existing list on screen.
        if (act.notifications.isEmpty()) {
            act.progressBar.setVisibility(View.VISIBLE);
            act.notificationList.setVisibility(View.GONE);
            act.emptyContainer.setVisibility(View.GONE);
        }

        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String s) {
        boolean goAhead = s.equals("1");

        NotificationActivity act = (NotificationActivity) host.target;
        if (goAhead) {
            // A successful but empty page marks the end of the data: finishedFlag is set and the
            // footer load-more bar is hidden.
            if (items.isEmpty()) {
                act.finishedFlag = true;

                // no more pages: hide the load-more progress bar
                try {
                    NotificationAdapter adapter = act.adapter;
                    adapter.getClass();
                    ProgressHolder.loadMoreBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                act.emptyMessage = act.getString(R.string.no_notification);
                act.updateEmptyView();

            } else {
                // The page advances only when items arrived, so a failed request asks for the same
                // page again.
                act.page = act.page + 1;
                act.notifications.addAll(items);

                // refreshFlag false means this is the first data to arrive, so the adapter is
                // created here. Later pages only notify the existing adapter.
                if (Boolean.FALSE.equals(act.refreshFlag)){
                    act.adapter = new NotificationAdapter(act, act.notifications);
                    act.notificationList.setAdapter(act.adapter);
                    act.updateEmptyView();
                } else {
                    act.adapter.notifyDataSetChanged();
                }
            }
        } else {
            act.emptyMessage = act.getString(R.string.err_server_not_connected);
            act.updateEmptyView();
        }

        super.onPostExecute(s);
    }
}
