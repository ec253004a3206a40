/*
 * Runs one of four background jobs chosen by mode: loading a user profile, sending a request whose
 * reply goes to a ViewHandler, loading wallpaper statistics, or fetching an image file to save,
 * set or share. Each run follows AsyncTask's order. onPreExecute shows progress UI on the main
 * thread, doInBackground does the network and file work and returns a status string, and
 * onPostExecute applies the outcome to the owner's screen. The fields status, text, key, extra and
 * value carry state between those steps, and what they hold depends on the mode. The result string
 * is "0" on failure and "1" on success; file jobs also return "2" when the file already existed or
 * saving returned false.
 */
package app.tasks;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.a_2;
import androidx.core.content.FileProvider;

import app.network.RequestParams;

import com.ad.africandresses.R;
import com.android.billingclient.api.x_2;
import com.squareup.picasso.Picasso;

import app.utils.DialogHelper;

import app.callback.ResponseCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import app.listeners.LoadCallback;

import lantevik.hd.wallpaper.activity.GIFDetailsActivity;
import lantevik.hd.wallpaper.activity.ProfileActivity;
import lantevik.hd.wallpaper.activity.SetAsLiveWallpaperService;
import lantevik.hd.wallpaper.activity.SetWallpaperActivity;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.utils.ApiClient;

import config.AppConfig;


import streams.StreamUtils;

import messages.EventMessage;

import org.greenrobot.eventbus.EventBus;


import handlers.ViewHandler;

/**
 * One task class serves every mode, so each switch on mode below must keep the same four branches
 * in step. Modes 0 to 2 fall into their own cases, and mode 3 reaches the default branches.
 */
public final class MediaTask extends AsyncTask<String, Void, String> {

    /**
     * The owner's type depends on the mode: a ResponseCallback for 0, a ViewHandler for 1, an x_2
     * for 2 and a RelativeLayout for 3. Each branch casts it to the type it expects.
     */
    private final Object owner;
    // 0: profile, 1: view handler result, 2: wallpaper details, 3: file download
    private final int mode;
    /**
     * In mode 3, status holds the action label and key holds "wallpaper" or another kind. In modes
     * 0 to 2 these fields receive parsed JSON values.
     */
    private String status, text, key;
    /**
     * In modes 0 to 2, dialog holds the RequestParams. In mode 3 it holds the ProgressDialog built
     * in onPreExecute. In mode 3, value holds the ApiClient and extra holds the target File.
     */
    private Object extra, value, dialog;

    /**
     * Starts status at "0" so that an empty reply array in mode 0 fails the status check in
     * onPostExecute. The other fields start at "".
     */
    public MediaTask(Object owner, RequestParams params, int mode) {
        this.mode = mode;
        status = "0";
        text = "";
        key = "";
        extra = "";
        value = "";
        this.owner = owner;
        dialog = params;
    }

    /**
     * Starts every field at "" so that onPostExecute's isEmpty checks leave list entries unchanged
     * when the reply carries no values.
     */
    public MediaTask(x_2 activity, RequestParams params) {
        this.mode = 2;
        status = "";
        text = "";
        key = "";
        extra = "";
        value = "";
        this.owner = activity;
        dialog = params;
    }

    /**
     * Leaves text, extra and dialog null. doInBackground and onPreExecute fill them before
     * onPostExecute reads them.
     */
    public MediaTask(ApiClient apiClient ,String status,String key,RelativeLayout linearLayout ) {
        this.mode = 3;
        this.value = apiClient;
        this.status = status;
        this.key = key;
        this.owner = linearLayout;
    }

