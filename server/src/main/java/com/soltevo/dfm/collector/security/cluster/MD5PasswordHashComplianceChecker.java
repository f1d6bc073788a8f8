/*
 * Flags a cluster whenever isMd5PasswordHashUsed returns true, so MD5 password hashing in use is
 * non-compliant.
 */
package com.soltevo.dfm.collector.security.cluster;

import com.soltevo.dfm.collector.security.ComplianceChecker;
import com.soltevo.ipc.domain.resource.ClusterSecurity;

public class MD5PasswordHashComplianceChecker implements ComplianceChecker<ClusterSecurity> {

    @Override
    public boolean isNonCompliant(ClusterSecurity clusterSecurity) {
        return clusterSecurity.isMd5PasswordHashUsed();
    }
}
