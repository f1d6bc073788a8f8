/*
 * Builds the columns of a live grid of disks and renders each cell from a DiskLiveListDto. The
 * constructor registers the panel with its handler, and the other collaborators arrive later
 * through setter injection. createGridColumns returns the columns in display order, each keyed by
 * a DTO property name that also names its filter and sort criteria. The disk state column sorts by
 * a fixed list of container types, and setNonDefaultCriteriaList puts that same ordering ahead of
 * whatever list was last given to setPendingNonDefaultCriteriaList, so pending criteria only take
 * effect if they are set before that call. The impacted-aggregates cell is a count link that opens
 * the aggregate inventory for the disk, with a preview bubble filled by a shared presenter.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRaidType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.details.AbstractDetailsTabGridPanel;
import com.soltevo.dfm.webui.client.storage.disk.DiskUtils;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.criteria.sort.EnumValuesSortCriteria;
import com.soltevo.dfm.webui.shared.dto.storage.DiskLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskTypeEnum;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.ExternalEnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.NumberFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.previewbubble.PreviewableComponent;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.ArrayList;
import java.util.List;

@Singleton
public class DiskDetailsGridPanel
        extends AbstractDetailsTabGridPanel<DiskLiveListDto, DiskGridPanelHandler>
        implements DiskDetailsListView {

    /**
     * Passed to setPreviewBubbleHeight in getImpactedObjectPreviewPanel, so every
     * impacted-aggregate bubble has this height.
     */
    private static final int IMPACTED_AGGR_PREVIEW_HEIGHT = 180;

    /**
     * Passed to setPreviewBubbleWidth in getImpactedObjectPreviewPanel.
     */
    private static final int IMPACTED_AGGR_PREVIEW_WIDTH = 300;

    /**
     * Column widths for the column configs below; each name states its value.
     */
    private static final int COLUMN_WIDTH_70 = 70;

    private static final int COLUMN_WIDTH_150 = 150;

    private static final int COLUMN_WIDTH_180 = 180;

    private static final int COLUMN_WIDTH_130 = 130;

    /**
     * Cell content for rows with no data, such as a disk with no owner node or a null total
     * capacity.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Protected, unlike the other widths, so it is also visible to subclasses and to this package.
     */
    protected static final int COLUMN_WIDTH_100 = 100;

    /**
     * Starts as an empty list in the constructor, so setNonDefaultCriteriaList can call isEmpty on
     * it before any pending list has been set.
     */
    private CriteriaList pendingNonDefaultCriteriaList;

    /**
     * Needed to build the AggregateInventoryPlace when a count link is clicked; it is set by
     * setter injection, after the constructor has run.
     */
    private NavigationConstants navigationConstants;

    /**
     * One presenter is shared by every row's preview bubble; the builder in
     * getImpactedObjectPreviewPanel reloads it with the row's DTO each time it is applied.
     */
    private DiskCountImpactedAggregatePresenter diskCountImpactedAggregatePresenter;

    /**
     * Supplies the preview bubble title, which includes the disk name.
     */
    private OnCommandMessages onCommandMessages;

    /**
     * Called once per rendered storage-pool cell, with that row's pool and cluster.
     */
    private StoragePoolPreviewPresenter storagePoolPreviewPresenter;

    /**
     * Hands the grid debug id to the base class, then links the handler back to this view so the
     * handler can drive it.
     */
    @Inject
    public DiskDetailsGridPanel(DiskGridPanelHandler disksGridHandler,
            LiveGridColumnUtil<DiskLiveListDto> liveGridColumnUtil, OnCommandConstants onCommandConstants,
            PlaceController placeController) {
        super(disksGridHandler, onCommandConstants, liveGridColumnUtil, placeController,
                DiskGridPanelDebugIds.DISK_OBJECT_GRID_PANEL.toString());

        disksGridHandler.setView(this);
        // Never left null here; setNonDefaultCriteriaList reads it before any caller may have
        // staged criteria.
        pendingNonDefaultCriteriaList = new CriteriaList();
    }

    /**
     * Setter-injected fields are null until Guice calls these setters after construction, so the
     * constructor must not use them.
     */
    @Inject
    public void setNavigationConstants(NavigationConstants navigationConstants) {
        this.navigationConstants = navigationConstants;
    }

    @Inject
    public void setOnCommandMessages(OnCommandMessages onCommandMessages) {
        this.onCommandMessages = onCommandMessages;
    }

    @Inject
    public void setDiskCountImpactedAggregatePresenter(DiskCountImpactedAggregatePresenter diskCountImpactedAggregatePresenter) {
        this.diskCountImpactedAggregatePresenter = diskCountImpactedAggregatePresenter;
    }

    @Inject
    public void setStoragePoolPreviewPresenter(StoragePoolPreviewPresenter storagePoolPreviewPresenter) {
        this.storagePoolPreviewPresenter = storagePoolPreviewPresenter;
    }

    /**
     * The columns come back in the order they are added, and that order is the grid's column
     * order. Columns marked setHidden(true) stay in the list but start hidden.
     */
    @Override
    public List<LiveGridColumnConfig> createGridColumns() {
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();

        // One variable is reused for each column, and each column must be added before the
        // variable is reassigned.
        LiveGridColumnConfig column = null;

        /*
         * Disk Name column
         */
        column = liveGridColumnUtil.createObjectNameColumn("name", onCommandConstants.disk(), new SafeStringItemModelRenderer<DiskLiveListDto>() {
            // Renders the bare disk name; createObjectNameColumn supplies the rest of the column
            // setup.
            @Override
            public String renderAsString(DiskLiveListDto item) {
                return item.getName();
            }
        });

        columns.add(column);

        /*
         * Raid Group Name column
         */
        column = liveGridColumnUtil.createStringColumn("raidGroupName", onCommandConstants.raidGroups(), COLUMN_WIDTH_150,
                new SafeStringItemModelRenderer<DiskLiveListDto>() {
                    @Override
                    public String renderAsString(DiskLiveListDto item) {

                        return item.getRaidGroupName();
                    }
                });

        columns.add(column);

        /*
         * Owner Node column
         */

        column = liveGridColumnUtil.createStringColumn("ownerNode", onCommandConstants.ownerNode(), COLUMN_WIDTH_100,
                new ItemModelRenderer<DiskLiveListDto>() {
                    @Override
                    public Object render(DiskLiveListDto item) {
                        // A disk with no owner node gets an empty cell; otherwise the cell is a
                        // link whose history token leads to the owning node's details page.
                        if (item.getOwnerNode() != null) {
                            TruncatedHyperlink clusterNodeLink = new TruncatedHyperlink(item.getOwnerNode().getName());
                            // The place is built from the owner node's cluster id and node id,
                            // opens the default tab and carries CLEAR_CACHE.
                            ClusterDetailsPlace clusterNodeDetailsPlace = DetailsPageNavigationUtils.getClustersNodeDetailsPlaceWithDefaultTab(item.getOwnerNodeClusterId(),
                                    item.getOwnerNode().getId(), DetailsPageNavigationUtils.CLEAR_CACHE);
                            clusterNodeLink.setHistoryToken(HyperlinkBuilder.getHistoryToken(clusterNodeDetailsPlace));
                            return clusterNodeLink;
                        }
                        return EMPTY_STRING;
                    }
                });

        columns.add(column);

        /*
         * State column
         */
        column = new LiveGridColumnConfig("containerType", onCommandConstants.state(), COLUMN_WIDTH_70);

        // The criteria key "containerType" must match the column id and the sort key, so that
        // filtering and sorting act on the same property.
        EnumFilterCriteria<WAFLDiskContainerType> containerTypeCriteria = new EnumFilterCriteria<WAFLDiskContainerType>("containerType");

        column.setFilterPresenter(new ExternalEnumFilterPresenter(DiskUtils.getWAFLDiskContainerTypeEnumFilterPresenter(onCommandConstants),
                containerTypeCriteria));

        // Sorts by the position of each value in getOrderedListForDiskState rather than by the
        // value itself: ascending order puts BROKEN disks first, then UNASSIGNED, UNSUPPORTED,
        // SPARE and AGGREGATE, and SHARED last.
        column.setSortCriteria(new EnumValuesSortCriteria("containerType", getOrderedListForDiskState()));

        column.setRenderer(new SafeStringItemModelRenderer<DiskLiveListDto>() {
            @Override
            public String renderAsString(DiskLiveListDto item) {

                // Compared case-insensitively against six state names, each swapped for its
                // localized label; any other value passes through unchanged. Either way, the
                // result goes through toFirstLetterCapital, so "spare" shows as the capitalized
                // form of onCommandConstants.spare().
                String stateValue = item.getContainerType();

                if (stateValue.equalsIgnoreCase("BROKEN")) {
                    stateValue = onCommandConstants.broken();
                } else {
                    if (stateValue.equalsIgnoreCase("UNASSIGNED")) {
                        stateValue = onCommandConstants.unassigned();
                    } else {
                        if (stateValue.equalsIgnoreCase("UNSUPPORTED")) {
                            stateValue = onCommandConstants.unsupported();
                        } else {
                            if (stateValue.equalsIgnoreCase("SPARE")) {
                                stateValue = onCommandConstants.spare();
                            } else {
                                if (stateValue.equalsIgnoreCase("AGGREGATE")) {
                                    stateValue = onCommandConstants.aggregate();
                                } else {
                                    if (stateValue.equalsIgnoreCase("SHARED")) {
                                        stateValue = onCommandConstants.shared();
                                    }
                                }
                            }
                        }
                    }
                }

                return StringUtils.toFirstLetterCapital(stateValue);
            }
        });

        columns.add(column);

        /*
         * Raid Type Column
         */
        column = new LiveGridColumnConfig("raidType", onCommandConstants.position(), COLUMN_WIDTH_70);

        // Raid type is titled with the "position" label; it uses DiskUtils' enum filter and a
        // plain property sort, and starts hidden.
        EnumFilterCriteria<WAFLDiskRaidType> raidTypeCriteria = new EnumFilterCriteria<WAFLDiskRaidType>("raidType");

        column.setFilterPresenter(DiskUtils.getRaidTypeEnumFilterPresenter(raidTypeCriteria, onCommandConstants));
        column.setSortCriteria(new SortCriteria("raidType"));

        column.setRenderer(new SafeStringItemModelRenderer<DiskLiveListDto>() {
            @Override
            public String renderAsString(DiskLiveListDto item) {

                return DiskUtils.getLocalizedRaidType(item.getRaidType(), onCommandConstants);

            }
        });
        column.setHidden(true);
        columns.add(column);

        /*
         * Shelf column
         */
        column = liveGridColumnUtil.createStringColumn("shelf", onCommandConstants.shelfId(), COLUMN_WIDTH_70,
                new SafeStringItemModelRenderer<DiskLiveListDto>() {
                    @Override
                    public String renderAsString(DiskLiveListDto item) {
                        return item.getShelf();
                    }
                });

        columns.add(column);

        /*
         * Bay Column
         */
        column = liveGridColumnUtil.createStringColumn("bay", onCommandConstants.bay(), COLUMN_WIDTH_70,
                new SafeStringItemModelRenderer<DiskLiveListDto>() {
                    @Override
                    public String renderAsString(DiskLiveListDto item) {
                        return item.getBay();
                    }
                });

        columns.add(column);

        /*
         * Impacted Aggregate Count Column
         */

        column = new LiveGridColumnConfig("impactedAggregatesCount", onCommandConstants.impactedAggregates(), COLUMN_WIDTH_150);
        // A numeric filter and a sort on the count let users find disks that affect many
        // aggregates.
        column.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria("impactedAggregatesCount")));
        column.setSortCriteria(new SortCriteria("impactedAggregatesCount"));

        column.setRenderer(new ItemModelRenderer<DiskLiveListDto>() {

            @Override
            public Object render(final DiskLiveListDto item) {

                // A new container is built on every render. It stays empty when the count is zero
                // or less, so those rows show a blank cell.
                final LayoutContainer impactedAggrPanel = new LayoutContainer();
                
                if (item.getImpactedAggregatesCount() > 0) {

                    // The cast requires the PreviewableComponent to be a Widget at runtime, since
                    // LayoutContainer.add is given a Widget.
                    impactedAggrPanel.add((Widget) getImpactedObjectPreviewPanel(item));
                }
                return impactedAggrPanel;
            }

        });
        columns.add(column);

        /*
         * Storage Pool Column
         */
        column = new LiveGridColumnConfig("storagePool", onCommandConstants.storagePool(), COLUMN_WIDTH_100);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("storagePool")));
        column.setSortCriteria(new SortCriteria("storagePool"));

        column.setRenderer(new ItemModelRenderer<DiskLiveListDto>() {

            @Override
            public Object render(final DiskLiveListDto item) {
                // The cell content comes entirely from the shared storage-pool presenter, keyed by
                // this row's pool and cluster.
                return storagePoolPreviewPresenter.getView(item.getStoragePool(), item.getCluster());
            }

        });

        columns.add(column);

        /*
         * Capacity Used Column
         */
        column = liveGridColumnUtil.createCapacityColumn("usedBytes", LiveGridColumnUtil.ColumnType.STORABLE_CAPACITY, new SafeStringItemModelRenderer<DiskLiveListDto>() {
            // Uses the STORABLE_CAPACITY column type; the total column below uses RAW_CAPACITY.
            @Override
            public String renderAsString(DiskLiveListDto item) {

                String value = EMPTY_STRING;
                if (item.getTotalBytes() != null) {
                    value = NumberAbbreviationUtils.abbreviateBytes(item.getUsedBytes());
                }

                return value;
            }
        });

        columns.add(column);

        /*
         * Capacity Total Column
         */
        column = liveGridColumnUtil.createCapacityColumn("totalBytes", LiveGridColumnUtil.ColumnType.RAW_CAPACITY, new SafeStringItemModelRenderer<DiskLiveListDto>() {
            @Override
            public String renderAsString(DiskLiveListDto item) {

                // A null total leaves the cell empty instead of handing null to abbreviateBytes.
                String value = EMPTY_STRING;
                if (item.getTotalBytes() != null) {
                    value = NumberAbbreviationUtils.abbreviateBytes(item.getTotalBytes());
                }

                return value;
            }
        });

        // The total capacity column starts hidden.
        column.setHidden(true);

        columns.add(column);

        /*
         * Disk Type column
         */
        column = new LiveGridColumnConfig("diskType", onCommandConstants.type(), COLUMN_WIDTH_70);

        // The disk type and effective type columns share DiskTypeEnum and getLocalizedDiskType;
        // only the property key and the filter presenter differ.
        EnumFilterCriteria<DiskTypeEnum> diskTypeCriteria = new EnumFilterCriteria<DiskTypeEnum>("diskType");

        column.setFilterPresenter(DiskUtils.getDiskTypeEnumFilterPresenter(diskTypeCriteria, onCommandConstants));
        column.setSortCriteria(new SortCriteria("diskType"));

        column.setRenderer(new SafeStringItemModelRenderer<DiskLiveListDto>() {
            @Override
            public String renderAsString(DiskLiveListDto item) {

                return DiskUtils.getLocalizedDiskType(item.getDiskType(), onCommandConstants);

            }
        });

        columns.add(column);

        /*
         * Effective Disk Type column
         */
        column = new LiveGridColumnConfig("effectiveType", onCommandConstants.effectiveType(), COLUMN_WIDTH_100);

        EnumFilterCriteria<DiskTypeEnum> effectiveDiskTypeCriteria = new EnumFilterCriteria<DiskTypeEnum>("effectiveType");

        column.setFilterPresenter(DiskUtils.getEffectiveDiskTypeEnumFilterPresenter(effectiveDiskTypeCriteria, onCommandConstants));
        column.setSortCriteria(new SortCriteria("effectiveType"));

        column.setRenderer(new SafeStringItemModelRenderer<DiskLiveListDto>() {
            @Override
            public String renderAsString(DiskLiveListDto item) {

                return DiskUtils.getLocalizedDiskType(item.getEffectiveType(), onCommandConstants);

            }
        });
        columns.add(column);


        /*
         * Spare Consumed Column
         */
        column = new LiveGridColumnConfig("wearLevelPercent", onCommandConstants.spareBlocksConsumed(), COLUMN_WIDTH_180);
        // Numeric filter and sort on the spare-blocks-consumed percentage.
        column.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria("wearLevelPercent")));
        column.setSortCriteria(new SortCriteria("wearLevelPercent"));


        column.setRenderer(new ItemModelRenderer<DiskLiveListDto>() {
            @Override
            public Object render(DiskLiveListDto item) {
                // The raw value is handed to the grid as the cell object, with no formatting done
                // here.
                return item.getWearLevelPercent();
            }
        });

        columns.add(column);


        /*
         * Life Consumed Column
         */
        column = new LiveGridColumnConfig("percentRatedLifeUsed", onCommandConstants.ratedLifeUsed(), COLUMN_WIDTH_130);
        // Numeric filter and sort on the rated-life-used percentage.
        column.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria("percentRatedLifeUsed")));
        column.setSortCriteria(new SortCriteria("percentRatedLifeUsed"));


        column.setRenderer(new ItemModelRenderer<DiskLiveListDto>() {
            @Override
            public Object render(DiskLiveListDto item) {
                return item.getPercentRatedLifeUsed();
            }
        });

        columns.add(column);

        /*
         * Firmware Revision column
         */

        column = liveGridColumnUtil.createStringColumn("firmwareRevision", onCommandConstants.firmware(), COLUMN_WIDTH_70,
                new SafeStringItemModelRenderer<DiskLiveListDto>() {
                    @Override
                    public String renderAsString(DiskLiveListDto item) {
                        return item.getFirmwareRevision();
                    }
                });

        columns.add(column);

        /*
         * RPM column
         */
        column = liveGridColumnUtil.createNumberColumn("rpm", onCommandConstants.rpm(), COLUMN_WIDTH_70,
                new ItemModelRenderer<DiskLiveListDto>() {
                    @Override
                    public Object render(DiskLiveListDto item) {
                        return item.getRpm();
                    }
                }, Integer.class);

        // The RPM, model and vendor columns all start hidden.
        column.setHidden(true);
        columns.add(column);

        /*
         * Model column.
         */
        column = liveGridColumnUtil.createStringColumn("model", onCommandConstants.model(), COLUMN_WIDTH_150,
                new SafeStringItemModelRenderer<DiskLiveListDto>() {
                    @Override
                    public String renderAsString(DiskLiveListDto item) {

                        return item.getModel();
                    }
                });

        column.setHidden(true);

        columns.add(column);

        /*
         * Vendor Name column
         */
        column = liveGridColumnUtil.createStringColumn("vendorName", onCommandConstants.vendor(), COLUMN_WIDTH_150,
                new SafeStringItemModelRenderer<DiskLiveListDto>() {
                    @Override
                    public String renderAsString(DiskLiveListDto item) {
                        return item.getVendorName();
                    }
                });

        column.setHidden(true);

        columns.add(column);

        return columns;
    }

    /* 
     * overriding this method in order to add state column sorting criteria
     */
    @Override
    protected void setNonDefaultCriteriaList(CriteriaList nonDefaultCriteriaList) {

        // A new list is built on each call. The state ordering always goes first, then the pending
        // criteria in their own order; for example, a pending diskType filter gives [containerType
        // sort, diskType filter].
        CriteriaList criteriaList = new CriteriaList();
        EnumValuesSortCriteria stateCriteria = new EnumValuesSortCriteria("containerType", getOrderedListForDiskState());
        criteriaList.add(stateCriteria);

        // With nothing pending, the list holds only the state sort.
        if (!pendingNonDefaultCriteriaList.isEmpty()) {
            criteriaList.addAll(pendingNonDefaultCriteriaList);
        }

        // Hands the combined list to the base class, replacing whatever criteria it held before.
        setCriteriaList(criteriaList);

    }

    /**
     * Return the ordered list for state column.
     */
    private List<String> getOrderedListForDiskState() {

        // The order of these adds is the sort order, used both by the state column and by
        // setNonDefaultCriteriaList, so a change here changes both.
        List<String> stateList = new ArrayList<String>();
        stateList.add(WAFLDiskContainerType.BROKEN.toOntapValue());
        stateList.add(WAFLDiskContainerType.UNASSIGNED.toOntapValue());
        stateList.add(WAFLDiskContainerType.UNSUPPORTED.toOntapValue());
        stateList.add(WAFLDiskContainerType.SPARE.toOntapValue());
        stateList.add(WAFLDiskContainerType.AGGREGATE.toOntapValue());
        stateList.add(WAFLDiskContainerType.SHARED.toOntapValue());

        return stateList;
    }

    /**
     * Returns the stored reference itself, so callers see and share the same list object.
     */
    public CriteriaList getPendingNonDefaultCriteriaList() {
        return pendingNonDefaultCriteriaList;
    }

    @Override
    public void setPendingNonDefaultCriteriaList(CriteriaList pendingNonDefaultCriteriaList) {
        // Only the reference is kept, so changes the caller makes to the list later are still
        // picked up by the next setNonDefaultCriteriaList call.
        this.pendingNonDefaultCriteriaList = pendingNonDefaultCriteriaList;
    }

    /**
     * Used to render a preview panel that contains impacted aggregate details.
     * 
     * @param item
     *            The DiskLiveListDto item.
     * 
     * @return The preview panel.
     */
    private PreviewableComponent<DiskLiveListDto> getImpactedObjectPreviewPanel(final DiskLiveListDto item) {
        
        HTML countLink = new HTML();
        // The link text is the impacted-aggregate count, rendered through the shared count-link
        // template.
        countLink.setHTML(WidgetFactory.COUNT_LINK_TEMPLATE.link(item.getImpactedAggregatesCount()));
        // The handler captures this row's final item, so each link navigates for its own disk.
        ClickHandler clickhandler = new ClickHandler() {

            @Override
            public void onClick(ClickEvent event) {
                // Opens the aggregate inventory filtered to this disk's object id, with the
                // impacted-hierarchy filter on, through the placeController inherited from the
                // base class.
                AggregateInventoryPlace aggrPlace = new AggregateInventoryPlace(navigationConstants);
                aggrPlace.setDiskId(item.getObjectId());
                aggrPlace.setImpactedHierarchyFilter(true);
                placeController.goTo(aggrPlace);
            }
        };
        countLink.addClickHandler(clickhandler);
        // The count link is the visible part of the cell; the bubble content comes from the
        // builder set below.
        PreviewableComponent<DiskLiveListDto> previewComponent = new PreviewableComponent<DiskLiveListDto>(countLink, null);

        // Each time the builder is applied it reloads the single shared presenter with the given
        // DTO and returns that presenter's view, so the bubble shows the row being previewed.
        Function<DiskLiveListDto, Component> builder = new Function<DiskLiveListDto, Component>() {

            @Override
            public Component apply(DiskLiveListDto dto) {
                diskCountImpactedAggregatePresenter.load(dto);
                return diskCountImpactedAggregatePresenter.getView();
            }
        };
        
        // Title, debug id and size must be set on the component before it is returned to the
        // renderer.
        previewComponent.setPreviewBubbleTitle(onCommandMessages.impactedAggregates(item.getName()));
        previewComponent.ensureDebugId(DiskGridPanelDebugIds.DISK_IMPACTED_AGGR_PREVIEW_DIALOG.toString());
        previewComponent.setPreviewBubbleWidth(IMPACTED_AGGR_PREVIEW_WIDTH);
        previewComponent.setPreviewBubbleHeight(IMPACTED_AGGR_PREVIEW_HEIGHT);
        // Registers the builder together with this row's item, which is the DTO the builder
        // receives.
        previewComponent.setPreviewComponentBuilder(builder, item);
        return previewComponent;
    }
    

}
