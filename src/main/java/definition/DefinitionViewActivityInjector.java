package definition;

/** Marks the activity component that injects DefinitionViewActivity. */
public interface DefinitionViewActivityInjector {
}
