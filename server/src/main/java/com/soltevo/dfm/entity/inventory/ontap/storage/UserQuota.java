/*
 * Maps a user or group quota on a volume, optionally within a qtree, across two tables: user_quota
 * and the secondary table UserQuota, joined on id. The quota figures have getters only and come
 * from inventory loading. Only the quota target, email address, edited flag, email generated time
 * and users have setters, each with a with* variant that returns this for chaining. getFullName
 * builds a colon-slash path from the cluster, the volume, the qtree and the quota name.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.validation.ValidateMaxLength;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;
import org.joda.time.DateTime;

/**
 * With DIRTY locking and DynamicUpdate, each UPDATE writes only the changed columns and checks
 * their prior values. Concurrent edits to different columns therefore do not conflict.
 */
@Entity
@Table(name = "user_quota", catalog = "netapp_model_view")
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@AttributeOverrides( {
        // Moves three inherited attributes into the UserQuota secondary table. Without the
        // overrides they would be read from user_quota.
        @AttributeOverride(name = "healthStatus", column = @Column(table = "UserQuota", name = "healthStatus")),
        @AttributeOverride(name = "name", column = @Column(table = "UserQuota", name = "name")),
        @AttributeOverride(name = "lastSync", column = @Column(table = "UserQuota", name = "lastSync")) })
