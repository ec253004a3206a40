/*
 * Looks up a notification row's title, note and date text views and its close layout once, when
 * the row is created, so binding only has to set values.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public final TextView title, note, date;
    public final RelativeLayout closeLayout;

    public NotificationViewHolder(View itemView) {
        super(itemView);

        title       = itemView.findViewById(R.id.tv_not_title);
        note        = itemView.findViewById(R.id.tv_not_note);
        date        = itemView.findViewById(R.id.tv_not_date);

        // NotificationAdapter attaches the delete listener to this layout.
        closeLayout         = itemView.findViewById(R.id.rl_not_close);

    }
}
