/*
 * Builds the hover preview bubble for a vserver link: a title, a view-details place, and a body
 * holding configuration properties, event status and a capacity chart. The constructor stores its
 * collaborators and calls initUI, which registers a builder function that creates a border-layout
 * container, fills it when a full summary is at hand, and passes the panel to
 * VserverPreviewPresenter. The overridden view methods then set the title, related-object links
 * and chart values. Repository vservers get an infinite-volume chart and other vservers a vserver
 * capacity chart. Each capacity update method fills only the chart field that
 * setupPreviewComponent assigned for that kind.
 */
package com.soltevo.dfm.webui.client.storage.vserver.inventory;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.base.Function;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.google.gwt.place.shared.PlaceController;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.events.EventStatusView;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ChartMessages;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsCapacityChart;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsPreviewDataAndSnapshotCapacityCharts;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsVServerCapacityChart;
import com.soltevo.dfm.webui.client.storage.propertybuilder.StorageObjectNamePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverThresholdData;
import com.soltevo.dfm.webui.client.storage.vserver.propertybuilder.VserverAllowedProtocolPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.vserver.propertybuilder.VserverAllowedVolumeTypePropertyBuilder;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.client.util.ThreePixelSeparator;
import com.soltevo.dfm.webui.client.util.TruncatedHyperLinkWihtoutTooltip;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverCapacityDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeAggregationDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.previewbubble.PreviewableComponent;

import java.util.LinkedHashMap;

