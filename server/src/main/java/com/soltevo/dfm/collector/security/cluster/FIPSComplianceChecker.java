/*
 * Flags a cluster whose SSL FIPS setting is off; only isSslFipsEnabled returning true makes it
 * compliant.
 */
package com.soltevo.dfm.collector.security.cluster;

import com.soltevo.dfm.collector.security.ComplianceChecker;
import com.soltevo.ipc.domain.resource.ClusterSecurity;

public class FIPSComplianceChecker implements ComplianceChecker<ClusterSecurity> {

    @Override
    public boolean isNonCompliant(final ClusterSecurity clusterSecurity) {
        return !clusterSecurity.isSslFipsEnabled();
    }
}
