/*
 * Metamodel for DynamicEventTypeValue; it adds only its entity type.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DynamicEventTypeValue.class)
public abstract class DynamicEventTypeValue_ extends EventTypeValue_ {

	public static volatile EntityType<DynamicEventTypeValue> class_;

}
