/*
 * Builds the notes section of the event details: a title, a text panel for writing a new note, and
 * the notes grid below it. EventNotesPresenter drives it through EventNotesView. updateEventNotes
 * calls refreshNotes, and init installs the add-note button listener. A click on that button reads
 * getNotesText, and the presenter's callback calls handleAddNoteSuccess when the save succeeds.
 * The text panel enables its button only for valid, non-empty text, and busy state is delegated to
 * a decorator wrapped around this panel.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.KeyListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.util.Padding;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.layout.BoxLayout;
import com.extjs.gxt.ui.client.widget.layout.HBoxLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.base.Strings;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

import javax.inject.Inject;

/**
 * Panel for Event Notes.
 */
@Singleton
public class EventNotesPanel extends Composite implements EventNotesView {

    /**
     * Longest note accepted. Past this limit the text area turns invalid, shows the add-note limit
     * message and keeps the add button disabled, so a note of 256 characters cannot be posted.
     */
    private static final int MAX_TEXT_LENGTH = 255;
    private EventNotesGridPanel eventNotesGridPanel;
    private TextPanel textPanel;
    private BusyPresenter eventNotesPageBusyPresenter;

    /**
     * Creates the notes panel with its text entry and notes grid.
     */
    @Inject
    public EventNotesPanel(final EventNotesGridPanel eventNotesGridPanel, final EventMessages eventMessages) {

        final LayoutContainer contentPanel = new LayoutContainer();
        // initComponent makes the container this composite's widget, so everything added to it
        // below appears in the panel.
        initComponent(contentPanel);
        contentPanel.setBorders(true);
        contentPanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_NOTE_PANEL.toString());

        contentPanel.setLayout(new RowLayout());

        contentPanel.setStyleAttribute("padding-left", "10px");

