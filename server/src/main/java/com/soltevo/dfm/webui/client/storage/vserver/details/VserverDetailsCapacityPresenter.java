/*
 * Drives the capacity tab of the vserver details page. For an ordinary vserver, updateView loads a
 * capacity summary over RPC and hands it to the plain capacity view. For a repository vserver,
 * updateRepositoryVserverView stores the vserver name and infinite volume summary in fields, then
 * starts asynchronous option fetches. Their callbacks fill the repository view in one of two ways:
 * with a single infinite-volume layout, or, when the volume is managed by GUI services, with an
 * "Overall" entry plus one chart entry per storage class, whose thresholds are cached in
 * storageClassesThresholdDataMap. Events from the threshold dialogs re-run those fetches, and the
 * fills set isViewUpdated so that redrawChart draws only once the tab is also selected.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.infinitevolume.model.StorageClassThresholdData;
import com.soltevo.dfm.webui.client.storage.vserver.RepositoryVserverUtils;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassCapacityData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassConfigurationData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassThresholdData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverThresholdData;
import com.soltevo.dfm.webui.client.storage.vserver.thresholds.EditRepositoryVserverThresholdDialogPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.thresholds.EditRepositoryVserverThresholdsEventBus;
import com.soltevo.dfm.webui.client.storage.vserver.thresholds.EditStorageClassThresholdDialogPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.thresholds.EditStorageClassThresholdsEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverCapacityDto;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.StorageClassDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance is injected, so the fields below describe whichever repository vserver was last
 * passed to updateRepositoryVserverView; each call overwrites them and clears the threshold cache
 * rather than keeping data per vserver.
 */
@Singleton
public class VserverDetailsCapacityPresenter {
    // Layouts of the repository vserver capacity view
    private enum RepositoryVserverCapacityViewType {
        /**
         * Each constant selects one fixed combination of the four section visibilities in
         * updateViewVisibility; this one hides all four and is used only by
         * clearRepositoryVserverView.
         */
        REPOSITORY_VSERVER_WITHOUT_INFINITE_VOLUME_VIEW,
        /**
         * Used when the volume is not managed by GUI services: the system, threshold and
         * configuration sections are shown and the storage class details are hidden.
         */
        INFINITE_VOLUME_WITHOUT_STORAGE_CLASS_VIEW,
        /**
         * The "Overall" selection of a GUI-services-managed volume: system data and storage class
         * details are shown, with no threshold or configuration data.
         */
        INFINITE_VOLUME_WITH_STORAGE_CLASS_VIEW,
        /**
         * A single storage class chosen in the chart combo box: only its threshold section is
         * visible.
         */
        STORAGE_CLASS_VIEW
    }

    private VserverDetailsCapacityView vserverDetailsCapacityView;

    private RepositoryVserverDetailsCapacityView repositoryVserverDetailsCapacityView;

    private VserverDataAccessServiceAsync vserverDataAccessService;

    private OptionServiceAsync optionService;

    /**
     * Read at click time by the vserver threshold dialog, which takes the name along with the
     * vserver and infinite volume ids.
     */
    private String vserverName;

    /**
     * Null until the first updateRepositoryVserverView call. The option callback and both
     * threshold event handlers read this field when they run, not when their request was made, so
     * they need it to be set already.
     */
    private InfiniteVolumeSummaryDto infiniteVolumeSummaryDto;

    private EditRepositoryVserverThresholdDialogPresenter vserverThresholdDialogPresenter;

    private EditStorageClassThresholdDialogPresenter storageClassThresholdDialogPresenter;

    /**
     * Registration of the current threshold anchor click handler, kept so that it can be removed
     * before a replacement is added and when the view is cleared.
     */
    private HandlerRegistration infiniteVolumeThresholdAnchorClickHandler;

    /**
     * Threshold data per storage class name, kept between fetches so the chart selection listener
     * can show a class's thresholds without another request. Entries are updated in place on
     * refresh, and cleanup empties the map.
     */
    private Map<String, RepositoryVserverOrStorageClassThresholdData> storageClassesThresholdDataMap;

    private OnCommandConstants onCommandConstants;

