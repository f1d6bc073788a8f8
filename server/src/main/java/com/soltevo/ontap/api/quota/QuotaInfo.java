package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("quota-info")
public class QuotaInfo implements Serializable {

    /**
     * Changing the field set without changing this value affects existing serialized forms.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The unit depends on whether Infinite Volumes is enabled: kilobytes without it, bytes with
     * it. This class records no unit, so the same number can mean a different size on a different
     * system.
     */
    private String diskLimit;
    private String diskUsed;
    private String fileLimit;
    private String filesUsed;
    private String qtree;
    private String quotaTarget;
    private String quotaType;
    /**
     * A null list means the element was absent, while an empty list means it was present with no
     * users. The two compare unequal.
     */
    private List<QuotaUser> quotaUsers;
    private String softDiskLimit;
    private String softFileLimit;
    private String threshold;
    private String vfiler;
    private String volume;

    /**
     *  If the Infinite Volumes feature is not enabled,
     *  disk limit for this quota, in kilobytes.
     *
     *  If the Infinite Volumes feature is enabled,
     *  disk limit for this quota, in bytes.
     *
     *  A value of "-" indicates that the default limit
     *  is used. A Value of "0" indicates that no limit
     *  is set.
     *
     */
    @Element("disk-limit")
    @Type("string")
    public void setDiskLimit(String diskLimit) {
        // "-" means the default limit and "0" means no limit. Neither is a usage figure, so both
        // need handling before any arithmetic.
        this.diskLimit = diskLimit;
    }

    public String getDiskLimit() {
        return this.diskLimit;
    }

    /**
     *  Sets the disk-limit <code>diskLimit</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setDiskLimit(String)
     *  @param diskLimit  If the Infinite Volumes feature is not enabled,
     *  disk limit for this quota, in kilobytes.
     *
     *  If the Infinite Volumes feature is enabled,
     *  disk limit for this quota, in bytes.
     *
     *  A value of "-" indicates that the default limit
     *  is used. A Value of "0" indicates that no limit
     *  is set.
     *
     *  @return This {@link QuotaInfo} object, allowing for method chaining of calls.
     */
    public QuotaInfo withDiskLimit(String diskLimit) {
        this.diskLimit = diskLimit;
        return this;
    }

    /**
     *  If the Infinite Volumes feature is not enabled,
     *  disk used by this quota target, in kilobytes.
     *
     *  If the Infinite Volumes feature is enabled,
     *  disk used by this quota target, in bytes.
     *
     */
    @Element("disk-used")
    @Type("string")
    public void setDiskUsed(String diskUsed) {
        // Uses the same unit rule as the disk limit, so compare used against limit only when both
        // come from the same system.
        this.diskUsed = diskUsed;
    }

    public String getDiskUsed() {
        return this.diskUsed;
    }

    /**
     *  Sets the disk-used <code>diskUsed</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setDiskUsed(String)
     *  @param diskUsed  If the Infinite Volumes feature is not enabled,
     *  disk used by this quota target, in kilobytes.
     *
     *  If the Infinite Volumes feature is enabled,
     *  disk used by this quota target, in bytes.
     *
     *  @return This {@link QuotaInfo} object, allowing for method chaining of calls.
     */
    public QuotaInfo withDiskUsed(String diskUsed) {
        this.diskUsed = diskUsed;
        return this;
    }

    /**
     *  The file limit for this quota.
     *  A value of "-" indicates that the default limit
     *  is used. A value of "0" indicates unlimited.
     *
     */
    @Element("file-limit")
    @Type("string")
    public void setFileLimit(String fileLimit) {
        this.fileLimit = fileLimit;
    }

    public String getFileLimit() {
        return this.fileLimit;
    }

    /**
     *  Sets the file-limit <code>fileLimit</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setFileLimit(String)
     *  @param fileLimit  The file limit for this quota.
     *  A value of "-" indicates that the default limit
     *  is used. A value of "0" indicates unlimited.
     *
     *  @return This {@link QuotaInfo} object, allowing for method chaining of calls.
     */
    public QuotaInfo withFileLimit(String fileLimit) {
        this.fileLimit = fileLimit;
        return this;
    }

    /**
     *  Number of files used by this quota target.
     *
     */
    @Element("files-used")
    @Type("string")
    public void setFilesUsed(String filesUsed) {
        this.filesUsed = filesUsed;
    }

    public String getFilesUsed() {
        return this.filesUsed;
    }

    /**
     *  Sets the files-used <code>filesUsed</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setFilesUsed(String)
     *  @param filesUsed  Number of files used by this quota target.
     *
     *  @return This {@link QuotaInfo} object, allowing for method chaining of calls.
     */
    public QuotaInfo withFilesUsed(String filesUsed) {
        this.filesUsed = filesUsed;
        return this;
    }

