package com.soltevo.datacenter.api.dtos.ipinterface;

import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

/**
 * The broadcast domain of an IP interface: its key, uuid and name.
 */
public class BroadcastDomainDTO extends NestedObjectDTO {

	/**
	 * Takes the name before the uuid, unlike NestedObjectDTO.
	 */
	public BroadcastDomainDTO(String key, String name, String uuid) {
		super(key, uuid, name);
	}
}
