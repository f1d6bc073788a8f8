/*
 * Serves as the JPA static metamodel for QTree, giving type-checked attribute handles and matching
 * string names for criteria queries. The JPA provider fills the volatile static attribute fields
 * when the persistence unit starts, so they stay null until then and must not be read earlier.
 * Each String constant equals the name of a field in QTree, so renaming a QTree field means
 * changing both the constant and the matching attribute here. Inherited attributes, such as the
 * healthStatus and lastSync that QTree moves into the QTree table, come from the superclass
 * metamodel.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.ExportPolicy;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(QTree.class)
public abstract class QTree_
    extends AbstractInventoryEventSource_ {

    public static final String FILES_LIMIT = "filesLimit";
    public static final String DISK_THRESHOLD_UNLIMITED = "diskThresholdUnlimited";
    /**
     * Names the read-only qtreeId copy of the QTree row id; it can be used in queries but is never
     * written through the entity.
     */
    public static final String QTREE_ID = "qtreeId";
    public static final String FILES_USED = "filesUsed";
    public static final String DISK_THRESHOLD = "diskThreshold";
    public static final String DISK_KBYTES_LIMIT = "diskKbytesLimit";
    public static final String EXPORT_POLICY = "exportPolicy";
    public static final String DISK_SOFT_LIMIT_UNLIMITED = "diskSoftLimitUnlimited";
    public static final String DISK_KBYTES_USED = "diskKbytesUsed";
    public static final String DISK_LIMIT_UNLIMITED = "diskLimitUnlimited";
    public static final String DISK_KBYTES_SOFT_LIMIT = "diskKbytesSoftLimit";
    public static final String FILES_SOFT_LIMIT_UNLIMITED = "filesSoftLimitUnlimited";
    public static final String SECURITY_STYLE = "securityStyle";
    public static final String VOLUME = "volume";
    public static final String OP_LOCK = "opLock";
    public static final String VSERVER = "vserver";
    public static final String FILES_LIMIT_UNLIMITED = "filesLimitUnlimited";
    public static final String LUNS = "luns";
    public static final String FILES_SOFT_LIMIT = "filesSoftLimit";
    public static final String STATUS = "status";
    
    public static volatile SingularAttribute<QTree, Long> filesLimit;
    public static volatile SingularAttribute<QTree, Boolean> diskThresholdUnlimited;
    public static volatile SingularAttribute<QTree, Long> qtreeId;
    public static volatile SingularAttribute<QTree, Long> filesUsed;
    public static volatile SingularAttribute<QTree, Long> diskThreshold;
    public static volatile SingularAttribute<QTree, Long> diskKbytesLimit;
    public static volatile SingularAttribute<QTree, ExportPolicy> exportPolicy;
    public static volatile SingularAttribute<QTree, Boolean> diskSoftLimitUnlimited;
    public static volatile SingularAttribute<QTree, Long> diskKbytesUsed;
    public static volatile SingularAttribute<QTree, Boolean> diskLimitUnlimited;
    public static volatile SingularAttribute<QTree, Long> diskKbytesSoftLimit;
    public static volatile SingularAttribute<QTree, Boolean> filesSoftLimitUnlimited;
    public static volatile SingularAttribute<QTree, String> securityStyle;
    public static volatile SingularAttribute<QTree, ManagedVolume> volume;
    public static volatile SingularAttribute<QTree, String> opLock;
    public static volatile SingularAttribute<QTree, Vserver> vserver;
    public static volatile SingularAttribute<QTree, Boolean> filesLimitUnlimited;
    /**
     * A set attribute, so criteria code joins through it rather than reading it as a single value.
     */
    public static volatile SetAttribute<QTree, LUN> luns;
    public static volatile SingularAttribute<QTree, Long> filesSoftLimit;
    /**
     * Entity type handle for QTree, also set by the provider at startup.
     */
    public static volatile EntityType<QTree> class_;
    public static volatile SingularAttribute<QTree, String> status;

}
