/*
 * Runs one of four kinds of background request, chosen by mode, and hands the outcome back to the
 * UI. The four are a rating lookup that fills a rating dialog, a home feed download that fills a
 * dashboard list, a generic request reported through a ResultCallback, and a license check that
 * decides where the launcher goes next. Each run follows the AsyncTask order: onPreExecute shows a
 * loading state, doInBackground sends the request and parses the JSON reply, and onPostExecute
 * reads the return value together with the message and detail fields written in the background.
 * holder and argument carry per-mode inputs cast to different types in each mode, so the
 * constructor used and any fields set afterwards must match the mode. The license check also reads
 * and writes flags in a private SharedPreferences file, so an earlier successful check changes
 * what later launches do.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import co.b0_2;
import co.c0_2;
import co.d0_2;
import co.f0_2;
import co.q0_2;

import com.ad.africandresses.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import listeners.MessageReadCallback;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.home.HomeAdapter;
import app.home.HomeItemListener;
import callbacks.ResultCallback;
import config.AppConfig;
import app.wallpaper.dashboard.DashboardFragment;
import app.items.HomeItem;
import items.WallpaperColor;
import app.items.WallpaperItem;

import lantevik.hd.wallpaper.activity.DialogActivity;
import lantevik.hd.wallpaper.activity.LauncherActivity;
import lantevik.hd.wallpaper.activity.MyApplication;
import lantevik.hd.wallpaper.activity.SignInActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import security.Encryption;

import app.utils.ApiClient;

/**
 * An instance can be executed once, as with any AsyncTask. Results travel from doInBackground to
 * onPostExecute through the returned Object plus the message and detail fields, which AsyncTask
 * makes visible to the main thread after the background step. The return value is a Boolean in
 * mode 0 and the String "1" or "0" in every other mode.
 */
public final class ApiTask extends AsyncTask<String, Void, Object> {
    // 0: rating, 1: home feed, 2: generic result, anything else: license check
    public final int mode;
    /**
     * Written in the background and read in onPostExecute. It holds the rating total (mode 0), the
     * MSG text (mode 1 fallback and license check) or the success value (mode 2). It starts as "0"
     * or "" depending on the constructor.
     */
    public String message;
    /**
     * Holds the review text in mode 0, the MSG text in mode 2 and the license success value in the
     * license check. In mode 1 it is an input instead: the object whose c field is the
     * DashboardFragment.
     */
    public Object detail;
    /**
     * holder is the RatingDialogViews (mode 0), the ArrayList<HomeItem> filled in the background
     * (mode 1), the ResultCallback (mode 2) or the launcher used for preferences (license check).
     * argument is the request body for modes 0 to 2 and the launcher used on the main thread for
     * the license check.
     */
    public Object holder, argument;

    /**
     * Sets only the mode, leaving holder, argument and detail null, so all three must be assigned
     * before execute because every mode-1 step casts and dereferences them.
     */
    public ApiTask() {
        this.mode = 1;
    }

    /**
     * ids becomes the mode and decides how holder is cast later. message starts as "0" so a mode-0
     * lookup that finds nothing still parses to rating 0. For mode 1, detail must be replaced by
     * the fragment's holder object before execute.
     */
    public ApiTask(Object holder, b0_2 requestBody, int ids) {
        this.mode = ids;
        this.message = "0";
        this.detail = "";
        this.holder = holder;
        this.argument = requestBody;
    }

    /**
     * Builds the license-check task; mode 3 falls into the default branches. holder serves the
     * background step for preferences and strings, argument the main-thread step for the progress
     * bar and navigation. detail starts as "0", which onPostExecute treats as a refusal unless the
     * background step overwrites it.
     */
    public ApiTask(LauncherActivity holder, LauncherActivity activity) {
        this.mode = 3;
        this.message = "";
        this.detail = "0";
        this.argument = activity;
        this.holder = holder;
    }

