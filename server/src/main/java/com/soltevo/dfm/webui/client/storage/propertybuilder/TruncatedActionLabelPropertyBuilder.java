/*
 * Shows a bound property as a clickable label whose text is truncated as needed, and calls the
 * listener given to the constructor on click. getWidget creates a new TruncatedActionLabel,
 * registers the listener, wraps the label in a TruncatedActionLabelField and binds that field to
 * the property. setValue then writes each bound value into the label as text.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;

/**
 * Truncated action label property builder that truncates the text of the label as necessary.
 */
public class TruncatedActionLabelPropertyBuilder extends AbstractFieldPropertyBuilder {

    private Listener<BaseEvent> listener;

    public TruncatedActionLabelPropertyBuilder(String property, Listener<BaseEvent> listener) {
        super(property);

        this.listener = listener;
    }

    @Override
    public Widget getWidget() {
        TruncatedActionLabel truncatedActionLabel = new TruncatedActionLabel();
        truncatedActionLabel.addClickListener(listener);
        TruncatedActionLabelField truncatedActionLabelField = new TruncatedActionLabelField(truncatedActionLabel);
        BindingUtilities.bindField(truncatedActionLabelField, getProperty(), getBindings());
        return truncatedActionLabelField;
    }

    /**
     * Returns false for every instance, so this builder's value is always reported as not full
     * width.
     */
    public boolean isValueFullWidth() {
        return false;
    }

    private static class TruncatedActionLabelField extends AdapterField {
        private TruncatedActionLabel truncatedActionLabel;

        TruncatedActionLabelField(TruncatedActionLabel truncatedActionLabel) {
            super(truncatedActionLabel);

            this.truncatedActionLabel = truncatedActionLabel;
        }

        @Override
        public void setValue(Object value) {
            // Null becomes an empty string so that a cleared property blanks the label; other
            // values use toString.
            this.truncatedActionLabel.setText(value != null ? value.toString() : "");
        }
    }
}
