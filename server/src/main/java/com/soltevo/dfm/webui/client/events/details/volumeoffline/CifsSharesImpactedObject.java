/*
 * Shows the CIFS shares on the volume named by a volume offline event, as one row of that event's
 * impacted objects panel. The nested Presenter asks the CIFS share service for at most
 * MAX_IMPACTED_OBJECT_COUNT shares on the event's source object and passes the reply to the view's
 * update. update calls getHeader and getShowAllPlace only when the total count is above zero. The
 * base constructor calls presenter.setView(this), so the presenter is bound to this view before
 * load can run.
 */
package com.soltevo.dfm.webui.client.events.details.volumeoffline;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.events.ImpactedObjectBuilderPanel;
import com.soltevo.dfm.webui.client.events.details.EventDetailsDebugIds;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.service.fas.cifs.CifsShareDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

/**
 * Impacted Resource panel for CIFS Shares.
 */
public class CifsSharesImpactedObject extends ImpactedObjectPanel {

    /**
     * Instantiates view and designs widget tree.
     *
     * @param impactedObjPanel the impacted object panel used as a basic widget for all impacted objects
     * @param presenter the presenter associated with this view
     */
    @Inject
    public CifsSharesImpactedObject(ImpactedObjectBuilderPanel impactedObjPanel, final Presenter presenter) {
        // The debug id is set on the shared builder panel and on its child widgets, so automation
        // can tell the CIFS row apart from the QTree and NFS rows.
        super(impactedObjPanel, presenter, EventDetailsDebugIds.OC_EVENT_DETAILS_CIFS_IMPACTED_OBJECT_PANEL.toString());
    }

    @Override
    protected ApplicationPlace getShowAllPlace(EventDto eventDto, ImpactedObjectsDto impactedObjectsDto) {
        FastMap<String> urlParams = new FastMap<String>();
        // The event source object id is sent as the volume-offline-id URL parameter, and the place
        // opens the event's Vserver details page with the CIFS shares tab selected.
        urlParams.put("volume-offline-id", eventDto.getSource().getObjectId().toString());
        return DetailsPageNavigationUtils.getDetailsPlaceWithTabSelection(EventSourceDiscriminator.Vserver.getResourceType(),
                eventDto.getVserverId(), StorageObjectsDetailsTabPanelIds.CIFS_SHARES_ID.getValue(), urlParams);
    }

    @Override
    protected String getHeader(ImpactedObjectsDto impactedObjectsDto) {
        // Two or more shares give the plural message with the count, for example a total of 5
        // gives the plural text with 5. A total of 1 gives the singular text. update only calls
        // this after it has checked that the count is non-null and above zero.
        return impactedObjectsDto.getTotalCount().longValue() > 1L ? storageDetailsMessage.imactedCifs(impactedObjectsDto
                .getTotalCount()) : storageDetailsMessage.imactedCif();
    }

    /**
     * {@link ImpactedObjectPresenter} implementation for CIFS Share Impacted Object.
     */
    public static class Presenter implements ImpactedObjectPresenter {

        /**
         * CIFS Share data access service
         */
        private CifsShareDataAccessServiceAsync cifsShareDataAccessService;

        /**
         * impacted objects view
         */
        private ImpactedObjectView cifsImpactedObject;

        /**
         * Instantiates Presenter.
         *
         * @param cifsShareDataAccessService the CIFS Share data access service.
         */
        @Inject
        public Presenter(CifsShareDataAccessServiceAsync cifsShareDataAccessService) {
            this.cifsShareDataAccessService = cifsShareDataAccessService;
        }

        @Override
        public void setView(ImpactedObjectView cifsImpactedObject) {
            this.cifsImpactedObject = cifsImpactedObject;
        }

        @Override
        public void load(final EventDto eventDto) {
            UiEventLogger.logWidgetInvoked("cifsImpactedObject",
                    UiEventLogger.getId(cifsImpactedObject));
            // The source object id identifies the volume, and the limit of 3 caps how many shares
            // come back. The view is handed to the callback both as its busy presenter and as its
            // widget.
            this.cifsShareDataAccessService.getCifsSharesOnVolume(eventDto.getSource().getObjectId(),
                    MAX_IMPACTED_OBJECT_COUNT,
                    new OnCommandAsyncCallback<ImpactedObjectsDto>(cifsImpactedObject, cifsImpactedObject.asWidget()) {

                        @Override
                        public void onSuccess(ImpactedObjectsDto impactedObjectsDto) {
                            // update uses the total count to choose between the main panel, the
                            // no-impact panel, or hiding the row and firing the action callback.
                            cifsImpactedObject.update(eventDto, impactedObjectsDto);
                        }

                        @Override
                        public void onFailure(Throwable caught) {
                            // The row is hidden before the shared failure handling in the
                            // superclass runs.
                            cifsImpactedObject.hide();
                            super.onFailure(caught);
                        }
                    });
        }

    }

}
