/*
 * Click handler for a plan row that, for every variant value, passes its stored row position to
 * the f method of the adapter's bannerAd field.
 */
package app.adapters;

import android.view.View;

public final class PlanClickListener implements View.OnClickListener {
    public final PlanAdapter adapter;
    public final int position;
    public final int variant;

    public PlanClickListener(PlanAdapter adapter, int position, int variant) {
        this.adapter = adapter;
        this.position = position;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            default:
            case 0:
            case 1:
                adapter.bannerAd.f(position);
                break;
        }
    }
}
