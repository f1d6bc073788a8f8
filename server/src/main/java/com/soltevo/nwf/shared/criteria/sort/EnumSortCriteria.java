package com.soltevo.nwf.shared.criteria.sort;

import java.util.HashMap;
import java.util.Map;

/**
 * Sort criteria for enum based sorting.
 * 
 * @param <U> the type of the enum property used in the filter, must be (at least) implementing Enum<U>
 * @param <V> the type for values inserted in the EnumCriteriaMap
 */
public abstract class EnumSortCriteria<U extends Enum<U>, V extends Comparable<V>> extends SortCriteria
{

   protected Map<U, V> comparisonMap;

   /**
    * Constructs a new default enum sort criteria instance.
    */
   protected EnumSortCriteria()
   {
      super();
      comparisonMap = new HashMap<U, V>();
      // Calls the abstract method from the constructor, so subclass fields are not yet initialised
      // when it runs; the implementation may only use the map it is given.
      initComparisonMap(comparisonMap);
   }

   /**
    * Constructs a new enum sort criteria.
    * 
    * @param propertyId the property id defining what target the filter concerns
    */
   public EnumSortCriteria(String propertyId)
   {
      super(propertyId);
      comparisonMap = new HashMap<U, V>();
      // Same initialisation as the protected constructor, so every instance starts with a filled
      // map.
      initComparisonMap(comparisonMap);
   }

   /**
    * Initializes the comparison map.
    * 
    * @param comparisonMap the comparison map
    */
   public abstract void initComparisonMap(Map<U, V> comparisonMap);

   /**
    * Gets the comparison map.
    * 
    * @return the comparisonMap
    */
   protected Map<U, V> getComparisonMap()
   {
      return comparisonMap;
   }

   @Override
   public int hashCode()
   {
      final int prime = 31;
      int result = super.hashCode();
      result = prime * result
               + ((comparisonMap == null) ? 0 : comparisonMap.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (obj == null || getClass() != obj.getClass())
      {
         return false;
      }
      EnumSortCriteria<?, ?> that = (EnumSortCriteria<?, ?>) obj;
      final boolean comparisonMapEqual = comparisonMap != null ? comparisonMap
               .equals(that.comparisonMap) : that.comparisonMap == null;
      return comparisonMapEqual && super.equals(that);
   }

}
