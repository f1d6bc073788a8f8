package com.soltevo.dfm.webui.client.events.details.volumeoffline;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * Interface for an impacted object view. Generally a Volume Offline Event has three different impacted object panels one represent
 * QTreeImactedObject, CifsShareImpactedObject and NfsExportImpactedObject. each impactedObjectPanel contains real info in terms
 * dto which holds the details of impacted object resource.
 */
public interface ImpactedObjectView extends IsWidget, BusyPresenter {

    /**
     * Update the Impacted Object Panel which contains the detailed view for impacted resource of event.
     * 
     * @param eventDto
     *            the event related source for which the impacted objects to be fetched
     * @param impactedObjects
     *            the impacted objects details
     */
    void update(EventDto eventDto, ImpactedObjectsDto impactedObjects);

    /**
     * Returns the presenter associated with this view.
     * 
     * @return the presenter
     */
    ImpactedObjectPresenter getPresenter();

    /**
     * Hides the impact panel associated.
     */
    void hide();

    /**
     * Sets the action to be performed after this impacted object is prepared when no impacted objects are available.
     * 
     * @param callback
     *            which is used to specify the action to be performed in case, no impacted objects are available.
     */
    void setActionCallback(ActionCallback callback);

}
