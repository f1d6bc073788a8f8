package com.soltevo.transition.common.util.ontap;

import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;

/**
 * The protocol configuration (NFS, CIFS, name services) of a cluster's SVMs.
 */
public class OnTapSconCModeOps {

    private final transient ZapiRunnerCMode zapiRunner;

    public OnTapSconCModeOps(ZapiRunnerCMode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public ZapiRunnerCMode getZapiRunner() {
        return zapiRunner;
    }
}
