/*
 * Shows the events of a given set of domain objects in a live grid with check-box selection and
 * three columns: severity icon, clickable event name and triggered time. Injection wires the
 * handler, grid decorations and columns; initializeGridView or refreshGrid then sets the criteria
 * and asks the handler to refresh. Criteria passed to refreshGrid before the widget is rendered
 * are held in two fields and replayed from onRender. Every criteria list used for loading gets the
 * default event-state filter added.
 */
package com.soltevo.dfm.webui.client.details.events;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.EventsGridPanelDebugIds;
import com.soltevo.dfm.webui.client.events.EventsGridPanelHandler;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.service.IdListMatchFilterCriteria;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;
import com.soltevo.nwf.client.userinterface.label.TruncatedComponent;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.EnumSet;
import java.util.List;

/**
 * Widget which provides a grid with events details information for a given set of domain objects.
 */
public class EventsDetailsGridPanel extends LiveGridPanel<EventDto, EventsGridPanelHandler> implements EventsDetailsListView {

    /**
     * The three column widths add up to 42 + 245 + 105 = 392 pixels.
     */
    private static final int IMAGE_COLUMN_WIDTH = 42;

    private static final int TRIGGERED_COLUMN_WIDTH = 105;

    private static final int EVENTNAME_COLUMN_WIDTH = 245;

    /**
     * Passed to the severity renderer so the icon panel is sized to the grid row.
     */
    private static final int ROW_HEIGHT = 16;

    /**
     * Set only when refreshGrid runs before rendering, and cleared when the held criteria are
     * replayed.
     */
    private boolean pendingFilters;

    /**
     * Holds only the latest criteria given before rendering; a later early call replaces the
     * earlier list.
     */
    private CriteriaList pendingCriteriaList;

    protected EventMessages eventMessages;

    protected CommonImages images;

    private static final String EMPTY_STRING = "";

    /**
     * Initialize the events details grid.
     * 
     * @param eventsListHandler
     *            events live list handler
     * @param eventMessages
     *            event messages
     * @param images
     *            common images
     */

    @Inject
    public void initializeEventDetailsGrid(EventsGridPanelHandler eventsListHandler, EventMessages eventMessages, CommonImages images) {

        this.eventMessages = eventMessages;
        this.images = images;
        setHandler(eventsListHandler);
        eventsListHandler.setView(this);
        // Automatic loading is turned off because loading is started explicitly by
        // initializeGridView or refreshGrid once criteria exist.
        eventsListHandler.setLoadAfterRender(false);
        eventsListHandler.setAutoSelectFirstRow(false);
        setGridProperties();
        // Goes through the protected createColumns, so a subclass that overrides it changes the
        // columns with these widths.
        List<LiveGridColumnConfig> columns = createColumns(IMAGE_COLUMN_WIDTH, EVENTNAME_COLUMN_WIDTH, TRIGGERED_COLUMN_WIDTH);
        setColumns(columns);
    }

    private void setGridProperties() {
        setDecorations(EnumSet.of(GridDecorations.CHECK_BOX_SELECTION, GridDecorations.SELECTION,
                GridDecorations.SELECTION_COUNT_LABEL, GridDecorations.ROW_HIGHLIGHT), false);

        onEnsureDebugId(EventsGridPanelDebugIds.EVENTS_OBJECT_GRID_PANEL.toString());
    }

    /**
     * Builds a new criteria list of the default state filter plus a "source" match on the given
     * ids, then refreshes without checking whether the grid is rendered.
     */
    public void initializeGridView(final List<Long> domainObjectReferenceIds) {
        CriteriaList criteriaList = new CriteriaList();
        EnumFilterCriteria<EventState> stateCriteria = getDefaultStateFilterCriteria();
        criteriaList.add(stateCriteria);
        criteriaList.add(new IdListMatchFilterCriteria("source", domainObjectReferenceIds));
        setDefaultCriteriaList(criteriaList);
        liveListHandler.refresh();
    }

