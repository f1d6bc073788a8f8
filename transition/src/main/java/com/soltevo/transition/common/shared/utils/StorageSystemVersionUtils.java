/*
 * Answers yes/no questions about a StorageSystemVersion: which release line it is on, whether it
 * is at or past a given release, and whether it is on a fixed unsupported list. The cluster checks
 * combine isClustured with the numeric generation, major and minor fields. Four 7Mode checks pair
 * a negated isClustured with an OntapVersion constant, while the other 7Mode checks read numbers
 * alone. Two checks compare version strings. Every public method is static and dereferences its
 * argument, so a null version throws NullPointerException.
 */
package com.soltevo.transition.common.shared.utils;

import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;

import java.util.Arrays;
import java.util.List;

public final class StorageSystemVersionUtils {

    /**
     * Entries are matched with contains, not equality. "8.0 " keeps its trailing space, so it
     * matches only where a space follows "8.0".
     */
    private static final List<String> unsupportedSnapVaultZapiOntapVersions = Arrays.asList("7.3.3", "7.3.4", "7.3.5",
            "8.0.0", "8.0 ", "8.0.1");

    /**
     * Private constructor blocks instantiation, so the class is used only through its static
     * methods.
     */
    private StorageSystemVersionUtils() {

    }

    /**
     * True for any clustered 8.2.x whatever the minor; a system with isClustured false gives false
     * even at 8.2.
     */
    public static boolean isClusterSNRelease(StorageSystemVersion storageSystemVersion) {

        return (storageSystemVersion.isClustured()
                && (storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() == 2));
    }

    /**
     * Exactly 8.2.0 on a clustered system; SN1 and SN2 below follow the same shape with minor 1
     * and 2.
     */
    public static boolean isClusterSN0Release(StorageSystemVersion storageSystemVersion) {

        return (storageSystemVersion.isClustured()
                && (storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() == 2
                        && storageSystemVersion.getMinorVersion() == 0));
    }

    public static boolean isClusterSN1Release(StorageSystemVersion storageSystemVersion) {

        return (storageSystemVersion.isClustured()
                && (storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() == 2
                        && storageSystemVersion.getMinorVersion() == 1));
    }

    public static boolean isClusterSN2Release(StorageSystemVersion storageSystemVersion) {

        return (storageSystemVersion.isClustured()
                && (storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() == 2
                        && storageSystemVersion.getMinorVersion() == 2));
    }

    /**
     * Clustered and at least 8.2: 8.2.0, 8.5.1 and 9.0.0 pass, 8.1.4 fails; the minor number is
     * not read.
     */
    public static boolean isClusterSNorLaterRelease(StorageSystemVersion storageSystemVersion) {

        return (storageSystemVersion.isClustured()
                && ((storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() >= 2)
                        || storageSystemVersion.getGeneration() > 8));
    }

    /**
     * Passes through one of three clauses: 8.2 with minor 1 or more, any 8.x above 8.2, or
     * generation above 8. For 8.3.0 the second clause passes even though minor 0 is below 1, which
     * a bare minor test would reject.
     */
    public static boolean isClusterSN1orLaterRelease(StorageSystemVersion storageSystemVersion) {

        return (storageSystemVersion.isClustured()
                && ((storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() == 2
                        && storageSystemVersion.getMinorVersion() >= 1)
                        || (storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() > 2)
                        || storageSystemVersion.getGeneration() > 8));
    }

    /**
     * Same clauses with threshold 2: 8.2.1 fails; 8.2.2, 8.4.0 and 9.1.0 pass.
     */
    public static boolean isClusterSN2orLaterRelease(StorageSystemVersion storageSystemVersion) {
        return (storageSystemVersion.isClustured()
                && ((storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() == 2
                        && storageSystemVersion.getMinorVersion() >= 2)
                        || (storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() > 2)
                        || storageSystemVersion.getGeneration() > 8));
    }

    /**
     * Threshold 3: 8.2.3 passes, 8.2.2 fails.
     */
    public static boolean isClusterSN3orLaterRelease(StorageSystemVersion storageSystemVersion) {

        return (storageSystemVersion.isClustured()
                && ((storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() == 2
                        && storageSystemVersion.getMinorVersion() >= 3)
                        || (storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() > 2)
                        || storageSystemVersion.getGeneration() > 8));
    }

    public static boolean isClusterFSRelease(StorageSystemVersion storageSystemVersion) {

        return (storageSystemVersion.isClustured()
                && (storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() == 3));
    }

    /**
     * Exactly 8.3.0 on a clustered system; FS1 below checks minor 1.
     */
    public static boolean isClusterFS0Release(StorageSystemVersion storageSystemVersion) {

        return (storageSystemVersion.isClustured()
                && (storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() == 3
                        && storageSystemVersion.getMinorVersion() == 0));
    }

    public static boolean isClusterFS1Release(StorageSystemVersion storageSystemVersion) {

        return (storageSystemVersion.isClustured()
                && (storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() == 3
                        && storageSystemVersion.getMinorVersion() == 1));
    }

    /**
     * Clustered at 8.3 or above, including every generation after 8.
     */
    public static boolean isClusterFSorLaterRelease(StorageSystemVersion storageSystemVersion) {

        return (storageSystemVersion.isClustured()
                && ((storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() >= 3)
                        || storageSystemVersion.getGeneration() > 8));
    }
    
    /**
     * Only the generation is compared, so clustered 9.x and 10.x pass and 8.x fails.
     */
    public static boolean isClusterLBorLaterRelease(StorageSystemVersion storageSystemVersion) {

        return (storageSystemVersion.isClustured()
                && storageSystemVersion.getGeneration() >= 9);
    }

