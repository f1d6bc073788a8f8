package com.soltevo.datacenter.api.dtos.lun;

import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

/**
 * A reference (key, uuid, name and link) inside a LUN record, such as the qtree the LUN is in.
 */
public class LunIgroupDTO extends NestedObjectDTO {

	public LunIgroupDTO(String key, String uuid, String name) {
		super(key, uuid, name);
	}
}
