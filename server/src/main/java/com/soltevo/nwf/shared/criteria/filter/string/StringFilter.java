package com.soltevo.nwf.shared.criteria.filter.string;

import com.google.common.base.Function;
import com.soltevo.nwf.shared.criteria.filter.Filter;

/**
 * Generic string based filter.
 * 
 * @param <T> the type of object this filter concerns (the item which {@link #matches(Object)} is used on).
 */
public class StringFilter<T> implements Filter<T>
{
   private String regex;
   private Function<T, String> stringPropertyExtractor;

   /**
    * Constructs a new generic string filter.
    * 
    * @param filterCriteria the properties of the filter, such as the string pattern
    * @param stringPropertyExtractor the function that should be used to extract the target string property
    */
   public StringFilter(StringFilterCriteria filterCriteria, Function<T, String> stringPropertyExtractor)
   {
      // A null pattern leaves regex null, which matches only items whose property is also null.
      String pattern = filterCriteria.getPattern();
      if (pattern != null)
      {
         // Conversion is done once here rather than on every matches call.
         regex = RegexConverter.convertToRegex(pattern);
      }
      this.stringPropertyExtractor = stringPropertyExtractor;
   }

   @Override
   public boolean matches(T item)
   {
      String property = stringPropertyExtractor.apply(item);

      if (regex != null && property != null)
      {
         return RegexConverter.matchesIgnoreCase(property, regex);
      }
      else
      {
         // If exactly one of regex and property is null the item never matches.
         return regex == null && property == null;
      }
   }
}
