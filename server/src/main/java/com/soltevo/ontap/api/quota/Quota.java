/*
 * Holds one quota record as a mutable bean whose setters are annotated to map each member to a
 * named element of the "quota" typedef. Each property has three entry points that write the same
 * private field: an annotated setter, a getter, and a with method that returns this, so a record
 * can be built in one chain such as new Quota().withVolume(v).withTree(t). Limits and usage counts
 * are kept as strings and percentage members as Long. equals and hashCode both read all eighteen
 * fields, so any setter call can change a record's identity and hash.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Every field starts null and no setter checks its argument, so a partly filled record is legal,
 * and in equals a null stays distinct from an empty string.
 */
@Typedef("quota")
public class Quota implements Serializable {

    /**
     * Fixed at 1, so the stream identifier does not shift when members are added; a change that
     * breaks old serialized forms has to raise it by hand.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The annotations sit on the setter rather than the field and give the element name and its
     * declared type; limits and usage figures are typed as strings even when they hold numbers, so
     * any arithmetic on them needs a parse first.
     */
    @Element("disk-limit")
    @Type("string")
    public void setDiskLimit(String diskLimit) {
        this.diskLimit = diskLimit;
    }
    public String getDiskLimit() { return this.diskLimit; }
    /**
     * Does the same assignment as the setter but returns this; the same pattern repeats for every
     * property below.
     */
    public Quota withDiskLimit(String diskLimit) { 
        this.diskLimit = diskLimit;
        return this;
    }
    private String diskLimit;

    @Element("disk-used")
    @Type("string")
    public void setDiskUsed(String diskUsed) {
        this.diskUsed = diskUsed;
    }
    public String getDiskUsed() { return this.diskUsed; }
    public Quota withDiskUsed(String diskUsed) { 
        this.diskUsed = diskUsed;
        return this;
    }
    private String diskUsed;

    /**
     * Percentage members are Long because the declared range 0 to 2^32-1 exceeds int, whose
     * maximum is 2^31-1; for example 3,000,000,000 fits only in a long. The range lives only in
     * the annotation: the setter stores any Long, negatives and null included.
     */
    @Element("disk-used-pct-disk-limit")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDiskUsedPctDiskLimit(Long diskUsedPctDiskLimit) {
        this.diskUsedPctDiskLimit = diskUsedPctDiskLimit;
    }
    public Long getDiskUsedPctDiskLimit() { return this.diskUsedPctDiskLimit; }
    public Quota withDiskUsedPctDiskLimit(Long diskUsedPctDiskLimit) { 
        this.diskUsedPctDiskLimit = diskUsedPctDiskLimit;
        return this;
    }
    /**
     * Stays null when the optional element is absent; unboxing it to a long without a null check
     * throws NullPointerException.
     */
    private Long diskUsedPctDiskLimit;

    @Element("disk-used-pct-soft-disk-limit")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDiskUsedPctSoftDiskLimit(Long diskUsedPctSoftDiskLimit) {
        this.diskUsedPctSoftDiskLimit = diskUsedPctSoftDiskLimit;
    }
    public Long getDiskUsedPctSoftDiskLimit() { return this.diskUsedPctSoftDiskLimit; }
    public Quota withDiskUsedPctSoftDiskLimit(Long diskUsedPctSoftDiskLimit) { 
        this.diskUsedPctSoftDiskLimit = diskUsedPctSoftDiskLimit;
        return this;
    }
    private Long diskUsedPctSoftDiskLimit;

    @Element("disk-used-pct-threshold")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDiskUsedPctThreshold(Long diskUsedPctThreshold) {
        this.diskUsedPctThreshold = diskUsedPctThreshold;
    }
    public Long getDiskUsedPctThreshold() { return this.diskUsedPctThreshold; }
    public Quota withDiskUsedPctThreshold(Long diskUsedPctThreshold) { 
        this.diskUsedPctThreshold = diskUsedPctThreshold;
        return this;
    }
    private Long diskUsedPctThreshold;

