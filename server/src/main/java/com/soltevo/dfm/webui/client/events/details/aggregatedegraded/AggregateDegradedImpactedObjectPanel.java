/*
 * Fills the inherited impacted-object panel with the one aggregate impacted-object widget for an
 * aggregate degraded event. load clears the panel and resets the inherited count. It then adds the
 * child, passes it the inherited action callback and starts the child's presenter.
 */
package com.soltevo.dfm.webui.client.events.details.aggregatedegraded;

import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.EventImpactedObjectView;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

/**
 * This file acts as view for aggregate degraded event impacted objects
 *
 */
@Singleton
public class AggregateDegradedImpactedObjectPanel extends EventImpactedObjectView {
    private static final int IMPACTED_OBJECT_PANEL_HEIGHT = 120;
    private ImpactedObjectView aggrImpactedObject;

    @Inject
    public void setAggrImpactedObject(AggregateImpactedObjectPanel aggrImpactedObject) {
        this.aggrImpactedObject = aggrImpactedObject;
        // The height is set here because this setter runs once the inherited panel exists.
        this.impactedObjectPanel.setHeight(IMPACTED_OBJECT_PANEL_HEIGHT);
    }

    @Override
    public void load(EventDto eventDto) {
        // Clearing first lets this singleton be loaded again without stacking children; the count
        // ends at 1 because exactly one child is added.
        impactedObjectPanel.removeAll();
        noObjectsCount = 0;

        impactedObjectPanel.add(aggrImpactedObject.asWidget(), new RowData(1, -1));
        aggrImpactedObject.setActionCallback(this.callback);
        noObjectsCount++;
        // The fetch starts only after the widget is attached and its callback is set.
        aggrImpactedObject.getPresenter().load(eventDto);
    }

    @Override
    public String getNoObjectsAtRiskMessage() {
        // Uses the shared data-not-available text as the no-objects message.
        return storageDetailsMessage.dataNotAvailable();
    }
}
