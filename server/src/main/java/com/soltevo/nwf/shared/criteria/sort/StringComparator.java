package com.soltevo.nwf.shared.criteria.sort;

import com.google.common.base.Function;

/**
 * Comparing two strings, ignoring case.
 * 
 * @param <T> the type to compare
 */
public class StringComparator<T> extends AbstractSortComparator<T>
{
   
   private Function<T, String> stringPropertyExtractor;

   /**
    * Constructs a new string comparator instance.
    * 
    * @param sortCriteria the sort criteria to base the comparison on
    * @param stringPropertyExtractor the function to use to extract the string property for comparison
    */
   public StringComparator(SortCriteria sortCriteria, Function<T, String> stringPropertyExtractor)
   {
      super(sortCriteria);
      this.stringPropertyExtractor = stringPropertyExtractor;
   }

   @Override
   public int actualCompare(T o1, T o2)
   {
      String string1 = stringPropertyExtractor.apply(o1);
      String string2 = stringPropertyExtractor.apply(o2);
      
      // Null is treated as the empty string, so nulls sort together with empty values and come
      // first in ascending order.
      string1 = (string1 == null ? "" : string1);
      string2 = (string2 == null ? "" : string2);
      
      return string1.compareToIgnoreCase(string2);
   }

}
