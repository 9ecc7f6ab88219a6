package about;

/** Marks the activity component that injects AboutActivity. */
public interface AboutActivityInjector {
}
