package com.soltevo.nwf.shared.criteria.filter.string;

import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

/**
 * Filter criteria for String based filters.
 * 
 */
public class StringFilterCriteria extends FilterCriteria
{
   
   protected String pattern;
   /**
    * Lets a filter be active even without a pattern; see isCleared.
    */
   private boolean onlyNullPattern;

   /**
    * Default constructor to be used for copying only.
    */
   private StringFilterCriteria()
   {
      super();
   }

   /**
    * Constructs a new StringFilterCriteria with a null pattern.
    * 
    * @param propertyId the property id defining what filter holder the filter criteria
    *           belongs to.
    */
   public StringFilterCriteria(String propertyId)
   {
      super(propertyId);
   }
   
   /**
    * Constructs a new StringFilterCriteria with a pattern.
    * 
    * @param propertyId the property id defining what filter holder the filter criteria
    *           belongs to.
    * @param pattern the pattern to use with the filter
    */
   public StringFilterCriteria(String propertyId, String pattern)
   {
      super(propertyId);
      setPattern(pattern);
   }
   
   /**
    * Constructs a new StringFilterCriteria from another StringFilterCriteria object.
    * 
    * @param filterCriteriaToCopy the filter criteria to copy
    */
   public StringFilterCriteria(StringFilterCriteria filterCriteriaToCopy)
   {
      // The private constructor leaves propertyId unset; copyTo fills every field.
      this();
      
      if (filterCriteriaToCopy != null)
      {
         filterCriteriaToCopy.copyTo(this);
      }
   }
   
   /**
    * @return the pattern
    */
   public String getPattern()
   {
      return pattern;
   }

   /**
    * @param pattern the pattern to set
    */
   public void setPattern(String pattern)
   {
      this.pattern = pattern;
   }

   /**
    * @param onlyNullPattern if the pattern should only consist of null values
    */
   public void setOnlyNullPattern(boolean onlyNullPattern)
   {
      this.onlyNullPattern = onlyNullPattern;
   }

   /**
    * @return if the pattern is only consisting of null values
    */
   public boolean isonlyNullPattern()
   {
      return onlyNullPattern;
   }

   /*
    * (non-Javadoc)
    * @see com.soltevo.nwf.shared.criteria.filter.FilterCriteria#isCleared()
    */
   @Override
   public boolean isCleared()
   {
      // An empty pattern counts as cleared unless onlyNullPattern is set.
      return ((pattern == null || pattern.isEmpty()) && !onlyNullPattern);
   }
   
   @Override
   public boolean isSame(Object object)
   {
      if (!(object instanceof StringFilterCriteria))
      {
         return false;
      }
      // Only the type is checked here; the remaining comparison is left to the superclass, so
      // pattern and onlyNullPattern are not part of it.
      return super.isSame(object);
   }

   @Override
   public int hashCode()
   {
      final int prime = 31;
      int result = super.hashCode();
      result = prime * result + ((pattern == null) ? 0 : pattern.hashCode());
      // Included so hashCode stays consistent with equals, which compares this flag.
      result = prime * result + (onlyNullPattern ? Boolean.TRUE.hashCode() : Boolean.FALSE.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj)
   {
      // Exact class comparison, so a subclass instance is never equal to a plain
      // StringFilterCriteria.
      if (obj == null || getClass() != obj.getClass())
      {
         return false;
      }
      StringFilterCriteria that = (StringFilterCriteria) obj;
      final boolean patternEqual = pattern != null ? pattern.equals(that.pattern) : that.pattern == null;
      final boolean onlyNullEqual = onlyNullPattern == that.onlyNullPattern;
      return patternEqual && onlyNullEqual && super.equals(that);
   }

   /*
    * (non-Javadoc)
    * @see com.soltevo.nwf.shared.criteria.filter.FilterCriteria#clear()
    */
   @Override
   public void clear()
   {
      // onlyNullPattern is left as it was, so isCleared can still be false after clear().
      this.pattern = null;
   }

   /*
    * (non-Javadoc)
    * @see com.soltevo.nwf.shared.criteria.filter.FilterCriteria#copyTo(com.soltevo.nwf.shared.criteria.filter.FilterCriteria)
    */
   @Override
   public void copyTo(FilterCriteria destinationFilterCriteria)
   {
      // Any destination that is null or not a StringFilterCriteria throws IllegalArgumentException
      // instead of being ignored.
      if (destinationFilterCriteria != null
               && destinationFilterCriteria instanceof StringFilterCriteria)
      {
         StringFilterCriteria stringDestinationFilterCriteria = (StringFilterCriteria) destinationFilterCriteria;
         stringDestinationFilterCriteria.propertyId = this.propertyId;
         stringDestinationFilterCriteria.pattern = this.getPattern();
         stringDestinationFilterCriteria.onlyNullPattern = this.isonlyNullPattern();
      }
      else
      {
         throw new IllegalArgumentException();
      }
   }
}
