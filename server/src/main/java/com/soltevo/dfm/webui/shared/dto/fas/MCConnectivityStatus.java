/*
 * Lists the four connectivity states a MetroCluster connectivity summary can hold.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum MCConnectivityStatus {
    OPTIMIZED,
    RISK,
    IMPACTED,
    FAILOVER
}
