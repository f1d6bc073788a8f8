/*
 * Holds the request body for creating a file share. Field constraints are checked through jakarta
 * validation, and the nested access-control settings are validated through @Valid. Getters expose
 * the raw values, while the retrieve methods reach into access control and return null when it is
 * absent. isCifsEnabled combines the ACL list and the export policy to decide whether CIFS access
 * is requested.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.enums.FileshareType;
import com.soltevo.dfm.provision.validator.constraints.NoWhiteSpace;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

@JsonSerialize
public class FileshareCreateDto {

    /**
     * The name must be present and free of whitespace, while mountpoint below has only the
     * whitespace check, so it may be left out.
     */
    @JsonProperty("name")
    @NotNull
    @NoWhiteSpace
    private String name;

    //Storage service level
    @JsonProperty("performance_service_level")
    private ResourceKeyDto performanceServiceLevelKeyDto;

    @JsonProperty("space")
    @NotNull
    private SpaceDto space;

    @JsonProperty("mountpoint")
    @NoWhiteSpace
    private String mountpoint;

    @JsonProperty("access_control")
    @Valid
    private AccessControlCreateDto accessControl;

    @JsonProperty("svm")
    private ResourceKeyDto svmDto;

    @JsonProperty("aggregate")
    private ResourceKeyDto aggregateDto;

    @JsonProperty("storage_efficiency_policy")
    private ResourceKeyDto provisioningPolicyDto;

    /**
     * JsonIgnore keeps tenantKey out of the request body, and no member here assigns it, so it
     * stays null unless something else sets it.
     */
    @JsonIgnore
    private String tenantKey;

    @JsonProperty("type")
    private FileshareType type;

    public String getName() {
        return name;
    }

    public ResourceKeyDto getPerformanceServiceLevelKeyDto() {
        return performanceServiceLevelKeyDto;
    }

    public SpaceDto getSpace() {
        return space;
    }

    public String getMountpoint() {
        return mountpoint;
    }


    /**
     * Guards against a missing access_control block so callers get null instead of an exception;
     * the other two retrieve methods follow the same rule.
     */
    public FileshareExportPolicyDto retrieveExportPolicyFromAccessControl() {
        if(null == accessControl) {
            return null;
        }
        return accessControl.getExportPolicy();
    }

    public ResourceKeyDto getAggregateDto() {
        return aggregateDto;
    }

    public ResourceKeyDto getSvmDto() {
        return svmDto;
    }

    public ResourceKeyDto getProvisioningPolicyDto() {
        return provisioningPolicyDto;
    }

    public List<CifsShareAclDto> retrieveAclListFromAccessControl() {
        if(null == accessControl) {
            return null;
        }
        return accessControl.getAcl();
    }

    public ResourceKeyDto retrieveADKeyFromAccessControl() {
        if(null == accessControl) {
            return null;
        }
        return accessControl.getActiveDirectoryDto();
    }

    public AccessControlCreateDto getAccessControl() {
        return accessControl;
    }

    /**
     * CIFS counts as requested when the ACL list has at least one entry or when any export rule
     * lists cifs. With no access control at all the answer is false. An empty ACL plus one rule
     * with protocols [cifs] gives true.
     */
    public boolean isCifsEnabled() {
      boolean cifsFromAcl = false;
      boolean cifsFromExportPolicy = false;
      if (null == accessControl) {
        return false;
      }
      if (null != accessControl.getExportPolicy()) {
        cifsFromExportPolicy = accessControl.getExportPolicy().isCifsEnabled();
      }

      cifsFromAcl = !CollectionUtils.isEmpty(accessControl.getAcl());

      return cifsFromAcl || cifsFromExportPolicy;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public FileshareType getType() {
      return type;
    }
}
