/*
 * Enumerates three cluster states: normal, failed over and taken over.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum ClusterStateInMetroCluster {
    NORMAL, FAILED_OVER, TAKEN_OVER
}
