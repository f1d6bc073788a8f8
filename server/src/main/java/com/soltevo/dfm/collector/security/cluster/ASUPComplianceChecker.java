/*
 * Flags a cluster only when ASUP is enabled and HTTPS is not configured for it; ASUP disabled, or
 * enabled with HTTPS, is compliant.
 */
package com.soltevo.dfm.collector.security.cluster;

import com.soltevo.dfm.collector.security.ComplianceChecker;
import com.soltevo.ipc.domain.resource.ClusterSecurity;

public class ASUPComplianceChecker
        implements ComplianceChecker<ClusterSecurity> {

    @Override
    public boolean isNonCompliant(ClusterSecurity clusterSecurity) {
        // Starts as non-compliant so that only the two branches below can clear it.
        boolean isNonCompliant = true;
        if (clusterSecurity.isAsupEnabled()) {
            // Checking ASUP for https support
            if (clusterSecurity.isAsupHttpsConfigured()) {
                isNonCompliant = false;
            }
        } else {
            isNonCompliant = false; // Disabling ASUP is compliant
        }
        return isNonCompliant;
    }
}
