/*
 * Form field that shows an event state's display text in the label it wraps, hiding the label when
 * the value is null.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.dto.event.EventState;

public class EventStatusField extends AdapterField {
    private Label typeLabel;
    private EventMessages eventLabels;

    public EventStatusField(Label typeLabel, EventMessages eventLabels) {
        super(typeLabel);
        this.typeLabel = typeLabel;
        this.eventLabels = eventLabels;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValue(Object rawFieldValue) {
        // A null value only hides the label; its previous text stays until a non-null value
        // overwrites it.
        if (rawFieldValue == null) {
            widget.setVisible(false);
            return;
        }
        widget.setVisible(true);
        // The state text from EventUtils becomes the label's HTML; a value that is not an
        // EventState fails the cast with ClassCastException.
        this.typeLabel.setHtml(SafeHtmlUtils.fromTrustedString(
               EventUtils.getStateByValue((EventState) rawFieldValue, eventLabels)).asString());
    }
}
