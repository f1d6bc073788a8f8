/*
 * Flags a cluster only when peer encryption is explicitly false; a null value counts as compliant.
 */
package com.soltevo.dfm.collector.security.cluster;

import com.soltevo.dfm.collector.security.ComplianceChecker;
import com.soltevo.ipc.domain.resource.ClusterSecurity;

public class ClusterPeerComplianceChecker implements ComplianceChecker<ClusterSecurity> {

    @Override
    public boolean isNonCompliant(ClusterSecurity clusterSecurity) {
        return Boolean.FALSE.equals(clusterSecurity.isClusterPeerEncrypted());
    }
}
