/*
 * Describes one named, typed parameter of an event and turns values into EventArgument objects for
 * it. A caller creates the parameter once through create. It then calls either createArgument
 * overload, one taking a direct value and the other a getter applied to an event marker. When a
 * condition message is built, getValueForConditionMessage decides what each argument contributes:
 * the printer's text, the argument's string form, or the raw value.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.EventMarker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.function.Function;

import org.springframework.core.convert.ConversionService;
import org.springframework.format.Printer;

public class EventParameter<T> {
	private String name;
	private Class<T> typeClass;
	/**
	 * Optional; null when the two-argument create is used, which makes getValueForConditionMessage
	 * fall back to its type-based rules.
	 */
	private Printer<T> conditionMessageValueStringPrinter;
	
	public EventParameter(String name, Class<T> clazz, Printer<T> conditionMessageValueStringPrinter) {
		this.name = name;
		this.typeClass = clazz;
		this.conditionMessageValueStringPrinter = conditionMessageValueStringPrinter;
	}
	public static <T> EventParameter<T> create(String name, Class<T> clazz){
		return create(name, clazz, null);
	}

	public static <T> EventParameter<T> create(String name, Class<T> clazz, Printer<T> conditionMessageValueStringPrinter) {
		return new EventParameter<T>(name, clazz, conditionMessageValueStringPrinter);
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @return the typeClass
	 */
	@Deprecated
	public Class<T> getTypeClass() {
		return typeClass;
	}
	public EventArgument<T> createArgument(ConversionService conversionService, T value) {
		return new EventArgument<>(conversionService, this, value);
	}
	
	/**
	 * The double cast is unchecked: the getter really accepts only M, so it works only when
	 * applied to objects of type M, such as the eventMarker passed alongside.
	 */
	@SuppressWarnings("unchecked")
	public <M extends EventMarker> EventArgument<T> createArgument(ConversionService conversionService, Function<M, T> getValue, M eventMarker) {
		return new EventArgument<>(conversionService,this, (Function<EventMarker, T>) (Function<?, T>) getValue, eventMarker);
	}
	@SuppressWarnings("unchecked")
	public Object getValueForConditionMessage(EventArgument<?> argument) {
		 
		// A configured printer wins even when the value is null, and it always formats with the
		// JVM default locale.
		if (this.conditionMessageValueStringPrinter != null) {
			return this.conditionMessageValueStringPrinter.print((T) argument.getValue(), Locale.getDefault());
		}
		
		// A non-null Boolean, for example, becomes argument.getValueAsString(), while an Integer 5
		// is returned unchanged for the message bundle to format; a null value falls through and
		// returns null.
		if (argument.getValue() != null && !isFormattedNativelyViaMessageBundle(argument.getValue().getClass())) {
			return argument.getValueAsString();
		}
		
		return argument.getValue();
	}
	
	/**
	 * isAssignableFrom also accepts subclasses, so a java.sql.Timestamp counts as a Date.
	 */
	private boolean isFormattedNativelyViaMessageBundle(Class<? extends Object> clazz) {
		return String.class.isAssignableFrom(clazz) || Number.class.isAssignableFrom(clazz)
				|| Date.class.isAssignableFrom(clazz) || Calendar.class.isAssignableFrom(clazz)
				|| Character.class.isAssignableFrom(clazz);
	}
	@Override
	public String toString() {
		return name;
	}
}
