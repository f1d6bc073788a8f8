package com.soltevo.datacenter.api.dtos.ipinterface;

import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

/**
 * The ipspace of an IP interface: its key, uuid and name.
 */
public class IPSpaceDTO extends NestedObjectDTO {

	/**
	 * Takes the name before the uuid, unlike NestedObjectDTO.
	 */
	public IPSpaceDTO(String key, String name, String uuid) {
		super(key, uuid, name);
	}
}
