/*
 * Lifts the per-SVM checks to the cluster: the cluster fails if any of its SVMs fails
 * SVMComplianceChecker. A new SVM checker is built on each call from the stored OptionManager, and
 * a cluster with no SVMs is compliant.
 */
package com.soltevo.dfm.collector.security.cluster;

import com.soltevo.dfm.collector.security.ComplianceChecker;
import com.soltevo.dfm.collector.security.svm.SVMComplianceChecker;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.domain.resource.ClusterSecurity;

public class ClusterSVMComplianceChecker implements ComplianceChecker<ClusterSecurity> {

    private OptionManager optionManager;

    public ClusterSVMComplianceChecker(final OptionManager optionManager) {
        this.optionManager = optionManager;
    }

    @Override
    public boolean isNonCompliant(final ClusterSecurity clusterSecurity) {
        final SVMComplianceChecker svmComplianceChecker = new SVMComplianceChecker(optionManager);
        return clusterSecurity.getSvms().stream().anyMatch(a -> svmComplianceChecker.checkForNonCompliance(a));
    }
}
