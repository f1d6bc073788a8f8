package com.soltevo.nwf.shared.criteria.sort;

import com.google.common.base.Function;

import java.util.Map;

/**
 * Comparing two T's based on an enum with an associated comparison map.
 * 
 * @param <T> the type to compare
 * @param <U> the type of the enum property used in the filter, must be (at least) implementing Enum<U>
 * @param <V> the type for values inserted in the EnumCriteriaMap
 */
public class EnumComparator<T, U extends Enum<U>, V extends Comparable<V>> extends AbstractSortComparator<T>
{
   
   private EnumSortCriteria<U, V> sortCriteriaMap;
   private Function<T, U> enumPropertyExtractor;

   /**
    * Constructs a new enum comparator instance.
    * 
    * @param sortCriteria the sort criteria to base the comparison on
    * @param enumPropertyExtractor the function to use to extract the enum property for comparison
    */
   public EnumComparator(EnumSortCriteria<U, V> sortCriteria, Function<T, U> enumPropertyExtractor)
   {
      super(sortCriteria);
      sortCriteriaMap = sortCriteria;
      this.enumPropertyExtractor = enumPropertyExtractor;
   }
   
   @Override
   public int actualCompare(T o1, T o2)
   {
      Map<U, V> comparisonMap = sortCriteriaMap.getComparisonMap();
      // A null map makes every pair compare equal, leaving the order unchanged for stable sorts.
      if(comparisonMap == null)
      {
         return 0;
      }
      
      U enum1 = enumPropertyExtractor.apply(o1);
      U enum2 = enumPropertyExtractor.apply(o2);

      // Every enum value, including null, must be a key in the map; otherwise compare throws
      // instead of ordering the items.
      if (comparisonMap.containsKey(enum1) && comparisonMap.containsKey(enum2))
      {
         return comparisonMap.get(enum1).compareTo(comparisonMap.get(enum2));
      }
      else
      {
         throw new IllegalStateException("Trying to compare enums that are not in the comparison map!");
      }
   }

}
