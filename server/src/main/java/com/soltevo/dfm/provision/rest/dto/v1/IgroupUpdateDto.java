/*
 * Holds the optional fields of an initiator group update: initiators, a new name and an OS type.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.validator.constraints.NoWhiteSpace;
import com.soltevo.dfm.provision.validator.constraints.NullOrNonEmpty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@JsonSerialize
@ApiModel(value="IgroupUpdateDto")
public class IgroupUpdateDto {

	@ApiModelProperty(value = "List of initiators belonging to this group")
	@JsonProperty(value = "initiators")
	private List<String> initiators;

	/**
	 * The constraints are NullOrNonEmpty and NoWhiteSpace, so the name may be left out.
	 */
	@ApiModelProperty(value = "Name of the initiator group")
	@JsonProperty(value = "name")
	@NullOrNonEmpty
	@NoWhiteSpace
	private String name;

	@ApiModelProperty(value = "The operating system of the initiator group.")
	@JsonProperty(value = "os_type")
	private IgroupOsType ostype;


	public List<String> getInitiators() {
		return initiators;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Unlike the create and list forms this returns the lowercase value, e.g. WINDOWS gives
	 * "windows"; null when os_type is absent.
	 */
	public String getOstype() {
		if (ostype == null) {
			return null;
		}
		return ostype.getOsType();
	}

	public void setOstype(IgroupOsType ostype) {
		this.ostype = ostype;
	}
}
