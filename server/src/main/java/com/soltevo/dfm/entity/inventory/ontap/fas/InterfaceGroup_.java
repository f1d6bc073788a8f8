/*
 * Static metamodel for InterfaceGroup; it adds only class_, which the persistence provider fills
 * at startup, to NetworkPort_.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(InterfaceGroup.class)
public abstract class InterfaceGroup_ extends NetworkPort_ {
	// attributes
	public static volatile EntityType<InterfaceGroup> class_;
}
