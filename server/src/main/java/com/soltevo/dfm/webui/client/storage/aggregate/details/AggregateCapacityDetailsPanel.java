/*
 * Builds the aggregate capacity details view as a vertical stack of table sections, each produced
 * by StorageCapacityTablePanelBuilder from row labels and field names of a bound data object. The
 * constructor builds the fixed sections once and hides the optional ones. setPojo then rebinds the
 * summary, shows or hides those optional sections, and rebuilds the cloud tier and threshold
 * sections from scratch before relaying out. Busy state goes through a decorator wrapped around
 * this panel, and rendering is bracketed by metrics events.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.Element;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.option.OptionChainValueAccessEnum;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.aggregate.model.AggregateThresholdData;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.StorageCapacityTablePanelBuilder;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.MappedObjectStoreDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One instance per injector, so every setPojo call updates the same widget tree; the summary
 * injected into the constructor is only the first bound data.
 */
@Singleton
public class AggregateCapacityDetailsPanel extends LayoutContainer implements AggregateCapacityDetailsView {

    /**
     * Fixed pixel width applied to the whole panel in the constructor.
     */
    private static final int PANEL_WIDTH = 352;
    /**
     * Reused for several sections: rows are added, the panel is taken, then clear() empties the
     * builder for the next section.
     */
    private StorageCapacityTablePanelBuilder aggregateCapacityTablePanelBuilder;
    /**
     * Unset until setPojo runs with thresholds enabled, and replaced by a new builder on each such
     * call.
     */
    private StorageCapacityTablePanelBuilder aggregateThresholdPanelBuilder;
    private StorageCapacityTablePanelBuilder aggregateOtherDetailsPanelBuilder;
    /**
     * Shared by the cloud tier header and footer rows; each object store row gets its own builder.
     */
    private StorageCapacityTablePanelBuilder cloudTierDetailsPanelBuilder;
    private BusyPresenter busyPresenter;
    /**
     * Optional sections start hidden, and setPojo decides their visibility from the summary data.
     */
    private LayoutContainer snapshotOverflowPanel;
    private LayoutContainer totalSnapshotUsedCapacityPanel;
    private LayoutContainer thresholdsPanel;
    private LayoutContainer cloudTierPanel;
    private StorageConstants storageConstants;
    private OnCommandConstants onCommandConstants;
    private LayoutContainer totalCacheSpacePanel;

    @Inject
    public AggregateCapacityDetailsPanel(StorageConstants storageConstants, OnCommandConstants onCommandConstants, AggregateSummaryDto aggregateSummaryDto) {

        super();
        this.onCommandConstants = onCommandConstants;
        this.storageConstants = storageConstants;
        setLayout(new RowLayout());

        setWidth(PANEL_WIDTH);
        setStyleAttribute("margin", "10px 10px 5px 10px");

        // Only this first section carries the capacity-details title; the title is blanked once
        // this panel has been taken.
        aggregateCapacityTablePanelBuilder = new StorageCapacityTablePanelBuilder(onCommandConstants.capacityDetails());
        aggregateCapacityTablePanelBuilder.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_CAPACITY_DETAILS_TABLE_PANEL_BUILDER.toString());
        // Row arguments are a label, the name of a value field and the name of its percentage
        // field on the bound summary; an empty string means that row shows no percentage.
        aggregateCapacityTablePanelBuilder.setPojo(aggregateSummaryDto);
        // Total Capacity
        aggregateCapacityTablePanelBuilder.addHeaderRow(storageConstants.totalCapacity(), "totalCapacity");
        aggregateCapacityTablePanelBuilder.addSeparator();
        // Data Capacity
        aggregateCapacityTablePanelBuilder.addSubHeaderRow(storageConstants.dataCapacity(), "totalDataCapacity",
                "totalDataCapacityPercent");
        aggregateCapacityTablePanelBuilder.addDataRow(storageConstants.used(), "dataBytesUsed", "dataBytesUsedPercent",
                StorageCapacityTablePanelBuilder.ColorBoxType.USED_DATA);
        aggregateCapacityTablePanelBuilder.addDataRow(storageConstants.free(), "dfBytesAvail", "dfBytesAvailPercent",
                StorageCapacityTablePanelBuilder.ColorBoxType.FREE_DATA);

