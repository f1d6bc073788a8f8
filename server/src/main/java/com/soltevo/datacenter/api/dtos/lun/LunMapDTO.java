package com.soltevo.datacenter.api.dtos.lun;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

/**
 * One mapping of a LUN: the initiator group it is mapped to and the logical unit number.
 */
public class LunMapDTO {

	@JsonProperty("igroup")
	private NestedObjectDTO iGroup;

	@JsonProperty("logical_unit_number")
	private Integer logicalUnitNumber;

	public LunMapDTO(NestedObjectDTO iGroup, Integer logicalUnitNumber) {
		this.iGroup = iGroup;
		this.logicalUnitNumber = logicalUnitNumber;
	}

	public NestedObjectDTO getIGroup() {
		return iGroup;
	}

	public void setIGroup(NestedObjectDTO iGroup) {
		this.iGroup = iGroup;
	}

	public Integer getLogicalUnitNumber() {
		return logicalUnitNumber;
	}

	public void setLogicalUnitNumber(Integer logicalUnitNumber) {
		this.logicalUnitNumber = logicalUnitNumber;
	}
}
