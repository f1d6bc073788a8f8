/*
 * Displays a volume name as a link with a hover preview bubble, and fills that bubble lazily with
 * a capacity chart, a legend, an event status and volume details. initializePanel has to run
 * first. It builds the link and the bubble, and registers a builder function that creates the
 * chart, asks the handler for the summary and lays out the containers. When the summary arrives,
 * updatePreviewDetails stores it, sets the bubble title and starts further handler requests. Their
 * replies come back through updateSpaceBreakOutData, updateVolMoveInfo and updateViewRelatedInfo.
 * Those methods use the chart, the legend container and the details panel made by the builder, so
 * they depend on the builder having run.
 */
package com.soltevo.dfm.webui.client.storage.volume.inventory;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.base.Function;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.events.EventStatusView;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ChartMessages;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsCapacityChart;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsPreviewDataAndSnapshotCapacityCharts;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsUIUtil;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.volume.VolumeConstants;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsPreviewPanel;
import com.soltevo.dfm.webui.client.storage.volume.model.VolumeThresholdData;
import com.soltevo.dfm.webui.client.util.ThreePixelSeparator;
import com.soltevo.dfm.webui.client.util.TruncatedHyperLinkWihtoutTooltip;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.nwf.client.userinterface.previewbubble.PreviewableComponent;

import java.util.LinkedHashMap;
import java.util.List;

public class VolumePreviewPanel extends Composite implements VolumePreviewDetailsInterface {

    /**
     * These are the bubble's width and height, passed to the previewable component in
     * initializePanel.
     */
    private static final int PREVIEW_BUBBLE_WIDTH = 500;
    private static final int PREVIEW_BUBBLE_HEIGHT = 270;
    /**
     * Because this field is static, every instance shares it, and each builder run overwrites it
     * with the container it just built.
     */
    protected static LayoutContainer volumePreviewPanel;
    private ManagedObjectReferenceDto volumeRefDto;
    /**
     * Starts as an empty DTO so the details panel can be built before the real summary arrives;
     * updatePreviewDetails replaces it.
     */
    private VolumeSummaryDto volumeSummaryDto;
    private VolumeConstants volConstants;
    private PlaceController placeController;
    private VolumePreviewHandler handler;
    private EventStatusView eventStatusView;
    private VolumeDetailsPreviewPanel volumeDetailsPreviewPanel;
    private NavigationConstants navigationConstants;
    private PreviewableComponent<ManagedObjectReferenceDto> previewableComponent;
    private ChartMessages chartMessages;
    private StorageImages storageImages;
    private HighchartsPreviewDataAndSnapshotCapacityCharts volCapacityChart;
    private LiveGridColumnUtil<? extends ManagedObjectDto> liveGridColumnUtil;
    /**
     * Names a tab to preselect on the volume details place; null leaves the place's default tab.
     */
    private String detailsTabId;
    /**
     * Both containers are created by getVolumeDetailsPreviewPanel, and updateLegend later refills
     * legendContainer and re-lays out previewPanel.
     */
    LayoutContainer legendContainer;
    LayoutContainer previewPanel;

    public VolumePreviewPanel(final VolumeConstants volConstants, PlaceController placeController,
            EventStatusView eventStatusView, VolumePreviewHandler previewComponentHandler,
            NavigationConstants navigationConstants, ChartMessages chartMessages, StorageImages storageImages,
            LiveGridColumnUtil<? extends ManagedObjectDto> liveGridColumnUtil) {
        // Delegates with a null detailsTabId, so no tab is preselected.
        this(volConstants, placeController, eventStatusView, previewComponentHandler, navigationConstants,
                chartMessages, storageImages, liveGridColumnUtil, null);
    }