        // Taking the panel and then clearing lets one builder produce separate sections that can
        // be shown or hidden on their own.
        LayoutContainer topPanel = aggregateCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        aggregateCapacityTablePanelBuilder.clear();
        aggregateCapacityTablePanelBuilder.setTitle(""); // remove the title for before Snapshot Overflow table

        // Snapshot Overflow
        aggregateCapacityTablePanelBuilder.addDataRow(storageConstants.snapshotOverFlow(), "dfSnapshotBytesOverflow", "dfSnapshotOverflowPercentage", StorageCapacityTablePanelBuilder.ColorBoxType.SNAPSHOT_OVERFLOW);
        snapshotOverflowPanel = aggregateCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        // Hidden until setPojo finds a non-null snapshot overflow value on the summary.
        snapshotOverflowPanel.setVisible(false);
        aggregateCapacityTablePanelBuilder.clear();

        // Snapshot Reserve
        aggregateCapacityTablePanelBuilder.addSeparator();
        aggregateCapacityTablePanelBuilder.addSubHeaderRow(storageConstants.snapshotReserve(), "dfSnapshotBytesTotal",
                "snapshotTotalPercent");
        aggregateCapacityTablePanelBuilder.addDataRow(storageConstants.used(), "snapshotReserveUsedCapacity",
                "snapshotReserveUsedCapacityPercent", StorageCapacityTablePanelBuilder.ColorBoxType.SNAPSHOT);
        aggregateCapacityTablePanelBuilder.addDataRow(storageConstants.free(), "dfSnapshotBytesAvail",
                "dfSnapshotBytesAvailPercent", StorageCapacityTablePanelBuilder.ColorBoxType.FREE_SNAPSHOT);

        //Total Snapshot Used Capacity
        aggregateCapacityTablePanelBuilder.addSeparator();
        LayoutContainer middlePanel = aggregateCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        aggregateCapacityTablePanelBuilder.clear();
        // Total snapshot used is a value-only row, with no percentage field and no color box.
        aggregateCapacityTablePanelBuilder.addDataRow(storageConstants.totalSnapshotUsedCapacity(),
                "dfSnapshotBytesUsed", "");
        aggregateCapacityTablePanelBuilder.addSeparator();
        totalSnapshotUsedCapacityPanel = aggregateCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        // Toggled together with the overflow row in setPojo, so both appear or both stay hidden.
        totalSnapshotUsedCapacityPanel.setVisible(false);
        aggregateCapacityTablePanelBuilder.clear();

        // Over Committed Capacity
        aggregateCapacityTablePanelBuilder.addHeaderRow(storageConstants.overCommittedCapacity(),
                "dfBytesOverCommitted", "dfBytesOverCommittedPercent",
                StorageCapacityTablePanelBuilder.ColorBoxType.OVER_COMMITTED);
        aggregateCapacityTablePanelBuilder.addSeparator();

        LayoutContainer downPanel = aggregateCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        aggregateCapacityTablePanelBuilder.clear();

        // Total Cache Space.
        aggregateCapacityTablePanelBuilder.addHeaderRow(storageConstants.totalCacheSpace(),
            "hybridCacheSizeTotal","");
        aggregateCapacityTablePanelBuilder.addSeparator();
        // Total Cache Space panel
        totalCacheSpacePanel = aggregateCapacityTablePanelBuilder.getStorageCapacityTablePanel();
        // Shown only when the summary reports hybrid caching as enabled.
        totalCacheSpacePanel.setVisible(false);

        // Threshold Panel.
        thresholdsPanel = new LayoutContainer();
        thresholdsPanel.setAutoHeight(true);
        // Emptied and refilled on every setPojo; stays hidden while thresholds are disabled.
        thresholdsPanel.setVisible(false);

