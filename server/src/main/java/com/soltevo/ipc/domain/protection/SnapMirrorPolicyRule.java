/*
 * Element subtype for one rule of a SnapMirror policy, linked to its policy only through
 * snapMirrorPolicyId and carrying a keep count, a label and two flags. The constructors fix the
 * element type to SNAP_MIRROR_POLICY_RULE, and setters return this for chaining.
 */
package com.soltevo.ipc.domain.protection;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;

public class SnapMirrorPolicyRule extends Element {
  /**
   * A plain id rather than an object reference, so a rule can be built without loading its policy.
   */
  private Long snapMirrorPolicyId;
  /**
   * keep is a boxed Long with no range check, so null or negative values are stored as given.
   */
  private Long keep;
  /**
   * Boolean wrappers; null stays distinct from false.
   */
  private Boolean preserve;
  private String snapMirrorLabel;
  private Boolean warn;

  protected SnapMirrorPolicyRule() {
    super(ElementType.SNAP_MIRROR_POLICY_RULE);
  }

  public SnapMirrorPolicyRule(long objId, String resourceKey, long clusterId,
                              ObjState objState) {
    super(ElementType.SNAP_MIRROR_POLICY_RULE, objId, null, resourceKey, 0L,
            clusterId, objState);
  }

  public Long getSnapMirrorPolicyId() {
    return snapMirrorPolicyId;
  }

  public SnapMirrorPolicyRule setSnapMirrorPolicyId(Long
                                                            snapMirrorPolicyId) {
    this.snapMirrorPolicyId = snapMirrorPolicyId;
    return this;
  }

  public Long getKeep() {
    return keep;
  }

  public SnapMirrorPolicyRule setKeep(Long keep) {
    this.keep = keep;
    return this;
  }

  public Boolean getPreserve() {
    return preserve;
  }

  public SnapMirrorPolicyRule setPreserve(Boolean preserve) {
    this.preserve = preserve;
    return this;
  }

  public String getSnapMirrorLabel() {
    return snapMirrorLabel;
  }

  public SnapMirrorPolicyRule setSnapMirrorLabel(String snapMirrorLabel) {
    this.snapMirrorLabel = snapMirrorLabel;
    return this;
  }

  public Boolean getWarn() {
    return warn;
  }

  public SnapMirrorPolicyRule setWarn(Boolean warn) {
    this.warn = warn;
    return this;
  }
}
