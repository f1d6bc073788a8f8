/*
 * Converts the stored expiry status with CertificateExpiryStatus.fromValue and flags the cluster
 * only when the result is EXPIRED; any other status is compliant.
 */
package com.soltevo.dfm.collector.security.cluster;

import com.soltevo.dfm.collector.security.ComplianceChecker;
import com.soltevo.dfm.entity.inventory.ontap.fas.CertificateExpiryStatus;
import com.soltevo.ipc.domain.resource.ClusterSecurity;

public class ClusterCertificateComplianceChecker implements ComplianceChecker<ClusterSecurity> {

    @Override
    public boolean isNonCompliant(final ClusterSecurity clusterSecurity) {
        // Non-compliant when the cluster certificate has expired
        return CertificateExpiryStatus.fromValue(clusterSecurity.getCertificateExpiryStatus()) == CertificateExpiryStatus.EXPIRED;
    }
}
