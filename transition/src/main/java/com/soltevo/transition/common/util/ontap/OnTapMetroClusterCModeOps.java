/*
 * Tells whether a cluster runs as a MetroCluster by sending one MetroCluster get call through the
 * runner and checking the local configuration state in the reply. Nothing but the runner is kept,
 * so each call asks the cluster again.
 */
package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.metrocluster.MetroclusterGetRequest;
import com.soltevo.ontap.api.metrocluster.MetroclusterInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

/**
 * The MetroCluster configuration of a cluster.
 */
public class OnTapMetroClusterCModeOps {

    private static final String CONFIGURED = "configured";

    private final transient ZapiRunnerCMode zapiRunner;

    public OnTapMetroClusterCModeOps(final ZapiRunnerCMode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    /**
     * @return whether the cluster's local MetroCluster configuration is configured
     */
    public boolean isMetroCluster() throws CredentialBankException, ZapiExecutionException {
        final MetroclusterInfo metrocluster = zapiRunner.executeZapi(new MetroclusterGetRequest()).getAttributes();
        // A reply without attributes counts as not a MetroCluster, and the state must equal
        // "configured" exactly, so any other state gives false.
        return metrocluster != null && CONFIGURED.equals(metrocluster.getLocalConfigurationState());
    }
}
