package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.option.OptionChainValueAccessEnum;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.NumberActionPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.StorageCapacityTablePanelBuilder;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.StorageCapacityTablePanelBuilder.ColorBoxType;
import com.soltevo.dfm.webui.client.storage.propertybuilder.BooleanConversionPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.DaysToFullPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.GrowthRateDisplayPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.PercentageConversionPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.SizeConversionPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.volume.details.snapshots.VolumeSnapshotsDialogPresenter;
import com.soltevo.dfm.webui.client.storage.volume.model.VolumeThresholdData;
import com.soltevo.dfm.webui.shared.dto.storage.ManagedVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;

/**
 * The panel which holds the capacity information of the volume.
 *
 */
@Singleton
public class VolumeCapacityDetailsPanel extends LayoutContainer implements VolumeCapacityDetailsView
{
    private static final int PANEL_WIDTH = 352;

    
    /** This builder is for the capacity like volume data, free, un usuable.etc */
    private StorageCapacityTablePanelBuilder volumeCapacityTablePanelBuilder;
    
    /** The builder for volume threshold capacity */
    private StorageCapacityTablePanelBuilder volumeThresholdPanelBuilder;

    /** The builder for volume other details */
    private DetailsPanelBuilder volumeOtherDetailsPanelBuilder;
    
    /** Holds the auto grow related details panel */
    private Widget autoGrowDetailsPanel;
    
    /** Reference to the static constants for storage. */
    private StorageConstants storageConstants;
    
    /** Panel which displays the free data information of volume */
    private LayoutContainer freeDataPanel;
    
    /** This panel will be displayed instead of freeDataPanel when unusable volume space is present. */
    private LayoutContainer unusablePanel;
    
    /** Holds the over flow information */
    private LayoutContainer snapshotOverFlowPanel;
    
    /** Holds the snapshot free data information */
    private LayoutContainer snapshotFreeDataPanel;
    
    /** This panel will be visible instead of snapshotFreeDataPanel when unusable sanapshot space is present. */
    private LayoutContainer snapshotUnusablePanel;
    
    /** Bottom capacity panel, shown only when the space guarantee is other than NONE */
    private LayoutContainer bottomCapacityPanel;
    
    /** This panel is visible when there is a snapshot over flow 
     * This holds the total snapshot used data */
    private LayoutContainer totalSnapshotUsedCapacityPanel;
    
    /** Holds the constants of on command */
    private OnCommandConstants onCommandConstants;
    
    /** Holds the labels of capacity details */
    private VolumeDetailsLabels volumeDetailsLabels;
    
    /** Holds the reference to the VolumeSummaryDto which has information relevant to this panel */
    private VolumeSummaryDto volSummaryDto;
    
    /** The presenter which will display the snapshots dialog */
    private VolumeSnapshotsDialogPresenter snapshotsDialogPresenter;
    
    /** The container which holds the volume threshold tables */
    private LayoutContainer thresholdsContainer;
    
    
    /**
     * The public constructor for the VolumeCapacityDetailsPanel class.
     * 
     * @param storageConstants The Constants holder for the StorageCapacityTablePanelBuilder instances.
     * 
     * @param volumeSummaryDto The populated VolumeSummaryDto which has all the required information.
     * 
     */
    @Inject
    public VolumeCapacityDetailsPanel(StorageConstants storageConstants,
            VolumeDetailsLabels volumeDetailsLabels,
            VolumeSummaryDto volumeSummaryDto,
            VolumeSnapshotsDialogPresenter snapshotsDialogPresenter,
            OnCommandConstants onCommandConstants)
    {
        this.storageConstants = storageConstants;
        this.volSummaryDto = volumeSummaryDto;
        this.snapshotsDialogPresenter = snapshotsDialogPresenter;
        this.onCommandConstants = onCommandConstants;
        // createOtherDetailsPanel below reuses volumeCapacityTablePanelBuilder, so
        // createCapacityTablePanel must run before it; the order of the mainPanel.add calls keeps
        // that true.
        this.volumeDetailsLabels = volumeDetailsLabels;
        
        setLayout(new RowLayout());
        setAutoHeight(true);
        setWidth(PANEL_WIDTH);
        
        this.setStyleAttribute("margin", "10px 10px 5px 10px");
        
        // Creates the main panel which holds capacity table and other details.
        LayoutContainer mainPanel = new LayoutContainer(new RowLayout());
        mainPanel.setStyleAttribute("margin-bottom", "10px");
        
        // Creates the capacity table panel.
        mainPanel.add(createCapacityTablePanel(storageConstants, volumeSummaryDto), new RowData(1, -1));
        
        // Threshold holds the threshold information of volume
        mainPanel.add(getThresholdsContainer(), new RowData(1, -1));

        // Creates the individual details panel.
        mainPanel.add(createOtherDetailsPanel(storageConstants, volumeDetailsLabels, volumeSummaryDto), 
                new RowData(1, -1));
        
        // Adds the main panel to the current panel.
        add(mainPanel, new RowData(1, -1));
    }
    
