/*
 * Static JPA metamodel for ObjectstoreSpaceDetail. It names its two own attributes as strings and
 * as typed attribute fields; the provider fills the typed fields at startup, and they stay null
 * until then.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;
import com.soltevo.dfm.entity.inventory.ontap.storage.ProviderType;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ObjectstoreSpaceDetail.class)
public abstract class ObjectstoreSpaceDetail_ extends AbstractInventoryResource_ {

    /**
     * Strings name the Java fields, not database columns.
     */
    public static final String USED_SPACE = "usedSpace";
    public static final String PROVIDER_TYPE = "providerType";

    public static volatile SingularAttribute<ObjectstoreSpaceDetail, Long> usedSpace;
    public static volatile EntityType<ObjectstoreSpaceDetail> class_;
    public static volatile SingularAttribute<ObjectstoreSpaceDetail, ProviderType> providerType;
}