    // isCapacityTabSelected denotes whether the capacity tab is selected or not;
    // reset during resetChartFlags() call
    private boolean isCapacityTabSelected;

    // isViewUpdated denotes whether the views or data in the view are updated or not;
    // reset during resetChartFlags() call and changed after view update
    private boolean isViewUpdated;

    /**
     * Constructs the presenter with its views, services and threshold dialog presenters
     *
     * @param vserverDetailsCapacityView The vserver capacity view
     */
    @Inject
    public VserverDetailsCapacityPresenter(VserverDetailsCapacityView vserverDetailsCapacityView,
            RepositoryVserverDetailsCapacityView repositoryVserverDetailsCapacityView,
            VserverDataAccessServiceAsync vserverDataAccessService,
            OptionServiceAsync optionService,
            EditRepositoryVserverThresholdDialogPresenter vserverThresholdDialogPresenter,
            EditStorageClassThresholdDialogPresenter storageClassThresholdDialogPresenter) {
        this.vserverDetailsCapacityView = vserverDetailsCapacityView;
        this.repositoryVserverDetailsCapacityView = repositoryVserverDetailsCapacityView;
        this.vserverDataAccessService = vserverDataAccessService;
        this.optionService = optionService;
        this.vserverThresholdDialogPresenter = vserverThresholdDialogPresenter;
        this.storageClassThresholdDialogPresenter = storageClassThresholdDialogPresenter;
        storageClassesThresholdDataMap = Maps.newLinkedHashMap();
    }

    @Inject
    public void setOnCommandConstants(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
    }

    /**
     * Update the view based on the capacity summary fetched from the server.
     */
    public void updateView(final DomainObjectReferenceDto domainObjectReferenceDto) {
        UiEventLogger.logWidgetInvoked("VserverCapacityChartView",
                UiEventLogger.getId(vserverDetailsCapacityView.getCapacityChartView()));
        // Both view arguments to NwfAsyncCallback are the capacity chart view. Only onSuccess is
        // overridden here, so failures are handled by NwfAsyncCallback itself.
        vserverDataAccessService.loadVserverCapacitySummary(domainObjectReferenceDto,
                new NwfAsyncCallback<VserverCapacityDto>(vserverDetailsCapacityView
                        .getCapacityChartView(), vserverDetailsCapacityView.getCapacityChartView()) {
                    @Override
                    public void onSuccess(VserverCapacityDto vserverCapacityDto) {
                        vserverDetailsCapacityView.setPojo(vserverCapacityDto);
                    }
                });

    }

    /**
     * Runs from the repository vserver option callback with threshold data built from the fetched
     * options. It always rebuilds the anchor handler, but it fills the view only for a volume not
     * managed by GUI services; for a managed volume the storage class fetch fills the view and the
     * threshold data passed here goes unused.
     */
    private void updateRepositoryVserverView(final InfiniteVolumeSummaryDto infiniteVolumeSummaryDto,
            RepositoryVserverThresholdData repositoryVserverThresholdData) {
        // Remove the infinite volume threshold anchor click handler
        if (infiniteVolumeThresholdAnchorClickHandler != null) {
            infiniteVolumeThresholdAnchorClickHandler.removeHandler();
            infiniteVolumeThresholdAnchorClickHandler = null;
        }

        // Add the repository vserver or infinite volume threshold edit mouse click listener
        infiniteVolumeThresholdAnchorClickHandler = repositoryVserverDetailsCapacityView
                .addThresholdAnchorClickHandler(new ClickHandler() {
                    @Override
                    public void onClick(ClickEvent event) {
                        // The dialog is chosen on each click from the captured summary. Managed
                        // volumes edit storage class thresholds for the class currently picked in
                        // the chart; others edit the repository vserver threshold by name, vserver
                        // id and infinite volume id.
                        if (infiniteVolumeSummaryDto.getManagedByGuiServices()) {
                            storageClassThresholdDialogPresenter.initialize(
                                    infiniteVolumeSummaryDto.getStorageClasses(),
                                    repositoryVserverDetailsCapacityView.getChartSelectedItem());
                        } else {
                            vserverThresholdDialogPresenter.initialize(vserverName, infiniteVolumeSummaryDto.
                                    getVserver().getId(), infiniteVolumeSummaryDto.getId());
                        }
                    }
                });

        if (!infiniteVolumeSummaryDto.getManagedByGuiServices()) {
            RepositoryVserverOrStorageClassCapacityData capacityData = RepositoryVserverUtils
                    .getCapacityData(infiniteVolumeSummaryDto);
            RepositoryVserverOrStorageClassThresholdData thresholdData = RepositoryVserverUtils
                    .getThresholdData(repositoryVserverThresholdData);
            RepositoryVserverOrStorageClassConfigurationData configurationData = RepositoryVserverUtils
                    .getConfigurationData(infiniteVolumeSummaryDto);

            // Update View visibility with INFINITE_VOLUME_WITHOUT_STORAGE_CLASS_VIEW intent
            updateViewVisibility(
                    RepositoryVserverCapacityViewType.INFINITE_VOLUME_WITHOUT_STORAGE_CLASS_VIEW);

            // The Set cast selects the four-argument updateView overload and passes no chart
            // selection items.
            repositoryVserverDetailsCapacityView.updateView(capacityData, thresholdData,
                    configurationData, (Set<String>) null);
            // The flag is set before redrawChart, so the chart is drawn now if the tab is
            // selected, or on a later redrawChart once it is.
            isViewUpdated = true;
            redrawChart();
        }
    }

