package proversion;

/** Marks the activity component that injects ProVersionActivity. */
public interface ProVersionActivityInjector {
}
