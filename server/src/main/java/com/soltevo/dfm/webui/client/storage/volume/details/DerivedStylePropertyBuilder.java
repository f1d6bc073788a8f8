/*
 * Shows a volume's style property in a details-panel label, bound the same way as the other field
 * builders. Values matching FLEXGROUP or FLEXVOL become localized labels from the supplied
 * VolumeDetailsLabels, and any other string is shown escaped and unchanged.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

/**
 * A property builder for the volume details panel. Shows a volume's derived style as a label for
 * FLEXVOL or FLEXGROUP, or as its literal value otherwise.
 */
public class DerivedStylePropertyBuilder extends AbstractFieldPropertyBuilder {
    /**
     * Supplies the localized texts used in place of the two recognized style values.
     * DerivedStyleField reads it on every update.
     */
    private VolumeDetailsLabels volLabels;

    /**
     * @see {@link AbstractFieldPropertyBuilder#AbstractFieldPropertyBuilder(String property)}
     */
    public DerivedStylePropertyBuilder(String property, VolumeDetailsLabels volLabels) {
        super(property);
        this.volLabels = volLabels;
    }

    @Override
    public Widget getWidget() {
        DerivedStyleField derivedStyleField = new DerivedStyleField(new Label());

        BindingUtilities.bindField(derivedStyleField, getProperty(), getBindings());

        return derivedStyleField;
    }

    class DerivedStyleField extends AdapterField {

        private Label label;

        DerivedStyleField(Label label) {
            super(label);
            this.label = label;
        }

        @Override
        public void setValue(Object rawFieldValue) {
            // Null and non-String values leave the label's current text in place.
            if (rawFieldValue instanceof String rawStringValue) {
                // The comparisons ignore case, so any casing of an enum constant's string form is
                // matched. FLEXGROUP is tested before FLEXVOL. The localized labels are inserted
                // as constants without escaping, while any other value goes through fromString and
                // is escaped.
                SafeHtml volType = rawStringValue.equalsIgnoreCase(VolumeStyle.FLEXGROUP.toString())
                        ? SafeHtmlUtils.fromSafeConstant(volLabels.flexgroup())
                        : rawStringValue.equalsIgnoreCase(VolumeStyle.FLEXVOL.toString())
                                ? SafeHtmlUtils.fromSafeConstant(volLabels.flexvol())
                                : SafeHtmlUtils.fromString(rawStringValue);
                label.setHtml(volType.asString());
            }
        }
    }
}
