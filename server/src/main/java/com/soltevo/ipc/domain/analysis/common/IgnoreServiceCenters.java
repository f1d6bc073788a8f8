package com.soltevo.ipc.domain.analysis.common;

/**
 * Enumeration of Service Centers (Systems) that we should ignore in our Rules Engine algorithms,
 * because they either aren't configurable or can be configured too much.
 *
 */
public enum IgnoreServiceCenters {
	CPU_dblade_background, ;

	public static boolean isIgnoreServiceCenter(String name) {
		if (name == null) {
			return false;
		}
		// Note that we need to do "name contains sc" instead of using sc.valueOf,
		// because the format of the naming of service centers is inconsistent
		for (IgnoreServiceCenters sc : values()) {
			if (name.contains(sc.name())) {
				return true;
			}
		}
		return false;
	}
}
