/*
 * Static JPA metamodel for SnapMirrorPolicyRule. It gives typed attribute handles and plain-string
 * attribute names for use in criteria queries.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SnapMirrorPolicyRule.class)
public abstract class SnapMirrorPolicyRule_ extends AbstractInventoryResource_ {

    /**
     * Each string must equal the entity's field name, not its column name. For example,
     * SNAPSHOT_COPY_LABEL is "snapshotCopyLabel" even though the column is snapMirrorLabel.
     */
    public static final String SNAPSHOT_COPY_LABEL = "snapshotCopyLabel";
    public static final String SNAP_MIRROR_POLICY = "snapMirrorPolicy";
    public static final String WARNING_THRESHOLD = "warningThreshold";
    public static final String SNAPSHOT_RETENTION_INFO = "snapshotRetentionInfo";
    public static final String SNAPSHOT_COPY_PRESERVE_ENABLED = "snapshotCopyPreserveEnabled";
    /**
     * The JPA provider fills these volatile handles when the persistence unit starts, and they are
     * null until then.
     */
    public static volatile SingularAttribute<SnapMirrorPolicyRule, String> snapshotCopyLabel;
    public static volatile SingularAttribute<SnapMirrorPolicyRule, SnapMirrorPolicy> snapMirrorPolicy;
    public static volatile SingularAttribute<SnapMirrorPolicyRule, Long> warningThreshold;
    public static volatile EntityType<SnapMirrorPolicyRule> class_;
    public static volatile SingularAttribute<SnapMirrorPolicyRule, String> snapshotRetentionInfo;
    public static volatile SingularAttribute<SnapMirrorPolicyRule, Boolean> snapshotCopyPreserveEnabled;

}
