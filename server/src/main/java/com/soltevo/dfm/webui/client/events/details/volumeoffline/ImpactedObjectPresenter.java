package com.soltevo.dfm.webui.client.events.details.volumeoffline;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;

/**
 * Interface for a presenter for an impacted object view. Generally a Volume Offline Event has three different impacted object
 * panels one represent QTreeImactedObject, CifsShareImpactedObject and NfsExportImpactedObject.
 * each impactedObjectPanel contains real info in terms of DTO which holds the details of impacted object resource.
 */
public interface ImpactedObjectPresenter {

    /**
     * Sets the impacted object view to be used by this presenter.
     *
     * @param impactedObject the view
     */
    void setView(ImpactedObjectView impactedObject);

    /**
     * Loads the data from server and populate it in impacted object Panel.
     *
     * @param eventDto the event whose impacted objects are loaded
     */
    void load(EventDto eventDto);

}
