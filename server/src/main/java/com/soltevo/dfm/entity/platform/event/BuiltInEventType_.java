/*
 * Metamodel for BuiltInEventType; it adds only its entity type to those inherited from EventType_.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(BuiltInEventType.class)
public abstract class BuiltInEventType_ extends EventType_ {

	public static volatile EntityType<BuiltInEventType> class_;

}