    @Override
    protected String doInBackground(String... strings) {
        // Becomes the return value for modes 0 to 2 after a clean parse, and for a completed
        // non-download copy in mode 3.
        String result = "1";
        switch (this.mode) {
            case 0:
                try {
                    // Sends the request synchronously on the worker thread. Any network, parse or
                    // missing-key exception makes this mode return "0".
                    String json = a_2.sendRequest((RequestParams) this.dialog);
                    JSONObject mainJson = new JSONObject(json);
                    JSONArray jsonArray = mainJson.getJSONArray("LANTEVIK_APP");
                    JSONObject objJson;
                    // Each array element overwrites the fields, so the last element's values win
                    // when there are several.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        objJson = jsonArray.getJSONObject(i);
                        this.status = objJson.getString("success");
                        // The value is discarded, but getString still throws when the key is
                        // absent, so a reply without it ends in "0".
                        objJson.getString("user_id");
                        this.text = objJson.getString("user_name");
                        this.key = objJson.getString("user_email");
                        this.extra = objJson.getString("user_phone");
                        objJson.getString("user_gender");
                        this.value = objJson.getString("profile_img");
                    }
                    break;
                } catch (Exception ee) {
                    ee.printStackTrace();
                    return "0";
                }
            case 1:
                try {
                    String json = a_2.sendRequest((RequestParams) this.dialog);
                    JSONObject mainJson = new JSONObject(json);
                    JSONArray jsonArray = mainJson.getJSONArray("LANTEVIK_APP");
                    JSONObject objJson;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        objJson = jsonArray.getJSONObject(i);
                        this.status = objJson.getString("success");
                        this.text = objJson.getString("MSG");
                        // The user fields are read only when user_id is present. Otherwise key,
                        // extra and value keep the "" defaults passed to handleResult.
                        if (objJson.has("user_id")) {
                            this.key = objJson.getString("user_id");
                            this.extra = objJson.getString("user_name");
                            objJson.getString("auth_id");
                            this.value = objJson.getString("user_email");
                        }
                    }
                    break;
                } catch (Exception ee) {
                    ee.printStackTrace();
                    return "0";
                }
            case 2:
                try {
                    String json = a_2.sendRequest((RequestParams) this.dialog);
                    JSONObject mainJson = new JSONObject(json);
                    JSONArray jsonArray = mainJson.getJSONArray("LANTEVIK_APP");
                    JSONObject objJson;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        objJson = jsonArray.getJSONObject(i);
                        // Fills the same five fields with statistics: downloads, resolution, size,
                        // sets and shares, in that order.
                        this.status = objJson.getString("total_download");
                        this.text = objJson.getString("resolution");
                        this.key = objJson.getString("size");
                        this.extra = objJson.getString("total_set");
                        this.value = objJson.getString("total_share");
                    }
                    break;
                } catch (Exception ee) {
                    ee.printStackTrace();
                    return "0";
                }
            default:
                try {
                    // Mode 3 expects two execute arguments: index 0 is the source URL and index 1
                    // is the file name.
                    String string = strings[0];
                    String status = this.status;
                    ApiClient apiClient = (ApiClient) this.value;
                    String fileName = strings[1];

                    // The download action saves into public storage. Example: key "wallpaper" and
                    // file "a.jpg" give <external storage>/Pictures/<app name>/<wallpapers
                    // label>/a.jpg. Set and share go to the external cache directory.
                    boolean condition = status.equalsIgnoreCase(apiClient.context.getString(R.string.download));

                    String path;
                    boolean wasConditionFalse = false;

                    if (condition) {
                        // When ApiClient.shouldNotify returns true, an EventMessage is posted on
                        // the default EventBus before the path is built.
                        if (apiClient.shouldNotify()) {
                            EventBus eventBus = EventBus.getDefault();
                            apiClient.context.getString(R.string.download);
                            eventBus.post(new EventMessage());
                        }
                        // Any key other than "wallpaper" goes under the live wallpapers label.
                        if (key.equals("wallpaper")) {
                            path = (Environment.getExternalStorageDirectory()) +
                                    File.separator +
                                    Environment.DIRECTORY_PICTURES +
                                    File.separator +
                                    apiClient.context.getString(com.wortise.ads.R.string.app_name) +
                                    File.separator +
                                    apiClient.context.getString(R.string.wallpapers) +
                                    File.separator +
                                    fileName;
                        } else {
                            path = (Environment.getExternalStorageDirectory()) +
                                    File.separator +
                                    Environment.DIRECTORY_PICTURES +
                                    File.separator +
                                    apiClient.context.getString(com.wortise.ads.R.string.app_name) +
                                    File.separator +
                                    apiClient.context.getString(R.string.live_wallpapers) +
                                    File.separator +
                                    fileName;

                        }
                    } else {
                        // Non-download actions use a cache path such as <external cache>/a.jpg,
                        // and that file is later exposed through FileProvider.
                        path = apiClient.context.getExternalCacheDir().getAbsoluteFile().getAbsolutePath() +
                                File.separator +
                                fileName;
                    }
                    // Keeps the resolved path. The File object stored in extra is what
                    // onPostExecute and the catch block use.
                    this.text = path;

                    File file = new File(path);
                    this.extra = file;

                    // A file already at the path is not fetched again, and the branch below then
                    // returns "2".
                    if (!file.exists()) {
                        wasConditionFalse = true;
                    }
                    if (wasConditionFalse) {
                        URL url = new URL(string);

                        InputStream is;
                        if (strings[0].contains("https://")) {
                            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
                            connection.setRequestProperty("Accept", "*/*");
                            connection.setRequestMethod("GET");
                            connection.connect();
                            is = connection.getInputStream();
                        } else {
                            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                            connection.setRequestProperty("Accept", "*/*");
                            connection.setRequestMethod("GET");
                            connection.connect();
                            is = connection.getInputStream();
                        }
                        // Non-download actions copy the raw bytes into the cache file in 1024-byte
                        // chunks and fall through to result "1". Both streams are closed on failure
                        // too.
                        if (!status.equalsIgnoreCase(apiClient.context.getString(R.string.download))) {
                            if (file.createNewFile()) {
                                file.createNewFile();
                            }
                            try (InputStream in = is; FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                byte[] buffer = new byte[1024];
                                int bufferLength;
                                while ((bufferLength = in.read(buffer)) > 0) {
                                    fileOutputStream.write(buffer, 0, bufferLength);
                                }
                            }
                        } else {
                            // The download action decodes a Bitmap and leaves saving to
                            // ApiClient.saveImage. Non-wallpaper keys (GIFs) also pass the file's
                            // bytes, read before the bitmap is decoded from them.
                            byte[] raw = key.equals("wallpaper") ? null : StreamUtils.toBytes(is);
                            Bitmap bmp = raw == null ? BitmapFactory.decodeStream(is) : BitmapFactory.decodeByteArray(raw, 0, raw.length);
                            is.close();
                            // No image came through (the connection dropped midway): nothing is saved.
                            if (bmp == null && raw == null) {
                                return "0";
                            }
                            // Example: when the save returns true, onPostExecute shows the saved
                            // message. When it returns false, the result is "2" and the
                            // already-saved message is shown.
                            boolean convert = ApiClient.saveImage(apiClient, bmp, fileName, status, key, raw);
                            if (convert) {
                                return "1";
                            }
                            return "2";
                        }
                    } else {
                        // For set and share this "2" still counts as success: onPostExecute acts
                        // on the existing file, because only "0" stops it.
                        return "2";
                    }
                    break;
                } catch (IOException e) {
                    // The file did not exist before this try (an existing one returns "2" above),
                    // so a copy that failed midway is removed instead of being taken as cached.
                    if (this.extra != null) {
                        ((File) this.extra).delete();
                    }
                    // Only IOException is caught here. Other exceptions leave doInBackground
                    // without a result string.
                    return "0";
                }
        }
        return result;
    }

    @Override
    protected void onPreExecute() {
        // Each mode shows its own progress indicator before the background work starts.
        switch (this.mode) {
            case 0:
                ((ProfileActivity) ((ResponseCallback) this.owner).target).progressDialog.show();
                break;
            case 1:
                ((ViewHandler) this.owner).onStart();
                break;
            // Mode 2 shows no progress UI.
            case 2:
                ((x_2) this.owner).getClass();
                break;
            default:
                MediaTask asyncTask = this;
                // Built on the ApiClient's context and stored in dialog. The default branch of
                // onPostExecute dismisses it first.
                asyncTask.dialog = new ProgressDialog(((ApiClient) asyncTask.value).context,R.style.dialogTheme);
                // The message depends on the action and kind: downloads get a wallpaper or
                // live-wallpaper message, and other actions get a generic wait message.
                if (asyncTask.status.equals(((ApiClient) asyncTask.value).context.getString(R.string.download))) {
                    if (asyncTask.key.equals("wallpaper")) {
                        ((ProgressDialog) asyncTask.dialog).setMessage(((ApiClient) asyncTask.value).context.getResources().getString(R.string.downloading_wallpaper));
                    } else {
                        ((ProgressDialog) asyncTask.dialog).setMessage(((ApiClient) asyncTask.value).context.getResources().getString(R.string.downloading_live_wall));
                    }
                } else {
                    ((ProgressDialog) asyncTask.dialog).setMessage(((ApiClient) asyncTask.value).context.getResources().getString(com.wortise.ads.R.string.please_wait));
                }
                ((ProgressDialog) asyncTask.dialog).setIndeterminate(false);
                ((ProgressDialog) asyncTask.dialog).show();
                break;
        }
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String result) {
        switch (this.mode) {
            case 0:
                String status = this.status;
                String text = this.text;
                String key = this.key;
                String mobile = (String) this.extra;
                String profile = (String) this.value;

                // The same ProfileActivity whose dialog was shown in onPreExecute.
                ProfileActivity activity = (ProfileActivity) ((ResponseCallback) this.owner).target;

                activity.progressDialog.dismiss();

                // A result of "1" only means the reply parsed. The server's own success flag is
                // checked next.
                if (result.equals("1")) {
                    if (status.equals("1")) {
                        // Each value is encrypted before being written to preferences, and apply()
                        // runs after each put.
                        activity.userPrefs.editor.putString("name", activity.userPrefs.encrypter.encrypt(text));
                        activity.userPrefs.editor.apply();

                        activity.userPrefs.editor.putString("email", activity.userPrefs.encrypter.encrypt(key));
                        activity.userPrefs.editor.apply();

                        activity.userPrefs.editor.putString("mobile", activity.userPrefs.encrypter.encrypt(mobile));
                        activity.userPrefs.editor.apply();

                        if (profile != null) {
                            // Spaces become "%20" before storing, for example "my pic.jpg" becomes
                            // "my%20pic.jpg", so the stored value can be loaded by Picasso as a
                            // URL.
                            activity.userPrefs.editor.putString("profile", activity.userPrefs.encrypter.encrypt(profile.replace(" ", "%20")));
                            activity.userPrefs.editor.apply();
                        }

                        // The name and image are read back from preferences and decrypted, so the
                        // screen shows what was stored, not the raw reply.
                        activity.nameText.setText(activity.userPrefs.encrypter.decrypt(activity.userPrefs.sharedPreferences.getString("name", "")));
                        activity.emailText.setText(activity.userPrefs.getEmail());

                        String str = activity.userPrefs.encrypter.decrypt(activity.userPrefs.sharedPreferences.getString("profile", ""));
                        if (!str.isEmpty()) {
                            try {
                                // The profile progress bar is shown before loading starts, and
                                // LoadCallback(activity, 0) receives the load outcome. Exceptions
                                // thrown here are only printed.
                                activity.findViewById(R.id.pb_iv_profile).setVisibility(View.VISIBLE);
                                Picasso.get().
                                        load(activity.userPrefs.encrypter.decrypt(activity.userPrefs.sharedPreferences.getString("profile", ""))).
                                        placeholder(R.drawable.user_photo).
                                        into(activity.profileImage, new LoadCallback(activity, 0));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A parsed reply whose success value is not "1", including the initial "0"
                        // left by an empty array, triggers a session refresh instead of a UI
                        // update.
                        activity.apiClient.refreshSession(activity, activity.userPrefs);
                    }
                } else {
                    // Network or parse failures show the server error message and leave stored
                    // values untouched.
                    DialogHelper.showMessage(activity, activity.getString(R.string.err_server_not_connected));
                }
                break;
            case 1:
                ((ViewHandler) this.owner).handleResult(result,this.status,this.text,this.key, (String) this.extra, (String) this.value);
                break;
            case 2:
                String totalDownloads = this.status;
                String w_resolution = this.text;
                String w_size = this.key;
                String totalSet = (String) this.extra;
                String totalShare = (String) this.value;

                // A value of 8 in the owner's b updates AppConfig.gifItems and a
                // GIFDetailsActivity. Any other value updates AppConfig.wallpaperList and a
                // WallpaperDetailsActivity.
                switch (((x_2) this.owner).b) {
                    case 8:
                        if (result.equals("1")){
                            x_2 source = (x_2) this.owner;
                            // The owner's c value indexes the shared list, so it must be a valid
                            // position in the list being updated.
                            int position = source.c;
                            if (((String) source.f).equals("view")){
                                // Views are counted on the client: the stored count must be
                                // numeric, for example "41" becomes "42". Integer.parseInt throws
                                // on any non-numeric value.
                                AppConfig.gifItems.get(position).totalViews = String.valueOf(Integer.parseInt(AppConfig.gifItems.get(position).totalViews) + 1);
                            }
                            // Only non-empty values replace the cached ones, so a field the server
                            // left out keeps its earlier value.
                            if (!totalDownloads.isEmpty()){
                                AppConfig.gifItems.get(position).totalDownloads = totalDownloads;
                            }
                            if (!w_resolution.isEmpty()){
                                AppConfig.gifItems.get(position).resolution = w_resolution;
                            }
                            if (!w_size.isEmpty()){
                                AppConfig.gifItems.get(position).size = w_size;
                            }
                            if (!totalSet.isEmpty()){
                                AppConfig.gifItems.get(position).totalSet = totalSet;
                            }
                            if (!totalShare.isEmpty()){
                                AppConfig.gifItems.get(position).totalShare = totalShare;
                            }
                            ((GIFDetailsActivity) source.d).bindDetails();
                            ((GIFDetailsActivity) source.d).preloadThumbnail(position);
                        }
                        break;
                    default:
                        if (result.equals("1")){
                            x_2 source = (x_2) this.owner;
                            int position = source.c;
                            if (((String) source.f).equals("view")){
                                AppConfig.wallpaperList.get(position).totalViews = String.valueOf(Integer.parseInt(AppConfig.wallpaperList.get(position).totalViews) + 1);
                            }
                            if (!totalDownloads.isEmpty()){
                                AppConfig.wallpaperList.get(position).totalDownloads = totalDownloads;
                            }
                            if (!w_resolution.isEmpty()){
                                AppConfig.wallpaperList.get(position).resolution = w_resolution;
                            }
                            if (!w_size.isEmpty()){
                                AppConfig.wallpaperList.get(position).size = w_size;
                            }
                            if (!totalSet.isEmpty()){
                                AppConfig.wallpaperList.get(position).totalSet = totalSet;
                            }
                            if (!totalShare.isEmpty()){
                                AppConfig.wallpaperList.get(position).totalShare = totalShare;
                            }
                            ((WallpaperDetailsActivity) source.d).showWallpaperDetails();
                            ((WallpaperDetailsActivity) source.d).preloadWallpaper(position);
                        }
                        break;
                }
                break;
            default:
                ((ProgressDialog) this.dialog).dismiss();
                String action = this.status;
                ApiClient client = (ApiClient) this.value;
                // The action label is matched exactly against the download, set_wallpaper and
                // share strings. A label matching none of them only closes the dialog.
                // "0" is a failed download: nothing was saved, and there is no file to set or
                // share.
                if (result.equals("0")) {
                    ApiClient.showMessage((RelativeLayout) this.owner, client.context.getString(R.string.err_server_not_connected));
                } else if (action.equals(client.context.getString(R.string.download))) {
                    // "2" selects the already-saved message, "1" the saved message.
                    if (result.equals("2")) {
                        if (this.key.equals("wallpaper")) {
                            ApiClient.showMessage((RelativeLayout) this.owner, client.context.getResources().getString(R.string.wallpaper_already_saved));
                        } else {
                            ApiClient.showMessage((RelativeLayout) this.owner, client.context.getResources().getString(R.string.live_wall_already_saved));
                        }
                    } else if (this.key.equals("wallpaper")) {
                        ApiClient.showMessage((RelativeLayout) this.owner, client.context.getResources().getString(R.string.wallpaper_saved));
                    } else {
                        ApiClient.showMessage((RelativeLayout) this.owner, client.context.getResources().getString(R.string.live_wall_saved));
                    }
                } else if (action.equals(client.context.getString(R.string.set_wallpaper))) {
                    // The URI goes into the static AppConfig.sharedUri, and proceedToCrop starts
                    // its screen without any extras. The authority is the package name plus
                    // ".fileprovider".
                    AppConfig.sharedUri = FileProvider.getUriForFile(client.context, client.context.getPackageName() +
                            ".fileprovider", (File) this.extra);
                    if (this.key.equals("wallpaper")) {
                        proceedToCrop(client.context);
                    } else {
                        proceedToSet(client.context);
                    }
                } else if (action.equals(client.context.getString(R.string.share))) {
                    // The cache file is shared through a FileProvider content URI, not a raw file
                    // path.
                    Uri imageUri = FileProvider.getUriForFile(client.context, client.context.getPackageName() + ".fileprovider", (File) this.extra);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // The MIME type comes from the content resolver for that URI.
                    shareIntent.setDataAndType(imageUri, client.context.getContentResolver().getType(imageUri));
                    if (this.key.equals("wallpaper")) {
                        // The shared text adds a promotional line, the app name and a store page
                        // address built from the package name. The text differs for the two kinds.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, client.context.getString(R.string.get_more_wall) + "\n" + client.context.getString(com.wortise.ads.R.string.app_name) +
                                " - https://play.google.com/store/apps/details?id=" + client.context.getPackageName());
                    } else {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, client.context.getString(R.string.get_more_live_wall) + "\n" + client.context.getString(com.wortise.ads.R.string.app_name) +
                                " - https://play.google.com/store/apps/details?id=" + client.context.getPackageName());
                    }
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // Wrapped in a chooser titled with the share label, so the user picks the
                    // target app.
                    client.context.startActivity(Intent.createChooser(shareIntent, client.context.getString(R.string.share)));
                }
                break;
        }
        super.onPostExecute(result);
    }

    /**
     * Starts SetWallpaperActivity with no data. The image to use is already in
     * AppConfig.sharedUri.
     */
    private static void proceedToCrop(Context context) {
        Intent intent = new Intent(context, SetWallpaperActivity.class);
        context.startActivity(intent);
    }

    /**
     * Clears the current wallpaper first, and an IOException there is only printed. Then it opens
     * the system live-wallpaper picker with SetAsLiveWallpaperService preselected.
     */
    private static void proceedToSet(Context context) {
        try {
            WallpaperManager.getInstance(context).clear();
        } catch (IOException e) { e.printStackTrace(); }

        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, SetAsLiveWallpaperService.class));
        // Also adds the "SET_LOCKSCREEN_WALLPAPER" extra, set to true, to the intent.
        intent.putExtra("SET_LOCKSCREEN_WALLPAPER", true);
        context.startActivity(intent);
    }
}
