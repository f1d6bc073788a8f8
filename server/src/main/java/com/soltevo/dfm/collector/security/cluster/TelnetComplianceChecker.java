/*
 * Flags a cluster as non-compliant exactly when its security record reports Telnet as enabled,
 * returning that flag unchanged.
 */
package com.soltevo.dfm.collector.security.cluster;

import com.soltevo.dfm.collector.security.ComplianceChecker;
import com.soltevo.ipc.domain.resource.ClusterSecurity;

public class TelnetComplianceChecker implements ComplianceChecker<ClusterSecurity> {

    @Override
    public boolean isNonCompliant(ClusterSecurity clusterSecurity) {
        return clusterSecurity.isTelnetEnabled();
    }
}