    /**
     * Builds the listener for the chart combo box. Changing the selection re-fills the view from
     * data already held, without a request: the summary for "Overall", or the matching DTO plus
     * its cached threshold entry for a storage class name.
     */
    private SelectionChangedListener<ModelData> getChartSelectionChangeListener() {
        return new SelectionChangedListener<ModelData>() {
            @Override
            public void selectionChanged(SelectionChangedEvent<ModelData> se) {
                UiEventLogger.logWidgetInvoked("Chart Selection Changed",
                        UiEventLogger.getId(repositoryVserverDetailsCapacityView));

                // Selection changes from any other source are ignored.
                if (se.getSource() instanceof NwfComboBox) {
                    // The busy state covers the synchronous re-fill and is cleared only after the
                    // redraw.
                    repositoryVserverDetailsCapacityView.setBusy(true);
                    RepositoryVserverOrStorageClassCapacityData capacityData = null;
                    RepositoryVserverOrStorageClassThresholdData thresholdData = null;
                    RepositoryVserverOrStorageClassConfigurationData configurationData = null;

                    String selection =
                            repositoryVserverDetailsCapacityView.getChartSelectedItem();

                    // If no storage class has the selected name, all three data objects stay null
                    // and the storage class layout is shown with them.
                    if (!onCommandConstants.overall().equals(selection)) {
                        for (StorageClassDto storageClassDto :
                                infiniteVolumeSummaryDto.getStorageClasses()) {
                            if (storageClassDto.getName().equals(selection)) {
                                capacityData = RepositoryVserverUtils.getCapacityData(
                                        storageClassDto);
                                // Comes from the cache filled by
                                // initializeOrUpdateStorageClassThresholdValues; it is null if
                                // that fetch has not completed.
                                thresholdData = storageClassesThresholdDataMap.get(selection);
                                configurationData =
                                        RepositoryVserverUtils.getConfigurationData(storageClassDto);
                                break;
                            }
                        }

                        // Update View visibility with STORAGE_CLASS_VIEW intent
                        updateViewVisibility(RepositoryVserverCapacityViewType.STORAGE_CLASS_VIEW);
                    } else {
                        // The overall entry has no threshold or configuration data of its own
                        // here, so thresholdData stays null.
                        capacityData = RepositoryVserverUtils.getCapacityData(
                                infiniteVolumeSummaryDto);
                        configurationData = RepositoryVserverUtils.getConfigurationData(
                                infiniteVolumeSummaryDto);

                        // Update View visibility with
                        // INFINITE_VOLUME_WITH_STORAGE_CLASS_VIEW intent
                        updateViewVisibility(RepositoryVserverCapacityViewType
                                .INFINITE_VOLUME_WITH_STORAGE_CLASS_VIEW);
                    }

                    repositoryVserverDetailsCapacityView.updateView(capacityData, thresholdData,
                            configurationData);
                    isViewUpdated = true;
                    redrawChart();
                    repositoryVserverDetailsCapacityView.setBusy(false);
                }
            }
        };
    }