        // Additional Details
        aggregateOtherDetailsPanelBuilder = new StorageCapacityTablePanelBuilder("", false);
        aggregateOtherDetailsPanelBuilder.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_CAPACITY_OTHER_DETAILS_TABLE_PANEL_BUILDER.toString());
        aggregateOtherDetailsPanelBuilder.setPojo(aggregateSummaryDto);
        aggregateOtherDetailsPanelBuilder.addHeaderRow(storageConstants.otherDetails(), "", "");
        aggregateOtherDetailsPanelBuilder.addGrowthRateDataRow(storageConstants.dailyGrowthRate(), "dfBytesUsedPerDay",
                "dailyGrowthRatePercent");

        LayoutContainer lessPanel = new LayoutContainer(new RowLayout());
        lessPanel.add(topPanel, new RowData(1, -1));
        lessPanel.add(snapshotOverflowPanel, new RowData(1, -1));
        lessPanel.add(middlePanel,new RowData(1, -1));
        lessPanel.add(totalSnapshotUsedCapacityPanel, new RowData(1, -1));
        lessPanel.add(downPanel, new RowData(1, -1));
        lessPanel.add(totalCacheSpacePanel, new RowData(1, -1));

        LayoutContainer mainPanel = new LayoutContainer(new RowLayout());
        mainPanel.setStyleAttribute("margin-bottom", "10px");
        // Order from top: capacity, overflow, snapshot reserve, total snapshot used,
        // over-committed, cloud tier, cache space, thresholds, other details. RowData(1, -1) gives
        // each section full width and a height taken from its content.
        mainPanel.add(topPanel, new RowData(1, -1));
        mainPanel.add(snapshotOverflowPanel, new RowData(1, -1));
        mainPanel.add(middlePanel,new RowData(1, -1));
        mainPanel.add(totalSnapshotUsedCapacityPanel,new RowData(1, -1));
        mainPanel.add(downPanel, new RowData(1, -1));
        
        //External Capacity Tier Panel
        cloudTierPanel = new LayoutContainer(new RowLayout());
        cloudTierDetailsPanelBuilder = new StorageCapacityTablePanelBuilder("", false);
        cloudTierPanel.setStyleAttribute("margin-bottom", "5px");
        cloudTierPanel.setStyleAttribute("margin-top", "5px");
        cloudTierPanel.setStyleAttribute("padding-bottom", "10px");        
        mainPanel.add(cloudTierPanel, new RowData(1, -1));
        cloudTierPanel.setVisible(false);
        
        mainPanel.add(totalCacheSpacePanel,new RowData(1, -1));
        mainPanel.add(thresholdsPanel, new RowData(1, -1));
        mainPanel.add(aggregateOtherDetailsPanelBuilder.getStorageCapacityTablePanel());
        add(mainPanel, new RowData(1, -1));

        // Wraps this panel so that setBusy and isBusy show and query a busy message over it.
        busyPresenter = new BusyMessageDecorator(this);
    }

    /**
     * Requires a prior setPojo with thresholds enabled, since the threshold builder is unset
     * before that; the handler is bound to the link of the builder current at call time.
     */
    @Override
    public HandlerRegistration addThresholdAnchorClickHandler(ClickHandler clickHandler) {
        return aggregateThresholdPanelBuilder.getThresholdLink().addClickHandler(clickHandler);
    }

    /**
     * Both builders are rebound before any visibility changes, and the cloud tier and threshold
     * sections are rebuilt from the new data; summary, its object store list and the threshold
     * data must all be non-null.
     */
    @Override
    public void setPojo(AggregateSummaryDto aggregateSummaryDto,
            AggregateThresholdData aggregateThresholdData, OptionChainValueAccessEnum categoryIndicator) {
        aggregateCapacityTablePanelBuilder.setPojo(aggregateSummaryDto);
        aggregateOtherDetailsPanelBuilder.setPojo(aggregateSummaryDto);
        // A null overflow value, not a zero, is what hides the overflow and total-snapshot-used
        // sections.
        boolean snapshotOverflownSpacePresent = aggregateSummaryDto.getDfSnapshotBytesOverflow() != null;
        snapshotOverflowPanel.setVisible(snapshotOverflownSpacePresent);
        totalSnapshotUsedCapacityPanel.setVisible(snapshotOverflownSpacePresent);
        updateCloudTierPanel(aggregateSummaryDto.getMappedObjectStoreDtos());
        // A null hybrid flag counts as false, so the cache space section stays hidden.
        totalCacheSpacePanel.setVisible(aggregateSummaryDto.getIsHybridEnabled() == null ? false :aggregateSummaryDto.getIsHybridEnabled().booleanValue());
        updateThresholdTablePanel(aggregateThresholdData, categoryIndicator);
        // Forced relayout so sections whose visibility just changed are sized and placed again.
        layout(true);
    }

    /**
     * Rebuilds the cloud tier section on each call: a header and separator, the primary store, the
     * mirrors in list order, then a closing separator. For stores [A mirror, B primary, C mirror]
     * the rows read header, B, A, C, separator.
     */
    private void updateCloudTierPanel(List<MappedObjectStoreDto> mappedObjectStoresDtos){
        // The list must be non-null; an empty list only hides the section and keeps its old
        // children.
        boolean isCloudTierPresent = !mappedObjectStoresDtos.isEmpty();
        cloudTierPanel.setVisible(isCloudTierPresent);
        if(isCloudTierPresent){
            MappedObjectStoreDto primaryObjectStoreDto = null;
            // Removing all children first keeps repeated setPojo calls from stacking duplicate
            // store rows.
            cloudTierPanel.removeAll();
            cloudTierDetailsPanelBuilder.clear();
            cloudTierDetailsPanelBuilder.addHeaderRow(storageConstants.externalCapacityTier(), "", "");
            cloudTierDetailsPanelBuilder.addSeparator();            
            cloudTierPanel.add(cloudTierDetailsPanelBuilder.getStorageCapacityTablePanel());
            List<MappedObjectStoreDto> secondaryObjectStoreDtos = new ArrayList<MappedObjectStoreDto>();
            // If more than one store reports primary, only the last of them is kept and shown, and
            // none of those goes to the mirror list.
            for(MappedObjectStoreDto mappedObjectStoresDto : mappedObjectStoresDtos){
                if(mappedObjectStoresDto.isPrimary()){
                    primaryObjectStoreDto = mappedObjectStoresDto;
                }else{
                    secondaryObjectStoreDtos.add(mappedObjectStoresDto);
                }                
            }
            if(primaryObjectStoreDto != null){
                cloudTierPanel.add(buildObjectStorePanel(primaryObjectStoreDto, true));
            }
            for(MappedObjectStoreDto mappedObjectStoreDto : secondaryObjectStoreDtos){
                cloudTierPanel.add(buildObjectStorePanel(mappedObjectStoreDto, false));
            }
            // The shared builder is cleared and reused, so the footer panel holds only the
            // separator row.
            cloudTierDetailsPanelBuilder.clear();
            cloudTierDetailsPanelBuilder.addSeparator();       
            cloudTierPanel.add(cloudTierDetailsPanelBuilder.getStorageCapacityTablePanel());
        }
        // Runs whether or not the section is visible, so a hidden section is also laid out again.
        cloudTierPanel.layout(true);
    }
    
    /**
     * Each store gets a fresh builder bound to its own data, with a subheader title and one
     * value-only used-capacity row.
     */
    private LayoutContainer buildObjectStorePanel(MappedObjectStoreDto objectStoreDto, boolean isPrimary) {
        StorageCapacityTablePanelBuilder cloudTierlBuilder = new StorageCapacityTablePanelBuilder("", false);
        cloudTierlBuilder.setPojo(objectStoreDto);
        cloudTierlBuilder.addSubHeaderRow(getTitle(objectStoreDto.getObjectstoreConfigDto().getProviderType(), isPrimary), "", "");
        cloudTierlBuilder.addDataRow(storageConstants.used(), "usedExternalCapacity", "");
        return cloudTierlBuilder.getStorageCapacityTablePanel();
    }

    /**
     * Primary stores get the localized provider name alone; mirrors get that name, a space, and
     * the localized mirror label.
     */
    private String getTitle(String providerType,boolean isPrimary){
        String title = StorageUtils.getProviderTypeLocalizedString(providerType);
        if(isPrimary){
            return title;
        }else{
            return title + " " + onCommandConstants.mirror();
        }
    }

    /**
     * Empties the section first so no stale table remains, then either hides it or builds a new
     * threshold table.
     */
    private void updateThresholdTablePanel(AggregateThresholdData aggregateThresholdData,
            OptionChainValueAccessEnum categoryIndicator) {
        thresholdsPanel.removeAll();
        // When thresholds are disabled the section is hidden, laid out and left empty, and no
        // threshold builder is created.
        if (!aggregateThresholdData.areThresholdsEnabled()) {
            thresholdsPanel.setVisible(false);
            thresholdsPanel.layout(true);
            return;
        }
        thresholdsPanel.setVisible(true);
        String nearlyFullThresholdDisplayString = storageConstants.nearlyFullThreshold();
        String fullThresholdDisplayString = storageConstants.fullThreshold();
        String nearlyOvercommittedThresholdDisplayString = storageConstants.nearlyOvercommittedThreshold();
        String overcommittedThresholdDisplayString = storageConstants.overcommittedThreshold();
        // A null category leaves the four labels unchanged; object-level and group-level values
        // get their own formatter, and any other non-null value is formatted as global.
        if (categoryIndicator != null) {
            if (categoryIndicator.equals(OptionChainValueAccessEnum.OBJECT_LEVEL_ACCESS)) {
                nearlyFullThresholdDisplayString = storageConstants
                        .optionNameWithObjectLevlCategory(storageConstants.nearlyFullThreshold());
                fullThresholdDisplayString = storageConstants
                        .optionNameWithObjectLevlCategory(storageConstants.fullThreshold());
                nearlyOvercommittedThresholdDisplayString = storageConstants
                        .optionNameWithObjectLevlCategory(storageConstants.nearlyOvercommittedThreshold());
                overcommittedThresholdDisplayString = storageConstants
                        .optionNameWithObjectLevlCategory(storageConstants.overcommittedThreshold());
            }
            else if (categoryIndicator.equals(OptionChainValueAccessEnum.GROUP_LEVEL_ACCESS)) {
                nearlyFullThresholdDisplayString = storageConstants
                        .optionNameWithGroupLevlCategory(storageConstants.nearlyFullThreshold());
                fullThresholdDisplayString = storageConstants
                        .optionNameWithGroupLevlCategory(storageConstants.fullThreshold());
                nearlyOvercommittedThresholdDisplayString = storageConstants
                        .optionNameWithGroupLevlCategory(storageConstants.nearlyOvercommittedThreshold());
                overcommittedThresholdDisplayString = storageConstants
                        .optionNameWithGroupLevlCategory(storageConstants.overcommittedThreshold());
            } else {
                nearlyFullThresholdDisplayString = storageConstants
                        .optionNameWithGlobalLevlCategory(storageConstants.nearlyFullThreshold());
                fullThresholdDisplayString = storageConstants
                        .optionNameWithGlobalLevlCategory(storageConstants.fullThreshold());
                nearlyOvercommittedThresholdDisplayString = storageConstants
                        .optionNameWithGlobalLevlCategory(storageConstants.nearlyOvercommittedThreshold());
                overcommittedThresholdDisplayString = storageConstants
                        .optionNameWithGlobalLevlCategory(storageConstants.overcommittedThreshold());
            }
        }
        // A new titled builder on every call replaces the previous one, which is why the anchor
        // handler depends on when it was added.
        aggregateThresholdPanelBuilder = new StorageCapacityTablePanelBuilder(
                onCommandConstants.aggregateThresholds(), true);
        aggregateThresholdPanelBuilder.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_CAPACITY_DETAILS_THRESHOLD_TABLE_PANEL_BUILDER.toString());
        aggregateThresholdPanelBuilder.addDataRow(nearlyFullThresholdDisplayString, "nearlyFullThresholdSize",
                "nearlyFullThresholdPercent", StorageCapacityTablePanelBuilder.ColorBoxType.THRESHOLD);
        aggregateThresholdPanelBuilder.addDataRow(fullThresholdDisplayString, "fullThresholdSize",
                "fullThresholdPercent", StorageCapacityTablePanelBuilder.ColorBoxType.THRESHOLD);
        aggregateThresholdPanelBuilder.addDataRow(nearlyOvercommittedThresholdDisplayString,
                "nearlyOvercommittedThresholdSize", "nearlyOvercommittedThresholdPercent",
                StorageCapacityTablePanelBuilder.ColorBoxType.THRESHOLD);
        aggregateThresholdPanelBuilder.addDataRow(overcommittedThresholdDisplayString,
                "overcommittedThresholdSize", "overcommittedThresholdPercent",
                StorageCapacityTablePanelBuilder.ColorBoxType.THRESHOLD);
        aggregateThresholdPanelBuilder.addSeparator();
        // Bound after the rows are added; the four rows read their size and percent fields from
        // the threshold data.
        aggregateThresholdPanelBuilder.setPojo(aggregateThresholdData);
        thresholdsPanel.add(aggregateThresholdPanelBuilder.getStorageCapacityTablePanel());
        thresholdsPanel.layout(true);
    }

    @Override
    public void setBusy(boolean busy) {
        // Delegates to the decorator created in the constructor.
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    @Override
    protected void onRender(Element parent, int index) {
        // Begin and end events bracket the superclass render so the time spent rendering this
        // panel can be measured.
        MetricsEventLogger.logEvent("aggregateCapacityDetailsPanel", "rendering", "begin");
        super.onRender(parent, index);
        MetricsEventLogger.logEvent("aggregateCapacityDetailsPanel", "rendering", "end");
    }


}
