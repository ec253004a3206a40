/*
 * Sends its RequestParams through a_2.sendRequest in the background and parses the JSON reply in
 * one of three modes fixed by the constructor: a category page for a CategoryFragment, a rating
 * submission for a RatingSubmission's widget, or a wallpaper list for a ResponseHandler.
 * onPreExecute prepares loading state or calls onStart, doInBackground fills the task's fields and
 * list from the reply, and onPostExecute reads them back on the main thread. The fields success,
 * detail, target and args carry data between these steps, and their meaning differs by mode. The
 * string passed from doInBackground to onPostExecute is "1" only when the whole reply parsed.
 */
package app.tasks;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.a_2;
import androidx.appcompat.widget.w_2;

import app.network.RequestParams;

import com.ad.africandresses.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.adapters.MixedAdapter;
import app.adapters.ProgressHolder;
import app.wallpaper.ui.CategoryFragment;
import app.wallpaper.ui.CategoryLoadCallback;
import app.wallpaper.ui.CategoryItemListener;

import listeners.MessageReadCallback;

import java.util.ArrayList;


import org.json.JSONArray;
import org.json.JSONObject;

import report.RatingSubmission;
import config.AppConfig;
import callbacks.ResponseHandler;
import app.items.CategoryItem;
import app.items.WallpaperItem;
import app.utils.ApiClient;

public final class DataLoadTask extends AsyncTask<String, String, String> {
    /**
     * Mode 0 handles categories and mode 1 handles ratings; any other value, here 2, takes the
     * default ResponseHandler branch in every switch.
     */
    public final int mode;
    /**
     * In modes 0 and 2 this holds the "success" status entry's value; in mode 1 it holds the "MSG"
     * text instead.
     */
    public String success;
    /**
     * In modes 0 and 2 this holds the "MSG" text; in mode 1 it holds "rate_avg", left at "0" when
     * that key never arrives.
     */
    public String detail;
    /**
     * In modes 0 and 2 this is the callback; in mode 1 it is replaced by the reply's "success"
     * string.
     */
    public Object target;
    /**
     * In modes 0 and 2 this is an ArrayList collecting parsed items; in mode 1 it is the
     * RatingSubmission.
     */
    public final Object args;
    public final RequestParams request;

    public DataLoadTask(CategoryLoadCallback target, RequestParams request) {
        this.mode = 0;
        this.success = "0";
        this.detail = "";
        this.args = new ArrayList<>();
        this.target = target;
        this.request  = request;
    }

    public DataLoadTask(ResponseHandler target, RequestParams request) {
        this.mode = 2;
        this.success = "0";
        this.detail = "";
        this.args = new ArrayList<>();
        this.target = target;
        this.request  = request;
    }