    /**
     * Called only by clearRepositoryVserverView; it detaches both the anchor click handler and the
     * chart selection listener.
     */
    private void removeHandlers() {
        if (infiniteVolumeThresholdAnchorClickHandler != null) {
            infiniteVolumeThresholdAnchorClickHandler.removeHandler();
            infiniteVolumeThresholdAnchorClickHandler = null;
        }
        repositoryVserverDetailsCapacityView.removeChartSelectionChangeListener();
    }

    /**
     * Updates Repository Vserver view
     *
     * @param vserverName Name of the vserver
     * @param infiniteVolumeSummaryDto DTO containing the Infinite Volume Summary details
     */
    public void updateRepositoryVserverView(String vserverName,
            final InfiniteVolumeSummaryDto infiniteVolumeSummaryDto) {
        // Clearing first drops the thresholds and chart selection of the previously shown volume
        // before the new fetches start.
        cleanup();
        setVserverName(vserverName);
        setInfiniteVolumeSummaryDto(infiniteVolumeSummaryDto);
        // Fetch repository vserver threshold options
        optionService.getOptions(infiniteVolumeSummaryDto.getVserver().asReference(),
                StorageUtils.getRepositoryVserverThresholdOptionList(),
                getOptionServiceCallback());

        // The two fetches are independent and may complete in either order. For a managed volume,
        // the vserver option callback only rebuilds the anchor handler, so the view contents come
        // from this storage class fetch.
        if (infiniteVolumeSummaryDto.getManagedByGuiServices()) {
            // Fetch the storage class capacity details
            updateStorageClassCapacityDetails(infiniteVolumeSummaryDto.getStorageClasses());
        }
    }

    /**
     * initializeOrUpdateView treats a null chart selection as a first fill that rebuilds the combo
     * box items and listener.
     */
    private void cleanup() {
        storageClassesThresholdDataMap.clear();
        repositoryVserverDetailsCapacityView.clearChartSelection();
    }

    /**
     * Fetches threshold options for all given storage classes in one request, then updates the
     * threshold cache, the chart area and the storage class details table, in that order. The
     * cache must come first because initializeOrUpdateView reads it for a selected class. When the
     * id list is empty, no request is made and the view is left as it was.
     */
    private void updateStorageClassCapacityDetails(final Set<StorageClassDto> storageClassDtos) {
        List<Long> storageClassIds = VserverUtils.getStorageClassIdsFromDtoSet(storageClassDtos);
        if (!storageClassIds.isEmpty()) {
            // Fetch storage class threshold options
            optionService.getOptions(DomainObjectReferenceDto
                            .asReferenceList(storageClassIds, DomainObjectDiscriminator.StorageClass),
                    StorageUtils.getStorageClassThresholdOptionList(),
                    new NwfAsyncCallback<List<Map<String, String>>>(
                            repositoryVserverDetailsCapacityView,
                            repositoryVserverDetailsCapacityView) {

                        @Override
                        public void onSuccess(List<Map<String, String>> storageClassThresholdOptionsList) {
                            // Construct storage class threshold data pojo
                            Map<String, StorageClassThresholdData> storageClassThresholdDataMap =
                                    constructStorageClassThresholdDataMap(storageClassDtos,
                                            storageClassThresholdOptionsList);
                            initializeOrUpdateStorageClassThresholdValues(storageClassDtos,
                                    storageClassThresholdDataMap);
                            initializeOrUpdateView(storageClassDtos);
                            // Update view with retrieved threshold values
                            repositoryVserverDetailsCapacityView.updateStorageClassCapacityDetails(
                                    storageClassDtos, storageClassThresholdDataMap);
                        }
                    });
        }
    }

