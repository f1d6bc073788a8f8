/*
 * Flags a cluster whenever isDefaultAdminEnabled returns true; the check takes no options and
 * keeps no state.
 */
package com.soltevo.dfm.collector.security.cluster;

import com.soltevo.dfm.collector.security.ComplianceChecker;
import com.soltevo.ipc.domain.resource.ClusterSecurity;

public class DefaultAdminComplianceChecker implements ComplianceChecker<ClusterSecurity> {
    @Override
    public boolean isNonCompliant(ClusterSecurity clusterSecurity) {
        return clusterSecurity.isDefaultAdminEnabled();
    }
}
