/*
 * Shows the result of a volume's last dedupe run as localized text, and hides the field when no
 * value is bound. setValue converts the bound object to a string and parses it into
 * DedupeLastOperationState. It replaces the known states with messages from CommonUtilsMessages
 * and passes the result to StringValueField's own setValue.
 */
package com.soltevo.dfm.webui.client.storage.volume.propertybuilder.field;

import com.extjs.gxt.ui.client.widget.Label;
import com.google.common.base.Strings;
import com.google.gwt.core.client.GWT;
import com.soltevo.dfm.webui.client.common.CommonUtilsMessages;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.StringValueField;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.shared.dto.storage.ManagedVolumeSummaryDto;

/**
 * Volume lastDedupeOperationState property descriptor field.
 * The value could be iether "success" or "failure" or "unknown".
 *
 */
@SuppressWarnings("rawtypes")
public class DedupeLastRunStateField extends StringValueField
{
    /**
     * GWT.create supplies the message bundle implementation when the field is constructed.
     */
    private CommonUtilsMessages message = GWT.create(CommonUtilsMessages.class);

    public DedupeLastRunStateField(Label label)
    {
        super(label, true);
    }
    @Override
    public void setValue(Object rawFieldValue)
    {
        String rawValue = StringUtils.objectToString(rawFieldValue);
        String localizedValue;

        // A null or empty value hides the widget and returns before super.setValue, so the old
        // text stays in place while the field is hidden.
        if (Strings.isNullOrEmpty(rawValue))
        {
            widget.setVisible(false);

            return;
        }

        // The raw string is preset as a fallback, so a state with no case below is shown
        // unchanged.
        localizedValue = rawValue;
        widget.setVisible(true);

        ManagedVolumeSummaryDto.DedupeLastOperationState state = ManagedVolumeSummaryDto.DedupeLastOperationState.fromValue(rawValue);

        switch (state) {
            case SUCCESS:
                localizedValue = message.success();
                break;
            case FAILURE:
                localizedValue = message.failure();
                break;
            case UNKNOWN:
                localizedValue = message.unknown();
                break;
            default:
                break;
        }

        super.setValue(localizedValue);
    }
}
