/*
 * Form field that wraps a label explaining why an event became obsolete. The raw field value only
 * decides whether the label is visible. The message text comes from the event given through
 * setEventDto, so that call should come before setValue to get a cause-specific message.
 */
package com.soltevo.dfm.webui.client.events.fields;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

public class ObsoleteCauseField extends AdapterField {

    private Label typeLabel;
    private EventMessages eventMessages;
    /**
     * Read only when setValue runs; while it is null the label shows the normal-event message.
     */
    private EventDto eventDto;
    
    public ObsoleteCauseField(Label typeLabel, EventMessages eventMessages) {
        super(typeLabel);
        this.typeLabel = typeLabel;
        this.eventMessages = eventMessages;
    }
    
    public void setEventDto(EventDto eventDto){
        this.eventDto = eventDto;
    }

    public void setValue(Object rawFieldValue) {
        // A null value hides the label but leaves its text, so the earlier message returns if the
        // label is shown again.
        if (rawFieldValue == null) {
            widget.setVisible(false);
        } else {
            widget.setVisible(true);
            if(eventDto!= null && eventDto.getObsoleteCause()!=null){
                switch (eventDto.getObsoleteCause()) {
                case EVENT_TYPE_VALUE_DISABLED:
                    typeLabel.setHtml(eventMessages.obsoletedCauseDisabledEvent());
                    break;
                case ROOT_AGGR_EVENT_IGNORED:
                    typeLabel.setHtml(eventMessages.obsoletedCauseRootAggregate());
                    break;
                case NOTIFIED_EMS_EVENT:
                    typeLabel.setHtml(eventMessages.obsoleteCauseForEMSEvents());
                    break;
                case INVALID_EVENT_FOR_CURRENT_CONFIGURATION:
                    typeLabel.setHtml(eventMessages.obsoleteCauseForInvalidEventForCurrentConfiguration());
                    break;
                // Any cause not listed above gets the normal-event text, the same text used when
                // the event or its cause is null.
                default:
                    typeLabel.setHtml(eventMessages.obsoletedCauseNormalEvent());
                }
            }else{
                typeLabel.setHtml(eventMessages.obsoletedCauseNormalEvent());
            }
        }
    }
}
