package com.soltevo.datacenter.api.dtos.provision.svm.modify;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.datacenter.api.dtos.provision.IProvisionDto;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.Set;

/**
 * The changes to an SVM: a new name, language, snapshot policy, aggregate list, or a state
 * ("running" starts it, "stopped" stops it). Fields left out are not changed.
 */
public class ModifySvmDto implements IProvisionDto {

	private String name;

	private String language;

	@JsonProperty("snapshot_policy")
	private NestedObjectDTO snapshotPolicy;

	private Set<NestedObjectDTO> aggregates;

	private String state;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public NestedObjectDTO getSnapshotPolicy() {
		return snapshotPolicy;
	}

	public void setSnapshotPolicy(NestedObjectDTO snapshotPolicy) {
		this.snapshotPolicy = snapshotPolicy;
	}

	public Set<NestedObjectDTO> getAggregates() {
		return aggregates;
	}

	public void setAggregates(Set<NestedObjectDTO> aggregates) {
		this.aggregates = aggregates;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
