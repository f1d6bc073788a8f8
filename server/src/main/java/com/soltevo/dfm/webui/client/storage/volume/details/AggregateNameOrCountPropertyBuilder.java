/*
 * Shows a bound string property as HTML-escaped text in a details-panel label. getWidget wraps a
 * new Label in an AdapterField subclass and binds it to the builder's property, so binding updates
 * arrive through setValue.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

/**
 * Property builder for aggregate list details panel. Displays the bound aggregate name or
 * aggregate count as escaped text.
 */
public class AggregateNameOrCountPropertyBuilder extends AbstractFieldPropertyBuilder {
    /**
     * @see {@link AbstractFieldPropertyBuilder#AbstractFieldPropertyBuilder(String property)}
     */
    public AggregateNameOrCountPropertyBuilder(String property) {
        super(property);
    }

    @Override
    public Widget getWidget() {

        AggregateNameField aggregateNameField = new AggregateNameField(new Label());

        // Binding must happen after the field exists, because later value changes reach the label
        // only through this field's setValue.
        BindingUtilities.bindField(aggregateNameField, getProperty(), getBindings());

        return aggregateNameField;
    }

    class AggregateNameField extends AdapterField {

        private Label label;

        AggregateNameField(Label label) {
            super(label);
            this.label = label;
        }

        @Override
        public void setValue(Object rawFieldValue) {
            // Null and non-String values are ignored, so the label keeps whatever it showed
            // before.
            if (rawFieldValue instanceof String rawStringValue) {
                // fromString escapes markup, so a value such as "<b>x" appears literally instead
                // of being parsed as HTML.
                label.setHtml(SafeHtmlUtils.fromString(rawStringValue).asString());
            }
        }
    }
}
