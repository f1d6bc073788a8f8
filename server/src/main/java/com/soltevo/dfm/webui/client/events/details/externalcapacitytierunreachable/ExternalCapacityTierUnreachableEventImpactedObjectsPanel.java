/*
 * Configures a shared impacted-objects builder panel for the object-store-unreachable event and
 * supplies its header text and show-all place. The constructor passes the builder and a debug id
 * to the superclass. It then sets a display count limit and the message used when no objects are
 * listed. getHeader and getShowAllPlace are the hooks this class overrides from
 * ImpactedObjectPanel.
 */
package com.soltevo.dfm.webui.client.events.details.externalcapacitytierunreachable;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.ImpactedObjectBuilderPanel;
import com.soltevo.dfm.webui.client.events.details.EventDetailsDebugIds;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

@Singleton
public class ExternalCapacityTierUnreachableEventImpactedObjectsPanel extends
    ImpactedObjectPanel implements ExternalCapacityTierUnreachableEventImpactedObjectsView {

  @Inject
  public ExternalCapacityTierUnreachableEventImpactedObjectsPanel(
      ImpactedObjectBuilderPanel impactedObjPanel,
      StorageObjectsDetailsMessages storageDetailsMessage) {
    super(impactedObjPanel,
        EventDetailsDebugIds.OC_EVENT_DETAILS_OBJECT_STORE_UNAVAILABLE_IMPACTED_RESOURCE.toString());
    impactedObjPanel.setMaxCountOfObjectsToBeDisplayed(-1);
    impactedObjPanel.setNoResourceImapctMessage(storageDetailsMessage
        .noObjectsAtRiskForAggregateDegradedEventImpactedObject());
  }

  @Override
  protected ApplicationPlace getShowAllPlace(EventDto eventDto,
      ImpactedObjectsDto impactedObjectsDto) {
    // Show all funtionality not required for this impacted object.
    return null;
  }

  @Override
  protected String getHeader(ImpactedObjectsDto impactedObjectsDto) {
    // Chooses wording from the total count. A total of 3 gives the plural message with 3, while a
    // total of 1 or 0 gives the singular message.
    return impactedObjectsDto.getTotalCount() > 1 ? storageDetailsMessage
        .imactedAggregates(impactedObjectsDto.getTotalCount()) : storageDetailsMessage
        .imactedAggregate();
  }

}
