/*
 * Carries the NFS security flags of one SVM as a JSON and Swagger model, with Lombok accessors and
 * snake_case names.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The NFS security settings of an SVM, serialized in snake_case.
 */
@Getter
@Setter
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@ApiModel("NFS")
public class NFS {
    @ApiModelProperty("Specifies if NFS is enabled for the SVM")
    private Boolean enabled;

    /**
     * Snake case splits only before capital letters, so this field serializes as
     * kerberosv5_enabled.
     */
    @ApiModelProperty("Specifies if Kerberos v5 is enabled for NFS")
    private Boolean kerberosv5Enabled;
}
