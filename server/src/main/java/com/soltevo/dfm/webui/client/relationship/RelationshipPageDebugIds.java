/*
 * Debug id names for relationship page widgets, marked with DebugId.
 */
package com.soltevo.dfm.webui.client.relationship;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
public enum RelationshipPageDebugIds {
    SCHEDULE_PREVIEW_PANEL
}
