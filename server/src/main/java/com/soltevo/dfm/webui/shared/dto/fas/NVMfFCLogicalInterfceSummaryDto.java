/*
 * Extends a managed-object reference with one owner reference; the constructor leaves owner null,
 * and the setter stores whatever it is given.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

@Dto()
public class NVMfFCLogicalInterfceSummaryDto extends ManagedObjectReferenceDto {

    private ManagedObjectReferenceDto owner;

    public NVMfFCLogicalInterfceSummaryDto() {
    }

    public void setOwner(ManagedObjectReferenceDto owner) {
        this.owner = owner;
    }

    public ManagedObjectReferenceDto getOwner() {
        return this.owner;
    }

}