    /**
     * Copies the fetched nearly-full and full size and percent pairs into the cache for each
     * storage class name. An existing entry is reused and updated; on a first fill a new one is
     * created. The lookup map was built from the same DTO set, so each name is one of its keys.
     */
    private void initializeOrUpdateStorageClassThresholdValues(Set<StorageClassDto> storageClassDtos,
            Map<String, StorageClassThresholdData> storageClassThresholdDataMap) {
        for (StorageClassDto storageClassDto : storageClassDtos) {
            String key = storageClassDto.getName();
            StorageClassThresholdData storageClassThresholdData = storageClassThresholdDataMap
                    .get(key);
            RepositoryVserverOrStorageClassThresholdData thresholdData = storageClassesThresholdDataMap
                    .get(key);
            if (thresholdData == null) {
                thresholdData = new RepositoryVserverOrStorageClassThresholdData();
            }

            thresholdData
                    .withNearlyFullThresholdSizeAndPercent(storageClassThresholdData
                                    .getNearlyFullThresholdSize(),
                            storageClassThresholdData.getNearlyFullThresholdPercent())
                    .withFullThresholdSizeAndPercent(storageClassThresholdData
                                    .getFullThresholdSize(),
                            storageClassThresholdData.getFullThresholdPercent());

            storageClassesThresholdDataMap.put(key, thresholdData);
        }
    }

    /**
     * Fills the chart area after a storage class fetch, choosing by the current chart selection.
     * Null means a first fill that builds the combo items and the listener; a storage class name
     * refreshes that class; any other value, the "Overall" label, refreshes the volume totals.
     */
    private void initializeOrUpdateView(Set<StorageClassDto> storageClassDtos) {
        RepositoryVserverOrStorageClassCapacityData capacityData;
        RepositoryVserverOrStorageClassThresholdData thresholdData;
        RepositoryVserverOrStorageClassConfigurationData configurationData;
        String chartSelectedItem = repositoryVserverDetailsCapacityView.getChartSelectedItem();

        // Initialize the repository vserver view
        if (chartSelectedItem == null) {
            // Insert Overall and Storage class data in the chart
            // selection combo box
            Set<String> sortedChartSelectionItems = Sets.newTreeSet();

            for (StorageClassDto storageClassDto : storageClassDtos) {
                sortedChartSelectionItems.add(storageClassDto.getName());
            }

            // The linked set keeps insertion order and the tree set has already sorted and
            // de-duplicated the names, so classes "gold" and "bronze" give the combo items
            // "Overall", "bronze", "gold".
            Set<String> chartSelectionItems = Sets.newLinkedHashSet();

            // Insert "Overall" first and then all the sorted
            // storage class names
            chartSelectionItems.add(onCommandConstants.overall());

            chartSelectionItems.addAll(sortedChartSelectionItems);

            // The first fill shows volume-level capacity only; threshold and configuration data
            // are left null for this layout.
            capacityData = RepositoryVserverUtils.getCapacityData(infiniteVolumeSummaryDto);
            thresholdData = null;
            configurationData = null;

            // Update View visibility view with
            // INFINITE_VOLUME_WITH_STORAGE_CLASS_VIEW intent
            updateViewVisibility(RepositoryVserverCapacityViewType
                    .INFINITE_VOLUME_WITH_STORAGE_CLASS_VIEW);

            repositoryVserverDetailsCapacityView.updateView(capacityData, thresholdData,
                    configurationData, chartSelectionItems);
            // The listener is added only on the first fill, replacing any earlier one.
            repositoryVserverDetailsCapacityView.removeChartSelectionChangeListener();
            // The listener is replaced only in this branch; later fetches keep the same listener.
            repositoryVserverDetailsCapacityView.addChartSelectionChangeListener(
                    getChartSelectionChangeListener());
        } else if (!onCommandConstants.overall().equals(chartSelectedItem)) {
            // Update View visibility with STORAGE_CLASS_VIEW intent
            updateViewVisibility(RepositoryVserverCapacityViewType.STORAGE_CLASS_VIEW);
            // Update the existing view
            for (StorageClassDto storageClassDto : storageClassDtos) {
                // If the selected name is no longer among the DTOs, nothing is written to the
                // view, although isViewUpdated is still set below.
                if (storageClassDto.getName().equals(chartSelectedItem)) {
                    capacityData =
                            RepositoryVserverUtils.getCapacityData(storageClassDto);
                    thresholdData = storageClassesThresholdDataMap.get(
                            storageClassDto.getName());
                    configurationData =
                            RepositoryVserverUtils.getConfigurationData(storageClassDto);
                    repositoryVserverDetailsCapacityView.updateView(capacityData, thresholdData,
                            configurationData);
                    break;
                }
            }
        } else {
            capacityData = RepositoryVserverUtils.getCapacityData(infiniteVolumeSummaryDto);
            thresholdData = null;
            configurationData = null;

            // Update View visibility with
            // INFINITE_VOLUME_WITH_STORAGE_CLASS_VIEW intent
            updateViewVisibility(RepositoryVserverCapacityViewType
                    .INFINITE_VOLUME_WITH_STORAGE_CLASS_VIEW);

            repositoryVserverDetailsCapacityView.updateView(capacityData, thresholdData,
                    configurationData);
        }
        isViewUpdated = true;
        redrawChart();
    }

