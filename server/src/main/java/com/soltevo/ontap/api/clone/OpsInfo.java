package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Element;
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
 * <p>
 * This defines the operation description of the ongoing clone file/split/optimize operation.
 * </p>
 */
@Typedef("ops-info")
public class OpsInfo implements Serializable {

  /**
   * Bump this if the serialized field set changes, or older serialized forms will still
   * deserialize against the new layout.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Null means the element was absent; the list setter and list wither keep the caller's list, so
   * later changes to it show here and in equals.
   */
  private List<BlockRange> blockRanges;


  private Long blocksCopied;


  private CloneIdInfo cloneId;


  private String cloneState;


  private String cloneType;


  private String destinationFile;


  private Long error;


  /**
   * Declared range is 0 to 100; nothing here checks it, so an out-of-range value is stored as
   * given.
   */
  private Integer percentDone;


  private String reason;


  private String sourceFile;


  /**
   * Declared range is 0 to 2^63-1, the full positive span of a Long; blocksCopied shares the same
   * range.
   */
  private Long totalBlocks;


  /**
   * @param blockRanges the blockRanges to set
   */
  @Element("block-ranges")
  @Type("block-range[]")
  @Optional
  public void setBlockRanges(List<BlockRange> blockRanges) {
    this.blockRanges = blockRanges;
  }


  /**
   * @return the blockRanges
   */
  public List<BlockRange> getBlockRanges() {
    return blockRanges;
  }


  /**
   * @param blockRanges the blockRanges to set
   */
  public OpsInfo withBlockRanges(List<BlockRange> blockRanges) {
    this.blockRanges = blockRanges;
    return this;
  }

  /**
   * @param blockRanges the blockRanges to set
   */
  public OpsInfo withBlockRanges(final BlockRange... blockRanges) {
    // Copies the varargs into a new ArrayList so the list can grow; Arrays.asList alone gives a
    // fixed-size view. An empty call yields an empty list, not null.
    this.blockRanges = new ArrayList<BlockRange>(Arrays.asList(blockRanges));
    return this;
  }


  /**
   * @param blocksCopied the blocksCopied to set
   */
  @Element("blocks-copied")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setBlocksCopied(Long blocksCopied) {
    this.blocksCopied = blocksCopied;
  }


  /**
   * @return the blocksCopied
   */
  public Long getBlocksCopied() {
    return blocksCopied;
  }


  /**
   * @param blocksCopied the blocksCopied to set
   */
  public OpsInfo withBlocksCopied(Long blocksCopied) {
    this.blocksCopied = blocksCopied;
    return this;
  }


  /**
   * @param cloneId the cloneId to set
   */
  @Element("clone-id")
  @Type("clone-id-info")
  @Optional
  public void setCloneId(CloneIdInfo cloneId) {
    this.cloneId = cloneId;
  }


  /**
   * @return the cloneId
   */
  public CloneIdInfo getCloneId() {
    return cloneId;
  }


  /**
   * @param cloneId the cloneId to set
   */
  public OpsInfo withCloneId(CloneIdInfo cloneId) {
    this.cloneId = cloneId;
    return this;
  }


  /**
   * @param cloneState the cloneState to set
   */
  @Element("clone-state")
  @Type("string")
  public void setCloneState(String cloneState) {
    this.cloneState = cloneState;
  }


  /**
   * @return the cloneState
   */
  public String getCloneState() {
    return cloneState;
  }


  /**
   * @param cloneState the cloneState to set
   */
  public OpsInfo withCloneState(String cloneState) {
    this.cloneState = cloneState;
    return this;
  }


  /**
   * @param cloneType the cloneType to set
   */
  @Element("clone-type")
  @Type("string")
  @Optional
  public void setCloneType(String cloneType) {
    this.cloneType = cloneType;
  }


  /**
   * @return the cloneType
   */
  public String getCloneType() {
    return cloneType;
  }


  /**
   * @param cloneType the cloneType to set
   */
  public OpsInfo withCloneType(String cloneType) {
    this.cloneType = cloneType;
    return this;
  }


