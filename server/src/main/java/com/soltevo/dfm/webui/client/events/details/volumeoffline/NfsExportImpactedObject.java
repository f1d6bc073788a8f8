/*
 * Shows the NFS export junction paths on the volume named by a volume offline event, as one row of
 * that event's impacted objects panel. The nested Presenter fetches at most
 * MAX_IMPACTED_OBJECT_COUNT paths for the event's source object and hands the reply to the view's
 * update. update calls getHeader and getShowAllPlace only when the total count is above zero. The
 * base constructor binds the presenter to this view through setView, so load can run as soon as
 * construction ends.
 */
package com.soltevo.dfm.webui.client.events.details.volumeoffline;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.events.ImpactedObjectBuilderPanel;
import com.soltevo.dfm.webui.client.events.details.EventDetailsDebugIds;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.NfsExportPathsDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.NfsExportDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

/**
 * Impacted Resource panel for NFS Exports.
 */
public class NfsExportImpactedObject extends ImpactedObjectPanel {

    /**
     * Instantiates view and designs widget tree.
     *
     * @param impactedObjPanel the impacted object panel used as a basic widget for all impacted objects
     * @param presenter the presenter
     */
    @Inject
    public NfsExportImpactedObject(ImpactedObjectBuilderPanel impactedObjPanel, final Presenter presenter) {
        // The NFS debug id is applied to the builder panel and its child debug ids, which keeps
        // this row distinct from the QTree and CIFS rows.
        super(impactedObjPanel, presenter, EventDetailsDebugIds.OC_EVENT_DETAILS_NFS_EXPORT_IMPACTED_OBJECT_PANEL.toString());
    }

    @Override
    protected ApplicationPlace getShowAllPlace(EventDto eventDto, ImpactedObjectsDto impactedObject) {
        FastMap<String> urlParams = new FastMap<String>();
        // The source object id goes into the volume-offline-id URL parameter. This place is built
        // from the Vserver id alone and selects the NFS exports tab on that Vserver's details
        // page.
        urlParams.put("volume-offline-id", eventDto.getSource().getObjectId().toString());
        return DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(eventDto.getVserverId(),
                StorageObjectsDetailsTabPanelIds.NFS_EXPORTS_ID.getValue(), urlParams);
    }

    @Override
    protected String getHeader(ImpactedObjectsDto impactedObjectsDto) {
        // A total above 1 gives the plural header with the count, for example 3 gives the plural
        // text with 3. A total of 1 gives the singular header. A null or zero total never reaches
        // this method, because update checks for both first.
        return impactedObjectsDto.getTotalCount().longValue() > 1L ? storageDetailsMessage
                .imactedNfsExports(impactedObjectsDto.getTotalCount()) : storageDetailsMessage.imactedNfsExport();
    }

    /**
     * {@link ImpactedObjectPresenter} implementation for NFS Export Impacted Object.
     */
    public static class Presenter implements ImpactedObjectPresenter {

        /**
         * the NFS Export data access service.
         */
        private NfsExportDataAccessServiceAsync nfsExportDataAccessService;

        /**
         * the impacted object view.
         */
        private ImpactedObjectView nfsExportImpactedObjectView;

        /**
         * Instantiates Presenter.
         *
         * @param nfsDataAccessService the NFS Export data access service.
         */
        @Inject
        public Presenter(NfsExportDataAccessServiceAsync nfsDataAccessService) {
            this.nfsExportDataAccessService = nfsDataAccessService;
        }

        @Override
        public void setView(ImpactedObjectView nfsExportImpactedObjectView) {
            this.nfsExportImpactedObjectView = nfsExportImpactedObjectView;
        }

        @Override
        public void load(final EventDto eventDto) {
            UiEventLogger.logWidgetInvoked("nfsExportImpactedObjectView",
                    UiEventLogger.getId(nfsExportImpactedObjectView));
            // The event source object id selects the volume, and the limit of 3 bounds the paths
            // returned. The view acts as the callback's busy presenter, and its widget is passed
            // alongside it.
            this.nfsExportDataAccessService.getNfsExportJunctionPath(eventDto.getSource().getObjectId(),
                    MAX_IMPACTED_OBJECT_COUNT,
                    new OnCommandAsyncCallback<NfsExportPathsDto>(nfsExportImpactedObjectView, nfsExportImpactedObjectView
                            .asWidget()) {

                        @Override
                        public void onSuccess(NfsExportPathsDto impactedObjectsDto) {
                            // The NfsExportPathsDto reply goes straight to update, which takes an
                            // ImpactedObjectsDto, so the same count checks and header logic apply
                            // to it.
                            nfsExportImpactedObjectView.update(eventDto, impactedObjectsDto);
                        }

                        @Override
                        public void onFailure(Throwable caught) {
                            // Hiding the row comes first, and then the superclass failure handling
                            // runs.
                            nfsExportImpactedObjectView.hide();
                            super.onFailure(caught);
                        }
                    });
        }

    }

}
