/*
 * Decides whether a cluster-mode platform name qualifies for copy-free transition. It does so
 * either because an environment setting disables the check or because the name equals one entry of
 * the nested CFTSupportedPlatforms enum. The message getter returns fixed text rather than the
 * enum's list.
 */
package com.soltevo.transition.common.cft.utils.platform;

import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.shared.utils.CommonSharedStringUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * Determines if a given cluster-mode platform is supported for copy-free transition.
 */
public final class OnTapCftCModePlatformUtil {

	private OnTapCftCModePlatformUtil(){
		
	}

	/**
	 * Returns true if the platform check is skipped or the given platform string is in the
	 * list of supported cluster-mode platforms.
	 */
	public static boolean isSupportedCModePlatform(String platform) {
		boolean supported = false;
		// When the skip flag is set, any string, including null, is reported as supported.
		if (TransitionEnvironmentProperties.getInstance().isCftProjectClusterModePlatformCheckSkipped()) {
			supported = true;
		} else {
			supported = CFTSupportedPlatforms.containsValue(platform);
		}
		return supported;
	}

	public static String getSupportedCModePlatformsString() {
		return "See the NetApp Interoperability Matrix Tool for the platforms supported for Copy-Free Transition.";
	}

    enum CFTSupportedPlatforms {
        FAS8020("FAS8020"),
        AFF8020("AFF8020"),
        FAS8040("FAS8040"),
        AFF8040("AFF8040"),
        FAS8060("FAS8060"),
        AFF8060("AFF8060"),
        FAS8080("FAS8080"),
        AFF8080("AFF8080");

        private final String platform;

        public String getPlatform() {
            return platform;
        }

        private CFTSupportedPlatforms(String platform) {
            this.platform = platform;
        }
        /**
         * Scans every constant with case-sensitive equals, so "fas8020" or null returns false.
         */
        public static boolean containsValue(String platformString) {
            boolean valueExists = false;
            for (CFTSupportedPlatforms platform : CFTSupportedPlatforms.values()) {
                if (platform.getPlatform().equals(platformString)) {
                    valueExists = true;
                    break;
                }
            }
            return valueExists;
        }
        /**
         * Collects the platform strings in declaration order and joins them with ',' through the
         * shared string utility.
         */
        public static String getCommaSeparatedValues(){
            List<String> platformList = new ArrayList<String>();
            for (CFTSupportedPlatforms platform : CFTSupportedPlatforms.values()) {
                    platformList.add(platform.getPlatform());
            }
            return CommonSharedStringUtils.getStringFromCollection(platformList, ',');
        }
    }
	
}
