/*
 * Panel listing the SVMs impacted by a thin-provisioning event. Its Presenter uses the volume
 * service to load a summary of the event source and reads that volume's aggregate. It stores the
 * aggregate in a static field and then asks the vserver service for the impacted SVMs on it with
 * fetchSpaceVictimVservers. The result goes to the view's update. The "show all" link builds an
 * SVM inventory place from the stored aggregate, so it depends on a load having succeeded first.
 */
package com.soltevo.dfm.webui.client.events.storage.vserver;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.events.ImpactedObjectBuilderPanel;
import com.soltevo.dfm.webui.client.events.details.EventDetailsDebugIds;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectPanel;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectPresenter;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectView;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class VserverThinProvisioningImpactedObject extends ImpactedObjectPanel {
    /**
     * Separate from the volume panel's field of the same name, but likewise shared by all
     * instances of this class. It is set in the first callback and stays null until then.
     */
    private static DomainObjectReferenceDto aggregate;

    @Inject
    public VserverThinProvisioningImpactedObject(ImpactedObjectBuilderPanel impactedObjPanel, Presenter presenter) {
        super(impactedObjPanel, presenter, EventDetailsDebugIds.OC_EVENT_DETAILS_VSERVER_THIN_PROVISIONING_IMPACTED_OBJECT_PANEL.toString());
    }

    @Override
	protected String getHeader(ImpactedObjectsDto impactedObjectsDto) {
	    // Counts above one use the plural header with the count, e.g. 3 gives imactedSVMs(3). A
	    // count of 1 or 0 gives imactedSVM().
	    return impactedObjectsDto.getTotalCount() > 1 ? storageDetailsMessage.imactedSVMs(impactedObjectsDto.getTotalCount())
                : storageDetailsMessage.imactedSVM();
	}

    @Override
	protected ApplicationPlace getShowAllPlace(EventDto eventDto, ImpactedObjectsDto impactedObjectsDto) {
        // Scopes the SVM inventory to the stored aggregate's id and casts the result to reach
        // setImpactedFilter. It fails if no load has set the aggregate yet.
        VserverInventoryPlace vserverInventoryPlace = (VserverInventoryPlace) InventoryPageNavigationUtils.getVserverInventoryPlace(
                StorageObjectTypeDiscriminator.Aggregate, aggregate.getObjectId());
        vserverInventoryPlace.setImpactedFilter(true);
        return vserverInventoryPlace;
    }

    /**
     * Needs two services, because the aggregate comes from the volume service while the impacted
     * list comes from the vserver service. setView must precede load, since both callbacks use the
     * view.
     */
    public static class Presenter implements ImpactedObjectPresenter {
        private VserverDataAccessServiceAsync vserverDataAccessService;
        private VolumeDataAccessServiceAsync volumeDataAccessService;
        private ImpactedObjectView vserverImpactedObjectView;

        @Inject
        public Presenter(VserverDataAccessServiceAsync vserverDataAccessService,
        		VolumeDataAccessServiceAsync volumeDataAccessService) {
            this.vserverDataAccessService = vserverDataAccessService;
            this.volumeDataAccessService = volumeDataAccessService;
        }

        @Override
        public void setView(ImpactedObjectView vserverImpactedObjectView) {
            this.vserverImpactedObjectView = vserverImpactedObjectView;
        }

        @Override
        public void load(final EventDto eventDto) {
            UiEventLogger.logWidgetInvoked("vserverImpactedObjectView", UiEventLogger.getId(this.vserverImpactedObjectView));
            // The event source id is looked up as a volume; only the summary's aggregate is used
            // from it.
            volumeDataAccessService.loadSummary(eventDto.getSource().getObjectId(),
        		new OnCommandAsyncCallback<VolumeSummaryDto>(vserverImpactedObjectView, vserverImpactedObjectView) {
            	@Override
                public void onSuccess(VolumeSummaryDto result) {
            		// Written before the SVM request so the list and the "show all" place refer to
            		// the same aggregate.
            		aggregate = result.getAggregate().asReference();
                    // Runs only after the summary callback succeeds. A failed summary load stops
                    // the chain here and leaves the list unloaded.
                    vserverDataAccessService.fetchSpaceVictimVservers(
                        aggregate, 3, new OnCommandAsyncCallback<ImpactedObjectsDto>(vserverImpactedObjectView, vserverImpactedObjectView) {
                        @Override
                        public void onSuccess(ImpactedObjectsDto result) {
                            // Passes the captured event together with the result to the view.
                            vserverImpactedObjectView.update(eventDto, result);
                        }
                    });
            	}
            });
        }
    }
}
