package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Creation of full or space-optimized clones of:
 * <dl>
 * <dt>&#8226;</dt>
 * <dd>
 * The files and LUNs contained in a flexible volume.
 * </dd>
 * <dt>&#8226;</dt>
 * <dd>
 * A specific file or LUN from a given Snapshot copy.
 * </dd>
 * <dt>&#8226;</dt>
 * <dd>
 * A specific file or LUN from an existing file or LUN.
 * </dd>
 * </dl>
 * This API is not supported for infinite volumes.
 * A full clone is not an exact replica
 * of the original and cannot be considered the same as a Snapshot copy. A
 * Snapshot copy
 * record pointers to the existing file system, so the changes made after that
 * record are only stored on the differences. In contrast, a clone is a
 * replication of the
 * file system.
 * </p>
 * <p>
 * The containing volume of the source and the containing volume of the
 * destination for
 * a clone operation must be on the same virtual server. Otherwise, the
 * operation fails.
 * </p>
 * <p>
 * You can verify the status of clones by listing them. You can use
 * the copy-start and copy-status APIs for operations that affect
 * a clone.
 * <br>
 * Clones do not count toward a volume&#39;s Snapshot limit.
 * <br>
 * This feature does not destroy the clone when the client
 * disconnects.
 * Available only if you have a valid license for FlexClone technology.
 * </p>
 * <p>
 * <b>Permissions:</b><br>
 * create: the <i>disk</i> and <i>snapshot</i> global capabilities and create
 * </p>
 * 
 */
@Api("clone-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EDENSE_CLONE_NOT_LICENSED", "EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_EBUSY", "EONTAPI_EDQUOT",
    "EONTAPI_ENOMEM", "EONTAPI_ENOSPC", "EONTAPI_ESTALE", "EOP_DISALLOWED_FILE_FENCED", "ESIS_CLONE_BKPR_ENOSPC",
    "ESIS_CLONE_BKPR_TOKEN_EXPIRED", "ESIS_CLONE_CC_MISMATCH", "ESIS_CLONE_CC_SETFAIL",
    "ESIS_CLONE_CLONE_INVALID_SPC_RSRV", "ESIS_CLONE_DECOMP_ACTIVE", "ESIS_CLONE_DOWNGRADE",
    "ESIS_CLONE_LICENSE_EXPIRED", "ESIS_CLONE_MW_SUB_FILE_NOTSUP", "ESIS_CLONE_MW_X_VOL_CLONE_FAILURE",
    "ESIS_CLONE_SOURCE_TOO_SMALL", "ESIS_CLONE_SPLIT_MAP", "ESIS_CLONE_SRC_VDISK_INCONSISTENT",
    "ESIS_CLONE_SRC_VDISK_NOTSUP", "ESIS_CLONE_STALE_INODE", "EVDISK_ERROR_7MODE_LUN", "EVDISK_ERROR_TOO_MANY_LUNS",
    "E_QOS_CLONE_WITH_RANGE_PROHIBITED", "E_QOS_GENERAL_OP_ERROR", "E_QOS_NO_SUCH_PG", "E_QOS_OBJECT_OVERLAP_ERROR",
    "E_QOS_TOO_MANY_USER_WIDS", "E_QOS_VSERVERIZATION_VIOLATION" })
public class CloneCreateRequest implements APIRequest<CloneCreateResponse>, Serializable {
  // Fourteen fields make up the serialized form; adding or renaming one changes compatibility with
  // this version id.
  private static final long serialVersionUID = 1L;
  
  private Boolean autodelete;
  
  // Holds the list the caller passed, not a copy, so later changes to that list show up in this
  // request.
  private List<BlockRange> blockRanges;
  
  // Null and false differ only in being sent: null omits the element and leaves the server default
  // of false.
  private Boolean destinationExists;
  
  private String destinationPath;
  
  private String destinationVolume;
  
  private Boolean ignoreLocks;
  
  private Boolean ignoreStreams;
  
  // The getter and setter use the name backup, but the API element is "is-backup".
  private Boolean backup;
  
  private String qosPolicyGroupName;
  
  private String snapshotName;
  
  private String sourcePath;
  
  // Left null, the server picks its own default, which is not false for replicated-database files.
  private Boolean spaceReserve;
  
