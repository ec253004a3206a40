/*
 * Lists wallpaper colors as selectable swatches and tracks which ones the user picked.
 * toggleSelection flips one color's id in the selected list and rebinds that row; onBindViewHolder
 * reads the same list to draw the border and tick, and joinSelected turns it into a
 * comma-separated string.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.RecyclerView;

import items.WallpaperColor;

import com.ad.africandresses.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class ColorAdapter extends RecyclerView.Adapter {

    public final ArrayList colors;
    /**
     * Holds color ids, not positions; toggleSelection checks contains before adding, so an id
     * appears at most once.
     */
    public final ArrayList selected = new ArrayList(); // set ID
    public final Context context;

    public ColorAdapter(Context context, ArrayList colors) {
        this.colors = colors;
        this.context = context;
    }

    public void toggleSelection(int position) {
        // Toggling the same position twice restores the original selection.
        if (selected.contains(((WallpaperColor) colors.get(position)).id)) {
            selected.remove(((WallpaperColor) colors.get(position)).id);
        } else {
            selected.add(((WallpaperColor) colors.get(position)).id);
        }
        // Only the changed row rebinds, which redraws its border and tick.
        notifyItemChanged(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as item ids.
        return position;
    }

    /**
     * Joins the selected ids with commas.
     *
     * @return the joined ids, or an empty string when none or all are selected
     */
    public String joinSelected() {
        StringBuilder stringBuilder = null;
        // Selecting every color counts as no filter: with 4 colors and 4 selected ids the result
        // is empty, while ids 3 and 7 selected give 3,7.
        if (!selected.isEmpty() &&  selected.size() < colors.size() ) {
            stringBuilder = new StringBuilder((String) selected.get(0));
            for (int i = 1; i < selected.size(); i++) {
                stringBuilder.append(",").append((String) selected.get(i));
            }
        }

        return stringBuilder == null ? "" : stringBuilder.toString();
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A selected color gets an opaque border (white or black) chosen by theme mode, plus the
        // tick. Unselected colors get a transparent border and no tick.
        if (selected.contains(((WallpaperColor) colors.get(position)).id)) {
            // Boolean.TRUE.equals treats a null theme flag as false, giving the black border.
            if (Boolean.TRUE.equals(new ThemeEngine(context).getIsThemeMode())) {
                ((ColorHolder)holder).colorImage.setBorderColor(Color.WHITE);
            } else {
                ((ColorHolder)holder).colorImage.setBorderColor(Color.BLACK);
            }
            ((ColorHolder) holder).colorTick.setVisibility(View.VISIBLE);
        } else {
            ((ColorHolder)holder).colorImage.setBorderColor(Color.TRANSPARENT);
            ((ColorHolder) holder).colorTick.setVisibility(View.GONE);
        }

        ((ColorHolder)holder).colorImage.setColorFilter(Color.parseColor(((WallpaperColor) colors.get(position)).color));
        Picasso.get().load(((WallpaperColor) colors.get(position)).color).placeholder(R.color.ns_classic_bg_sub).into(((ColorHolder)holder).colorImage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_colors_list, parent, false);
        return new ColorHolder(view);
    }
}
