/*
 * Static JPA metamodel for Initiator, exposing typed handles for its initiatorGroup and vserver
 * associations and their names as string constants. The provider fills the volatile fields at
 * startup, and inherited attributes come from AbstractInventoryNamedResource_.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.inventory.AbstractInventoryNamedResource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Initiator.class)
public abstract class Initiator_ extends AbstractInventoryNamedResource_ {
	
	public static volatile SingularAttribute<Initiator, InitiatorGroup> initiatorGroup;
	public static volatile SingularAttribute<Initiator, Vserver> vserver;
	public static volatile EntityType<Initiator> class_;
	
	public static final String INITIATOR_GROUP = "initiatorGroup";
	public static final String VSERVER = "vserver";

}
