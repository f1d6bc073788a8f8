/*
 * Lag state held in SnapMirrorRelationship.lagStatus, stored by constant name.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum SnapMirrorRelationshipLagStatus {
  NORMAL,
  WARNING,
  ERROR,
  NOT_APPLICABLE,
}
