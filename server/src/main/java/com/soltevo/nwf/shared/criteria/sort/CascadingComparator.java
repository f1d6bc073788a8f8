package com.soltevo.nwf.shared.criteria.sort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Compares with a list of comparators in turn: a later comparator only decides when all earlier ones
 * find the two objects equal.
 * 
 * @param <T> the type to compare
 */
public class CascadingComparator<T> implements Comparator<T>
{

   private final List<Comparator<T>> comparators;

   /**
    * Constructs a new cascading comparator.
    * 
    * @param comparators the comparators, in the order they apply
    */
   public CascadingComparator(Collection<Comparator<T>> comparators)
   {
      this.comparators = new ArrayList<Comparator<T>>(comparators);
   }

   @Override
   public int compare(T o1, T o2)
   {
      for (Comparator<T> comparator : comparators)
      {
         int compare = comparator.compare(o1, o2);
         if (compare != 0)
         {
            return compare;
         }
      }
      return 0;
   }

}
