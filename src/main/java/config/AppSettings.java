package config;

/**
 * The settings under the name the upgrade dialog uses (AppSettings.appLink). It extends
 * AppConfig, so the link StartupTask stores there is the one the dialog opens.
 */
public class AppSettings extends AppConfig {
}