    /**
     * Maps each layout to the visibility of the four sections. Any other value, including null,
     * matches no branch and changes nothing.
     */
    private void updateViewVisibility(RepositoryVserverCapacityViewType viewType) {
        if (viewType == RepositoryVserverCapacityViewType
                .INFINITE_VOLUME_WITHOUT_STORAGE_CLASS_VIEW) {
            repositoryVserverDetailsCapacityView.setSystemDataVisible(true);
            repositoryVserverDetailsCapacityView.setThresholdDataVisible(true);
            repositoryVserverDetailsCapacityView.setConfigurationDataVisible(true);
            repositoryVserverDetailsCapacityView.setStorageClassCapacityDetailsVisible(false);
        } else if (viewType == RepositoryVserverCapacityViewType
                .INFINITE_VOLUME_WITH_STORAGE_CLASS_VIEW) {
            repositoryVserverDetailsCapacityView.setSystemDataVisible(true);
            repositoryVserverDetailsCapacityView.setThresholdDataVisible(false);
            repositoryVserverDetailsCapacityView.setConfigurationDataVisible(false);
            repositoryVserverDetailsCapacityView.setStorageClassCapacityDetailsVisible(true);
        } else if (viewType == RepositoryVserverCapacityViewType.STORAGE_CLASS_VIEW) {
            repositoryVserverDetailsCapacityView.setSystemDataVisible(false);
            repositoryVserverDetailsCapacityView.setThresholdDataVisible(true);
            repositoryVserverDetailsCapacityView.setConfigurationDataVisible(false);
            repositoryVserverDetailsCapacityView.setStorageClassCapacityDetailsVisible(false);
        } else if (viewType == RepositoryVserverCapacityViewType
                .REPOSITORY_VSERVER_WITHOUT_INFINITE_VOLUME_VIEW) {
            repositoryVserverDetailsCapacityView.setSystemDataVisible(false);
            repositoryVserverDetailsCapacityView.setThresholdDataVisible(false);
            repositoryVserverDetailsCapacityView.setConfigurationDataVisible(false);
            repositoryVserverDetailsCapacityView.setStorageClassCapacityDetailsVisible(false);
        }
    }

    /**
     * Pairs options with storage classes by position: the i-th map in the response goes to the
     * i-th DTO in the set's iteration order. This matches the request only if
     * getStorageClassIdsFromDtoSet lists the ids in that same order. A response shorter than the
     * set makes get throw IndexOutOfBoundsException.
     */
    private Map<String, StorageClassThresholdData> constructStorageClassThresholdDataMap(
            Set<StorageClassDto> storageClassDtos,
            List<Map<String, String>> storageClassThresholdOptionsList) {
        Map<String, StorageClassThresholdData> storageClassThresholdDataMap = new HashMap<>();
        int storageClassIndex = 0;
        for (StorageClassDto storageClass : storageClassDtos) {
            storageClassThresholdDataMap.put(storageClass.getName(), StorageUtils
                    .constructStorageClassThresholdDataPojo(storageClass,
                            storageClassThresholdOptionsList.get(storageClassIndex++)));
        }
        return storageClassThresholdDataMap;
    }