    /**
     * Creates the volume details panel which shows the other volume details.
     * 
     * The volume details include autogrow, quota, fractional reserve and snapshot details.
     * 
     * @param storageConstants The StorageConstants instance to get the localized strings from.
     * @param volumeSummaryDto The VolumeSummaryDto instamce with which the builder needs to populate.
     * 
     * @return The details panel with the volume details.
     */
    private LayoutContainer createOtherDetailsPanel(StorageConstants storageConstants, 
            VolumeDetailsLabels volumeDetailsLabels, 
            VolumeSummaryDto volumeSummaryDto)
    {
        // The capacity table builder is reused here only to draw a title row in the same table
        // style, so it is cleared first to drop the rows left from the capacity table.
        volumeCapacityTablePanelBuilder.clear();
        volumeCapacityTablePanelBuilder.addHeaderRow(storageConstants.otherDetails(), "", "");
        LayoutContainer titlePanel = volumeCapacityTablePanelBuilder.getStorageCapacityTablePanel();

        LayoutContainer otherDetailsPanel = new LayoutContainer(new RowLayout());
        otherDetailsPanel.add(titlePanel, new RowData(1, -1));
        volumeOtherDetailsPanelBuilder = new DetailsPanelBuilder(volumeSummaryDto);
        volumeOtherDetailsPanelBuilder.setMargins(new Margins(0, 0, 0, 10));
        volumeOtherDetailsPanelBuilder.setNameWidth(0.60f);
        volumeOtherDetailsPanelBuilder.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_OTHER_DETAILS_PANEL_BUILDER.toString());

        volumeOtherDetailsPanelBuilder.addPropertyBuilder(volumeDetailsLabels.autoGrowMaxSize(),
                new SizeConversionPropertyBuilder("autosizeMax"));

        // This panel holds only the autogrow maximum size row; setPojo shows it only when autosize
        // is enabled.
        autoGrowDetailsPanel = volumeOtherDetailsPanelBuilder.getDetailsPanel();
        autoGrowDetailsPanel.setVisible(false);
        otherDetailsPanel.add(autoGrowDetailsPanel, new RowData(1, -1));

        // Clearing after each getDetailsPanel call starts the next panel empty, so each panel gets
        // its own set of rows and the autogrow panel can be hidden on its own.
        volumeOtherDetailsPanelBuilder.clear();
        volumeOtherDetailsPanelBuilder.addPropertyBuilder(volumeDetailsLabels.quotaCommittedCapacity(),
                new SizeConversionPropertyBuilder("dfBytesQuotaCommitted"));
        volumeOtherDetailsPanelBuilder.addPropertyBuilder(volumeDetailsLabels.quotaOvercommittedCapacity(),
                new SizeConversionPropertyBuilder("dfBytesQuotaOverCommitted"));
        volumeOtherDetailsPanelBuilder.addPropertyBuilder(volumeDetailsLabels.fractionalReserve(),
                new PercentageConversionPropertyBuilder("fractionalOverwritePercent", true));
        volumeOtherDetailsPanelBuilder.addPropertyBuilder(volumeDetailsLabels.snapshotDailyGrowthRate(),
                new GrowthRateDisplayPropertyBuilder("dfSnapshotBytesUsedPerDay", "dailySnapshotGrowthRatePercent"));
        volumeOtherDetailsPanelBuilder.addPropertyBuilder(volumeDetailsLabels.snapshotDaysToFull(),
                new DaysToFullPropertyBuilder("snapshotReserveDaysUntilFull", storageConstants));
        volumeOtherDetailsPanelBuilder.addPropertyBuilder(volumeDetailsLabels.snapshotAutoDelete(),
                new BooleanConversionPropertyBuilder("snapshotAutodeleteEnabled", storageConstants));
        otherDetailsPanel.add(volumeOtherDetailsPanelBuilder.getDetailsPanel(), new RowData(1, -1));

