/*
 * Holds the two image views of a color row: the swatch, which the adapter tints and borders, and
 * the tick shown only when selected.
 */
package app.adapters;

import android.view.View;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;

public final class ColorHolder extends RecyclerView.ViewHolder {
    public final ImageHelperView colorImage;
    public final ImageHelperView colorTick;

    public ColorHolder(View view) {
        super(view);

        colorImage = view.findViewById(R.id.iv_color);
        colorTick = view.findViewById(R.id.iv_color_tick);
    }
}
