package com.soltevo.transition.common.util.ontap;

import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;

/**
 * The mirror (SnapMirror) objects of a cluster.
 */
public class OnTapDpgCModeOps {

    private final transient ZapiRunnerCMode zapiRunner;

    public OnTapDpgCModeOps(ZapiRunnerCMode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public ZapiRunnerCMode getZapiRunner() {
        return zapiRunner;
    }
}
