package com.soltevo.transition.common.util.ontap;

import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;

/**
 * The mirror (SnapMirror) objects of a 7-Mode system.
 */
public class OnTapDpg7ModeOps {

    private final transient ZapiRunner7Mode zapiRunner;

    public OnTapDpg7ModeOps(ZapiRunner7Mode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public ZapiRunner7Mode getZapiRunner() {
        return zapiRunner;
    }
}