    /**
     * Clears the repository vserver capacity view
     */
    public void clearRepositoryVserverView() {
        // Detaches the listeners before hiding the sections, so a later
        // updateRepositoryVserverView starts with no anchor handler and no chart selection
        // listener until its fills add them.
        removeHandlers();
        updateViewVisibility(
                RepositoryVserverCapacityViewType.REPOSITORY_VSERVER_WITHOUT_INFINITE_VOLUME_VIEW);
        repositoryVserverDetailsCapacityView.clearView();
    }

    private void setInfiniteVolumeSummaryDto(InfiniteVolumeSummaryDto infiniteVolumeSummaryDto) {
        this.infiniteVolumeSummaryDto = infiniteVolumeSummaryDto;
    }

    private void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    /**
     * The injector calls this method when it injects the presenter, so the handler stays
     * registered for the presenter's lifetime. When the bus fires
     * UPDATE_CALLER_OBJECT_THRESHOLD_DATA, the handler re-reads the repository vserver threshold
     * options for the current summary.
     */
    @Inject
    public void addThresholdEventHandler(final EditRepositoryVserverThresholdsEventBus
            thresholdEventBus) {
        thresholdEventBus.addHandler(OnCommandEvent.UPDATE_CALLER_OBJECT_THRESHOLD_DATA,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                        // Fetch repository vserver threshold options
                        optionService.getOptions(infiniteVolumeSummaryDto.getVserver().asReference(),
                                StorageUtils.getRepositoryVserverThresholdOptionList(),
                                getOptionServiceCallback());
                    }
                });
    }

    /**
     * Same as above for the storage class bus: it re-runs the storage class fetch. Because the
     * chart selection is not cleared, initializeOrUpdateView refreshes whichever entry is
     * currently shown rather than rebuilding the combo box.
     */
    @Inject
    public void addStorageClassThresholdEventHandler(final EditStorageClassThresholdsEventBus
            thresholdEventBus) {
        thresholdEventBus.addHandler(OnCommandEvent.UPDATE_CALLER_OBJECT_THRESHOLD_DATA,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                        updateStorageClassCapacityDetails(
                                infiniteVolumeSummaryDto.getStorageClasses());
                    }
                });
    }

    /**
     * Returns a new callback for each request. On success it builds repository vserver threshold
     * data from the options and from the summary field as it stands when the response arrives,
     * then calls the private updateRepositoryVserverView.
     */
    private AsyncCallback<Map<String, String>> getOptionServiceCallback() {
        return new NwfAsyncCallback<Map<String, String>>(repositoryVserverDetailsCapacityView,
                repositoryVserverDetailsCapacityView.getView()) {
            @Override
            public void onSuccess(Map<String, String> thresholdOptions) {
                updateRepositoryVserverView(infiniteVolumeSummaryDto,
                        StorageUtils.constructRepositoryVserverThresholdDataPojo(
                                infiniteVolumeSummaryDto, thresholdOptions));
            }
        };
    }

    /**
     * Resets the chart flags (isCapacityTabSelected, isViewUpdated)
     */
    public void resetChartFlags() {
        // Records whether the tab is showing right now and discards any pending update, so the
        // next redrawChart draws only after a new fill.
        isCapacityTabSelected =
                repositoryVserverDetailsCapacityView.isSelected();
        isViewUpdated = false;
    }

    /**
     * Marks the capacity tab as selected
     */
    public void setCapacityTabSelection() {
        // An update made while the tab was hidden leaves isViewUpdated true, so marking the tab
        // selected and then calling redrawChart draws that update once.
        isCapacityTabSelected = true;
    }

    /**
     * Redraws the chart if the capacity tab is selected and the view was updated,
     * then resets the isViewUpdated flag
     */
    public void redrawChart() {
        // Example: a fill while the tab is hidden leaves isViewUpdated true and
        // isCapacityTabSelected false, so nothing is drawn. After setCapacityTabSelection, the
        // next redrawChart draws and clears the flag, and a second call does nothing.
        if (isCapacityTabSelected && isViewUpdated) {
            repositoryVserverDetailsCapacityView.redrawChart();
            isViewUpdated = false;
        }
    }
}