    @Element("file-limit")
    @Type("string")
    public void setFileLimit(String fileLimit) {
        this.fileLimit = fileLimit;
    }
    public String getFileLimit() { return this.fileLimit; }
    public Quota withFileLimit(String fileLimit) { 
        this.fileLimit = fileLimit;
        return this;
    }
    private String fileLimit;

    @Element("files-used")
    @Type("string")
    public void setFilesUsed(String filesUsed) {
        this.filesUsed = filesUsed;
    }
    public String getFilesUsed() { return this.filesUsed; }
    public Quota withFilesUsed(String filesUsed) { 
        this.filesUsed = filesUsed;
        return this;
    }
    private String filesUsed;

    @Element("files-used-pct-file-limit")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setFilesUsedPctFileLimit(Long filesUsedPctFileLimit) {
        this.filesUsedPctFileLimit = filesUsedPctFileLimit;
    }
    public Long getFilesUsedPctFileLimit() { return this.filesUsedPctFileLimit; }
    public Quota withFilesUsedPctFileLimit(Long filesUsedPctFileLimit) { 
        this.filesUsedPctFileLimit = filesUsedPctFileLimit;
        return this;
    }
    private Long filesUsedPctFileLimit;

    @Element("files-used-pct-soft-file-limit")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setFilesUsedPctSoftFileLimit(Long filesUsedPctSoftFileLimit) {
        this.filesUsedPctSoftFileLimit = filesUsedPctSoftFileLimit;
    }
    public Long getFilesUsedPctSoftFileLimit() { return this.filesUsedPctSoftFileLimit; }
    public Quota withFilesUsedPctSoftFileLimit(Long filesUsedPctSoftFileLimit) { 
        this.filesUsedPctSoftFileLimit = filesUsedPctSoftFileLimit;
        return this;
    }
    private Long filesUsedPctSoftFileLimit;

    @Element("quota-target")
    @Type("string")
    public void setQuotaTarget(String quotaTarget) {
        this.quotaTarget = quotaTarget;
    }
    public String getQuotaTarget() { return this.quotaTarget; }
    public Quota withQuotaTarget(String quotaTarget) { 
        this.quotaTarget = quotaTarget;
        return this;
    }
    private String quotaTarget;

    @Element("quota-type")
    @Type("string")
    public void setQuotaType(String quotaType) {
        this.quotaType = quotaType;
    }
    public String getQuotaType() { return this.quotaType; }
    public Quota withQuotaType(String quotaType) { 
        this.quotaType = quotaType;
        return this;
    }
    private String quotaType;

    /**
     * quota-users is declared as an optional array of quota-user entries, so the list may be null,
     * and under equals a null list and an empty list are not equal.
     */
    @Element("quota-users")
    @Type("quota-user[]")
    @Optional
    public void setQuotaUsers(List<QuotaUser> quotaUsers) {
        this.quotaUsers = quotaUsers;
    }
    /**
     * Returns the stored list itself, so a caller who edits it also changes this record's equals
     * and hashCode results.
     */
    public List<QuotaUser> getQuotaUsers() { return this.quotaUsers; }
    /**
     * Keeps the caller's list by reference; later edits to that list show up in this record.
     */
    public Quota withQuotaUsers(List<QuotaUser> quotaUsers) {
        this.quotaUsers = quotaUsers;
        return this;
    }
    /**
     * Copies the elements into a new ArrayList, so later changes to the caller's array do not
     * reach this record and the list can grow. Calling it with no arguments stores an empty list
     * rather than null; passing an explicit null array makes Arrays.asList throw
     * NullPointerException.
     */
    public Quota withQuotaUsers(QuotaUser... quotaUsers) {
        this.quotaUsers = new ArrayList<QuotaUser>(Arrays.asList(quotaUsers));
        return this;
    }
    private List<QuotaUser> quotaUsers;

