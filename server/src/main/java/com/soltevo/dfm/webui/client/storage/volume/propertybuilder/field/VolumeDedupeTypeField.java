/*
 * Shows a volume's dedupe type as localized text in a label wrapped as an AdapterField. setValue
 * hides the field for null or empty input. Otherwise it parses the string with
 * DedupeType.fromValue, chooses the regular, snapvault or not-applicable label, and writes the
 * result into the label as HTML.
 */
package com.soltevo.dfm.webui.client.storage.volume.propertybuilder.field;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.common.base.Strings;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.shared.dto.storage.ManagedVolumeSummaryDto;

/**
 * Volume dedupeType property descriptor field.
 * The value could be iether regular or snapvault or unknown.
 *
 */
@SuppressWarnings("rawtypes")
public class VolumeDedupeTypeField extends AdapterField
{
    private Label typeLabel;
    private VolumeDetailsLabels volLabels;

    public VolumeDedupeTypeField(Label typeLabel, VolumeDetailsLabels volLabels)
    {
        super(typeLabel);
        this.typeLabel = typeLabel;
        this.volLabels = volLabels;
    }

    @Override
    public void setValue(Object rawFieldValue)
    {
        String rawStringValue = StringUtils.objectToString(rawFieldValue);
        SafeHtml localizedValue;

        // The early return leaves typeLabel's earlier text untouched while the widget is hidden.
        if (Strings.isNullOrEmpty(rawStringValue))
        {
            widget.setVisible(false);

            return;
        }

        // The widget is made visible again here, because a previous empty value may have hidden
        // it.
        widget.setVisible(true);

        ManagedVolumeSummaryDto.DedupeType type = ManagedVolumeSummaryDto.DedupeType.fromValue(rawStringValue);

        switch (type)
        {
            case REGULAR:
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.regular());
                break;

            case SNAPVAULT:
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.snapvault());
                break;

            // UNKNOWN maps to the not-applicable text rather than to a type name.
            case UNKNOWN:
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.notApplicableText());
                break;

            // A type constant without a case above shows its raw string, escaped before display.
            default:
                localizedValue = SafeHtmlUtils.fromString(rawStringValue);
                break;
        }

        typeLabel.setHtml(localizedValue.asString());
    }
}
