package app.scientist;

/** Marks the fragment component that injects ScientistFragment. */
public interface ScientistFragmentInjector {
}
