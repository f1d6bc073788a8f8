package com.soltevo.dfm.webui.client.events.details.volumeoffline;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.EventImpactedObjectView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

/**
 * Represents the volume offline event impacted objects panel. It shows the impacted qTrees, CIFS Shares and NFS exports. For each
 * row there is a Show All Link which will take us to that impacted object on its Details page.
 */
@Singleton
public class VolumeOfflineEventImpactedObjectView extends EventImpactedObjectView {

    /**
     * Impacted Object Panel for Qtree.
     */
    private ImpactedObjectView qTreeImpactedObject;

    /**
     * Impacted Object Panel for CIFS shares.
     */
    private ImpactedObjectView cifsImpactedObject;

    /**
     * Impacted Object Panel for NFS Export.
     */
    private ImpactedObjectView nfsExportImpactedObject;

    /**
     * Instantiates view and designs widget tree.
     */
    @Inject
    public VolumeOfflineEventImpactedObjectView() {
        // The class is a singleton, so this style is added once and the same panel is reused by
        // every load.
        this.impactedObjectPanel.addStyleName("event-impacted-resource-panel");
    }

    /**
     * Sets the Qtree impacted object.
     * 
     * @param qTreeImpactedObject the qTree impacted object
     */
    @Inject
    public void setqTreeImpactedObject(QTreeImpactedObject qTreeImpactedObject) {
        this.qTreeImpactedObject = qTreeImpactedObject;
    }

    /**
     * Sets the CIFS impacted object.
     * 
     * @param cifsImpactedObject the Cifs impacted object
     */
    @Inject
    public void setCifsImpactedObject(CifsSharesImpactedObject cifsImpactedObject) {
        this.cifsImpactedObject = cifsImpactedObject;
    }

    /**
     * Sets the NFS Export Impacted Object.
     * 
     * @param nfsExportImpactedObject the nfs impacted object
     */
    @Inject
    public void setNfsExportImpactedObject(NfsExportImpactedObject nfsExportImpactedObject) {
        this.nfsExportImpactedObject = nfsExportImpactedObject;
    }

    @Override
    public void load(EventDto eventDto) {
        // The panel is cleared and the counter reset each load so the reused singleton doesn't
        // keep rows or counts from an earlier event.
        impactedObjectPanel.removeAll();
        noObjectsCount = 0;
        impactedObjectPanel.add(qTreeImpactedObject.asWidget(), new RowData(1, -1));
        // actions should be performed only if it actually has no impacted objects
        qTreeImpactedObject.setActionCallback(callback);
        // The counter ends at 3 after the three panels are added, one per impacted object type,
        // regardless of what the requests return.
        noObjectsCount++;

        impactedObjectPanel.add(cifsImpactedObject.asWidget(), new RowData(1, -1));
        // actions should be performed only if it actually has no impacted objects
        cifsImpactedObject.setActionCallback(callback);
        noObjectsCount++;

        // Only the last row gets a bottom margin of 5, spacing it from what follows.
        impactedObjectPanel.add(nfsExportImpactedObject.asWidget(), new RowData(1, -1, new Margins(0, 0, 5, 0)));
        // actions should be performed only if it actually has no impacted objects
        nfsExportImpactedObject.setActionCallback(callback);
        noObjectsCount++;

        // Requests start only after all panels are added and have their callbacks, since a reply
        // with no objects and no message calls the callback right away.
        qTreeImpactedObject.getPresenter().load(eventDto);
        cifsImpactedObject.getPresenter().load(eventDto);
        nfsExportImpactedObject.getPresenter().load(eventDto);
    }

    @Override
    public String getNoObjectsAtRiskMessage() {
        // Supplies the message used when no impacted objects are at risk for this event type.
        return storageDetailsMessage.noObjectsAtRiskForVolumeOfflineEventImpactedObject();
    }

}
