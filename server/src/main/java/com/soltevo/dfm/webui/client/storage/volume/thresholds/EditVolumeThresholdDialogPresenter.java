package com.soltevo.dfm.webui.client.storage.volume.thresholds;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.thresholds.AggregateAndVolumeThresholdPresenter;
import com.soltevo.dfm.webui.client.storage.thresholds.EditThresholdDialog;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.volume.inventory.VolumeUtils;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.StorageCapacityServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.threshold.VolumeThresholdOptions;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.List;
import java.util.Map;

/**
 * Presenter to edit threshold dialog
 * 
 * This class is responsible to load and show edit threshold dialog for volume
 * using the editthresholdpresenter.
 * 
 */

@Singleton
public class EditVolumeThresholdDialogPresenter {
    
    /** The on command constants. */
    private OnCommandConstants onCommandConstants;
    
    /** The volume data access service. */
    private VolumeDataAccessServiceAsync volumeDataAccessService;
    
    /** The cluster data access service. */
    private ClusterDataAccessServiceAsync clusterDataAccessService;
    
    /** The storage capacity service. */
    private StorageCapacityServiceAsync storageCapacityService;
    
    /** The edit threshold presenter. */
    private AggregateAndVolumeThresholdPresenter editThresholdPresenter;
    
    /** The dialog. */
    private EditThresholdDialog dialog;
    
    /** The edit threshold event bus. */
    private EditVolumeThresholdsEventBus editThresholdEventBus;
    
    /** The volume utils. */
    private VolumeUtils volumeUtils;
    
    /** The panel builder. */
    private ThresholdsPanelBuilder panelBuilder;
    
    /** The domain object reference dto list. */
    private List<DomainObjectReferenceDto> domainObjectReferenceDtoList;
    
    /** The volume ids. */
    private List<Long> volumeIds;
    
    /** The object map. */
    private Map<Long, DomainObjectDiscriminator> objectMap;
    
    /**
     * Instantiates a new edits the volume threshold dialog presenter.
     * 
     * @param editThresholdEventBus
     *            the edit threshold event bus
     * @param dialog
     *            the dialog
     * @param editThresholdPresenter
     *            the edit threshold presenter
     */
    @Inject
    public EditVolumeThresholdDialogPresenter(EditVolumeThresholdsEventBus editThresholdEventBus, EditThresholdDialog dialog,
            AggregateAndVolumeThresholdPresenter editThresholdPresenter) {
        this.editThresholdEventBus = editThresholdEventBus;
        this.dialog = dialog;
        this.editThresholdPresenter = editThresholdPresenter;
        // The dialog and the threshold presenter share this bus, so events raised by one reach
        // handlers registered by the other.
        this.dialog.setEventBus(editThresholdEventBus);
        this.editThresholdPresenter.addEventHandlers(editThresholdEventBus);
        // Stays null until the discriminator map arrives; updateSizeInfo dereferences it, so it
        // must only run after getDomainObjectMapCallback has filled it.
        this.objectMap = null;
    }
    
    /**
     * Adds the snapshot query handlers.
     */
    private void addSnapshotQueryHandlers() {
        // Registered once per injection of the volume service; since the class is a singleton,
        // each options-loaded event then triggers one snapshot query for the current volumeIds.
        editThresholdEventBus.addHandler(OnCommandEvent.EDIT_THRESHOLD_GET_OPTIONS_SUCCESS, updateSnapshotsInfo());
    }
    
