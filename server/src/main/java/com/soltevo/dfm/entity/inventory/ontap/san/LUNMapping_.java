/*
 * Static JPA metamodel for LUNMapping, filled by the persistence provider at startup. It gives
 * typed criteria handles for the mapping number and for the LUN, InitiatorGroup and Vserver
 * associations.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LUNMapping.class)
public abstract class LUNMapping_ extends AbstractInventoryResource_  {
    
	/**
	 * mappingId is the entity field behind the lun column, while the lun attribute is the LUN
	 * association.
	 */
	public static volatile SingularAttribute<LUNMapping, Long> mappingId;
    public static volatile SingularAttribute<LUNMapping, InitiatorGroup> initiatorGroup;
    public static volatile SingularAttribute<LUNMapping, LUN> lun;
    public static volatile SingularAttribute<LUNMapping, Vserver> vserver;
    public static volatile EntityType<LUNMapping> class_;
    
    public static final String MAPPING_ID = "mappingId";
    public static final String INITIATOR_GROUP = "initiatorGroup";
    public static final String LUN = "lun";
    public static final String VSERVER = "vserver";

}
