/*
 * Drives the qtree live-list grid so that selecting exactly one row opens a details panel filled
 * from four asynchronous loads: LUN, CIFS share, NFS export and user quota data. The data services
 * and details view arrive through injected setters, while the split panel must be handed over by
 * setSplitPanel. Until both the panel and the view are set, selection changes do nothing. Each
 * reply is checked against the row captured when its load began, so replies for a row that is no
 * longer the sole selection are dropped.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.qtrees;

import com.google.inject.Inject;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.NfsExportAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.cifs.CifsShareAggregationDto;
import com.soltevo.dfm.webui.shared.dto.san.LunAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaAggregationDto;
import com.soltevo.dfm.webui.shared.service.fas.cifs.CifsShareDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.NfsExportDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.san.LunDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.qtree.inventory.QTreeLiveListServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.userquota.inventory.UserQuotaDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import java.util.List;

/**
 * A live-list handler typed on the qtree row DTO, the list view and the qtree live-list service,
 * with the base class supplying selection access.
 */
public class QtreeGridHandler extends ServiceLiveListHandler<QTreeLiveListDto, QtreeLiveListView, QTreeLiveListServiceAsync>
{

    /**
     * Target of every link update, and also passed as both constructor arguments of each
     * NwfAsyncCallback.
     */
    private QtreeDetailsView qtreeDetailsView;
    private StorageObjectDetailsTabSplitPanel qtreeSplitPanel;
    /**
     * The four data services are dereferenced without null checks when a single row is selected,
     * so all must be injected before such a selection arrives.
     */
    private LunDataAccessServiceAsync lunDataAccessService;
    private CifsShareDataAccessServiceAsync cifsShareDataAccessService;
    private UserQuotaDataAccessServiceAsync userQuotaDataAccessService;
    private NfsExportDataAccessServiceAsync nfsExportDataAccessService;

    /**
     * @param lunDataAccessService
     *            the lunDataAccessService to set
     */
    @Inject
    public void setLunDataAccessService(LunDataAccessServiceAsync lunDataAccessService)
    {
        this.lunDataAccessService = lunDataAccessService;
    }

    @Inject
    public void setCifsShareDataAccessService(CifsShareDataAccessServiceAsync cifsShareDataAccessService)
    {
        this.cifsShareDataAccessService = cifsShareDataAccessService;
    }

    @Inject
    public void setNfsExportDataAccessService(NfsExportDataAccessServiceAsync nfsExportDataAccessService)
    {
        this.nfsExportDataAccessService = nfsExportDataAccessService;
    }

    @Inject
    public void setUserQuotaDataAccessService(UserQuotaDataAccessServiceAsync userQuotaDataAccessService)
    {
        this.userQuotaDataAccessService = userQuotaDataAccessService;
    }

    @Inject
    public void setQtreeDetailsView(QtreeDetailsView qtreeDetailsView)
    {
        this.qtreeDetailsView = qtreeDetailsView;
    }

    @Override
    @Inject
    public void setService(QTreeLiveListServiceAsync service)
    {
        super.setService(service);
    }

    /**
     * Must be called by the owner of this handler, since onSelectionChanged ignores events while
     * this panel is null.
     */
    public void setSplitPanel(StorageObjectDetailsTabSplitPanel qtreeSplitPanel)
    {
        this.qtreeSplitPanel = qtreeSplitPanel;
    }

    /**
     * Returns true only when the selection is exactly one id equal to the given row's id. For
     * example, if row 7 was selected, a load started, and the selection then moved to row 9, ids
     * is [9] and the reply for 7 is ignored. A selection of [7, 9] also fails on the size check.
     */
    private boolean isStillSelected(QTreeLiveListDto qtree)
    {
        List<Long> ids = getSelectionIds();
        return ids.size() == 1 && ids.contains(qtree.getId());
    }

