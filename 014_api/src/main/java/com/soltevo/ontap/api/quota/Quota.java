package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Maps the "quota" typedef. Sizes and counts are strings, so values such as "0" (unlimited) and
 * "-1" (disabled) pass through without parsing.
 */
@Typedef("quota")
public class Quota implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Disk limit is in KB. For example, "1048576" is 1 GiB; "0" means unlimited and "-1" means
     * disabled.
     */
    private String diskLimit;

    private String diskUsed;

    private String fileLimit;

    private String filesUsed;

    private String quotaTarget;

    private String quotaType;

    /**
     * Optional list that stays null unless set. The List setter keeps the caller's list itself, so
     * later changes to that list show here.
     */
    private List<QuotaUser> quotaUsers;

    private String softDiskLimit;

    private String softFileLimit;

    private String threshold;

    private String tree;

    private String vfiler;

    private String volume;

    private String vserver;

    /**
     * The maximum amount of disk space in KB (1024 bytes) available. 0 = unlimited. -1 = disabled.
     */
    @Element ("disk-limit")
    @Type ("string")
    public void setDiskLimit(String diskLimit) {
        this.diskLimit = diskLimit;
    }

    public String getDiskLimit() {
        return diskLimit;
    }

    public Quota withDiskLimit(String diskLimit) {
        this.diskLimit = diskLimit;
        return this;
    }

    /**
     * Current amount of disk space in KB (1024 bytes) used by the qtree/user/group.
     */
    @Element ("disk-used")
    @Type ("string")
    public void setDiskUsed(String diskUsed) {
        this.diskUsed = diskUsed;
    }

    public String getDiskUsed() {
        return diskUsed;
    }

    public Quota withDiskUsed(String diskUsed) {
        this.diskUsed = diskUsed;
        return this;
    }

    /**
     * Maximum number of files allocated for the qtree/user/group. 0 = unlimited. -1 = disabled.
     */
    @Element ("file-limit")
    @Type ("string")
    public void setFileLimit(String fileLimit) {
        this.fileLimit = fileLimit;
    }

    public String getFileLimit() {
        return fileLimit;
    }

    public Quota withFileLimit(String fileLimit) {
        this.fileLimit = fileLimit;
        return this;
    }

    /**
     * Current number of files used by the qtree/user/group.
     */
    @Element ("files-used")
    @Type ("string")
    public void setFilesUsed(String filesUsed) {
        this.filesUsed = filesUsed;
    }

    public String getFilesUsed() {
        return filesUsed;
    }

    public Quota withFilesUsed(String filesUsed) {
        this.filesUsed = filesUsed;
        return this;
    }

    /**
     * For tree quotas, it is path to the qtree, for example, /vol/vol0/qtree1; for user or group quotas, either the user or group name, or UID or GID.
     */
    @Element ("quota-target")
    @Type ("string")
    public void setQuotaTarget(String quotaTarget) {
        this.quotaTarget = quotaTarget;
    }

    public String getQuotaTarget() {
        return quotaTarget;
    }

    public Quota withQuotaTarget(String quotaTarget) {
        this.quotaTarget = quotaTarget;
        return this;
    }

    /**
     * Type of quota entry.
     */
    @Element ("quota-type")
    @Type ("string")
    public void setQuotaType(String quotaType) {
        this.quotaType = quotaType;
    }

    public String getQuotaType() {
        return quotaType;
    }

    public Quota withQuotaType(String quotaType) {
        this.quotaType = quotaType;
        return this;
    }

    /**
     * Specifies the list of quota users to which the quota policy rule applies.
     */
    @Element ("quota-users")
    @Type ("quota-user[]")
    @Optional
    public void setQuotaUsers(List<QuotaUser> quotaUsers) {
        this.quotaUsers = quotaUsers;
    }

    public List<QuotaUser> getQuotaUsers() {
        return quotaUsers;
    }

    /**
     * Stores the given list reference directly, without copying it.
     */
    public Quota withQuotaUsers(List<QuotaUser> quotaUsers) {
        this.quotaUsers = quotaUsers;
        return this;
    }

    /**
     * Copies the varargs into a new resizable ArrayList, so the result can be modified
     * independently of the array. A call with no arguments gives an empty list, not null.
     */
    public Quota withQuotaUsers(QuotaUser... quotaUsers) {
        this.quotaUsers = new ArrayList<QuotaUser>(Arrays.asList(quotaUsers));
        return this;
    }

    /**
     * Soft disk limit in KB (1024 bytes). For user or group quotas, it defines the warning limit. For tree quotas, it is equal to 'disk-limit'.
     */
    @Element ("soft-disk-limit")
    @Type ("string")
    public void setSoftDiskLimit(String softDiskLimit) {
        this.softDiskLimit = softDiskLimit;
    }

    public String getSoftDiskLimit() {
        return softDiskLimit;
    }

    public Quota withSoftDiskLimit(String softDiskLimit) {
        this.softDiskLimit = softDiskLimit;
        return this;
    }

    /**
     * Maximum number of files allocated for the qtree/user/group, in KB (1024 bytes). For user or group quotas, it defines the warning limit. For tree
     * quotas, it is equal to 'file-limit'.
     */
    @Element ("soft-file-limit")
    @Type ("string")
    public void setSoftFileLimit(String softFileLimit) {
        this.softFileLimit = softFileLimit;
    }

    public String getSoftFileLimit() {
        return softFileLimit;
    }

    public Quota withSoftFileLimit(String softFileLimit) {
        this.softFileLimit = softFileLimit;
        return this;
    }

    /**
     * Disk space threshold in KB (1024 bytes). When 'disk-used' exceeds 'threshold', an event is sent to the event manager.
     */
    @Element ("threshold")
    @Type ("string")
    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public String getThreshold() {
        return threshold;
    }

    public Quota withThreshold(String threshold) {
        this.threshold = threshold;
        return this;
    }

    /**
     * For user and group quotas, either the qtree name or an empty string ("").
     * 
     * For tree quotas, it is an empty string ("").
     */
    @Element ("tree")
    @Type ("string")
    public void setTree(String tree) {
        this.tree = tree;
    }

    public String getTree() {
        return tree;
    }

    public Quota withTree(String tree) {
        this.tree = tree;
        return this;
    }

    /**
     * Name of vfiler that owns the volume.
     * 
     */
    @Element ("vfiler")
    @Type ("string")
    @Optional
    @Family({
            "ontap-c",
            "vfiler"
    })
    public void setVfiler(String vfiler) {
        this.vfiler = vfiler;
    }

    public String getVfiler() {
        return vfiler;
    }

    public Quota withVfiler(String vfiler) {
        this.vfiler = vfiler;
        return this;
    }

    /**
     * Name of volume on which the quota tree, user or group resides.
     */
    @Element ("volume")
    @Type ("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    public Quota withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Name of the vserver that owns this volume. This translates to vfiler for vfiler API calls.
     * 
     */
    @Element ("vserver")
    @Type ("string")
    @Optional
    @Family({
            "ontap-cluster",
            "ontap-vserver"
    })
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public Quota withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Quota)) {
            return false;
        }
        Quota that = (Quota) obj;
        // All fourteen fields, including the users list, take part. The list compares element by
        // element through its own equals, and the order here must match hashCode.
        return new EqualsBuilder().append(diskLimit, that.diskLimit).append(diskUsed, that.diskUsed).append(fileLimit, that.fileLimit).append(filesUsed, that.filesUsed).append(quotaTarget, that.quotaTarget).append(quotaType, that.quotaType).append(quotaUsers, that.quotaUsers).append(softDiskLimit, that.softDiskLimit).append(softFileLimit, that.softFileLimit).append(threshold, that.threshold).append(tree, that.tree).append(vfiler, that.vfiler).append(volume, that.volume).append(vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // The field order matches equals, so equal quotas always produce the same hash.
        return new HashCodeBuilder().append(diskLimit).append(diskUsed).append(fileLimit).append(filesUsed).append(quotaTarget).append(quotaType).append(quotaUsers).append(softDiskLimit).append(softFileLimit).append(threshold).append(tree).append(vfiler).append(volume).append(vserver).toHashCode();
    }
}
