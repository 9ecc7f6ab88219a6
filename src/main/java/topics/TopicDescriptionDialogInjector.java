package topics;

/** Marks the fragment component that injects TopicDescriptionDialog. */
public interface TopicDescriptionDialogInjector {
}
