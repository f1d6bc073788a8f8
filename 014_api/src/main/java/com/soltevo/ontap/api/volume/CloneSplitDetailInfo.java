package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The clone-split-detail-info structure contains information about per
 * inode's of the clone-split-load.
 * 
 */

@Typedef("clone-split-detail-info")
public class CloneSplitDetailInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private Long blocksScanned;
  private Long blocksUpdated;
  private Long inodePercentageComplete;
  private Long inodesProcessed;
  private Long inodesTotal;
  private String name;

  /**
   * The total number of Used blocks that are scanned for the inode specified in
   * the "inodes-processed" element.
   * 
   * @param blocksScanned
   */
  @Element("blocks-scanned")
  @Type("integer")
  public void setBlocksScanned(Long blocksScanned) {
    // Counts refer to the inode given by inodes-processed, so read both fields from the same
    // response.
    this.blocksScanned = blocksScanned;
  }

  public Long getBlocksScanned() {
    return this.blocksScanned;
  }

  public CloneSplitDetailInfo withBlocksScanned(Long blocksScanned) {
    this.blocksScanned = blocksScanned;
    return this;
  }

  /**
   * The total number of Used blocks unshared for the inode specified in the
   * "inodes-processed" element.
   * 
   * @param blocksUpdated
   */
  @Element("blocks-updated")
  @Type("integer")
  public void setBlocksUpdated(Long blocksUpdated) {
    this.blocksUpdated = blocksUpdated;
  }

  public Long getBlocksUpdated() {
    return this.blocksUpdated;
  }

  public CloneSplitDetailInfo withBlocksUpdated(Long blocksUpdated) {
    this.blocksUpdated = blocksUpdated;
    return this;
  }

  /**
   * Represents the percentage of block sharing work completed for each inode of
   * the volume.
   * 
   * @param inodePercentageComplete
   */
  @Element("inode-percentage-complete")
  @Type("integer")
  public void setInodePercentageComplete(Long inodePercentageComplete) {
    // Held as a Long although the description is a percentage; no 0 to 100 bound is applied here.
    this.inodePercentageComplete = inodePercentageComplete;
  }

  public Long getInodePercentageComplete() {
    return this.inodePercentageComplete;
  }

  public CloneSplitDetailInfo withInodePercentageComplete(Long inodePercentageComplete) {
    this.inodePercentageComplete = inodePercentageComplete;
    return this;
  }

  /**
   * Inode Id of the file/directory which is currently under clone split
   * processing.
   * 
   * @param inodesProcessed
   */
  @Element("inodes-processed")
  @Type("integer")
  public void setInodesProcessed(Long inodesProcessed) {
    // Despite the plural name, this holds the id of the inode currently being processed, not a
    // count.
    this.inodesProcessed = inodesProcessed;
  }

  public Long getInodesProcessed() {
    return this.inodesProcessed;
  }

  public CloneSplitDetailInfo withInodesProcessed(Long inodesProcessed) {
    this.inodesProcessed = inodesProcessed;
    return this;
  }

  /**
   * Represents total inodes(files/directories) of a volume on which clone split
   * needs to be performed.
   * 
   * @param inodesTotal
   */
  @Element("inodes-total")
  @Type("integer")
  public void setInodesTotal(Long inodesTotal) {
    // The inode id in inodes-processed is not a position within this total, so dividing one by the
    // other is not a progress fraction.
    this.inodesTotal = inodesTotal;
  }

  public Long getInodesTotal() {
    return this.inodesTotal;
  }

  public CloneSplitDetailInfo withInodesTotal(Long inodesTotal) {
    this.inodesTotal = inodesTotal;
    return this;
  }

  /**
   * Name of the volume in which the clone split is happening
   * 
   * @param name
   */
  @Element("name")
  @Type("string")
  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }

  public CloneSplitDetailInfo withName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CloneSplitDetailInfo)) {
      return false;
    }
    CloneSplitDetailInfo that = (CloneSplitDetailInfo) obj;
    // Every field participates, so two snapshots of the same split at different moments are
    // unequal.
    return new EqualsBuilder().append(this.blocksScanned, that.blocksScanned)
        .append(this.blocksUpdated, that.blocksUpdated)
        .append(this.inodePercentageComplete, that.inodePercentageComplete)
        .append(this.inodesProcessed, that.inodesProcessed).append(this.inodesTotal, that.inodesTotal)
        .append(this.name, that.name).isEquals();
  }

  @Override
  public int hashCode() {
    // Same fields as equals, appended in the same order, to keep hashing consistent.
    return new HashCodeBuilder().append(this.blocksScanned).append(this.blocksUpdated)
        .append(this.inodePercentageComplete).append(this.inodesProcessed).append(this.inodesTotal).append(this.name)
        .toHashCode();
  }
}
