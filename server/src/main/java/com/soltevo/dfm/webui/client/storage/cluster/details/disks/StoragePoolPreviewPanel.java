/*
 * Builds the storage pool preview shown inside a preview bubble. The top section holds status,
 * total allocation, allocation unit size and a linked disk count. Under it, a two-column cache
 * allocations section holds the used allocations on the left, linked as aggregates, and the
 * available allocations on the right, linked as nodes. The constructor builds the layout once with
 * empty DTOs. update() later pushes one summary into all five details builders. getPanel() makes
 * the small name label that opens the bubble. The nested ContainerDiskCallback keeps the cluster
 * given to getPanel and the pool id given to update, and uses both to open the cluster's disks tab
 * filtered to that pool.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.CardLayout;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.base.Function;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.common.ConverterPropertyBuilder;
import com.soltevo.dfm.webui.client.common.PropertyConverter;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.propertybuilder.CountAndSizePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.SizeConversionPropertyBuilder;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.StoragePoolSummaryDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.previewbubble.PreviewableComponent;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Implementation of storage pool preview panel view.
 */
public class StoragePoolPreviewPanel extends Composite implements StoragePoolPreviewView {
    /**
     * Name-column width for the available-allocation header builder; the used-allocation header
     * uses 87 and the overview uses 110.
     */
    private static final int LABEL_WIDTH_AVAILABLE_ALLOCATION = 105;
    private static final int LABEL_WIDTH_USED_ALLOCATION = 87;
    private static final int LABEL_WIDTH = 110;
    /**
     * Size of the preview bubble that getPanel configures.
     */
    private static final int PREVIEW_HEIGHT = 343;
    private static final int PREVIEW_WIDTH = 460;

    /**
     * Root row-layout container, which also carries the busy state that setBusy and isBusy
     * delegate to.
     */
    private BusyLayoutContainer layoutContainer = new BusyLayoutContainer();
    private OnCommandMessages onCommandMessages;
    private DetailsPanelBuilder overviewDetailsBuilder;
    private OnCommandConstants onCommandConstants;
    /**
     * One callback instance receives the pool id from update and the cluster from getPanel; the
     * disk-count link calls its onAction.
     */
    private StoragePoolPreviewPanel.ContainerDiskCallback containerDiskCallback;
    private DetailsPanelBuilder cacheUsedAllocationDetailsBuilder;
    private DetailsPanelBuilder cacheAvailableAllocationDetailsBuilder;
    private DetailsPanelBuilder cacheUsedAllocationTableDetailsBuilder;
    private DetailsPanelBuilder cacheAvailableAllocationTableDetailsBuilder;
    /**
     * The two allocation property builders are kept as fields so that getPanel can set the cluster
     * on them after construction.
     */
    private AllocationPropertyBuilder availableAllocationPropertyBuilder;
    private AllocationPropertyBuilder usedAllocationPropertyBuilder;
    /**
     * The card layout switches between the used-allocation table and emptyMessagePanel, depending
     * on the used-allocation count passed to update.
     */
    private Component usedAllocationPanel;
    private CardLayout usedAllocationCardLayout;
    private Label emptyMessagePanel;

    /**
     * Construct the storage pool preview panel.
     *
     * @param onCommandMessages     the {@link OnCommandMessages}
     * @param onCommandConstants    the {@link OnCommandConstants}
     * @param containerDiskCallback the {@link ContainerDiskCallback}
     */
    @Inject
    public StoragePoolPreviewPanel(OnCommandMessages onCommandMessages,
                                   OnCommandConstants onCommandConstants,
                                   ContainerDiskCallback containerDiskCallback) {
        // The fields must be set before initUI runs, because initUI reads onCommandConstants and
        // registers containerDiskCallback as the disk link action.
        this.containerDiskCallback = containerDiskCallback;
        this.onCommandMessages = onCommandMessages;
        this.onCommandConstants = onCommandConstants;
        layoutContainer.setLayout(new RowLayout());
        // Makes the busy container the widget this Composite wraps, so asWidget and getView expose
        // it.
        initComponent(layoutContainer);
        initUI();
    }