public class VserverPreviewPanel extends PreviewableComponent<VserverSummaryDto> implements
        VserverPreviewView
{

    /**
     * Bubble height and width passed to the PreviewableComponent setters in initUI.
     */
    private static final int PANEL_HEIGHT = 240;
    private static final int PANEL_WIDTH = 500;
    /**
     * Width given to the details panel's property-name column.
     */
    private static final int NAME_LABEL_WIDTH = 126;

    private TruncatedHyperLinkWihtoutTooltip vserverLink;
    /**
     * Either a full VserverSummaryDto or another ManagedObjectDto; updateView replaces it with the
     * full summary, which changes the path the builder takes on its next run.
     */
    private ManagedObjectDto vserverDto;

    private NavigationConstants navigationConstants;

    private VserverPreviewPresenter vserverPreviewPresenter;

    private OnCommandConstants onCommandConstants;
    private OnCommandMessages onCommandMessages;

    private EventStatusView eventStatusView;

    /**
     * Assigned only when setupPreviewComponent sees a repository vserver;
     * updateRepositoryVserverCapacityDetails reads it without a null check.
     */
    private HighchartsPreviewDataAndSnapshotCapacityCharts infiniteVolumeCapacityChart;
    /**
     * Assigned only for non-repository vservers; updateRegularVserverCapacityDetails must
     * therefore follow a setup of that kind.
     */
    private HighchartsVServerCapacityChart regularVserverCapacityChart;
    private ChartMessages chartMessages;
    private StorageImages storageImages;

    /**
     * Replaced with a fresh container on each builder run, and setupPreviewComponent adds children
     * to whichever container is current.
     */
    private LayoutContainer previewComponent;

    public VserverPreviewPanel(TruncatedHyperLinkWihtoutTooltip vserverLink, ManagedObjectDto vserverDto,
            VserverPreviewPresenter vserverPreviewPresenter,
            EventStatusView eventStatusView, PlaceController placeController,
            NavigationConstants navigationConstants,
            OnCommandConstants onCommandConstants, OnCommandMessages onCommandMessages,
            ChartMessages chartMessages, StorageImages storageImages)
    {

        // The link is the anchor the preview is attached to, and the place controller goes to the
        // superclass.
        super(vserverLink, placeController);

        this.vserverLink = vserverLink;
        this.vserverPreviewPresenter = vserverPreviewPresenter;
        this.eventStatusView = eventStatusView;
        this.navigationConstants = navigationConstants;
        this.onCommandConstants = onCommandConstants;
        this.onCommandMessages = onCommandMessages;
        this.vserverDto = vserverDto;
        this.chartMessages = chartMessages;
        this.storageImages = storageImages;
        // Runs last because it reads vserverDto and vserverLink, and the builder functions it
        // creates capture the presenter.
        initUI();
    }

    private void initUI()
    {

        vserverLink
                .ensureDebugId(VserverInventoryDebugIds.OC_VSERVER_PREVIEW_PANEL_URL_LINK.toString());
        setPreviewBubbleHeight(PANEL_HEIGHT);
        setPreviewBubbleWidth(PANEL_WIDTH);
        // The details place is built from the DTO's id, so vserverDto must be non-null.
        setViewDetailPlace(DetailsPageNavigationUtils.getVserverDetailsPlace(vserverDto.getId()));

        if (vserverDto instanceof VserverSummaryDto) {
            final VserverSummaryDto vserverSummaryDto = (VserverSummaryDto) vserverDto;
            // The title is the name followed by the state in parentheses, with the state passed
            // through StringUtils.toFirstLetterCapital.
            setPreviewBubbleTitle(vserverSummaryDto.getName()
                    + " ("
                    + StringUtils.toFirstLetterCapital(vserverSummaryDto.getState()) + ")");
            // The function's parameter shadows the outer summary of the same name; each run
            // rebuilds the container and its contents from that argument, then asks the presenter
            // to update data for this panel.
            setPreviewComponentBuilder(
                    new Function<VserverSummaryDto, Component>()
                    {
                        @Override
                        public Component apply(VserverSummaryDto vserverSummaryDto)
                        {
                            createVserverPreviewComponent();
                            setupPreviewComponent(vserverSummaryDto);

                            vserverPreviewPresenter.updateData(vserverSummaryDto,
                                    VserverPreviewPanel.this);
                            return previewComponent;
                        }
                    }, vserverSummaryDto);
        } else {
            // if vserverDto is of different type
            setPreviewBubbleTitle(vserverDto.getName());
            // Without a summary, a skeleton holding only the id and name becomes the builder's
            // argument, and the title omits the state because none is known yet.
            final VserverSummaryDto summaryDto = new VserverSummaryDto();
            summaryDto.setObjectId(vserverDto.getId());
            summaryDto.setName(vserverDto.getName());
            setPreviewComponentBuilder(new Function<VserverSummaryDto, Component>()
            {

                @Override
                public Component apply(VserverSummaryDto summaryDto)
                {
                    createVserverPreviewComponent();
                    // vserverDto is checked again at run time because updateView may already have
                    // stored a full summary. In that case the summary is used directly; otherwise
                    // the presenter is asked to load it by the skeleton's id, and the returned
                    // container stays empty until updateView fills it.
                    if (vserverDto instanceof VserverSummaryDto) {
                        setupPreviewComponent((VserverSummaryDto) vserverDto);
                        vserverPreviewPresenter.updateData((VserverSummaryDto) vserverDto, VserverPreviewPanel.this);
                    } else {
                        vserverPreviewPresenter.loadSummaryDto(summaryDto.getId(),
                                VserverPreviewPanel.this);
                    }
                    return previewComponent;
                }
            }, summaryDto);
        }

        // Debug id for the bubble component itself, separate from the link's id set in initUI.
        ensureDebugId(VserverInventoryDebugIds.VSERVER_NAME_PREVIEW.toString());
    }

    @Override
    public void updateView(VserverSummaryDto vserverSummaryDto)
    {
        // Storing the full summary lets a later builder run take the summary path instead of
        // loading again.
        vserverDto = vserverSummaryDto;
        setPreviewBubbleTitle(vserverSummaryDto.getName()
                + " ("
                + StringUtils.toFirstLetterCapital(vserverSummaryDto.getState()) + ")");
        // Adds into the current previewComponent, so a builder run must already have created it.
        setupPreviewComponent(vserverSummaryDto);
        vserverPreviewPresenter.updateData(vserverSummaryDto, this);
    }

    @Override
    public void updateViewRelatedDetails(VserverSummaryDto vserverSummaryDto,
            AggregateAggregationDto aggregateAggregationDto, VolumeAggregationDto volumeAggregationDto)
    {
        // Both inventory places are filtered by this vserver's id, so the aggregate and volume
        // links open lists scoped to it.
        final AggregateInventoryPlace aggregateInventoryPlace = new AggregateInventoryPlace(navigationConstants);
        aggregateInventoryPlace.setVserverId(vserverSummaryDto.getId());

        final VolumeInventoryPlace volumeInventoryPlace = new VolumeInventoryPlace(navigationConstants);
        volumeInventoryPlace.setVserverId(vserverSummaryDto.getId());

        // LinkedHashMap keeps insertion order, so setViewRelatedButton receives cluster,
        // aggregates and volumes in that order. The labels carry row counts through the message
        // methods, and the summary must have a non-null cluster.
        LinkedHashMap<String, ApplicationPlace> viewRelatedPlaces = new LinkedHashMap<String, ApplicationPlace>();
        viewRelatedPlaces.put(
                onCommandConstants.cluster(),
                DetailsPageNavigationUtils.getClusterDetailsPlace(vserverSummaryDto
                        .getCluster().getId()));
        viewRelatedPlaces.put(
                onCommandMessages.aggregates(aggregateAggregationDto.getRowCount()),
                aggregateInventoryPlace);
        viewRelatedPlaces.put(
                onCommandMessages.volumes(volumeAggregationDto.getRowCount()),
                volumeInventoryPlace);
        setViewRelatedButton(viewRelatedPlaces);
    }

    @Override
    public void updateRegularVserverCapacityDetails(VserverCapacityDto vserverCapacityDto)
    {
        // Used space comes from data bytes used, available space from guaranteed space, and a
        // third segment from unguaranteed space; each long is converted to BigInteger.
        regularVserverCapacityChart.setUsedCapacity(StorageUtils
                .getBigIntegerFromLong(vserverCapacityDto.getDataBytesUsed()));

        regularVserverCapacityChart.setAvailableCapacity(StorageUtils
                .getBigIntegerFromLong(vserverCapacityDto.getGuaranteedSpace()));

        regularVserverCapacityChart.setUnguaranteedCapacity(StorageUtils
                .getBigIntegerFromLong(vserverCapacityDto.getUnGuaranteedSpace()));

        // Redrawn once, after all three values are set.
        regularVserverCapacityChart.redrawChart();
    }

    /**
     * This method creates and initializes the bare structure of the preview componenet
     */
    private void createVserverPreviewComponent()
    {
        previewComponent = new LayoutContainer();
        BorderLayout bLayout = new BorderLayout();
        // A BorderLayout is needed for the NORTH, WEST and CENTER regions that
        // setupPreviewComponent adds. A new container also drops any children from an earlier
        // build.
        previewComponent.setLayout(bLayout);
    }

    private void setupPreviewComponent(VserverSummaryDto vserverSummaryDto)
    {
        LayoutContainer chartContainer = new LayoutContainer();
        // The left border divides the chart column from the details column to its west.
        chartContainer.setStyleAttribute("border-left", "1px solid #CCCCCC");

        // The vertical row layout stacks the legend, a separator and the event status.
        LayoutContainer legendAndEventStatusContainer = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        LayoutContainer legendContainer = new LayoutContainer(new RowLayout());

        boolean isRegularVserver = true;
        // The repository flag chooses the chart type. Repository charts take their debug ids from
        // VserverDetailsDebugIds, not the inventory ids used in the other branch.
        if (vserverSummaryDto.getIsRepository()) {
            infiniteVolumeCapacityChart = new HighchartsPreviewDataAndSnapshotCapacityCharts(
                    chartMessages, storageImages);
            infiniteVolumeCapacityChart
                    .asWidget()
                    .ensureDebugId(
                            VserverDetailsDebugIds.OC_INFINITE_VOLUME_DETAILS_PREVIEW_SPACE_BREAKOUT_CHART_PANEL
                                    .toString());
            infiniteVolumeCapacityChart
                    .getLegend()
                    .ensureDebugId(
                            VserverDetailsDebugIds.OC_INFINITE_VOLUME_DETAILS_PREVIEW_CAPACITY_LEGEND_PANEL
                                    .toString());
            // Marks the chart as an infinite-volume chart through the shared
            // HighchartsCapacityChart object type.
            infiniteVolumeCapacityChart.withObjectType(HighchartsCapacityChart.ObjectType.INFINITE_VOLUME);

            // RowData of 1.0 and -1.0 gives the legend the full row width and its own natural
            // height.
            legendContainer.add(infiniteVolumeCapacityChart.getLegend(), new RowData(1.0, -1.0));
            legendContainer.setStyleAttribute("margin", "1px 0px 0px 340px");
            legendContainer.setHeight(13);

            chartContainer.add(infiniteVolumeCapacityChart.asWidget());
            isRegularVserver = false;
        } else {
            regularVserverCapacityChart = new HighchartsVServerCapacityChart(chartMessages, storageImages);
            // Switches the vserver chart to its preview-panel mode.
            regularVserverCapacityChart.setChartForPreviewPanel(true);
            regularVserverCapacityChart
                    .asWidget()
                    .ensureDebugId(
                            VserverInventoryDebugIds.VSERVER_NAME_PREVIEW_SPACE_BREAKOUT_CHART_PANEL
                                    .toString());
            regularVserverCapacityChart
                    .getLegend()
                    .ensureDebugId(
                            VserverInventoryDebugIds.VSERVER_NAME_PREVIEW_CAPACITY_LEGEND_PANEL
                                    .toString());
            legendContainer.add(regularVserverCapacityChart.getLegend(), new RowData(1.0, -1.0));
            legendContainer.setStyleAttribute("margin", "2px 0px 0px 180px");
            // The regular legend row is 20 high with a 180 left margin, against 13 and 340 for the
            // repository legend.
            legendContainer.setHeight(20);
            chartContainer.add(regularVserverCapacityChart.asWidget());
        }

        legendAndEventStatusContainer.add(legendContainer, new RowData(1.0, -1.0));
        legendAndEventStatusContainer.add(new ThreePixelSeparator());

        LayoutContainer eventStatusContainer = new LayoutContainer(new RowLayout());
        // setting the margin for event status container
        eventStatusContainer.setStyleAttribute("margin", "6px 4px 3px 5px");
        // The same eventStatusView widget is added on every setup; GWT detaches a widget from its
        // old parent when it is added to a new one.
        eventStatusContainer.add(eventStatusView.asWidget(), new RowData(1.0, -1.0));
        legendAndEventStatusContainer.add(eventStatusContainer);

        // The north band is sized 0.28 for regular vservers and 0.22 for repository ones, and the
        // north band's height follows the legend row above.
        if (isRegularVserver) {
            previewComponent.add(legendAndEventStatusContainer, new BorderLayoutData(Style.LayoutRegion.NORTH, 0.28f));
        } else {
            previewComponent.add(legendAndEventStatusContainer, new BorderLayoutData(Style.LayoutRegion.NORTH, 0.22f));
        }

        // Rows read the summary through each property builder, keyed by the property name strings
        // shown and labelled with the localized constants.
        DetailsPanelBuilder configurationDetailsBuilder = new DetailsPanelBuilder(vserverSummaryDto);
        configurationDetailsBuilder.ensureDebugId(VserverInventoryDebugIds.VSERVER_NAME_PREVIEW_CONFIGURATION_BUILDER.toString());
        configurationDetailsBuilder.setMargins(new Margins(10, 3, 8, 0));
        configurationDetailsBuilder.setNameWidth(NAME_LABEL_WIDTH);
        configurationDetailsBuilder.addPropertyBuilder(onCommandConstants.cluster(), new StorageObjectNamePropertyBuilder("cluster"));
        configurationDetailsBuilder.addPropertyBuilder(onCommandConstants.volumeType(), new VserverAllowedVolumeTypePropertyBuilder("allowedVolumeType"));
        configurationDetailsBuilder.addPropertyBuilder(onCommandConstants.allowedProtocols(), new VserverAllowedProtocolPropertyBuilder(
                "allowedProtocols", onCommandConstants));

        // Details take the west region at 0.4 and the chart the center at 0.6.
        previewComponent.add(configurationDetailsBuilder.getDetailsPanel(), new BorderLayoutData(Style.LayoutRegion.WEST, 0.4f));
        previewComponent.add(chartContainer, new BorderLayoutData(Style.LayoutRegion.CENTER, 0.6f));
        // Layout is forced because updateView can add these children after the container has
        // already been returned and shown.
        previewComponent.layout(true);
    }

    @Override
    public void updateRepositoryVserverCapacityDetails(InfiniteVolumeSummaryDto infiniteVolumeSummaryDto,
            RepositoryVserverThresholdData repositoryVserverThresholdData)
    {
        // A null summary leaves the chart unchanged and does not redraw it.
        if(infiniteVolumeSummaryDto == null){
            return;
        }

        // The plotted used value is getEffectiveDataUsedSize, while the status below is judged on
        // getDataUsedSize. The threshold doubles are converted to BigInteger for drawing.
        infiniteVolumeCapacityChart
                .withSnapshotAvailableCapacity(
                        StorageUtils.getBigIntegerFromLong(infiniteVolumeSummaryDto.getDataSnapshotAvailSize()))
                .withSnapshotReserveCapacity(
                        StorageUtils.getBigIntegerFromLong(infiniteVolumeSummaryDto.getDataSnapshotReserveSize()))
                .withSnapshotUsedCapacity(
                        StorageUtils.getBigIntegerFromLong(infiniteVolumeSummaryDto.getDataSnapshotUsedSize()))
                .withAvailableCapacity(
                        StorageUtils.getBigIntegerFromLong(infiniteVolumeSummaryDto.getDataAvailSize()))
                .withUsedCapacity(
                        StorageUtils.getBigIntegerFromLong(infiniteVolumeSummaryDto.getEffectiveDataUsedSize()))
                .withWarningThreshold(
                        StorageUtils.getBigIntegerFromDouble(repositoryVserverThresholdData.getNearlyFullThresholdSize()))
                .withErrorThreshold(
                        StorageUtils.getBigIntegerFromDouble(repositoryVserverThresholdData.getFullThresholdSize()));

        // The error check comes first and uses strict greater-than. For example, with a full
        // threshold of 900 and nearly-full of 800, a used size of 950 gives ERROR, 900 or 850
        // gives WARNING, and 800 gives NORMAL. A null threshold or null used size skips that
        // check.
        if (repositoryVserverThresholdData.getFullThresholdSize() != null
                && infiniteVolumeSummaryDto.getDataUsedSize() != null
                && infiniteVolumeSummaryDto.getDataUsedSize().longValue() > repositoryVserverThresholdData
                        .getFullThresholdSize()) {
            infiniteVolumeCapacityChart
                    .withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.ERROR);
        }else if (repositoryVserverThresholdData.getNearlyFullThresholdSize() != null
                && infiniteVolumeSummaryDto.getDataUsedSize() != null
                && infiniteVolumeSummaryDto.getDataUsedSize().longValue() > repositoryVserverThresholdData
                        .getNearlyFullThresholdSize()) {
            infiniteVolumeCapacityChart
                    .withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.WARNING);
        } else{
            infiniteVolumeCapacityChart
                    .withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.NORMAL);
        }

           // The data threshold series is shown only when getManagedByGuiServices is false.
           infiniteVolumeCapacityChart.withDataThresholdSeriesVisible(!infiniteVolumeSummaryDto.getManagedByGuiServices());
        // Redrawn last so the values, status and series visibility appear together.
        infiniteVolumeCapacityChart.redrawChart();
    }
}