    public VolumePreviewPanel(final VolumeConstants volConstants, PlaceController placeController,
            EventStatusView eventStatusView, VolumePreviewHandler previewComponentHandler,
            NavigationConstants navigationConstants, ChartMessages chartMessages, StorageImages storageImages,
            LiveGridColumnUtil<? extends ManagedObjectDto> liveGridColumnUtil, String detailsTabId) {
        this.placeController = placeController;
        this.eventStatusView = eventStatusView;
        this.volConstants = volConstants;
        this.handler = previewComponentHandler;
        this.navigationConstants = navigationConstants;
        this.chartMessages = chartMessages;
        this.storageImages = storageImages;
        this.liveGridColumnUtil = liveGridColumnUtil;
        this.detailsTabId = detailsTabId;
        // Gives the builder a non-null summary to hand to the details panel before any reply
        // arrives.
        volumeSummaryDto = new VolumeSummaryDto();
    }

    @Override
    public void initializePanel(final ManagedObjectReferenceDto dto) {
        volumeRefDto = dto;
        // The same place serves as the link target and as the bubble's view-details destination,
        // so both open the same tab.
        VolumeDetailsPlace volumeDetailsPlace = DetailsPageNavigationUtils.getVolumeDetailsPlace(dto.getId());
        if (detailsTabId != null) {
            volumeDetailsPlace.selectTab(detailsTabId);
        }
        TruncatedHyperLinkWihtoutTooltip volumeNameLink =
                new TruncatedHyperLinkWihtoutTooltip(dto.getName(), volumeDetailsPlace);
        volumeNameLink.ensureDebugId(VolumeDetailsDebugIds.VOLUME_DETAILS_PREVIEW_NAME_LABEL.toString());
        previewableComponent = new PreviewableComponent<ManagedObjectReferenceDto>(volumeNameLink, placeController);
        // The title stays empty until updatePreviewTitle sets it from the loaded summary.
        previewableComponent.setPreviewBubbleTitle("");
        previewableComponent.setPreviewBubbleHeight(PREVIEW_BUBBLE_HEIGHT);
        previewableComponent.setPreviewBubbleWidth(PREVIEW_BUBBLE_WIDTH);
        previewableComponent.setViewDetailPlace(volumeDetailsPlace);
        previewableComponent.ensureDebugId(VolumeDetailsDebugIds.VOLUME_DETAILS_PREVIEW_PANEL_CONTAINER.toString());

        // Each run of this builder creates a new chart and requests a fresh summary, so the data
        // is loaded when the preview is built, not when the panel is initialized.
        Function<ManagedObjectReferenceDto, Component> builder =
                new Function<ManagedObjectReferenceDto, Component>() {

                    @Override
                    public Component apply(ManagedObjectReferenceDto liveListDto) {
                        volCapacityChart =
                                new HighchartsPreviewDataAndSnapshotCapacityCharts(chartMessages, storageImages);
                        volCapacityChart.withObjectType(HighchartsCapacityChart.ObjectType.VOLUME);
                        volCapacityChart.asWidget().ensureDebugId(
                                VolumeDetailsDebugIds.VOLUME_DETAILS_PREVIEW_SPACE_BREAKOUT_CHART_PANEL.toString());
                        volCapacityChart.getLegend().ensureDebugId(
                                VolumeDetailsDebugIds.VOLUME_DETAILS_PREVIEW_CAPACITY_LEGEND_PANEL.toString());
                        // The request goes out before the layout exists, which works because the
                        // reply is handled asynchronously, after apply has returned and the
                        // details panel that updatePreviewDetails uses has been created.
                        handler.getVolumeSummary(volumeRefDto.getId(), VolumePreviewPanel.this);
                        volumePreviewPanel = getVolumeDetailsPreviewPanel();
                        return volumePreviewPanel;
                    }
                };
        previewableComponent.setPreviewComponentBuilder(builder, dto);
        // Composite accepts initWidget only once, so initializePanel can run only once per
        // instance.
        initWidget(previewableComponent);
    }

