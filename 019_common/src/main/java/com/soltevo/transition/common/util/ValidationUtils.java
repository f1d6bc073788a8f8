package com.soltevo.transition.common.util;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

/**
 * Checks of the names given for a session's systems.
 */
public final class ValidationUtils {

    private ValidationUtils() {
    }

    /**
     * A vFiler can be the source of a session when it is running and, but for a secondary session
     * (whose volumes are mirror destinations), its root volume is online.
     *
     * @param message where why it cannot is written
     * @param warning where remarks that do not stop it are written (may be null)
     */
    public static boolean validateVfilerStatus(final OnTapGeneric7ModeOps ops, final String vfilerName,
            final String sessionType, final StringBuffer message, final StringBuffer warning)
            throws CredentialBankException, ZapiExecutionException {
        final String status = ops.getVfilerStatus(vfilerName);
        if (!"running".equals(status)) {
            message.append("vFiler ").append(vfilerName).append(" is ").append(status).append(", not running.");
            return false;
        }
        if (!"secondary".equals(sessionType) && !ops.isVfilerRootVolumeOnline(vfilerName)) {
            message.append("The root volume of vFiler ").append(vfilerName).append(" is not online.");
            return false;
        }
        return true;
    }
}