    public void refreshGrid(CriteriaList criteriaList) {
        if (rendered) {
            // Appends the state filter to the caller's own list, so that list is changed by this
            // call.
            criteriaList.add(getDefaultStateFilterCriteria());
            setDefaultCriteriaList(criteriaList);
            liveListHandler.refresh();
        } else {
            // Not rendered yet, so the criteria are kept and the refresh waits until onRender
            // replays them.
            this.pendingFilters = true;
            this.pendingCriteriaList = criteriaList;
        }
    }

    private void applyPendingGridFilters() {
        if (pendingFilters) {
            // The flag is cleared before the replay so the same criteria are not replayed again.
            pendingFilters = false;
            refreshGrid(pendingCriteriaList);
        }
    }

    @Override
    protected void onRender(Element parent, int index) {
        super.onRender(parent, index);
        // Runs after the parent's rendering so any criteria held by refreshGrid are applied to a
        // grid that now exists.
        applyPendingGridFilters();
    }

    /**
     * A new "state" criteria is built on each call, with the values taken from EventUtils.
     */
    private EnumFilterCriteria<EventState> getDefaultStateFilterCriteria() {
        EnumFilterCriteria<EventState> stateCriteria = new EnumFilterCriteria<EventState>("state");
        stateCriteria.setValues(EventUtils.defaultFitlerCriteriaForEventState());
        return stateCriteria;
    }

    /**
     * Creates the columns for event list view grid.
     * 
     * @param imgColWidth
     *            image column width.
     * @param nameColWidth
     *            name column width
     * @param timeColWidth
     *            timeStamp column width
     * @return column list
     */
    protected List<LiveGridColumnConfig> createColumns(int imgColWidth, int nameColWidth, int timeColWidth) {
        List<LiveGridColumnConfig> columns = Lists.newArrayListWithCapacity(5);

        // create event severity column
        LiveGridColumnConfig column = new LiveGridColumnConfig("severity", EMPTY_STRING, imgColWidth);
        // Severity sorts with the multi-field criteria from EventUtils, and this column is marked
        // active.
        column.setSortCriteriaList(EventUtils.getMultiSortCriteria()).setActive(true);

        column.setRenderer(new ItemModelRenderer<EventDto>() {

            @Override
            public Object render(EventDto item) {
                return EventUtils.getEventSeverityImagePanel(item, images, ROW_HEIGHT);
            }
        });

        column.setAlignment(Style.HorizontalAlignment.CENTER);
        columns.add(column);

        // create event name column
        column = new LiveGridColumnConfig("name", eventMessages.event(), nameColWidth);
        column.setSortCriteria(new SortCriteria("name"));
        // Only the name column gets a column filter, a string filter on "name".
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));

        column.setRenderer(new ItemModelRenderer<EventDto>() {

            @Override
            public TruncatedComponent render(final EventDto item) {
                // The event name is escaped through SafeHtmlUtils before it goes into the label.
                TruncatedActionLabel eventName = new TruncatedActionLabel(SafeHtmlUtils.fromString(item.getName()));

                eventName.addClickListener(new Listener<BaseEvent>() {

                    @Override
                    public void handleEvent(BaseEvent be) {
                        // Clicking the name opens the event details page, keyed by the event id as
                        // a string.
                        EventUtils.openMapUiEventDetailsPage(String.valueOf(item.getId()));
                    }
                });

                return eventName;
            }
        });
        columns.add(column);

        // create timeStamp column
        column = new LiveGridColumnConfig("timestamp", eventMessages.triggeredTime(), timeColWidth);
        SortCriteria timeStampSortCriteria = new SortCriteria("timestamp");
        column.setSortCriteria(timeStampSortCriteria);

        column.setRenderer(new ItemModelRenderer<EventDto>() {

            @Override
            public Object render(EventDto item) {
                // The time text is built from the triggered duration and timestamp, then
                // HTML-escaped before it is returned as cell content.
                return SafeHtmlUtils.htmlEscape(DateTimeFormatUtils.formatDateTimestamp(item.getTriggeredDuration(),
                        item.getTimestamp()));
            }
        });
        columns.add(column);

        return columns;
    }

    public EventMessages getEventMessages() {
        return eventMessages;
    }

}
