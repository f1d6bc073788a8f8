/*
 * Debug ids for the job page and its grid panel, passed to ensureDebugId.
 */
package com.soltevo.dfm.webui.client.jobs;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
public enum JobPageDebugIds {
    JOB_PANEL,
    JOB_GRID_PANEL
}
