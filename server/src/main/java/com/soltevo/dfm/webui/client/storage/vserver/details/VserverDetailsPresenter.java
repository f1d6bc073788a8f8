/*
 * Runs the vserver details page: it loads a vserver summary through async data-access services,
 * pushes the result into the panel view and a set of child presenters, and turns URL parameters
 * for the selected tab into CriteriaList filters for that tab's grid. updateDetailsPanel(map, id,
 * tab) first configures the selected tab's presenter and then hands the same arguments to the
 * superclass. updateDetailsPanel(id) loads the summary; for repository vservers it also loads an
 * infinite-volume summary whose parts are kept in fields that the threshold menu listener reads
 * later. Most collaborators arrive through @Inject setters, so they must be set before any update
 * method runs. A filtered grid gets a show-all callback that navigates back to the same tab with
 * no filter parameters.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.ResourceActionAlertEventBus;
import com.soltevo.dfm.webui.client.alerts.presenter.CreateAlertPresenter;
import com.soltevo.dfm.webui.client.alerts.presenter.RelatedAlertsPresenter;
import com.soltevo.dfm.webui.client.annotations.RelatedAnnotationPresenter;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.managegroups.relatedgroups.RelatedGroupsPresenter;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingEventBus;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsPresenter;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.qtree.thresholds.EditQtreeThresholdsEventBus;
import com.soltevo.dfm.webui.client.storage.thresholds.EditObjectThresholdMessages;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.VserverDetailsCifsSharePresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.VserverDetailsNFSExportsPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.qtrees.VserverDetailsQtreePresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.quotas.VserverDetailsUserQuotaPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsTabbedPanel;
import com.soltevo.dfm.webui.client.storage.vserver.thresholds.EditRepositoryVserverThresholdDialogPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.thresholds.EditRepositoryVserverThresholdsEventBus;
import com.soltevo.dfm.webui.client.storage.vserver.thresholds.EditStorageClassThresholdDialogPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.thresholds.EditStorageClassThresholdsEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.LIFStatus;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.NfsExportPathsDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.dfm.webui.shared.dto.storage.StorageClassDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeJunctionPathDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.IdListMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cifs.CifsShareDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.NfsExportDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.iv.InfiniteVolumeDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VserverDetailsPresenter extends StorageObjectsDetailsPresenter {
    /**
     * Value of the "status" URL parameter that makes the qtree and user-quota tabs filter on
     * health status Critical, Error and Warning; any other status value adds no health filter on
     * those tabs.
     */
    public static final String OBJECT_STATUS_NOT_NORMAL = "notNormal";

    /**
     * Data-protocol values used as the values of the "dataProtocols" LIF filter built by
     * setLifTypeCriteria. Each constant carries its own lower-case string, and combined constants
     * such as NFS_CIFS_FCACHE carry a comma-joined string such as "nfs,cifs,fcache".
     */
    public enum Protocols {
        NFS_CIFS_FCACHE("nfs,cifs,fcache"), NFS_CIFS("nfs,cifs"), NFS("nfs"), CIFS("cifs"), FCACHE("fcache"), ISCSI("iscsi"), FCP(
                "fcp"), FCNVME("fc_nvme"), NONE("none");
        private String name;

        private Protocols(String name) {
            this.name = name;
        }

        /**
         * Replaces the enum's default toString, which would return the constant name, with the
         * stored string; for example FCNVME yields "fc_nvme" and NONE yields "none".
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Values accepted in the "lif-type" URL parameter. setLifTypeCriteria compares the parameter
     * against getName() ignoring case, so "SAN", "san" and "San" all select the SAN protocol set.
     */
    public enum LifType {
        SAN("san"), NAS("nas"), MANAGEMENT("mgmt");
        private String name;

        private LifType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    };

    /**
     * Injected by setter. Used only for repository vservers: it adds the data policy tab and fills
     * it once the summary arrives.
     */
    private VserverDataPolicyPresenter vserverDataPolicyPresenter;

    private VserverDetailsHealthPresenter vserverDetailsHealthPresenter;

    private VserverDetailsCapacityPresenter vserverDetailsCapacityPresenter;

    private VserverVolumeCapacityGridPresenter vserverVolumeCapacityGridPresenter;

    /**
     * Main view for the page. It receives the event bus in the constructor and is the target of
     * most summary updates, messages and tab add and remove calls.
     */
    private VserverDetailsPanelView vserverDetailsPanelView;

    private VserverDetailsConfigurationPresenter vserverDetailsConfigurationPresenter;

    private VserverDataAccessServiceAsync vserverDataAccessService;

    private ClusterDataAccessServiceAsync clusterDataAccessService;

    private InfiniteVolumeDataAccessServiceAsync infiniteVolumeDataAccessService;

    /**
     * Static, so every instance of this presenter shares one RelatedAlertsPresenter, and the last
     * call to the static setter decides which one that is. It is initialized with relatedAlertDto
     * each time a summary loads.
     */
    private static RelatedAlertsPresenter relatedAlertsPresenter;

    /**
     * Receives the annotation handlers in the constructor and is initialized again on every
     * summary load with the vserver's id and type.
     */
    private RelatedAnnotationPresenter<AnnotationDataAccessServiceAsync> relatedAnnotationPresenter;

    private RelatedGroupsPresenter relatedGroupsPresenter;

    private VserverDetailsLifsPresenter vserverDetailsLifsPresenter;

    private VserverDetailsQtreePresenter vserverDetailsQtreePresenter;

    private VserverDetailsUserQuotaPresenter vserverDetailsUserQuotaPresenter;

    private SanDetailsPresenter sanDetailsPresenter;

    private VserverDetailsNFSExportsPresenter vserverDetailsNFSExportsPresenter;

    private EditRepositoryVserverThresholdDialogPresenter vserverThresholdDialogPresenter;

    private EditStorageClassThresholdDialogPresenter storageclassThresholdDialogPresenter;

    private VserverDetailsCifsSharePresenter vserverDetailsCifsSharePresenter;

    private CifsShareDataAccessServiceAsync cifsShareDataAccessService;

    private NfsExportDataAccessServiceAsync nfsExportDataAccessService;

    /**
     * Static and shared by all instances. It is set to null at the start of each
     * updateDetailsPanel(id) call and rebuilt when the summary arrives. The add-alert handler
     * wraps whatever value is current when the event fires.
     */
    private static AlertResourceObjectDto relatedAlertDto;

    private CreateAlertPresenter createAlertPresenter;

    /**
     * Rebuilt for every LIFS tab update. setLifTypeCriteria and setLifHealthStatusCriteria append
     * to this field rather than to a parameter, so they only act on the list after the LIFS case
     * has recreated it.
     */
    private CriteriaList lifCriteriaList;

    /**
     * Set by updateDetailsPanel(id). The threshold menu listener reads this field through
     * VserverDetailsPresenter.this because that method's parameter has the same name.
     */
    private Long vserverId;

    /**
     * The vserver's full name from the last loaded summary. It is passed to the CIFS share
     * presenter, the repository capacity view and the vserver threshold dialog.
     */
    private String vserverName;

    /**
     * This field, storageClasses and infiniteVolumeSummary are set only when an infinite-volume
     * load succeeds with a non-null result. The threshold menu listener reads all three when the
     * menu item is selected.
     */
    private Long infiniteVolumeId;

    private Set<StorageClassDto> storageClasses;

    private InfiniteVolumeSummaryDto infiniteVolumeSummary;

    /**
     * Prevents the data policy tab from reloading the summary on each selection. It becomes true
     * only through updateDataPolicyView for a repository vserver, and goes back to false whenever
     * the data policy tab is added again.
     */
    private boolean isDataPolicyLoaded;

    private PlaceController placeController;

    private StorageObjectsDetailsMessages storageObjectsDetailsMessages;

    private OnCommandConstants onCommandConstants;

    /**
     * Shared with the view and the annotation handlers in the constructor, and passed again to
     * initRelatedAnnotationPresenter on each summary load.
     */
    protected ManualResourceMappingEventBus eventBus;

    @Inject
    public VserverDetailsPresenter(final VserverDetailsPanelView vserverDetailsPanelView,
            final CreateAlertPresenter createAlertPresenter,
            EditRepositoryVserverThresholdDialogPresenter vserverThresholdDialogPresenter,
            EditStorageClassThresholdDialogPresenter storageclassThresholdDialogPresenter,
            final RelatedAnnotationPresenter<AnnotationDataAccessServiceAsync> relatedAnnotationPresenter,
            final RelatedGroupsPresenter relatedGroupsPresenter, ManualResourceMappingEventBus eventBus,
            ClusterDataAccessServiceAsync clusterDataAccessServiceAsync) {
        // Registers the VSERVER resource type with the superclass before any view or handler
        // setup.
        super(ResourceType.VSERVER);
        this.vserverDetailsPanelView = vserverDetailsPanelView;
        this.createAlertPresenter = createAlertPresenter;
        this.vserverThresholdDialogPresenter = vserverThresholdDialogPresenter;
        this.storageclassThresholdDialogPresenter = storageclassThresholdDialogPresenter;
        this.relatedAnnotationPresenter = relatedAnnotationPresenter;
        this.relatedGroupsPresenter = relatedGroupsPresenter;
        this.eventBus = eventBus;
        // The view gets the bus before the annotation handlers are registered on it, so both the
        // view and the handlers are wired to the same bus instance.
        vserverDetailsPanelView.setEventBus(this.eventBus);
        addAnnotationRelatedHandlers(this.eventBus, vserverDetailsPanelView, relatedAnnotationPresenter);
        // Makes this panel the details view that the superclass works with.
        super.setDetailsView(vserverDetailsPanelView);
        // Starts unloaded so that the first selection of the data policy tab triggers a summary
        // request.
        isDataPolicyLoaded = false;
        this.clusterDataAccessService = clusterDataAccessServiceAsync;
    }

    @Inject
    public void setPlaceController(PlaceController placeController) {
        this.placeController = placeController;
    }

    /**
     * Configures the selected tab's presenter from the URL parameter map first, then passes the
     * same map, id and tab id to the superclass implementation.
     */
    @Override
    public void updateDetailsPanel(FastMap<String> map, final Long objectId, String selectedTabId) {
        updateTabPresenter(objectId, selectedTabId, map);
        super.updateDetailsPanel(map, objectId, selectedTabId);
    }

    /**
     * Only a repository vserver fills the data policy view and marks it loaded. For any other
     * vserver the flag stays false, so each later selection of the tab repeats the summary
     * request.
     */
    private void updateDataPolicyView(VserverSummaryDto vserverSummaryDto) {
        if (vserverSummaryDto.getIsRepository()) {
            vserverDataPolicyPresenter.updateDataPolicyView(vserverSummaryDto);
            isDataPolicyLoaded = true;
        }
    }

    /**
     * Builds the NFS export grid criteria. A vserver match is always added first, then filters
     * taken from the URL. isRepository picks the repository or the normal view of the NFS exports
     * presenter, both for logging and for the update. When "volume-offline-id" parses, the grid
     * update waits for an async junction-path lookup. Otherwise the update happens at once.
     */
    private void updateNfsExportForVserver(final Long vserverId, Map<String, String> urlParams,
            final boolean isRepository) {
        CriteriaList nfsExportsGridcriteriaList = new CriteriaList();

        // Restricts the grid to exports of this vserver. The entry is added whether or not any URL
        // filter is present.
        nfsExportsGridcriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(
                new DomainObjectReferenceDto(vserverId, EventSourceDiscriminator.Vserver.getEntityType()), "vserver"));
        // Adds status, qtree, volume and export-id criteria from the URL and reports whether any
        // of them counted as a filter.
        boolean isNFSExportsFiltered = updateCriteriaListFromUrlParam(urlParams, nfsExportsGridcriteriaList);
        boolean isShowVolumeOfflineImpactedNFSExports = false;
        // The offline volume counts as a filter only when it parses as a Long; a value such as
        // "abc" is ignored and leaves both flags as they were.
        String volumeOfflineIdParam = urlParams.get("volume-offline-id");
        if (volumeOfflineIdParam != null) {
            Long volumeOfflineId = null;
            try {
                volumeOfflineId = Long.valueOf(volumeOfflineIdParam);
            } catch (NumberFormatException e) {
            }

            if (volumeOfflineId != null) {
                isShowVolumeOfflineImpactedNFSExports = true;
                isNFSExportsFiltered = true;
            }
        }
        if (isNFSExportsFiltered) {
            // The place is built with an empty parameter map, so the show-all action reopens the
            // NFS exports tab with no filters.
            final VserverDetailsPlace vserverDetailsPlace = DetailsPageNavigationUtils
                    .getVserverDetailsPlaceWithTabSelection(vserverId,
                            StorageObjectsDetailsTabPanelIds.NFS_EXPORTS_ID.getValue(), new FastMap<String>());
            if (isShowVolumeOfflineImpactedNFSExports) {
                int allVolumes = 0;
                // Logs against whichever view, repository or normal, will show the result,
                // matching the view that the grid update below targets.
                UiEventLogger.logWidgetInvoked("VserverDetailsNFSExportTab",
                        UiEventLogger
                        .getId(isRepository ? vserverDetailsNFSExportsPresenter
                                .getRepositoryVserverDetailsNFSExportsView().asWidget()
                                : vserverDetailsNFSExportsPresenter.getVserverDetailsNFSExportsView().asWidget()));
                // The parameter is parsed again here; the null-check on volumeOfflineId above
                // guarantees it parses.
                nfsExportDataAccessService.getNfsExportJunctionPath(Long.valueOf(volumeOfflineIdParam), allVolumes,
                        new NwfAsyncCallback<NfsExportPathsDto>(
                                isRepository ? vserverDetailsNFSExportsPresenter
                                        .getRepositoryVserverDetailsNFSExportsView()
                                        : vserverDetailsNFSExportsPresenter.getVserverDetailsNFSExportsView(),
                                        isRepository ? vserverDetailsNFSExportsPresenter
                                                .getRepositoryVserverDetailsNFSExportsView()
                                                : vserverDetailsNFSExportsPresenter.getVserverDetailsNFSExportsView()) {
                            // Runs only on success; failures go to NwfAsyncCallback's own handling
                            // and leave the grid as it was.
                            @Override
                            public void onSuccess(NfsExportPathsDto nfsExportPathsDto) {
                                List<VolumeJunctionPathDto> volumeJunctionPathDtos = nfsExportPathsDto
                                        .getVolumeJunctionPathDtos();
                                // Maps each junction path to its volume's object id.
                                // Lists.transform returns a lazy view, which newArrayList copies
                                // into a concrete list. For example, paths on volumes 7, 7 and 9
                                // give [7, 7, 9], so duplicates are kept.
                                List<Long> ids = Lists.newArrayList(Lists.transform(volumeJunctionPathDtos,
                                        new Function<VolumeJunctionPathDto, Long>() {
                                    @Override
                                    public Long apply(VolumeJunctionPathDto input) {
                                        return input.getVolumeObjectDto().getObjectId();
                                    }
                                }));
                                IdListMatchFilterCriteria filterCriteria = new IdListMatchFilterCriteria(
                                        "id", ids);
                                // Mutates the list built by the outer method after that method has
                                // returned. This is why the grid update below is issued from
                                // inside this callback and not before the request.
                                nfsExportsGridcriteriaList.add(filterCriteria);
                                if (isRepository) {
                                    vserverDetailsNFSExportsPresenter.updateRepositoryVserverView(vserverId,
                                            nfsExportsGridcriteriaList,
                                            createCallBackForFilterNavigation(vserverDetailsPlace));
                                } else {
                                    vserverDetailsNFSExportsPresenter.updateView(vserverId, nfsExportsGridcriteriaList,
                                            createCallBackForFilterNavigation(vserverDetailsPlace));
                                }
                            }
                        });

            } else {
                if (isRepository) {
                    vserverDetailsNFSExportsPresenter.updateRepositoryVserverView(vserverId,
                            nfsExportsGridcriteriaList, createCallBackForFilterNavigation(vserverDetailsPlace));
                } else {
                    vserverDetailsNFSExportsPresenter.updateView(vserverId, nfsExportsGridcriteriaList,
                            createCallBackForFilterNavigation(vserverDetailsPlace));
                }
            }
        } else {
            // With no URL filter no show-all action is needed, so null is passed in place of a
            // callback.
            if (isRepository) {
                vserverDetailsNFSExportsPresenter.updateRepositoryVserverView(vserverId, nfsExportsGridcriteriaList,
                        null);
            } else {
                vserverDetailsNFSExportsPresenter.updateView(vserverId, nfsExportsGridcriteriaList, null);
            }
        }
    }

    /**
     * Maps the tab id to its enum and returns without doing anything for ids that have no enum
     * entry. Each case rebuilds that tab's criteria from urlParams. The qtree, user quota, NFS and
     * CIFS cases delegate to helpers, the capacity case only redraws, and the data policy case
     * loads the summary once.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void updateTabPresenter(Long vserverId, String tabId, final Map<String, String> urlParams) {

        StorageObjectsDetailsTabPanelIds id = StorageObjectsDetailsTabPanelIds.getDetailsTabId(tabId);
        if (id == null) {
            return;
        }

        switch (id) {
            case LIFS_ID:
                // LIF filtering works as follows: severity together with lif-type adds type and
                // health criteria, status adds a status pattern, lif-id adds an id criterion, a
                // DOWN status also adds a descending adminStatus sort, lif-type adds a type
                // criterion, and port-set-name adds a portset pattern. Each criterion except the
                // sort sets isLifFiltered.
                boolean isLifFiltered = false;
                lifCriteriaList = new CriteriaList();
                String dataLifTypeParam = urlParams.get("lif-type");
                String lifStatus = urlParams.get("severity");
                // Severity has no effect unless lif-type is also present.
                if (lifStatus != null && dataLifTypeParam != null) {
                    isLifFiltered = true;
                    setLifTypeCriteria(dataLifTypeParam);
                    setLifHealthStatusCriteria(lifStatus);
                }

                String statusId = urlParams.get("status");
                if (statusId != null) {
                    StringFilterCriteria criteria = new StringFilterCriteria("status");
                    criteria.setPattern(statusId);
                    lifCriteriaList.add(criteria);
                    isLifFiltered = true;
                }
                String dataLifIdParam = urlParams.get("lif-id");
                // Long.valueOf throws NumberFormatException for both null and non-numeric strings.
                // A missing or malformed lif-id therefore leaves dataLifId null and adds no
                // criterion. The same pattern is used for every id parameter in this class.
                Long dataLifId = null;
                try {
                    dataLifId = Long.valueOf(dataLifIdParam);
                } catch (NumberFormatException e) {
                }

                if (dataLifId != null) {
                    NumberFilterCriteria numberFilterCriteria = new NumberFilterCriteria("id",
                            dataLifId, Long.valueOf(Long.MAX_VALUE), Long.valueOf(Long.MAX_VALUE));
                    lifCriteriaList.add(numberFilterCriteria);
                    isLifFiltered = true;
                }
                // The sort does not set isLifFiltered by itself; a non-null status has already set
                // it above.
                if (statusId != null && statusId.equals(LIFStatus.DOWN.toString())) {
                    SortCriteria adminStatusCriteria = new SortCriteria("adminStatus");
                    adminStatusCriteria.setSortAscending(false);
                    lifCriteriaList.add(adminStatusCriteria);
                }
                // The type criterion is applied whenever lif-type is present, whether or not
                // severity was given.
                if (dataLifTypeParam != null) {
                    setLifTypeCriteria(dataLifTypeParam);
                    isLifFiltered = true;
                }
                String portsetParam = urlParams.get("port-set-name");
                if (portsetParam != null) {
                    StringFilterCriteria criteria = new StringFilterCriteria("portsetNames");
                    criteria.setPattern(portsetParam);
                    lifCriteriaList.add(criteria);
                    isLifFiltered = true;
                }

                vserverDetailsLifsPresenter.updateView(new DomainObjectReferenceDto(vserverId,
                        EventSourceDiscriminator.Vserver.getEntityType()), lifCriteriaList, isLifFiltered);
                break;

            case SAN_ID:
                // A missing or non-numeric san-subtab falls back to the LUN sub tab. A numeric
                // value such as "2" is resolved through SanSubTab.getTab(2).
                String subTabIdParam = urlParams.get("san-subtab");
                Long subTabId = null;
                try {
                    subTabId = Long.valueOf(subTabIdParam);
                } catch (NumberFormatException e) {
                }

                // use LUN sub tab as default.
                final SanDetailsTabbedPanel.SanSubTab tab = subTabId != null ? SanDetailsTabbedPanel.SanSubTab
                        .getTab(subTabId) : SanDetailsTabbedPanel.SanSubTab.LUN;

                FastMap<String> param = new FastMap<String>();
                // Stores the resolved sub-tab id in the place, so the show-all action returns to
                // the same SAN sub tab, not to the default one.
                param.put("san-subtab", tab.getId().toString());
                final VserverDetailsPlace vserverDetailsPlace = DetailsPageNavigationUtils
                        .getVserverDetailsPlaceWithTabSelection(vserverId,
                                StorageObjectsDetailsTabPanelIds.SAN_ID.getValue(), param);
                sanDetailsPresenter.updateView(createCallBackForFilterNavigation(vserverDetailsPlace), vserverId,
                        urlParams);
                break;

            case NFS_EXPORTS_ID:
                // Passing false selects the normal NFS exports view; the repository tab case below
                // passes true.
                updateNfsExportForVserver(vserverId, urlParams, false);
                break;

            case REPOSITORY_VSERVER_NFS_EXPORTS_ID:
                updateNfsExportForVserver(vserverId, urlParams, true);
                break;

            case DATAPOLICY_ID:
                // Loads only when the view currently has a data policy tab and it has not been
                // filled yet. Success goes through updateDataPolicyView, which sets the flag only
                // for repository vservers.
                if (vserverDetailsPanelView.getDataPolicyTab() != null && !isDataPolicyLoaded) {
                    UiEventLogger.logWidgetInvoked("Data Policy Tab Selection", UiEventLogger
                            .getId(vserverDataPolicyPresenter.getVserverDetailsDataPolicyView()));
                    vserverDataAccessService.loadSummary(vserverId,
                            new NwfAsyncCallback<VserverSummaryDto>(
                                    vserverDataPolicyPresenter.getVserverDetailsDataPolicyView(),
                                    vserverDataPolicyPresenter.getVserverDetailsDataPolicyView()) {

                                @Override
                                public void onSuccess(final VserverSummaryDto vserverSummaryDto) {
                                    updateDataPolicyView(vserverSummaryDto);
                                }
                            });
                }
                break;

            case QTREES_ID:
                updateQtreeTabPresenter(vserverId, urlParams);
                break;

            case USER_QUOTAS_ID:
                updateUserQuotaTabPresenter(vserverId, urlParams);
                break;

            case INFINITE_VOLUME_CAPACITY_ID:
                // Marks the capacity tab as selected before redrawing, so the redraw happens with
                // the tab selection in place.
                vserverDetailsCapacityPresenter.setCapacityTabSelection();
                vserverDetailsCapacityPresenter.redrawChart();
                break;

            case CIFS_SHARES_ID:
                updateCifsShareForVserver(vserverId, urlParams);
                break;

            // Other tab ids need no per-selection work from this presenter.
            default:
                break;
        }
    }

    /**
     * Appends a healthStatus criterion to lifCriteriaList. The mapping is error to Error, warning
     * to Warning and normal to Normal. Any other severity string, for example "critical", still
     * appends the criterion, but with an empty value list.
     */
    private void setLifHealthStatusCriteria(String lifHealthStatus) {
        EnumFilterCriteria<HealthStatus> statusFilteringCriteria =
                new EnumFilterCriteria<HealthStatus>("healthStatus");
        List<HealthStatus> statusToBeFiltered = new ArrayList<HealthStatus>();
        if (EventSeverity.error.toString().equals(lifHealthStatus)) {
            statusToBeFiltered.add(HealthStatus.Error);
        } else if (EventSeverity.warning.toString().equals(lifHealthStatus)) {
            statusToBeFiltered.add(HealthStatus.Warning);
        } else if (EventSeverity.normal.toString().equals(lifHealthStatus)) {
            statusToBeFiltered.add(HealthStatus.Normal);
        }
        statusFilteringCriteria.setValues(statusToBeFiltered);
        lifCriteriaList.add(statusFilteringCriteria);
    }

    /**
     * Builds the CIFS share grid criteria in the same way as the NFS path, but with a single view
     * and no repository variant. When "volume-offline-id" parses, the shares on that volume are
     * fetched first and the grid is restricted to their ids inside the callback.
     */
    private void updateCifsShareForVserver(final Long vserverId, Map<String, String> urlParams) {
        CriteriaList cifsShareGridcriteriaList = new CriteriaList();

        cifsShareGridcriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(
                new DomainObjectReferenceDto(vserverId, EventSourceDiscriminator.Vserver.getEntityType()), "vserver"));
        // Adds status, volume, share-id and qtree criteria from the URL and reports whether any of
        // them counted as a filter.
        boolean isCifsShareFiltered = filterCIFSShareGridBasedOnStatus(urlParams, cifsShareGridcriteriaList);
        boolean isShowVolumeOfflineImpactedCifsShare = false;
        String volumeOfflineIdParam = urlParams.get("volume-offline-id");
        if (volumeOfflineIdParam != null) {
            Long volumeOfflineId = null;
            try {
                volumeOfflineId = Long.valueOf(volumeOfflineIdParam);
            } catch (NumberFormatException e) {
            }

            if (volumeOfflineId != null) {
                isShowVolumeOfflineImpactedCifsShare = true;
                isCifsShareFiltered = true;
            }
        }
        if (isCifsShareFiltered) {
            // Built with an empty parameter map, so the show-all action reopens the CIFS shares
            // tab unfiltered.
            final VserverDetailsPlace vserverDetailsPlace = DetailsPageNavigationUtils
                    .getVserverDetailsPlaceWithTabSelection(vserverId,
                            StorageObjectsDetailsTabPanelIds.CIFS_SHARES_ID.getValue(), new FastMap<String>());
            if (isShowVolumeOfflineImpactedCifsShare) {
                int allVolumes = 0;
                UiEventLogger.logWidgetInvoked("VserverDetailsCifsShareTab",
                        UiEventLogger.getId(vserverDetailsCifsSharePresenter.getVserverDetailsCifsShareView()
                                .asWidget()));
                // Re-parses the parameter, which the null-check above guarantees is numeric; the
                // grid is updated only when this request succeeds.
                cifsShareDataAccessService.getCifsSharesOnVolume(Long.valueOf(volumeOfflineIdParam), allVolumes,
                        new NwfAsyncCallback<ImpactedObjectsDto>(
                                vserverDetailsCifsSharePresenter.getVserverDetailsCifsShareView(),
                                vserverDetailsCifsSharePresenter.getVserverDetailsCifsShareView()) {

                            @Override
                            public void onSuccess(ImpactedObjectsDto impactedObjectsDto) {
                                // Collects the id of every impacted object in list order. For
                                // example, impacted shares 4 and 11 give the id list [4, 11] for
                                // the "id" criterion.
                                List<ManagedObjectDto> allImpactedObject = impactedObjectsDto.getObjects();
                                List<Long> ids = new ArrayList<Long>();
                                for (Iterator<ManagedObjectDto> iterator = allImpactedObject.iterator(); iterator
                                        .hasNext();) {
                                    ids.add(iterator.next().getId());
                                }
                                IdListMatchFilterCriteria filterCriteria = new IdListMatchFilterCriteria(
                                        "id", ids);
                                cifsShareGridcriteriaList.add(filterCriteria);

                                vserverDetailsCifsSharePresenter.updateView(vserverId, cifsShareGridcriteriaList,
                                        createCallBackForFilterNavigation(vserverDetailsPlace));
                            }
                        });

            } else {
                vserverDetailsCifsSharePresenter.updateView(vserverId, cifsShareGridcriteriaList,
                        createCallBackForFilterNavigation(vserverDetailsPlace));
            }
        } else {

            // Unfiltered grids get no show-all action.
            vserverDetailsCifsSharePresenter.updateView(vserverId, cifsShareGridcriteriaList, null);
        }
    }

    /**
     * Reads the CIFS filter parameters. For severity, error maps to Error and normal maps to
     * Normal on "cifsStatus". Any other severity, including "warning", still appends the criterion
     * with an empty value list but does not count as filtered. volume-id, cifs-share-id and
     * qtree-id each add a criterion and count as filtered only when they parse as a Long.
     */
    private boolean filterCIFSShareGridBasedOnStatus(Map<String, String> urlParams,
            CriteriaList cifsShareGridcriteriaList) {

        String cifsShareStatusParam = urlParams.get("severity");
        boolean isFiltered = false;
        if (cifsShareStatusParam != null) {

            EnumFilterCriteria<HealthStatus> statusFilteringCriteria =
                    new EnumFilterCriteria<HealthStatus>("cifsStatus");
            List<HealthStatus> statusToBeFiltered = new ArrayList<HealthStatus>();

            if (EventSeverity.error.toString().equals(cifsShareStatusParam)) {
                statusToBeFiltered.add(HealthStatus.Error);
                isFiltered = true;
            } else if (EventSeverity.normal.toString().equals(cifsShareStatusParam)) {
                statusToBeFiltered.add(HealthStatus.Normal);
                isFiltered = true;
            }
            statusFilteringCriteria.setValues(statusToBeFiltered);
            cifsShareGridcriteriaList.add(statusFilteringCriteria);
        }

        String volumeIdParam = urlParams.get("volume-id");
        Long volumeId = null;
        try {
            volumeId = Long.valueOf(volumeIdParam);
        } catch (NumberFormatException e) {
        }

        if (volumeId != null) {
            // The volume is matched by a FlexVol reference on the "volume" field, unlike the share
            // id, which goes through a number criterion on "id".
            cifsShareGridcriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(
                    Long.valueOf(volumeId), EventSourceDiscriminator.FlexVol.getEntityType()), "volume"));
            isFiltered = true;
        }
        String cifsShareIdParam = urlParams.get("cifs-share-id");
        if (cifsShareIdParam != null) {
            Long cifsShareId = null;
            try {
                cifsShareId = Long.valueOf(cifsShareIdParam);
            } catch (NumberFormatException e) {
            }

            if (cifsShareId != null) {
                NumberFilterCriteria numberFilterCriteria = new NumberFilterCriteria("id",
                        cifsShareId, Long.valueOf(Long.MAX_VALUE), Long.valueOf(Long.MAX_VALUE));
                cifsShareGridcriteriaList.add(numberFilterCriteria);
                isFiltered = true;
            }
        }

        String cifsShareQtreeIdParam = urlParams.get("qtree-id");
        Long qtreeId = null;
        try {
            qtreeId = Long.valueOf(cifsShareQtreeIdParam);
        } catch (NumberFormatException e) {
        }

        if (qtreeId != null) {
            cifsShareGridcriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(
                    qtreeId, EventSourceDiscriminator.QTree.getEntityType()), "qtree"));
            isFiltered = true;
        }
        return isFiltered;
    }

    /**
     * Reads the NFS export filter parameters. A severity of error sets the "nfsExportStatus"
     * pattern to the OFFLINE state value, and normal sets it to ONLINE. Any other severity appends
     * the criterion with no pattern and does not count as filtered. qtree-id, volume-id and
     * nfs-export-id each add a criterion only when they parse.
     */
    private boolean updateCriteriaListFromUrlParam(Map<String, String> urlParams, CriteriaList nfsExportsGridcriteriaList) {

        String nfsExportStatusParam = urlParams.get("severity");
        boolean isFiltered = false;
        if (nfsExportStatusParam != null) {
            StringFilterCriteria nfsExportStatusCriteria =
                    new StringFilterCriteria("nfsExportStatus");
            if (EventSeverity.error.toString().equals(nfsExportStatusParam)) {
                nfsExportStatusCriteria.setPattern(ObjectState.OFFLINE.getValue());
                isFiltered = true;
            } else if (EventSeverity.normal.toString().equals(nfsExportStatusParam)) {
                nfsExportStatusCriteria.setPattern(ObjectState.ONLINE.getValue());
                isFiltered = true;
            }
            nfsExportsGridcriteriaList.add(nfsExportStatusCriteria);
        }

        String qtreeIdParam = urlParams.get("qtree-id");
        Long qtreeId = null;
        try {
            qtreeId = Long.valueOf(qtreeIdParam);
        } catch (NumberFormatException e) {
        }

        if (qtreeId != null) {
            DomainObjectReferenceMatchFilterCriteria qtreeFilterCriteria = new DomainObjectReferenceMatchFilterCriteria(
                    new DomainObjectReferenceDto(qtreeId, EventSourceDiscriminator.QTree.getEntityType()), "qtree");
            nfsExportsGridcriteriaList.add(qtreeFilterCriteria);
            isFiltered = true;
        }

        String volumeIdParam = urlParams.get("volume-id");
        Long volumeId = null;
        try {
            volumeId = Long.valueOf(volumeIdParam);
        } catch (NumberFormatException e) {
        }

        if (volumeId != null) {
            DomainObjectReferenceMatchFilterCriteria volumeFilterCriteria = new DomainObjectReferenceMatchFilterCriteria(
                    new DomainObjectReferenceDto(volumeId, EventSourceDiscriminator.FlexVol.getEntityType()), "volume");
            nfsExportsGridcriteriaList.add(volumeFilterCriteria);
            isFiltered = true;
        }

        String nfsExportIdParam = urlParams.get("nfs-export-id");
        Long nfsExportId = null;
        try {
            nfsExportId = Long.valueOf(nfsExportIdParam);
        } catch (NumberFormatException e) {
        }

        if (nfsExportId != null) {
            NumberFilterCriteria numberFilterCriteria = new NumberFilterCriteria("id",
                    nfsExportId, Long.valueOf(Long.MAX_VALUE), Long.valueOf(Long.MAX_VALUE));
            nfsExportsGridcriteriaList.add(numberFilterCriteria);
            isFiltered = true;
        }
        return isFiltered;
    }

    /**
     * Splits criteria into two lists: the default list (id, volume and the vserver match) and the
     * non-default list (the notNormal health filter). Only the id and volume parameters make the
     * filter indication visible and add a show-all action. For example, {"status": "notNormal"}
     * gives default [vserver], non-default [healthStatus Critical, Error, Warning] and the
     * two-argument updateView.
     */
    @VisibleForTesting
    void updateQtreeTabPresenter(Long vserverId, Map<String, String> urlParams) {
        CriteriaList defaultCriteriaList = new CriteriaList();

        // non default criterias
        CriteriaList nonDefaultCriteriaList = new CriteriaList();
        // user defined filter Indication indicates that the user has
        // defined some filter criteria in URL or should be displayed on
        // Grid.
        // so filter info should be visible on the grid
        boolean filterIndicationVisible = false;
        // check for URL parameter to filter qtree by ID
        String qtreeIdParam = urlParams.get("qtree-id");
        Long qtreeId = null;
        try {
            qtreeId = Long.valueOf(qtreeIdParam);
        } catch (NumberFormatException e) {
        }

        if (qtreeId != null) {
            NumberFilterCriteria numberFilterCriteria = new NumberFilterCriteria("id", qtreeId,
                    Long.valueOf(Long.MAX_VALUE), Long.valueOf(Long.MAX_VALUE));
            defaultCriteriaList.add(numberFilterCriteria);
            filterIndicationVisible = true;
        }

        // check for URL parameter to filter qtree by volume ID
        String volumeIdParam = urlParams.get("volume-id");
        Long volumeId = null;
        try {
            volumeId = Long.valueOf(volumeIdParam);
        } catch (NumberFormatException e) {
        }

        if (volumeId != null) {
            defaultCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(volumeId,
                    EventSourceDiscriminator.FlexVol.getEntityType()), "volume"));
            filterIndicationVisible = true;
        }

        // check for URL parameter to filter qtrees with notNormal status
        String status = urlParams.get("status");
        if (status != null && OBJECT_STATUS_NOT_NORMAL.equals(status)) {
            // filter on the health status
            EnumFilterCriteria<HealthStatus> statusFilteringCriteria = new EnumFilterCriteria<HealthStatus>(
                    "healthStatus");
            List<HealthStatus> statusToBeFiltered = new ArrayList<HealthStatus>();

            // filter the qtrees which are not Normal.
            statusToBeFiltered.add(HealthStatus.Critical);
            statusToBeFiltered.add(HealthStatus.Error);
            statusToBeFiltered.add(HealthStatus.Warning);

            statusFilteringCriteria.setValues(statusToBeFiltered);
            nonDefaultCriteriaList.add(statusFilteringCriteria);
        }
        // adding the vserver criteria to defaultCriteriaList
        defaultCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(vserverId,
                EventSourceDiscriminator.Vserver.getEntityType()), "vserver"));
        if (filterIndicationVisible) {
            final VserverDetailsPlace vserverDetailsPlace = DetailsPageNavigationUtils
                    .getVserverDetailsPlaceWithTabSelection(vserverId,
                            StorageObjectsDetailsTabPanelIds.QTREES_ID.getValue(), new FastMap<String>());
            // Only the filtered case passes a callback; the else branch uses the updateView
            // overload that takes no action.
            vserverDetailsQtreePresenter.updateView(defaultCriteriaList, nonDefaultCriteriaList,
                    createCallBackForFilterNavigation(vserverDetailsPlace));
        } else {
            vserverDetailsQtreePresenter.updateView(defaultCriteriaList, nonDefaultCriteriaList);

        }
    }

    /**
     * Uses the same default and non-default split as the qtree tab. quota-id, qtree-id and
     * volume-id each add a default criterion when the raw parameter is present, and any of them
     * creates the show-all action. A notNormal status adds only a non-default health filter and no
     * show-all action.
     */
    @VisibleForTesting
    void updateUserQuotaTabPresenter(Long vserverId, Map<String, String> urlParams) {
        CriteriaList defaultCriteriaList = new CriteriaList();
        CriteriaList nonDefaultCriteriaList = new CriteriaList();
        String userQuotaIdParam = urlParams.get("quota-id");
        Long quotaId = null;
        try {
            quotaId = Long.valueOf(userQuotaIdParam);
        } catch (NumberFormatException e) {
        }

        if (userQuotaIdParam != null) {
            NumberFilterCriteria numberFilterCriteria = new NumberFilterCriteria("id", quotaId,
                    Long.valueOf(Long.MAX_VALUE), Long.valueOf(Long.MAX_VALUE));
            defaultCriteriaList.add(numberFilterCriteria);

        }
        String qtreeIdParam = urlParams.get("qtree-id");
        Long qtreeId = null;
        try {
            qtreeId = Long.valueOf(qtreeIdParam);
        } catch (NumberFormatException e) {
        }
        if (qtreeIdParam != null) {
            defaultCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(qtreeId,
                    EventSourceDiscriminator.QTree.getEntityType()), "qtree"));
        }

        String volumeIdParam = urlParams.get("volume-id");
        Long volumeId = null;
        try {
            volumeId = Long.valueOf(volumeIdParam);
        } catch (NumberFormatException e) {
        }
        if (volumeIdParam != null) {
            defaultCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(volumeId,
                    EventSourceDiscriminator.FlexVol.getEntityType()), "volume"));
        }

        String status = urlParams.get("status");
        if (status != null && OBJECT_STATUS_NOT_NORMAL.equals(status)) {
            // filter on the health status
            EnumFilterCriteria<HealthStatus> statusFilteringCriteria = new EnumFilterCriteria<HealthStatus>(
                    "healthStatus");
            List<HealthStatus> statusToBeFiltered = new ArrayList<HealthStatus>();

            // filter the quotas which are not Normal.
            statusToBeFiltered.add(HealthStatus.Critical);
            statusToBeFiltered.add(HealthStatus.Error);
            statusToBeFiltered.add(HealthStatus.Warning);

            statusFilteringCriteria.setValues(statusToBeFiltered);
            nonDefaultCriteriaList.add(statusFilteringCriteria);
        }

        defaultCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(vserverId,
                EventSourceDiscriminator.Vserver.getEntityType()), "vserver"));
        // Stays null when no id parameter is present, so the quota presenter gets no show-all
        // action.
        ActionCallback showAllActionCallback = null;
        if (userQuotaIdParam != null || volumeIdParam != null || qtreeIdParam != null) {
            final VserverDetailsPlace vserverDetailsPlace = DetailsPageNavigationUtils
                    .getVserverDetailsPlaceWithTabSelection(vserverId,
                            StorageObjectsDetailsTabPanelIds.USER_QUOTAS_ID.getValue(), new FastMap<String>());
            showAllActionCallback = createCallBackForFilterNavigation(vserverDetailsPlace);
        }
        vserverDetailsUserQuotaPresenter.updateView(defaultCriteriaList, nonDefaultCriteriaList, showAllActionCallback);
    }

    /**
     * Wraps navigation to the given place in an ActionCallback. placeController comes from its
     * injected setter and must be set before any returned action fires.
     */
    private ActionCallback createCallBackForFilterNavigation(final VserverDetailsPlace applicationPlace) {
        return new ActionCallback() {
            @Override
            public void onAction() {
                placeController.goTo(applicationPlace);
            }
        };
    }

    /**
     * Appends a dataProtocols criterion for the LIF type. san maps to FCP, ISCSI and FCNVME. nas
     * maps to CIFS, NFS, FCACHE, NFS_CIFS_FCACHE and NFS_CIFS. mgmt maps to NONE. Matching ignores
     * case. Any other value still appends the criterion, but no values are set on it.
     */
    private void setLifTypeCriteria(String dataLifTypeParam) {
        // filter LIFs by the data protocols belonging to the requested LIF type
        EnumFilterCriteria<Protocols> criteria = new EnumFilterCriteria<Protocols>(
                "dataProtocols");
        if (dataLifTypeParam.equalsIgnoreCase(LifType.SAN.getName())) {
            List<Protocols> list = new ArrayList<VserverDetailsPresenter.Protocols>();
            list.add(Protocols.FCP);
            list.add(Protocols.ISCSI);
            list.add(Protocols.FCNVME);
            criteria.setValues(list);
        } else if (dataLifTypeParam.equalsIgnoreCase(LifType.NAS.getName())) {
            List<Protocols> list = new ArrayList<VserverDetailsPresenter.Protocols>();
            list.add(Protocols.CIFS);
            list.add(Protocols.NFS);
            list.add(Protocols.FCACHE);
            list.add(Protocols.NFS_CIFS_FCACHE);
            list.add(Protocols.NFS_CIFS);
            criteria.setValues(list);
        } else if (dataLifTypeParam.equalsIgnoreCase(LifType.MANAGEMENT.getName())) {
            List<Protocols> list = new ArrayList<VserverDetailsPresenter.Protocols>();
            list.add(Protocols.NONE);
            criteria.setValues(list);
        }
        lifCriteriaList.add(criteria);
    }

    /**
     * Only the LIFS tab contributes parameters: status, lif-id and lif-type are copied from the
     * existing map, with null values when absent. Every other tab gets a null map.
     */
    @Override
    protected Map<String, String> getTabSpecificUrlParams(String selectedTabId, FastMap<String> existingUrlParams) {

        Map<String, String> paramMap = null;
        if (StorageObjectsDetailsTabPanelIds.LIFS_ID.getValue().equals(selectedTabId)) {
            paramMap = new FastMap<String>();
            paramMap.put("status",
                    existingUrlParams.get("status"));
            paramMap.put("lif-id",
                    existingUrlParams.get("lif-id"));
            paramMap.put("lif-type",
                    existingUrlParams.get("lif-type"));
        }
        return paramMap;
    }

    /**
     * Builds the label from the repositoryVserver constant. A null summary appends " | " and the
     * not-configured message. A summary managed by GUI services appends " | " and the
     * storage-classes message built from the class count, so 3 storage classes pass 3. Any other
     * summary leaves the constant alone. fromTrustedString wraps the text without escaping it.
     */
    @VisibleForTesting
    private SafeHtml constructRepositoryVserverSummaryLabelText(InfiniteVolumeSummaryDto infiniteVolumeSummaryDto) {
        StringBuffer repositoryVserverDetails = new StringBuffer(onCommandConstants.repositoryVserver());
        if (infiniteVolumeSummaryDto == null) {
            // vserver is configured as a repository but repository
            // capacity details are not configured
            repositoryVserverDetails.append(" | ").append(
                    storageObjectsDetailsMessages.infiniteVolumeNotConfigured());
        } else if (infiniteVolumeSummaryDto.getManagedByGuiServices()) {
            // vserver is configured as a repository with capacity
            // information.

            repositoryVserverDetails.append(" | ").append(
                    storageObjectsDetailsMessages.storageClassesConfigured(infiniteVolumeSummaryDto.getStorageClasses()
                            .size()));
        }
        return SafeHtmlUtils.fromTrustedString(repositoryVserverDetails.toString());
    }

    /**
     * Resets the alert DTO, stores the id and requests the summary. The success callback fills the
     * shared view parts, then branches on repository status, and then updates event severity, adds
     * the threshold listener and loads the cluster summary. For repository vservers the
     * infinite-volume load finishes later, so those final steps run before the capacity and health
     * views are filled.
     */
    @Override
    public void updateDetailsPanel(final Long vserverId) {
        relatedAlertDto = null;
        this.vserverId = vserverId;
        UiEventLogger.logWidgetInvoked("vserverDetailsView", UiEventLogger.getId(vserverDetailsPanelView));
        vserverDataAccessService.loadSummary(vserverId, new OnCommandAsyncCallback<VserverSummaryDto>(
                vserverDetailsPanelView, vserverDetailsPanelView) {

            @Override
            public void onSuccess(final VserverSummaryDto vserverSummaryDto) {

                // The threshold menu item is shown only for repository vservers;
                // clearInfiniteVolumeSummaryDtoViews hides it again if the infinite-volume data
                // cannot be loaded.
                vserverDetailsPanelView.setThresholdMenuItemVisible(vserverSummaryDto.getIsRepository());
                // Rebuilds the alert DTO from the summary so that related alerts and the add-alert
                // action refer to this vserver.
                relatedAlertDto = new AlertResourceObjectDto();
                relatedAlertDto.setFullName(vserverSummaryDto.getFullName());
                relatedAlertDto.setObjectId(vserverSummaryDto.getId());
                relatedAlertDto.setType(vserverSummaryDto.getType());
                relatedAlertDto.setResourceType(vserverSummaryDto.getResourceType());
                relatedAlertsPresenter.initialize(relatedAlertDto);
                vserverName = vserverSummaryDto.getFullName();
                // The CIFS share presenter gets the name and export-policy flag here, before any
                // later CIFS tab update uses them.
                vserverDetailsCifsSharePresenter.setVserverName(vserverName);
                vserverDetailsCifsSharePresenter.setIsExportPolicyEnabled(vserverSummaryDto.getExportPolicyEnabled());

                vserverDetailsPanelView.updateVserverDetailsPanel(vserverSummaryDto);
                initRelatedAnnotationPresenter(relatedAnnotationPresenter, ResourceType.VSERVER,
                        vserverSummaryDto.getObjectId(), vserverSummaryDto.getType(), annotationDataAccessServiceAsync,
                        eventBus);
                getRelatedAnnotation(vserverSummaryDto.getId(), vserverSummaryDto.getType(), vserverDetailsPanelView,
                        relatedAnnotationPresenter);
                // getting the related groups information.
                getRelatedGroups(vserverSummaryDto.getId(), ResourceType.VSERVER, vserverDetailsPanelView,
                        relatedGroupsPresenter);
                // Set the vserverSummaryDto in San tabbed panel.
                sanDetailsPresenter.setVserverSummaryDto(vserverSummaryDto);
                // A repository vserver needs a second request, keyed by the vserver id, for its
                // infinite-volume summary. Health, capacity, configuration and the data policy tab
                // all wait for that result.
                if (vserverSummaryDto.getIsRepository()) {
                    infiniteVolumeDataAccessService.loadSummary(vserverSummaryDto.getId(),
                            new NwfAsyncCallback<InfiniteVolumeSummaryDto>(vserverDetailsPanelView,
                                    vserverDetailsPanelView) {
                                // Clears the repository views before the base failure handling
                                // runs, so the page does not keep data from a previously shown
                                // vserver.
                                @Override
                                public void onFailure(Throwable caught) {
                                    // Clear the Views for Repository Vserver
                                    clearInfiniteVolumeSummaryDtoViews(vserverSummaryDto);
                                    super.onFailure(caught);
                                }

                                @Override
                                public void onSuccess(InfiniteVolumeSummaryDto infiniteVolumeSummaryDto) {
                                    // A null result is handled like a failure, but without the
                                    // base error handling.
                                    if (infiniteVolumeSummaryDto == null) {
                                        // Clear the Views for Repository
                                        // Vserver
                                        clearInfiniteVolumeSummaryDtoViews(vserverSummaryDto);
                                        return;
                                    }
                                    // Resets the capacity chart flags before new repository data
                                    // is drawn.
                                    vserverDetailsCapacityPresenter.resetChartFlags();

                                    vserverDetailsPanelView
                                    .updateSummaryLabel(constructRepositoryVserverSummaryLabelText(infiniteVolumeSummaryDto));

                                    vserverDetailsHealthPresenter.updateHealthPanel(vserverSummaryDto,
                                            infiniteVolumeSummaryDto);
                                    vserverDetailsCapacityPresenter.updateRepositoryVserverView(vserverName,
                                            infiniteVolumeSummaryDto);
                                    vserverDetailsConfigurationPresenter.updateView(vserverSummaryDto,
                                            infiniteVolumeSummaryDto);
                                    // Keeps the summary, its id and its storage classes for the
                                    // threshold menu listener, which runs later when the user
                                    // selects the item.
                                    infiniteVolumeSummary = infiniteVolumeSummaryDto;
                                    infiniteVolumeId = infiniteVolumeSummary.getId();
                                    storageClasses = infiniteVolumeSummaryDto.getStorageClasses();
                                    // A repository managed by GUI services gets a data policy tab,
                                    // and the flag is reset so the next selection of that tab
                                    // loads its data. Otherwise the tab is removed.
                                    if (infiniteVolumeSummaryDto.getManagedByGuiServices()) {
                                        vserverDataPolicyPresenter.addDataPolicyTab(vserverSummaryDto);
                                        isDataPolicyLoaded = false;
                                    } else {
                                        vserverDetailsPanelView.removeDataPolicyTab();
                                    }
                                }
                            });
                } else {
                    // A non-repository vserver gets an empty summary label, health without
                    // infinite-volume data, capacity by reference plus the volume capacity grid,
                    // and no data policy tab.
                    vserverDetailsPanelView.updateSummaryLabel(SafeHtmlUtils.fromTrustedString(""));
                    vserverDetailsHealthPresenter.updateHealthPanel(vserverSummaryDto, null);
                    vserverDetailsCapacityPresenter.updateView(vserverSummaryDto.asReference());
                    vserverVolumeCapacityGridPresenter.updateCapacityView(vserverSummaryDto);
                    vserverDetailsConfigurationPresenter.updateView(vserverSummaryDto, null);
                    vserverDetailsPanelView.removeDataPolicyTab();
                }
                // eventPresenter is inherited from the superclass. It receives the summary on
                // every successful load, for both repository and non-repository vservers.
                eventPresenter.updateHighestSeverityEventStatus(vserverSummaryDto, true);

                // Storage classes managed by GUI services open the storage class dialog. Otherwise
                // the vserver threshold dialog opens with the stored name, the vserver id field
                // and the infinite-volume id. The menu item is visible only for repository
                // vservers, whose infinite-volume load sets these fields.
                vserverDetailsPanelView.addThresholdMenuItemListener(new SelectionListener<MenuEvent>() {
                    @Override
                    public void componentSelected(MenuEvent menuEvent) {
                        if (infiniteVolumeSummary.getManagedByGuiServices()) {
                            storageclassThresholdDialogPresenter.initialize(storageClasses, null);
                        } else {
                            vserverThresholdDialogPresenter.initialize(vserverName,
                                    VserverDetailsPresenter.this.vserverId, infiniteVolumeId);
                        }
                    }
                });
                // The cluster summary is requested last and in parallel with any infinite-volume
                // request.
                updateClusterSummary(vserverSummaryDto);
            }

        });
    }

    /**
     * Removes every handler already on the bus before registering, then adds the shared alert
     * handlers and the add-alert handler. The add-alert handler wraps the current relatedAlertDto
     * in a one-item list, hands it to the create-alert presenter, initializes that presenter, and
     * then sets the related list back to null so it is not left on the presenter.
     */
    @Inject
    public void addHandlers(final ResourceActionAlertEventBus resourceActionAlertEventBus) {
        resourceActionAlertEventBus.removeHandlers();
        addAlertRelatedHandlers(resourceActionAlertEventBus, vserverDetailsPanelView, relatedAlertsPresenter,
                createAlertPresenter);
        resourceActionAlertEventBus.addHandler(OnCommandEvent.VSERVER_DETAIL_RESOURCE_ACTIONS_ADD_ALERT,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                List<AlertResourceObjectDto> selectedResourceList = new ArrayList<AlertResourceObjectDto>();
                selectedResourceList.add(relatedAlertDto);
                createAlertPresenter.setRelatedAlertList(selectedResourceList);
                createAlertPresenter.initialize(false);
                createAlertPresenter.setRelatedAlertList(null);
            }
        });
    }

    @SuppressWarnings("deprecation")
    private void updateClusterSummary(VserverSummaryDto vserverSummaryDto) {
        if (vserverSummaryDto.getCluster() != null) {
            Long clusterId = vserverSummaryDto.getCluster().getObjectId();
            clusterDataAccessService.loadSummary(clusterId, new OnCommandAsyncCallback<ClusterSummaryDto>(
                    vserverDetailsPanelView.getDetailsPageBusyPresenter(), vserverDetailsPanelView.asWidget()) {
                @Override
                public void onSuccess(final ClusterSummaryDto clusterDto) {
                    vserverDetailsPanelView.updateClusterSummary(clusterDto);
                }
            });
        }
    }

    @Inject
    public void setVserverDetailsConfigurationPresenter(
            VserverDetailsConfigurationPresenter vserverDetailsConfigurationPresenter) {
        this.vserverDetailsConfigurationPresenter = vserverDetailsConfigurationPresenter;
    }

    @Inject
    public void setVserverDataPolicyPresenter(VserverDataPolicyPresenter presenter) {
        this.vserverDataPolicyPresenter = presenter;
    }

    @Inject
    public void setVserverDetailsHealthPresenter(VserverDetailsHealthPresenter presenter) {
        this.vserverDetailsHealthPresenter = presenter;
    }

    @Inject
    public void setVserverDetailsCapacityPresenter(VserverDetailsCapacityPresenter presenter) {
        this.vserverDetailsCapacityPresenter = presenter;
    }

    @Inject
    public void setVserverVolumeCapacityGridPresenter(VserverVolumeCapacityGridPresenter presenter) {
        this.vserverVolumeCapacityGridPresenter = presenter;
    }

    @Inject
    public void setVserverDetailsLifsPresenter(VserverDetailsLifsPresenter vserverDetailsLifsPresenter) {
        this.vserverDetailsLifsPresenter = vserverDetailsLifsPresenter;

    }

    @Inject
    public void setVserverDetailsQtreePresenter(VserverDetailsQtreePresenter vserverDetailsQtreePresenter) {
        this.vserverDetailsQtreePresenter = vserverDetailsQtreePresenter;
    }

    @Inject
    public void setVserverDetailsUserQuotaPresenter(VserverDetailsUserQuotaPresenter vserverDetailsUserQuotaPresenter) {
        this.vserverDetailsUserQuotaPresenter = vserverDetailsUserQuotaPresenter;
    }

    @Inject
    public void setSanDetailsPresenter(SanDetailsPresenter sanDetailsPresenter) {
        this.sanDetailsPresenter = sanDetailsPresenter;
    }

    @Inject
    public void setVserverDetailsNFSExportsPresenter(VserverDetailsNFSExportsPresenter view) {
        this.vserverDetailsNFSExportsPresenter = view;
    }

    @Inject
    public void setVserverDataAccessService(VserverDataAccessServiceAsync rpcService) {
        this.vserverDataAccessService = rpcService;
    }

    @Inject
    public void setInfiniteVolumeDataAccessService(InfiniteVolumeDataAccessServiceAsync service) {
        this.infiniteVolumeDataAccessService = service;
    }

    @Inject
    public void setCifsShareDataAccessService(CifsShareDataAccessServiceAsync cifsShareDataAccessService) {
        this.cifsShareDataAccessService = cifsShareDataAccessService;
    }

    @Inject
    public void setNfsExportDataAccessService(NfsExportDataAccessServiceAsync nfsExportDataAccessService) {
        this.nfsExportDataAccessService = nfsExportDataAccessService;
    }

    @Inject
    public void addHandler(EditRepositoryVserverThresholdsEventBus thresholdEventBus) {
        thresholdEventBus.addHandler(OnCommandEvent.THRESHOLD_UPDATE_SUCCESSFULL,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                showThresholdsSavedMessage();
            }
        });
    }

    @Inject
    public void addHandler(EditStorageClassThresholdsEventBus thresholdEventBus) {
        thresholdEventBus.addHandler(OnCommandEvent.THRESHOLD_UPDATE_SUCCESSFULL,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {

                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                        showThresholdsSavedMessage();
                    }
                });
    }

    @Inject
    public void addHandler(EditQtreeThresholdsEventBus thresholdEventBus,
            final EditObjectThresholdMessages editObjectThresholdMessages) {
        thresholdEventBus.addHandler(OnCommandEvent.THRESHOLD_UPDATE_SUCCESSFULL,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                vserverDetailsPanelView.showMessage(MessagePanel.MessageType.SUCCESS,
                        NwfSafeHtmlUtils.fromTrustedString(editObjectThresholdMessages
                                .thresholdSaveSuccessWithWarning()));
            }
        });
    }

    @Inject
    public void setStorageObjectsDetailsMessages(StorageObjectsDetailsMessages messages) {
        this.storageObjectsDetailsMessages = messages;
    }

    @Inject
    public void setOnCommandConstants(OnCommandConstants messages) {
        this.onCommandConstants = messages;
    }

    @Override
    public Widget getView() {
        return vserverDetailsPanelView.asWidget();
    }

    /**
     * Used when the infinite-volume summary fails to load or comes back null. It shows the
     * not-configured label, health without infinite-volume data, a cleared capacity view and
     * configuration without infinite-volume data. It also removes the data policy tab and hides
     * the threshold menu item, whose listener reads infinite-volume fields that this load did not
     * set.
     */
    private void clearInfiniteVolumeSummaryDtoViews(VserverSummaryDto vserverSummaryDto) {
        vserverDetailsPanelView.updateSummaryLabel(constructRepositoryVserverSummaryLabelText(null));
        vserverDetailsHealthPresenter.updateHealthPanel(vserverSummaryDto, null);
        vserverDetailsCapacityPresenter.clearRepositoryVserverView();
        vserverDetailsConfigurationPresenter.updateView(vserverSummaryDto, null);
        vserverDetailsPanelView.removeDataPolicyTab();
        vserverDetailsPanelView.setThresholdMenuItemVisible(false);
    }

    private void showThresholdsSavedMessage() {
        // Shared by the repository vserver and storage class threshold handlers.
        vserverDetailsPanelView.showMessage(MessagePanel.MessageType.SUCCESS, onCommandConstants.thresholdSaveSuccess());
    }

    /**
     * A static setter for a static field: the presenter it sets is shared by all instances, and a
     * later call replaces it for every instance.
     */
    @Inject
    public static void setRelatedAlertsPresenter(RelatedAlertsPresenter relatedAlertsStaticPresenter) {
        relatedAlertsPresenter = relatedAlertsStaticPresenter;
    }

    @Inject
    public void setVserverDetailsCifsSharePresenter(VserverDetailsCifsSharePresenter vserverDetailsCifsSharePresenter) {
        this.vserverDetailsCifsSharePresenter = vserverDetailsCifsSharePresenter;

    }
}
