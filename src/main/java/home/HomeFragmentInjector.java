package home;

/** Marks the fragment component that injects HomeFragment. */
public interface HomeFragmentInjector {
}
