package com.soltevo.transition.common.cft.utils.version;

import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;

/**
 * Determines if a given cluster-mode version is supported for copy-free transition.
 */
public final class OnTapCftCModeVersionUtil {

	private OnTapCftCModeVersionUtil() {
	}

	/**
	 * Returns true if the version check is skipped or the given StorageSystemVersion is an
	 * FS2 or later cluster release.
	 */
	public static boolean isSupportedCModeVersion(StorageSystemVersion osVersion) {
		boolean supported = false;
		if (TransitionEnvironmentProperties.getInstance().isCftProjectClusterModeVersionCheckSkipped()) {
			supported = true;
		} else if (StorageSystemVersionUtils.isClusterFS2orLaterRelease(osVersion)) {
			supported = true;
		}
		return supported;
	}
	
	/**
	 * Delegates unchanged so callers in this package need not depend on StorageSystemVersionUtils.
	 */
	public static boolean isFS2AndLessThanP2Release(StorageSystemVersion osVersion) {
		return StorageSystemVersionUtils.isFS2AndLessThanP2Release(osVersion);
	}

	public static boolean isClusterLBorLaterRelease(StorageSystemVersion osVersion) {
		return StorageSystemVersionUtils.isClusterLBorLaterRelease(osVersion);
	}

	public static String getSupportedCModeVersionsString() {
		return "See the NetApp Interoperability Matrix Tool for the supported versions of clustered Data ONTAP.";
	}

}