    /**
     * Initialize the general storage pool details panel.
     */
    private void initUI() {
        layoutContainer.ensureDebugId(DiskGridPanelDebugIds.DISK_STORAGEPOOL_PREVIEW_PANEL.toString());
        // Every builder starts with an empty StoragePoolSummaryDto as a placeholder; the real
        // values come only through setPojo in update.
        overviewDetailsBuilder = WidgetFactory.getDetailsPanelBuilder(
                new StoragePoolSummaryDto(), DiskGridPanelDebugIds.DISK_STORAGEPOOL_PREVIEW_OVERVIEW.toString());
        overviewDetailsBuilder.setNameWidth(LABEL_WIDTH);
        overviewDetailsBuilder.addPropertyBuilder(onCommandConstants.status(),
                new ConverterPropertyBuilder<Boolean>("isHealthy", new PropertyConverter<Boolean>() {
                    @Override
                    public String convert(Boolean propertyValue) {
                        // A null isHealthy is shown as unhealthy, as is false; only Boolean.TRUE
                        // gives the healthy label.
                        return (propertyValue != null && propertyValue) ? onCommandConstants.healthy() : onCommandConstants.unHealthy();
                    }
                }));
        overviewDetailsBuilder.addPropertyBuilder(onCommandConstants.totalAllocation(),
                new CountAndSizePropertyBuilder("totalAllocationsCount", "poolTotalSize"));
        overviewDetailsBuilder.addPropertyBuilder(onCommandConstants.allocationUnitSize(),
                new SizeConversionPropertyBuilder("allocationUnitSize"));
        // The disk count is shown as a link whose click runs containerDiskCallback.onAction.
        overviewDetailsBuilder.addPropertyWithLink(onCommandConstants.disks(), "diskCount", containerDiskCallback);
        // RowData(1, -1) gives the full row width with the component's own height; the margins
        // leave 10 below the overview.
        layoutContainer.add(overviewDetailsBuilder.getDetailsPanel(), new RowData(1, -1, new Margins(0, 0, 10, 0)));
        Label cacheAllocations = new Label(onCommandConstants.cacheAllocations());
        cacheAllocations.setStyleAttribute("font-weight", "bold");
        layoutContainer.add(cacheAllocations, new RowData(1, -1, new Margins(20, 0, 4, 9)));
        layoutContainer.add(getCacheAllocationPanel(), new RowData(1, -1));
    }

