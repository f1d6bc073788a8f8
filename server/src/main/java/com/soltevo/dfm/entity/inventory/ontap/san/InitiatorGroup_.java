/*
 * JPA static metamodel for InitiatorGroup. The persistence provider fills the volatile static
 * attributes at startup, giving typed handles for criteria queries. The string constants hold the
 * same attribute names for string-based paths. Inherited attributes come from
 * AbstractInventoryEventSource_.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(InitiatorGroup.class)
public abstract class InitiatorGroup_ extends AbstractInventoryEventSource_ {
	
	/**
	 * Each attribute's name and Java type must match its entity field, e.g. portSet as PortSet,
	 * for the provider to bind it.
	 */
	public static volatile SingularAttribute<InitiatorGroup, PortSet> portSet;
	public static volatile SetAttribute<InitiatorGroup, String> initiatorNames;
    public static volatile SingularAttribute<InitiatorGroup, Boolean> volumeSetAddressingEnabled;
    public static volatile SingularAttribute<InitiatorGroup, Vserver> vserver;
    public static volatile SingularAttribute<InitiatorGroup, String> osType;
    public static volatile SingularAttribute<InitiatorGroup, Boolean> asymmetricLogicalUnitAccessEnabled;
    public static volatile SingularAttribute<InitiatorGroup, String> type;
    public static volatile EntityType<InitiatorGroup> class_;
    public static volatile SetAttribute<InitiatorGroup, LUNMapping> lunMappings;
    
    /**
     * Each constant equals its entity field name, so renaming a field means changing both its
     * constant and its attribute here.
     */
    public static final String INITIATOR_NAMES = "initiatorNames";
    public static final String PORT_SET = "portSet";
    public static final String VOLUME_SET_ADDRESSING_ENABLED = "volumeSetAddressingEnabled";
    public static final String VSERVER = "vserver";
    public static final String OS_TYPE = "osType";
    public static final String ASYMMETRIC_LOGICAL_UNIT_ACCESS_ENABLED = "asymmetricLogicalUnitAccessEnabled";
    public static final String TYPE = "type";
    public static final String LUN_MAPPINGS = "lunMappings";

}
