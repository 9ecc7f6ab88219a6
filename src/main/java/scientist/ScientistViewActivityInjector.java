package scientist;

/** Marks the activity component that injects ScientistViewActivity. */
public interface ScientistViewActivityInjector {
}
