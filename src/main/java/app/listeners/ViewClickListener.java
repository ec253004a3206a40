/*
 * Dispatches clicks for several screens through one listener class: kind picks the branch, and
 * object and param are cast to the types that branch expects, so a mismatched pairing fails with
 * ClassCastException on click. The color-filter branches (0, 7, 8, 9) reset a screen's paging
 * state and reload from page 1, and the list branches forward the tapped holder's adapter position
 * to a callback. Kind 5 pushes a full-list fragment for a home section. The filter resets clear
 * the same flags that DelayedActionTask checks before asking for another page.
 */
package app.listeners;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;
import com.inmobi.media.a8_2;
import com.inmobi.media.m8_2;

import java.util.ArrayList;
import java.util.Objects;

import app.adapters.ColorAdapter;
import app.adapters.MixedAdapter;
import app.adapters.WallpaperAdapter;
import app.adapters.WallpaperNativeAdAdapter;
import app.wallpaper.ui.FavoritesFragment;
import app.wallpaper.ui.LatestFragment;
import app.wallpaper.ui.CollectionFragment;
import app.wallpaper.ui.MostViewedFragment;
import app.home.CategoryViewHolder;
import app.home.HomeAdapter;
import app.home.WallpaperHorizontalAdapter;
import app.home.WallpaperViewHolder;
import app.items.CategoryItem;
import app.items.HomeItem;
import lantevik.hd.wallpaper.activity.MainActivity;
import lantevik.hd.wallpaper.activity.PostIDActivity;
import lantevik.hd.wallpaper.activity.SignInActivity;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object object;
    public final Object param;

    /**
     * object is the screen or adapter acted on, and param is the extra value its branch needs,
     * such as the ColorAdapter, the eye ImageView or the clicked ViewHolder.
     */
    public ViewClickListener(int kind, Object object, Object param) {
        this.kind = kind;
        this.object = object;
        this.param = param;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            // The filter becomes the ColorAdapter's joined selection, page returns to 1, and the
            // flags are cleared so the next load starts a new list.
            case 0:
                ((PostIDActivity) object).filterValue = ((ColorAdapter) param).joinSelected();
                ((PostIDActivity) object).page = 1;

                ((PostIDActivity) object).loadingFlag = FALSE;
                ((PostIDActivity) object).refreshFlag = FALSE;
                ((PostIDActivity) object).finishedFlag = FALSE;
                ((PostIDActivity) object).posts.clear();
                // The adapter may not exist yet; when it does, it is told the list has just
                // emptied, so it drops the old rows before loadPosts() refills them.
                if (((PostIDActivity) object).adapter != null) {
                    ((PostIDActivity) object).adapter.notifyDataSetChanged();
                }
                ((PostIDActivity) object).loadPosts();
                return;
            // showPassword flips on each tap, and the eye icon and the field's transformation both
            // read the new value: true shows plain text with the open-eye icon, false masks it.
            case 1:
                ((SignInActivity) object).showPassword = !((SignInActivity) object).showPassword;
                ImageView imageView = (ImageView) param;
                int eyeIcon = TRUE.equals(((SignInActivity) object).showPassword) ? R.drawable.ic_login_visibility : R.drawable.ic_login_visibility_off;
                imageView.setImageResource(eyeIcon);

                ((SignInActivity) object).passwordField.setTransformationMethod(TRUE.equals(((SignInActivity) object).showPassword) ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                return;
            case 2: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.param;
                // The item at the holder's current adapter position must be a CategoryItem or the
                // cast throws; that position is forwarded to the owning fragment's apiClient.
                CategoryItem categoryItem = (CategoryItem) (((MixedAdapter) object).items.get(holder.getAdapterPosition()));
                ((MixedAdapter) object).listener.fragment.apiClient.handleItemClick(holder.getAdapterPosition(), "");
                return;
            }
            // The holder's adapter position goes to the adapter's page-request callback; a holder
            // not bound at that moment reports RecyclerView.NO_POSITION (-1).
            case 3:
                ((WallpaperAdapter) object).adHelper.onPageRequest(((RecyclerView.ViewHolder) param).getAdapterPosition());
                return;
            case 4:
                ((WallpaperNativeAdAdapter) object).listener.onPageRequest(((RecyclerView.ViewHolder) param).getAdapterPosition());
                return;
            case 5: {
                BackStackRecord fragmentTransaction;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.param;
                ArrayList hi = ((HomeAdapter) object).items;
                // The tapped home row's section type picks the target: "latest" opens
                // LatestFragment and selects nav item 1, "trending" opens MostViewedFragment with
                // nav item 2, and any other type opens CollectionFragment for the row's id with
                // nav item 5.
                if ((((HomeItem) hi.get(holder.getAdapterPosition())).type).equals("latest")) {
                    Fragment endFragmentLatest = new LatestFragment();
                    FragmentManager fragmentManager = ((AppCompatActivity) ((HomeAdapter) object).activity).getSupportFragmentManager();
                    fragmentTransaction = new BackStackRecord(fragmentManager);
                    fragmentTransaction.mTransition = BackStackRecord.TRANSIT_FRAGMENT_OPEN;
                    // Hides the fragment whose index equals the back-stack count, which relies on
                    // the fragment list growing by one per stacked entry; with an empty back stack
                    // this is the first fragment added.
                    fragmentTransaction.hide(fragmentManager.mFragmentStore.getFragments().get(fragmentManager.getBackStackEntryCount()));
                    // Op code 1 adds the new fragment into R.id.fragment, tagged with the
                    // localized title, and the same title names the back-stack entry, so Back
                    // removes it and reverses the hide.
                    fragmentTransaction.doAddOp(R.id.fragment, endFragmentLatest, ((HomeAdapter) object).activity.getString(R.string.latest), 1);
                    fragmentTransaction.addToBackStack(((HomeAdapter) object).activity.getString(R.string.latest));
                    // commitInternal(false) does not allow state loss, so a click that arrives
                    // after the activity has saved its state throws IllegalStateException.
                    fragmentTransaction.commitInternal(false);
                    Objects.requireNonNull(((MainActivity) ((HomeAdapter) object).activity).getSupportActionBar()).setTitle(((HomeAdapter) object).activity.getString(R.string.latest));
                    ((MainActivity) ((HomeAdapter) object).activity).setSelectedNavItem(1);
                } else if ((((HomeItem) hi.get(holder.getAdapterPosition())).type).equals("trending")) {
                    Fragment mostViewAll = new MostViewedFragment();
                    FragmentManager fragmentManager = ((AppCompatActivity) ((HomeAdapter) object).activity).getSupportFragmentManager();
                    fragmentTransaction = new BackStackRecord(fragmentManager);
                    fragmentTransaction.mTransition = BackStackRecord.TRANSIT_FRAGMENT_OPEN;
                    fragmentTransaction.hide(fragmentManager.mFragmentStore.getFragments().get(fragmentManager.getBackStackEntryCount()));
                    fragmentTransaction.doAddOp(R.id.fragment, mostViewAll, ((HomeAdapter) object).activity.getString(R.string.trending), 1);
                    fragmentTransaction.addToBackStack(((HomeAdapter) object).activity.getString(R.string.trending));
                    fragmentTransaction.commitInternal(false);
                    Objects.requireNonNull(((MainActivity) ((HomeAdapter) object).activity).getSupportActionBar()).setTitle(((HomeAdapter) object).activity.getString(R.string.trending));
                    ((MainActivity) ((HomeAdapter) object).activity).setSelectedNavItem(2);
                } else {
                    Fragment fragmentCategory = new CollectionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", ((HomeItem) hi.get(holder.getAdapterPosition())).id);
                    fragmentCategory.setArguments(bundle);
                    FragmentManager fragmentManager = ((AppCompatActivity) ((HomeAdapter) object).activity).getSupportFragmentManager();
                    fragmentTransaction = new BackStackRecord(fragmentManager);
                    fragmentTransaction.mTransition = BackStackRecord.TRANSIT_FRAGMENT_OPEN;
                    fragmentTransaction.hide(fragmentManager.mFragmentStore.getFragments().get(fragmentManager.getBackStackEntryCount()));
                    fragmentTransaction.doAddOp(R.id.fragment, fragmentCategory, ((HomeAdapter) object).activity.getString(R.string.wallpapers), 1);
                    fragmentTransaction.addToBackStack(((HomeAdapter) object).activity.getString(R.string.wallpapers));
                    fragmentTransaction.commitInternal(false);
                    // The title is read from the holder's title text, so rows reaching this branch
                    // must be bound with a CategoryViewHolder or the cast throws.
                    Objects.requireNonNull(((MainActivity) ((HomeAdapter) object).activity).getSupportActionBar()).setTitle(((CategoryViewHolder) holder).titleView.getText().toString());
                    ((MainActivity) ((HomeAdapter) object).activity).setSelectedNavItem(5);
                }
                return;
            }
            case 6:
                ((WallpaperHorizontalAdapter) object).itemClickCallback.onPageRequest(((WallpaperViewHolder) param).getAdapterPosition());
                return;
            // The favorites reset mirrors kind 0 and also clears adsLoaded; clearing isLoading and
            // isOver lets DelayedActionTask kind 4 page again.
            case 7:
                ((FavoritesFragment) object).colorIds = ((ColorAdapter) param).joinSelected();
                ((FavoritesFragment) object).page = 1;

                ((FavoritesFragment) object).isLoading = FALSE;
                ((FavoritesFragment) object).adsLoaded = FALSE;
                ((FavoritesFragment) object).isOver = FALSE;
                ((FavoritesFragment) object).posts.clear();
                if (((FavoritesFragment) object).adapter != null) {
                    ((FavoritesFragment) object).adapter.notifyDataSetChanged();
                }
                ((FavoritesFragment) object).loadPosts();
                return;
            // The latest-screen reset clears isOver and isLoading, which lets DelayedActionTask
            // kind 5 page again.
            case 8:
                ((LatestFragment) object).colorIds = ((ColorAdapter) param).joinSelected();
                ((LatestFragment) object).page = 1;

                ((LatestFragment) object).isOver = FALSE;
                ((LatestFragment) object).adsLoaded = FALSE;
                ((LatestFragment) object).isLoading = FALSE;
                ((LatestFragment) object).posts.clear();
                if (((LatestFragment) object).adapter != null) {
                    ((LatestFragment) object).adapter.notifyDataSetChanged();
                }
                ((LatestFragment) object).loadPosts();
                return;
            // On the most-viewed screen the guards are isColorFilterEnabled, isLoadingMore and
            // isEndReached, the list field is items, and the reload goes through loadData().
            case 9:
                ((MostViewedFragment) object).colorIds = ((ColorAdapter) param).joinSelected();
                ((MostViewedFragment) object).page = 1;

                ((MostViewedFragment) object).isColorFilterEnabled = FALSE;
                ((MostViewedFragment) object).isLoadingMore = FALSE;
                ((MostViewedFragment) object).isEndReached = FALSE;
                ((MostViewedFragment) object).items.clear();
                if (((MostViewedFragment) object).adapter != null) {
                    ((MostViewedFragment) object).adapter.notifyDataSetChanged();
                }
                ((MostViewedFragment) object).loadData();
                return;
            // Any other kind casts object and param to the parameter types of a static method and
            // passes them to it together with the clicked view.
            default:
                m8_2.a((m8_2) object, (a8_2) param, view);
        }
    }
}