    @Override
    public void updatePreviewDetails(final VolumeSummaryDto dto) {
        // The field is stored first because updatePreviewTitle and updateViewRelatedInfo read the
        // field rather than the argument.
        volumeSummaryDto = dto;
        updatePreviewTitle();
        volumeDetailsPreviewPanel.updatePanel(dto);
        // The three requests below are issued without waiting on each other, and their replies
        // update separate parts of the preview.
        handler.getHighestSeverityEvent(dto);
        handler.getSpaceBreakoutData(dto, this);
        handler.getLastVolMoveInfo(this, dto);
        // When the derived style matches the FlexGroup value, the related links are built here,
        // with the aggregate count in the label and an aggregate inventory place filtered by this
        // volume; any other volume first fetches its aggregate's data and gets its links in
        // updateViewRelatedInfo.
        if (dto.getDerivedStyle().equals(DerivedStyle.FLEXGROUP.toOntapValue())) {
            // LinkedHashMap keeps insertion order, so the related buttons appear as the virtual
            // machine first and the aggregates second.
            LinkedHashMap<String, ApplicationPlace> viewRelatedPlaces = new LinkedHashMap<String, ApplicationPlace>();
            viewRelatedPlaces.put(volConstants.storgeVirtualMachine(),// Vserver Place
                    DetailsPageNavigationUtils.getVserverDetailsPlace(volumeSummaryDto.getVserver().getId()));
            viewRelatedPlaces.put(volConstants.aggregates() + " (" + volumeSummaryDto.getAggregateCount() + " )",// Aggregate
                                                                                                                // Place
                    InventoryPageNavigationUtils.getAggregateInventoryPlace(StorageObjectTypeDiscriminator.Volume,
                            volumeSummaryDto.getId()));
            previewableComponent.setViewRelatedButton(viewRelatedPlaces);
        } else {
            handler.getVolumesInAggregate(this, dto);
        }
    }

    private void updatePreviewTitle() {
        // The raw state string is mapped to an ObjectState and then localized; for example, name
        // "vol1" with a localized state "S" gives the title "vol1 (S)".
        ObjectState volState = ObjectState.fromValue(volumeSummaryDto.getState());
        previewableComponent.setPreviewBubbleTitle(volumeSummaryDto.getName() + " ("
                + liveGridColumnUtil.getLocalizedVolumeState(volState) + ")");
    }

    private LayoutContainer getVolumeDetailsPreviewPanel() {
        // The north region holds the legend above the event status, and the center region holds
        // the details panel.
        previewPanel = new LayoutContainer(new BorderLayout());
        LayoutContainer legendAndEventContainer = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        legendContainer = new LayoutContainer(new RowLayout());
        // RowData(1, -1) gives the full width and the component's own height.
        legendContainer.add(HighchartsUIUtil.getLegendContainerForSpaceBreakoutChart(volCapacityChart.getLegend()),
                new RowData(1, -1));
        legendContainer.setHeight(14);
        legendAndEventContainer.add(legendContainer, new RowData(1, -1));
        legendAndEventContainer.add((Widget) new ThreePixelSeparator());
        LayoutContainer eventStatusContainer = new LayoutContainer(new RowLayout());
        eventStatusContainer.setStyleAttribute("margin", "6px 4px 3px 5px");
        eventStatusContainer.add(eventStatusView.asWidget(), new RowData(1, -1));
        legendAndEventContainer.add((Widget) eventStatusContainer);
        previewPanel.add(legendAndEventContainer, new BorderLayoutData(Style.LayoutRegion.NORTH, 0.22f));
        // The details panel is built with the current summary field, which is still the empty
        // placeholder when the builder runs before the reply arrives.
        volumeDetailsPreviewPanel = new VolumeDetailsPreviewPanel(volConstants, volumeSummaryDto, volCapacityChart);
        previewPanel.add(volumeDetailsPreviewPanel, new BorderLayoutData(Style.LayoutRegion.CENTER, 0.90f));
        // layout(true) forces a full re-layout so the newly added children get sized.
        previewPanel.layout(true);
        return previewPanel;
    }

