package com.soltevo.transition.operations.util.nfs;

import com.soltevo.transition.common.shared.utils.StorageSystemVersion;

/**
 * Texts shared by the NFS operations' messages.
 */
public final class NfsUtils {

    private static final String NFS_MANAGEMENT_GUIDE = "File Access Management Guide for NFS";

    private NfsUtils() {
    }

    /**
     * The title of the cluster's NFS management guide for the release of that version, for the
     * corrective actions of the NFS messages; the bare title when the version is unknown.
     */
    public static String getManagementGuideNFS(final StorageSystemVersion version) {
        if (version == null) {
            return NFS_MANAGEMENT_GUIDE;
        }
        return NFS_MANAGEMENT_GUIDE + " (release " + version.getGeneration() + "." + version.getMajorVersion() + ")";
    }
}