    /**
     *  Qtree this quota refers to. Returns
     *  an empty string for a volume quota.
     *
     */
    @Element("qtree")
    @Type("string")
    public void setQtree(String qtree) {
        // An empty string marks a volume quota, not a missing value.
        this.qtree = qtree;
    }

    public String getQtree() {
        return this.qtree;
    }

    /**
     *  Sets the qtree <code>qtree</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setQtree(String)
     *  @param qtree  Qtree this quota refers to. Returns
     *  an empty string for a volume quota.
     *
     *  @return This {@link QuotaInfo} object, allowing for method chaining of calls.
     */
    public QuotaInfo withQtree(String qtree) {
        this.qtree = qtree;
        return this;
    }

    /**
     *  Target of this quota, based on quota-type.
     *  Example: /vol/vol0/quotatree if quota-type is tree.
     *
     */
    @Element("quota-target")
    @Type("string")
    public void setQuotaTarget(String quotaTarget) {
        this.quotaTarget = quotaTarget;
    }

    public String getQuotaTarget() {
        return this.quotaTarget;
    }

    /**
     *  Sets the quota-target <code>quotaTarget</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setQuotaTarget(String)
     *  @param quotaTarget  Target of this quota, based on quota-type.
     *  Example: /vol/vol0/quotatree if quota-type is tree.
     *
     *  @return This {@link QuotaInfo} object, allowing for method chaining of calls.
     */
    public QuotaInfo withQuotaTarget(String quotaTarget) {
        this.quotaTarget = quotaTarget;
        return this;
    }

    /**
     *  Type of quota.
     *
     */
    @Element("quota-type")
    @Type("string")
    public void setQuotaType(String quotaType) {
        this.quotaType = quotaType;
    }

    public String getQuotaType() {
        return this.quotaType;
    }

    /**
     *  Sets the quota-type <code>quotaType</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setQuotaType(String)
     *  @param quotaType  Type of quota.
     *
     *  @return This {@link QuotaInfo} object, allowing for method chaining of calls.
     */
    public QuotaInfo withQuotaType(String quotaType) {
        this.quotaType = quotaType;
        return this;
    }

    /**
     *  List of users subjected to this quota
     *  (as an explicit quota).
     *
     */
    @Element("quota-users")
    @Type("quota-user[]")
    public void setQuotaUsers(List<QuotaUser> quotaUsers) {
        // Stores the caller's list by reference, so later changes to that list show through this
        // object.
        this.quotaUsers = quotaUsers;
    }

    public List<QuotaUser> getQuotaUsers() {
        return this.quotaUsers;
    }

    /**
     *  Sets the quota-users <code>quotaUsers</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setQuotaUsers(List<QuotaUser>)
     *  @param quotaUsers  List of users subjected to this quota
     *  (as an explicit quota).
     *
     *  @return This {@link QuotaInfo} object, allowing for method chaining of calls.
     */
    public QuotaInfo withQuotaUsers(List<QuotaUser> quotaUsers) {
        // Keeps the given list reference, unlike the varargs overload, which copies.
        this.quotaUsers = quotaUsers;
        return this;
    }

    /**
     *  Sets the quota-users <code>quotaUsers</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setQuotaUsers(List<QuotaUser>)
     *  @param quotaUsers  List of users subjected to this quota
     *  (as an explicit quota).
     *
     *  @return This {@link QuotaInfo} object, allowing for method chaining of calls.
     */
    public QuotaInfo withQuotaUsers(QuotaUser... quotaUsers) {
        // Copies into a new ArrayList so the result can be resized. Arrays.asList alone returns a
        // fixed-size view backed by the array. A null array argument throws NullPointerException,
        // while calling with no arguments gives an empty list.
        this.quotaUsers = new ArrayList<QuotaUser>(Arrays.asList(quotaUsers));
        return this;
    }

    /**
     *  The soft disk limit for this quota.
     *  A value of "-" indicates that the default
     *  limit is used. A value of "0" indicates unlimited.
     *
     */
    @Element("soft-disk-limit")
    @Type("string")
    public void setSoftDiskLimit(String softDiskLimit) {
        this.softDiskLimit = softDiskLimit;
    }

    public String getSoftDiskLimit() {
        return this.softDiskLimit;
    }

    /**
     *  Sets the soft-disk-limit <code>softDiskLimit</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setSoftDiskLimit(String)
     *  @param softDiskLimit  The soft disk limit for this quota.
     *  A value of "-" indicates that the default
     *  limit is used. A value of "0" indicates unlimited.
     *
     *  @return This {@link QuotaInfo} object, allowing for method chaining of calls.
     */
    public QuotaInfo withSoftDiskLimit(String softDiskLimit) {
        this.softDiskLimit = softDiskLimit;
        return this;
    }

