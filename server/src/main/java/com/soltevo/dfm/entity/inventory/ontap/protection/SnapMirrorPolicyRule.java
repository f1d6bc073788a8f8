/*
 * JPA entity for one rule of a SnapMirror policy: its label, retention, preserve flag and warning
 * threshold. The Java field names differ from the column names given in each @Column.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterScopedObject;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Table(name = "snap_mirror_policy_rule", catalog = "netapp_model_view")
@Entity
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
public class SnapMirrorPolicyRule extends AbstractInventoryResource implements ClusterScopedObject {
    /**
     * Owning side of the link that SnapMirrorPolicy.rules maps by this field's name; the foreign
     * key is stored in snapMirrorPolicyId.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "snapMirrorPolicyId")
    private SnapMirrorPolicy snapMirrorPolicy;

    /**
     * Retention is read from the keep column as a string, not as a number.
     */
    @Basic
    @Column(name = "keep")
    private String snapshotRetentionInfo;

    @Basic
    @Column(name = "preserve")
    private Boolean snapshotCopyPreserveEnabled;

    @Basic
    @Column(name = "snapMirrorLabel")
    private String snapshotCopyLabel;

    @Basic
    @Column(name = "warn")
    private Long warningThreshold;

    SnapMirrorPolicyRule() {}

    public SnapMirrorPolicy getSnapMirrorPolicy() {
        return snapMirrorPolicy;
    }

    public String getSnapshotRetentionInfo() {
        return this.snapshotRetentionInfo;
    }

    /**
     * Returns a boxed Boolean, so the result may be null, and unboxing a null into a boolean
     * throws.
     */
    public Boolean isSnapshotCopyPreserveEnabled() {
        return this.snapshotCopyPreserveEnabled;
    }

    /**
     * Bean-style alias that returns exactly what isSnapshotCopyPreserveEnabled returns, including
     * null.
     */
    public Boolean getSnapshotCopyPreserveEnabled() {
        return this.isSnapshotCopyPreserveEnabled();
    }

    public String getSnapshotCopyLabel() {
        return this.snapshotCopyLabel;
    }

    public Long getWarningThreshold() {
        return this.warningThreshold;
    }
}
