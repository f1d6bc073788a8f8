/*
 * Contract for a widget that redraws itself from an event DTO.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

public interface EventCauseAndImpactedResourceView extends IsWidget {
    void update(EventDto dto);
}
