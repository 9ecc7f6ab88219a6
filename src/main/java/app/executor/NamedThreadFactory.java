/*
 * Creates threads through a delegate factory, wrapping each runnable in a j_2 built with this
 * factory before handing it over, and names every thread from a prefix and a running count.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.appcompat.widget.j_2;

import z2.a_2;

public final class NamedThreadFactory implements ThreadFactory {
   public final ThreadFactory delegate;
   public final ThrowableHandler defaultHandler;
   public final boolean daemon;
   public final String prefix;
   /**
    * getAndIncrement gives each thread a distinct number starting from 0, even under concurrent
    * calls.
    */
   public final AtomicInteger count;

   public NamedThreadFactory(a_2 delegate, String prefix, boolean daemon) {
      this.count = new AtomicInteger();
      this.delegate = delegate;
      this.prefix = prefix;
      this.defaultHandler = ThrowableHandler.DEFAULT;
      this.daemon = daemon;
   }

   @Override
   public Thread newThread(Runnable runnable) {
      Thread thread = this.delegate.newThread(new j_2(this, 15, runnable));
      StringBuilder name = new StringBuilder();
      name.append("glide-");
      name.append(this.prefix);
      name.append("-thread-");
      name.append(this.count.getAndIncrement());
      // With prefix "disk", the names run "glide-disk-thread-0", "glide-disk-thread-1" and so on.
      thread.setName(name.toString());
      return thread;
   }
}
