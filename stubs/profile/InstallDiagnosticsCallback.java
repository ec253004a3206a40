package profile;

import java.io.Serializable;

/** Stand-in for androidx.profileinstaller's DiagnosticsCallback: install result codes and the compressed-profile diagnostic. */
public interface InstallDiagnosticsCallback {
    void onInstallResult(int code, Serializable data);

    void onProfileCompressed();
}
