/*
 * Metamodel for CustomEventTypeValue; it adds the unqualifiedPrettyName attribute to those
 * inherited from EventTypeValue_.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CustomEventTypeValue.class)
public abstract class CustomEventTypeValue_ extends EventTypeValue_ {

	/**
	 * Must match the field name in CustomEventTypeValue.
	 */
	public static final String UNQUALIFIED_PRETTY_NAME = "unqualifiedPrettyName";

	public static volatile SingularAttribute<CustomEventTypeValue, String> unqualifiedPrettyName;
	public static volatile EntityType<CustomEventTypeValue> class_;

}
