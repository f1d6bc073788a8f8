package com.soltevo.transition.common.util.ontap;

import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;

/**
 * The SAN objects (LUNs, igroups) of a 7-Mode system.
 */
public class OnTapSan7ModeOps {

    private final transient ZapiRunner7Mode zapiRunner;

    public OnTapSan7ModeOps(ZapiRunner7Mode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public ZapiRunner7Mode getZapiRunner() {
        return zapiRunner;
    }
}
