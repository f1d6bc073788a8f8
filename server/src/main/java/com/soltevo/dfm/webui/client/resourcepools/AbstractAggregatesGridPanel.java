/*
 * Builds the shared column set for aggregate live grids. The constructor stores the injected
 * message, constant, image and utility helpers and then calls createColumns, which appends one
 * configured column per aggregate field to the columns list and passes that list to the superclass
 * through setColumns. Each column pairs an id, which is also the key for its width, filter
 * criteria and sort criteria, with a renderer that turns an AggregateLiveListDto into cell
 * content. Subclasses adjust the result afterwards with getColumnById and setColumnWidth, which
 * search the same list the grid was given.
 */
package com.soltevo.dfm.webui.client.resourcepools;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Component;
import com.google.common.collect.Lists;
import com.google.gwt.user.client.ui.Image;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilter;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilterPresenter;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilterValidator;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateDetailsPlace;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.dfm.webui.shared.dto.storage.RaidType;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.client.validator.Validator;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base view object/Widget for aggregate live grids. Responsible for rendering and user
 * interaction with the aggregate grid
 * 
 */
public abstract class AbstractAggregatesGridPanel
    extends LiveGridPanel<AggregateLiveListDto, AbstractAggregatesGridHandler>
{
    /**
     * Default column widths.
     */
    private static final Map<String, Integer> DEFAULT_COLUMN_WIDTHS = new HashMap<String, Integer>();
    /**
     * Every id used by createColumns has an entry here, and lookups match the exact string, so
     * renaming a column id without renaming its key here would pass a null width to
     * LiveGridColumnConfig.
     */
    static
    {
        DEFAULT_COLUMN_WIDTHS.put("healthStatus", 40);
        DEFAULT_COLUMN_WIDTHS.put("name", 130);
        DEFAULT_COLUMN_WIDTHS.put("state", 70);
        DEFAULT_COLUMN_WIDTHS.put("cluster", 120);
        DEFAULT_COLUMN_WIDTHS.put("clusterNode", 120);
        DEFAULT_COLUMN_WIDTHS.put("dfBytesTotal", 120);
        DEFAULT_COLUMN_WIDTHS.put("dfBytesTotalCommitted", 140);
        DEFAULT_COLUMN_WIDTHS.put("dfBytesUsed", 120);
        DEFAULT_COLUMN_WIDTHS.put("dfBytesUsedPercent", 120);
        DEFAULT_COLUMN_WIDTHS.put("dfBytesAvail", 130);
        DEFAULT_COLUMN_WIDTHS.put("dfBytesAvailPercent", 120);
        DEFAULT_COLUMN_WIDTHS.put("raidType", 100);
    }

    /**
     * Protected so subclasses can reach it; the member panel takes its remove-action label and
     * delete confirmation text from it.
     */
    protected ResourcePoolMessages resourcePoolMessages;
    protected StorageConstants storageConstants;
    protected ResourcePoolUtils utils;
    protected CommonImages commonImages;
    private LiveGridColumnUtil<AggregateLiveListDto> liveGridColumnUtil;
    /**
     * Set once in the constructor and read only while createColumns runs, where it decides whether
     * the name column renders a details hyperlink or plain text.
     */
    private boolean showAggregateDetailsLinks;
    /**
     * Filled by createColumns and also the very list handed to setColumns, so getColumnById
     * searches the grid's configured columns; it is initialized at declaration so it already
     * exists when the constructor body calls createColumns.
     */
    private List<LiveGridColumnConfig> columns = Lists.newLinkedList();

    protected AbstractAggregatesGridPanel(
            ResourcePoolMessages resourcePoolMessages,
            StorageConstants storageConstants,
            CommonImages commonImages,
            LiveGridColumnUtil<AggregateLiveListDto> liveGridColumnUtil,
            ResourcePoolUtils utils,
            boolean showLinks)
    {
        this.resourcePoolMessages = resourcePoolMessages;
        this.storageConstants = storageConstants;
        this.commonImages = commonImages;
        this.liveGridColumnUtil = liveGridColumnUtil;
        this.utils = utils;
        this.showAggregateDetailsLinks = showLinks;
        // Must stay after the assignments above, because createColumns reads resourcePoolMessages,
        // utils, storageConstants and showAggregateDetailsLinks directly. A second call would
        // append a duplicate set of columns to the same list.
        this.setColumns(createColumns());
    }

    /**
     * Creates and returns list of columns for the live grid
     */
    private List<LiveGridColumnConfig> createColumns()
    {
        // One variable is reused for every column; each block configures it fully and appends it
        // before the next assignment, so the list ends up in the order the blocks run.
        LiveGridColumnConfig column;
        // The health column has no header text (null title); the status is shown as an icon, and
        // its filter choices come from ResourcePoolUtils.
        column =
                new LiveGridColumnConfig(
                        "healthStatus",
                        null,
                        DEFAULT_COLUMN_WIDTHS.get("healthStatus"));
        column.setFilterPresenter(utils
                .getStatusEnumFilterPresenter("healthStatus"));
        column.setSortCriteria(new SortCriteria("healthStatus"));
        column.setAlignment(Style.HorizontalAlignment.CENTER);
        // Wraps the status image in a container so that a tooltip holding the localized status
        // label can be attached; the icon and the label both come from the same health status
        // value.
        column.setRenderer(new ItemModelRenderer<AggregateLiveListDto>() {
            @Override
            public Object render(AggregateLiveListDto aggregateLiveListDto)
            {
                Image statusImage =
                        new Image(StorageUtils.getHealthStatusImageResource(aggregateLiveListDto
                                .getHealthStatus(), commonImages));
                Component container = WidgetFactory.getContainerWith(statusImage);
                container.setToolTip(utils.getStatusLabel(aggregateLiveListDto.getHealthStatus())
                        .asString());
                return container;
            }
        });
        columns.add(column);

        column =
                new LiveGridColumnConfig(
                        "name",
                        resourcePoolMessages.aggregateName(),
                        DEFAULT_COLUMN_WIDTHS.get("name"));
        column.setFilterPresenter(
                new StringFilterPresenter(new StringFilterCriteria(
                        "name")));
        // Name is the only column whose sort criteria is marked active.
        column.setSortCriteria(new SortCriteria("name")).setActive(
                true);
        // With links on, the cell is a truncated hyperlink to the details place for this
        // aggregate's id; with links off, the name is plain text.
        if (showAggregateDetailsLinks)
        {
            column.setRenderer(new ItemModelRenderer<AggregateLiveListDto>() {
                public Object render(AggregateLiveListDto aggregateLiveListDto)
                {
                    TruncatedHyperlink aggregateDetailLink =
                            new TruncatedHyperlink(aggregateLiveListDto.getName());
                    AggregateDetailsPlace aggregateDetailsPlace =
                            DetailsPageNavigationUtils.getAggregateDetailsPlace(aggregateLiveListDto
                                    .getId());
                    // The details place is converted into a history token, so following the link
                    // changes the application's history state to the details page of this id.
                    aggregateDetailLink.setHistoryToken(HyperlinkBuilder
                            .getHistoryToken(aggregateDetailsPlace));
                    return aggregateDetailLink;
                }
            });
        }
        else
        {
            column.setRenderer(new SafeStringItemModelRenderer<AggregateLiveListDto>() {
                @Override
                public String renderAsString(AggregateLiveListDto aggregateLiveListDto)
                {
                    return aggregateLiveListDto.getName();
                }
            });
        }
        columns.add(column);

        column =
                new LiveGridColumnConfig(
                        "state",
                        resourcePoolMessages.state(),
                        DEFAULT_COLUMN_WIDTHS.get("state"));
        // The state filter uses an enum criteria keyed on state, with choices built by
        // ResourcePoolUtils; the cell text is the localized state from liveGridColumnUtil.
        EnumFilterCriteria<ObjectState> stateCriteria =
                new EnumFilterCriteria<ObjectState>(
                        "state");
        column.setFilterPresenter(utils.getAggregateStateEnumFilterPresenter(stateCriteria));
        column.setSortCriteria(new SortCriteria("state"));
        column.setRenderer(new SafeStringItemModelRenderer<AggregateLiveListDto>() {
            @Override
            public String renderAsString(AggregateLiveListDto aggregateLiveListDto)
            {
                return liveGridColumnUtil.getLocalizedAggregateState(aggregateLiveListDto
                        .getState());
            }
        });
        columns.add(column);

        column =
                new LiveGridColumnConfig(
                        "cluster",
                        resourcePoolMessages.cluster(),
                        DEFAULT_COLUMN_WIDTHS.get("cluster"));
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(
                "cluster")));
        column.setSortCriteria(new SortCriteria("cluster"));
        column.setRenderer(new SafeStringItemModelRenderer<AggregateLiveListDto>() {
            @Override
            public String renderAsString(AggregateLiveListDto liveListDto)
            {
                // Shows the cluster's name rather than the cluster object; the node column below
                // follows the same pattern with the cluster node.
                return liveListDto.getCluster().getName();
            }
        });
        columns.add(column);
        column =
                new LiveGridColumnConfig(
                        "clusterNode",
                        resourcePoolMessages.node(),
                        DEFAULT_COLUMN_WIDTHS.get("clusterNode"));
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(
                "clusterNode")));
        column.setSortCriteria(new SortCriteria("clusterNode"));
        column.setRenderer(new SafeStringItemModelRenderer<AggregateLiveListDto>() {
            @Override
            public String renderAsString(AggregateLiveListDto liveListDto)
            {
                return liveListDto.getClusterNode().getName();
            }
        });
        columns.add(column);
        column =
                new LiveGridColumnConfig(
                        "dfBytesTotal",
                        resourcePoolMessages.totalCapacity(),
                        DEFAULT_COLUMN_WIDTHS.get("dfBytesTotal"));
        // Each byte column gets its own CustomRangeFilter from createRangeFilter, paired with a
        // number criteria named after the column id.
        column.setFilterPresenter(new CustomRangeFilterPresenter(new NumberFilterCriteria(
                "dfBytesTotal"), createRangeFilter()));
        column.setSortCriteria(new SortCriteria("dfBytesTotal"));
        column.setRenderer(new SafeStringItemModelRenderer<AggregateLiveListDto>() {
            @Override
            public String renderAsString(AggregateLiveListDto liveListDto)
            {
                // Stays null when the total is missing, so the abbreviator is only called on a
                // present value; the committed, used and available byte columns repeat this
                // pattern.
                String value = null;
                if (liveListDto.getDfBytesTotal() != null)
                {
                    value =
                            NumberAbbreviationUtils.abbreviateBytes(liveListDto.getDfBytesTotal());
                }
                return value;
            }
        });

        columns.add(column);
        column =
                new LiveGridColumnConfig(
                        "dfBytesTotalCommitted",
                        resourcePoolMessages.committedCapacity(),
                        DEFAULT_COLUMN_WIDTHS
                                .get("dfBytesTotalCommitted"));
        column.setFilterPresenter(new CustomRangeFilterPresenter(new NumberFilterCriteria(
                "dfBytesTotalCommitted"), createRangeFilter()));
        column.setSortCriteria(new SortCriteria(
                "dfBytesTotalCommitted"));
        column.setRenderer(new SafeStringItemModelRenderer<AggregateLiveListDto>() {
            @Override
            public String renderAsString(AggregateLiveListDto liveListDto)
            {
                String value = null;
                if (liveListDto.getDfBytesTotalCommitted() != null)
                {
                    value =
                            NumberAbbreviationUtils.abbreviateBytes(liveListDto
                                    .getDfBytesTotalCommitted());
                }
                return value;
            }
        });
        columns.add(column);

        column =
                new LiveGridColumnConfig(
                        "dfBytesUsed",
                        resourcePoolMessages.usedCapacity(),
                        DEFAULT_COLUMN_WIDTHS.get("dfBytesUsed"));
        column.setFilterPresenter(new CustomRangeFilterPresenter(new NumberFilterCriteria(
                "dfBytesUsed"), createRangeFilter()));
        column.setSortCriteria(new SortCriteria("dfBytesUsed"));
        column.setRenderer(new SafeStringItemModelRenderer<AggregateLiveListDto>() {
            @Override
            public String renderAsString(AggregateLiveListDto liveListDto)
            {
                String value = null;
                if (liveListDto.getDfBytesUsed() != null)
                {
                    value =
                            NumberAbbreviationUtils.abbreviateBytes(liveListDto.getDfBytesUsed());
                }
                return value;
            }
        });

        columns.add(column);
        column =
                new LiveGridColumnConfig(
                        "dfBytesAvail",
                        resourcePoolMessages.availableCapacity(),
                        DEFAULT_COLUMN_WIDTHS.get("dfBytesAvail"));
        column.setFilterPresenter(new CustomRangeFilterPresenter(new NumberFilterCriteria(
                "dfBytesAvail"), createRangeFilter()));
        column.setSortCriteria(new SortCriteria("dfBytesAvail"));
        column.setRenderer(new SafeStringItemModelRenderer<AggregateLiveListDto>() {
            @Override
            public String renderAsString(AggregateLiveListDto liveListDto)
            {
                String value = null;
                if (liveListDto.getDfBytesAvail() != null)
                {
                    value =
                            NumberAbbreviationUtils.abbreviateBytes(liveListDto.getDfBytesAvail());
                }
                return value;
            }
        });
        columns.add(column);

        column =
                new LiveGridColumnConfig(
                        "dfBytesAvailPercent",
                        resourcePoolMessages.availablePercent(),
                        DEFAULT_COLUMN_WIDTHS
                                .get("dfBytesAvailPercent"));
        // Percent columns use the number filter presenter from StorageUtils instead of a range
        // filter, and render a percentage widget rather than text.
        column
                .setFilterPresenter(StorageUtils
                        .getCustomNumberFilterPresenter(new NumberFilterCriteria(
                                "dfBytesAvailPercent")));
        column.setSortCriteria(new SortCriteria(
                "dfBytesAvailPercent"));
        column.setRenderer(new ItemModelRenderer<AggregateLiveListDto>() {
            public Object render(AggregateLiveListDto liveListDto)
            {
                // The raw percentage goes straight to the static widget factory; unlike the byte
                // columns, no null check is made here.
                return LiveGridColumnUtil.createDataPercentageWidget(liveListDto
                        .getDfBytesAvailPercent());
            }
        });
        columns.add(column);

        column =
                new LiveGridColumnConfig(
                        "dfBytesUsedPercent",
                        resourcePoolMessages.usedPercent(),
                        DEFAULT_COLUMN_WIDTHS.get("dfBytesUsedPercent"));
        column
                .setFilterPresenter(StorageUtils
                        .getCustomNumberFilterPresenter(new NumberFilterCriteria(
                                "dfBytesUsedPercent")));
        column.setSortCriteria(new SortCriteria(
                "dfBytesUsedPercent"));
        column.setRenderer(new ItemModelRenderer<AggregateLiveListDto>() {
            public Object render(AggregateLiveListDto liveListDto)
            {
                return LiveGridColumnUtil.createDataPercentageWidget(liveListDto
                        .getDfBytesUsedPercent());
            }
        });
        columns.add(column);

        column =
                new LiveGridColumnConfig(
                        "raidType",
                        resourcePoolMessages.raidType(),
                        DEFAULT_COLUMN_WIDTHS.get("raidType"));
        // The RAID type filter uses an enum criteria whose choices StorageUtils builds with
        // storageConstants, which also localizes the cell text.
        EnumFilterCriteria<RaidType> raidTypeCriteriaEnum =
                new EnumFilterCriteria<RaidType>("raidType");
        column.setFilterPresenter(StorageUtils.getRaidTypeEnumFilterPresenter(raidTypeCriteriaEnum,
                storageConstants));
        column.setSortCriteria(new SortCriteria("raidType"));
        // This is the only column in this method that calls setSortable explicitly.
        column.setSortable(true);
        column.setRenderer(new SafeStringItemModelRenderer<AggregateLiveListDto>() {
            @Override
            public String renderAsString(AggregateLiveListDto aggregate)
            {
                return StorageUtils.getLocalizedRaidType(aggregate.getRaidType(), storageConstants);
            }
        });
        columns.add(column);
        // Returns the same list instance held in the columns field, not a copy.
        return columns;
    }

    /**
     * Builds a fresh filter on each call, so the byte columns do not share filter objects.
     */
    private CustomRangeFilter createRangeFilter()
    {
        CustomRangeFilter rangeFilter = new CustomRangeFilter();
        // This one validator list is shared by the equals, greater-than and less-than fields of
        // the single filter built here.
        List<Validator<String>> validators = new ArrayList<Validator<String>>();
        validators.add(new CustomRangeFilterValidator());
        rangeFilter.setEqualsFieldValidators(validators);
        rangeFilter.setGreaterFieldValidators(validators);
        rangeFilter.setLesserFieldValidators(validators);
        return rangeFilter;
    }

    /**
     * Returns the live grid column configuration for the given column id.
     * 
     * @param columnId column Id
     * @return liveGridColumnConfig.
     */
    protected LiveGridColumnConfig getColumnById(String columnId)
    {
        // A null or empty id returns null without scanning; otherwise the first column whose id
        // matches exactly is returned, and an unknown id also gives null. Example: "raidType"
        // returns the RAID type column, while "" returns null.
        LiveGridColumnConfig columnConfig = null;
        if (null != columnId && !columnId.isEmpty())
        {
            for (LiveGridColumnConfig col : columns)
            {
                if (col.getId().equals(columnId))
                {
                    columnConfig = col;
                    break;
                }
            }
        }
        return columnConfig;
    }

    /**
     * Sets the width on the column that corresponds to the column id given and with given width.
     * 
     * @param columnId column Id
     * @param width width
     */
    protected void setColumnWidth(String columnId, int width)
    {
        // Negative widths and unknown ids are ignored without error, and zero is accepted.
        // Example: setColumnWidth("name", 200) resizes the name column, while
        // setColumnWidth("name", -5) leaves it unchanged.
        if (width >= 0)
        {
            LiveGridColumnConfig column = getColumnById(columnId);
            if (column != null)
            {
                column.setWidth(width);
            }

        }
    }
}
