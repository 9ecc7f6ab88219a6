/*
 * Reports a fragment added inside a parent fragment's view through a container id without the
 * parent's childFragmentManager, naming both fragments by their toString and the container id.
 */
package app.fragment.guard;

import androidx.fragment.app.Fragment;

public final class NestedFragmentViolation extends FragmentViolation {
   public NestedFragmentViolation(Fragment fragment, Fragment parentFragment, int containerId) {
      super(fragment, message(fragment, parentFragment, containerId));
   }

   /**
    * Static, so the text can be built before the super constructor runs.
    */
   private static String message(Fragment fragment, Fragment parentFragment, int containerId) {
      var message = new StringBuilder("Attempting to nest fragment ");
      message.append(fragment);
      message.append(" within the view of parent fragment ");
      message.append(parentFragment);
      message.append(" via container with ID ");
      message.append(containerId);
      message.append(" without using parent's childFragmentManager");
      return message.toString();
   }
}
