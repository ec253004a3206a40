/*
 * Row holder whose adContainer receives native ad views from the grid ad listeners.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleAdHolder extends RecyclerView.ViewHolder {
    public RelativeLayout adContainer;

    public SimpleAdHolder(View itemView) {
        super(itemView);
    }
}
