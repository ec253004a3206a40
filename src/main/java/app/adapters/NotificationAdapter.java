/*
 * Shows a list of notifications followed by one extra footer row that holds a progress bar.
 * getItemCount adds the footer, getItemViewType gives it type 0, and onCreateViewHolder picks the
 * row layout from that type. Each notification row gets a delete listener that reads the activity,
 * list, ApiClient and UserSession kept here.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;

import java.util.ArrayList;

import lantevik.hd.wallpaper.activity.NotificationActivity;

import app.items.NotificationItem;

import app.utils.ApiClient;
import app.utils.UserSession;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final NotificationActivity activity;
    public final ArrayList<NotificationItem> notifications;
    public final ApiClient apiClient;
    public final UserSession userSession;

    public NotificationAdapter(NotificationActivity activity, ArrayList<NotificationItem> notifications) {
        this.notifications = notifications;
        this.activity = activity;
        this.apiClient = new ApiClient(activity);
        this.userSession = new UserSession((Context) activity);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
            ProgressHolder progressHolder = new ProgressHolder(view);
            // The footer's bar is stored in a field reached through the ProgressHolder class, so
            // onBindViewHolder can hide it later. Each newly created footer replaces the stored
            // bar.
            ProgressHolder.loadMoreBar = view.findViewById(com.wortise.ads.R.id.progressBar);
            return progressHolder;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The position after the last item is the footer
        return position == notifications.size() ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof NotificationViewHolder) {
            NotificationViewHolder holder = (NotificationViewHolder) viewHolder;

            holder.title.setText(notifications.get(i).title);
            String noteText = notifications.get(i).note;
            holder.note.setText(noteText);

            String date = notifications.get(i).date;
            holder.date.setText(date);
            holder.date.setText(notifications.get(i).date);

            // The bound index is passed along, but the listener works out the row again from the
            // holder when it is tapped.
            NotificationDeleteListener mListener = new NotificationDeleteListener(this, i, viewHolder);
            holder.closeLayout.setOnClickListener(mListener);
        } else if (getItemCount() == 1) {
            // With an empty list the count is 1 (0 notifications plus the footer), so the footer
            // is the only row and its bar is hidden. When there are notifications, the bar keeps
            // its current state.
            ProgressHolder.loadMoreBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return notifications.size() + 1;
    }

    @Override
    public final long getItemId(int position) {
        // The ID is just the position, so a row's ID changes when rows above it are removed.
        return position;
    }
}
