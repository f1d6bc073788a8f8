package com.soltevo.dfm.webui.client.events.details;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.aggregatedegraded.AggregateDegradedImpactedObjectPanel;
import com.soltevo.dfm.webui.client.events.storage.volume.VolumeThinProvisionEventImpactedObjectView;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;

/**
 * Factory class to choose between different impacted object panels based on the event selected from the grid.
 */
@Singleton
public class EventImpactedObjectsViewFactory {

    /** View to show space at risk volumes. */
    private VolumeThinProvisionEventImpactedObjectView volumeThinProvisionEventImpactedObjectView;

    /** Show panel to show contents for aggregate degraded.*/
    private AggregateDegradedImpactedObjectPanel aggregateDegradedImpactedObjectPanel;

    /**
     * Based on the type of event, the impacted object panel is calculated.
     *
     * @param eventUniqueName The name of the event type associated with the event.
     * @return A view specific to the event.
     */
    public EventImpactedObjectView getImpactedObjectPresenter(String eventUniqueName) {
        // Based on the event name corresponding panel has to be returned to the summary panel to update the panel.
        if (EventTypeEnum.THIN_PROVISIONED_VOLUME_SPACE_AT_RISK.getType().equals(eventUniqueName)) {
            // Both views are singletons set by Guice, so every caller gets the same instance and
            // each load replaces the previous contents.
            return volumeThinProvisionEventImpactedObjectView;
        }
        else if (EventTypeEnum.AGGREGATE_DEGRADED.getType().equals(eventUniqueName)) {
            return aggregateDegradedImpactedObjectPanel;
        }
        // will return null if there is no impacted objects panel for the event type
        return null;
    }

    @Inject
    public void setVolumeThinProvisionEventImpactedObjectView(
            VolumeThinProvisionEventImpactedObjectView volumeThinProvisionEventImpactedObjectView) {
        this.volumeThinProvisionEventImpactedObjectView = volumeThinProvisionEventImpactedObjectView;
    }

    @Inject
    public void setAggregateDegradedImpactedObjectPanel(
            AggregateDegradedImpactedObjectPanel aggregateDegradedImpactedObjectPanel) {
        this.aggregateDegradedImpactedObjectPanel = aggregateDegradedImpactedObjectPanel;
    }
}