    /**
     * Prepare the component for cache allocation details panel.
     * @return component having cache allocation details panel
     */
    private LayoutContainer getCacheAllocationPanel() {
        // Two columns, each added later with ColumnData(.50), split the width evenly between used
        // and available allocations.
        LayoutContainer cacheAllocationPanel = new LayoutContainer(new ColumnLayout());
        cacheAllocationPanel.ensureDebugId(DiskGridPanelDebugIds.DISK_STORAGEPOOL_PREVIEW_CACHE_ALLOCATION.toString());
        cacheUsedAllocationDetailsBuilder = WidgetFactory.getDetailsPanelBuilder(new StoragePoolSummaryDto(),
                DiskGridPanelDebugIds.DISK_STORAGEPOOL_PREVIEW_CACHE_ALLOCATION_USED.toString());
        cacheUsedAllocationDetailsBuilder.setNameWidth(LABEL_WIDTH_USED_ALLOCATION);
        cacheUsedAllocationDetailsBuilder.addPropertyBuilder(onCommandConstants.usedAllocation(),
                new CountAndSizePropertyBuilder("usedAllocationsCount", "usedAllocationsSize"));
        cacheUsedAllocationDetailsBuilder.setMargins(new Margins(0, 0, 0, 5));
        cacheUsedAllocationTableDetailsBuilder = WidgetFactory.getDetailsPanelBuilder(new StoragePoolSummaryDto(),
                DiskGridPanelDebugIds.DISK_STORAGEPOOL_PREVIEW_CACHE_ALLOCATION_TABLE_USED.toString());
        // The table builder adds its property without a label, so its name column is narrowed to
        // 2.
        cacheUsedAllocationTableDetailsBuilder.setNameWidth(2);
        cacheUsedAllocationTableDetailsBuilder.setMargins(new Margins(0, 0, 0, 5));
        // Reads the usedAllocationsDetails property and renders its entries as aggregate links;
        // the cluster for those links is set later in getPanel.
        usedAllocationPropertyBuilder = new AllocationPropertyBuilder("usedAllocationsDetails",
                AllocationPropertyBuilder.LinkObjectType.AGGREGATE, onCommandConstants,
                DiskGridPanelDebugIds.DISK_STORAGEPOOL_PREVIEW_CACHE_ALLOCATION_USED.toString());
        cacheUsedAllocationTableDetailsBuilder.addPropertyBuilderWithoutLabel(usedAllocationPropertyBuilder);
        // This holder takes the used-allocation header and the used-allocation card panel, and
        // becomes the left column.
        LayoutContainer cacheAvailableAllocationHolder = new LayoutContainer(new RowLayout());
        cacheAvailableAllocationHolder.add(cacheUsedAllocationDetailsBuilder.getDetailsPanel(), new RowData(1, -1));

        // Cast to Component so the same reference can be added to the card panel and later passed
        // to setActiveItem.
        usedAllocationPanel = (Component) cacheUsedAllocationTableDetailsBuilder.getDetailsPanel();
        usedAllocationCardLayout = new CardLayout();
        LayoutContainer usedAllocationCardPanel = new LayoutContainer(usedAllocationCardLayout);
        // The card panel has a fixed size of 80 by 145, so the table and the empty message take
        // the same space.
        usedAllocationCardPanel.setSize(80, 145);
        emptyMessagePanel = getEmptyMessagePanel();
        usedAllocationCardPanel.add((Widget) usedAllocationPanel);
        usedAllocationCardPanel.add((Widget) emptyMessagePanel);
        // The table card is shown first; update then chooses between the table and the empty
        // message for each summary.
        usedAllocationCardLayout.setActiveItem(usedAllocationPanel);
        cacheAvailableAllocationHolder.add(usedAllocationCardPanel, new RowData(1, -1));

        cacheAllocationPanel.add(cacheAvailableAllocationHolder, new ColumnData(.50));

        cacheAvailableAllocationDetailsBuilder = WidgetFactory.getDetailsPanelBuilder(new StoragePoolSummaryDto(),
                DiskGridPanelDebugIds.DISK_STORAGEPOOL_PREVIEW_CACHE_ALLOCATION_AVAILABLE.toString());
        cacheAvailableAllocationDetailsBuilder.setNameWidth(LABEL_WIDTH_AVAILABLE_ALLOCATION);
        cacheAvailableAllocationDetailsBuilder.setMargins(new Margins(0));
        cacheAvailableAllocationDetailsBuilder.addPropertyBuilder(onCommandConstants.availableAllocation(),
                new CountAndSizePropertyBuilder("availableAllocationsCount", "poolUsableSize"));
        cacheAvailableAllocationTableDetailsBuilder = WidgetFactory.getDetailsPanelBuilder(new StoragePoolSummaryDto(),
                DiskGridPanelDebugIds.DISK_STORAGEPOOL_PREVIEW_CACHE_ALLOCATION_TABLE_AVAILABLE.toString());
        cacheAvailableAllocationTableDetailsBuilder.setNameWidth(2);
        cacheAvailableAllocationTableDetailsBuilder.setMargins(new Margins(0));
        // Reads availableAllocationsDetails and links its entries as nodes rather than aggregates.
        availableAllocationPropertyBuilder = new AllocationPropertyBuilder("availableAllocationsDetails",
                AllocationPropertyBuilder.LinkObjectType.NODE, onCommandConstants, DiskGridPanelDebugIds.DISK_STORAGEPOOL_PREVIEW_CACHE_ALLOCATION_AVAILABLE.toString());
        cacheAvailableAllocationTableDetailsBuilder.addPropertyBuilderWithoutLabel(availableAllocationPropertyBuilder);
        // This holder takes the available-allocation header and table, and becomes the right
        // column.
        LayoutContainer cacheUsedAllocationHolder = new LayoutContainer(new RowLayout());
        cacheUsedAllocationHolder.add(cacheAvailableAllocationDetailsBuilder.getDetailsPanel(), new RowData(1, -1));
        cacheUsedAllocationHolder.add(cacheAvailableAllocationTableDetailsBuilder.getDetailsPanel(), new RowData(1, -1));

        cacheAllocationPanel.add(cacheUsedAllocationHolder, new ColumnData(.50));
        return cacheAllocationPanel;
    }

    /**
     * Prepares the component for empty message.
     * @return the label having message
     */
    private Label getEmptyMessagePanel() {
        // The constant text is HTML-escaped before it reaches the Label.
        Label noChartLabel = new Label(NwfSafeHtmlUtils.htmlEscape(onCommandConstants.allocationUnitsNotUsed()));
        noChartLabel.addStyleName("left-padding-ten");
        noChartLabel.ensureDebugId(DiskGridPanelDebugIds.DISK_STORAGEPOOL_PREVIEW_NO_CACHE_ALLOCATION_USED.toString());
        noChartLabel.addStyleName("chart-empty-text");
        return noChartLabel;
    }

