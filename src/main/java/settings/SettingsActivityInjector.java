package settings;

/** Marks the activity component that injects SettingsActivity. */
public interface SettingsActivityInjector {
}
