/*
 * Element subtype holding the settings of a SnapMirror policy: owning vserver id, name, comment,
 * three flags, retry and retention counts, and restart, priority and type strings. The
 * constructors fix the element type to SNAP_MIRROR_POLICY and use the same argument layout as the
 * sibling element classes. Setters return this for chaining.
 */
package com.soltevo.ipc.domain.protection;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;

public class SnapMirrorPolicy extends Element {
  private Long vserverId;
  private String name;
  private String comment;

  /**
   * Boolean wrappers, so null stays distinct from false, and unboxing an unset flag throws
   * NullPointerException.
   */
  private Boolean createSnapshot;
  private Boolean ignoreAccessTime;
  private Boolean isNetworkCompressionEnabled;

  /**
   * restart, transferPriority and type are free-form strings; no allowed values are checked here.
   */
  private String restart;
  /**
   * Counts are boxed Long and are not validated, so zero, negative or null values pass through
   * unchanged.
   */
  private Long totalKeep;
  private String transferPriority;
  private Long tries;
  private String type;

  protected SnapMirrorPolicy() {
    super(ElementType.SNAP_MIRROR_POLICY);
  }

  public SnapMirrorPolicy(long objId, String resourceKey, long clusterId,
                          ObjState objState) {
    // As in the other element classes, null and 0L fill the third and fifth Element parameters.
    super(ElementType.SNAP_MIRROR_POLICY, objId, null,
            resourceKey, 0L, clusterId, objState);
  }

  public Long getVserverId() {
    return vserverId;
  }

  public SnapMirrorPolicy setVserverId(Long vserverId) {
    this.vserverId = vserverId;
    return this;
  }

  /**
   * Overrides Element's getName to return this class's own field, so setName here controls the
   * name callers see even through an Element reference.
   */
  @Override
  public String getName() {
    return name;
  }

  public SnapMirrorPolicy setName(String name) {
    this.name = name;
    return this;
  }

  public String getComment() {
    return comment;
  }

  public SnapMirrorPolicy setComment(String comment) {
    this.comment = comment;
    return this;
  }

  public Boolean getCreateSnapshot() {
    return createSnapshot;
  }

  public SnapMirrorPolicy setCreateSnapshot(Boolean createSnapshot) {
    this.createSnapshot = createSnapshot;
    return this;
  }

  public Boolean getIgnoreAccessTime() {
    return ignoreAccessTime;
  }

  public SnapMirrorPolicy setIgnoreAccessTime(Boolean ignoreAccessTime) {
    this.ignoreAccessTime = ignoreAccessTime;
    return this;
  }

  public Boolean getIsNetworkCompressionEnabled() {
    return isNetworkCompressionEnabled;
  }

  public SnapMirrorPolicy setIsNetworkCompressionEnabled(Boolean
                                                                 isNetworkCompressionEnabled) {
    this.isNetworkCompressionEnabled = isNetworkCompressionEnabled;
    return this;
  }

  public String getRestart() {
    return restart;
  }

  public SnapMirrorPolicy setRestart(String restart) {
    this.restart = restart;
    return this;
  }

  public Long getTotalKeep() {
    return totalKeep;
  }

  public SnapMirrorPolicy setTotalKeep(Long totalKeep) {
    this.totalKeep = totalKeep;
    return this;
  }

  public String getTransferPriority() {
    return transferPriority;
  }

  public SnapMirrorPolicy setTransferPriority(String transferPriority) {
    this.transferPriority = transferPriority;
    return this;
  }

  public Long getTries() {
    return tries;
  }

  public SnapMirrorPolicy setTries(Long tries) {
    this.tries = tries;
    return this;
  }

  public String getType() {
    return type;
  }

  public SnapMirrorPolicy setType(String type) {
    this.type = type;
    return this;
  }
}
