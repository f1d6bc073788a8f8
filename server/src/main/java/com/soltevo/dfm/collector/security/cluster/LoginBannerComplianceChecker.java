/*
 * Flags a cluster that has no login banner configured; a configured banner is the only way to
 * pass.
 */
package com.soltevo.dfm.collector.security.cluster;

import com.soltevo.dfm.collector.security.ComplianceChecker;
import com.soltevo.ipc.domain.resource.ClusterSecurity;

public class LoginBannerComplianceChecker implements ComplianceChecker<ClusterSecurity> {

    @Override
    public boolean isNonCompliant(final ClusterSecurity clusterSecurity) {
        return !clusterSecurity.isLoginBannerConfigured();
    }
}
