/*
 * Describes one initiator group as a list record with key, name, OS type, group type, initiators
 * and a nested SVM name and key. OS type is stored as an enum but crosses the accessors as
 * strings: the setter parses the name without regard to case and the getter returns the uppercase
 * name. The Relation annotation puts a collection of these under the records relation name in
 * HATEOAS output.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.springframework.hateoas.server.core.Relation;

@JsonSerialize
@JsonPropertyOrder
@Relation(collectionRelation = "records")
@ApiModel(value = "IgroupListDto")
public class IgroupListDto {

	@ApiModelProperty(value = "Unique identifier of the Initiator group", readOnly = true)
	private String key;

	@ApiModelProperty(value = "Name of the initiator group", readOnly = true)
	@JsonProperty(value = "name")
	private String name;

	@ApiModelProperty(value = "The operating system of the initiator group.", allowableValues = "AIX, HPUX, HYPER_V, LINUX, NETWARE, OPENVMS, SOLARIS, VMWARE, WINDOWS, DEFAULT, XEN", readOnly= true)
	@JsonProperty(value = "os_type")
	private IgroupOsType osType;

	@ApiModelProperty(value = "Type of the initiator group. Allowed values are fcp,iscsi and mixed.", readOnly = true)
	@JsonProperty(value = "type")
	private String type;

	@ApiModelProperty(value = "List of initiators belonging to this group", readOnly = true)
	@JsonProperty(value = "initiators")
	private List<String> initiators;

	@ApiModelProperty(value = "SVM name. Attribute: searchable, sortable, filterable", readOnly = true)
	private IGroupSvmDto svm;
	
	
	/**
	 * Nested SVM reference built through its two-argument constructor; it has no no-argument
	 * constructor.
	 */
	public static class IGroupSvmDto {
		@ApiModelProperty(value = "Name of the SVM")
		private String name;
		@ApiModelProperty(value = "Unique identifier for the SVM object")
		private String key;
		
		public IGroupSvmDto(String name, String key) {
			this.name = name;
			this.key = key;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getKey() {
			return key;
		}
		public void setKey(String key) {
			this.key = key;
		}
	}
	
	

	/**
	 * Gives the uppercase name, e.g. "VMWARE", the same form setOsType accepts.
	 */
	public String getOsType() {
		if (osType == null) {
			return null;
		}
		return osType.getOsType().toUpperCase();
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public List<String> getInitiators() {
		return initiators;
	}

	public void setName(String name) {
		this.name = name;
	}


	/**
	 * Uppercases, then looks up by constant name, so "linux" or "Linux" become LINUX; null leaves
	 * the current value untouched, and an unknown name makes valueOf throw
	 * IllegalArgumentException.
	 */
	public void setOsType(String osType) {
		if (osType != null) {
			this.osType = IgroupOsType.valueOf(osType.toUpperCase());
		}
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setInitiators(List<String> initiators) {
		this.initiators = initiators;
	}

	public void setKey(String resourceUuid) {
		this.key = resourceUuid;
	}
	public String getKey() {
		return key;
	}
	public IGroupSvmDto getSvm() {
		return svm;
	}
	public void setSvm(IGroupSvmDto svm) {
		this.svm = svm;
	}
	
	
}
