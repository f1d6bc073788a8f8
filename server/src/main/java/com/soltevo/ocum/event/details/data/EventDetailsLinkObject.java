package com.soltevo.ocum.event.details.data;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A link on the event details page (the event's cluster, source, alert settings): the id of what it links to, the
 * text it shows and whether it is enabled.
 */
@ApiModel("EventDetailsLinkObject")
public class EventDetailsLinkObject {
    @ApiModelProperty(value = "The ID of the link on event details page", required = true)
    private String id;
    @ApiModelProperty(value = "The value of the link on event details page", required = true)
    private String value;
    @ApiModelProperty(value = "Specifies whether the link on event details page is enabled or not", required = false)
    private Boolean enabled;

    public EventDetailsLinkObject(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public EventDetailsLinkObject(String id, String value, boolean enabled) {
        this(id, value);
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
