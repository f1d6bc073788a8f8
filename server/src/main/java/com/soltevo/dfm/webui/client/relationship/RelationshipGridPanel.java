/*
 * Base grid panel that shows relationship DTO rows in a live grid backed by a list handler.
 * Subclasses choose the column list, debug id, grid type and DTO class, and build their columns
 * from the protected factory methods here. The constructor stores its collaborators and then calls
 * getGridColumns, so each chosen column factory runs during construction;
 * getRelationshipStatusColumn also records its column so afterRender can blank that header later.
 * Each factory pairs a column id with a filter presenter, sort criteria and a renderer that turns
 * one DTO into text or a widget, such as a status icon with preview, an SVM preview panel, or a
 * cluster, policy or schedule link. refreshWithFilter either installs new criteria or asks the
 * handler to reload, and setItems reports each new batch of rows through an optional callback.
 */
package com.soltevo.dfm.webui.client.relationship;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.action.ExportToCSVAction;
import com.soltevo.dfm.webui.client.common.action.AbstractNamedRefreshAction;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.events.EventStatusView;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ChartMessages;
import com.soltevo.dfm.webui.client.storage.volume.inventory.RelationshipStatusPreviewUIUtil;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.client.storage.vserver.inventory.VserverPreviewPresenter;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.client.util.LiveGridFilterIndicationUtil;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.criteria.sort.TimestampSortCriteria;
import com.soltevo.dfm.webui.shared.dto.relationship.RelationshipLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.criteria.filter.date.DateTimeFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.UnitFilterPresenterFactory;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.handler.BaseServiceLiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.client.utils.time.TimeDurationUtils;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.UnitFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Date;
import java.util.List;

/**
 * Abstract class for showing a SnapMirror relationship live grid
 */
