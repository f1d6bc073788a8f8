/*
 * Builds the click handler for one hit in the search results popup, choosing by resource type how
 * to reach that hit's page. Cluster nodes and the default case build the target place up front,
 * and the handler only navigates to it. LUN, CIFS share, qtree, igroup, user quota and initiator
 * hits instead load a summary through the matching async service when clicked, because their
 * target place needs the owning vserver's id, which is read from that summary. Every such load is
 * handed the busy presenter that makeListener received for the popup. All navigation goes through
 * the one injected PlaceController.
 */
package com.soltevo.dfm.webui.client.search;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsTabbedPanel;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.UserQuotaSummaryDto;
import com.soltevo.dfm.webui.shared.dto.san.IgroupSummaryDto;
import com.soltevo.dfm.webui.shared.dto.san.InitiatorSummaryDto;
import com.soltevo.dfm.webui.shared.dto.san.LunSummaryDto;
import com.soltevo.dfm.webui.shared.dto.search.SearchHit;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cifs.CifsShareDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.san.IgroupDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.san.InitiatorDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.san.LunDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.QTreeDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.userquota.inventory.UserQuotaDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.shared.item.stringid.HasUniqueId;

/**
 * Factory for listeners for search result popup hits.
 */
class SearchClickListenerFactory {

    /**
     * Single navigation point: every listener built here ends by calling goTo on it.
     */
    private final PlaceController placeController;
    /**
     * Each data access service below is used by exactly one hit type's listener, only to load that
     * hit's summary when it is clicked.
     */
    private final LunDataAccessServiceAsync lunDataAccessService;
    private final QTreeDataAccessServiceAsync qtreeDataAccessService;
    private final IgroupDataAccessServiceAsync igroupDataAccessService;
    private final CifsShareDataAccessServiceAsync cifsShareDataAccessService;
    private final UserQuotaDataAccessServiceAsync userQuotaDataAccessService;
    private final InitiatorDataAccessServiceAsync initiatorDataAccessService;

    /**
     * All the required services are injected
     */
    @Inject
    SearchClickListenerFactory(PlaceController placeController, LunDataAccessServiceAsync lunDataAccessService,
            QTreeDataAccessServiceAsync qtreeDataAccessService, IgroupDataAccessServiceAsync igroupDataAccessService,
            CifsShareDataAccessServiceAsync cifsShareDataAccessService,
            UserQuotaDataAccessServiceAsync userQuotaDataAccessService,
            InitiatorDataAccessServiceAsync initiatorDataAccessService) {
        this.placeController = placeController;
        this.initiatorDataAccessService = initiatorDataAccessService;
        this.lunDataAccessService = lunDataAccessService;
        this.qtreeDataAccessService = qtreeDataAccessService;
        this.igroupDataAccessService = igroupDataAccessService;
        this.cifsShareDataAccessService = cifsShareDataAccessService;
        this.userQuotaDataAccessService = userQuotaDataAccessService;

    }

    /**
     * This method returns the listener associated with the hit.
     * 
     * @param resourceType resource type.
     * @param hit search hit.
     * @param resultPopupBusyPresenter shared busy handler for this result popup
     * @return listener associated with the hit
     */
    public Listener<BaseEvent> makeListener(final ResourceType resourceType, final SearchHit hit,
            final BusyPresenter resultPopupBusyPresenter) {
        // Stays null only when makeBasicListener gets a null place, because every switch branch
        // assigns it; callers must therefore handle a null listener.
        Listener<BaseEvent> toReturn = null;

        // Switching on a null resourceType throws a NullPointerException, so a resource type is
        // required.
        switch (resourceType) {
        case CLUSTER_NODE:
            // A node place needs the cluster id as well as the node id, both taken from the hit,
            // and asks for the cache to be cleared.
            toReturn = makeBasicListener(DetailsPageNavigationUtils.getClustersNodeDetailsPlaceWithDefaultTab(
                    hit.getClusterId(), hit.getId(), DetailsPageNavigationUtils.CLEAR_CACHE));
            break;
        case LUN:
            toReturn = new Listener<BaseEvent>() {
                @Override
                public void handleEvent(BaseEvent be) {
                    // The summary is fetched on click, not when the listener is made, so building
                    // a popup full of hits issues no service calls.
                    lunDataAccessService.loadSummary(hit.getId(), new NwfAsyncCallback<LunSummaryDto>(
                            resultPopupBusyPresenter, (HasUniqueId) null) {
                        @Override
                        public void onSuccess(LunSummaryDto lunSummary) {
                            // The LUN place is keyed by the vserver id from the loaded summary
                            // plus the LUN id from the hit.
                            placeController.goTo(EventUtils.getLunPlace(lunSummary.getVserver().getId(), hit.getId()));
                        }
                    });
                }

            };
            break;
        case CIFS_SHARE:
            toReturn = new Listener<BaseEvent>() {
                @Override
                public void handleEvent(BaseEvent be) {
                    cifsShareDataAccessService.loadSummary(hit.getId(),
                            new NwfAsyncCallback<CifsShareSummaryDto>(resultPopupBusyPresenter, (HasUniqueId) null) {
                                @Override
                                public void onSuccess(CifsShareSummaryDto cifsSummary) {
                                    // Same pattern as LUNs: vserver id from the summary, share id
                                    // from the hit.
                                    placeController.goTo(EventUtils.getCifsSharePlace(cifsSummary.getVserver().getId(),
                                            hit.getId()));
                                }
                            });
                }

            };
            break;
        case QTREE:
            toReturn = new Listener<BaseEvent>() {
                @Override
                public void handleEvent(BaseEvent be) {
                    qtreeDataAccessService.loadSummary(hit.getId(), new NwfAsyncCallback<QTreeSummaryDto>(resultPopupBusyPresenter, (HasUniqueId) null) {
                        @Override
                        public void onSuccess(QTreeSummaryDto qtreeSummary) {
                            // Unlike LUNs and shares, qtrees open in the vserver's inventory page,
                            // narrowed to qtrees by the discriminator and to this hit's id.
                            placeController.goTo(InventoryPageNavigationUtils.getQtreeInventoryPlace(qtreeSummary.getVserver()
                                    .getId(), StorageObjectTypeDiscriminator.Qtree, hit.getId()));
                        }
                    });
                }
            };
            break;
        case IGROUP:
            // Only the hit id is passed, because the igroup place is built from the loaded summary
            // alone.
            toReturn = getIgroupListener(hit.getId(), resultPopupBusyPresenter);
            break;
        case USER_QUOTA:
            toReturn = getUserQuotaListener(hit, resultPopupBusyPresenter);
            break;
        case IGROUP_INITIATOR:
            toReturn = getIGroupInitiatorListener(hit, resultPopupBusyPresenter);
            break;
        
        // Everything else goes to the generic details place for its resource type.
        default:
            // Any other type, including clusters, vservers, aggregates and volumes, goes to the
            // generic details place by type and id; if that lookup yields no place, the hit gets
            // no listener.
            toReturn = makeBasicListener(DetailsPageNavigationUtils.getDetailsPlace(resourceType, hit.getId()));
            break;
        }
        
        return toReturn;
    }

