package com.soltevo.nwf.shared.criteria.sort;

import com.google.common.base.Function;

/**
 * A comparator based on a comparable property.
 * 
 * @param <T> the type to compare
 * @param <U> the type of the comparable property
 */
public class ComparableComparator<T, U extends Comparable<U>> extends AbstractSortComparator<T>
{
   
   private Function<T, U> comparablePropertyExtractor;

   /**
    * Creates a new comparable comparator.
    * 
    * @param sortCriteria the criteria to base the sort on
    * @param comparablePropertyExtractor the function to use to extract the comparable property
    */
   public ComparableComparator(SortCriteria sortCriteria, Function<T, U> comparablePropertyExtractor)
   {
      super(sortCriteria);
      this.comparablePropertyExtractor = comparablePropertyExtractor;
   }

   @Override
   public int actualCompare(T o1, T o2)
   {
      U value1 = comparablePropertyExtractor.apply(o1);
      U value2 = comparablePropertyExtractor.apply(o2);
      
      // Null values sort before non-null values
      return value1 != null ? (value2 != null ? value1.compareTo(value2) : 1) : (value2 != null ? -1 : 0);
   }

}
