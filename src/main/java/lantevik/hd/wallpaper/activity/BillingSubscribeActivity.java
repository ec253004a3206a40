/*
 * Builds the plan list from the plans string array and shows it in a RecyclerView. Each entry is
 * split on the bar: its id goes into planIds and a PlanItem into plans, at the same index. The buy
 * button calls buy(), which copies the selected plan into the plan fields before it asks for the
 * purchase of productId. onCreate calls connector.connect() only after the dispatcher is set on
 * connector.d.
 */
package lantevik.hd.wallpaper.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;
import com.startapp.sdk.ads.banner.bannerstandard.k_2;

import java.util.ArrayList;

import app.adapters.PlanAdapter;
import app.dispatch3.CallbackDispatcher;
import app.items.PlanItem;

/**
 * The subscription screen: the plans of the app's subscription product (the plans array: plan
 * id, name, price, currency, days) in a list where one can be chosen, and a buy button that starts
 * the purchase of the product through the billing connector. The connector's answers come back
 * through the ads.tasks DispatchRunnable cases 26 to 29: a purchase of the product, new or found
 * when the screen opens, is saved with the chosen plan and hides the buy button.
 */
public class BillingSubscribeActivity extends AppCompatActivity {

	/**
	 * The plan fields are filled by buy() from the selected plan and stay empty until then;
	 * productId is set in onCreate.
	 */
	public String productId = "", planId = "", planName = "", planPrice = "", planDuration = "", planCurrency = "";
	public boolean isPurchased = false;
	public View purchaseView;
	/**
	 * plans and planIds run in parallel: index i of planIds is the id of plans.get(i), and buy()
	 * looks both up by the adapter's selected position.
	 */
	public ArrayList<PlanItem> plans = new ArrayList<>();
	public ArrayList<String> planIds = new ArrayList<>();
	public PlanAdapter adapter;
	public yn.i_2 connector;

	@Override
	public int j() {
		return R.layout.activity_subscribe;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		productId = getString(R.string.subscription_product_id);
		for (String plan : getResources().getStringArray(R.array.plans)) {
			// split takes a regular expression, so the bar is escaped. For example, "a|b|c|d|e"
			// adds "a" to planIds and passes b to e to PlanItem. An entry with fewer than five
			// parts throws ArrayIndexOutOfBoundsException here.
			String[] parts = plan.split("\\|");
			planIds.add(parts[0]);
			plans.add(new PlanItem(parts[1], parts[2], parts[3], parts[4]));
		}
		adapter = new PlanAdapter(this, plans);
		adapter.bannerAd = new k_2(9, adapter, null);
		RecyclerView list = findViewById(R.id.rv);
		list.setLayoutManager(new LinearLayoutManager(this));
		list.setAdapter(adapter);

		connector = new yn.i_2();
		connector.d = new CallbackDispatcher(this, 14);
		purchaseView = findViewById(R.id.ll_purchase);
		purchaseView.setOnClickListener(v -> buy());
		findViewById(R.id.iv_back).setOnClickListener(v -> finish());
		connector.connect();
	}

	/** Remembers the chosen plan, which the purchase handlers save, and asks the store for it. */
	public void buy() {
		int position = adapter.selectedPosition;
		// A negative selectedPosition means no plan is chosen; a toast asks for one and nothing is
		// bought.
		if (position < 0) {
			Toast.makeText(this, R.string.select_plan, Toast.LENGTH_SHORT).show();
			return;
		}
		PlanItem plan = plans.get(position);
		planId = planIds.get(position);
		planName = plan.name;
		planPrice = plan.price;
		planDuration = plan.duration;
		planCurrency = plan.currency;
		// The plan fields are set before this call, so the purchase handlers find the chosen plan.
		connector.purchase(productId);
	}
}
