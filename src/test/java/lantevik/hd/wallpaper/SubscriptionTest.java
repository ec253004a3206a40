/*
 * Checks the subscription screen's plan list, plan selection and purchase flow, including the
 * effect of a purchase on saved state, ads and the main drawer. Tests open
 * BillingSubscribeActivity through openPlans, select rows through row and checked, press the
 * purchase button and read toasts, purchaseView and the UserSession preferences. forgetPurchases
 * runs after each test and resets the static AppConfig flags and banner id, so a purchase or ad
 * setting from one test does not show up in another.
 */
package lantevik.hd.wallpaper;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.utils.ApiClient;
import app.utils.UserSession;
import config.AppConfig;
import lantevik.hd.wallpaper.activity.BillingSubscribeActivity;
import lantevik.hd.wallpaper.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The subscription screen: the plans, choosing one, and a purchase through the billing stand-in. */
public class SubscriptionTest extends AppTest {

	@After
	public void forgetPurchases() {
		yn.i_2.clearPurchasesForTest();
		AppConfig.isPurchased = false;
		AppConfig.isPremiumUser = false;
		AppConfig.showPreview = false;
		AppConfig.ADS_ENABLE = false;
		AppConfig.bannerAdId = "";
	}

	private BillingSubscribeActivity openPlans(Intent intent) {
		BillingSubscribeActivity activity = Robolectric.buildActivity(BillingSubscribeActivity.class, intent).setup().get();
		settle();
		return activity;
	}

	/** The row of the plan list at this position (all rows show). */
	private static View row(BillingSubscribeActivity activity, int position) {
		// getChildAt counts the views currently laid out, so it matches the plan position only
		// while every row is on screen.
		RecyclerView list = activity.findViewById(R.id.rv);
		return list.getChildAt(position);
	}

	private static boolean checked(BillingSubscribeActivity activity, int position) {
		return ((RadioButton) row(activity, position).findViewById(R.id.radioButton)).isChecked();
	}

	@Test
	public void plansShowAndABuyEndsUnpaid() {
		BillingSubscribeActivity activity = openPlans(null);
		List<String> texts = screen(activity);
		assertTrue(texts.containsAll(List.of("Monthly", "2.99", "Quarterly", "6.99", "Yearly", "19.99", "USD", "For 365 Days")));

		activity.findViewById(R.id.ll_purchase).performClick();
		// Pressing buy with no plan selected only toasts select_plan.
		assertEquals(activity.getString(R.string.select_plan), ShadowToast.getTextOfLatestToast());

		// A row selects its plan, the radio of another row moves the choice there.
		row(activity, 1).performClick();
		settle();
		assertTrue(checked(activity, 1));
		// Tapping the radio of another row moves the single choice there and unchecks the earlier
		// row.
		row(activity, 2).findViewById(R.id.radioButton).performClick();
		settle();
		assertFalse(checked(activity, 1));
		assertTrue(checked(activity, 2));

		activity.findViewById(R.id.ll_purchase).performClick();
		settle();
		// With no purchase prepared the buy fails, the purchase view stays visible and nothing is
		// saved as subscribed.
		assertEquals("The purchase was not completed.", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, activity.purchaseView.getVisibility());
		assertFalse(AppConfig.isPurchased);
		assertFalse(new UserSession(activity).sharedPreferences.getBoolean("isSubscribed", false));
	}

	@Test
	public void aPurchaseTheTestSetsIsSavedAndHidesTheSubscriptionItem() {
		ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
		settle();
		MainActivity main = mainController.get();
		UserSession session = new UserSession(main);
		// Storing login details and calling updateMenuItems makes the drawer show the subscription
		// item for a signed-in user.
		session.setLoginDetails("1", "Ama Mensah", "ama@example.com", "ama@example.com", "", "", "", true, "secret1", "Normal");
		main.updateMenuItems();
		assertTrue(main.subscriptionItem.isVisible());

		main.onNavigationItemSelected(main.subscriptionItem);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(BillingSubscribeActivity.class.getName(), next.getComponent().getClassName());
		mainController.pause().stop();

		// Ads are on in the settings until the purchase.
		AppConfig.ADS_ENABLE = true;
		AppConfig.bannerAdId = "banner-unit";
		assertTrue(ApiClient.isEnabled(main, "banner_home"));

		BillingSubscribeActivity activity = openPlans(next);
		// The purchase is prepared before buying. Row 2, the third plan, is stored as plan_yearly.
		yn.i_2.setPurchaseForTest("premium_subscription");
		row(activity, 2).performClick();
		settle();
		activity.findViewById(R.id.ll_purchase).performClick();
		settle();

		assertEquals("The purchase was successfully made.", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, activity.purchaseView.getVisibility());
		assertTrue(AppConfig.isPurchased);
		assertTrue(session.sharedPreferences.getBoolean("isSubscribed", false));
		assertEquals("plan_yearly", session.sharedPreferences.getString("plan_id", ""));
		assertFalse(ApiClient.isEnabled(activity, "banner_home"));

		// When main comes back after the purchase, the subscription item is hidden.
		mainController.restart().start().resume();
		settle();
		assertFalse(mainController.get().subscriptionItem.isVisible());
	}

	@Test
	public void aPurchaseTheStoreAlreadyHasIsRestoredOnOpen() {
		// The purchase exists before the screen opens, so opening it alone restores the
		// subscription and hides the purchase view.
		yn.i_2.setPurchaseForTest("premium_subscription");
		BillingSubscribeActivity activity = openPlans(null);
		assertEquals("The previous purchase was successfully restored.", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, activity.purchaseView.getVisibility());
		assertTrue(new UserSession(activity).sharedPreferences.getBoolean("isSubscribed", false));
	}
}