public abstract class RelationshipGridPanel<T extends RelationshipLiveListDto, H extends BaseServiceLiveListHandler<Long, T, ?, ?, ?, ?>>
        extends LiveGridPanel<T, H> implements RelationshipGridView<T, H> {

    /**
     * Schedule name that getScheduleColumn compares against; a schedule with exactly this name is
     * shown as the localized "not applicable" text instead of a link.
     */
    private static final String NOT_APPLICABLE_DB_VALUE = "Not Applicable";
    /**
     * Default pixel widths for the columns built below; each one is passed to the
     * LiveGridColumnConfig constructor of its column.
     */
    private static final int COLUMN_WIDTH_TRANSFER_STATUS = 120;
    private static final int COLUMN_WIDTH_RELATIONSHIPHEALTH_TYPE = 135;
    private static final int COLUMN_WIDTH_RELATIONSHIP_STATE = 130;
    /**
     * Kept narrow because this column shows only a centered icon, and afterRender clears its
     * header text.
     */
    private static final int COLUMN_WIDTH_RELATIONSHIP_STATUS = 42;
    private static final int COLUMN_WIDTH_LAG_DURATION = 130;
    private static final int COLUMN_WIDTH_LAG_STATUS = 95;
    /**
     * The two transfer widths are protected, so subclasses can reuse them for columns of their
     * own.
     */
    protected static final int COLUMN_WIDTH_LAST_TRANSFER_DURATION = 150;
    protected static final int COLUMN_WIDTH_LAST_TRANSFER_SIZE = 130;
    private static final int COLUMN_WIDTH_LAST_SUCCESSFUL_UPDATE = 160;
    private static final int COLUMN_WIDTH_CLUSTER_FQDN = 170;

    /**
     * Calls the abstract getRelationshipLiveListDtoClass while the instance is still being built,
     * before any subclass constructor body has run, so an override must not rely on subclass
     * fields. The id is the DTO class name plus "-refresh", so each grid type gets its own refresh
     * action id.
     */
    public final String refreshActionId =
            getRelationshipLiveListDtoClass().getName() + "-refresh";

    protected RelationshipMessages relationshipMessages;
    protected OnCommandConstants onCommandConstants;
    protected OnCommandMessages onCommandMessages;
    protected NavigationConstants navigationConstants;
    protected ChartMessages chartMessages;
    protected StorageImages storageImages;

    private RelationshipStatusPreviewUIUtil relationshipStatusPreviewUtil;
    protected LiveGridColumnUtil<T> relationshipLiveGridColumnUtil;
    private RelationshipUtil relationshipUtil;
    private VserverPreviewPresenter vserverPreviewPresenter;
    private EventStatusView eventStatusView;
    private PlaceController placeController;
    /**
     * Set only by getRelationshipStatusColumn; afterRender dereferences it, so a subclass's
     * getGridColumns must include that column.
     */
    private LiveGridColumnConfig overallStatusColumn;
    private ExportToCSVAction exportAction;
    /**
     * Optional listener run after every setItems call; it stays null until
     * setGridItemsChangedCallback is called.
     */
    private ActionCallback gridItemsChangedCallback;
    private PolicyAndScheduleDetailsUIUtil policyAndScheduleDetailsUtil;
    /**
     * Created in the constructor around this panel and handed to the policy link widgets, so
     * policy detail lookups can show a busy message on this grid.
     */
    private BusyPresenterHasUniqueId busyPresenter;

    public RelationshipGridPanel(RelationshipMessages relationshipMessages,
            LiveGridColumnUtil<T> relationshipLiveGridColumnUtil,
            RelationshipUtil relationshipUtil,
            RelationshipStatusPreviewUIUtil relationshipStatusPreviewUtil,
            PolicyAndScheduleDetailsUIUtil schedulePreviewUtil, ExportToCSVAction exportAction,
            OnCommandConstants onCommandConstants, OnCommandMessages onCommandMessages,
            VserverPreviewPresenter vserverPreviewPresenter, EventStatusView eventStatusView,
            NavigationConstants navigationConstants, PlaceController placeController,
            ChartMessages chartMessages, StorageImages storageImages) {
        this.relationshipMessages = relationshipMessages;
        this.relationshipLiveGridColumnUtil = relationshipLiveGridColumnUtil;
        this.relationshipUtil = relationshipUtil;
        this.relationshipStatusPreviewUtil = relationshipStatusPreviewUtil;
        this.policyAndScheduleDetailsUtil = schedulePreviewUtil;
        this.exportAction = exportAction;
        this.onCommandConstants = onCommandConstants;
        this.onCommandMessages = onCommandMessages;
        this.vserverPreviewPresenter = vserverPreviewPresenter;
        this.eventStatusView = eventStatusView;
        this.navigationConstants = navigationConstants;
        this.placeController = placeController;
        this.chartMessages = chartMessages;
        this.storageImages = storageImages;

        // getGridPanelDebugId and getGridColumns are abstract and are called here, before the
        // subclass constructor body runs, so their overrides can only use state passed up to this
        // constructor or held in static fields.
        ensureDebugId(getGridPanelDebugId());

        busyPresenter = new BusyMessageDecorator(this);
        // Column construction happens once, here; the column factories below are meant to be
        // called from getGridColumns at this point, and getRelationshipStatusColumn sets
        // overallStatusColumn as a side effect.
        setColumns(getGridColumns());
    }

    /**
     * Chooses between replacing the grid's criteria and reloading with the criteria already in
     * place.
     */
    @Override
    public void refreshWithFilter(CriteriaList criteriaList, CriteriaList defaultCriteriaList,
            boolean isShowAll) {
        CriteriaList newCriteriaList = criteriaList;
        CriteriaList newDefaultCriteriaList = defaultCriteriaList;

        // "Show all" drops the caller's filters but keeps sorting: the new list holds the grid's
        // current sort criteria, or the default overall-status sort if there are none, and the
        // default list is emptied.
        if (isShowAll) {
            newCriteriaList = getExistingOrDefaultSortCriteria();
            newDefaultCriteriaList = new CriteriaList();
        }

        // A non-empty list is installed on the grid together with the default list. With an empty
        // list and isShowAll false, defaultCriteriaList is ignored and the current criteria are
        // simply reloaded.
        if (!newCriteriaList.isEmpty()) {
            setCriteriaList(newCriteriaList);
            setDefaultCriteriaList(newDefaultCriteriaList);
        } else {
            // A refresh that is asked for before the grid is rendered is queued with the GWT
            // scheduler, so it runs after the current event loop turn, when rendering has had a
            // chance to finish.
            if (isRendered()) {
                liveListHandler.refresh();
            } else {
                // The grid is not rendered yet, so defer the refresh
                Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
                    @Override
                    public void execute() {
                        liveListHandler.refresh();
                    }
                });
            }
        }
    }

    /**
     * The base class stores the rows first, so a callback that reads the grid already sees the new
     * items.
     */
    @Override
    public void setItems(int cacheOffset, List<T> cacheItems, int listSize, Integer visibleOffset) {
        super.setItems(cacheOffset, cacheItems, listSize, visibleOffset);
        if (gridItemsChangedCallback != null) {
            gridItemsChangedCallback.onAction();
        }
    }

    /**
     * Replaces any earlier callback; passing null turns notification off.
     */
    @Override
    public void setGridItemsChangedCallback(final ActionCallback callback) {
        this.gridItemsChangedCallback = callback;
    }

    /**
     * Returns the Live grid type for Snapmirror relationships
     * 
     * @return LiveGridType
     */
    protected abstract LiveGridFilterIndicationUtil.LiveGridType getLiveGridType();

    /**
     * Returns the columns of the grid.
     * 
     * @return the liveGridColumnConfig as list of columns.
     */
    protected abstract List<LiveGridColumnConfig> getGridColumns();

    /**
     * Provides an unique String Id for the grid, used as its debug id.
     * 
     * @return Panel id as String
     */
    protected abstract String getGridPanelDebugId();

    /**
     * We need the class of the DTO when creating the RefreshActionId
     * 
     * @return specific DTO
     */
    protected abstract Class<T> getRelationshipLiveListDtoClass();

    /**
     * The status column is built with a localized title, probably so the column menus and filters
     * can show it, but the header cell is emptied before the base render completes, leaving the
     * icon column with a blank header.
     */
    @Override
    protected void afterRender() {
        // Clear the header text of the overall status column.
        overallStatusColumn.setHeaderHtml(SafeHtmlUtils.EMPTY_SAFE_HTML.asString());
        super.afterRender();
    }

    /**
     * Builds a refresh action that reloads through the live list handler, and registers it with
     * the panel, the toolbar and the context menu under refreshActionId.
     */
    protected void addRefreshAction() {
        AbstractAction refreshAction =
                new AbstractNamedRefreshAction(onCommandConstants.refreshList(), refreshActionId) {

                    @Override
                    public void onAction() {
                        getHandler().refresh();
                    }
                };

        // Registers the action with the panel before its button and menu item are placed, so the
        // panel manages the same action object behind both controls.
        addActionToManage(refreshAction);
        addTool(refreshAction.getButton());
        addContextMenuItem(refreshAction.getNewMenuItem());
    }

    /**
     * Toolbar order matters: the refresh button goes first, then a FillToolItem, which takes up
     * the free space and pushes the export button to the far right.
     */
    protected void addCommonActions() {
        addRefreshAction();

        // The export action is keyed by the DTO class name and bound to this panel, so the CSV
        // export reflects this grid's rows and criteria.
        exportAction.setObjectType(getRelationshipLiveListDtoClass().getName());
        exportAction.setLiveGridPanel(this);
        addTool(new FillToolItem());
        addTool(exportAction.getButton());
    }

    /**
     * Creates the overall status column
     * 
     * @return RelationshipLiveGridColumnConfig the column object for the Relationship status
     */
    protected LiveGridColumnConfig getRelationshipStatusColumn() {
        // The "overallStatus" id is shared with getDefaultSortCriterias, which builds the fallback
        // sort for the same field.
        LiveGridColumnConfig column =
                new LiveGridColumnConfig("overallStatus",
                        relationshipMessages.relationshipStatus(), COLUMN_WIDTH_RELATIONSHIP_STATUS);

        // The filter and sort objects both come from relationshipUtil and are keyed by this
        // column's id, so filtering and sorting use the same server field.
        column.setFilterPresenter(relationshipUtil.getOverallStatusEnumFilterPresenter(column
                .getId()));

        SortCriteria statusSortCriteria =
                relationshipUtil.getRelationshipOverallStatusSortCriteria(column.getId());
        // The sort criteria returned by relationshipUtil is marked active, which makes overall
        // status the grid's initial sort.
        column.setSortCriteria(statusSortCriteria).setActive(true);
        column.setAlignment(Style.HorizontalAlignment.CENTER);
        // Maps the DTO's overall status to an ordinal status and then to an icon, and wraps the
        // icon in a container.
        column.setRenderer(new ItemModelRenderer<T>() {
            @Override
            public Widget render(final T relationshipLiveListDto) {
                Image statusImage =
                        relationshipUtil.getStatusIcon(relationshipUtil
                                .overallStatusToOrdinalStatus(relationshipLiveListDto
                                        .getOverallStatus()));

                // When relationshipUtil has no icon for the status, the cell holds a container
                // built from the null image and no preview.
                if (statusImage == null) {
                    return WidgetFactory.getContainerWith(statusImage);
                } else {
                    // Otherwise the icon becomes the trigger of a status preview component, built
                    // from the row, its name and its overall status, so the icon can reveal
                    // relationship details.
                    Component previewWidget =
                            WidgetFactory.getContainerWith(relationshipStatusPreviewUtil
                                    .getPreviewComponent(relationshipLiveListDto, statusImage,
                                            relationshipLiveListDto.getName(),
                                            relationshipLiveListDto.getOverallStatus()));
                    return previewWidget;
                }
            }
        });

        // Stored so afterRender can clear this column's header; calling this factory more than
        // once keeps only the last column built.
        overallStatusColumn = column;
        return column;
    }

    /**
     * Creates transfer status column
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getTransferStatusColumn() {
        // The id "relationshipStatus" maps to the DTO's relationship status field, but the header
        // reads "transfer status"; the rendered text comes from
        // relationshipUtil.getTransferStatusLabel.
        LiveGridColumnConfig column =
                new LiveGridColumnConfig("relationshipStatus",
                        relationshipMessages.transferStatus(), COLUMN_WIDTH_TRANSFER_STATUS);

        column.setFilterPresenter(relationshipUtil.getTransferStatusEnumFilterPresenter(column
                .getId()));

        column.setSortCriteria(relationshipUtil.getTransferStatusSortCriteria(column.getId()));

        column.setRenderer(new SafeStringItemModelRenderer<T>() {

            @Override
            public String renderAsString(T item) {
                return relationshipUtil.getTransferStatusLabel(item.getRelationshipStatus());
            }
        });
        return column;
    }

    /**
     * Creates source VServer column
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getSrcVServerColumn() {
        // The shared name-column helper supplies the column's width, filter and sort; this method
        // adds only the renderer.
        return relationshipLiveGridColumnUtil.createObjectNameColumn(
                        "sourceVserver",
                        relationshipMessages.sourceSVMColumn(), new ItemModelRenderer<T>() {

                            @Override
                            public Object render(RelationshipLiveListDto relationshipLiveListDto) {
                                // A row with no source SVM shows the half-mirror message instead
                                // of a preview panel.
                                if (relationshipLiveListDto.getSourceVserver() != null) {
                                    return VserverUtils.getVserverPreviewPanel(
                                            relationshipLiveListDto.getSourceVserver(),
                                            onCommandConstants, onCommandMessages,
                                            vserverPreviewPresenter, eventStatusView,
                                            navigationConstants, placeController, chartMessages,
                                            storageImages);
                                } else {
                                    // Returns a plain message instead of a widget;
                                    // ItemModelRenderer.render returns Object, so text and widgets
                                    // can both be returned.
                                    return relationshipMessages.halfMirrorMessage();
                                }
                            }
                        });
    }


    /**
     * Creates destination VServer column
     * 
     * @return LiveGridColumnConfig
     */

    protected LiveGridColumnConfig getDestVServerColumn() {
        // Unlike the source column, this renderer has no null branch, so each row is expected to
        // carry a destination SVM.
        return relationshipLiveGridColumnUtil.createObjectNameColumn(
                        "destinationVserver",
                        relationshipMessages.destinationSVMColumn(), new ItemModelRenderer<T>() {

                            @Override
                            public Object render(final T relationshipLiveListDto) {
                                return VserverUtils.getVserverPreviewPanel(
                                        relationshipLiveListDto.getDestinationVserver(),
                                        onCommandConstants, onCommandMessages,
                                        vserverPreviewPresenter, eventStatusView,
                                        navigationConstants, placeController, chartMessages,
                                        storageImages);
                            }
                        });
    }

    /**
     * Creates lag duration column
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getLagDurationColumn() {
        // Lag duration uses a duration-unit range filter and a descending sort, so the largest lag
        // comes first when the user sorts by it.
        LiveGridColumnConfig column =
                new LiveGridColumnConfig("lagDuration",
                        relationshipMessages.lagDuration(), COLUMN_WIDTH_LAG_DURATION);

        column.setFilterPresenter(UnitFilterPresenterFactory
                .createDurationFilterPresenter(new UnitFilterCriteria(column.getId())));

        SortCriteria sortCriteria = new SortCriteria(column.getId());
        sortCriteria.setSortAscending(false);
        column.setSortCriteria(sortCriteria);

        column.setRenderer(new SafeStringItemModelRenderer<T>() {

            @Override
            public String renderAsString(T item) {

                // The lag value is converted with intValue and turned into a TimeDuration before
                // formatting; a missing value renders as null, leaving the cell empty.
                if (item.getLagDuration() != null) {
                    return TimeDurationUtils.formatTimeDuration(TimeDurationUtils
                            .createTimeDuration(item.getLagDuration().intValue()));
                } else {
                    return null;
                }
            }
        });

        return column;
    }

    /**
     * Creates lag status column
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getLagStatusColumn() {
        // Shows an icon instead of text; the label is shown only as a tooltip.
        LiveGridColumnConfig column =
                new LiveGridColumnConfig("lagStatus",
                        relationshipMessages.lagStatus(), COLUMN_WIDTH_LAG_STATUS);

        column.setFilterPresenter(relationshipUtil.getLagStatusEnumFilterPresenter(column.getId()));

        SortCriteria statusSortCriteria =
                relationshipUtil.getLagStatusSortCriteria(column.getId());
        column.setSortCriteria(statusSortCriteria);
        column.setAlignment(Style.HorizontalAlignment.CENTER);
        column.setRenderer(new ItemModelRenderer<T>() {

            @Override
            public Object render(T relationshipLiveListDto) {
                // The icon lookup runs even for a null lag status; the result depends on how
                // relationshipUtil maps null to an ordinal status and an icon.
                Component container =
                        WidgetFactory.getContainerWith(relationshipUtil.getStatusIcon(relationshipUtil
                                .lagStatusToOrdinalStatus(relationshipLiveListDto.getLagStatus())));
                // A tooltip is added only when a lag status exists. The label is escaped through
                // NwfSafeHtmlUtils, because the tooltip is set as HTML.
                if (relationshipLiveListDto.getLagStatus() != null) {
                    container.setToolTip(NwfSafeHtmlUtils.fromString(
                            relationshipUtil.getStatusLabel(relationshipUtil
                                    .lagStatusToOrdinalStatus(relationshipLiveListDto.getLagStatus())))
                            .asString());
                }
                return container;
            }
        });

        return column;
    }

    /**
     * Creates the last successful update column.
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getLastSuccessfulUpdateTimeColumn() {
        // A date-time range filter and a timestamp sort both use the "lastSuccessfulUpdateTime"
        // id; the column starts hidden.
        LiveGridColumnConfig column =
                new LiveGridColumnConfig("lastSuccessfulUpdateTime",
                        relationshipMessages.lastSuccessfulUpdate(), COLUMN_WIDTH_LAST_SUCCESSFUL_UPDATE);

        column.setFilterPresenter(new DateTimeFilterPresenter(new DateTimeFilterCriteria(column
                .getId())));
        column.setSortCriteria(new TimestampSortCriteria(column.getId()));

        column.setRenderer(new SafeStringItemModelRenderer<T>() {

            @Override
            public String renderAsString(T item) {
                // Synchronous SnapMirror relationship types show "not applicable" instead of a
                // time, whatever time value the row holds.
                if (null != item.getDerivedRelationshipType()
                        && item.getDerivedRelationshipType().isSyncSnapMirrorRelationshipType()) {
                    return relationshipMessages.notApplicable();
                }
                // Any other row shows its time in the long timestamp format, or an empty cell when
                // no update time is recorded.
                Date updateTime = item.getLastSuccessfulUpdateTime();
                return updateTime != null ? DateTimeFormatUtils
                        .formatDateInLongTimestampFormat(updateTime) : null;
            }
        });

        column.setHidden(true);
        return column;
    }

    /**
     * Creates last transfer duration column
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getLastTransferDurationColumn() {
        // Built the same way as the lag duration column: a duration range filter, a descending
        // sort, and a null value rendered as an empty cell.
        LiveGridColumnConfig column =
                new LiveGridColumnConfig("lastTransferDuration",
                        relationshipMessages.lastTransferDuration(),
                        COLUMN_WIDTH_LAST_TRANSFER_DURATION);

        column.setFilterPresenter(UnitFilterPresenterFactory
                .createDurationFilterPresenter(new UnitFilterCriteria(column.getId())));

        SortCriteria sortCriteria = new SortCriteria(column.getId());
        sortCriteria.setSortAscending(false);
        column.setSortCriteria(sortCriteria);

        column.setRenderer(new SafeStringItemModelRenderer<T>() {

            @Override
            public String renderAsString(T item) {
                if (item.getLastTransferDuration() != null) {
                    return TimeDurationUtils.formatTimeDuration(TimeDurationUtils
                            .createTimeDuration(item.getLastTransferDuration().intValue()));
                } else {
                    return null;
                }
            }
        });

        return column;
    }

    /**
     * Creates last transfer size column
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getLastTransferSizeColumn() {
        // The size is abbreviated into a byte unit by NumberAbbreviationUtils; the column helper
        // supplies the custom range filter around this renderer.
        ItemModelRenderer<T> renderer = new SafeStringItemModelRenderer<T>() {

            @Override
            public String renderAsString(T item) {
                return NumberAbbreviationUtils.abbreviateBytes(item.getLastTransferSize());
            }
        };

        LiveGridColumnConfig column =
                relationshipLiveGridColumnUtil.createCustomRangeFilterColumn(
                        "lastTransferSize",
                        relationshipMessages.lastTransferSize(), COLUMN_WIDTH_LAST_TRANSFER_SIZE,
                        renderer);
        // Flips the helper-made sorter to descending, so the largest transfers come first.
        column.getSorter().setAscending(false);
        return column;
    }

    /**
     * Creates Health column
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getIsHealthyColumn() {
        // Health is a hidden column that uses a plain sort on "isHealthy" and a health filter from
        // relationshipUtil.
        LiveGridColumnConfig column =
                new LiveGridColumnConfig("isHealthy",
                        relationshipMessages.relationshipHealth(),
                        COLUMN_WIDTH_RELATIONSHIPHEALTH_TYPE);

        column.setSortCriteria(new SortCriteria(column.getId()));

        column.setFilterPresenter(relationshipUtil.getHealthFilterPresenter(column.getId()));

        column.setRenderer(new SafeStringItemModelRenderer<T>() {

            @Override
            public String renderAsString(T item) {
                // The label comes from relationshipUtil.getHealthLabel, which receives the raw
                // isHealthy value, null included.
                return relationshipUtil.getHealthLabel(item.getIsHealthy());
            }
        });

        column.setHidden(true);
        return column;
    }

    /**
     * Creates Mirror state column
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getRelationshipStateColumn() {
        // Filter, sort and label for the mirror state all come from relationshipUtil and use the
        // "relationshipState" id; the column starts hidden.
        LiveGridColumnConfig column =
                new LiveGridColumnConfig("relationshipState",
                        relationshipMessages.relationshipState(), COLUMN_WIDTH_RELATIONSHIP_STATE);

        column.setFilterPresenter(relationshipUtil.getMirrorStateEnumFilterPresenter(column.getId()));

        column.setSortCriteria(relationshipUtil.getMirrorStateSortCriteria(column.getId()));

        column.setRenderer(new SafeStringItemModelRenderer<T>() {

            @Override
            public String renderAsString(T item) {
                return relationshipUtil.getMirrorStateLabel(item.getRelationshipState());
            }
        });

        column.setHidden(true);
        return column;
    }

    /**
     * Creates source Cluster column
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getSrcClusterColumn() {
        // The source and destination cluster columns are built the same way and start hidden.
        LiveGridColumnConfig column =
                relationshipLiveGridColumnUtil.createObjectNameColumn(
                        "sourceCluster",
                        relationshipMessages.sourceClusterTitle(), new ItemModelRenderer<T>() {

                            @Override
                            public Object render(T relationshipLiveListDto) {
                                // When a source cluster exists, the cell links to that cluster's
                                // details place by its id; otherwise it shows the half-mirror
                                // message.
                                if (relationshipLiveListDto.getSourceCluster() != null) {
                                    ClusterDetailsPlace clusterDetailsPlace =
                                            DetailsPageNavigationUtils
                                                    .getClusterDetailsPlace(relationshipLiveListDto
                                                            .getSourceCluster().getId());
                                    // The link is driven by a GWT history token rather than an
                                    // href or a click handler, so following it goes through normal
                                    // place navigation. TruncatedHyperlink shortens long cluster
                                    // names.
                                    final String token =
                                            HyperlinkBuilder.getHistoryToken(clusterDetailsPlace);
                                    final String name =
                                            relationshipLiveListDto.getSourceCluster().getName();
                                    TruncatedHyperlink link = new TruncatedHyperlink(name);
                                    link.setHistoryToken(token);
                                    return link;
                                } else {
                                    return relationshipMessages.halfMirrorMessage();
                                }
                            }
                        });
        column.setHidden(true);
        return column;
    }

    /**
     * Creates source Cluster FQDN column
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getSrcClusterFQDNColumn() {
        // A plain text column; its string filter uses the literal field name rather than
        // column.getId(), so both must stay the same.
        LiveGridColumnConfig column =
                new LiveGridColumnConfig("sourceClusterFqdn",
                        relationshipMessages.sourceClusterFQDNTitle(), COLUMN_WIDTH_CLUSTER_FQDN);

        // No sort criteria is set here, unlike most other columns built in this class.
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(
                "sourceClusterFqdn")));

        column.setRenderer(new SafeStringItemModelRenderer<T>() {

            @Override
            public String renderAsString(T relationshipLiveListDto) {
                return relationshipLiveListDto.getSourceClusterFqdn();
            }
        });

        column.setHidden(true);
        return column;
    }

    /**
     * Creates destination Cluster column
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getDestClusterColumn() {
        // Mirrors getSrcClusterColumn for the destination side, including the half-mirror message
        // when no destination cluster is set.
        LiveGridColumnConfig column =
                relationshipLiveGridColumnUtil.createObjectNameColumn(
                        "destinationCluster",
                        relationshipMessages.destCluster(), new ItemModelRenderer<T>() {

                            @Override
                            public Object render(T relationshipLiveListDto) {
                                if (relationshipLiveListDto.getDestinationCluster() != null) {
                                    ClusterDetailsPlace clusterDetailsPlace =
                                            DetailsPageNavigationUtils
                                                    .getClusterDetailsPlace(relationshipLiveListDto
                                                            .getDestinationCluster().getId());
                                    final String token =
                                            HyperlinkBuilder.getHistoryToken(clusterDetailsPlace);
                                    final String name =
                                            relationshipLiveListDto.getDestinationCluster()
                                                    .getName();
                                    TruncatedHyperlink link = new TruncatedHyperlink(name);
                                    link.setHistoryToken(token);
                                    return link;
                                } else {
                                    return relationshipMessages.halfMirrorMessage();
                                }
                            }
                        });
        column.setHidden(true);
        return column;
    }

    /**
     * Creates destination Cluster FQDN column
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getDestClusterFQDNColumn() {
        // The destination counterpart of getSrcClusterFQDNColumn, with the same FQDN width and a
        // string filter on the same literal field name.
        LiveGridColumnConfig column =
                new LiveGridColumnConfig(
                        "destinationClusterFqdn",
                        relationshipMessages.destClusterFQDNTitle(), COLUMN_WIDTH_CLUSTER_FQDN);

        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(
                "destinationClusterFqdn")));

        column.setRenderer(new SafeStringItemModelRenderer<T>() {

            @Override
            public String renderAsString(T relationshipLiveListDto) {
                return relationshipLiveListDto.getDestinationClusterFqdn();
            }
        });

        column.setHidden(true);
        return column;
    }

    /**
     * Creates policy name column
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getPolicyColumn() {
        // A row without a policy renders an empty cell; otherwise getPolicyDetailsLink builds the
        // link, and subclasses may override it.
        return relationshipLiveGridColumnUtil.createObjectNameColumn(
                "snapMirrorPolicy",
                relationshipMessages.policyTitle(), new ItemModelRenderer<T>() {

                    @Override
                    public Object render(T item) {
                        if (item.getSnapMirrorPolicy() != null) {
                            return getPolicyDetailsLink(item);
                        } else {
                            return null;
                        }
                    }
                });
    }

    /**
     * Creates schedule name column
     * 
     * @return LiveGridColumnConfig
     */
    protected LiveGridColumnConfig getScheduleColumn() {
        // Schedules have three outcomes: the "Not Applicable" stored value shows localized text,
        // another schedule shows a link widget, and a missing schedule shows an empty cell.
        return relationshipLiveGridColumnUtil.createObjectNameColumn(
                "schedule", relationshipMessages.scheduleTitle(),
                new ItemModelRenderer<T>() {

                    @Override
                    public Object render(T item) {
                        // The stored-name check uses isScheduleNameValid before reading the name;
                        // getSchedule is checked for null only in the next branch.
                        if (item.isScheduleNameValid() && item.getSchedule().getName()
                                .equals(NOT_APPLICABLE_DB_VALUE)) {
                            return relationshipMessages.notApplicable();
                        } else if (item.getSchedule() != null) {
                            return policyAndScheduleDetailsUtil.createScheduleLinkWidget(item
                                    .getSchedule());
                        } else {
                            return null;
                        }
                    }
                });
    }

    /**
     * Returns the relationship status preview utility
     * 
     * @return RelationshipStatusPreviewUIUtil The relationship status preview utility
     */
    protected RelationshipStatusPreviewUIUtil getRelationshipStatusPreviewUtil() {
        return relationshipStatusPreviewUtil;
    }

    /**
     * Returns the relationship live grid column utility
     * 
     * @return LiveGridColumnUtil The relationship live grid column utility
     */
    protected LiveGridColumnUtil<T> getRelationshipLiveGridColumnUtil() {
        return relationshipLiveGridColumnUtil;
    }

    /**
     * Returns the Relationship Utility
     * 
     * @return RelationshipUtil The relationship utility
     */
    protected RelationshipUtil getRelationshipUtil() {
        return relationshipUtil;
    }

    /**
     * Returns the Vserver preview presenter
     * 
     * @return VserverPreviewPresenter The Vserver preview presenter
     */
    protected VserverPreviewPresenter getVserverPreviewPresenter() {
        return vserverPreviewPresenter;
    }

    /**
     * Returns the event status view
     * 
     * @return EventStatusView the event status view
     */
    protected EventStatusView getEventStatusView() {
        return eventStatusView;
    }

    /**
     * Returns the place controller
     * 
     * @return PlaceController the place controller
     */
    protected PlaceController getPlaceController() {
        return placeController;
    }

    /**
     * Returns the Busy presentor
     * 
     * @return BusyPresenterHasUniqueId The Busy presentor
     */
    protected BusyPresenterHasUniqueId getBusyPresenter() {
        return busyPresenter;
    }

    /**
     * Returns the policy and schedule details UI util
     * 
     * @return PolicyAndScheduleDetailsUIUtil policy and schedule details UI util
     */
    protected PolicyAndScheduleDetailsUIUtil getPolicyAndScheduleDetailsUtil() {
        return policyAndScheduleDetailsUtil;
    }

    /**
     * Creates link widget for policy name
     * 
     * @param relationshipDto Relationship details
     * @return policy link widget
     */
    protected Object getPolicyDetailsLink(T relationshipDto) {
        // Builds the policy link from the policy and the relationship's object id, passing
        // busyPresenter so this grid can show a busy state while details load.
        return policyAndScheduleDetailsUtil.createPolicyLinkWidgetByRelationshipId(
                relationshipDto.getSnapMirrorPolicy(), relationshipDto.getObjectId(), busyPresenter);
    }

    /**
     * Builds the criteria list used by "show all": only SortCriteria entries are kept from the
     * grid's current criteria, so filters are dropped and the user's sort order stays.
     */
    private CriteriaList getExistingOrDefaultSortCriteria() {

        CriteriaList criteriaList = new CriteriaList();
        boolean hasExistingSortCriteria = false;

        // A null criteria list is treated like one that holds no sort criteria.
        if (getCriteriaList() != null) {
            for (Criteria criteria : getCriteriaList()) {
                if (criteria instanceof SortCriteria) {
                    criteriaList.add(criteria);
                    hasExistingSortCriteria = true;
                }
            }
        }
        // With no sort criteria kept, the default overall-status sort is added, so the returned
        // list is never empty. Example: criteria holding only a name filter give back a list that
        // holds just the overall-status sort.
        if (!hasExistingSortCriteria) {
            criteriaList.add(getDefaultSortCriterias());
        }
        return criteriaList;
    }

    /**
     * Uses the same "overallStatus" field id as getRelationshipStatusColumn, so the fallback sort
     * matches that column's own sort.
     */
    private SortCriteria getDefaultSortCriterias() {
        return relationshipUtil
                .getRelationshipOverallStatusSortCriteria("overallStatus");
    }
}
