/*
 * Builds the impacted-objects area for a thin-provisioning event from two injected sections, first
 * volumes and then SVMs. Each load clears the panel, resets the inherited counter, and adds each
 * section with the inherited action callback. Only after both widgets are in the panel does it ask
 * each section's presenter to load data for the event. Both setters must have run before load, or
 * the section fields are still null.
 */
package com.soltevo.dfm.webui.client.events.storage.volume;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.events.details.EventImpactedObjectView;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectView;
import com.soltevo.dfm.webui.client.events.storage.vserver.VserverThinProvisioningImpactedObject;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

public class VolumeThinProvisionEventImpactedObjectView extends EventImpactedObjectView {
    private ImpactedObjectView volumeImpactedObject;
    private ImpactedObjectView vserverImpactedObject;

    @Override
	public void load(EventDto eventDto) {
    	// Clearing and resetting first keeps repeated load calls from stacking duplicate sections
    	// or inflating the count, which ends at 2 after each call.
    	impactedObjectPanel.removeAll();
    	noObjectsCount = 0;
    	
    	// Impacted volumes
    	volumeImpactedObject.setActionCallback(callback);
    	noObjectsCount++;
    	// In GXT RowData, a width of 1.0 fills the panel's full width and a height of -1 keeps the
    	// widget's own height.
    	impactedObjectPanel.add(volumeImpactedObject.asWidget(), new RowData(1.0, -1));
    	
    	// Impacted SVMs
    	vserverImpactedObject.setActionCallback(callback);
    	noObjectsCount++;
    	// Same sizing as the volume section, plus a 5-pixel bottom margin under the SVM section.
    	impactedObjectPanel.add(vserverImpactedObject.asWidget(), new RowData(1.0, -1, new Margins(0, 0, 5, 0)));

    	// Load the impacted objects
    	volumeImpactedObject.getPresenter().load(eventDto);
    	// The loads run asynchronously, so each section fills itself in whenever its own server
    	// calls return, in either order.
    	vserverImpactedObject.getPresenter().load(eventDto);
	}

	@Inject
    public void setVolumeImpactedObject(VolumeThinProvisioningImpactedObject volumeImpactedObject) {
		this.volumeImpactedObject = volumeImpactedObject;
	}

	@Inject
    public void setVserverImpactedObject(VserverThinProvisioningImpactedObject vserverImpactedObject) {
		this.vserverImpactedObject = vserverImpactedObject;
	}

	@Override
    public String getNoObjectsAtRiskMessage() {
        return storageDetailsMessage.noObjectsAtRiskForThinProvisionEventImpactedObject();
    }
}
