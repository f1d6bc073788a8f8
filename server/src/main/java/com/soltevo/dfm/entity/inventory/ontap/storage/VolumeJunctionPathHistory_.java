/*
 * Static JPA metamodel for the junction-path history entity, used to build criteria queries. The
 * string constants give attribute names for string-based lookups. The persistence provider fills
 * the volatile typed attributes at startup, after which they are read-only.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(VolumeJunctionPathHistory.class)
public abstract class VolumeJunctionPathHistory_
{
    /**
     * Each constant must match the entity's field name exactly, or name-based queries fail at
     * runtime.
     */
    public static final String VOLUME="volume";
    public static final String OBJ_VERSION="objVersion";
    public static final String JUNCTION_PATH="junctionPath";
    public static final String CHANGED_TIME="changedTime";
    public static final String ID="id";

    public static volatile SingularAttribute<VolumeJunctionPathHistory, ManagedVolume> volume;
    public static volatile SingularAttribute<VolumeJunctionPathHistory, Integer> objVersion;
    public static volatile SingularAttribute<VolumeJunctionPathHistory, String> junctionPath;
    public static volatile SingularAttribute<VolumeJunctionPathHistory, Long> changedTime;
    public static volatile SingularAttribute<VolumeJunctionPathHistory, Long> id;

    /**
     * Stays null until the persistence unit has been initialised.
     */
    public static volatile EntityType<VolumeJunctionPathHistory> class_;
}
