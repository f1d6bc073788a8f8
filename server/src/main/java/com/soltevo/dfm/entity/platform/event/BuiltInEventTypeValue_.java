/*
 * Metamodel for BuiltInEventTypeValue; it inherits every attribute from EventTypeValue_ and adds
 * only its entity type.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(BuiltInEventTypeValue.class)
public abstract class BuiltInEventTypeValue_ extends EventTypeValue_ {

	public static volatile EntityType<BuiltInEventTypeValue> class_;

}
