/*
 * Storage protocol with a display value for each constant; for example, NVME_TCP carries
 * "NVMe/TCP".
 */
package com.soltevo.solutions.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum Protocol {
	NOT_MAPPED("NOT_MAPPED"),
	FCOE("FCOE"),
	ISCSI("ISCSI"),
	FC("FC"),
	NVME_FC("NVMe/FC"),
	NVME_ROCE("NVMe/RoCE"),
    NVME_TCP("NVMe/TCP");

	private static final Logger LOG = LoggerFactory.getLogger(Protocol.class);

	private final String value;

	private Protocol(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Tries the exact constant name first, then a case-insensitive match on the display value, so
	 * "NVME_FC", "NVMe/FC" and "nvme/fc" all give NVME_FC. Input such as "nvme_fc" matches
	 * neither; like null, it is logged and becomes NOT_MAPPED.
	 */
	public static Protocol getByName(String name) {
		try {
			return Protocol.valueOf(name);
		} catch(Exception e) {
			// fall back to a case-insensitive match on the display value
			for(Protocol p : Protocol.values()) {
				if(p.value.equalsIgnoreCase(name)) {
					return p;
				}
			}

			LOG.error("Failed to find Protocol with name: {}", name);

			return Protocol.NOT_MAPPED;
		}
	}
}
