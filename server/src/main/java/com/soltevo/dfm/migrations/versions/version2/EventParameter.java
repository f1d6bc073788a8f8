/*
 * Names an event parameter and records its value type and an optional printer. It creates typed
 * arguments bound to itself and decides how an argument's value is passed to the condition
 * message. The printer is tried first, then the value's string form, and otherwise the raw value,
 * which the message bundle formats.
 */
package com.soltevo.dfm.migrations.versions.version2;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.springframework.core.convert.ConversionService;
import org.springframework.format.Printer;

/**
 * Represents the parameters for an event condition message format.
 */
public class EventParameter<T> {

  private String name;

  private Class<T> typeClass;
  
  /**
   * May be null; the two-argument create passes null.
   */
  private Printer<T> conditionMessageValueStringPrinter;

  EventParameter(String name, Class<T> clazz, Printer<T> conditionMessageValueStringPrinter) {
    this.name = name;
    this.typeClass = clazz;
    this.conditionMessageValueStringPrinter = conditionMessageValueStringPrinter;
  }
  
  public static <T> EventParameter<T> create(String name, Class<T> clazz) {
    return create(name, clazz, null);
  }
  
  public static <T> EventParameter<T> create(String name, Class<T> clazz, Printer<T> conditionMessageValueStringPrinter) {
    return new EventParameter<T>(name, clazz, conditionMessageValueStringPrinter);
  }

  public String getName() {
    return name;
  }

  @Deprecated
  public Class<T> getTypeClass() {
    return typeClass;
  }

  public EventArgument<T> createArgument(ConversionService conversionService, T value) {
    return new EventArgument<T>(conversionService, this, value);
  }
  
  /**
   * With a printer, the value is printed in the default locale. Without one, a non-null value of a
   * type the bundle cannot format, such as a Boolean, goes out as its string form. An Integer,
   * Date or String value, or a null value, is returned unchanged.
   */
  public Object getValueForConditionMessage(EventArgument<T> argument) {
    if ( conditionMessageValueStringPrinter != null ) {
      return conditionMessageValueStringPrinter.print(argument.getValue(), Locale.getDefault());
    } else if ( argument.getValue() != null && !isFormattedNativelyViaMessageBundle(argument.getValue().getClass())) {
      // no printer given: the value's string form is used
      return argument.getValueAsString();
    } else {
      // message bundle takes care of printing value
      return argument.getValue();
    }
  }

  /**
   * Subclasses count too, so for example a BigDecimal or a java.sql.Timestamp is left to the
   * bundle.
   */
  private boolean isFormattedNativelyViaMessageBundle(Class<? extends Object> clazz) {
    return String.class.isAssignableFrom(clazz) || Number.class.isAssignableFrom(clazz) || Date.class.isAssignableFrom(clazz) || Calendar.class.isAssignableFrom(clazz) || Character.class.isAssignableFrom(clazz);
  }

  @Override
  public String toString() {
    return name;
  }
}