  // Setting a token makes the server skip block range transfer, so it conflicts with block ranges.
  private String tokenUuid;
  
  // Marked required, unlike the other path fields; nothing here checks that it was set before
  // sending.
  private String volume;
  
  /**
   * <p>
   * Specifies whether the newly cloned file or lun is eligible to be
   * automatically deleted.
   * Autodeletion makes space in the clone&#39;s containing volume when the space
   * becomes short.
   * Only clones on volumes with automatic deletion enabled can be deleted. The
   * default value is false.
   * </p>
   * 
   */
  @Input("autodelete")
  @Type("boolean")
  @Optional
  public void setAutodelete(Boolean autodelete) {
    this.autodelete = autodelete;
  }
  
  public Boolean isAutodelete() {
    return autodelete;
  }
  
  public CloneCreateRequest withAutodelete(Boolean autodelete) {
    this.autodelete = autodelete;
    return this;
  }
  
  /**
   * <p>
   * Lists the block ranges to clone via the &quot;&lt;block-range&gt;&quot;
   * element and its sub-elements.
   * </p>
   * 
   */
  @Input("block-ranges")
  @Type("block-range[]")
  @Optional
  public void setBlockRanges(List<BlockRange> blockRanges) {
    // Stores the list reference as is; null leaves the element out and the whole source gets
    // cloned.
    this.blockRanges = blockRanges;
  }
  
  public List<BlockRange> getBlockRanges() {
    return blockRanges;
  }
  
  /**
   * <p>
   * Lists the block ranges to clone via the &quot;&lt;block-range&gt;&quot;
   * element and its sub-elements.
   * </p>
   * 
   */
  public CloneCreateRequest withBlockRanges(List<BlockRange> blockRanges) {
    // Shares the caller's list, unlike the varargs overload below, which copies the elements.
    this.blockRanges = blockRanges;
    return this;
  }

  /**
   * <p>
   * A shortcut for setting the blockRanges property with a fluent 
   * and variable argument method. The array is copied into a new list
   * so that the caller can change its array
   * without concern for mutating the APIRequest parameters.
   * </p>
   * 
   * @param blockRanges Lists the block ranges to clone via the
   * &quot;&lt;block-range&gt;&quot;
   * element and its sub-elements.
   * @return the requested object to facilitate method chaining
   */
  public CloneCreateRequest withBlockRanges(BlockRange... blockRanges) {
    // Wrapping in a new ArrayList makes the list growable and separate from the caller's array;
    // Arrays.asList alone is fixed-size and shares the array. Calling with no arguments yields an
    // empty list, not null.
    this.blockRanges = new ArrayList<BlockRange>(Arrays.asList(blockRanges));
    return this;
  }
  /**
   * <p>
   * If this parameter is set to &quot;true&quot;, the clone is created even
   * though the
   * destination of the clone (as specified by the destination-volume and
   * destination-path parameters) already exists. The existing source file or LUN
   * is overwritten by this operation.
   * If this parameter is set to &quot;false&quot;, the clone is created only if
   * the
   * destination of the clone does not already exist. If the destination already
   * exists, the operation fails. The default value is false.
   * </p>
   * 
   */
  @Input("destination-exists")
  @Type("boolean")
  @Optional
  public void setDestinationExists(Boolean destinationExists) {
    // True lets the clone overwrite an existing destination, so set it only when replacing data is
    // intended.
    this.destinationExists = destinationExists;
  }
  
  public Boolean isDestinationExists() {
    return destinationExists;
  }
  
  public CloneCreateRequest withDestinationExists(Boolean destinationExists) {
    this.destinationExists = destinationExists;
    return this;
  }
  
  /**
   * <p>
   * Filer-view path name of the newly cloned file or LUN (starting with
   * &quot;/vol/vol_name/...&quot;), including the file or LUN name, which
   * cannot end with a &quot;/&quot;.
   * </p>
   * 
   */
  @Input("destination-path")
  @Type("string")
  @Optional
  public void setDestinationPath(String destinationPath) {
    this.destinationPath = destinationPath;
  }
  
  public String getDestinationPath() {
    return destinationPath;
  }
  
