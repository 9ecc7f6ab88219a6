package app.wiring;

/** Marks the activity component that injects MainActivity. */
public interface MainActivityInjector {
}
