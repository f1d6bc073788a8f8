package com.soltevo.dfm.webui.client.relationship.svm;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * Debug ids used in the SVM Relationship pages.
 *
 *
 */
@DebugId
public enum SvmRelationshipPageDebugIds {
  /**
   * The toString of each constant is used as a debug id, so renaming a constant changes the id.
   */
  SVM_RELATIONSHIP_PAGE, SVM_RELATIONSHIP_GRID_PANEL
}
