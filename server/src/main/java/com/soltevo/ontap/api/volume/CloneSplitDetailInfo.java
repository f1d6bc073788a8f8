/*
 * Holds one clone-split progress report for a volume as a mutable, serializable bean whose setters
 * carry the element names and types used to map the "clone-split-detail-info" structure. Each of
 * the seven fields has a plain setter, a getter and a chaining "with" method that write or read
 * the same field. The equals and hashCode methods compare every field, so two reports with the
 * same values are interchangeable as map keys or set members.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Detailed information about the progress of clone-split processing on a volume.
 */
@Typedef(value="clone-split-detail-info")
public class CloneSplitDetailInfo implements Serializable {

    /**
     * Fixed at 1, so a change to the field list alone does not alter the serial identity; changing
     * this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1;

    /**
     * Every numeric field is a boxed Long, so null stands for a value that was never set; no range
     * is enforced, and a percentage outside 0 to 100 is stored as given.
     */
    private Long blockPercentageComplete;
    private Long blocksScanned;
    private Long blocksUpdated;
    private Long inodePercentageComplete;
    private Long inodesProcessed;
    private Long inodesTotal;
    /**
     * Identifies the volume the counters belong to and takes part in equality like the numeric
     * fields.
     */
    private String name;

    /**
     * How much percentage of blocks are complete.
     */
    @Element("block-percentage-complete")
    @Type("integer")
    public void setBlockPercentageComplete(Long blockPercentageComplete) {
        // Stores the value without checks, including null.
        this.blockPercentageComplete = blockPercentageComplete;
    }
    public Long getBlockPercentageComplete() {
        return blockPercentageComplete;
    }
    /**
     * Changes this same instance and returns it rather than a copy, so calls chain, for example
     * new CloneSplitDetailInfo().withName(n).withBlocksScanned(10L).
     */
    public CloneSplitDetailInfo withBlockPercentageComplete(Long blockPercentageComplete) {
        this.blockPercentageComplete = blockPercentageComplete;
        return this;
    }

    /**
     * How many blocks have been scanned.
     */
    @Element("blocks-scanned")
    @Type("integer")
    public void setBlocksScanned(Long blocksScanned) {
        this.blocksScanned = blocksScanned;
    }
    public Long getBlocksScanned() {
        return blocksScanned;
    }
    public CloneSplitDetailInfo withBlocksScanned(Long blocksScanned) {
        this.blocksScanned = blocksScanned;
        return this;
    }

    /**
     * How many blocks have been updated.
     */
    @Element("blocks-updated")
    @Type("integer")
    public void setBlocksUpdated(Long blocksUpdated) {
        this.blocksUpdated = blocksUpdated;
    }
    public Long getBlocksUpdated() {
        return blocksUpdated;
    }
    public CloneSplitDetailInfo withBlocksUpdated(Long blocksUpdated) {
        this.blocksUpdated = blocksUpdated;
        return this;
    }

    /**
     * How much percentage of inodes are complete.
     */
    @Element("inode-percentage-complete")
    @Type("integer")
    @Optional
    public void setInodePercentageComplete(Long inodePercentageComplete) {
        this.inodePercentageComplete = inodePercentageComplete;
    }
    public Long getInodePercentageComplete() {
        return inodePercentageComplete;
    }
    public CloneSplitDetailInfo withInodePercentageComplete(Long inodePercentageComplete) {
        this.inodePercentageComplete = inodePercentageComplete;
        return this;
    }

    /**
     * How many inodes have been processed.
     */
    @Element("inodes-processed")
    @Type("integer")
    @Optional
    public void setInodesProcessed(Long inodesProcessed) {
        this.inodesProcessed = inodesProcessed;
    }
    public Long getInodesProcessed() {
        return inodesProcessed;
    }
    public CloneSplitDetailInfo withInodesProcessed(Long inodesProcessed) {
        this.inodesProcessed = inodesProcessed;
        return this;
    }

    /**
     * How many total inodes are there.
     */
    @Element("inodes-total")
    @Type("integer")
    @Optional
    public void setInodesTotal(Long inodesTotal) {
        this.inodesTotal = inodesTotal;
    }
    public Long getInodesTotal() {
        return inodesTotal;
    }
    public CloneSplitDetailInfo withInodesTotal(Long inodesTotal) {
        this.inodesTotal = inodesTotal;
        return this;
    }

    /**
     * Name of the volume.
     */
    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public CloneSplitDetailInfo withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An instanceof check returns false for null and lets a subclass instance compare equal
        // when its fields match.
        if (!(obj instanceof CloneSplitDetailInfo)) {
            return false;
        }
        final CloneSplitDetailInfo that = (CloneSplitDetailInfo) obj;
        // Each pair is compared with equals, and two nulls count as equal; the field list here
        // must stay the same as in hashCode.
        return new EqualsBuilder()
            .append(blockPercentageComplete, that.blockPercentageComplete)
            .append(blocksScanned, that.blocksScanned)
            .append(blocksUpdated, that.blocksUpdated)
            .append(inodePercentageComplete, that.inodePercentageComplete)
            .append(inodesProcessed, that.inodesProcessed)
            .append(inodesTotal, that.inodesTotal)
            .append(name, that.name)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields in the same order as equals, so equal reports hash alike;
        // changing a field after putting the object in a hash-based collection changes its hash.
        return new HashCodeBuilder()
            .append(blockPercentageComplete)
            .append(blocksScanned)
            .append(blocksUpdated)
            .append(inodePercentageComplete)
            .append(inodesProcessed)
            .append(inodesTotal)
            .append(name)
            .toHashCode();
    }

}
