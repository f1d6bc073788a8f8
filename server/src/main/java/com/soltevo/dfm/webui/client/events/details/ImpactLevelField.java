/*
 * Form field that shows an event impact level's display text in the label it wraps, and hides that
 * label for a null value.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel;

public class ImpactLevelField extends AdapterField {
    private Label typeLabel;
    private EventMessages eventLabels;

    public ImpactLevelField(Label typeLabel, EventMessages eventLabels) {
        super(typeLabel);
        this.typeLabel = typeLabel;
        this.eventLabels = eventLabels;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValue(Object rawFieldValue) {
        // Hiding leaves the earlier text in place, so the label is refilled only by the next
        // non-null value.
        if (rawFieldValue == null) {
            widget.setVisible(false);
        } else {
            widget.setVisible(true);
            // A value that is not an EventImpactLevel fails the cast with ClassCastException.
            this.typeLabel.setHtml(EventUtils.getEventImpactLevelByValue((EventImpactLevel) rawFieldValue,
                    this.eventLabels).asString());
        }
    }
}
