/*
 * Renders a number with a fixed count of decimal places through String.format in the default
 * locale.
 */
package com.soltevo.common.number;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated=true)
class NumberAbbreviationFormatter {
  private NumberAbbreviationFormatter() {}; // don't allow instantiation
  
  static String format(Number value, int precision) {
    return String.format("%." + precision + "f", value);
  }
  
}
