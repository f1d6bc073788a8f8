/*
 * Holds one aggregation row: a reference to the associated object and a row count, each with
 * accessors that store whatever is passed, null included.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregationDto;

@Dto
public class NVMfFCLogicalInterfaceAggregationDto implements AggregationDto {

    public void setAssociatedObject(DomainObjectReferenceDto associatedObject) {
        this.associatedObject = associatedObject;
    }

    public DomainObjectReferenceDto getAssociatedObject() {
        return this.associatedObject;
    }

    public void setRowCount(Long rowCount) {
        this.rowCount = rowCount;
    }

    public Long getRowCount() {
        return this.rowCount;
    }

    /**
     * Declared after the accessors; both fields stay null until set.
     */
    private DomainObjectReferenceDto associatedObject;
    private Long rowCount;
}
