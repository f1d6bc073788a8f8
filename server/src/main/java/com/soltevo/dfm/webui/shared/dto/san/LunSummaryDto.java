/*
 * Managed-object DTO for a LUN summary that adds one field, a reference to its vserver, which
 * stays null until setVserver is called.
 */
package com.soltevo.dfm.webui.shared.dto.san;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class LunSummaryDto extends ManagedObjectDto
{

    private ManagedObjectReferenceDto vserver;

    public ManagedObjectReferenceDto getVserver()
    {
        return vserver;
    }

    public void setVserver(ManagedObjectReferenceDto vserver)
    {
        this.vserver = vserver;
    }
}
