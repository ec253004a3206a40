/*
 * Shows one GIF at a time from the shared AppConfig.gifItems list in a swipeable pager, along with
 * its counts, rating, favourite state and action buttons. The start index comes from the "pos"
 * extra, and bindDetails reads the item at the pager's current index to fill the views. Actions
 * are reported to the server through sendAction, which builds a "single_gif" request carrying the
 * stored user id and runs it in a MediaTask. Downloads go through checkPermissionAndDownload,
 * which can spend a credit on premium items. A sticky EventMessage that arrives while the activity
 * is started reports a download for the current page.
 */
package lantevik.hd.wallpaper.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import adapter.GifPagerAdapter;

import org.greenrobot.eventbus.Subscribe;

import app.listeners.GifBitmapTarget;
import app.listeners.GifDetailsClickListener;
import app.listeners.GifLikeCallback;
import app.listeners.GifRatingCallback;
import app.listeners.PageChangeHandler;

import app.tasks.ApiTask;
import app.tasks.MediaTask;

import org.greenrobot.eventbus.EventBus;

import app.network.RequestParams;

import com.ad.africandresses.R;
import com.adcolony.sdk.g3_2;
import com.android.billingclient.api.r_2;
import com.android.billingclient.api.x_2;
import com.like.LikeButton;
import com.squareup.picasso.Picasso;

import compat.ActivityLauncher;

import config.AppConfig;

import org.greenrobot.eventbus.ThreadMode;

import security.Encryption;

import app.items.WallpaperItem;

import messages.EventMessage;

import snackbar.SnackMessage;

import workdb.CallbackAdapter;

import app.utils.ApiClient;
import app.utils.UserSession;

public class GIFDetailsActivity extends AppCompatActivity {

	public ViewPager viewPager;
	public ApiClient apiClient;
	public GifPagerAdapter pagerAdapter;
	public UserSession userSession;
	/**
	 * position is the pager index read from the "pos" extra; positionType and page come from
	 * "pos_type" and "page". Each falls back to 0 when its extra is missing.
	 */
	public int position = DEFAULT_POSITION, positionType = DEFAULT_POSITION, page = 2;
	public Boolean isOver = false, notLoading = true;

	public ImageView setAsButton, downloadButton, starButton, shareButton, favIconButton;
	public TextView viewsText, categoryText, resolutionText, sizeText, typeText, shareCountText, setCountText, downloadsView;
	public RatingBar ratingBar;
	public LikeButton favButton;
	public RelativeLayout snackBarContainer;

	public static final int DEFAULT_POSITION = 0;

	@Override
	public int j() {
		return R.layout.activity_wallpaper_details;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		r_2.F(this);
		r_2.G(this);

		Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
		getWindow().getDecorView().setSystemUiVisibility(1280);
		// A colour of 0 has zero alpha, so the status bar is fully transparent.
		getWindow().setStatusBarColor(0);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT
		);
		// LayoutParams margins are raw pixels, so this is a 55-pixel offset from the top of the
		// parent.
		layoutParams.topMargin = 55;
		toolbar.setLayoutParams(layoutParams);

