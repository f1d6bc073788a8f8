/*
 * Lets a presenter push a capacity status, paired with the event severity it goes with, into a
 * widget without depending on its layout.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;

import java.util.Map;

public interface VserverCapacityStatusView extends IsWidget
{
    public void updateView( Map.Entry<InfiniteVolumeSummaryDto.CapacityStatus, EventSeverity> inCapacityStatusAndEventSeverity );
}
