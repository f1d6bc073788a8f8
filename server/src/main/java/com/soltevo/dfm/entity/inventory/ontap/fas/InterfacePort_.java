/*
 * Static metamodel for InterfacePort, adding the interfaceGroup association and its property-name
 * constant; attributes stay null until the persistence provider initialises them.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(InterfacePort.class)
public abstract class InterfacePort_ extends NetworkPort_ {
	// property names
	public static final String INTERFACE_GROUP = "interfaceGroup";

	// attributes
	public static volatile EntityType<InterfacePort> class_;
	public static volatile SingularAttribute<InterfacePort, InterfaceGroup> interfaceGroup;
}