        final Html html = new Html(eventMessages.notesAndUpdates());
        html.addStyleName("header-panel-title");
        html.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_NOTE_PANEL_TITLE.toString());
        contentPanel.add((Widget) html);

        textPanel = new TextPanel(SafeHtmlUtils.fromSafeConstant(eventMessages.post()));
        textPanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_NOTE_PANEL_TEXT_PANEL.toString());
        textPanel.setDebugIdsForWrappedComponents(EventDetailsDebugIds.OC_EVENT_DETAILS_NOTE_PANEL_TEXT_PANEL
                .toString());
        textPanel.setMaxTextLength(MAX_TEXT_LENGTH, eventMessages.addNoteMaxLimitError());
        // Full width, with the height taken from the text panel's own size, which is fixed at 120
        // pixels.
        contentPanel.add(textPanel, new RowData(1, -1));

        this.eventNotesGridPanel = eventNotesGridPanel;
        // The grid gets the full width and a fixed height of 300 pixels.
        contentPanel.add(eventNotesGridPanel, new RowData(1, 300d));

        final LayoutContainer addNoteButtonContainer = new LayoutContainer();
        final HBoxLayout layout = new HBoxLayout();
        layout.setPadding(new Padding(5));
        layout.setHBoxLayoutAlign(HBoxLayout.HBoxLayoutAlign.MIDDLE);
        layout.setPack(BoxLayout.BoxLayoutPack.END);

        addNoteButtonContainer.setLayout(layout);
        contentPanel.add(addNoteButtonContainer, new RowData(1, -1));

        // Wraps this panel so that setBusy and isBusy can show and track a busy message over the
        // whole notes section. The presenter passes this view into its save callback.
        eventNotesPageBusyPresenter = new BusyMessageDecorator(this);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void refreshNotes(final EventDto event) {

        // Notes can be added only while the event is NEW or ACKNOWLEDGED. In any other state the
        // text panel is hidden and only the list shows.
        textPanel.setVisible(event.getState() == EventState.NEW
                || event.getState() == EventState.ACKNOWLEDGED);
        // The filter must be set before the refresh; otherwise the grid would reload the notes of
        // the previous event.
        eventNotesGridPanel.setEvent(event);
        eventNotesGridPanel.refreshNotes();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getNotesText() {
        return textPanel.getText();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSelectionListener(final SelectionListener<ButtonEvent> selectionListener) {
        textPanel.setSelectionListener(selectionListener);
    }

    /**
     * Panel class which contains the widgets to add notes.
     */
    private static class TextPanel extends Composite {

        private enum DebugIds {
            TEXT_PANEL_TEXT_AREA,
            TEXT_PANEL_OK_BUTTON
        }

        private TextArea newNoteTextArea;
        private Button okButton;

        /**
         * Creates Text box where user can add notes.
         *
         * @param okButtonTitle The title to be used for the 'Add Note' button.
         */
        TextPanel(final SafeHtml okButtonTitle) {
            final LayoutContainer contentPanel = new LayoutContainer();

            // A fixed height of 120 pixels is split between the rows: the text area takes 70
            // percent and the button row 30 percent, each 97 percent wide.
            contentPanel.setHeight(120);
            contentPanel.setLayout(new RowLayout());
            contentPanel.setStyleAttribute("padding", "5px");
            initComponent(contentPanel);

            newNoteTextArea = new TextArea();
            contentPanel.add(newNoteTextArea, new RowData(0.97, 0.7));

            okButton = new Button(okButtonTitle.asString());
            // Starts disabled; only the key-up check below enables it, once the text is valid and
            // non-empty.
            okButton.setEnabled(false);
            okButton.setWidth(50);
            final LayoutContainer buttonsContainer = new LayoutContainer();
            final HBoxLayout layout = new HBoxLayout();
            layout.setHBoxLayoutAlign(HBoxLayout.HBoxLayoutAlign.MIDDLE);
            layout.setPack(BoxLayout.BoxLayoutPack.END);

            buttonsContainer.setLayout(layout);
            buttonsContainer.add((Widget) okButton);

            contentPanel.add(buttonsContainer, new RowData(0.97, 0.3));

            initHandlers();

        }

        /**
         * Set state for the Ok button.
         *
         * @param isEnable true or false.
         */
        public void setOkButtonEnable(final boolean isEnable) {
            okButton.setEnabled(isEnable);
        }

        /**
         * Sets focus on the text area.
         */
        public void setFocus() {
            newNoteTextArea.focus();
        }

        /**
         * Focuses the text area and disables the Ok button when shown.
         */
        @Override
        protected void onShow() {
            super.onShow();
            newNoteTextArea.focus();
            // Showing the panel again resets it: focus moves to the text area, and the button
            // stays off until the next key-up finds valid text.
            okButton.setEnabled(false);
        }

        /**
         * Sets listeners for the events in this panel.
         */
        private void initHandlers() {
            newNoteTextArea.addKeyListener(new KeyListener() {
                @Override
                public void componentKeyUp(final ComponentEvent event) {
                    // Validation runs on each key-up, so the max-length error appears while
                    // typing. A note of only spaces still counts as non-empty and enables the
                    // button.
                    newNoteTextArea.validate();
                    okButton.setEnabled(newNoteTextArea.isValid() &&
                            ! Strings.isNullOrEmpty(newNoteTextArea.getValue()));
                }
            });
        }

        /**
         * Sets the maximum text length and the corresponding error message for
         * the text field.
         *
         * @param maxLength   the max length of the field
         * @param errorMessage the error message to be displayed
         */
        public void setMaxTextLength(final int maxLength, final String errorMessage) {
            // Both the limit and its error message are used by the validate call in the key-up
            // listener.
            newNoteTextArea.setMaxLength(maxLength);
            newNoteTextArea.getMessages().setMaxLengthText(errorMessage);
        }
        /**
         * Sets the provided selection listeners.
         *
         * @param selectionListener   the selection listener
         */
        public void setSelectionListener(final SelectionListener<ButtonEvent> selectionListener) {
            // Clearing first means a repeated call replaces the earlier listener instead of adding
            // a second one that would post the note twice. It removes every listener on the
            // button, not just selection ones.
            okButton.removeAllListeners();
            okButton.addSelectionListener(selectionListener);
        }
        /**
         * Returns the text of the text area.
         *
         * @return Text of the text area.
         */
        public String getText() {
            return newNoteTextArea.getValue();
        }

        /**
         * Sets the text of the text area.
         *
         * @param text string for text area.
         */
        public void setText(final String text) {
            newNoteTextArea.setValue(text);
        }

        public void setDebugIdsForWrappedComponents(final String baseString) {
            // Each id is the base id with the enum constant name appended directly, with no
            // separator.
            newNoteTextArea.ensureDebugId(baseString + DebugIds.TEXT_PANEL_TEXT_AREA.toString());
            okButton.ensureDebugId(baseString + DebugIds.TEXT_PANEL_OK_BUTTON.toString());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleAddNoteSuccess() {
        // Reloads the grid so the saved note appears, then clears and refocuses the text area. The
        // button is disabled here because setText does not go through the key-up check.
        eventNotesGridPanel.refreshNotes();
        textPanel.setText("");
        textPanel.setOkButtonEnable(false);
        textPanel.setFocus();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleAddNoteFailure(final String errorMessage) {
        // Shows the error dialog and still reloads the grid so the list matches what the server
        // holds. The typed text is left in place for another try.
        WidgetFactory.getErrorDialog(errorMessage,
                EventDetailsDebugIds.OC_EVENT_DETAILS_NOTE_PANEL_ERROR_DIALOG.toString(),
                EventDetailsDebugIds.OC_EVENT_DETAILS_NOTE_PANEL_ERROR_DIALOG_CLOSE_BUTTON.toString()).show();
        eventNotesGridPanel.refreshNotes();
    }

    /**
     * Log metrics on rendering.
     */
    @Override
    protected void onRender(final Element parent, final int index) {
        // The begin and end entries bracket the base render call, so the gap between them measures
        // how long this panel takes to render.
        MetricsEventLogger.logEvent("eventsNotesPanel", "rendering", "begin");
        super.onRender(parent, index);
        MetricsEventLogger.logEvent("eventsNotesPanel", "rendering", "end");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBusy(final boolean busy) {
        eventNotesPageBusyPresenter.setBusy(busy);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isBusy() {
        return eventNotesPageBusyPresenter.isBusy();
    }
}
