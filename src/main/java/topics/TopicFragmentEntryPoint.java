package topics;

/** Marks the fragment component that injects TopicFragment. */
public interface TopicFragmentEntryPoint {
}
