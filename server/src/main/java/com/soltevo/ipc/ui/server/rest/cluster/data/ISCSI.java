/*
 * Carries the iSCSI security flags of one SVM as a JSON and Swagger model, with Lombok accessors
 * and snake_case names, so chapEnabled appears as chap_enabled.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The iSCSI security settings of an SVM, serialized in snake_case.
 */
@Getter
@Setter
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@ApiModel("ISCSI")
public class ISCSI {
    @ApiModelProperty("Specifies if iSCSI is enabled for the SVM")
    private Boolean enabled;

    /**
     * Boxed like enabled, so it can stay null.
     */
    @ApiModelProperty("Specifies if CHAP authentication is enabled for iSCSI")
    private Boolean chapEnabled;
}
