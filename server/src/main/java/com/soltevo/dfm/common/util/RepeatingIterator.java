package com.soltevo.dfm.common.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An implementation of {@link java.util.Iterator} which represents an iteration of
 * {@code count} elements, all of which are the same, passed in via {@code element}.
 *
 * @param <E> the element type
 */
public class RepeatingIterator<E> implements Iterator<E> {
   /**
    * The element for which count will be returned.
    */
   private E element;
   /**
    * The number of items returned from the iterator
    */
   private int count;
   /**
    * the number of items iterated over
    */
   private int iteration;

   /**
    * Creator
    *
    * @param element the element for which count will be returned
    * @param count   the number of items returned from the iterator
    */
   public RepeatingIterator(E element, int count) {
      // A count of zero or less gives an iterator that is empty from the start, since hasNext
      // compares iteration < count.
      this.count = count;
      this.element = element;
      this.iteration = 0;
   }

   /**
    * Creates an {@link Iterable} wrapping a {@link RepeatingIterator}, which will return
    * {@code count} instances of {@code element}.
    * <br/>
    * <br/>
    * Example:
    * <br/>
    * -- {@code for (long epoch : createIterable(123, 3))}
    * <br/>
    * -- {@code System.out.println(epoch); // Prints "123" three times.}
    * <br/>
    *
    * @param element the element for which count will be returned, each time
    * @param count   the number of items returned from the iterator
    * @param <E>     the element type
    *
    * @return Iterator that returns the element {@code count} times
    */
   public static <E> Iterable<E> createIterable(final E element, final int count) {
      // Each call to iterator() builds a fresh RepeatingIterator, so the Iterable can be looped
      // over more than once.
      return new Iterable<E>() {
         public Iterator<E> iterator() {
            return new RepeatingIterator<E>(element, count);
         }
      };
   }

   public static <E> RepeatingIterator<E> create(E element, int count) {
      return new RepeatingIterator<E>(element, count);
   }

   /**
    * @return true if and only if calls to next() may succeed.
    */
   public boolean hasNext() {
      return iteration < count;
   }

   /**
    * @return the next element in the iteration. Calling next() after hasNext() returned false
    *         results in a NoSuchElementException.
    */
   public E next() {
      if (!hasNext()) throw new NoSuchElementException();
      // The same element reference is returned every time; a mutable element is shared by every
      // step.
      iteration++;
      return element;
   }

   /**
    * @throws UnsupportedOperationException unconditionally.
    */
   public void remove() {
      // Removal makes no sense when no backing collection exists.
      throw new UnsupportedOperationException();
   }
}
