package storage;

import config.AppConfig;

/**
 * The shared lists under the name ResponseCallback uses (AppCache.gifList). It extends AppConfig,
 * so AppCache.gifList is the same list the GIF detail pager reads as AppConfig.gifItems.
 */
public class AppCache extends AppConfig {
}
