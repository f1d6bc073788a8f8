/*
 * Overall state that setHealthStatus derives for synchronous relationships, stored by name.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum SnapMirrorRelationshipOverallStatus {
  NORMAL,
  WARNING,
  ERROR,
}
