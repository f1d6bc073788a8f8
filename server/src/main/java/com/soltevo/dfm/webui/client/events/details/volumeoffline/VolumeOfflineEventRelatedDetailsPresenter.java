/*
 * Presenter for volume-offline event details that keeps an injected view and forwards each event
 * to it unchanged. getView returns that same view object for display. The setter must run before
 * getView or load, since nothing else assigns the field.
 */
package com.soltevo.dfm.webui.client.events.details.volumeoffline;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsPresenter;
import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

public class VolumeOfflineEventRelatedDetailsPresenter implements EventRelatedDetailsPresenter{
        
    private VolumeOfflineEventRelatedDetailsView volumeOfflineEventRelatedDetailsView;
    
    @Override
    public EventRelatedDetailsView getView() {
        return volumeOfflineEventRelatedDetailsView;
    }

    @Override
    public void load(EventDto eventDto) {
        volumeOfflineEventRelatedDetailsView.load(eventDto);
    }

    @Inject
    public void setVolumeOfflineEventRelatedDetailsView(VolumeOfflineEventRelatedDetailsView volumeOfflineEventRelatedDetailsView) {
        this.volumeOfflineEventRelatedDetailsView = volumeOfflineEventRelatedDetailsView;
    }

}