    /**
     * Starting target and detail at "0" lets onPostExecute's String cast and int parse succeed
     * even if the reply sets neither.
     */
    public DataLoadTask(RatingSubmission holder, RequestParams request) {
        this.mode = 1;
        this.success = "";
        this.detail = "0";
        this.target = "0";
        this.args = holder;
        this.request  = request;
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0:
                CategoryFragment fragment = ((CategoryLoadCallback) target).fragment;
                // The full-screen spinner appears only on the first load; once posts exist, the
                // list stays visible while later pages load.
                if (fragment.posts.isEmpty()) {
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.progressBar.setVisibility(View.VISIBLE);
                }
                super.onPreExecute();
                break;
            case 1:
                ((RatingSubmission) args).onStart();
                super.onPreExecute();
                break;
            default:
                ((ResponseHandler) target).onStart();
                super.onPreExecute();
        }
    }

    @Override
    public String doInBackground(String... params) {
        JSONArray jsonArray;
        switch (this.mode) {
            case 0:
                String res = "0";
                try {
                    // The response must be an object with a "LANTEVIK_APP" array. Any parse
                    // failure leaves res as "0".
                    jsonArray = new JSONObject(a_2.sendRequest(request)).getJSONArray("LANTEVIK_APP");
                    int i = 0;
                    while (i < jsonArray.length()) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // An element with "success" is a status entry rather than a category, and
                        // if several appear, the last one wins.
                        if (jsonObject.has("success")) {
                            success = jsonObject.getString("success");
                            detail = jsonObject.getString("MSG");
                        } else {
                            String id = jsonObject.getString("cid");
                            String name = jsonObject.getString("category_name");
                            // Spaces are encoded as %20, and an empty image becomes the literal
                            // string "null".
                            String image = jsonObject.getString("category_image").replace(" ", "%20");
                            if (image.equals("")) {
                                image = "null";
                            }
                            ((ArrayList) args).add(new CategoryItem(id, name, image));
                        }
                        i++;
                    }
                    // This line is reached only if every element parsed; items added before a
                    // failure stay in args even though res stays "0".
                    res =  "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return res;
            case 1:
                String ret = "0";
                // The request runs outside the try block, so its failures are not caught here
                String rateResponse = a_2.sendRequest(request);
                try {
                    jsonArray = new JSONObject(rateResponse).getJSONArray("LANTEVIK_APP");
                    int i = 0;
                    while (i < jsonArray.length()) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Each element overwrites these three fields, so only the last element's
                        // values survive.
                        target = jsonObject.getString("success");
                        success = jsonObject.getString("MSG");
                        if (jsonObject.has("rate_avg")) {
                            detail = jsonObject.getString("rate_avg");
                        }
                        i++;
                    }
                    ret = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return ret;
            default:
                String listResponse = a_2.sendRequest(request);
                try {
                    jsonArray = new JSONObject(listResponse).getJSONArray("LANTEVIK_APP");
                    int i = 0;
                    while (i < jsonArray.length()) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (jsonObject.has("success")) {
                            success = jsonObject.getString("success");
                            detail = jsonObject.getString("MSG");
                        } else {
                            String id = jsonObject.getString("id");
                            // The value is discarded, but getString still throws when "cat_id" is
                            // missing, which fails the whole parse.
                            jsonObject.getString("cat_id");
                            String categoryName = jsonObject.getString("category_name");
                            String imageName = jsonObject.getString("img_name");
                            String image = jsonObject.getString("wallpaper_image").replace(" ", "%20");
                            String totalViews = jsonObject.getString("total_views");
                            String totalRate = jsonObject.getString("total_rate");
                            String rateAvg = jsonObject.getString("rate_avg");
                            // Only the exact value "premium" marks the item as paid.
                            boolean equals = jsonObject.getString("pay").equals("premium");
                            ((ArrayList) args).add(new WallpaperItem(id, categoryName, image, totalViews, totalRate, rateAvg, equals, jsonObject.getBoolean("is_favorite"), jsonObject.getString("img_type"), imageName));
                        }
                        i++;
                    }
                    return "1";
                } catch (Exception e) {
                    // Items parsed before the failure remain in args and still reach onEnd.
                    e.printStackTrace();
                    return "0";
                }
        }
    }

    public void onPostExecute(String result) {
        int i = 0;
        switch (this.mode) {
            case 0:
                String res = this.success;
                String response = this.detail;
                ArrayList resultList = (ArrayList) this.args;
                CategoryFragment fragment = ((CategoryLoadCallback) this.target).fragment;
                // When the fragment is detached, no UI state is touched, including the spinner and
                // isLoading.
                if (fragment.getActivity() != null) {
                    if (result.equals("1")) {
                        // A status of "-1" takes the unauthorized branch; any other value,
                        // including the initial "0", is treated as success.
                        if (!res.equals("-1")) {
                            // An empty page sets isOver and shows the no-categories message
                            // through updateEmptyState.
                            if (resultList.isEmpty()) {
                                fragment.isOver = true;
                                fragment.errorMessage = fragment.getString(R.string.err_no_cat_found);
                                // Hide the adapter's loading footer
                                try {
                                    // getClass throws on a null adapter, so the outer catch skips
                                    // the footer until an adapter exists.
                                    fragment.adapter.getClass();
                                    try {
                                        ProgressHolder.loadMoreBar.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                fragment.updateEmptyState();
                            } else {
                                while (i < resultList.size()) {
                                    fragment.posts.add((CategoryItem) resultList.get(i));
                                    if (ApiClient.isEnabled(fragment.requireContext(), "category_native")) {
                                        // A null placeholder is appended after every columnCount
                                        // items since the last null; with columnCount 3, nulls
                                        // land at indexes 3, 7, 11. columnCount must be nonzero.
                                        int lastIndexOf = fragment.posts.lastIndexOf(null);
                                        if ((fragment.posts.size() - (lastIndexOf + 1)) % fragment.columnCount == 0) {
                                            fragment.posts.add((CategoryItem) null);
                                        }
                                    }
                                    i++;
                                }
                                fragment.page++;
                                // While adsLoaded is FALSE, a new MixedAdapter is built over
                                // posts; true or null refreshes the existing adapter in place
                                // instead.
                                if (Boolean.FALSE.equals(fragment.adsLoaded)) {
                                    fragment.adapter = new MixedAdapter(fragment.getActivity(), fragment.posts, new CategoryItemListener(fragment));
                                    fragment.recyclerView.setAdapter(fragment.adapter);
                                    fragment.updateEmptyState();
                                    // AdMob needs the category_native flag, while Meta needs at
                                    // least 10 posts but skips the flag check.
                                    if ((ApiClient.isEnabled(fragment.requireContext(), "category_native") && AppConfig.adNetwork.equals("admob")) || (AppConfig.adNetwork.equals("meta") && fragment.posts.size() >= 10)) {
                                        AdLoader.Builder builder = new AdLoader.Builder(fragment.requireContext(), AppConfig.nativeAdUnitId);
                                        Bundle bundle = new Bundle();
                                        // For AdMob, one empty extras bundle is attached;
                                        // otherwise the AdMob and Facebook adapters each get their
                                        // own empty bundle.
                                        AdRequest request = AppConfig.adNetwork.equals("admob") ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build() : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle).build();
                                        fragment.adLoader = builder.forNativeAd(new CategoryItemListener(fragment)).build();
                                        // Requests up to five native ads, delivered to a new
                                        // CategoryItemListener.
                                        fragment.adLoader.loadAds(request, 5);
                                    }
                                } else {
                                    fragment.adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // The server's "MSG" text is passed as the body alongside the
                            // unauthorized title.
                            com.bumptech.glide.d_2.showMessageDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), response, new MessageReadCallback(1));
                        }
                    } else {
                        // Any request or parse failure ends paging with the server-error message.
                        fragment.isOver = true;
                        try {
                            fragment.adapter.getClass();
                            try {
                                ProgressHolder.loadMoreBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        fragment.errorMessage = fragment.getString(R.string.err_server);
                        fragment.updateEmptyState();
                    }
                    // This runs on every outcome while attached, so the spinner from onPreExecute
                    // is hidden and isLoading is cleared.
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.isLoading = false;
                }
                super.onPostExecute(result);
                break;
            case 1:
                String sendStatus = String.valueOf(result);
                String ratingResult = (String) target;
                String serverMessage = success;
                // detail must be an integer string; it stays "0" when no rate_avg arrived.
                int averageRating = Integer.parseInt(detail);
                RatingSubmission holder = (RatingSubmission) args;
                w_2 widget = holder.widget;
                // The listener receives the task result, the server's status, message and average,
                // plus the user's own rating and review from the holder.
                widget.listener.onRatingSent(sendStatus, ratingResult, serverMessage, averageRating, holder.userRate, holder.reviewText);
                widget.dismiss();
                super.onPostExecute(result);
                break;
            default:
                String transitionSuccess = this.success;
                String resMsg = this.detail;
                ArrayList resultDatalist = (ArrayList) this.args;
                ((ResponseHandler) this.target).onEnd(result, transitionSuccess, resMsg, resultDatalist);
                super.onPostExecute(result);
        }
    }
}