    /**
     * Runs on the main thread before the request and puts the target UI into its loading state;
     * onPostExecute turns these views back.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0: {
                // Locks the rating bar and review field so the user cannot edit them while the
                // stored rating is being fetched.
                listeners.RatingDialogViews views = (listeners.RatingDialogViews) holder;
                views.progressBar.setVisibility(View.VISIBLE);
                views.ratingBar.setEnabled(false);
                views.reviewField.setEnabled(false);
                super.onPreExecute();
                break;
            }
            case 1: {
                // The fragment is reached through detail, so detail must already hold that object
                // when the task starts.
                DashboardFragment f = (DashboardFragment) ((g5.j) detail).c;
                f.noDataView.setVisibility(View.GONE);
                f.recyclerView.setVisibility(View.GONE);
                f.shimmerView.setVisibility(View.GONE);
                f.loadingView.setVisibility(View.VISIBLE);
                super.onPreExecute();
                break;
            }
            case 2:
                ((ResultCallback) holder).onStart();
                super.onPreExecute();
                break;
            default:
                ((LauncherActivity) argument).progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                break;
        }
    }

    /**
     * Runs off the main thread. The strings parameter is not read; every input comes from the
     * fields. Failures inside each try block are reported through the return value rather than
     * thrown.
     */
    @Override
    public final Object doInBackground(String... strings) {
        switch (mode) {
            case 0: {
                Boolean isSuccess = false;
                JSONArray ratingArray;
                // The request is sent before the try block, so only the JSON parsing below is
                // guarded here.
                String response = androidx.appcompat.app.a_2.sendRequest((b0_2) argument);
                try {
                    // Walks every entry of the LANTEVIK_APP array but keeps only the last one's
                    // total_rate (into message) and message (into detail). An empty array leaves
                    // message at "0" and still counts as success.
                    ratingArray = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < ratingArray.length(); i++) {
                        JSONObject obj = ratingArray.getJSONObject(i);
                        message = obj.getString("total_rate");
                        detail = obj.getString("message");
                    }
                    isSuccess = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This Boolean only reaches super in onPostExecute; the dialog itself is driven by
                // message and detail.
                return isSuccess;
            }
            case 1: {
                JSONArray jsonArray, homeSection;
                JSONObject jsonObject;
                JSONObject json;
                try {
                    // A failed request or a reply that is not a JSON object returns "0", which
                    // onPostExecute shows as a server error.
                    String response = androidx.appcompat.app.a_2.sendRequest((b0_2) argument);
                    json = new JSONObject(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
                try {
                    // Each getString and getBoolean below throws when its key is missing. Keys
                    // read without being kept, such as color_name and cat_id, must therefore still
                    // be present, or the whole parse drops to the catch block.
                    jsonObject = json.getJSONObject("LANTEVIK_APP");
                    if (jsonObject.has("wallpaper_colors")) {
                        jsonArray = jsonObject.getJSONArray("wallpaper_colors");
                        if (jsonArray.length() > 0) {
                            ArrayList<WallpaperColor> arrayList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objJson = jsonArray.getJSONObject(i);
                                String id = objJson.getString("color_id");
                                objJson.getString("color_name");
                                String code = objJson.getString("color_code");
                                arrayList.add(new WallpaperColor(id, code));
                            }
                            // The shared AppConfig.colorList is replaced only when at least one
                            // color was parsed; an absent or empty wallpaper_colors array keeps
                            // the previous colors.
                            if (!arrayList.isEmpty()) {
                                if (!AppConfig.colorList.isEmpty()) {
                                    AppConfig.colorList.clear();
                                }
                                AppConfig.colorList.addAll(arrayList);
                            }
                        }
                    }

                    // Rows are appended to holder in a fixed order: latest, then popular, then
                    // each home section in server order.
                    if (jsonObject.has("latest_wallpaper")) {
                        jsonArray = jsonObject.getJSONArray("latest_wallpaper");
                        if (jsonArray.length() > 0) {
                            // The latest and popular rows get an empty id and are added only when
                            // their array has entries.
                            HomeItem homeItem = new HomeItem("", "Latest Wallpaper", "wallpaper", "latest");
                            ArrayList<WallpaperItem> arrayList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objJson = jsonArray.getJSONObject(i);
                                String id = objJson.getString("id");
                                objJson.getString("cat_id");
                                String catName = objJson.getString("category_name");
                                String name = objJson.getString("img_name");
                                // Spaces in the image path are percent-encoded, e.g. "a b.jpg"
                                // becomes "a%20b.jpg"; no other character is changed.
                                String img = objJson.getString("wallpaper_image").replace(" ", "%20");
                                String totalViews = objJson.getString("total_views");
                                String totalRate = objJson.getString("total_rate");
                                String rateAvg = objJson.getString("rate_avg");
                                // Premium is true only for the exact value "premium"; any other
                                // pay value, including a different case, gives false.
                                boolean isPremium = objJson.getString("pay").equals("premium");
                                // is_favorite must be a JSON boolean or the text "true"/"false",
                                // since getBoolean throws otherwise.
                                boolean isSaved = objJson.getBoolean("is_favorite");
                                String type = objJson.getString("img_type");
                                arrayList.add(new WallpaperItem(id, catName, img, totalViews, totalRate, rateAvg, isPremium, isSaved, type, name));
                            }
                            // The list is attached before the row is added, so every row in holder
                            // carries its wallpapers.
                            homeItem.wallpaperList = arrayList;
                            ((ArrayList<HomeItem>) holder).add(homeItem);
                        }
                    }

                    if (jsonObject.has("popular_wallpaper")) {
                        jsonArray = jsonObject.getJSONArray("popular_wallpaper");
                        if (jsonArray.length() > 0) {
                            HomeItem homeItem = new HomeItem("", "Popular Wallpaper", "wallpaper", "trending");
                            ArrayList<WallpaperItem> arrayList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objJson = jsonArray.getJSONObject(i);
                                String id = objJson.getString("id");
                                objJson.getString("cat_id");
                                String catName = objJson.getString("category_name");
                                String name = objJson.getString("img_name");
                                String img = objJson.getString("wallpaper_image").replace(" ", "%20");
                                String totalViews = objJson.getString("total_views");
                                String totalRate = objJson.getString("total_rate");
                                String rateAvg = objJson.getString("rate_avg");
                                boolean isPremium = objJson.getString("pay").equals("premium");
                                boolean isSaved = objJson.getBoolean("is_favorite");
                                String type = objJson.getString("img_type");
                                arrayList.add(new WallpaperItem(id, catName, img, totalViews, totalRate, rateAvg, isPremium, isSaved, type, name));
                            }
                            homeItem.wallpaperList = arrayList;
                            ((ArrayList<HomeItem>) holder).add(homeItem);
                        }
                    }

                    if (jsonObject.has("home_sections")) {
                        homeSection = jsonObject.getJSONArray("home_sections");
                        for (int i = 0; i < homeSection.length(); i++) {
                            JSONObject objJson = homeSection.getJSONObject(i);
                            String categoryId = objJson.getString("home_id");
                            String categoryName = objJson.getString("home_title");
                            // Each home section takes its id and title from the server and is
                            // added only if it has a home_content key. Unlike latest and popular,
                            // an empty home_content array still produces a row, with an empty
                            // list.
                            HomeItem homeItem = new HomeItem(categoryId, categoryName, "wallpaper", "sections");
                            if (objJson.has("home_content")) {
                                JSONArray homeContent = objJson.getJSONArray("home_content");
                                ArrayList<WallpaperItem> arrayList = new ArrayList<>();
                                for (int b = 0; b < homeContent.length(); b++) {
                                    JSONObject obj = homeContent.getJSONObject(b);
                                    String id = obj.getString("id");
                                    obj.getString("cat_id");
                                    String catName = obj.getString("category_name");
                                    String name = obj.getString("img_name");
                                    String img = obj.getString("wallpaper_image").replace(" ", "%20");
                                    String totalViews = obj.getString("total_views");
                                    String totalRate = obj.getString("total_rate");
                                    String rateAvg = obj.getString("rate_avg");
                                    boolean isPremium = obj.getString("pay").equals("premium");
                                    boolean isSaved = obj.getBoolean("is_favorite");
                                    String type = obj.getString("img_type");
                                    arrayList.add(new WallpaperItem(id, catName, img, totalViews, totalRate, rateAvg, isPremium, isSaved, type, name));
                                }
                                homeItem.wallpaperList = arrayList;
                                ((ArrayList<HomeItem>) holder).add(homeItem);
                            }
                        }
                    }
                    // The object form parsed fully. holder can still be empty if the reply had
                    // none of these keys, which onPostExecute reports as no data.
                    return "1";
                } catch (Exception e) {
                    // The server may answer with an error array instead of the home object
                    try {
                        // Fallback for a reply whose LANTEVIK_APP is an array: the first entry
                        // must carry success and MSG, and MSG is kept in message.
                        jsonArray = json.getJSONArray("LANTEVIK_APP");
                        jsonObject = jsonArray.getJSONObject(0);
                        jsonObject.getString("success");
                        message = jsonObject.getString("MSG");
                        e.printStackTrace();
                        // Returns "1" although no sections were parsed, so onPostExecute finds
                        // holder empty and shows the no-data message.
                        return "1";
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        // Neither reply form matched, so the caller shows the server error.
                        return "0";
                    }
                }
            }
            case 2: {
                // Becomes "1" only after the whole reply parses; on failure, message and detail
                // keep whatever they held before.
                String success = "0";
                try {
                    String response = androidx.appcompat.app.a_2.sendRequest((b0_2) argument);
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    // As in mode 0, only the last entry's success and MSG survive. An empty array
                    // returns "1" with both fields unchanged.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        message = obj.getString("success");
                        detail = obj.getString("MSG");
                    }
                    success = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return success;
            }
            default: {
                // holder is the launcher here, supplying the preferences file and the string
                // resources.
                LauncherActivity launcher = (LauncherActivity) holder;
                try {
                    // All license state lives in one private preferences file. The editor is
                    // created up front, but nothing is written unless the server confirms matching
                    // ids.
                    SharedPreferences prefMarket = launcher.getSharedPreferences(launcher.getString(R.string.envato_market), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editorMarket = prefMarket.edit();
                    // This flag reads true until a successful check stores false, so a first
                    // launch, or any launch after the preferences are cleared, asks the server.
                    if (Boolean.TRUE.equals(prefMarket.getBoolean("EDYMDWUL6M6PV6HTRLPPBQTUQ", true))) {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.setDateFormat("yyyy-MM-dd' 'HH:mm:ss");
                        Gson gson = gsonBuilder.create();
                        // The body is a small JSON object with a fixed request type and the stored
                        // default API key. It is Base64-encoded with Base64.DEFAULT, which inserts
                        // line breaks in long output, before going to the body builder.
                        JsonObject parameters = new JsonObject();
                        parameters.addProperty("api_request", "android_app");
                        parameters.addProperty("key_request", prefMarket.getString(launcher.getString(R.string.default_api_key), ""));
                        c0_2 builder = new c0_2();
                        builder.b(5L, TimeUnit.SECONDS);
                        builder.y = eo.a_2.b(10L, TimeUnit.SECONDS);
                        builder.c(30L, TimeUnit.SECONDS);
                        builder.k = null;
                        d0_2 client = new d0_2(builder);
                        f0_2 request = new f0_2();
                        // The request goes to AppConfig.licenceUrl carrying the encoded body built
                        // below.
                        request.h(AppConfig.licenceUrl);
                        n8.e_2 body = new n8.e_2(12);
                        body.S(b0_2.f);
                        body.f(Base64.encodeToString(parameters.toString().getBytes(), Base64.DEFAULT));
                        request.f(body.k());
                        // Any exception from the call or from reading the reply lands in the outer
                        // catch, which returns "0".
                        q0_2 response = client.c(request.b()).e().i;
                        String responseString = "";
                        // A missing reply body leaves the string empty, which returns "0" instead
                        // of parsing nothing.
                        if (response != null) {
                            responseString = response.string();
                        }
                        if (!responseString.isEmpty()) {
                            JSONObject json = new JSONObject(responseString);
                            // Each API_NAME entry overwrites detail and message, so the last entry
                            // decides the outcome. An empty array returns "1" with detail still
                            // "0", which the launcher shows as an unauthorized-access error with
                            // an empty message.
                            JSONArray jsonArray = json.getJSONArray("API_NAME");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                detail = obj.getString("success");
                                message = obj.getString("MSG");
                                // detail is compared as text: only "1" goes on to the id checks,
                                // and any other value keeps the server's MSG for the error dialog.
                                if (String.valueOf(detail).equals("1")) {
                                    String productId = obj.getString("PRODUCT_ID");
                                    String packageName = obj.getString("APPLICATION_ID");
                                    String apiKey = obj.getString("API_ID");
                                    obj.getString("API_KEY");
                                    obj.getString("API_TYPE");
                                    boolean isExtended = obj.getString("LICENSE_TYPE").equals("Extended License");
                                    // The server's ids must equal those stored in preferences.
                                    // When none are stored, the fallbacks "00000000" and
                                    // "com.example.app" are compared instead, and the check passes
                                    // only if the server returned exactly those.
                                    String productIdEng = prefMarket.getString(launcher.getString(R.string.default_product_id), "00000000");
                                    String packageNameEng = prefMarket.getString(launcher.getString(R.string.default_application_id), "com.example.app");
                                    // The product id is checked first, so when both ids differ the
                                    // product-id message is shown. Either mismatch sets detail to
                                    // "0" and writes nothing.
                                    if (!productIdEng.equals(productId)) {
                                        detail = "0";
                                        message = launcher.getString(R.string.message_error_product_id);
                                    } else if (!packageNameEng.equals(packageName)) {
                                        detail = "0";
                                        message = launcher.getString(R.string.message_error_application_id);
                                    } else {
                                        // On a full match the check flag is cleared so later
                                        // launches take the saved-key path below. Several fixed
                                        // flags are set true, and the license type, product id,
                                        // package name and the server's API_ID are saved; API_ID
                                        // becomes the key later runs compare against.
                                        editorMarket.putBoolean("EDYMDWUL6M6PV6HTRLPPBQTUQ", false);
                                        editorMarket.putBoolean("YMTB43YPZ1OIUCVS06RY", true);
                                        editorMarket.putBoolean("EG3J9WGZ3GWP96XT07MT", true);
                                        editorMarket.putBoolean("8CX5RSIA755BWSKOJYA0", true);
                                        editorMarket.putBoolean("IJV8XQQFR8NVH6UBNREQ", true);
                                        editorMarket.putBoolean("BIMCQPWABGZFKE03H16A", true);
                                        editorMarket.putBoolean("38V10MG0G9QBA0I9HC3M", true);
                                        editorMarket.putBoolean("04XG1MDGSVU14EW3JZW8", true);
                                        editorMarket.putBoolean(launcher.getString(R.string.is_extended), isExtended);
                                        editorMarket.putString(launcher.getString(R.string.set_product_id), productId);
                                        editorMarket.putString(launcher.getString(R.string.set_package_name), packageName);
                                        editorMarket.putString(launcher.getString(R.string.set_api_key), apiKey);
                                        // apply() updates the in-memory preferences at once and
                                        // writes the file asynchronously, so later reads in this
                                        // process see the new values.
                                        editorMarket.apply();
                                    }
                                }
                            }
                            // Returns "1" whenever the reply parsed, even after a mismatch; the
                            // refusal travels in detail as "0".
                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        // Later launches skip the server only when the default key and the saved
                        // key are both non-empty and equal. Example: default "abc" with saved
                        // "abc" sets isApiKey false and returns without a request; saved "" or
                        // "xyz" keeps it true and repeats the server check.
                        boolean isApiKey = true;
                        try {
                            SharedPreferences sharedPref = launcher.getSharedPreferences(launcher.getString(R.string.envato_market), Context.MODE_PRIVATE);
                            String defApiKey = sharedPref.getString(launcher.getString(R.string.default_api_key), "");
                            String setApiKey = sharedPref.getString(launcher.getString(R.string.set_api_key), "");
                            if (!defApiKey.isEmpty() && !setApiKey.isEmpty()) {
                                isApiKey = !defApiKey.equals(setApiKey);
                            }
                        } catch (Exception e) {
                            // A failed preferences read leaves isApiKey true, so the check falls
                            // back to asking the server.
                            e.printStackTrace();
                        }
                        if (Boolean.TRUE.equals(isApiKey)) {
                            // Repeats the first-launch request and reply handling, so the same
                            // rules for the body, the API_NAME entries, the id checks and the
                            // saved values apply.
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.setDateFormat("yyyy-MM-dd' 'HH:mm:ss");
                            Gson gson = gsonBuilder.create();
                            JsonObject parameters = new JsonObject();
                            parameters.addProperty("api_request", "android_app");
                            parameters.addProperty("key_request", prefMarket.getString(launcher.getString(R.string.default_api_key), ""));
                            c0_2 builder = new c0_2();
                            builder.b(5L, TimeUnit.SECONDS);
                            builder.y = eo.a_2.b(10L, TimeUnit.SECONDS);
                            builder.c(30L, TimeUnit.SECONDS);
                            builder.k = null;
                            d0_2 client = new d0_2(builder);
                            f0_2 request = new f0_2();
                            request.h(AppConfig.licenceUrl);
                            n8.e_2 body = new n8.e_2(12);
                            body.S(b0_2.f);
                            body.f(Base64.encodeToString(parameters.toString().getBytes(), Base64.DEFAULT));
                            request.f(body.k());
                            q0_2 response = client.c(request.b()).e().i;
                            String responseString = "";
                            if (response != null) {
                                responseString = response.string();
                            }
                            if (!responseString.isEmpty()) {
                                JSONObject json = new JSONObject(responseString);
                                JSONArray jsonArray = json.getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    detail = obj.getString("success");
                                    message = obj.getString("MSG");
                                    if (String.valueOf(detail).equals("1")) {
                                        String productId = obj.getString("PRODUCT_ID");
                                        String packageName = obj.getString("APPLICATION_ID");
                                        String apiKey = obj.getString("API_ID");
                                        obj.getString("API_KEY");
                                        obj.getString("API_TYPE");
                                        boolean isExtended = obj.getString("LICENSE_TYPE").equals("Extended License");
                                        String productIdEng = prefMarket.getString(launcher.getString(R.string.default_product_id), "00000000");
                                        String packageNameEng = prefMarket.getString(launcher.getString(R.string.default_application_id), "com.example.app");
                                        if (!productIdEng.equals(productId)) {
                                            detail = "0";
                                            message = launcher.getString(R.string.message_error_product_id);
                                        } else if (!packageNameEng.equals(packageName)) {
                                            detail = "0";
                                            message = launcher.getString(R.string.message_error_application_id);
                                        } else {
                                            editorMarket.putBoolean("EDYMDWUL6M6PV6HTRLPPBQTUQ", false);
                                            editorMarket.putBoolean("YMTB43YPZ1OIUCVS06RY", true);
                                            editorMarket.putBoolean("EG3J9WGZ3GWP96XT07MT", true);
                                            editorMarket.putBoolean("8CX5RSIA755BWSKOJYA0", true);
                                            editorMarket.putBoolean("IJV8XQQFR8NVH6UBNREQ", true);
                                            editorMarket.putBoolean("BIMCQPWABGZFKE03H16A", true);
                                            editorMarket.putBoolean("38V10MG0G9QBA0I9HC3M", true);
                                            editorMarket.putBoolean("04XG1MDGSVU14EW3JZW8", true);
                                            editorMarket.putBoolean(launcher.getString(R.string.is_extended), isExtended);
                                            editorMarket.putString(launcher.getString(R.string.set_product_id), productId);
                                            editorMarket.putString(launcher.getString(R.string.set_package_name), packageName);
                                            editorMarket.putString(launcher.getString(R.string.set_api_key), apiKey);
                                            editorMarket.apply();
                                        }
                                    }
                                }
                                return "1";
                            } else {
                                return "0";
                            }
                        } else {
                            // A matching saved key counts as a confirmed license; detail "1" lets
                            // the launcher go on to navigation with no network call.
                            detail = "1";
                            return "1";
                        }
                    }
                } catch (Exception e) {
                    // Any exception in this mode, from the preferences, the call or the JSON,
                    // returns "0", and the launcher shows the server-not-connected error.
                    return "0";
                }
            }
        }
    }

    /**
     * Runs on the main thread with doInBackground's return value and applies it to the same UI
     * that onPreExecute set loading.
     */
    @Override
    public final void onPostExecute(Object object) {
        switch (mode) {
            case 0: {
                Boolean isSuccess = (Boolean) object;
                String total_rate = (String) detail;
                // message holds the stored rating as text; the constructor's "0" or an empty reply
                // gives 0.
                int rate_int = Integer.parseInt(message);
                listeners.RatingDialogViews views = (listeners.RatingDialogViews) holder;
                RatingBar ratingBar = views.ratingBar;
                ratingBar.setEnabled(true);
                EditText editTextReply = views.reviewField;
                editTextReply.setEnabled(true);
                views.progressBar.setVisibility(View.GONE);
                // Example: a total_rate of "4" sets the bar to 4, fills the review field from
                // detail, retitles the dialog and reports ("4", review) to the listener.
                if (rate_int > 0) {
                    ratingBar.setRating(rate_int);
                    editTextReply.setText(total_rate);
                    String msg = views.dialog.activity.getString(R.string.thanks_for_rating);
                    views.titleView.setText(msg);
                    views.dialog.listener.onEarlierRating(String.valueOf(rate_int), total_rate);
                } else {
                    // With no earlier rating the bar starts at one star, and the title and review
                    // field are left as they were.
                    ratingBar.setRating(1.0F);
                }
                super.onPostExecute(isSuccess);
                break;
            }
            case 1: {
                String responses = (String) object;
                String str = message;
                @SuppressWarnings("unchecked")
                ArrayList<HomeItem> r = ((ArrayList<HomeItem>) holder);
                DashboardFragment f = (DashboardFragment) ((g5.j) detail).c;
                // Nothing below runs if the fragment has no activity, since its strings and views
                // need one; loadingView then stays as onPreExecute left it.
                if (f.getActivity() != null) {
                    if (responses.equals("1")) {
                        if (!r.isEmpty()) {
                            // Parsed rows are appended to the fragment's existing list rather than
                            // replacing it.
                            f.wallpapers.addAll(r);
                            // When ads are enabled, one ads row with id "100" goes after all
                            // parsed rows.
                            if (AppConfig.showAds) {
                                f.wallpapers.add(new HomeItem("100", "ads", "ads", "ads"));
                            }
                            FragmentActivity activity = f.getActivity();
                            // A new adapter is built on each successful load. It starts at
                            // category index 0 with bannerPending set, and it shares the
                            // fragment's list by reference. Its ApiClient is tied to the activity
                            // and to a HomeItemListener that wraps this same adapter.
                            HomeAdapter adapterHome = new HomeAdapter();
                            adapterHome.categoryIndex = 0;
                            adapterHome.bannerPending = Boolean.TRUE;
                            HomeItemListener callback = new HomeItemListener(adapterHome);
                            adapterHome.activity = activity;
                            adapterHome.items = f.wallpapers;
                            adapterHome.apiClient = new ApiClient(activity, callback);
                            f.recyclerView.setAdapter(adapterHome);
                            // setEmpty runs in both outcomes, after the adapter is set here and
                            // after emptyMessage is set in the no-data case.
                            f.setEmpty();
                        } else {
                            f.emptyMessage = f.getString(R.string.err_no_data_found);
                            f.setEmpty();
                        }
                    } else if (responses.equals("-2")) {
                        // A "-2" result shows a message dialog titled with the unauthorized-access
                        // string and carrying message as its text.
                        com.bumptech.glide.d_2.showMessageDialog(f.requireActivity(), f.getString(R.string.err_unauthorized_access), str, new MessageReadCallback(1));
                    } else {
                        // Any other result, such as the "0" from a failed request, shows the
                        // server error.
                        f.emptyMessage = f.getString(R.string.err_server);
                        f.setEmpty();
                    }
                    // The loading view is hidden for every outcome while the fragment is attached.
                    f.loadingView.setVisibility(View.GONE);
                }
                super.onPostExecute(responses);
                break;
            }
            case 2: {
                String success = (String) object;
                String msg = message;
                // These are the last reply entry's success and MSG values, or the constructor's
                // "0" and empty string when the request failed.
                String data = (String) detail;
                ((ResultCallback) holder).onResult(success, msg, data);
                super.onPostExecute(success);
                break;
            }
            default: {
                String responses2 = (String) object;
                LauncherActivity l = (LauncherActivity) argument;
                // The launcher goes on only when the check returned "1" and detail is not "0". A
                // "0" return shows the server-not-connected error, while detail "0" shows the
                // server's or the id-mismatch message.
                if (responses2.equals("1")) {
                    if (!"0".equals(String.valueOf(detail))) {
                        l.progressBar.setVisibility(View.GONE);
                        // Checks run in a fixed order and the first match wins: a required upgrade
                        // (when upgradeVersion is not 9), then maintenance mode, then the normal
                        // start. Both dialogs open DialogActivity with a "from" extra naming the
                        // reason, then finish the launcher.
                        if (Boolean.TRUE.equals(AppConfig.upgradeRequired) && AppConfig.upgradeVersion != 9) {
                            Intent intentUp = new Intent(l, DialogActivity.class);
                            intentUp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intentUp.putExtra("from", "upgrade");
                            l.startActivity(intentUp);
                            l.finish();
                        } else if (Boolean.TRUE.equals(AppConfig.maintenanceMode)) {
                            Intent intentMaintenance = new Intent(l, DialogActivity.class);
                            intentMaintenance.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intentMaintenance.putExtra("from", "maintenance");
                            l.startActivity(intentMaintenance);
                            l.finish();
                        } else {
                            // firstopen defaults to true; this task clears it only on a first
                            // launch that does not require login.
                            if (Boolean.TRUE.equals(((SharedPreferences) l.prefsManager.sharedPreferences).getBoolean("firstopen", true))) {
                                // When login is required on a first launch, the user goes to
                                // SignInActivity and firstopen stays true here.
                                if (Boolean.TRUE.equals(AppConfig.loginRequired)) {
                                    Intent intentLogin = new Intent(l, SignInActivity.class);
                                    intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intentLogin.putExtra("from", "");
                                    l.startActivity(intentLogin);
                                    l.finish();
                                } else {
                                    // firstopen is cleared before the ad is shown, so the next
                                    // launch takes the returning-user branch.
                                    SharedPreferences.Editor editor = (SharedPreferences.Editor) l.prefsManager.editor;
                                    editor.putBoolean("firstopen", false);
                                    editor.apply();
                                    // The application object is cached on the launcher and must be
                                    // a MyApplication for the ad call.
                                    l.application = l.getApplication();
                                    ((MyApplication) l.application).showAd(l);
                                    l.scheduleDelayedStart();
                                }
                            } else {
                                l.application = l.getApplication();
                                ((MyApplication) l.application).showAd(l);
                                // A returning user without autologin starts after the delay; the
                                // ad was already requested above in either case.
                                if (Boolean.FALSE.equals(((SharedPreferences) l.prefsManager.sharedPreferences).getBoolean("autologin", false))) {
                                    l.scheduleDelayedStart();
                                } else {
                                    // The saved login type is decrypted through the prefs manager
                                    // before it is compared with "Google".
                                    String aType = ((SharedPreferences) l.prefsManager.sharedPreferences).getString("loginType", "");
                                    if (((Encryption) l.prefsManager.encryption).decrypt(aType).equals("Google")) {
                                        FirebaseAuth mFirebaseAuth = FirebaseAuth.getInstance();
                                        // For a Google login the decrypted auth_id is used only
                                        // when the FirebaseAuth instance's f field is non-null.
                                        // Otherwise autologin is switched off, so later launches
                                        // do not retry it, and the app starts normally.
                                        if (mFirebaseAuth.f != null) {
                                            String aID = ((SharedPreferences) l.prefsManager.sharedPreferences).getString("auth_id", "");
                                            l.autoLogin("Google", ((Encryption) l.prefsManager.encryption).decrypt(aID));
                                        } else {
                                            SharedPreferences.Editor editor = (SharedPreferences.Editor) l.prefsManager.editor;
                                            editor.putBoolean("autologin", false);
                                            editor.apply();
                                            l.scheduleDelayedStart();
                                        }
                                    } else {
                                        // Any other decrypted login type goes through autoLogin as
                                        // "Normal" with an empty id.
                                        l.autoLogin("Normal", "");
                                    }
                                }
                            }
                        }
                    } else {
                        // The server refused the license or an id did not match; message carries
                        // the reason shown to the user.
                        l.progressBar.setVisibility(android.view.View.GONE);
                        l.showErrorDialog(l.getString(R.string.err_unauthorized_access), message);
                    }
                } else {
                    // A "0" result means there was no reply body or an exception occurred
                    // somewhere in the check.
                    l.progressBar.setVisibility(android.view.View.GONE);
                    l.showErrorDialog(l.getString(R.string.err_server), l.getString(R.string.err_server_not_connected));
                }
                super.onPostExecute(responses2);
                break;
            }
        }
    }
}