    /**
     * Update snapshots info.
     * 
     * @return the onCommandEvent handler
     */
    private OnCommandEventHandler<OnCommandEvent.NoResult> updateSnapshotsInfo() {
        return new OnCommandEventHandler<OnCommandEvent.NoResult>() {
            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                // Reads the field at event time, so it queries whatever volumes the latest
                // initialize call set, not those present at registration.
                EditVolumeThresholdDialogPresenter.this.querySnapshotStatus(volumeIds);
            }
        };
    }
    
    /**
     * Sets the volume threshold labels.
     * 
     * @param volumeThresholdLabels
     *            the new volume threshold labels
     */
    @Inject
    public void setVolumeThresholdLabels(OnCommandConstants volumeThresholdLabels) {
        this.onCommandConstants = volumeThresholdLabels;
    }
    
    /**
     * Sets the volume data access service.
     * 
     * @param volumeDataAccessService
     *            the new volume data access service
     */
    @Inject
    public void setVolumeDataAccessService(VolumeDataAccessServiceAsync volumeDataAccessService) {
        this.volumeDataAccessService = volumeDataAccessService;
        // Registering here guarantees volumeDataAccessService is set before any handler can call
        // it.
        addSnapshotQueryHandlers();
    }
    
    /**
     * Sets the cluster data access service.
     * 
     * @param clusterDataAccessService
     *            the new cluster data access service
     */
    @Inject
    public void setClusterDataAccessService(ClusterDataAccessServiceAsync clusterDataAccessService) {
        this.clusterDataAccessService = clusterDataAccessService;
    }
    
    /**
     * Sets the storage capacity service.
     * 
     * @param storageCapacityService
     *            the new storage capacity service
     */
    @Inject
    public void setStorageCapacityService(StorageCapacityServiceAsync storageCapacityService) {
        this.storageCapacityService = storageCapacityService;
    }
    
    /**
     * Sets the volume utils.
     * 
     * @param volumeUtils
     *            the new volume utils
     */
    @Inject
    public void setVolumeUtils(VolumeUtils volumeUtils) {
        this.volumeUtils = volumeUtils;
    }
    
    /**
     * Initialize.
     * 
     * @param volumeIds
     *            the volume ids
     */
    public void initialize(List<Long> volumeIds) {
        // The list is kept by reference; updateDialog, updateVolumeName, updateSizeInfo and
        // querySnapshotStatus all read this same list later.
        this.volumeIds = volumeIds;
    }
    
    /**
     * Gets the domain object map callback to update domain Objects.
     * 
     * @return the domain object map callback
     */
    AsyncCallback<Map<Long, DomainObjectDiscriminator>> getDomainObjectMapCallback() {
        return new NwfAsyncCallback<Map<Long, DomainObjectDiscriminator>>() {
            @Override
            public void onSuccess(Map<Long, DomainObjectDiscriminator> result) {
                // Both fields must be set before updateDialogPanel runs, because it passes the
                // list to the threshold presenter and updateSizeInfo reads the map.
                objectMap = result;
                domainObjectReferenceDtoList = DomainObjectReferenceDto.asReferenceList(objectMap);
                // With exactly one object the version decides whether the snapshot count step is
                // shown, so the panel is built only after a second round trip; with several
                // objects or none, the count step is always shown.
                if (domainObjectReferenceDtoList.size() == 1) {
                    clusterDataAccessService.clusterOntapVersion(domainObjectReferenceDtoList.get(0), getOntapVersionCallBack());
                } else {
                    panelBuilder = getThresholdsPanelBuilder(true);
                    updateDialogPanel();
                }
            }
        };
    }
    
    /**
     * Gets the ontap version async call back.
     * 
     * @return the ontap version call back
     */
    @VisibleForTesting
    NwfAsyncCallback<OntapVersionDto> getOntapVersionCallBack() {
        // Passing the dialog ties failure handling to it; on failure the panel is never built and
        // the dialog is never shown.
        return new NwfAsyncCallback<OntapVersionDto>(dialog) {
            @Override
            public void onSuccess(OntapVersionDto ontapVersion) {
                initPanelBuilder(ontapVersion);
                updateDialogPanel();
            }
        };
    }
    
    /**
     * Update dialog.
     */
    @VisibleForTesting
    public void updateDialog() {
        // Entry point of the chain: discriminator map, then optional ONTAP version, then panel
        // build and dialog display.
        volumeDataAccessService.getDomainObjectDiscriminatorMap(volumeIds, getDomainObjectMapCallback());
    }
    
    /**
     * Update dialog panel.
     */
    void updateDialogPanel() {
        // Order matters: the builder needs the bus before the presenter creates the view, and
        // thresholds are fetched into the created view before the dialog is shown.
        panelBuilder.setEventBus(editThresholdEventBus);
        editThresholdPresenter.initialize(domainObjectReferenceDtoList, panelBuilder, dialog);
        editThresholdPresenter.createView();
        editThresholdPresenter.fetchThresholds();
        dialog.showDialog();
        // Name and size lookups run after the dialog is shown and fill it in asynchronously; both
        // do nothing for multi-volume edits.
        updateVolumeName(volumeIds);
        updateSizeInfo(volumeIds);
    }
    
    /**
     * Inits the panel builder.
     * 
     * @param ontapVersion
     *            the ontap Version
     */
    private void initPanelBuilder(OntapVersionDto ontapVersion) {
        panelBuilder = getThresholdsPanelBuilder(volumeUtils.isOntapVersionSnOrLater(ontapVersion));
    }
    
    /**
     * Gets the thresholds panel builder.
     * 
     * @param showSnapshotCount
     *            whether to show the snapshot count
     * @return threshold panel builder.
     */
    @VisibleForTesting
    ThresholdsPanelBuilder getThresholdsPanelBuilder(boolean showSnapshotCount) {
        // Arguments are snapshot count visibility, not global (volume-specific sensitivity
        // tooltip), and sliders enabled.
        return VolumeThresholdsPanelBuilder.getThresholdsPanelBuilder(showSnapshotCount, false, true);
    }
    
    /**
     * Update volume name.
     * 
     * @param volumeIds
     *            the volume ids
     */
    @VisibleForTesting
    void updateVolumeName(List<Long> volumeIds) {
        // Only a single selection has one name to show; for several volumes the displayed resource
        // is left unchanged.
        if (volumeIds.size() == 1) {
            volumeDataAccessService.getVolumeName(volumeIds.get(0), getVolumeNameCallBack());
        }
    }
    
    /**
     * Gets the volume name callBack.
     * 
     * @return the volume name call back
     */
    @VisibleForTesting
    NwfAsyncCallback<String> getVolumeNameCallBack() {
        return new NwfAsyncCallback<String>(dialog) {
            @Override
            public void onSuccess(String result) {
                // A null name leaves the existing display text in place.
                if (result != null) {
                    dialog.setResourceToBeDisplayed(result);
                }
            }
        };
    }
    
    /**
     * Query snapshot status.
     * 
     * @param volumeIds
     *            the volume ids
     */
    @VisibleForTesting
    void querySnapshotStatus(List<Long> volumeIds) {
        // Snapshot state is only checked for one volume; with several volumes the snapshot section
        // always stays enabled.
        if (volumeIds.size() == 1) {
            volumeDataAccessService.isSnapshotEnabled(volumeIds.get(0), getSnapShotEnabledCallback());
        }
    }
    
    /**
     * Gets the snapshot enabled callBack.
     * 
     * @return the snap shot enabled call back
     */
    @VisibleForTesting
    NwfAsyncCallback<Boolean> getSnapShotEnabledCallback() {
        return new NwfAsyncCallback<Boolean>(dialog) {
            @Override
            public void onSuccess(Boolean result) {
                // Only an explicit false disables the section; null or true leave it as is.
                if ((result != null) && (!result)) {
                    panelBuilder.disableCollapsiblePanel(EditVolumeThresholdDialogPresenter.this.onCommandConstants.snapshotCopies());
                }
            }
        };
    }
    
    /**
     * Update size info.
     * 
     * @param volumeIds
     *            the volume ids
     */
    @VisibleForTesting
    void updateSizeInfo(List<Long> volumeIds) {
        if (volumeIds.size() == 1) {
            // Takes the first map entry as the single volume, which assumes the map holds exactly
            // one entry when one id was requested; an empty map would throw
            // NoSuchElementException.
            Map.Entry<Long, DomainObjectDiscriminator> entry = objectMap.entrySet().iterator().next();
            storageCapacityService.getTotalCapacity(new DomainObjectReferenceDto(entry.getKey(), entry.getValue().getEntityType()),
                    getTotalCapacityCallback());
        }
    }
    
    /**
     * Gets the total capacity call back.
     * 
     * @return the total capacity call back
     */
    @VisibleForTesting
    NwfAsyncCallback<Long> getTotalCapacityCallback() {
        return new NwfAsyncCallback<Long>(dialog) {
            @Override
            public void onSuccess(Long result) {
                // Both capacity steps get the same total so their sliders use one size; a null
                // total keeps the size of 0 set at build time.
                if (result != null) {
                    panelBuilder.updateSizeInfo(VolumeThresholdOptions.VOLUME_FULL.getThresholdOption(), result);
                    panelBuilder.updateSizeInfo(VolumeThresholdOptions.VOLUME_NEARLY_FULL.getThresholdOption(), result);
                }
            }
        };
    }
    
    /**
     * Sets the panel builder.
     * 
     * @param panelBuilder
     *            the new panel builder
     */
    void setPanelBuilder(ThresholdsPanelBuilder panelBuilder) {
        this.panelBuilder = panelBuilder;
    }
    
    /**
     * Sets the DomainObjectDiscriminator map.
     * 
     * @param objectMap
     *            the domainObjectDiscriminators map
     */
    void setObjectMap(Map<Long, DomainObjectDiscriminator> objectMap) {
        this.objectMap = objectMap;
    }
    
}
