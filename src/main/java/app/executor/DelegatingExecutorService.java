/*
 * Wraps one ThreadPoolExecutor as an ExecutorService and forwards every overridden call to it
 * unchanged: submit, invokeAll, invokeAny, shutdown, the termination checks and toString. Its
 * lifecycle is the pool's: shutting down the wrapper shuts down the pool, and isShutdown and
 * isTerminated report the pool's state.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
   /**
    * Ten seconds expressed in milliseconds, which is 10000.
    */
   public static final long SHUTDOWN_TIMEOUT_MS;
   /**
    * volatile makes a write from one thread visible to readers on other threads.
    */
   public static volatile int poolSize;
   public final ExecutorService delegate;

   static {
      SHUTDOWN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10L);
   }

   /**
    * Only ExecutorService methods are called on the stored pool after this.
    */
   public DelegatingExecutorService(ThreadPoolExecutor delegate) {
      this.delegate = delegate;
   }

   @Override
   public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.awaitTermination(timeout, unit);
   }

   @Override
   public void execute(Runnable command) {
      this.delegate.execute(command);
   }

   @Override
   public List invokeAll(Collection tasks) throws InterruptedException {
      return this.delegate.invokeAll(tasks);
   }

   @Override
   public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.invokeAll(tasks, timeout, unit);
   }

   @Override
   public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
      return this.delegate.invokeAny(tasks);
   }

   @Override
   public Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.invokeAny(tasks, timeout, unit);
   }

   @Override
   public boolean isShutdown() {
      return this.delegate.isShutdown();
   }

   @Override
   public boolean isTerminated() {
      return this.delegate.isTerminated();
   }

   @Override
   public void shutdown() {
      this.delegate.shutdown();
   }

   @Override
   public List shutdownNow() {
      // Returns the delegate's list of tasks that were queued but never started.
      return this.delegate.shutdownNow();
   }

   @Override
   public Future submit(Runnable task) {
      // The pool's Future is returned as is, so cancelling or reading it acts on the pool's task
      // directly.
      Future future = this.delegate.submit(task);
      return future;
   }

   @Override
   public Future submit(Runnable task, Object result) {
      Future future = this.delegate.submit(task, result);
      return future;
   }

   @Override
   public Future submit(Callable task) {
      Future future = this.delegate.submit(task);
      return future;
   }

   @Override
   public String toString() {
      // Log output shows the pool's state string, not this wrapper.
      return this.delegate.toString();
   }
}
