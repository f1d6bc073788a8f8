/*
 * Three data-server settings used by both MetroCluster summaries: NONE, LOCAL, REMOTE.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum MCDataServer {
    NONE, LOCAL, REMOTE
}
