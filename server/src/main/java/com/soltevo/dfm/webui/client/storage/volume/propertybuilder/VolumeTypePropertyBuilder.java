/*
 * Shows a volume's type in a details panel as a localized, read-only label. getWidget wraps a new
 * Label in the inner VolumeTypeField and binds that field to the builder's property through
 * BindingUtilities. Bound values then arrive in setValue, which turns a raw type code into text
 * from the VolumeDetailsLabels given to the constructor.
 */
package com.soltevo.dfm.webui.client.storage.volume.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.shared.dto.storage.VolType;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

public class VolumeTypePropertyBuilder extends AbstractFieldPropertyBuilder
{
    private VolumeDetailsLabels volLabels;

    public VolumeTypePropertyBuilder(String property, VolumeDetailsLabels volLabels)
    {
        super(property);
        this.volLabels = volLabels;
    }

    @Override
    public Widget getWidget()
    {
        // Each call builds a fresh label and field, so every widget returned gets its own binding.
        VolumeTypeField volTypeField = new VolumeTypeField(new Label());
        BindingUtilities.bindField(volTypeField, getProperty(), getBindings());

        return volTypeField;
    }

    class VolumeTypeField extends AdapterField
    {
        Label label;

        VolumeTypeField(Label label)
        {
            super(label);
            this.label = label;
        }

        @Override
        public void setValue(Object rawFieldValue)
        {
            // Non-String values, including null, are ignored, so the label keeps whatever text it
            // showed before.
            if (rawFieldValue instanceof String)
            {
                String rawStringValue = (String) rawFieldValue;
                SafeHtml volType;
                // Codes are compared without regard to case against each VolType value in turn,
                // and the first match picks the label; for example "rw" and "RW" both match RW.
                if (rawStringValue.equalsIgnoreCase(VolType.RW.getValue()))
                {
                    volType = SafeHtmlUtils.fromSafeConstant(volLabels.readWrite());
                }
                else if (rawStringValue.equalsIgnoreCase(VolType.LS.getValue()))
                {
                    volType = SafeHtmlUtils.fromSafeConstant(volLabels.loadSharing());
                }
                else if (rawStringValue.equalsIgnoreCase(VolType.DC.getValue()))
                {
                    volType = SafeHtmlUtils.fromSafeConstant(volLabels.dataCache());
                }
                else if (rawStringValue.equalsIgnoreCase(VolType.DP.getValue()))
                {
                    volType = SafeHtmlUtils.fromSafeConstant(volLabels.dataProtection());
                }
                else if (rawStringValue.equalsIgnoreCase(VolType.TMP.getValue()))
                {
                    volType = SafeHtmlUtils.fromSafeConstant(volLabels.temporary());
                }
                else
                {
                    // An unrecognized code is shown as written but escaped, so markup characters
                    // appear as literal text, whereas the localized labels above go in unescaped.
                    volType = SafeHtmlUtils.fromString(rawStringValue);
                }
                label.setHtml(volType.asString());
            }
        }
    }
}
