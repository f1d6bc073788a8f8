/*
 * Shows a volume's dedupe schedule mode in a label wrapped as an AdapterField. setValue hides the
 * field when the bound value is null or empty. Otherwise it parses the string with
 * DedupeMode.fromValue and writes the matching VolumeDetailsLabels text into the label as HTML.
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
 * Volume dedupeSchedule property descriptor field.
 *
 * The value could be iether manual or scheduled or scheduled policy or unknown.
 *
 */
@SuppressWarnings("rawtypes")
public class DedupeModeField extends AdapterField
{
    private VolumeDetailsLabels volLabels;
    private Label modeLabel;

    public DedupeModeField(Label modeLabel, VolumeDetailsLabels volLabels)
    {
        super(modeLabel);
        this.modeLabel = modeLabel;
        this.volLabels = volLabels;
    }

    @Override
    public void setValue(Object rawFieldValue)
    {
        String rawValue = StringUtils.objectToString(rawFieldValue);
        SafeHtml localizedValue;

        // The early return skips the label update, which leaves the previous text behind the
        // hidden widget.
        if (Strings.isNullOrEmpty(rawValue))
        {
            widget.setVisible(false);

            return;
        }
        // Visibility is restored here so that a field hidden by an earlier empty value shows again
        // when a real value arrives.
        widget.setVisible(true);
        ManagedVolumeSummaryDto.DedupeMode mode = ManagedVolumeSummaryDto.DedupeMode.fromValue(rawValue);

        switch (mode) {
            case MANUAL:
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.manual());
                break;
            case SCHEDULED:
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.scheduled());
                break;
            case SCHEDULED_POLICY:
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.policy());
                break;
            case UNKNOWN:
                // UNKNOWN is shown as the not-applicable text rather than as a mode name.
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.notApplicableText());
                break;
            default:
                // Only a DedupeMode constant with no case above reaches this branch; its raw
                // string is escaped before display.
                localizedValue = SafeHtmlUtils.fromString(rawValue);
                break;
        }

        // modeLabel is the same widget handed to the AdapterField constructor, so this text is
        // what the field displays.
        modeLabel.setHtml(localizedValue.asString());
    }
}
