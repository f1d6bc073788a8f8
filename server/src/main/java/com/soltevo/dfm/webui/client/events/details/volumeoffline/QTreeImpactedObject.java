/*
 * Shows the qtrees on the volume named by a volume offline event, as one row of that event's
 * impacted objects panel. The nested Presenter requests at most MAX_IMPACTED_OBJECT_COUNT qtrees
 * for the event's source object and passes the result to the view's update. update calls getHeader
 * and getShowAllPlace only when the total count is above zero. Because the base constructor calls
 * presenter.setView(this), the view reference the presenter uses in load is already set once this
 * object exists.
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
import com.soltevo.dfm.webui.shared.service.storage.QTreeDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

/**
 * Impacted Resource panel for QTree.
 */
public class QTreeImpactedObject extends ImpactedObjectPanel {

    /**
     * Instantiates view and designs widget tree.
     *
     * @param impactedObjPanel the impacted object panel used as a basic widget for all impacted objects
     * @param presenter the presenter of qTree impacted object
     */
    @Inject
    public QTreeImpactedObject(ImpactedObjectBuilderPanel impactedObjPanel, final Presenter presenter) {
        // The QTree debug id is set on the builder panel and propagated to its child debug ids, so
        // automation can find this row.
        super(impactedObjPanel, presenter, EventDetailsDebugIds.OC_EVENT_DETAILS_QTREE_IMPACTED_OBJECT_PANEL.toString());
    }

    @Override
    protected ApplicationPlace getShowAllPlace(EventDto eventDto, ImpactedObjectsDto impactedObjectsDto) {
        FastMap<String> urlParams = new FastMap<String>();
        // Unlike the CIFS and NFS rows, the source object id is passed under the volume-id key.
        // The place targets the event's Vserver details page with the qtrees tab selected.
        urlParams.put("volume-id", eventDto.getSource().getObjectId().toString());
        return DetailsPageNavigationUtils.getDetailsPlaceWithTabSelection(EventSourceDiscriminator.Vserver.getResourceType(),
                eventDto.getVserverId(), StorageObjectsDetailsTabPanelIds.QTREES_ID.getValue(), urlParams);
    }

    @Override
    protected String getHeader(ImpactedObjectsDto impactedObjectsDto) {
        // More than one qtree selects the plural header, which receives the count as a primitive
        // long, for example 4 gives the plural text with 4. A total of 1 selects the singular
        // header. update guarantees the total is non-null and positive before calling this.
        return impactedObjectsDto.getTotalCount().longValue() > 1L ? storageDetailsMessage.imactedQtrees(impactedObjectsDto
                .getTotalCount().longValue()) : storageDetailsMessage.imactedQtree();
    }

    /**
     * {@link ImpactedObjectPresenter} implementation for QTree Impacted Object.
     */
    public static class Presenter implements ImpactedObjectPresenter {

        /**
         * QTree data access service
         */
        private QTreeDataAccessServiceAsync qTreeDataAccessService;

        /**
         * QTree impacted objects view
         */
        private ImpactedObjectView qTreeImpactedObjectView;

        /**
         * Instantiates QTreeImpactedObject presenter.
         * 
         * @param qTreeDataAccessService the QTree data access service.
         */
        @Inject
        public Presenter(QTreeDataAccessServiceAsync qTreeDataAccessService) {
            this.qTreeDataAccessService = qTreeDataAccessService;
        }

        @Override
        public void setView(ImpactedObjectView qTreeImpactedObjectView) {
            this.qTreeImpactedObjectView = qTreeImpactedObjectView;
        }

        @Override
        public void load(final EventDto eventDto) {
            UiEventLogger.logWidgetInvoked("qTreeImpactedObjectView",
                    UiEventLogger.getId(qTreeImpactedObjectView));
            // The source object id names the volume, and 3 is the most qtrees fetched. The view
            // serves the callback as its busy presenter, and its widget is passed too.
            this.qTreeDataAccessService.getQtreesOnVolume(eventDto.getSource().getObjectId(), MAX_IMPACTED_OBJECT_COUNT,
                    new OnCommandAsyncCallback<ImpactedObjectsDto>(qTreeImpactedObjectView, qTreeImpactedObjectView.asWidget()) {

                        @Override
                        public void onSuccess(ImpactedObjectsDto impactedObjectsDto) {
                            // update shows the main panel, shows the no-impact panel, or hides the
                            // row and fires the action callback, depending on the total count.
                            qTreeImpactedObjectView.update(eventDto, impactedObjectsDto);
                        }

                        @Override
                        public void onFailure(Throwable caught) {
                            // The row is hidden before the default failure handling in the
                            // superclass runs.
                            qTreeImpactedObjectView.hide();
                            super.onFailure(caught);
                        }
                    });
        }

    }

}
