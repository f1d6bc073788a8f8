/*
 * Carries one SVM's id, name, uuid and compliance flag as a JSON and Swagger model, with Lombok
 * accessors and field names written in snake_case.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * One SVM in the SVM list of a cluster's security details, serialized in snake_case.
 */
@Getter
@Setter
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@ApiModel("SVMSecurityListDto")
public class SVMSecurityListDto {
    @ApiModelProperty("Id of the SVM")
    private Long id;

    @ApiModelProperty("Name of the SVM")
    private String name;

    @ApiModelProperty("UUID of the SVM")
    private String uuid;

    /**
     * Serialized as security_compliant, and boxed, so it can be null as well as true or false.
     */
    @ApiModelProperty("Compliance status of the SVM")
    private Boolean securityCompliant;
}