@SecondaryTable(name = "UserQuota", pkJoinColumns = { @PrimaryKeyJoinColumn(name = "id") })
@SecondaryRow(table = "UserQuota", optional = false)
public class UserQuota extends AbstractInventoryEventSource implements VserverScopedObject, AlertResourceObject {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "volumeId")
    private ManagedVolume volume;

    // This join column sits in the secondary table and is null when the quota is not on a qtree.
    // getFullName handles that case.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(table = "UserQuota", name = "qtree_Id")
    private QTree qtree;

    @Basic
    private String quotaType;

    @Basic
    private String quotaTarget;

    @Basic
    @Column(name = "diskUsed")
    private Long diskUsedKbytes;

    // This is a primitive boolean, so the column cannot map a null. The paired Long
    // diskLimitKbytes is a separate column that can be null, and nothing here ties the two
    // together.
    @Basic
    private boolean diskLimitUnlimited;

    @Basic
    @Column(name = "diskLimit")
    private Long diskLimitKbytes;

    @Basic
    @Column(name = "softDiskLimitUnlimited")
    private boolean diskSoftLimitUnlimited;

    @Basic
    @Column(name = "softDiskLimit")
    private Long diskSoftLimitKbytes;

    @Basic
    @Column(name = "fileUsed")
    private Long filesUsed;

    @Basic
    @Column(name = "fileLimitUnlimited")
    private boolean filesLimitUnlimited;

    @Basic
    @Column(name = "fileLimit")
    private Long filesLimit;

    @Basic
    @Column(name = "softFileLimitUnlimited")
    private boolean filesSoftLimitUnlimited;

    @Basic
    @Column(name = "softFileLimit")
    private Long filesSoftLimit;

    @Basic
    @Column(name = "thresholdUnlimited")
    private boolean diskThresholdUnlimited;

    @Basic
    @Column(name = "threshold")
    private Long diskThresholdKbytes;

    @Basic
    @Column(table = "UserQuota")
    private String emailAddress;

    // The getter is named getIsEdited, but the persistent attribute name is isEdited.
    @Basic
    @Column(table = "UserQuota")
    private boolean isEdited;

    @Basic
    @Column(table = "UserQuota")
    private DateTime emailGeneratedTime;

    @Basic
    private String users;

    // A read-only view of the secondary table's id. The primary-key join already writes that
    // column, so mapping it as insertable or updatable would write it twice.
    @Column(table = "UserQuota", name = "id", insertable = false, updatable = false)
    private Long userQuotaId;

    //Hibernate requires a no-arg public or protected constructor
    UserQuota() {

    }

    @Override
    public Vserver getVserver() {
        return vserver;
    }

    public ManagedVolume getVolume() {
        return volume;
    }

    public QTree getQtree() {
        return qtree;
    }

    public String getQuotaTarget() {
        return quotaTarget;
    }

    public void setQuotaTarget(String quotaTarget) {
        this.quotaTarget = quotaTarget;
    }

    public UserQuota withQuotaTarget(String quotaTarget) {
        setQuotaTarget(quotaTarget);
        return this;
    }

    /**
     * Get the string representation of user quota type from Ontap
     */
    public String getQuotaType() {
        return quotaType;
    }

    // uuid is inherited from a base class; this getter exposes it unchanged.
    public String getUuid() {
        return uuid;
    }

    /**
     * Convert the string representation of user quota type from Ontap to enum to be used in code
     */
    public UserQuotaType getQuotaTypeEnum() {
        // Parses on every call, passing BARD_UNMAPPED to OntapEnumUtils as the fallback value.
        return UserQuotaType.fromOntapValue(getQuotaType());
    }

    public Long getDiskUsedKbytes() {
        return diskUsedKbytes;
    }

    public boolean isDiskLimitUnlimited() {
        return diskLimitUnlimited;
    }

    public Long getDiskLimitKbytes() {
        return diskLimitKbytes;
    }

    public boolean isDiskSoftLimitUnlimited() {
        return diskSoftLimitUnlimited;
    }

    public Long getDiskSoftLimitKbytes() {
        return diskSoftLimitKbytes;
    }

    public Long getFilesUsed() {
        return filesUsed;
    }

    public boolean isFilesLimitUnlimited() {
        return filesLimitUnlimited;
    }

    public Long getFilesLimit() {
        return filesLimit;
    }

    public boolean isFilesSoftLimitUnlimited() {
        return filesSoftLimitUnlimited;
    }

    public Long getFilesSoftLimit() {
        return filesSoftLimit;
    }

    public boolean isDiskThresholdUnlimited() {
        return diskThresholdUnlimited;
    }

    public Long getDiskThresholdKbytes() {
        return diskThresholdKbytes;
    }

    // The length rule sits on the getter, so validation reads the value through getEmailAddress.
    // Anything longer than 255 is reported under QUOTA_LONG_EMAIL_ADDRESS.
    @ValidateMaxLength(max = 255, msgKey = MsgKey.QUOTA_LONG_EMAIL_ADDRESS)
    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    // Same as setEmailAddress but returns this, so calls can be chained.
    public UserQuota withEmailAddress(String quotaEmail) {
        setEmailAddress(quotaEmail);
        return this;
    }

    public boolean getIsEdited() {
        return isEdited;
    }

    public void setIsEdited(boolean isEdited) {
        this.isEdited = isEdited;
    }

    public UserQuota withIsEdited(boolean isEdited) {
        setIsEdited(isEdited);
        return this;
    }

    public DateTime getEmailGeneratedTime() {
        return emailGeneratedTime;
    }

    public void setEmailGeneratedTime(DateTime emailGenerateTime) {
        this.emailGeneratedTime = emailGenerateTime;
    }

    public UserQuota withEmailGeneratedTime(DateTime emailGeneratedTime) {
        setEmailGeneratedTime(emailGeneratedTime);
        return this;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getUsers() {
        return users;
    }

    public UserQuota withUsers(String users) {
        setUsers(users);
        return this;
    }

    // Needs a cluster and a volume to be set. A missing qtree becomes an empty segment, so the
    // path keeps four parts: cluster c1, volume full name V, no qtree and name q give
    // "c1:/V:/:/q".
    @Override
    public String getFullName() {
        return String.format("%s:/%s:/%s:/%s",
                getCluster().getName(),
                getVolume().getFullName(),
                getQtree() == null ? "" : getQtree().getName(),
                getName());
    }

}
