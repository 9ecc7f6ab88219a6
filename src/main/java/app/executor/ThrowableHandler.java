package app.executor;

import va.j_2;

public interface ThrowableHandler {

   // Handler used when no other one is given.
   j_2 DEFAULT = new j_2();

   /**
    * Called with a throwable to deal with; the implementation decides what happens to it.
    */
   void handle(Throwable throwable);
}