    @Element("soft-disk-limit")
    @Type("string")
    public void setSoftDiskLimit(String softDiskLimit) {
        this.softDiskLimit = softDiskLimit;
    }
    public String getSoftDiskLimit() { return this.softDiskLimit; }
    public Quota withSoftDiskLimit(String softDiskLimit) { 
        this.softDiskLimit = softDiskLimit;
        return this;
    }
    private String softDiskLimit;

    @Element("soft-file-limit")
    @Type("string")
    public void setSoftFileLimit(String softFileLimit) {
        this.softFileLimit = softFileLimit;
    }
    public String getSoftFileLimit() { return this.softFileLimit; }
    public Quota withSoftFileLimit(String softFileLimit) { 
        this.softFileLimit = softFileLimit;
        return this;
    }
    private String softFileLimit;

    @Element("threshold")
    @Type("string")
    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }
    public String getThreshold() { return this.threshold; }
    public Quota withThreshold(String threshold) { 
        this.threshold = threshold;
        return this;
    }
    private String threshold;

    @Element("tree")
    @Type("string")
    public void setTree(String tree) {
        this.tree = tree;
    }
    public String getTree() { return this.tree; }
    public Quota withTree(String tree) { 
        this.tree = tree;
        return this;
    }
    private String tree;

    @Element("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() { return this.volume; }
    public Quota withVolume(String volume) { 
        this.volume = volume;
        return this;
    }
    private String volume;

    /**
     * Unlike most members, vserver is optional and is tagged with two family names.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster","ontap-vserver"})
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() { return this.vserver; }
    public Quota withVserver(String vserver) { 
        this.vserver = vserver;
        return this;
    }
    private String vserver;

    /**
     * Two records are equal only when all eighteen fields match under EqualsBuilder, which counts
     * two nulls as equal and otherwise uses each value's own equals; quotaUsers lists must hold
     * equal elements in the same order, as List.equals requires.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        // instanceof rejects null and unrelated types but accepts subclasses of Quota.
        if (!(obj instanceof Quota)) { return false; }

        Quota that = (Quota) obj;

        return new EqualsBuilder()
            .append(this.diskLimit, that.diskLimit)
            .append(this.diskUsed, that.diskUsed)
            .append(this.diskUsedPctDiskLimit, that.diskUsedPctDiskLimit)
            .append(this.diskUsedPctSoftDiskLimit, that.diskUsedPctSoftDiskLimit)
            .append(this.diskUsedPctThreshold, that.diskUsedPctThreshold)
            .append(this.fileLimit, that.fileLimit)
            .append(this.filesUsed, that.filesUsed)
            .append(this.filesUsedPctFileLimit, that.filesUsedPctFileLimit)
            .append(this.filesUsedPctSoftFileLimit, that.filesUsedPctSoftFileLimit)
            .append(this.quotaTarget, that.quotaTarget)
            .append(this.quotaType, that.quotaType)
            .append(this.quotaUsers, that.quotaUsers)
            .append(this.softDiskLimit, that.softDiskLimit)
            .append(this.softFileLimit, that.softFileLimit)
            .append(this.threshold, that.threshold)
            .append(this.tree, that.tree)
            .append(this.volume, that.volume)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    /**
     * Hashes the same eighteen fields that equals compares, so equal records give equal hashes; a
     * member added to one list has to be added to the other. Because every field is mutable,
     * changing a record after it is used as a HashSet entry or HashMap key leaves it filed under
     * its old hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.diskLimit)
            .append(this.diskUsed)
            .append(this.diskUsedPctDiskLimit)
            .append(this.diskUsedPctSoftDiskLimit)
            .append(this.diskUsedPctThreshold)
            .append(this.fileLimit)
            .append(this.filesUsed)
            .append(this.filesUsedPctFileLimit)
            .append(this.filesUsedPctSoftFileLimit)
            .append(this.quotaTarget)
            .append(this.quotaType)
            .append(this.quotaUsers)
            .append(this.softDiskLimit)
            .append(this.softFileLimit)
            .append(this.threshold)
            .append(this.tree)
            .append(this.volume)
            .append(this.vserver)
            .toHashCode();
    }

}
