/*
 * Checks whether a 7-Mode volume holds LUNs by listing the LUNs that the runner's vFiler reports
 * for that volume name and matching their paths. The runner is set at construction and handed back
 * unchanged by its getter.
 */
package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.lun.LunInfo;
import com.soltevo.ontap.api.lun.LunListInfoResponse;
import com.soltevo.ontap.api.lun.LunListInfoRequest;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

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

    /**
     * @return whether the vFiler's volume of that name holds a LUN
     */
    public boolean doesVolumeContainLun(final String volumeName) throws CredentialBankException, ZapiExecutionException {
        final LunListInfoResponse luns = zapiRunner.executeVfilerizedZapi(new LunListInfoRequest().withVolumeName(volumeName));
        if (luns.getLuns() != null) {
            for (final LunInfo lun : luns.getLuns()) {
                // Only paths under /vol/<name>/ count, and the trailing slash keeps volume "vol1"
                // from matching a LUN at /vol/vol10/lun0. Entries with no path, or a null LUN
                // list, lead to false.
                if (lun.getPath() != null && lun.getPath().startsWith("/vol/" + volumeName + "/")) {
                    return true;
                }
            }
        }
        return false;
    }
}
