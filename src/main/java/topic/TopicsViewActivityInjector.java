package topic;

/** Marks the activity component that injects TopicsViewActivity. */
public interface TopicsViewActivityInjector {
}
