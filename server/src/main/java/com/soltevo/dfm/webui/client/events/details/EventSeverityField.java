/*
 * Form field that shows an event severity's display text in the label it wraps, hiding the label
 * when there is no value.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;

public class EventSeverityField extends AdapterField {
    private Label typeLabel;
    private EventMessages eventLabels;

    public EventSeverityField(Label typeLabel, EventMessages eventLabels) {
        super(typeLabel);
        this.typeLabel = typeLabel;
        this.eventLabels = eventLabels;
    }

    @Override
    public void setValue(Object fieldValue) {
        // A null value only hides the label, so its previous text remains until the next non-null
        // value replaces it.
        if (fieldValue == null) {
            widget.setVisible(false);
            return;
        }
        widget.setVisible(true);
        // Any value other than an EventSeverity fails the cast with ClassCastException.
        this.typeLabel.setHtml(EventUtils.getSeverityPrettyString((EventSeverity) fieldValue,
                eventLabels).asString());
    }
}