    /**
     * Returns the reference given to initializePanel, or null before that call.
     */
    public ManagedObjectReferenceDto getData() {
        return volumeRefDto;
    }

    @Override
    public void updateSpaceBreakOutData(VolumeSummaryDto volSummaryDto, VolumeThresholdData volThresholdData) {
        // This overload carries no events, so the legend is rebuilt in its normal form and the
        // details panel gets a null event list.
        updateLegend(null);
        volumeDetailsPreviewPanel.updateSpaceBreakoutData(volSummaryDto, volThresholdData, null);

    }

    @Override
    public void updateVolMoveInfo(VolumeMoveHistoryDto volumeMoveHistoryDto) {
        volumeDetailsPreviewPanel.updateVolMoveInfo(volumeMoveHistoryDto);
    }

    @Override
    public void updateViewRelatedInfo(VolumeAggregationDto volumeAggregationDto) {
        // The map holds three entries in order: the virtual machine details, the aggregate
        // details, and a volume inventory filtered by the aggregate id, labelled with the reply's
        // row count, for example "(12)".
        LinkedHashMap<String, ApplicationPlace> viewRelatedPlaces = new LinkedHashMap<String, ApplicationPlace>();
        VolumeInventoryPlace volumeInventoryPlace = new VolumeInventoryPlace(navigationConstants);
        // Reads the aggregate from the stored summary rather than from the reply, which relies on
        // updatePreviewDetails having set the field.
        volumeInventoryPlace.setAggregateId(volumeSummaryDto.getAggregate().getId());
        viewRelatedPlaces.put(volConstants.storgeVirtualMachine(),// Vserver Place
                DetailsPageNavigationUtils.getVserverDetailsPlace(volumeSummaryDto.getVserver().getId()));
        viewRelatedPlaces.put(volConstants.aggregate(), DetailsPageNavigationUtils
                .getAggregateDetailsPlace(volumeSummaryDto.getAggregate().getId()));// Aggregate
                                                                                    // Place
        viewRelatedPlaces.put(volConstants.volumesInAggreate() + " (" + volumeAggregationDto.getRowCount() + ")",
                volumeInventoryPlace);
        previewableComponent.setViewRelatedButton(viewRelatedPlaces);
    }

    @Override
    public void updateSpaceBreakOutData(VolumeSummaryDto volSummaryDto, VolumeThresholdData volThresholdData,
            List<EventDto> eventDtoList) {
        // The same event list decides the legend style and goes on to the details panel.
        updateLegend(eventDtoList);
        volumeDetailsPreviewPanel.updateSpaceBreakoutData(volSummaryDto, volThresholdData, eventDtoList);

    }


    /**
     * A non-empty event list switches the chart type to the unusable-capacity kind and uses the
     * unusable-space color for available capacity; null or empty keeps the plain volume type and
     * the available-space color. For example, a list with one event takes the unusable path.
     */
    private void updateLegend(List<EventDto> eventDtoList) {
        HighchartsCapacityChart.ObjectType type = HighchartsCapacityChart.ObjectType.VOLUME;
        String availableCapacityColor = ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR.getValue();
        if (eventDtoList != null && !eventDtoList.isEmpty()) {
            type = HighchartsCapacityChart.ObjectType.VOLUME_WITH_UNUSABLE_CAPACITY;
            availableCapacityColor = ColorCodes.CAPACITY_CHART_UNUSABLE_SPACE_COLOR.getValue();
        }
        volCapacityChart.withObjectType(type);
        volCapacityChart.setAvailableCapacityBackGroundColor(availableCapacityColor);
        // The old legend is cleared before adding the new one; without this, every update would
        // append another legend.
        legendContainer.removeAll();
        legendContainer.add(HighchartsUIUtil.getLegendContainerForSpaceBreakoutChart(volCapacityChart.getLegend()),
                new RowData(1, -1));
        // The height is set again to match the 14 pixels used when the builder first created the
        // legend.
        legendContainer.setHeight(14);
        previewPanel.layout(true);
    }
}
