/*
 * Pairs a localized description with the impacted-objects DTO it describes, as one entry in the
 * impacted-objects list that a diagnosis producer returns. The API model marks both properties as
 * required.
 */
package com.soltevo.ocum.event.details.data;

import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Container for Diag Impacted Objects
 *
 */
@ApiModel(value = "DiagImpactedObject")
public class DiagImpactedObject {

    @ApiModelProperty(value = "Description of the impacted object of event", required = true)    
    private String description;

    @ApiModelProperty(value = "Dto of the impacted objects of the event", required = true)
    private ImpactedObjectsDto impactedObjectsDto;

    /**
     * Stores both references as given. The aggregate-degraded producer passes a description chosen
     * by the DTO's total count: the singular key for one object and the plural key for more.
     */
    public DiagImpactedObject(String description, ImpactedObjectsDto impactedObjectsDto) {
        this.description = description;
        this.impactedObjectsDto = impactedObjectsDto;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ImpactedObjectsDto getImpactedObjectsDto() {
        return impactedObjectsDto;
    }

    public void setImpactedObjectsDto(ImpactedObjectsDto impactedObjectsDto) {
        this.impactedObjectsDto = impactedObjectsDto;
    }
}