    @Override
    public void update(StoragePoolSummaryDto result) {
        // For example, a summary with usedAllocationsCount 3 shows the allocation table, and one
        // with 0 shows the "not used" message in its place.
        usedAllocationCardLayout.setActiveItem(result.getUsedAllocationsCount() > 0 ? usedAllocationPanel : emptyMessagePanel);
        // Storing the pool id here makes a later disk-link click filter the disks tab to this
        // pool.
        containerDiskCallback.setPoolId(result.getObjectId());
        // The same DTO goes to all five builders, so every section shows one consistent summary.
        overviewDetailsBuilder.setPojo(result);
        cacheUsedAllocationDetailsBuilder.setPojo(result);
        cacheUsedAllocationTableDetailsBuilder.setPojo(result);
        cacheAvailableAllocationDetailsBuilder.setPojo(result);
        cacheAvailableAllocationTableDetailsBuilder.setPojo(result);
    }

    @Override
    public Widget getPanel(Function<ManagedObjectReferenceDto, Component> builder,
                           ManagedObjectReferenceDto storagePool, ManagedObjectReferenceDto cluster) {
        // The cluster is stored on this instance's callback and on both property builders, so each
        // call replaces the cluster set by the previous call.
        containerDiskCallback.setCluster(cluster);
        usedAllocationPropertyBuilder.setCluster(cluster);
        availableAllocationPropertyBuilder.setCluster(cluster);
        LayoutContainer previewPanel = new LayoutContainer();
        // A null pool or a pool with a null or empty name yields an empty container, with no
        // preview label.
        if (storagePool != null && !isEmpty(storagePool.getName())) {
            TruncatedText storagePoolPanel = WidgetFactory.getPreviewTruncatedLabel(storagePool.getName());
            PreviewableComponent<ManagedObjectReferenceDto> previewComponent =
                    new PreviewableComponent<ManagedObjectReferenceDto>(storagePoolPanel, null);
            SafeHtml htmlWithHelpIcon = WidgetFactory.getHtmlWithHelpIcon(onCommandMessages.storagePool(storagePool.getName()),
                    HelpAliases.STORAGE_POOL_DETAILS.getValue());
            previewComponent.setPreviewBubbleTitle(htmlWithHelpIcon);
            previewComponent.ensureDebugId(DiskGridPanelDebugIds.DISK_STORAGEPOOL_PREVIEW.toString());
            previewComponent.setPreviewBubbleWidth(PREVIEW_WIDTH);
            previewComponent.setPreviewBubbleHeight(PREVIEW_HEIGHT);
            // The bubble content comes from the given builder applied to storagePool; the
            // presenter's builder starts the summary load and returns this panel.
            previewComponent.setPreviewComponentBuilder(builder, storagePool);
            previewPanel.add((Widget) previewComponent);
        }
        return previewPanel;
    }

    /**
     * Returns true for null and for a zero-length name.
     */
    private boolean isEmpty(String name) {
        return null == name || name.isEmpty();
    }

    /**
     * The busy state is kept on the root container, which is what the async callback in the
     * presenter drives.
     */
    @Override
    public void setBusy(boolean busy) {
        layoutContainer.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return layoutContainer.isBusy();
    }

    /**
     * Returns the Composite itself, which wraps layoutContainer.
     */
    @Override
    public Widget asWidget() {
        return this;
    }

    @Override
    public Component getView() {
        return this;
    }

    /**
     * Listens the event of storage pool on-click action, and navigates the page to disks tab in
     * cluster details page with storage pool filter applied.
     */
    @Singleton
    public static class ContainerDiskCallback implements ActionCallback {
        /**
         * Injected by field injection; the class is a singleton, so one callback holds the latest
         * pool id and cluster.
         */
        @Inject
        private PlaceController placeController;

        /**
         * Set through setCluster and setPoolId; onAction dereferences both, so both must be set
         * before the link is clicked.
         */
        private ManagedObjectReferenceDto cluster;
        private Long objectId;

        public void setPoolId(Long objectId) {
            this.objectId = objectId;
        }

        public void setCluster(ManagedObjectReferenceDto cluster) {
            this.cluster = cluster;
        }

        @Override
        public void onAction() {
            FastMap<String> urlParams = new FastMap<String>();
            // The pool id travels as the "storage-pool-id" URL parameter of the target place.
            urlParams.put("storage-pool-id", objectId.toString());
            // Builds a cluster details place for the stored cluster with the disks tab selected,
            // carrying the pool filter parameter.
            ClusterDetailsPlace place = DetailsPageNavigationUtils.getClusterDetailsPlaceWithTabSelection(
                    cluster.getObjectId(), StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue(), urlParams);
            placeController.goTo(place);
        }
    }
}
