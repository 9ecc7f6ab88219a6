package search;

/** Marks the fragment component that injects SearchFragment. */
public interface SearchFragmentComponent {
}
