package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.util.TextMetrics;
import com.extjs.gxt.ui.client.widget.Component;
import com.google.common.base.Strings;
import com.google.gwt.i18n.client.NumberFormat;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * This class contains utility methods to convert / manipulate strings.
 */
public class StringUtils {

	// Constants
	public static final String EMPTY_STRING = "";
	private static final String EMPTY_SPACE = " ";
	private static final String ELLIPSES = "...";
	private static final int MAX_CHAR = 25;

	public static final int MAXIMUM_PERCENTAGE_VALUE_FOR_DISPLAY = 500;
	private static final String PERCENT = "%";

	/**
	 * Regex for name fields.
	 */
	public static final String UNICODE_NAME_MATCHER_1 = "^[-0-\uFFFF]*$";

	
    /**
	 * Private Constructor.
	 */
	private StringUtils() {
    }

    /**
	 * Translates the first character of a string to uppercase.
	 */
	public static String toFirstLetterCapital (String string) {
		// Null and "" both give "", never null.
		if (Strings.isNullOrEmpty(string)) {
			return EMPTY_STRING;
		}

		// Only the first char changes, so "vOLUME" becomes "VOLUME" while "volume" becomes
		// "Volume".
		return string.substring(0, 1).toUpperCase() + string.substring(1);
	}

    /**
	 * Converts the object to the string or empty string
	 */
	public static String objectToString(Object object) {
		String string = EMPTY_STRING;
		if (object instanceof String) {
			string = (String) object;
		}

		return string;
	}

	/**
	 * Truncates each word that is wider than the given width and longer than
	 * MAX_CHAR characters, measured with the component's text metrics.
	 */
	 public static String applyTruncationOnWordsInText(String sentence, int maxWordwidth, Component component){
		 
			// A null sentence throws NullPointerException. Words are rejoined with single spaces,
			// so the result always ends with a trailing space.
			String[] split = sentence.split("\\s+");
		    StringBuffer formattedString = new StringBuffer();
			// Binding to the component makes the widths measure the component's own font.
			TextMetrics.get().bind(component.getElement());

		    for (String word : split) {
		    	if(maxWordwidth < TextMetrics.get().getWidth(word)){
		    		String str=word;
		    		// A word that is too wide but no longer than MAX_CHAR is kept whole. Only
		    		// longer ones are cut, for example to 25 chars plus "...".
		    		if (word.length() > MAX_CHAR) {
		    			 str = word.substring(0, MAX_CHAR) + ELLIPSES;
		    		 }
		    		formattedString.append(str).append(EMPTY_SPACE);
		    	}else{
		    		formattedString.append(word).append(EMPTY_SPACE);
		        }
		     }
			return formattedString.toString();
	 }
			 	
	/**
	 * This method will check text field value and truncate the characters after
	 * configured length with ellipses next returns the final string
	 * 
	 * @param textFieldValue
	 * @param wrapLength
	 * @return String
	 */
	public static String applyTruncationOnDisplayText(
			String textFieldValue, int wrapLength) {
		String text = EMPTY_STRING;
		if (null != textFieldValue) {
			text = textFieldValue.trim();
			int textLen = text.length();
			// A wrapLength of zero or less turns truncation off. For example, "abcdef" with length
			// 3 gives "abc...". The text is trimmed before it is measured.
			if ((wrapLength > 0) && (textLen > wrapLength)) {
				text = text.substring(0, wrapLength) + ELLIPSES;
			}
		}
		return text;
	}

	/**
	 * @param setOfValues : Set of values
	 *
	 * @return  returns
	 * comma-separated values from the set.
	 */
	public static String getCommaSeparatedValuesFromCollection(Collection<String> setOfValues) {
		String value = EMPTY_STRING;
		if (setOfValues != null) {
			// This relies on the collection's "[a, b]" form, stripping the brackets to give "a,
			// b". An empty collection gives "".
			String str = setOfValues.toString();
			value = str.substring(1, str.length() - 1);
		}
		return value;
	}

	/**
	 * Round the double value to two decimal places.
	 * Does not round to integer when the double value is 100%.
	 * @param number
	 * @return String
	 */
	public static final String roundTwoDecimals(Double number) {
		if (number == null) {
			return null;
		}
		// For example, 1234.5 becomes "1,234.50". Grouping and decimal symbols follow the GWT
		// locale.
		NumberFormat decimalFormat = NumberFormat.getFormat("#,##0.00");
		return decimalFormat.format(number);
	}
	
	/**
	 * This method returns the formatted percentage value if less than maximum allowed percent
	 * else it returns '> MAXIMUM_PERCENTAGE_VALUE_FOR_DISPLAY + %'
	 * @param value
	 * @return
	 */
	public static SafeHtml getFormattedPercentageValueForDisplay(Double value) {
		SafeHtmlBuilder sb = new SafeHtmlBuilder();
		// A null value throws on unboxing. Exactly 500 or more shows "> 500%".
		if (value < MAXIMUM_PERCENTAGE_VALUE_FOR_DISPLAY) {
			sb = sb.appendEscaped(roundTwoDecimals(value)).appendHtmlConstant(PERCENT);
		} else {
			sb = sb.appendEscaped("> ").appendEscaped(Integer.toString(MAXIMUM_PERCENTAGE_VALUE_FOR_DISPLAY)).appendHtmlConstant(PERCENT);
		}
		 return sb.toSafeHtml();
	}

	/**
	 * @param csvValuesIn  comma separated string of values
	 *
	 * @return returns the set of string values of the comma separated string, skipping empty values.
	 */
	public static Set<String> csvToSet(String csvValuesIn) {
		Set<String> protocolSet = new HashSet<String>();
		if (csvValuesIn != null) {
			// For example, "a,,b" gives {a, b}. Spaces around values are kept, so "a, b" yields
			// "a" and " b".
			String[] valuesIn = csvValuesIn.split(",");
			for (String value : valuesIn) {
				if (value.length() > 0) {
					protocolSet.add(value);
				}
			}
		}
		return protocolSet;
	}

	/**
	 * Utility method to remove trailing and leading spaces for the input string
	 * @param string
	 * @return
	 */
	public static String getTrimmedString(final String string){
		return string != null ? string.trim() : null;
	}

	/**
	 * Checks whether a string is null or blank( empty string).Does not trim the incoming string
	 * @param string
	 * @return
	 */
	public static boolean isNullOrBlank(final String string){
		// Only an exact "" counts as blank; " " does not.
		return string == null || string.equals(EMPTY_STRING) ? true : false;
	}

	/**
	 * This method removes all spaces from the comma separated values of a collection of strings
	 * returns a comma separated string without any space in between
	 * @param collectionOfValues
	 * @return
	 */
	public static String getCommaSeparatedStringsWithoutSpaceAfterCommadFromACollection(Collection<String> collectionOfValues) {
		String commaSeparatedValuesWithSpaceInBetween = StringUtils.getCommaSeparatedValuesFromCollection(collectionOfValues);
		// This removes every space, including spaces inside values, not only those after commas.
		return commaSeparatedValuesWithSpaceInBetween.replaceAll(EMPTY_SPACE, EMPTY_STRING);
	}
}
