/*
 * Shows a volume's dedupe status as localized text in a label wrapped as an AdapterField. setValue
 * hides the field for null or empty input. Otherwise it parses the string with
 * DedupeStatus.fromValue, picks the matching VolumeDetailsLabels text for each known status, and
 * writes it into the label as HTML.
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
 * Volume dedupeStatus property descriptor field.
 * The value could be iether idle or initializing or active or pending or undoing or downgrading or disabled or unknown.
 *
 */
@SuppressWarnings("rawtypes")
public class VolumeDedupeStatusField extends AdapterField
{
    private Label statusLabel;
    private VolumeDetailsLabels volLabels;

    public VolumeDedupeStatusField(Label statusLabel, VolumeDetailsLabels volLabels)
    {
        super(statusLabel);
        this.statusLabel = statusLabel;
        this.volLabels = volLabels;
    }

    @Override
    public void setValue(Object rawFieldValue)
    {
        String rawValueString = StringUtils.objectToString(rawFieldValue);
        SafeHtml localizedValue;

        // Empty input hides the widget without clearing the label, so the last status stays in the
        // label until a new value arrives.
        if (Strings.isNullOrEmpty(rawValueString))
        {
            widget.setVisible(false);

            return;
        }

        // Visibility is set again on every non-empty value, undoing any hide from an earlier empty
        // value.
        widget.setVisible(true);

        ManagedVolumeSummaryDto.DedupeStatus status = ManagedVolumeSummaryDto.DedupeStatus.fromValue(rawValueString);

        // Each case maps to its own label, so the order of the cases does not change the result.
        switch (status)
        {
            case IDLE:
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.idle());
                break;

            case INITIALIZING:
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.initializing());
                break;

            case ACTIVE:
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.active());
                break;

            case UNDOING:
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.undoing());
                break;

            case PENDING:
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.pending());
                break;

            case DOWNGRADING:
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.downgrading());
                break;

            case DISABLED:
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.disabled());
                break;

            // UNKNOWN is shown as the not-applicable text, the same rule the other dedupe fields
            // follow.
            case UNKNOWN:
                localizedValue = SafeHtmlUtils.fromSafeConstant(volLabels.notApplicableText());
                break;

            // Any status constant without a case shows its raw string, escaped so markup
            // characters appear as literal text.
            default:
                localizedValue = SafeHtmlUtils.fromString(rawValueString);
                break;
        }

        // statusLabel is the widget passed to the AdapterField constructor, so setting its HTML
        // updates what the field shows.
        statusLabel.setHtml(localizedValue.asString());
    }
}
