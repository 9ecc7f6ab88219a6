package elements;

/** Marks the fragment component that injects ElementsFragment. */
public interface ElementsFragmentInjector {
}
