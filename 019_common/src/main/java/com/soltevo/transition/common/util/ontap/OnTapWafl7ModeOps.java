package com.soltevo.transition.common.util.ontap;

import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;

/**
 * The file-system objects (aggregates, volumes, qtrees) of a 7-Mode system.
 */
public class OnTapWafl7ModeOps {

    private final transient ZapiRunner7Mode zapiRunner;

    public OnTapWafl7ModeOps(ZapiRunner7Mode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public ZapiRunner7Mode getZapiRunner() {
        return zapiRunner;
    }
}
