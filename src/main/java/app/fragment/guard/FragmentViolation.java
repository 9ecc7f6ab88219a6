/*
 * Unchecked base exception for fragment misuse that carries the offending Fragment along with its
 * message.
 */
package app.fragment.guard;

import androidx.fragment.app.Fragment;

public abstract class FragmentViolation extends RuntimeException {
   public final Fragment fragment;

   public FragmentViolation(Fragment fragment, String message) {
      super(message);
      this.fragment = fragment;
   }
}
