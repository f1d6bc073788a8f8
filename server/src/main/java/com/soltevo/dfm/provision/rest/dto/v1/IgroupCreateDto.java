/*
 * Holds an initiator group create request: name, OS type, group type, initiators and the SVM key,
 * with validation annotations marking the required ones. The OS type is kept as an enum but read
 * back as an uppercase string, and both the SVM key and OS type can be set in code after binding.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.validator.constraints.NoWhiteSpace;
import com.soltevo.ocf.rest.core.validator.constraints.Required;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

@JsonSerialize
@ApiModel(value = "IgroupCreateDto")
public class IgroupCreateDto {

    @ApiModelProperty(value = "Name of the initiator group", required = true)
    @NoWhiteSpace
    @NotEmpty(message = "may not be empty")
    @JsonProperty(value = "name")
    private String name;

    @ApiModelProperty(value = "The operating system of the initiator group.", required = true)
    @NotNull
    @JsonProperty(value = "os_type")
    private IgroupOsType osType;

    @ApiModelProperty(value = "Type of the initiator group. Allowed values are fcp,iscsi and mixed.", required = true)
    @Required
    @JsonProperty(value = "type")
    private String type;

    /**
     * Carries no validation, so a null or empty list can arrive.
     */
    @ApiModelProperty(value = "List of initiators belonging to this group")
    @JsonProperty(value = "initiators")
    private List<String> initiators;

    @ApiModelProperty(value = "Unique identifier for the SVM object", required = true)
    @Required
    @JsonProperty(value = "svm_key")
    private String svmKey;


    /**
     * Returns the enum constant's name, since each lowercase value uppercased matches it, e.g.
     * HYPER_V gives "hyper_v" and then "HYPER_V"; null when os_type was not given.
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

    public void setSvmKey(String svmKey) {
        this.svmKey = svmKey;
    }

    public String getSvmKey() {
        return svmKey;
    }

    public void setOsType(IgroupOsType osType) {
        this.osType = osType;
    }


}
