/*
 * Shows a live grid of active volume moves for one aggregate, in one of two modes fixed at
 * construction. In move-out mode it lists moves whose source is the aggregate and shows a
 * destination column; in move-in mode it lists moves whose destination is the aggregate and shows
 * a source column. refreshAggregateVolMoveGrid builds the filter criteria and reloads the list
 * through the handler, but only once the grid is rendered; before that it stores the aggregate id,
 * which onRender replays. Each name cell is a link that hides the dialog given through
 * setVolMoveDialog and then navigates with the PlaceController.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.common.collect.Lists;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.storage.VolMovStatus;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.client.utils.MetricsEventLogger;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.bool.BooleanFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;

import java.util.EnumSet;
import java.util.List;

public class AggregateVolMoveGridPanel extends LiveGridPanel<VolumeMoveHistoryDto, AggregateVolMoveListHandler>
        implements IsWidget
{
    /**
     * A reference to the OnCommandConstants.
     */
    private OnCommandConstants onCommandConstants;

    /**
     * A reference to the PlaceController.
     */
    private PlaceController placeController;

    /**
     * Aggregate ID kept until the grid is rendered, used for the default criteria filter.
     */
    private Long pendingaggrIDFilter;

    /**
     * Parameter to decide whether it is a volume move out or in.
     */
    private boolean isVolMoveOut;

    /**
     * Column width.
     */
    private static final int COLUMN_WIDTH = 120;

    /**
     * Timestamp progress column width.
     */
    private static final int TIMESTAMP_PROGRESS_COLUMN_WIDTH = 140;

    /**
     * Seperator: a single vertical bar
     */
    protected static final String VERTICAL_SEPERATOR = " | ";

    /**
     * colon separator
     */
    protected static final String COLON_SEPARATOR = ": ";

    /**
     * Blank space
     */
    protected static final String BLANK_SPACE = "";

    /**
     * Assigned only when the panel is built in move-in mode; it stays null in move-out mode.
     */
    protected LiveGridColumnConfig sourceAggrColumn;

    /**
     * Assigned only when the panel is built in move-out mode; it stays null in move-in mode.
     */
    protected LiveGridColumnConfig destinationAggrColumn;

    /**
     * Hidden by every link click handler before navigation, so setVolMoveDialog must be called
     * before the user can click a link.
     */
    private AggregateVolMoveDialog aggregateVolMoveDialog;

    /**
     * This constructor accepts the volume move grid handler, an instance of
     * AggregateVolMoveListHandler.
     *
     * @param volumeMoveHistoryHandler
     * @param placeController
     * @param isVolMoveOut -
     *            specifies whether the volume move to be shown on volume move out or in.
     */
    AggregateVolMoveGridPanel(OnCommandConstants onCommandConstants,
            AggregateVolMoveListHandler volumeMoveHistoryHandler, PlaceController placeController,
            boolean isVolMoveOut)
    {
        super();
        // The handler is attached to the panel before the panel registers itself as the handler's
        // view, so the two refer to each other.
        setHandler(volumeMoveHistoryHandler);
        this.isVolMoveOut = isVolMoveOut;
        volumeMoveHistoryHandler.setView(this);
        // These fields must be assigned before getGridColumns runs below, because it reads the
        // column labels from onCommandConstants right away and the click handlers use
        // placeController.
        this.onCommandConstants = onCommandConstants;
        this.placeController = placeController;

        // The column set depends on isVolMoveOut and is built only here, so the mode of a panel
        // can't change after construction.
        setColumnModel(new LiveGridColumnModel(getGridColumns(isVolMoveOut)));

        setGridDecorations(volumeMoveHistoryHandler);
        ensureDebugId(VolumeDetailsDebugIds.AGGR_OC_VOLUME_OVERVIEW_DETAILS_VOLUME_MOVE_HISTORY_GRID
                .toString());
    }

    /**
     * This method is responsible for making necessary changes for LiveGridDecorations.
     *
     * @param volumeMoveHistoryHandler
     */
    private void setGridDecorations(final AggregateVolMoveListHandler volumeMoveHistoryHandler)
    {
        // The grid gets a fixed height here, and each decoration is passed with false in a
        // separate call.
        setHeight(250);
        setDecorations(EnumSet.of(GridDecorations.COLUMN_LINES), false);
        setDecorations(EnumSet.of(GridDecorations.COLUMN_SELECTOR), false);
        setDecorations(EnumSet.of(GridDecorations.ROW_STRIPES), false);
        setDecorations(EnumSet.of(GridDecorations.ROW_HIGHLIGHT), false);
        setDecorations(EnumSet.of(GridDecorations.CHECK_BOX_SELECTION), false);
        setDecorations(EnumSet.of(GridDecorations.FOOTER), false);

        // Turned off on the handler so that loading the list does not select any row.
        volumeMoveHistoryHandler.setAutoSelectFirstRow(false);
    }

    /**
     * This method is responsible for returning the grid column configuration for the Volume Move
     * History - Live List Grid configuration is based upon the DTO.
     *
     * @param isVolumeOut -
     *            specifies whether the volume move to be shown on volume move out or in.
     *
     * @return The {@link List} of ColumnConfig
     */
    private List<LiveGridColumnConfig> getGridColumns(boolean isVolumeOut)
    {
        // Set the columns for the grid
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();
        LiveGridColumnConfig column = null;

        // Volume column.
        column = new LiveGridColumnConfig("volume",
                onCommandConstants.volume(), COLUMN_WIDTH);
        // No column in this grid is sortable, so rows stay in the order in which the handler
        // delivers them.
        column.setSortable(false);
        column.setRenderer(new ItemModelRenderer<VolumeMoveHistoryDto>()
            {
                @Override
                public Object render(final VolumeMoveHistoryDto item)
                {
                    // A row with no volume gets an anchor with empty text instead of a volume
                    // name.
                    String volumename = item.getVolume() == null ? BLANK_SPACE : item.getVolume().getName();
                    Anchor anchor = new Anchor(volumename);
                    anchor.addClickHandler(new ClickHandler()
                        {
                            public void onClick(ClickEvent event)
                            {
                                // The dialog is hidden before the place changes, so it does not
                                // stay open over the volume details page.
                                aggregateVolMoveDialog.hide();
                                placeController.goTo(DetailsPageNavigationUtils
                                    .getVolumeDetailsPlace(item.getVolume().getObjectId()));
                            }
                        });
                    return anchor;
                }
            });

        columns.add(column);


        // Move-out rows show where the volume is going; move-in rows, in the else branch, show
        // where it came from.
        if (isVolumeOut)
        {
            // Destination aggregate column.
            column = new LiveGridColumnConfig("destinationAggregate",
                    onCommandConstants.destination(), COLUMN_WIDTH);
            column.setSortable(false);
            destinationAggrColumn = column;

            column.setRenderer(new ItemModelRenderer<VolumeMoveHistoryDto>()
                {
                    @Override
                    public Object render(final VolumeMoveHistoryDto item)
                    {
                        // A missing destination aggregate gives an anchor with empty text;
                        // clicking it opens that aggregate's details page.
                        String destinationAggr = item.getDestinationAggregate() == null
                                ? BLANK_SPACE
                                : item.getDestinationAggregate().getName();
                        Anchor anchor = new Anchor(destinationAggr);
                        anchor.addClickHandler(new ClickHandler()
                            {
                                public void onClick(ClickEvent event)
                                {
                                    aggregateVolMoveDialog.hide();
                                    placeController.goTo(DetailsPageNavigationUtils
                                        .getAggregateDetailsPlace(item.getDestinationAggregate()
                                                .getObjectId()));
                                }
                            });
                        return anchor;
                    }
                });

            columns.add(column);
        }
        else
        {
            // Source aggregate column.
            column = new LiveGridColumnConfig("sourceAggregate",
                    onCommandConstants.source(), COLUMN_WIDTH);
            // The reference is kept in a protected field, so code outside this method can reach
            // the source column.
            sourceAggrColumn = column;
            column.setSortable(false);
            column.setRenderer(new ItemModelRenderer<VolumeMoveHistoryDto>()
                {
                    @Override
                    public Object render(final VolumeMoveHistoryDto item)
                    {
                        String sourceAggr = item.getSourceAggregate() == null
                                ? BLANK_SPACE
                                : item.getSourceAggregate().getName();
                        Anchor anchor = new Anchor(sourceAggr);
                        anchor.addClickHandler(new ClickHandler()
                            {
                                public void onClick(ClickEvent event)
                                {
                                    aggregateVolMoveDialog.hide();
                                    placeController.goTo(DetailsPageNavigationUtils
                                            .getAggregateDetailsPlace(item.getSourceAggregate()
                                                    .getObjectId())); 
                                }
                            });
                        return anchor;
                    }
                });

            columns.add(column);
        }

        // create gridcolumn with progress indicator.
        column = new LiveGridColumnConfig("moveState",
                onCommandConstants.progress(), TIMESTAMP_PROGRESS_COLUMN_WIDTH);
        column.setSortable(false);
        column.setRenderer(new SafeStringItemModelRenderer<VolumeMoveHistoryDto>()
            {
                @Override
                public String renderAsString(VolumeMoveHistoryDto item)
                {
                    // The cell text depends on both the state and the percentage, as the helper
                    // below shows.
                    return getVolumeMoveStateDisplayString(item.getMoveState(), item
                            .getPercentComplete());
                }

                private String getVolumeMoveStateDisplayString(String moveState,
                        Integer percentComplete)
                {
                    // The state string is compared, ignoring case, with each status's mapped
                    // value. For example, a row whose state matches IN_PROGRESS and that has
                    // percentComplete 40 shows the IN_PROGRESS display value followed by " (40%
                    // done)".
                    if (VolMovStatus.IN_PROGRESS.toMappedValue().equalsIgnoreCase(
                            moveState))
                    {
                        return VolMovStatus.IN_PROGRESS.getDisplayValue() + " ("
                                + percentComplete + "% done)";
                    }
                    else if (VolMovStatus.PAUSED.toMappedValue().equalsIgnoreCase(
                            moveState))
                    {
                        return VolMovStatus.PAUSED.getDisplayValue() + " ("
                                + percentComplete + "% done)";
                    }
                    else
                    {
                        // Any state other than in progress or paused gives an empty cell.
                        return BLANK_SPACE;
                    }
                }
            });

        columns.add(column);

        // Estimated completion time column.
        column = new LiveGridColumnConfig("estimatedCompletionTime",
                onCommandConstants.estimatedEndTime(), TIMESTAMP_PROGRESS_COLUMN_WIDTH);

        column.setSortable(false);
        column.setRenderer(new SafeStringItemModelRenderer<VolumeMoveHistoryDto>()
            {
                @Override
                public String renderAsString(VolumeMoveHistoryDto item)
                {
                    // The formatting of the estimated completion time is left to
                    // DateTimeFormatUtils.
                    return DateTimeFormatUtils.formatDate(item
                            .getEstimatedCompletionTime());
                }
            });

        columns.add(column);


        return columns;
    }

    @Override
    protected void onRender(Element parent, int index)
    {

        MetricsEventLogger.logEvent("aggregateVolMoveGridPanel", "rendering", "begin");
        // After the base render, a stored aggregate id is applied once and then cleared, so later
        // renders do not reload the list again.
        super.onRender(parent, index);

        // On grid render if the pending aggregate ID is not null then refresh the
        // list view.
        if (pendingaggrIDFilter != null)
        {
            refreshAggregateVolMoveGrid(pendingaggrIDFilter);

            pendingaggrIDFilter = null;
        }
        MetricsEventLogger.logEvent("aggregateVolMoveGridPanel", "rendering", "end");
    }

    /**
     * This method filters the volume move history grid data based on either source or destination
     * aggregate, depending upon whether its a volume move in or out.
     *
     * @param aggrId
     */

    public void refreshAggregateVolMoveGrid(Long aggrId)
    {
        // Before rendering, only the id is stored; a second call before render overwrites the
        // first, so only the last id is used.
        if (rendered)
        {
            CriteriaList criteriaList = new CriteriaList();

            // In move-out mode the aggregate is matched as the source, and otherwise as the
            // destination. For example, aggregate 42 in move-out mode lists only moves with
            // sourceAggregate 42.
            if (isVolMoveOut)
            {
                DomainObjectReferenceMatchFilterCriteria filterCriteria = new DomainObjectReferenceMatchFilterCriteria(
                        new DomainObjectReferenceDto(aggrId, DomainObjectDiscriminator.Aggregate
                                .getEntityType()), "sourceAggregate");

                criteriaList.add(filterCriteria);
            }
            else
            {
                DomainObjectReferenceMatchFilterCriteria filterCriteria = new DomainObjectReferenceMatchFilterCriteria(
                        new DomainObjectReferenceDto(aggrId, DomainObjectDiscriminator.Aggregate
                                .getEntityType()),
                                "destinationAggregate");

                criteriaList.add(filterCriteria);
            }

            // Keeps only records whose inactive flag is false.
            BooleanFilterCriteria inactiveFilterCriteria = new
                  BooleanFilterCriteria("inactive");
              inactiveFilterCriteria.setValue(false);
              criteriaList.add(inactiveFilterCriteria);

            // Limits rows to moves that are in progress or paused, which are the two states the
            // progress column can show.
            EnumFilterCriteria<VolMovStatus> movStateCriteria = new EnumFilterCriteria<VolMovStatus>("moveState");
            movStateCriteria.setValues(VolMovStatus.IN_PROGRESS, VolMovStatus.PAUSED);
            criteriaList.add(movStateCriteria);

            // Each call replaces the default criteria with a new list, and the criteria are set
            // before refresh so the reload uses them.
            this.setDefaultCriteriaList(criteriaList);
            liveListHandler.refresh();
            show();
        }
        else
        {
            pendingaggrIDFilter = aggrId;
        }
    }

    /**
     * This is a method which sets the volume move dialog object to the volume move
     * grid panel.
     *
     * @param aggregateVolMoveDialog
     */
    public void setVolMoveDialog(AggregateVolMoveDialog aggregateVolMoveDialog)
    {
        // Kept so that the link click handlers in this grid can close the dialog before they
        // navigate.
        this.aggregateVolMoveDialog = aggregateVolMoveDialog;
    }
}
