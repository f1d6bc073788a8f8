/*
 * Shows the related details of a volume-offline event by handing work to an injected
 * impacted-object view. getImpactedResourceView returns that view's widget, and load passes the
 * event straight on to it. Being a singleton, one panel and its single impacted-object view are
 * shared by every lookup from the injector.
 */
package com.soltevo.dfm.webui.client.events.details.volumeoffline;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.AbstractEventRelatedDetailsPanel;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

@Singleton
public class VolumeOfflineEventRelatedDetailsPanel extends AbstractEventRelatedDetailsPanel implements VolumeOfflineEventRelatedDetailsView{
    
    private VolumeOfflineEventImpactedObjectView volumeOfflineEventImpactedObjectView;
    
    public VolumeOfflineEventRelatedDetailsPanel() {
        super();
    }
    
    @Override
    public Widget getImpactedResourceView() {
        return volumeOfflineEventImpactedObjectView.asWidget();
    }


    /**
     * Setter injection runs only after construction, so getImpactedResourceView and load need an
     * injector-built instance.
     */
    @Inject
    public void setVolumeOfflineEventImpactedObjectView(VolumeOfflineEventImpactedObjectView volumeOfflineEventImpactedObjectView) {
        this.volumeOfflineEventImpactedObjectView = volumeOfflineEventImpactedObjectView;
    }

    @Override
    public void load(EventDto eventDto) {
        volumeOfflineEventImpactedObjectView.load(eventDto);
    }
}
