package com.soltevo.ipc.ui.server.rest.events.data;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A (label, value) attribute of an event's system information on the event details page.
 */
@ApiModel("EventDetailsSummaryAttribute")
public class EventDetailsSummaryAttribute {
    @ApiModelProperty(value = "The attribute label", required = true)
    private String label;
    @ApiModelProperty(value = "The attribute value", required = true)
    private String value;

    public EventDetailsSummaryAttribute(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
