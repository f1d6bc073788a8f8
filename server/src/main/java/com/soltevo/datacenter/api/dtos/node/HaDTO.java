package com.soltevo.datacenter.api.dtos.node;

import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.List;

/**
 * The high-availability pairing of a node: its partner nodes.
 */
public class HaDTO {

	private List<NestedObjectDTO> partners;

	public List<NestedObjectDTO> getPartners() {
		return partners;
	}

	public void setPartners(List<NestedObjectDTO> partners) {
		this.partners = partners;
	}
}
