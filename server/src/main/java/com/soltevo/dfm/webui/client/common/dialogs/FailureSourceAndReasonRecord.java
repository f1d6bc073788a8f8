/*
 * Wraps a failure reason and its source ids with a Long id, so that grid lists can tell rows apart
 * through HasUniqueId.
 */
package com.soltevo.dfm.webui.client.common.dialogs;

import com.soltevo.dfm.webui.shared.service.resourcepool.FailureSourceAndReason;
import com.soltevo.nwf.shared.item.HasUniqueId;

public class FailureSourceAndReasonRecord 
    extends FailureSourceAndReason
    implements HasUniqueId
{
    private Long id;
    
    public FailureSourceAndReasonRecord(Long id, FailureSourceAndReason value) {
        // Copies the reason and source-id list out of the given value, so a null value fails here.
        super(value.getFailureReason(), value.getFailureSourceIds());
        this.id = id;
    }
    
    @Override
    public Long getId()
    {
        return id;
    }
}
