/*
 * Metamodel for DynamicEventType; it adds only its entity type.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DynamicEventType.class)
public abstract class DynamicEventType_ extends EventType_ {

	public static volatile EntityType<DynamicEventType> class_;

}
