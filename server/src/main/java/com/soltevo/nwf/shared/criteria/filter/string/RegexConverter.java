package com.soltevo.nwf.shared.criteria.filter.string;

import com.google.gwt.regexp.shared.MatchResult;
import com.google.gwt.regexp.shared.RegExp;

/**
 * Utility class for converting simple string expressions to regexes.
 * 
 * 
 */
public class RegexConverter
{

   //SUPPRESS CHECKSTYLE Javadoc|Visibility: Constants are self-explanatory
   private static final String BEGINNING_OF_LINE = "^";
   /**
    * Placed both before and after the converted text so a plain expression matches anywhere inside
    * the input, e.g. "ab" becomes "^.*ab.*".
    */
   private static final String MATCH_ALL_PATTERN = ".*";
   //SUPPRESS CHECKSTYLE JavadocVariable|Visibility:Constants are self-explanatory
   private static final String SPECIAL_CHARS = ".^$*+?()[{\\";

   /**
    * Private so the class is never instantiated.
    */
   private RegexConverter()
   {
      // Only static utility methods in this class
   }

   /**
    * Converts a String to a regex on this form: <b>"\"text\""</b> - The text between the quotes is
    * returned with any occurrence of <b>. ^ $ * + ? ( ) [ { \</b> escaped
    * <p>
    * <b>"expression"</b> - Any occurrence of any of <b>". ^ $ * + ( ) [ { \" </b> is escaped. <b>?</b> and
    * <b>*</b> are replaced by their regex equivalent
    * </p>
    * <p>
    * <b>"\expression"</b> - Escaping a <b>*</b> or <b>?</b> character prevents regex pattern matching of it
    * </p>
    * 
    * @param simpleString the string to be converted
    * @return the string as a regex
    */
   public static String convertToRegex(String simpleString)
   {
      return convertToRegex(simpleString, false);
   }
   
   /**
    * Converts a String to a regex on this form: <b>"\"text\""</b> - The text between the quotes is
    * returned with any occurrence of <b>. ^ $ * + ? ( ) [ { \</b> escaped
    * <p>
    * <b>"expression"</b> - Any occurrence of any of <b>". ^ $ * + ( ) [ { \" </b> is escaped. <b>?</b> and
    * <b>*</b> are replaced by their regex equivalent
    * </p>
    * <p>
    * <b>"\expression"</b> - Escaping a <b>*</b> or <b>?</b> character prevents regex pattern matching of it
    * </p>
    * 
    * @param simpleString the string to be converted
    * @param ignoreCase flag indicating whether the generated regex should be case-insensitive
    * @return the string as a regex
    * 
    * @deprecated The prefered way of creating a case insensitive regular expression is by using
    *             {@link #convertToRegex(String)} in combination with {@link #matchesIgnoreCase(String, String)}.
    */
   @Deprecated
   public static String convertToRegex(String simpleString, boolean ignoreCase)
   {

      String regex = null;
      if (simpleString != null)
      {
         // The length check keeps a lone pair of quotes ("" with nothing between) on the wildcard
         // path instead of producing an empty literal.
         if (simpleString.startsWith("\"") && simpleString.endsWith("\"") && simpleString.length() > 2)
         {
            regex = simpleString.substring(1, simpleString.length() - 1);
            // The quoted form gets no "^" or ".*" around it, so it only matches when the whole
            // input equals the text (matchesIgnoreCase compares the match with the full input).
            regex = quoteString(regex);
         }
         else
         {
            StringBuilder builder = new StringBuilder();
            builder.append(BEGINNING_OF_LINE);
            builder.append(MATCH_ALL_PATTERN);

            boolean escaped;
            for (int i = 0; i < simpleString.length(); i++)
            {
               escaped = false;
               char c = simpleString.charAt(i);

               // A backslash only acts as an escape in front of '*' or '?'; before any other
               // character, or as the last character, it is treated as a literal and escaped
               // below.
               if (c == '\\' && i < simpleString.length() - 1)
               {
                  char nextChar = simpleString.charAt(i + 1);
                  if (nextChar == '*' || nextChar == '?')
                  {
                     // The backslash is written as-is, so "\*" becomes the regex "\*" and matches
                     // a literal star.
                     builder.append(c);
                     c = nextChar;
                     // Skips the consumed '*' or '?' so it is not processed again on the next
                     // iteration.
                     i++;
                     escaped = true;
                  }
               }

               if (c == '*' || c == '?')
               {
                  if (escaped)
                  {
                     builder.append(c);
                  }
                  else
                  {
                     // Unescaped '*' becomes ".*" and '?' becomes ".{1}", i.e. exactly one
                     // character; "a?c" gives "^.*a.{1}c.*".
                     builder.append('.');
                     if (c == '?')
                     {
                        builder.append("{1}");
                     }
                     else
                     {
                        builder.append(c);
                     }
                  }

               }
               else
               {
                  // '?' is absent from SPECIAL_CHARS because it never reaches this branch;
                  // characters such as '|', ')' and ']' are passed through unescaped.
                  if (SPECIAL_CHARS.indexOf(c) != -1)
                  {
                     builder.append("\\");
                  }
                  builder.append(c);
               }
            }
            builder.append(MATCH_ALL_PATTERN);
            regex = builder.toString();
         }

      }
      // With a null input the result here is the string "(?i)null", not null.
      if (ignoreCase)
      {
         // Add flag that makes the regex case-insensitive
         regex = "(?i)" + regex;
      }
      return regex;
   }

   /**
    * Matches for the given string against the given regular expression ignoring case differences.
    * 
    * @param input the text to search in
    * @param regex the regular expression to match on
    * 
    * @return true if the regular expression matches the entire text ignoring case
    */
   public static boolean matchesIgnoreCase(String input, String regex)
   {
      MatchResult result = RegExp.compile(regex, "i").exec(input);
      // exec finds the first match anywhere, so the whole-input comparison is what turns it into a
      // full match; "(?i)" prefixes are not needed since the "i" flag is given.
      return result != null && result.getGroup(0).equals(input);
   }

   /**
    * Returns the given string with every character that is contained in the special character set
    * prefixed with the escape character <b>\</b>.
    * 
    * @param string the string to be encoded
    * @return the quoted string
    */
   private static String quoteString(String string)
   {
      StringBuilder builder = new StringBuilder();
      for (int i = 0; i < string.length(); i++)
      {
         char c = string.charAt(i);
         if (SPECIAL_CHARS.indexOf(c) != -1)
         {
            builder.append("\\");
         }
         builder.append(c);
      }
      return builder.toString();
   }
}
