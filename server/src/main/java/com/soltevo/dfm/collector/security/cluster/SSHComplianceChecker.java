/*
 * Flags a cluster as non-compliant whenever its security record reports SSH as not secured, by
 * negating that flag.
 */
package com.soltevo.dfm.collector.security.cluster;

import com.soltevo.dfm.collector.security.ComplianceChecker;
import com.soltevo.ipc.domain.resource.ClusterSecurity;

public class SSHComplianceChecker implements ComplianceChecker<ClusterSecurity> {

    @Override
    public boolean isNonCompliant(ClusterSecurity clusterSecurity) {
        return !clusterSecurity.isSshSecured();
    }
}
