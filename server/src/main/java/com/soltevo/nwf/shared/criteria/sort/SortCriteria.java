package com.soltevo.nwf.shared.criteria.sort;

import com.soltevo.nwf.shared.criteria.PropertyCriteria;

/**
 * Sort criteria on one property of the listed items, ascending unless set otherwise.
 */
public class SortCriteria extends PropertyCriteria
{

   private boolean sortAscending = true;

   /**
    * Constructs a new sort criteria without a property id (for serialization and subclasses).
    */
   public SortCriteria()
   {
      super();
   }

   /**
    * Constructs a new ascending sort criteria.
    * 
    * @param propertyId the property to sort on
    */
   public SortCriteria(String propertyId)
   {
      super(propertyId);
   }

   public boolean isSortAscending()
   {
      return sortAscending;
   }

   public void setSortAscending(boolean sortAscending)
   {
      this.sortAscending = sortAscending;
   }

   @Override
   public int hashCode()
   {
      return 31 * super.hashCode() + (sortAscending ? 1231 : 1237);
   }

   @Override
   public boolean equals(Object obj)
   {
      return super.equals(obj) && sortAscending == ((SortCriteria) obj).sortAscending;
   }

}
