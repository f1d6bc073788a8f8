package com.soltevo.datacenter.api.dtos.util;

import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

/**
 * The export policy of a volume or qtree: its key, uuid and name.
 */
public class ExportPolicyDTO extends NestedObjectDTO {

	public ExportPolicyDTO(String key, String uuid, String name) {
		super(key, uuid, name);
	}
}
