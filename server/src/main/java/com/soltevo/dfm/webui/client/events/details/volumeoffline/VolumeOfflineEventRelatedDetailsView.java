/*
 * View contract that adds a load step taking the event whose related details should be displayed.
 */
package com.soltevo.dfm.webui.client.events.details.volumeoffline;

import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

public interface VolumeOfflineEventRelatedDetailsView extends EventRelatedDetailsView {

    public void load(EventDto eventDto);

}
