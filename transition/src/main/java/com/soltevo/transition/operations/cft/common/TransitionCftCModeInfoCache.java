/*
 * Holds the project and the cluster name for a CFT cluster project. The name is read once from the
 * cluster, through the operations cache's cluster ops, when the object is constructed.
 */
package com.soltevo.transition.operations.cft.common;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.exception.TransitionSessionException;

public class TransitionCftCModeInfoCache {
    private transient TransitionCFTProject cftProject;
    private transient String clusterName;

    public TransitionCftCModeInfoCache(TransitionCFTProject cftProject, TransitionCftOperationsInfoCache projectCache)
            throws CredentialBankException, ZapiExecutionException, TransitionSessionException {
        this.cftProject = cftProject;
        // Fetch Cluster name from Cluster
        if (cftProject.getClusterInfo() != null) {
            this.clusterName = projectCache.getCftOnTapCDotOps().getOnTapCDotOps().getOnTapGenericCModeOps()
                    .getClusterName();
        }
    }

    public TransitionCFTProject getCftProject() {
        return cftProject;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }
}
