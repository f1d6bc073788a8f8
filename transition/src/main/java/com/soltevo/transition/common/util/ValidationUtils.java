package com.soltevo.transition.common.util;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.regex.Pattern;

/**
 * Checks of the names given for a session's systems.
 */
public final class ValidationUtils {

    /** An SVM name: at most 47 characters, letters, digits, '_', '-' and '.', first a letter or '_'. */
    private static final Pattern VSERVER_NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_.-]{0,46}");

    /** A cluster volume name: at most 203 characters, letters, digits and '_', first a letter or '_'. */
    private static final Pattern CMODE_VOLUME_NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]{0,202}");

    private ValidationUtils() {
    }

    /**
     * @param message where why the name cannot be an SVM's is written
     * @return true if the name can be that of a new SVM
     */
    public static boolean validateVserverName(final String name, final StringBuffer message) {
        if (name == null || !VSERVER_NAME.matcher(name).matches()) {
            message.append("The SVM name '").append(name).append("' is not valid: it must begin with a letter or '_',")
                    .append(" have at most 47 characters, and hold only letters, digits, '_', '-' and '.'.");
            return false;
        }
        return true;
    }

    /**
     * @param message where why the name cannot be a cluster volume's is written
     * @return true if the name can be that of a new cluster volume
     */
    public static boolean validateCmodeVolumeName(final String name, final StringBuffer message) {
        if (name == null || !CMODE_VOLUME_NAME.matcher(name).matches()) {
            message.append("The volume name '").append(name).append("' is not valid: it must begin with a letter or")
                    .append(" '_', have at most 203 characters, and hold only letters, digits and '_'.");
            return false;
        }
        return true;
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
