/*
 * Footer row holder whose bars are static fields, so all instances share whichever bar was stored
 * last.
 */
package app.adapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressHolder extends RecyclerView.ViewHolder {
    public static ProgressBar loadMoreBar;
    public static ProgressBar progressBar;

    public ProgressHolder(View view) {
        super(view);
    }
}
