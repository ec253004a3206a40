package state;

import config.AppConfig;

/**
 * The shared app state under the name TaggedDispatcher uses (profileUpdated, adNetwork,
 * nativeAdUnitId). It adds nothing: extending AppConfig makes AppState.profileUpdated the very
 * field ProfileActivity reads as AppConfig.profileUpdated, so a flag set here is seen there.
 */
public class AppState extends AppConfig {
}
