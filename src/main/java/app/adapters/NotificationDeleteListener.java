/*
 * Handles a tap on a notification's close control. It first resolves the row's current index. If
 * the network is up, it asks the server to remove that notification for the signed-in user;
 * otherwise it shows a toast. The request runs through ApiTask with x_2 as its callback, which
 * receives the adapter, a progress dialog and the index.
 */
package app.adapters;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.network.RequestParams;
import app.tasks.ApiTask;

import com.ad.africandresses.R;
import com.android.billingclient.api.x_2;

public final class NotificationDeleteListener implements View.OnClickListener {

    public final NotificationAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public NotificationDeleteListener(NotificationAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The holder's current position is used, since rows shift after earlier removals. A row
        // being removed or rebound has no position (or one past the list), and sends nothing.
        int index = holder.getAbsoluteAdapterPosition();
        if (index >= 0 && index < adapter.notifications.size()) {

            if (adapter.apiClient.isNetworkAvailable()) {

                // The dialog is only created and given its message here, then handed to x_2
                // together with the adapter and index.
                ProgressDialog progressDialog = new ProgressDialog(adapter.activity, R.style.dialogTheme);
                progressDialog.setMessage(adapter.activity.getString(com.wortise.ads.R.string.loading));

                x_2 asyncRemoveNotificationUser = new x_2(adapter, progressDialog, index);
                // The request names the remove_notification action and carries the notification's
                // id and the session's user id. Every other slot is empty, zero or null.
                RequestParams request = adapter.apiClient.buildRequest("remove_notification", 0, adapter.notifications.get(index).id, "", "", "", adapter.userSession.getUserId(), "", "", "", "", "", "", "", null);
                new ApiTask(asyncRemoveNotificationUser, request, 2).execute();

            } else {
                // When offline, nothing is sent and the list is left as it is.
                Toast.makeText(adapter.activity, adapter.activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();

            }
        }

    }

}
