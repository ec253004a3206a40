/*
 * Shows a list of subscription plans as cards. Each PlanItem's name, price, currency and duration
 * is bound into a PlanViewHolder built from row_select_plan. Both the card and its radio button
 * get a PlanClickListener carrying the row position. The card whose position equals
 * selectedPosition is drawn with the selected background and a checked radio button.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;

import java.util.ArrayList;

import app.items.PlanItem;
import lantevik.hd.wallpaper.activity.BillingSubscribeActivity;

public final class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final BillingSubscribeActivity activity;
    public final ArrayList<PlanItem> plans;

    /**
     * Position of the highlighted plan; -1 (or any negative value) means no card is highlighted,
     * so every row gets the plain background.
     */
    public int selectedPosition = -1;

    public com.startapp.sdk.ads.banner.bannerstandard.k_2 bannerAd;

    public PlanAdapter(BillingSubscribeActivity activity, ArrayList<PlanItem> plans) {
        this.plans = plans;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null plan list is reported as empty rather than throwing.
        return plans != null ? plans.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PlanViewHolder viewHolder = (PlanViewHolder) holder;

        PlanItem object = plans.get(position);
        viewHolder.packNameView.setText(object.name);
        viewHolder.priceView.setText(object.price);
        viewHolder.currencyView.setText(object.currency);
        // Formats plan_day_for with the duration and then appends a fixed English suffix.
        viewHolder.dayView.setText(activity.getString(R.string.plan_day_for, object.duration) + " Days");

        // Variant 0 is used for the card and 1 for the radio button; PlanClickListener handles
        // both the same way.
        viewHolder.planLayout.setOnClickListener(new PlanClickListener(this, position, 0));
        viewHolder.radioButton.setOnClickListener(new PlanClickListener(this, position, 1));

        // Sets selected cardview
        if (selectedPosition > -1) {
            if (selectedPosition == position) {
                viewHolder.planLayout.setBackgroundResource(R.drawable.bg_card_select);
                viewHolder.radioButton.setChecked(true);
            } else {
                viewHolder.planLayout.setBackgroundResource(R.drawable.bg_card);
                viewHolder.radioButton.setChecked(false);
            }
        } else {
            viewHolder.planLayout.setBackgroundResource(R.drawable.bg_card);
            viewHolder.radioButton.setChecked(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_plan, parent, false);
        return new PlanViewHolder(view);
    }

}