    /**
     *  The soft file limit for this quota.
     *  A value of "-" indicates that the default limit
     *  is used. A value of "0" indicates unlimited.
     *
     */
    @Element("soft-file-limit")
    @Type("string")
    public void setSoftFileLimit(String softFileLimit) {
        this.softFileLimit = softFileLimit;
    }

    public String getSoftFileLimit() {
        return this.softFileLimit;
    }

    /**
     *  Sets the soft-file-limit <code>softFileLimit</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setSoftFileLimit(String)
     *  @param softFileLimit  The soft file limit for this quota.
     *  A value of "-" indicates that the default limit
     *  is used. A value of "0" indicates unlimited.
     *
     *  @return This {@link QuotaInfo} object, allowing for method chaining of calls.
     */
    public QuotaInfo withSoftFileLimit(String softFileLimit) {
        this.softFileLimit = softFileLimit;
        return this;
    }

    /**
     *  If the Infinite Volumes feature is not enabled,
     *  the disk space threshold limit for this quota, in kilobytes.
     *  Disk space used by this quota target over this limit
     *  and will send a warning notification of this
     *  condition to syslog.
     *
     *  If the Infinite Volumes feature is enabled,
     *  the disk space threshold limit for this quota, in bytes.
     *
     *  A value of "-" indicates that the default limit is
     *  used. A value of "0" indicates that no limit is set.
     *
     */
    @Element("threshold")
    @Type("string")
    public void setThreshold(String threshold) {
        // Uses the same unit rule as the disk limit. "-" means the default and "0" means no limit
        // is set.
        this.threshold = threshold;
    }

    public String getThreshold() {
        return this.threshold;
    }

    /**
     *  Sets the threshold <code>threshold</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setThreshold(String)
     *  @param threshold  If the Infinite Volumes feature is not enabled,
     *  the disk space threshold limit for this quota, in kilobytes.
     *  Disk space used by this quota target over this limit
     *  and will send a warning notification of this
     *  condition to syslog.
     *
     *  If the Infinite Volumes feature is enabled,
     *  the disk space threshold limit for this quota, in bytes.
     *
     *  A value of "-" indicates that the default limit is
     *  used. A value of "0" indicates that no limit is set.
     *
     *  @return This {@link QuotaInfo} object, allowing for method chaining of calls.
     */
    public QuotaInfo withThreshold(String threshold) {
        this.threshold = threshold;
        return this;
    }

    /**
     *  Name of vFiler that owns the volume the quota is
     *  applied to. Optional.
     *
     */
    @Element("vfiler")
    @Type("string")
    @Optional
    public void setVfiler(String vfiler) {
        // This is the only @Optional element, so null is expected here.
        this.vfiler = vfiler;
    }

    public String getVfiler() {
        return this.vfiler;
    }

    /**
     *  Sets the vfiler <code>vfiler</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setVfiler(String)
     *  @param vfiler  Name of vFiler that owns the volume the quota is
     *  applied to. Optional.
     *
     *  @return This {@link QuotaInfo} object, allowing for method chaining of calls.
     */
    public QuotaInfo withVfiler(String vfiler) {
        this.vfiler = vfiler;
        return this;
    }

    /**
     *  Volume this quota refers to.
     *
     */
    @Element("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    /**
     *  Sets the volume <code>volume</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setVolume(String)
     *  @param volume  Volume this quota refers to.
     *
     *  @return This {@link QuotaInfo} object, allowing for method chaining of calls.
     */
    public QuotaInfo withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Equality covers all thirteen fields. The quotaUsers lists are compared in element order
     * using QuotaUser.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof QuotaInfo)) {
            return false;
        }

        QuotaInfo that = (QuotaInfo)obj;
        return new EqualsBuilder()
                .append(this.diskLimit, that.diskLimit)
                .append(this.diskUsed, that.diskUsed)
                .append(this.fileLimit, that.fileLimit)
                .append(this.filesUsed, that.filesUsed)
                .append(this.qtree, that.qtree)
                .append(this.quotaTarget, that.quotaTarget)
                .append(this.quotaType, that.quotaType)
                .append(this.quotaUsers, that.quotaUsers)
                .append(this.softDiskLimit, that.softDiskLimit)
                .append(this.softFileLimit, that.softFileLimit)
                .append(this.threshold, that.threshold)
                .append(this.vfiler, that.vfiler)
                .append(this.volume, that.volume)
                .isEquals();
    }

    /**
     * Uses the same fields as equals, so any field added later must go into both.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.diskLimit)
                .append(this.diskUsed)
                .append(this.fileLimit)
                .append(this.filesUsed)
                .append(this.qtree)
                .append(this.quotaTarget)
                .append(this.quotaType)
                .append(this.quotaUsers)
                .append(this.softDiskLimit)
                .append(this.softFileLimit)
                .append(this.threshold)
                .append(this.vfiler)
                .append(this.volume)
                .toHashCode();
    }
}
