package com.soltevo.transition.common.util.ontap;

import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;

/**
 * The protocol configuration (NFS, CIFS, name services) of a 7-Mode system.
 */
public class OnTapScon7ModeOps {

    private final transient ZapiRunner7Mode zapiRunner;

    public OnTapScon7ModeOps(ZapiRunner7Mode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public ZapiRunner7Mode getZapiRunner() {
        return zapiRunner;
    }
}