		toolbar.setTitle("");
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}
		// Code 0 is for the navigation icon, and each button below gets its own code.
		// GifDetailsClickListener decides what each code does.
		toolbar.setNavigationOnClickListener(new GifDetailsClickListener(this, 0));

		this.apiClient = new ApiClient(this);
		this.userSession = new UserSession((Context) this);
		// This client, built with a CallbackAdapter, is the one the rest of the activity uses.
		this.apiClient = new ApiClient(this, new CallbackAdapter(this, 25));

		position = getIntent().getIntExtra("pos", 0);
		positionType = getIntent().getIntExtra("pos_type", 0);
		page = getIntent().getIntExtra("page", 0);
		snackBarContainer = findViewById(R.id.rl);
		viewsText = findViewById(R.id.tv_details_views);
		categoryText = findViewById(R.id.tv_details_cat);
		resolutionText = findViewById(R.id.tv_details_resolution);
		sizeText = findViewById(R.id.tv_details_size);
		typeText = findViewById(R.id.tv_details_type);
		ratingBar = findViewById(R.id.rating_wall_details);
		favButton = findViewById(R.id.details_fav);
		setAsButton = findViewById(R.id.iv_setAs);
		downloadButton = findViewById(R.id.iv_download);
		starButton = findViewById(R.id.iv_star);
		shareButton = findViewById(R.id.iv_share);
		favIconButton = findViewById(R.id.iv_fav);
		shareCountText = findViewById(R.id.tv_details_share);
		setCountText = findViewById(R.id.tv_details_set);
		downloadsView = findViewById(R.id.tv_details_downloads);

		pagerAdapter = new GifPagerAdapter(this);
		viewPager = findViewById(R.id.vp_wall_details);
		viewPager.setAdapter(pagerAdapter);
		// The jump happens before the change listener is attached, so it never reaches
		// PageChangeHandler. The first item is therefore bound, counted and preloaded by the
		// direct calls below.
		viewPager.setCurrentItem(position);
		viewPager.addOnPageChangeListener(new PageChangeHandler(this, 0));
		bindDetails();

		// Reports a "view" for the opening item only.
		sendAction(position, "view");
		preloadThumbnail(position);

		// Logged-in users get the like-toggle callback. Guests get a plain click listener with
		// code 1.
		if (userSession.isLoggedIn()) {
			favButton.setOnLikeListener(new GifRatingCallback(this));
		} else {
			favButton.setOnClickListener(new GifDetailsClickListener(this, 1));
		}

		// Star, set-as, download and share use codes 2 to 5.
		starButton.setOnClickListener(new GifDetailsClickListener(this, 2));
		setAsButton.setOnClickListener(new GifDetailsClickListener(this, 3));
		downloadButton.setOnClickListener(new GifDetailsClickListener(this, 4));
		shareButton.setOnClickListener(new GifDetailsClickListener(this, 5));

	} //oncreate

	/**
	 * Fills the detail views from the item at the pager's current index. Empty count strings are
	 * treated as "0". A non-numeric string or an index outside the list throws, and the outer
	 * catch only logs it, so views set before the throw keep their new values and the rest keep
	 * their old ones.
	 */
	public void bindDetails() {
		try {
			WallpaperItem wallpaperItem = AppConfig.gifItems.get(viewPager.getCurrentItem());
			if (null != wallpaperItem) {
				String typeWall = wallpaperItem.imageUrl;
				String categoryWall = wallpaperItem.categoryName;
				String subCatWall = wallpaperItem.subCategoryName;
				// Example: totalViews "" becomes "0" and formatCount gets 0; "1234" passes 1234.
				viewsText.setText(androidx.appcompat.app.a_2.formatCount(Integer.parseInt(!wallpaperItem.totalViews.isEmpty() ? wallpaperItem.totalViews : "0")));
				// Example: sub-category "Funny" with category "Animals" shows "Funny - Animals".
				// An empty sub-category shows just "Animals".
				categoryText.setText(!subCatWall.isEmpty() ? subCatWall + " - " + categoryWall : categoryWall);
				resolutionText.setText(!wallpaperItem.resolution.isEmpty() ? wallpaperItem.resolution : "");
				sizeText.setText(!wallpaperItem.size.isEmpty() ? wallpaperItem.size : "");
				// The type label is derived from the image URL, not from a separate field.
				typeText.setText(androidx.appcompat.app.a_2.imageTypeLabel(!typeWall.isEmpty() ? typeWall : ""));
				// averageRating goes through Integer.parseInt, so a value such as "3.5" throws and
				// the remaining views are not updated.
				ratingBar.setRating(Integer.parseInt(!wallpaperItem.averageRating.isEmpty() ? wallpaperItem.averageRating : "0"));
				favButton.setLiked(wallpaperItem.liked);

				if (wallpaperItem.isPremium) {
					// The premium badge appears only for premium items while isPurchased is not
					// TRUE. A null isPurchased counts as not purchased.
					findViewById(R.id.iv_premium).setVisibility(!Boolean.TRUE.equals(AppConfig.isPurchased) ? View.VISIBLE:View.GONE);
				} else {
					findViewById(R.id.iv_premium).setVisibility(View.GONE);
				}

				shareCountText.setText(androidx.appcompat.app.a_2.formatCount((Integer.parseInt(!wallpaperItem.totalShare.isEmpty() ? wallpaperItem.totalShare : "0"))));
				setCountText.setText(androidx.appcompat.app.a_2.formatCount((Integer.parseInt(!wallpaperItem.totalSet.isEmpty() ? wallpaperItem.totalSet : "0"))));
				downloadsView.setText(androidx.appcompat.app.a_2.formatCount((Integer.parseInt(!wallpaperItem.totalDownloads.isEmpty() ? wallpaperItem.totalDownloads : "0"))));

				// A colour of 0 leaves the buttons' current tint untouched. preloadThumbnail loads
				// a thumbnail only for items whose colour is still 0.
				if (wallpaperItem.color != 0) {
					try {
						setAsButton.setBackgroundTintList(ColorStateList.valueOf(wallpaperItem.color));
						downloadButton.setBackgroundTintList(ColorStateList.valueOf(wallpaperItem.color));
						starButton.setBackgroundTintList(ColorStateList.valueOf(wallpaperItem.color));
						shareButton.setBackgroundTintList(ColorStateList.valueOf(wallpaperItem.color));
						favIconButton.setBackgroundTintList(ColorStateList.valueOf(wallpaperItem.color));
					} catch (Exception e) {
						// If tinting fails, resetTint zeroes the item's colour and restores white
						// tints.
						resetTint(viewPager.getCurrentItem());
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_wallpaper, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		//respond to menu item selection
		if (id == android.R.id.home) {
			finish();
		} else if (id == R.id.item_bug) {
			// The report entry acts only when the current slot is non-null, passing that item's id
			// to g3_2's show.
			if (AppConfig.gifItems.get(viewPager.getCurrentItem()) != null) {
				new g3_2(this).show(AppConfig.gifItems.get(viewPager.getCurrentItem()).id);
			}
		} else {
			return super.onOptionsItemSelected(item);
		}
		// Handled entries return true so the selection is consumed here.
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registering in onStart and unregistering in onStop means sticky events posted while
		// stopped are delivered on the next start.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	/**
	 * The sticky event is removed on both the success and the failure path, so it is not delivered
	 * again on the next onStart.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onDownload(EventMessage event) {
		try {
			String type = getString(R.string.download);
			// sendAction matches this value against the same localized download string.
			sendAction(viewPager.getCurrentItem(), type);
			EventBus.getDefault().removeStickyEvent(event);
		} catch (Exception e) {
			EventBus.getDefault().removeStickyEvent(event);
			e.printStackTrace();
		}
	}

	public void preloadThumbnail(int position) {
		// The lookup is inside the try: after a restart the shared list can be empty.
		try {
			// Only items without a colour yet get a 200x200 centre-cropped load. GifBitmapTarget
			// receives the bitmap together with the position.
			if (AppConfig.gifItems.get(position).color == 0) {
				Picasso.get()
						.load(AppConfig.gifItems.get(position).imageUrl)
						.centerCrop().resize(200, 200)
                        .into(new GifBitmapTarget(this, position));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showSnackBar(String msg, boolean isSuccess) {
		// The snackbar attaches to the rl container. A success flag swaps in the success
		// background.
		SnackMessage snackBar = SnackMessage.make(snackBarContainer, msg);
		int background = R.drawable.bg_snack_bar;
		if (isSuccess) {
			background = R.drawable.bg_snack_bar_success;
		}
		snackBar.view.setBackgroundResource(background);
		snackBar.show();
	}

	/**
	 * Zeroes the item's colour in the shared list for any position, but restores white button
	 * tints only when that position is the visible page.
	 */
	public void resetTint(int position) {
		try {
			AppConfig.gifItems.get(position).color = 0;
			if (position == viewPager.getCurrentItem()) {
				setAsButton.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(this, com.wortise.ads.R.color.white)));
				downloadButton.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(this, com.wortise.ads.R.color.white)));
				starButton.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(this, com.wortise.ads.R.color.white)));
				shareButton.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(this, com.wortise.ads.R.color.white)));
				favIconButton.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(this, com.wortise.ads.R.color.white)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps each known type to the same "single_gif" request, changing only the final action word.
	 * "view" is matched literally, while download, share and set-wallpaper are matched against
	 * localized strings. An unknown type builds no request, so nothing runs. When offline, an
	 * error snackbar is shown instead. Any exception, such as an index outside gifItems, is caught
	 * and logged.
	 */
	public void sendAction(int position, String type){
		try {
			if (apiClient.isNetworkAvailable()) {
				boolean isDataBoolean = true;
				RequestParams requestParams;
				if (type.equals("view")) {
					// The user id is read from the "setting_app" preferences under "uid" and
					// decrypted before sending. An empty default is used when the key is missing.
					requestParams = apiClient.buildRequest(
							"single_gif",
							0,
							AppConfig.gifItems.get(position).id,
							"",
							"",
							"",
							new Encryption(GIFDetailsActivity.this).decrypt(getSharedPreferences("setting_app", Context.MODE_PRIVATE).getString("uid", "")),
							"",
							"",
							"",
							"",
							"",
							"",
							"view",
							null
					);
				} else if (type.equals(getString(R.string.download))) {
					requestParams = apiClient.buildRequest(
							"single_gif",
							0,
							AppConfig.gifItems.get(position).id,
							"",
							"",
							"",
							new Encryption(GIFDetailsActivity.this).decrypt(getSharedPreferences("setting_app", Context.MODE_PRIVATE).getString("uid", "")),
							"",
							"",
							"",
							"",
							"",
							"",
							"download",
							null
					);
				} else if (type.equals(getString(R.string.share))) {
					requestParams = apiClient.buildRequest(
							"single_gif",
							0,
							AppConfig.gifItems.get(position).id,
							"",
							"",
							"",
							new Encryption(GIFDetailsActivity.this).decrypt(getSharedPreferences("setting_app", Context.MODE_PRIVATE).getString("uid", "")),
							"",
							"",
							"",
							"",
							"",
							"",
							"share",
							null
					);
				} else if (type.equals(getString(R.string.set_wallpaper))) {
					requestParams = apiClient.buildRequest(
							"single_gif",
							0,
							AppConfig.gifItems.get(position).id,
							"",
							"",
							"",
							new Encryption(GIFDetailsActivity.this).decrypt(getSharedPreferences("setting_app", Context.MODE_PRIVATE).getString("uid", "")),
							"",
							"",
							"",
							"",
							"",
							"",
							"set_wallpaper",
							null
					);
				} else {
					requestParams = null;
					isDataBoolean = false;
				}

				// The task receives an x_2 built from this activity, the type and the position. It
				// runs only when a request was built.
				MediaTask mediaTask = new MediaTask(new x_2((Object) this, (Object) type, position, 8), requestParams);
				if (isDataBoolean) {
					mediaTask.execute();
				}
			} else {
				showSnackBar(getString(R.string.err_internet_not_connected), false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Picks the storage permission by API level: READ_MEDIA_IMAGES on 33 and above,
	 * READ_EXTERNAL_STORAGE on 29 to 32, and WRITE_EXTERNAL_STORAGE below 29, all with request
	 * code 102. When the permission is missing, the method asks for it and returns without acting;
	 * the grant result does not resume the action.
	 */
	public void checkPermissionAndDownload(String type) {
		Boolean hasPermission = true;
		if (Build.VERSION.SDK_INT >= 33) {
			if (ActivityLauncher.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 102);
				hasPermission = false;
			}
		} else if (Build.VERSION.SDK_INT >= 29) {
			if (ActivityLauncher.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 102);
				hasPermission = false;
			}
		} else {
			if (ActivityLauncher.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
				hasPermission = false;
			}
		}

		if (hasPermission) {
			// Premium items are charged only while isPurchased is not TRUE. With zero credits,
			// apiClient is asked to obtain one with GifLikeCallback. Otherwise one credit is
			// spent, the action continues, and the toast shows the count read after useCredit.
			if (AppConfig.gifItems.get(viewPager.getCurrentItem()).isPremium && !Boolean.TRUE.equals(AppConfig.isPurchased)) {
				if (userSession.getCredit() == 0) {
					apiClient.requestCredit(type, new GifLikeCallback(this));
				} else {
					userSession.useCredit();
					apiClient.continueAction(0, type);
					Toast.makeText(this, "Your Total Credit (" + userSession.getCredit() + ")", Toast.LENGTH_SHORT).show();
				}
			} else {
				apiClient.continueAction(0, type);
			}
		}
	}

	/**
	 * Guests are sent to login, and logged-in users who are offline see a snackbar. Otherwise a
	 * "favorite_post" request with the session's user id and the action "gif" runs in an ApiTask
	 * with GifLikeCallback.
	 */
	public static void addToFavorites(GIFDetailsActivity activity) {
		if (activity.userSession.isLoggedIn()) {
			if (activity.apiClient.isNetworkAvailable()) {
				new ApiTask(new GifLikeCallback(activity), activity.apiClient.buildRequest(
						"favorite_post",
						0,
						AppConfig.gifItems.get(activity.viewPager.getCurrentItem()).id,
						"",
						"",
						"",
						activity.userSession.getUserId(),
						"",
						"",
						"",
						"",
						"",
						"",
						"gif",
						null
				), 2).execute();
			} else {
				activity.showSnackBar(activity.getString(R.string.err_internet_not_connected), false);
			}
		} else {
			activity.apiClient.openLogin();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// A first result other than PERMISSION_GRANTED (0), or an empty array when the request was
		// cancelled, shows the cannot-use-features toast for code 102.
		if (requestCode == 102 && (grantResults.length <= 0 || grantResults[0] != 0)) {
			Toast.makeText(this, getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

}
