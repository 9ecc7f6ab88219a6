package app.fragment.guard;

import java.util.LinkedHashMap;
import java.util.Set;

import java.util.Collections;

/**
 * Single shared instance through INSTANCE; the cache keeps entries in insertion order.
 */
public final class StrictModeDefaults {
   public static final StrictModeDefaults INSTANCE = new StrictModeDefaults();
   public final Set allowed;
   public final LinkedHashMap cache;

   // Starts with nothing allowed and an empty lookup map.
   public StrictModeDefaults() {
      this.allowed = Collections.emptySet();
      this.cache = new LinkedHashMap<>();
   }
}