  public CloneCreateRequest withDestinationPath(String destinationPath) {
    this.destinationPath = destinationPath;
    return this;
  }
  
  /**
   * <p>
   * Name of the volume containing the destination of the clone. Required if the
   * containing volume of the destination is different from the containing volume
   * of the source.
   * </p>
   * 
   */
  @Input("destination-volume")
  @Type("string")
  @Optional
  public void setDestinationVolume(String destinationVolume) {
    // Needed only when the destination lives on another volume than the source; both must be on
    // the same virtual server.
    this.destinationVolume = destinationVolume;
  }
  
  public String getDestinationVolume() {
    return destinationVolume;
  }
  
  public CloneCreateRequest withDestinationVolume(String destinationVolume) {
    this.destinationVolume = destinationVolume;
    return this;
  }
  
  /**
   * <p>
   * If this parameter is set to &quot;true&quot;, the clone is created even
   * though the source file or LUN is locked. When cloning from a range of
   * blocks, this applies to the blocks specified by the block-range parameter. If
   * this parameter is set to &quot;false&quot;, and if the source file or LUN is
   * locked, the operation fails.
   * </p>
   * <p>
   * The default value is false.
   * </p>
   * 
   */
  @Input("ignore-locks")
  @Type("boolean")
  @Optional
  public void setIgnoreLocks(Boolean ignoreLocks) {
    // With block ranges set, only the locks on the listed blocks are ignored.
    this.ignoreLocks = ignoreLocks;
  }
  
  public Boolean isIgnoreLocks() {
    return ignoreLocks;
  }
  
  public CloneCreateRequest withIgnoreLocks(Boolean ignoreLocks) {
    this.ignoreLocks = ignoreLocks;
    return this;
  }
  
  /**
   * <p>
   * Determines if the clone can succeed if the source file or LUN contains live
   * streams. If this parameter is set to true, the clone of the file or LUN can
   * succeed even if the file or LUN contains live streams. The default value is
   * false.
   * </p>
   * 
   */
  @Input("ignore-streams")
  @Type("boolean")
  @Optional
  public void setIgnoreStreams(Boolean ignoreStreams) {
    this.ignoreStreams = ignoreStreams;
  }
  
  public Boolean isIgnoreStreams() {
    return ignoreStreams;
  }
  
  public CloneCreateRequest withIgnoreStreams(Boolean ignoreStreams) {
    this.ignoreStreams = ignoreStreams;
    return this;
  }
  
  /**
   * <p>
   * Determines if the current snapshot should be locked while the clone creation
   * is in place. If this parameter is set to false, which is the default value,
   * the snapshot is not locked. If this parameter is set to true, the snapshot
   * used for the clone is locked until the clone creation is complete. This API
   * can be used with the leaf information from dump (ndmpcopy backup) command to
   * retrieve data from the relevant ltree.
   * </p>
   * 
   */
  @Input("is-backup")
  @Type("boolean")
  @Optional
  public void setBackup(Boolean backup) {
    this.backup = backup;
  }
  
  public Boolean isBackup() {
    return backup;
  }
  
  public CloneCreateRequest withBackup(Boolean backup) {
    this.backup = backup;
    return this;
  }
  
  /**
   * <p>
   * QoS policy group that the new clone will be assigned to. The default value is
   * no policy group assignment.
   * </p>
   * 
   */
  @Input("qos-policy-group-name")
  @Type("string")
  @Optional
  public void setQosPolicyGroupName(String qosPolicyGroupName) {
    this.qosPolicyGroupName = qosPolicyGroupName;
  }
  
  public String getQosPolicyGroupName() {
    return qosPolicyGroupName;
  }
  
  public CloneCreateRequest withQosPolicyGroupName(String qosPolicyGroupName) {
    this.qosPolicyGroupName = qosPolicyGroupName;
    return this;
  }
  
  /**
   * <p>
   * Snapshot copy name on which the clone operation is to be performed. If this
   * parameter is not provided, a new Snapshot copy of the volume is made and used
   * for the clone operation.
   * </p>
   * 
   */
  @Input("snapshot-name")
  @Type("string")
  @Optional
  public void setSnapshotName(String snapshotName) {
    // Null makes the server take a new Snapshot copy for the clone instead of using an existing
    // one.
    this.snapshotName = snapshotName;
  }
  
