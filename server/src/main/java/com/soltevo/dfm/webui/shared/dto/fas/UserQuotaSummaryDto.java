/*
 * Holds user quota summary data: the inherited managed-object fields plus a vserver reference,
 * which stays null until setVserver is called.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

/**
 * user quotas summary information for summary page.
 */
@Dto
public class UserQuotaSummaryDto extends ManagedObjectDto {

    private DomainObjectReferenceDto vserver;

    public DomainObjectReferenceDto getVserver() {
        return vserver;
    }

    public void setVserver(DomainObjectReferenceDto vserver) {
        this.vserver = vserver;
    }
}
