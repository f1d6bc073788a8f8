/*
 * Reads the license list once, in the constructor, into a set of package names. Every later query
 * is a lookup in that set, so a license added on the system afterwards is not seen until a new
 * wrapper is built.
 */
package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.licensev2.LicenseV2StatusInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The license packages in force on a 7-Mode system, as read once from its license list.
 */
public class LicenseInfoWrapper {

    private static final String SYNCMIRROR_LOCAL_PACKAGE = "syncmirror_local";

    private static final String CLUSTER_PACKAGE = "cf";

    private static final String CLUSTER_REMOTE_PACKAGE = "cf_remote";

    private final Set<String> licensedPackages = new HashSet<String>();

    public LicenseInfoWrapper(final List<LicenseV2StatusInfo> statuses) {
        // A null list gives an empty set, so every query returns false.
        if (statuses != null) {
            for (final LicenseV2StatusInfo status : statuses) {
                // Skips entries without a package and entries whose method is "none"; a package
                // listed twice is kept once.
                if (status.getZapiPackage() != null && !"none".equals(status.getMethod())) {
                    licensedPackages.add(status.getZapiPackage());
                }
            }
        }
    }

    /**
     * An exact, case-sensitive match on the package name.
     */
    public boolean isLicensePresent(final String licensePackage) {
        return licensedPackages.contains(licensePackage);
    }

    public boolean isSyncMirrorLocalLicensePresent() {
        return isLicensePresent(SYNCMIRROR_LOCAL_PACKAGE);
    }

    public boolean isClusterLicensePresent() {
        return isLicensePresent(CLUSTER_PACKAGE);
    }

    public boolean isClusterRemoteLicensePresent() {
        return isLicensePresent(CLUSTER_REMOTE_PACKAGE);
    }
}
