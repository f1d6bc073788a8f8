/*
 * Holds one possible cause of an event: a localized description and the domain-object DTOs behind
 * it, such as failed disks or aggregates. The list has no setter, and its wildcard type lets a
 * List<DiskSummaryDto> or List<AggregateSummaryDto> be stored by reference as passed.
 */
package com.soltevo.ocum.event.details.data;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Container class for DTOs that have an associated description
 *
 */
@ApiModel(value = "DiagPossibleCause")
public class DiagPossibleCause {

    @ApiModelProperty(value = "Description of the possible cause of the event", required = true)	
    private String description;

    @ApiModelProperty(value = "List of domain objects Dto associated with the possible cause of the event", required = true)
    private List<? extends DomainObjectDto> causeDtoList = new ArrayList<DomainObjectDto>();

    public DiagPossibleCause(String description, List<? extends DomainObjectDto> causeDtoList) {
        this.description = description;
        this.causeDtoList = causeDtoList;
    }
    
    /**
     * Used for causes that are only text; the cause list is then the immutable empty list from
     * Collections.
     */
    public DiagPossibleCause(String description) {
        this(description, Collections.emptyList());
    }  

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<? extends DomainObjectDto> getCauseDtoList() {
        return causeDtoList;
    }

}
