package element;

/** Marks the activity component that injects ElementViewActivity. */
public interface ElementViewActivityInjector {
}
