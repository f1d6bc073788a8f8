/*
 * Describes a named, typed event parameter and creates arguments for it. It also decides how an
 * argument's value appears in a condition message. A configured Printer is used first; otherwise
 * the raw value is kept for types a message bundle formats itself, and any other value goes
 * through the ConversionService as a string.
 */
package com.soltevo.dfm.migrations.versions.version3;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.springframework.core.convert.ConversionService;
import org.springframework.format.Printer;

@SuppressFBWarnings("CD_CIRCULAR_DEPENDENCY")
public class EventParameter<T> {
    private String name;
    private Class<T> typeClass;

    private Printer<T> conditionMessageValueStringPrinter;

    EventParameter(String name, Class<T> clazz, Printer<T> conditionMessageValueStringPrinter) {
        super();
        this.name = name;
        this.typeClass = clazz;
        this.conditionMessageValueStringPrinter = conditionMessageValueStringPrinter;
    }

    /**
     * With no printer, getValueForConditionMessage falls back to its type checks.
     */
    public static <T> EventParameter<T> create(String name, Class<T> clazz) {
        return create(name, clazz, null);
    }

    public static <T> EventParameter<T> create(String name, Class<T> clazz,
            Printer<T> conditionMessageValueStringPrinter) {
        return new EventParameter<>(name, clazz, conditionMessageValueStringPrinter);
    }

    public String getName() {
        return name;
    }

    @Deprecated
    public Class<T> getTypeClass() {
        return typeClass;
    }

    public EventArgument<T> createArgument(ConversionService conversionService, T value) {
        return new EventArgument<>(conversionService, this, value);
    }

    /**
     * A configured printer always wins. Otherwise a null value, or a String, Number, Date,
     * Calendar or Character, is returned unchanged, and anything else is converted to a string.
     * For example, with no printer an Integer 5 comes back as the Integer itself, while a List
     * goes through getValueAsString.
     */
    public Object getValueForConditionMessage(EventArgument<T> argument) {
        if (conditionMessageValueStringPrinter != null) {
            return conditionMessageValueStringPrinter.print(argument.getValue(), Locale.getDefault());
        } else if (argument.getValue() == null || isFormattedNativelyViaMessageBundle(argument.getValue().getClass())) {
            return argument.getValue();
        } else {
            return argument.getValueAsString();
        }
    }

    /**
     * isAssignableFrom also accepts subclasses, so a java.sql.Timestamp, for example, counts as a
     * Date.
     */
    private boolean isFormattedNativelyViaMessageBundle(Class<? extends Object> clazz) {
        return String.class.isAssignableFrom(clazz) ||
                Number.class.isAssignableFrom(clazz) ||
                Date.class.isAssignableFrom(clazz) ||
                Calendar.class.isAssignableFrom(clazz) ||
                Character.class.isAssignableFrom(clazz);
    }

    @Override
    public String toString() {
        return name;
    }
}
