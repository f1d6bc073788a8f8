/*
 * Adds a vserver reference to the base managed object summary of a CIFS share. The reference is a
 * ManagedObjectReferenceDto that is null until setVserver is called.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

@Dto
public class CifsShareSummaryDto extends com.soltevo.dfm.webui.shared.dto.ManagedObjectDto {

    private ManagedObjectReferenceDto vserver;

    public ManagedObjectReferenceDto getVserver() {
        return vserver;
    }

    public void setVserver(ManagedObjectReferenceDto vserver) {
        this.vserver = vserver;
    }
}
