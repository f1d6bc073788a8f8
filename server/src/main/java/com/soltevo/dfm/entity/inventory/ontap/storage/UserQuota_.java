/*
 * Static JPA metamodel for UserQuota. It lists each persistent field as a SingularAttribute, with
 * primitive booleans as Boolean and lazy links as entity-typed attributes. The base metamodel adds
 * the inherited ones. The provider fills the volatile fields at bootstrap, so Criteria code must
 * run after the persistence unit is up. The constants give the same names for string-based paths.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(UserQuota.class)
public abstract class UserQuota_ extends AbstractInventoryEventSource_ {
    /**
     * The qtree attribute covers the secondary-table join column, and an inner join through it
     * drops quotas that have no qtree.
     */
    public static volatile SingularAttribute<UserQuota, QTree> qtree;
    public static volatile SingularAttribute<UserQuota, Long> filesLimit;
    public static volatile SingularAttribute<UserQuota, Boolean> diskThresholdUnlimited;
    public static volatile SingularAttribute<UserQuota, DateTime> emailGeneratedTime;
    public static volatile SingularAttribute<UserQuota, Long> filesUsed;
    public static volatile SingularAttribute<UserQuota, Boolean> diskSoftLimitUnlimited;
    /**
     * Attribute names are Java field names: diskLimitKbytes, not the diskLimit column. A column
     * name in a criteria path fails.
     */
    public static volatile SingularAttribute<UserQuota, Long> diskLimitKbytes;
    public static volatile SingularAttribute<UserQuota, Boolean> diskLimitUnlimited;
    /**
     * Matches the isEdited field, not the getIsEdited getter.
     */
    public static volatile SingularAttribute<UserQuota, Boolean> isEdited;
    public static volatile SingularAttribute<UserQuota, Boolean> filesSoftLimitUnlimited;
    public static volatile SingularAttribute<UserQuota, Long> diskSoftLimitKbytes;
    public static volatile SingularAttribute<UserQuota, String> users;
    public static volatile SingularAttribute<UserQuota, ManagedVolume> volume;
    public static volatile SingularAttribute<UserQuota, String> quotaType;
    public static volatile SingularAttribute<UserQuota, String> emailAddress;
    /**
     * The read-only secondary-table id. It can be used in predicates, but assigning it has no
     * effect on writes.
     */
    public static volatile SingularAttribute<UserQuota, Long> userQuotaId;
    public static volatile SingularAttribute<UserQuota, Vserver> vserver;
    public static volatile SingularAttribute<UserQuota, Long> diskUsedKbytes;
    public static volatile SingularAttribute<UserQuota, Long> diskThresholdKbytes;
    public static volatile SingularAttribute<UserQuota, Boolean> filesLimitUnlimited;
    public static volatile SingularAttribute<UserQuota, Long> filesSoftLimit;
    /**
     * The entity type itself, usable as a query root or for listing all attributes at runtime.
     */
    public static volatile EntityType<UserQuota> class_;
    public static volatile SingularAttribute<UserQuota, String> quotaTarget;
    /**
     * Each constant must equal its attribute name. Renaming an entity field without updating the
     * constant breaks string-based queries.
     */
    public static final String QTREE = "qtree";
    public static final String FILES_LIMIT = "filesLimit";
    public static final String DISK_THRESHOLD_UNLIMITED = "diskThresholdUnlimited";
    public static final String EMAIL_GENERATED_TIME = "emailGeneratedTime";
    public static final String FILES_USED = "filesUsed";
    public static final String DISK_SOFT_LIMIT_UNLIMITED = "diskSoftLimitUnlimited";
    public static final String DISK_LIMIT_KBYTES = "diskLimitKbytes";
    public static final String DISK_LIMIT_UNLIMITED = "diskLimitUnlimited";
    public static final String IS_EDITED = "isEdited";
    public static final String FILES_SOFT_LIMIT_UNLIMITED = "filesSoftLimitUnlimited";
    public static final String DISK_SOFT_LIMIT_KBYTES = "diskSoftLimitKbytes";
    public static final String USERS = "users";
    public static final String VOLUME = "volume";
    public static final String QUOTA_TYPE = "quotaType";
    public static final String EMAIL_ADDRESS = "emailAddress";
    public static final String USER_QUOTA_ID = "userQuotaId";
    public static final String VSERVER = "vserver";
    public static final String DISK_USED_KBYTES = "diskUsedKbytes";
    public static final String DISK_THRESHOLD_KBYTES = "diskThresholdKbytes";
    public static final String FILES_LIMIT_UNLIMITED = "filesLimitUnlimited";
    public static final String FILES_SOFT_LIMIT = "filesSoftLimit";
    public static final String QUOTA_TARGET = "quotaTarget";
}
