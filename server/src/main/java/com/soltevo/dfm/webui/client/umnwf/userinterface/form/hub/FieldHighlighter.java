package com.soltevo.dfm.webui.client.umnwf.userinterface.form.hub;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.core.client.JavaScriptException;
import com.google.gwt.user.client.ui.Widget;

public class FieldHighlighter<T> {
    private LayoutContainer highlighterConnector;
    private FormHub<T> formHub;
    private Widget field; // The field that is currently highlighted

    public FieldHighlighter(FormHub<T> formHub) {
        this.formHub = formHub;
        // The form panel can be resized, which moves fields, so the connector is repositioned on
        // every resize; this listener needs getFormPanel() to be set before construction.
        formHub.getFormPanel().addListener(Events.Resize,
                new Listener<BaseEvent>() {
                    @Override
                    public void handleEvent(BaseEvent be) {
                        updateConnectorPosition();
                    }
                });
    }

    /**
     * Adds a connector (the little rectangle that highlights the field) to the
     * form hub container, once.
     */
    public void addHighlighterConnector() {
        // Guards against adding a second connector when this is called again.
        if (highlighterConnector == null) {
            highlighterConnector = new LayoutContainer();
            highlighterConnector.setStyleName("form-hub-highlighter-connector");
            formHub.addToFormHubContainer(highlighterConnector);
        }
    }

    /**
     * Displays the connector for the specified field
     * 
     * @param field
     *            the field to highlight
     */
    protected void show(Widget field) {
        // The field is stored before positioning because updateConnectorPosition does nothing
        // while field is null.
        this.field = field;
        field.addStyleName("form-hub-field-highlight");
        updateConnectorPosition();
        // Height is copied from the field each time it is shown, so the connector matches fields
        // of different heights.
        highlighterConnector.setHeight(field.getOffsetHeight());
        highlighterConnector.show();
    }

    /**
     * Hides the current field connector
     */
    protected void hide() {
        if (field != null) {
            field.removeStyleName("form-hub-field-highlight");
        }
        // Requires addHighlighterConnector to have run first, or highlighterConnector is null
        // here.
        highlighterConnector.hide();
    }

    /**
     * Updates the connector's position to match the current location of the
     * field.
     */
    private void updateConnectorPosition() {
        if (field != null) {
            int fieldTop = 0, formTop = 0, width = 150;
            try {
                fieldTop = field.getAbsoluteTop();
                formTop = formHub.getFormPanel().getAbsoluteTop();
                width = formHub.getFormPanel().getOffsetWidth();
            } catch (JavaScriptException e) {
                return; // Positions could not be read; leave the connector as it is
            }
            /*
             * Using the absolute top positions of the field and form panel so it
             * doesn't matter if the field is nested in a parent component
             */
            int top = fieldTop - formTop;
            // The connector's left edge sits at the form panel's full width, so it starts where
            // the form panel ends; top is relative to the form panel, e.g. field at 340 and form
            // at 300 gives 40.
            highlighterConnector.setPosition(width, top);
        }
    }
}