        // The snapshot count row is in a panel of its own; clicking its view action opens the
        // snapshots dialog, or an error dialog when the volume is not online.
        volumeOtherDetailsPanelBuilder.clear();
        volumeOtherDetailsPanelBuilder.addPropertyBuilder(storageConstants.snapshot().trim(),
                new NumberActionPropertyBuilder("snapshotCount", getSnapshotDialogListener(), true,
                        storageConstants.view()));
        otherDetailsPanel.add(volumeOtherDetailsPanelBuilder.getDetailsPanel(), new RowData(1, -1));
        return otherDetailsPanel;
    }

    /**
     * Creates the new thresholds container and returns
     *
     * @return The newly created thresholds container.
     */
    private LayoutContainer getThresholdsContainer()
    {
        // A new container is built on each call and kept in the field, which
        // updateThresholdTablePanel clears and fills; so this method must be called only once,
        // from the constructor.
        thresholdsContainer = new LayoutContainer();
        thresholdsContainer.setAutoHeight(true);
       
        return thresholdsContainer;
    }
    
    /**
     * Creates the details panel which shows the capacity information of the volume.
     * 
     * The capacity information include datacapacity, snapshot reserve details, unusable and free capacities.
     * 
     * @param storageConstants The StorageConstants instance to get the localized strings from.
     * @param volumeSummaryDto The VolumeSummaryDto instance with which the builder needs to populate.
     * 
     * @return The details panel with the capacity information.
     */
    private Widget createCapacityTablePanel(StorageConstants storageConstants, VolumeSummaryDto volumeSummaryDto)
    {
        // The builder is created here and not in the constructor; it stays in the field and
        // setPojo later feeds it a new DTO for every panel built from it.
        volumeCapacityTablePanelBuilder = new StorageCapacityTablePanelBuilder(onCommandConstants.physicalCapacityDetails());
        volumeCapacityTablePanelBuilder.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_DETAILS_TABLE_PANEL_BUILDER.toString());
        volumeCapacityTablePanelBuilder.setPojo(volumeSummaryDto);

        volumeCapacityTablePanelBuilder.addHeaderRow(storageConstants.totalCapacity(), "dfBytesActualSize");
        volumeCapacityTablePanelBuilder.addSeparator();

        volumeCapacityTablePanelBuilder.addSubHeaderRow(storageConstants.dataCapacity(), 
                "totalDataCapacity", "dfBytesTotalPercent");
        
        volumeCapacityTablePanelBuilder.addDataRow(storageConstants.used(), 
                "dataBytesUsed", "dataBytesUsedPercent",
                ColorBoxType.USED_DATA);
        
        LayoutContainer topCapacityPanel = volumeCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        
        // After each getStorageCapacityTablePanel call the builder is cleared so the next panel
        // starts with no rows. The title is blanked so only the first panel shows the physical
        // capacity heading.
        volumeCapacityTablePanelBuilder.clear();
        volumeCapacityTablePanelBuilder.setTitle("");
        volumeCapacityTablePanelBuilder.addDataRow(storageConstants.free(), 
                "dfBytesAvail", "dfBytesAvailablePercent",
                ColorBoxType.FREE_DATA);
               
        freeDataPanel = volumeCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        volumeCapacityTablePanelBuilder.clear();
        // This row uses the same properties as the free row above; setPojo shows one of the two,
        // picked by the unusable space flag, so the same number is shown as free or unusable.
        volumeCapacityTablePanelBuilder.addDataRow(storageConstants.unusable(), 
                "dfBytesAvail", "dfBytesAvailablePercent",
                ColorBoxType.UNUSABLE);
        
        unusablePanel = volumeCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        unusablePanel.setVisible(false);
        volumeCapacityTablePanelBuilder.clear();
        
        // Hidden until setPojo finds a non-null snapshot overflow value.
        volumeCapacityTablePanelBuilder.addDataRow(storageConstants.snapshotOverFlow(),
               "snapshotOverflow", "snapshotOverflowPercent", 
                ColorBoxType.SNAPSHOT_OVERFLOW);
        
        snapshotOverFlowPanel = volumeCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        snapshotOverFlowPanel.setVisible(false);
        volumeCapacityTablePanelBuilder.clear();
        
        volumeCapacityTablePanelBuilder.addSeparator();
        
        volumeCapacityTablePanelBuilder.addSubHeaderRow(storageConstants.snapshotReserve(),
                "dfSnapshotBytesTotal", "dfSnapshotBytesTotalPercent");

        volumeCapacityTablePanelBuilder.addDataRow(storageConstants.used(), 
                "snapshotReserveUsedCapacity", "snapshotReserveUsedCapacityPercent",
                ColorBoxType.SNAPSHOT);
        
        LayoutContainer middleCapacityPanel = volumeCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        volumeCapacityTablePanelBuilder.clear();
        volumeCapacityTablePanelBuilder.addDataRow(storageConstants.free(), 
                "dfSnapshotBytesAvail", "dfSnapshotBytesAvailPercent",
                ColorBoxType.FREE_SNAPSHOT);
        
        // The separator belongs to this panel and to the unusable panel built next, since only one
        // of them is shown at a time and the line must appear either way.
        volumeCapacityTablePanelBuilder.addSeparator();
        snapshotFreeDataPanel = volumeCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        
        volumeCapacityTablePanelBuilder.clear();
        // This row uses the same properties as the snapshot free row, and the two are shown in
        // turn, as with the data free and unusable rows.
        volumeCapacityTablePanelBuilder.addDataRow(storageConstants.unusable(), 
                "dfSnapshotBytesAvail", "dfSnapshotBytesAvailPercent",
                ColorBoxType.UNUSABLE);
        volumeCapacityTablePanelBuilder.addSeparator();
        snapshotUnusablePanel = volumeCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        snapshotUnusablePanel.setVisible(false);
        volumeCapacityTablePanelBuilder.clear();
       
        // The empty percent property leaves this row with a size and no percentage.
        volumeCapacityTablePanelBuilder.addDataRow(storageConstants.totalSnapshotUsedCapacity(), 
                "dfSnapshotBytesUsed", "");
        volumeCapacityTablePanelBuilder.addSeparator();
        totalSnapshotUsedCapacityPanel = volumeCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        // It is shown together with the overflow row, when setPojo finds a non-null snapshot
        // overflow.
        totalSnapshotUsedCapacityPanel.setVisible(false);
        volumeCapacityTablePanelBuilder.clear();
        
        // This panel is taken from a builder just cleared, so it has no rows; setPojo only turns
        // its visibility on or off by space guarantee.
        bottomCapacityPanel = volumeCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        bottomCapacityPanel.setVisible(false);
        
        // creates a row layout container and adds the above table panels to it so that the
        // summary panel looks better.
        LayoutContainer capacityPanel = new LayoutContainer(new RowLayout());
        capacityPanel.add(topCapacityPanel, new RowData(1, -1));
        capacityPanel.add(freeDataPanel, new RowData(1, -1));
        capacityPanel.add(unusablePanel, new RowData(1, -1));
        capacityPanel.add(snapshotOverFlowPanel, new RowData(1, -1));
        capacityPanel.add(middleCapacityPanel, new RowData(1, -1));
        capacityPanel.add(snapshotFreeDataPanel, new RowData(1, -1));
        capacityPanel.add(snapshotUnusablePanel, new RowData(1, -1));
        capacityPanel.add(totalSnapshotUsedCapacityPanel, new RowData(1, -1));
        capacityPanel.add(bottomCapacityPanel, new RowData(1, -1));
        return capacityPanel;
    }
    
    
    /**
     * Adds a click handler on the threshold anchor.
     * 
     * @param clickHandler The ClickHandler instance to attach to this object.
     * 
     * @return The HandlerRegistration instance for the ClickHandler.
     */
    @Override
    public HandlerRegistration addThresholdAnchorClickHandler(ClickHandler clickHandler)
    {
        // This uses the builder made by the latest updateThresholdTablePanel call; before the
        // first setPojo that builder is still null, so this must not be called earlier.
        return volumeThresholdPanelBuilder.getThresholdLink().addClickHandler(clickHandler);
    }
    
    /**
     * Method to set the pojo for the capacity details panel.
     * 
     * @param volumeSummaryDto The VolumeSummaryDto instance to use for population.
     */
    @Override
    public void setPojo(VolumeSummaryDto volumeSummaryDto, VolumeThresholdData volumeThresholdData, 
            boolean isunusableSpace, OptionChainValueAccessEnum categoryIndicator)
    {
        // The field is set again because the snapshot dialog listener reads the state, id and name
        // from it at click time.
        this.volSummaryDto = volumeSummaryDto;
        volumeCapacityTablePanelBuilder.setPojo(volumeSummaryDto);
        // This rebuilds the threshold table and replaces volumeThresholdPanelBuilder, so click
        // handlers added to the old threshold link before this call are not on the new one.
        updateThresholdTablePanel(volumeThresholdData, categoryIndicator);
        volumeOtherDetailsPanelBuilder.setPojo(volumeSummaryDto);

        // Gets the autogrow value from VolumeSummaryDto
        boolean isAutoGrowVisible = (volumeSummaryDto.getAutosizeEnabled() != null && volumeSummaryDto
                .getAutosizeEnabled());
        
        // Sets the visibility based on the autogrow value.
        autoGrowDetailsPanel.setVisible(isAutoGrowVisible);
        
        // A null space guarantee hides the bottom panel in the same way a NONE guarantee does.
        if (volumeSummaryDto.getSpaceGuarantee() != null) 
        {
            // Set the visibility of bottomCapacityPanel based on the value of 
            // spaceGuarantee in the volumeSummaryDto 
            bottomCapacityPanel.setVisible(
                    ManagedVolumeSummaryDto.SpaceGuarantee.fromValue(volumeSummaryDto.getSpaceGuarantee())
                    != ManagedVolumeSummaryDto.SpaceGuarantee.NONE);
        }
        else 
        {
            bottomCapacityPanel.setVisible(false);
        }
        // The free and unusable panels show the same numbers, so exactly one panel in each pair is
        // visible: with unusable space both the data and the snapshot pairs show unusable.
        freeDataPanel.setVisible(!isunusableSpace);
        unusablePanel.setVisible(isunusableSpace);
        
        
        snapshotFreeDataPanel.setVisible(!isunusableSpace);
        snapshotUnusablePanel.setVisible(isunusableSpace);
        
        // Overflow counts as present for any non-null value, even zero.
        boolean isSnapshotOverflown = (volumeSummaryDto.getSnapshotOverflow() != null);
        snapshotOverFlowPanel.setVisible(isSnapshotOverflown);
        totalSnapshotUsedCapacityPanel.setVisible(isSnapshotOverflown);
        // layout(true) is needed so the row layout recomputes the panel after the visibility
        // changes.
        layout(true);
    }
    
    /**
     * Returns the snapshot dialog listener to be added on the snapshot count.
     * 
     * @return The Listener<BaseEvent> for the snapshot count.
     */
    @SuppressWarnings("unchecked")
    private Listener<BaseEvent> getSnapshotDialogListener() 
    {
        return new Listener<BaseEvent>() 
        {
            @Override
            public void handleEvent(BaseEvent be)
            {
                // If the state of the volume is neither ONLINE nor MIXED,
                // shows a dialog which warns the user that a non online volume cant be be viewed.
                if (!(ObjectState.ONLINE.getValue().equalsIgnoreCase(volSummaryDto.getState())
                        || ObjectState.MIXED.getValue().equalsIgnoreCase(volSummaryDto.getState())))
                {
                    CloseButton closeButton = new CloseButton();
                    closeButton.asWidget().ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_VOL_OFFLINE_ERROR_DIALOG_CLOSE.toString());
                    Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(
                                                                                    storageConstants.snapshotErrorMessageForNonOnlineVolume(), 
                                                                                    closeButton);
                    errorDialog.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_VOL_OFFLINE_ERROR_DIALOG.toString());
                    errorDialog.show();
                }
                else
                {
                    // The id and name come from the DTO of the latest setPojo call, not the one
                    // given to the constructor.
                    snapshotsDialogPresenter.showSnapshots(volSummaryDto.getId(), volSummaryDto.getName());
                }
            }
        };
    }
    
    /**
     * Updates the threshold table panel.
     * 
     * @param volumeThresholdData The VolumeThresholdData instance with which the volume is to be updated.
     */
    private void updateThresholdTablePanel(VolumeThresholdData volumeThresholdData, 
            OptionChainValueAccessEnum categoryIndicator)
    {
        // Old threshold rows are dropped first so repeated setPojo calls do not stack tables.
        thresholdsContainer.removeAll();
        thresholdsContainer.layout(true);
        
        String nearlyFullThresholdDisplayString = storageConstants.nearlyFullThreshold();
        String fullThresholdDisplayString = storageConstants.fullThreshold();
        
        // With a null category the plain threshold labels are kept. Any category other than object
        // or group level gets the global level label.
        if (categoryIndicator != null)
        {
            if (categoryIndicator.equals(OptionChainValueAccessEnum.OBJECT_LEVEL_ACCESS))
            {
                nearlyFullThresholdDisplayString = storageConstants.optionNameWithObjectLevlCategory(
                                                                           storageConstants.nearlyFullThreshold());
                fullThresholdDisplayString       = storageConstants.optionNameWithObjectLevlCategory(
                                                                           storageConstants.fullThreshold());
            }
            else if (categoryIndicator.equals(OptionChainValueAccessEnum.GROUP_LEVEL_ACCESS))
            {
                nearlyFullThresholdDisplayString = storageConstants.optionNameWithGroupLevlCategory(
                                                                          storageConstants.nearlyFullThreshold());
                fullThresholdDisplayString = storageConstants.optionNameWithGroupLevlCategory(
                                                                          storageConstants.fullThreshold());
            }
            else
            {
                nearlyFullThresholdDisplayString = storageConstants.optionNameWithGlobalLevlCategory(
                                                                          storageConstants.nearlyFullThreshold());
                fullThresholdDisplayString = storageConstants.optionNameWithGlobalLevlCategory(
                                                                          storageConstants.fullThreshold());
            }
        }
 
        // A new builder is made on every update, and the true argument gives it the threshold link
        // used by addThresholdAnchorClickHandler.
        volumeThresholdPanelBuilder = new StorageCapacityTablePanelBuilder(volumeDetailsLabels.volumeThresholds(),
                true);
        volumeThresholdPanelBuilder.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_DETAILS_THRESHOLD_TABLE_PANEL_BUILDER.toString());
        volumeThresholdPanelBuilder.addDataRow(nearlyFullThresholdDisplayString,
                "nearlyFullThresholdSize", "nearlyFullThresholdPercent");
        volumeThresholdPanelBuilder.addDataRow(fullThresholdDisplayString,
                "fullThresholdSize", "fullThresholdPercent");
        volumeThresholdPanelBuilder.addSeparator();
        
        volumeThresholdPanelBuilder.setPojo(volumeThresholdData);
        thresholdsContainer.add(volumeThresholdPanelBuilder.getStorageCapacityTablePanel());
        // Layout runs again after the add so the new table is drawn; the earlier layout call after
        // removeAll updates the emptied container.
        thresholdsContainer.layout(true);
    }
}