  /**
   * @param destinationFile the destinationFile to set
   */
  @Element("destination-file")
  @Type("string")
  @Optional
  public void setDestinationFile(String destinationFile) {
    this.destinationFile = destinationFile;
  }


  /**
   * @return the destinationFile
   */
  public String getDestinationFile() {
    return destinationFile;
  }


  /**
   * @param destinationFile the destinationFile to set
   */
  public OpsInfo withDestinationFile(String destinationFile) {
    this.destinationFile = destinationFile;
    return this;
  }


  /**
   * @param error the error to set
   */
  @Element("error")
  @Type("integer")
  @Optional
  public void setError(Long error) {
    this.error = error;
  }


  /**
   * @return the error
   */
  public Long getError() {
    return error;
  }


  /**
   * @param error the error to set
   */
  public OpsInfo withError(Long error) {
    this.error = error;
    return this;
  }


  /**
   * @param percentDone the percentDone to set
   */
  @Element("percent-done")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setPercentDone(Integer percentDone) {
    this.percentDone = percentDone;
  }


  /**
   * @return the percentDone
   */
  public Integer getPercentDone() {
    return percentDone;
  }


  /**
   * @param percentDone the percentDone to set
   */
  public OpsInfo withPercentDone(Integer percentDone) {
    this.percentDone = percentDone;
    return this;
  }


  /**
   * @param reason the reason to set
   */
  @Element("reason")
  @Type("string")
  @Optional
  public void setReason(String reason) {
    this.reason = reason;
  }


  /**
   * @return the reason
   */
  public String getReason() {
    return reason;
  }


  /**
   * @param reason the reason to set
   */
  public OpsInfo withReason(String reason) {
    this.reason = reason;
    return this;
  }


  /**
   * @param sourceFile the sourceFile to set
   */
  @Element("source-file")
  @Type("string")
  @Optional
  public void setSourceFile(String sourceFile) {
    this.sourceFile = sourceFile;
  }


  /**
   * @return the sourceFile
   */
  public String getSourceFile() {
    return sourceFile;
  }


  /**
   * @param sourceFile the sourceFile to set
   */
  public OpsInfo withSourceFile(String sourceFile) {
    this.sourceFile = sourceFile;
    return this;
  }


  /**
   * @param totalBlocks the totalBlocks to set
   */
  @Element("total-blocks")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setTotalBlocks(Long totalBlocks) {
    this.totalBlocks = totalBlocks;
  }


  /**
   * @return the totalBlocks
   */
  public Long getTotalBlocks() {
    return totalBlocks;
  }


  /**
   * @param totalBlocks the totalBlocks to set
   */
  public OpsInfo withTotalBlocks(Long totalBlocks) {
    this.totalBlocks = totalBlocks;
    return this;
  }

  /**
   * Compares all eleven fields; nulls match only nulls, and blockRanges compares by List.equals,
   * so element order matters.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof OpsInfo)) {
      return false;
    }
    OpsInfo that = (OpsInfo) obj;
    return new EqualsBuilder().append(this.blockRanges, that.blockRanges)
        .append(this.blocksCopied, that.blocksCopied)
        .append(this.cloneId, that.cloneId)
        .append(this.cloneState, that.cloneState)
        .append(this.cloneType, that.cloneType)
        .append(this.destinationFile, that.destinationFile)
        .append(this.error, that.error)
        .append(this.percentDone, that.percentDone)
        .append(this.reason, that.reason)
        .append(this.sourceFile, that.sourceFile)
        .append(this.totalBlocks, that.totalBlocks).isEquals();
  }

  /**
   * Appends the same fields as equals, so equal objects give equal hashes; a mutable list in a
   * hashed set breaks lookup once it changes.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(blockRanges).append(blocksCopied)
        .append(cloneId).append(cloneState).append(cloneType)
        .append(destinationFile).append(error).append(percentDone)
        .append(reason).append(sourceFile).append(totalBlocks).toHashCode();
  }

}
