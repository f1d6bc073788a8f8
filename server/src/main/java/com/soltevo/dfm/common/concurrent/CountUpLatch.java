package com.soltevo.dfm.common.concurrent;

/**
 * {@link java.util.concurrent.CountDownLatch} is waiting for the count to hit
 * below the number. Here we want to increment up using the countUp() method and
 * wait for the count to hit above a threshold.
 */
public class CountUpLatch {

   /** Counter. */
   private int count;

   /** CountUpLatch. */
   public CountUpLatch() {
   }

   /**
    * Waits for the current count to reach or exceed the threshold.
    * @param threshold The threshold to wait for.
    * @exception InterruptedException If the thread was interrupted while waiting.
    */
   public synchronized void await(int threshold) throws InterruptedException {
      // The loop repeats the check after each wakeup, which guards against spurious wakeups; a
      // threshold of zero or below returns at once.
      while (count < threshold) {
         wait();
      }
   }

   /**
    * Increment the count and notify any threads waiting.
    */
   public synchronized void countUp() {
      count++;
      // notifyAll, not notify, because waiters may have different thresholds and each must check
      // its own.
      notifyAll();
   }

   /**
    * Returns the current count.
    * @return the current count.
    */
   public synchronized int getCount() {
      return count;
   }

}