    @Override
    public void onSelectionChanged()
    {
        // The split panel is set after injection through setSplitPanel, so selection events that
        // arrive before that are ignored.
        if (qtreeSplitPanel != null && qtreeDetailsView != null)
        {
            // Read once and used to choose between hiding and showing the panel.
            List<Long> ids = getSelectionIds();
            // Details are shown only for exactly one selected row; zero or several rows hide the
            // panel and start no loads.
            if (ids.size() > 1 || ids.isEmpty())
            {
                qtreeSplitPanel.showDetailsPanel(false);
            }
            else
            {
                // The panel is shown before any load starts, and its links are filled in later by
                // the callbacks as replies come back.
                qtreeSplitPanel.showDetailsPanel(true);
                // Logs that the details view was opened for this single selection.
                UiEventLogger.logWidgetInvoked("QtreeDetailsView", UiEventLogger.getId(qtreeDetailsView));
                // Captured as final so each callback can compare the row it was started for with
                // the selection at reply time.
                final QTreeLiveListDto selectedQtree = getFirstSelectedItem();
                // The four loads below run in parallel and may finish in any order; each callback
                // updates only its own link, so no ordering between them is needed.
                lunDataAccessService.loadAggregationData(new DomainObjectReferenceDto(getFirstSelectedItem().getId(),
                        DomainObjectDiscriminator.QTree.getEntityType()), new NwfAsyncCallback<LunAggregationDto>(qtreeDetailsView,
                        qtreeDetailsView)
                {
                    @Override
                    public void onSuccess(LunAggregationDto lunAggregationDto)
                    {
                        // The reply is applied only if the row it was fetched for is still the
                        // single selected row.
                        if (isStillSelected(selectedQtree))
                            qtreeDetailsView.updateLunLinkData(getFirstSelectedItem(), lunAggregationDto);
                    }

                });
                // Follows the same pattern as the LUN load: a reference built from the row id and
                // the QTree entity type, with the reply applied only while that row is still the
                // sole selection.
                cifsShareDataAccessService.loadAggregationData(new DomainObjectReferenceDto(getFirstSelectedItem().getId(),
                        DomainObjectDiscriminator.QTree.getEntityType()), new NwfAsyncCallback<CifsShareAggregationDto>(
                        qtreeDetailsView, qtreeDetailsView)
                {

                    @Override
                    public void onSuccess(CifsShareAggregationDto cifsShareAggregationDto)
                    {
                        if (isStillSelected(selectedQtree))
                            qtreeDetailsView.updateCifsLinkData(getFirstSelectedItem(), cifsShareAggregationDto);

                    }

                });

                // NFS status is fetched by qtree id directly rather than through a domain object
                // reference like the other three loads.
                nfsExportDataAccessService.findNfsExportStatusByQtreeId(getFirstSelectedItem().getId(),
                        new NwfAsyncCallback<NfsExportAggregationDto>(qtreeDetailsView, qtreeDetailsView)
                        {

                            @Override
                            public void onSuccess(NfsExportAggregationDto nfsExportAggregationDto)
                            {
                                // When applied, the view receives the current first selected item,
                                // which isStillSelected has just shown carries the captured id.
                                if (isStillSelected(selectedQtree))
                                    qtreeDetailsView.updateNfsLinkData(getFirstSelectedItem(), nfsExportAggregationDto);

                            }
                        });
                // The last of the four loads, again addressed through a domain object reference
                // for the QTree entity type.
                userQuotaDataAccessService.loadAggregationData(new DomainObjectReferenceDto(getFirstSelectedItem().getId(),
                        DomainObjectDiscriminator.QTree.getEntityType()), new NwfAsyncCallback<UserQuotaAggregationDto>(
                        qtreeDetailsView, qtreeDetailsView)
                {

                    @Override
                    public void onSuccess(UserQuotaAggregationDto userQuotaAggregationDto)
                    {
                        // Updates the quota link only for the still-selected row; a reply that
                        // arrives after the selection changed leaves the view untouched.
                        if (isStillSelected(selectedQtree))
                            qtreeDetailsView.updateQuotasLinkData(getFirstSelectedItem(), userQuotaAggregationDto);
                    }
                });

            }
        }
    }

}