    /**
     * Opens the owning vserver's details on its SAN tab, switched to the initiators sub-tab, with
     * the initiator picked by name.
     */
    private Listener<BaseEvent> getIGroupInitiatorListener(final SearchHit hit, final BusyPresenter resultPopupBusyPresenter) {
        return new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                initiatorDataAccessService.loadSummary(hit.getId(),
                        new NwfAsyncCallback<InitiatorSummaryDto>(resultPopupBusyPresenter, (HasUniqueId) null) {
                            @Override
                            public void onSuccess(InitiatorSummaryDto dto) {
                                // These two entries become URL parameters of the place:
                                // "san-subtab" selects the sub-tab, "initiator-name" the row to
                                // show.
                                FastMap<String> urlParams = new FastMap<String>();
                                urlParams.put("san-subtab",
                                        SanDetailsTabbedPanel.SanSubTab.INITIATORS.getId().toString());
                                urlParams.put("initiator-name", dto.getInitiatorName());

                                // The tab id and parameter map together decide what the details
                                // page shows; the vserver id again comes from the summary.
                                placeController.goTo(DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(
                                        dto.getVserver().getId(), StorageObjectsDetailsTabPanelIds.SAN_ID.getValue(), urlParams));
                            }
                        });
            }
        };
    }

    /**
     * Opens the vserver's inventory page narrowed to user quotas and this hit's id.
     */
    private Listener<BaseEvent> getUserQuotaListener(final SearchHit hit, final BusyPresenter resultPopupBusyPresenter) {
        return new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                userQuotaDataAccessService.loadSummary(hit.getId(),
                        new NwfAsyncCallback<UserQuotaSummaryDto>(resultPopupBusyPresenter, (HasUniqueId) null) {
                            @Override
                            public void onSuccess(UserQuotaSummaryDto userQuotaSummary) {
                                // This branch reads the vserver's getObjectId, whereas the others
                                // read getId.
                                placeController.goTo(InventoryPageNavigationUtils.getUserQuotaInventoryPlace(
                                        userQuotaSummary.getVserver().getObjectId(), StorageObjectTypeDiscriminator.UserQuota,
                                        hit.getId()));
                            }
                        });
            }
        };
    }

    /**
     * Like the initiator listener, but selects the IGROUP sub-tab and identifies the igroup by its
     * id.
     */
    private Listener<BaseEvent> getIgroupListener(final Long id, final BusyPresenter resultPopupBusyPresenter) {
        return new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                igroupDataAccessService.loadSummary(id,
                        new NwfAsyncCallback<IgroupSummaryDto>(resultPopupBusyPresenter, (HasUniqueId) null) {
                            @Override
                            public void onSuccess(IgroupSummaryDto dto) {
                                FastMap<String> urlParams = new FastMap<String>();
                                urlParams.put("san-subtab",
                                        SanDetailsTabbedPanel.SanSubTab.IGROUP.getId().toString());
                                // The id put into the URL comes from the loaded summary, not from
                                // the search hit.
                                urlParams.put("igroup-id", dto.getId().toString());

                                placeController.goTo(DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(
                                        dto.getVserver().getId(), StorageObjectsDetailsTabPanelIds.SAN_ID.getValue(), urlParams));
                            }
                        });
            }
        };
    }
    
    /**
     * Wraps an already built place in a handler that just navigates; a null place yields a null
     * listener rather than a handler that would navigate nowhere.
     */
    private Listener<BaseEvent> makeBasicListener(final ApplicationPlace hitPlace) {
        if (hitPlace == null) {
            return null;
        } else {
            return new Listener<BaseEvent>() {
                @Override
                public void handleEvent(BaseEvent be) {
                    placeController.goTo(hitPlace);
                }
            };
        }
    }
    
}
