/*
 * Shows the notes of one event as a single-column live grid. Each row stacks the author in bold,
 * the note text with its line breaks kept, and a small gray creation time. The injector builds the
 * panel with its column and decorations, then calls the handler setter, which links the panel and
 * EventNotesGridPanelHandler to each other and turns off loading on render. Callers call setEvent
 * to choose the event and then refreshNotes, which reloads at once if the panel is already
 * rendered. After render, the column is widened to fill the panel.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.widget.Html;
import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventNoteDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.client.userinterface.contentpanel.NwfContentPanel;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.EnumSet;
import java.util.List;

/**
 * (1) Responsible for decorating the LiveGrid So that it displays Event Notes
 * data as per the requirements.
 * <p>
 * (2) Injects handler setting it to the LiveGrid, and setting the LiveGrid as
 * the handler's view.
 */
public class EventNotesGridPanel extends LiveGridPanel<EventNoteDto, EventNotesGridPanelHandler> implements
        LiveListView<EventNoteDto, EventNotesGridPanelHandler> {

    /**
     * Starting width of the single column. afterRender replaces it with the panel width less
     * NOTE_ID_COLUMN_MINIMUM_WIDTH once the panel is wider than that.
     */
    private static final int COLUMN_WIDTH = 400;
    private static final String NOTES_EMPTY_TEXT = "";

    // Factor for examine the column resize
    private static final int NOTE_ID_COLUMN_MINIMUM_WIDTH = 30;

    private EventMessages eventMessages;
    /**
     * The one column built in createColumns, kept in a field so afterRender can resize it once the
     * panel has a width.
     */
    private LiveGridColumnConfig column;

    /**
     * Initializes the LiveGridPanel for Events.
     */
    @Inject
    public EventNotesGridPanel(final EventMessages eventMessages) {
        super();

        // Must be assigned before createColumns runs two lines below, because the column header
        // text comes from eventMessages.noteId().
        this.eventMessages = eventMessages;
        ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_NOTE_PANEL_GRID_PANEL.toString());
        setColumns(createColumns());
        setDecorations(EnumSet.of(
                GridDecorations.COLUMN_HEADER,
                GridDecorations.COLUMN_SELECTOR,
                GridDecorations.CHECK_BOX_SELECTION,
                GridDecorations.FOOTER,
                GridDecorations.SELECTION,
                GridDecorations.ROW_HIGHLIGHT),
                false);
        setGridEmptyText(NOTES_EMPTY_TEXT);
    }

    /**
     * Injects LiveListHandler.
     */
    @Inject
    public void setEventsGridPanelHandler(final EventNotesGridPanelHandler eventNotesGridPanelHandler) {
        // Links both ways: the panel sends its loads through the handler, and the handler gets
        // this panel as its view. Loading on render is switched off so nothing is fetched before
        // setEvent has set the event filter; refreshNotes turns it back on.
        this.setHandler(eventNotesGridPanelHandler);
        eventNotesGridPanelHandler.setView(this);
        setLoadAfterRender(false);
    }

    /**
     * Enables refresh of the notes that are displayed.
     */
    public void refreshNotes() {
        // Turning the flag on covers the case where the panel is not yet rendered, leaving the
        // load to the base panel's render handling; once rendered, the handler is asked to refresh
        // straight away.
        setLoadAfterRender(true);
        if (this.rendered) {
            liveListHandler.refresh();
        }
    }

    /**
     * Creates Columns.
     *
     * @return Columns
     */
    private List<LiveGridColumnConfig> createColumns() {

        final List<LiveGridColumnConfig> columns = Lists.newLinkedList();

        // Bound to objectId, but the cell is drawn entirely by the renderer below, so it shows the
        // note's author, text and time rather than its id.
        column =
                new LiveGridColumnConfig("objectId", eventMessages.noteId(),
                        COLUMN_WIDTH);

        // Sorts by creation time, newest first. The same criteria object serves as the column's
        // sort and as the only entry of the initial default criteria list.
        final SortCriteria sortCriteria = new SortCriteria("createdTimestamp");
        sortCriteria.setSortAscending(false);
        column.setSortCriteria(sortCriteria);

        final CriteriaList criteriaList = new CriteriaList();
        criteriaList.add(sortCriteria);
        setDefaultCriteriaList(criteriaList);

        column.setRenderer(new ItemModelRenderer<EventNoteDto>() {
            @Override
            public Object render(final EventNoteDto item) {

                // Each cell is a small panel that stacks author, content and timestamp in that
                // order.
                final NwfContentPanel contentPanel = new NwfContentPanel();

                // Only the bold tags are added as markup; the author name is escaped, so any
                // markup in it shows as plain text.
                final Html noteAuthor =
                        new Html(new SafeHtmlBuilder().appendHtmlConstant("<b>")
                                .appendEscaped(item.getAuthor())
                                .appendHtmlConstant("</b>").toSafeHtml()
                                .asString());
                noteAuthor.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_NOTE_PANEL_GRID_PANEL_AUTHOR.toString());
                contentPanel.add((Widget) noteAuthor);

                // The newline replace runs on the already escaped text, so the inserted <br> tags
                // are the only markup left. For example, two lines "a" and "b" become "a<br>b".
                // The null and empty check skips the replace when there is no text.
                String content = NwfSafeHtmlUtils.htmlEscape(item.getContent());
                if (content != null && !content.isEmpty()) {
                    content = content.replaceAll("\\n", "<br>");
                }

                // fromTrustedString wraps the escaped text without escaping it again, which keeps
                // the <br> tags working. Normal white-space lets long notes wrap inside the
                // column.
                final Html noteContent =
                        new Html(NwfSafeHtmlUtils.fromTrustedString(content)
                                .asString());
                noteContent.setStyleAttribute("white-space", "normal");
                noteContent.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_NOTE_PANEL_GRID_PANEL_CONTENT.toString());
                contentPanel.add((Widget) noteContent);

                // The creation time is formatted from the note's duration and timestamp, then
                // escaped before it is used as markup.
                final Html noteTimestamp =
                        new Html(SafeHtmlUtils.htmlEscape(DateTimeFormatUtils
                                .formatDateTimestamp(item.getCreatedDuration(),
                                        item.getCreatedTimestamp())));
                noteTimestamp.setStyleAttribute("color", ColorCodes.TIME_STAMP
                        .getValue());
                noteTimestamp.setStyleAttribute("font-size", "10px");
                noteTimestamp.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_NOTE_PANEL_GRID_PANEL_TIMESTAMP.toString());
                contentPanel.add((Widget) noteTimestamp);

                contentPanel.setStyleAttribute("padding-bottom", "7px");

                return contentPanel;
            }
        });

        columns.add(column);

        return columns;
    }

    /**
     * Perform some operation after render.
     */
    @Override
    protected void afterRender() {
        super.afterRender();
        // Fills the panel width minus 30 pixels. For a 500-pixel panel the column becomes 470
        // wide, while a panel of 30 pixels or less keeps the starting width of 400.
        if (this.getWidth() > NOTE_ID_COLUMN_MINIMUM_WIDTH) {
            column.setWidth(this.getWidth() - NOTE_ID_COLUMN_MINIMUM_WIDTH);
        }
        // Passing false leaves text selection on, so note text can be selected in the grid.
        liveGrid.disableTextSelection(false);

    }

    /**
     * Method to set the event for which notes are to be shown.
     *
     * @param event The event for which notes are to be shown.
     */
    public void setEvent(EventDto event) {
        // Builds a fresh criteria list holding only a reference filter on "event" for the given
        // event and makes it the default list, so the next refresh fetches this event's notes.
        // Nothing loads here; callers follow with refreshNotes.
        final CriteriaList criteriaList = new CriteriaList();
        final DomainObjectReferenceMatchFilterCriteria criteria =
                new DomainObjectReferenceMatchFilterCriteria(event
                        .asReference(), "event");
        criteriaList.add(criteria);
        this.setDefaultCriteriaList(criteriaList);
    }
}