  public String getSnapshotName() {
    return snapshotName;
  }
  
  public CloneCreateRequest withSnapshotName(String snapshotName) {
    this.snapshotName = snapshotName;
    return this;
  }
  
  /**
   * <p>
   * Filer-view path name of the source. It can be the volume itself, a file in a
   * volume, or a LUN in a volume.
   * </p>
   * 
   */
  @Input("source-path")
  @Type("string")
  public void setSourcePath(String sourcePath) {
    // Required input; it may name a whole volume, a file, or a LUN.
    this.sourcePath = sourcePath;
  }
  
  public String getSourcePath() {
    return sourcePath;
  }
  
  public CloneCreateRequest withSourcePath(String sourcePath) {
    this.sourcePath = sourcePath;
    return this;
  }
  
  /**
   * <p>
   * If this parameter is set to &quot;true&quot;, the clone has the same space
   * reservation characteristic as the source.
   * <br>
   * The default value is false, if this is not a replicated database (RDB) - like
   * file.
   * </p>
   * <p>
   * With this parameter set to false, in the case of a single file, each
   * of the 4K blocks that have not been changed is shared between the clone and
   * its parent.
   * </p>
   * 
   */
  @Input("space-reserve")
  @Type("boolean")
  @Optional
  public void setSpaceReserve(Boolean spaceReserve) {
    this.spaceReserve = spaceReserve;
  }
  
  public Boolean isSpaceReserve() {
    return spaceReserve;
  }
  
  public CloneCreateRequest withSpaceReserve(Boolean spaceReserve) {
    this.spaceReserve = spaceReserve;
    return this;
  }
  
  /**
   * <p>
   * RDB token UUID to use when cloning a replicated database. If this option is
   * used, a block range transfer will not be used while cloning.
   * </p>
   * 
   */
  @Input("token-uuid")
  @Type("string")
  @Optional
  public void setTokenUuid(String tokenUuid) {
    this.tokenUuid = tokenUuid;
  }
  
  public String getTokenUuid() {
    return tokenUuid;
  }
  
  public CloneCreateRequest withTokenUuid(String tokenUuid) {
    this.tokenUuid = tokenUuid;
    return this;
  }
  
  /**
   * <p>
   * Name of the volume containing the source of the clone. If the source is not
   * located in an initiator home directory, the default is the containing volume
   * for the destination (if supplied) or the containing volume of the
   * destination. This parameter must be supplied when the source is located in an
   * initiator home directory.
   * </p>
   * 
   */
  @Input("volume")
  @Type("string")
  public void setVolume(String volume) {
    this.volume = volume;
  }
  
  public String getVolume() {
    return volume;
  }
  
  public CloneCreateRequest withVolume(String volume) {
    this.volume = volume;
    return this;
  }
  
  // All fourteen fields are compared, and the block range lists are compared element by element in
  // order.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof CloneCreateRequest)) {
      return false;
    } else {
      CloneCreateRequest that = (CloneCreateRequest) obj;
      return new EqualsBuilder().append(this.autodelete, that.autodelete)
        .append(this.blockRanges, that.blockRanges).append(this.destinationExists, that.destinationExists)
        .append(this.destinationPath, that.destinationPath).append(this.destinationVolume, that.destinationVolume)
        .append(this.ignoreLocks, that.ignoreLocks).append(this.ignoreStreams, that.ignoreStreams)
        .append(this.backup, that.backup).append(this.qosPolicyGroupName, that.qosPolicyGroupName)
        .append(this.snapshotName, that.snapshotName).append(this.sourcePath, that.sourcePath)
        .append(this.spaceReserve, that.spaceReserve).append(this.tokenUuid, that.tokenUuid)
        .append(this.volume, that.volume).isEquals();
    }
  }
  
  // Covers the same fields as equals, in the same order; keep the two in step when fields change.
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(autodelete).append(blockRanges).append(destinationExists)
      .append(destinationPath).append(destinationVolume).append(ignoreLocks).append(ignoreStreams).append(backup)
      .append(qosPolicyGroupName).append(snapshotName).append(sourcePath).append(spaceReserve).append(tokenUuid)
      .append(volume).toHashCode();
  }
}
