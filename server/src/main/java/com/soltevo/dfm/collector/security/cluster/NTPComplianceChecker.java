/*
 * Flags a cluster with fewer than one NTP server, so a count of zero fails and a single server is
 * enough to pass.
 */
package com.soltevo.dfm.collector.security.cluster;

import com.soltevo.dfm.collector.security.ComplianceChecker;
import com.soltevo.ipc.domain.resource.ClusterSecurity;

public class NTPComplianceChecker implements ComplianceChecker<ClusterSecurity> {

    @Override
    public boolean isNonCompliant(final ClusterSecurity clusterSecurity) {
        return clusterSecurity.getNtpServerCount() < 1;
    }
}
