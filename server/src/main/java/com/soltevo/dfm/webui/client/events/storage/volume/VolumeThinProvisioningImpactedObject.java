/*
 * Panel listing the volumes impacted by a thin-provisioning event. Its Presenter resolves the
 * event source's aggregate and then fetches the affected thin volumes on that aggregate. It first
 * loads a volume summary for the source object, keeps the summary's aggregate in a static field,
 * and then calls fetchSpaceVictimThinVolumes with that aggregate. The result is handed to the
 * view's update. The "show all" link reads the same static field, so it needs a prior successful
 * load.
 */
package com.soltevo.dfm.webui.client.events.storage.volume;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.events.ImpactedObjectBuilderPanel;
import com.soltevo.dfm.webui.client.events.details.EventDetailsDebugIds;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectPanel;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectPresenter;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectView;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class VolumeThinProvisioningImpactedObject extends ImpactedObjectPanel {
    /**
     * Static, so every instance shares it and the most recent successful load wins. The
     * presenter's first callback writes it and getShowAllPlace reads it; it stays null until a
     * load has succeeded.
     */
    private static DomainObjectReferenceDto aggregate;

    @Inject
    public VolumeThinProvisioningImpactedObject(ImpactedObjectBuilderPanel impactedObjPanel, Presenter presenter) {
        super(impactedObjPanel, presenter, EventDetailsDebugIds.OC_EVENT_DETAILS_VOLUME_THIN_PROVISIONING_IMPACTED_OBJECT_PANEL.toString());
    }

    @Override
	protected String getHeader(ImpactedObjectsDto impactedObjectsDto) {
	    // Counts above one pick the plural header with the count, e.g. 4 gives imactedVolumes(4).
	    // A count of 1 or 0 gives the singular imactedVolume().
	    return impactedObjectsDto.getTotalCount() > 1 ? storageDetailsMessage.imactedVolumes(impactedObjectsDto.getTotalCount())
                : storageDetailsMessage.imactedVolume();
	}

    @Override
	protected ApplicationPlace getShowAllPlace(EventDto eventDto, ImpactedObjectsDto impactedObjectsDto) {
        // Builds a volume inventory place scoped to the stored aggregate's id, then casts it to
        // reach setImpactedFilter. This would throw if no load had yet set the aggregate.
        VolumeInventoryPlace volumeInventoryPlace = (VolumeInventoryPlace) InventoryPageNavigationUtils.getVolumeInventoryPlace(
                StorageObjectTypeDiscriminator.Aggregate, aggregate.getObjectId());
        volumeInventoryPlace.setImpactedFilter(true);
        return volumeInventoryPlace;
    }

    /**
     * Holds the data service and the view. setView must be called before load, because both
     * callbacks pass the view to their callback constructor and call update on it.
     */
    public static class Presenter implements ImpactedObjectPresenter {
        private VolumeDataAccessServiceAsync volumeDataAccessService;
        private ImpactedObjectView volumeImpactedObjectView;

        @Inject
        public Presenter(VolumeDataAccessServiceAsync volumeDataAccessService) {
            this.volumeDataAccessService = volumeDataAccessService;
        }

        @Override
        public void setView(ImpactedObjectView volumeImpactedObjectView) {
            this.volumeImpactedObjectView = volumeImpactedObjectView;
        }
        
        @Override
        public void load(final EventDto eventDto) {
            UiEventLogger.logWidgetInvoked("volumeImpactedObjectView", UiEventLogger.getId(this.volumeImpactedObjectView));
            // Step one treats the event source as a volume and loads its summary only to find its
            // aggregate.
            volumeDataAccessService.loadSummary(eventDto.getSource().getObjectId(),
                new OnCommandAsyncCallback<VolumeSummaryDto>(volumeImpactedObjectView, volumeImpactedObjectView) {
            	@Override
                public void onSuccess(VolumeSummaryDto result) {
            		// Stored before the second request so that getShowAllPlace later uses the same
            		// aggregate the list was fetched for.
            		aggregate = result.getAggregate().asReference();
                    // Nested inside the first callback so that it only runs once the aggregate is
                    // known. If the summary load fails, this request is never made.
                    volumeDataAccessService.fetchSpaceVictimThinVolumes(
                        aggregate, 3, new OnCommandAsyncCallback<ImpactedObjectsDto>(volumeImpactedObjectView, volumeImpactedObjectView) {
                        @Override
                        public void onSuccess(ImpactedObjectsDto result) {
                            // The original event is passed along with the result, captured via the
                            // final parameter.
                            volumeImpactedObjectView.update(eventDto, result);
                        }
                    });
            	}
            });
        }
    }
}
