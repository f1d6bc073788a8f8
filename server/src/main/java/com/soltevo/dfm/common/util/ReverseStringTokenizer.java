package com.soltevo.dfm.common.util;

import com.google.common.base.Preconditions;

import net.jcip.annotations.NotThreadSafe;

/**
 * Similar to {@link java.util.StringTokenizer}, but reads tokens from the end of the string, to the beginning.
 * <br/><br/>
 * Example:<br/>
 * <code>
 * ReverseStringTokenizer tokenizer = new ReverseStringTokenizer("NA-12-346");<br/>
 * assert tokenizer.previousToken("-").equals("346");<br/>
 * assert tokenizer.previousToken("-").equals("12");<br/>
 * assert tokenizer.previousToken("-").equals("NA");<br/>
 * assert !tokenizer.hasRemainder();<br/>
 * </code>
 */
@NotThreadSafe
public class ReverseStringTokenizer {
   /**
    * The string being tokenized. This attribute is a shrinking substring of the original string
    * passed in via the constructor, insofar as it gets modified after the string is split.<br/>
    * For example, if the string passed into the constructor is &quot;011-222-3333&quot; and the
    * delimiter passed in to <code>previousToken</code> is &quot;-&quot;, then string will afterwards
    * equal &quot;011-222&quot;, and the returned token will be &quot;3333&quot;
    */
   private String string;

   /**
    * Creator
    *
    * @param string the string to tokenize
    */
   public ReverseStringTokenizer(String string) {
      this.string = string;
   }

   /**
    * Gets the next token (starting from the end of the string) as sliced up be the given
    * {@code delimiter}.
    * <br/><br/>
    * If a delimiter cannot be found in the remaining string, the entire remaining string
    * will be returned as one token, and can be regarded as the "last" token.
    *
    * @param delimiter the delimiter to slice and dice with
    *
    * @return the next token in the string, partitioned by the {@code delimiter}
    */
   public String previousToken(String delimiter) {
      // Throws IllegalStateException once the string has been consumed, including when the
      // constructor received null.
      Preconditions.checkState(hasRemainder());

      // Splits at the last occurrence, so with delimiter "--" on "a--b--c" the result is "c" and
      // "a--b" remains.
      int i = string.lastIndexOf(delimiter);
      String result;
      // With no delimiter left, the whole rest is the final token and the tokenizer becomes
      // exhausted.
      if (i == -1) {
         result = string;
         string = null;
      } else {
         // A trailing delimiter gives an empty token: "a-" yields "" and leaves "a".
         result = string.substring(i + delimiter.length());
         string = string.substring(0, i);
      }
      return result;
   }

   /**
    * Gets the remainder of the string (which is the first token), and consumes the remainder.
    * After calling this method, {@link #hasRemainder()} will return {@code false}.
    *
    * @return the remainder of the string, or the first token
    */
   public String remainder() {
      // Consumes everything left, delimiters included, as a single token.
      Preconditions.checkState(hasRemainder());
      String result = string;
      string = null;
      return result;
   }

   /**
    * @return {@code true} if and only if {@link #previousToken(String)} or {@link #remainder()} may be called
    */
   public boolean hasRemainder() {
      // Null marks the exhausted state; an empty string still counts as a remainder.
      return string != null;
   }
}
