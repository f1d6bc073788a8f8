/*
 * Form field that shows an event source's resource type as a readable label, and hides the label
 * when the value is null.
 */
package com.soltevo.dfm.webui.client.events.fields;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.util.ResourceTypeUtils;

public class SourceTypeField extends AdapterField {

    private Label typeLabel;
    private ResourceTypeUtils eventSourceTypeUtils;

    public SourceTypeField(Label typeLabel, ResourceTypeUtils eventSourceTypeUtils) {
        super(typeLabel);
        this.typeLabel = typeLabel;
        this.eventSourceTypeUtils = eventSourceTypeUtils;
    }

    public void setValue(Object rawFieldValue) {
        if (rawFieldValue == null) {
            widget.setVisible(false);
        } else {
            widget.setVisible(true);
            // The raw value must be a ResourceType, or the cast throws ClassCastException. The
            // label text from ResourceTypeUtils is not escaped, so it is set as HTML exactly as
            // returned.
            typeLabel.setHtml(SafeHtmlUtils.fromTrustedString(
                    eventSourceTypeUtils.getResourceTypeLabel((ResourceType) rawFieldValue)).asString());
        }
    }
}
