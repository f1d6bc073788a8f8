/*
 * Static JPA metamodel for FlexGroup, filled by the persistence provider, adding the constituents
 * set and the aggregate available-bytes attribute to those of ManagedVolume_.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(FlexGroup.class)
public abstract class FlexGroup_ extends ManagedVolume_ {
    public static final String CONSTITUENTS = "constituents";
    public static final String AGGREGATES_DF_BYTES_AVAIL = "aggregatesDfBytesAvail";
    public static volatile EntityType<FlexGroup> class_;
    public static volatile SetAttribute<FlexGroup, Constituent> constituents;
    /**
     * Backed by a read-only view column, so it suits filtering and sorting but not updates.
     */
    public static volatile SingularAttribute<FlexGroup, Long> aggregatesDfBytesAvail;
}
