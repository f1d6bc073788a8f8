package com.soltevo.nwf.shared.criteria.sort;

import java.util.Comparator;

/**
 * Abstract sort comparator class.
 * 
 * @param <T> the type to compare
 */
public abstract class AbstractSortComparator<T> implements Comparator<T>
{
   
   protected SortCriteria sortCriteria;
   
   /**
    * Constructs a new sort comparator instance.
    * 
    * @param sortCriteria the sort criteria to base the comparison on
    */
   public AbstractSortComparator(SortCriteria sortCriteria)
   {
      this.sortCriteria = sortCriteria;
   }

   /**
    * Compares object o1 and o2.
    * 
    * @param o1 object 1
    * @param o2 object 2
    * @return 0 if o1 and o2 are the same according to this comparator, a negative value if o1 is smaller and a
    *         positive value if o1 is larger.
    */
   @Override
   public int compare(T o1, T o2)
   {
      int compare = actualCompare(o1, o2);
      // Reverses the order for descending sorts; actualCompare should not return
      // Integer.MIN_VALUE, since negating it stays negative.
      return sortCriteria.isSortAscending() ? compare : -compare;
   }

   /**
    * Performs the actual comparison between o1 and o2.
    * 
    * @param o1 object 1
    * @param o2 object 2
    * @return 0 if o1 and o2 are the same according to this comparator, a negative value if o1 is smaller and a
    *         positive value if o1 is larger.
    */
   protected abstract int actualCompare(T o1, T o2);

}
