/*
 * Maps controller host names to their service processor collect info.
 */
package com.soltevo.transition.operations.util.cft.sp;

import java.util.HashMap;
import java.util.Map;

public class ServiceProcessorCollectControllersPojo {

	private transient Map<String, ServiceProcessorCollectCftInfo> spRlmCollectCftInfoMap = new HashMap<String, ServiceProcessorCollectCftInfo>();

	public Map<String, ServiceProcessorCollectCftInfo> getServiceProcessorCollectCftInfoMap() {
		return this.spRlmCollectCftInfoMap;
	}

	public void setServiceProcessorCollectCftInfoMap(
			final Map<String, ServiceProcessorCollectCftInfo> serviceProcessorCollectCftInfoMap) {
		// After this call, later puts go into the caller's map, because the reference is replaced
		// and not copied.
		this.spRlmCollectCftInfoMap = serviceProcessorCollectCftInfoMap;
	}
	
	/**
	 * Returns null for an unknown host and never creates an entry.
	 */
	public ServiceProcessorCollectCftInfo getServiceProcessorCollectCftInfo(final String controllerHostName) {
		return this.spRlmCollectCftInfoMap.get(controllerHostName);
	}

	public void setServiceProcessorCollectCftInfo(final String controllerHostName, final ServiceProcessorCollectCftInfo serviceProcessorCollectCftInfo) {
		// Overwrites any earlier info for the same host.
		this.spRlmCollectCftInfoMap.put(controllerHostName, serviceProcessorCollectCftInfo);
	}
	
}
