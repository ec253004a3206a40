/*
 * Holds the views of one row_select_plan row, looked up once by id in the constructor so
 * PlanAdapter can rebind them without searching again. findViewById returns null for any id
 * missing from the inflated layout, and binding that view would then fail.
 */
package app.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public final TextView packNameView;

    public final TextView priceView;

    public final TextView dayView;

    public final TextView currencyView;

    public final RadioButton radioButton;

    public final RelativeLayout planLayout;

    public PlanViewHolder(View view) {
        super(view);
        packNameView = view.findViewById(R.id.textPackName);
        priceView = view.findViewById(R.id.textPrice);
        dayView = view.findViewById(R.id.textDay);
        currencyView = view.findViewById(R.id.textCurrency);
        radioButton = view.findViewById(R.id.radioButton);
        planLayout = view.findViewById(R.id.lytPlan);
    }
}