    /**
     * 8.3 with minor 1 or more, any 8.x above 8.3, or generation above 8: 8.3.0 fails, 8.4.0
     * passes.
     */
    public static boolean isClusterFS1orLaterRelease(StorageSystemVersion storageSystemVersion) {

        return (storageSystemVersion.isClustured()
                && ((storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() == 3
                        && storageSystemVersion.getMinorVersion() >= 1)
                        || (storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() > 3)
                        || storageSystemVersion.getGeneration() > 8));
    }

    /**
     * As above with threshold 2: 8.3.1 fails, 8.3.2 passes.
     */
    public static boolean isClusterFS2orLaterRelease(StorageSystemVersion storageSystemVersion) {

        return (storageSystemVersion.isClustured()
                && ((storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() == 3
                        && storageSystemVersion.getMinorVersion() >= 2)
                        || (storageSystemVersion.getGeneration() == 8 && storageSystemVersion.getMajorVersion() > 3)
                        || storageSystemVersion.getGeneration() > 8));
    }

    /**
     * Works on the string from getGenerationMajorMinorPatchVersion and ignores isClustured. It
     * passes on an exact "8.3.2" or "8.3.2P1", or on a string beginning "8.3.2D" or "8.3.2P1D". So
     * "8.3.2P1D4" passes by prefix, while "8.3.2P2" and "8.3.2P10" fail. A null string gets past
     * the list check but throws NullPointerException at startsWith.
     */
    public static boolean isFS2AndLessThanP2Release(StorageSystemVersion storageSystemVersion) {

        List<String> fs2VersionsLessThanP2 = Arrays.asList("8.3.2", "8.3.2P1");
        List<String> fs2DPatchVersionsLessThanP2 = Arrays.asList("8.3.2D", "8.3.2P1D");
        String clusterOntapVersion = storageSystemVersion.getGenerationMajorMinorPatchVersion();
        boolean versionsLessThanP2 = false;
        if (fs2VersionsLessThanP2.contains(clusterOntapVersion)) {
            versionsLessThanP2 = true;
        }
        if (!versionsLessThanP2) {
            for (String dPatchVersion : fs2DPatchVersionsLessThanP2) {
                if (clusterOntapVersion.startsWith(dPatchVersion)) {
                    versionsLessThanP2 = true;
                    break;
                }
            }
        }
        return versionsLessThanP2;
    }

    /**
     * Needs isClustured false and getOntapVersion equal to SIERRANEVADA; a null OntapVersion
     * throws NullPointerException. The RR, BR and IC checks differ only in the constant.
     */
    public static boolean is7ModeSNRelease(StorageSystemVersion storageSystemVersion) {

        return ((!storageSystemVersion.isClustured())
                && (storageSystemVersion.getOntapVersion().equals(OntapVersion.SIERRANEVADA)));
    }

    public static boolean is7ModeRRRelease(StorageSystemVersion storageSystemVersion) {

        return ((!storageSystemVersion.isClustured())
                && (storageSystemVersion.getOntapVersion().equals(OntapVersion.ROLLINGROCK)));
    }

    public static boolean is7ModeBRRelease(StorageSystemVersion storageSystemVersion) {

        return ((!storageSystemVersion.isClustured())
                && (storageSystemVersion.getOntapVersion().equals(OntapVersion.BOILERMAKER)));
    }

    public static boolean is7ModeICRelease(StorageSystemVersion storageSystemVersion) {

        return ((!storageSystemVersion.isClustured())
                && (storageSystemVersion.getOntapVersion().equals(OntapVersion.IRONCITY)));
    }

    /**
     * Reads only the separate ontap major/minor pair, ignoring isClustured and the generation
     * fields; true only for major 1 with minor 21.
     */
    public static boolean is7ModeSN1Release(StorageSystemVersion storageSystemVersion) {

        return ((storageSystemVersion.getOntapMajorVersion() == 1) && (storageSystemVersion.getOntapMinorVersion()) == 21);
    }

    /**
     * Major must be exactly 1 with minor 21 or more, so 1.25 passes while 2.0 fails.
     */
    public static boolean is7ModeSN1orLaterRelease(StorageSystemVersion storageSystemVersion) {
        return ((storageSystemVersion.getOntapMajorVersion() == 1)
                && (storageSystemVersion.getOntapMinorVersion() >= 21));

    }

    /**
     * Reads generation, major and minor, widened to long, and never isClustured. With the same
     * clauses as the cluster SN3 check, 8.2.3, 8.3.0 and 9.0.0 pass, and 8.2.2 fails.
     */
    public static boolean is7ModeSN3orLaterRelease(StorageSystemVersion storageSystemVersion) {

        long generation = storageSystemVersion.getGeneration();
        long majorVersion = storageSystemVersion.getMajorVersion();
        long minorVersion = storageSystemVersion.getMinorVersion();
        if ((generation > 8) || ((generation == 8) && (majorVersion > 2))
                || ((generation == 8) && (majorVersion == 2) && (minorVersion >= 3))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stops at the first listed substring found in the version string. A string that
     * TransitionStringUtils.isEmpty reports as empty counts as unsupported. Example: a string
     * containing "8.0.1P3" matches "8.0.1" and returns true, while one holding "8.2.1" returns
     * false.
     */
    public static boolean isUnsupportedSnapVaultZapiOntapVersion(StorageSystemVersion storageSystemVersion) {
        String systemVersion = storageSystemVersion.getVersion();
        boolean isUnsupported = false;
        if (!TransitionStringUtils.isEmpty(systemVersion)) {

            for (String version : unsupportedSnapVaultZapiOntapVersions) {
                if (systemVersion.contains(version)) {
                    isUnsupported = true;
                    break;
                }
            }
        } else {
            isUnsupported = true;
        }

        return isUnsupported;
    }

}
