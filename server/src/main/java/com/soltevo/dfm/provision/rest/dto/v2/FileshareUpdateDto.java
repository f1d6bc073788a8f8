/*
 * Holds a partial update to a file share, where every part is optional and stays null when it is
 * left out of the body. Besides plain getters, it offers helper methods that reach into
 * access_control and return null when that block is missing. They let callers avoid checking null
 * at two levels.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.rest.model.VolumeState;
import com.soltevo.dfm.provision.validator.constraints.AllowableValues;

import java.util.List;

@JsonSerialize
public class FileshareUpdateDto {

       @JsonProperty("performance_service_level")
       private ResourceKeyDto performanceServiceLevelDto;

       @JsonProperty("access_control")
       private AccessControlUpdateDto accessControl;

       @JsonProperty("space")
       private SpaceDto space;

       @JsonProperty("operational_state")
       @AllowableValues(value = { "online", "offline" })
       private VolumeState operationalState;

       @JsonProperty("storage_efficiency_policy")
       private ResourceKeyDto storageEfficiencyPolicyDto;

       public ResourceKeyDto getPerformanceServiceLevelDto() {
              return performanceServiceLevelDto;
       }

       /**
        * Returns null in two cases: when access_control is absent, and when it is present without
        * an export policy. A caller cannot tell these two cases apart.
        */
       public FileshareExportPolicyDto retrieveExportPolicyFromAccessControl() {
       if(null == accessControl) {
              return null;
       }
              return accessControl.getExportPolicy();
       }

       public AccessControlUpdateDto getAccessControl() {
              return accessControl;
       }

       public SpaceDto getSpace() {
              return space;
       }

       /**
        * Exposes the enum as its toString text rather than the enum itself, and returns null when
        * no state was sent.
        */
       public String getOperationalState() {
              if(null == operationalState) {
                     return null;
              }
              return operationalState.toString();
       }

       public ResourceKeyDto getStorageEfficiencyPolicyDto() {
              return storageEfficiencyPolicyDto;
       }

       /**
        * Works the same way as the export-policy helper. It gives null when access_control is
        * missing; otherwise it returns whatever getAcl returns, which may itself be null.
        */
       public List<CifsShareAclDto> retrieveAclListFromAccessControl() {
              if(null == accessControl) {
                     return null;
              }
              return accessControl.getAcl();
       }
}
