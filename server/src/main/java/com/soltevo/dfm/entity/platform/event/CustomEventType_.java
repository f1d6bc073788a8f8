/*
 * Metamodel for CustomEventType; it adds the description attribute held in the secondary table.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CustomEventType.class)
public abstract class CustomEventType_ extends EventType_ {

	public static final String DESCRIPTION = "description";

	/**
	 * Filled in by the provider at startup.
	 */
	public static volatile SingularAttribute<CustomEventType, String> description;
	public static volatile EntityType<CustomEventType> class_;

}
