/*
 * Pairs an event severity with a count; the plain setters and the fluent with-methods write the
 * same fields, and the with-methods return this so calls can be chained.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Transfer object of the web UI; its fields are those of EventSeverityCountDto_.
 */
@Dto
public class EventSeverityCountDto implements IsSerializable
{
    private EventSeverity severity;
    private Long count;

    public EventSeverityCountDto()
    {
    }

    public EventSeverity getSeverity()
    {
        return severity;
    }

    public void setSeverity(EventSeverity severity)
    {
        this.severity = severity;
    }

    public Long getCount()
    {
        return count;
    }

    public void setCount(Long count)
    {
        this.count = count;
    }

    public EventSeverityCountDto withSeverity(EventSeverity severity)
    {
        this.severity = severity;
        return this;
    }

    /**
     * Takes a primitive long that is autoboxed into the Long field, so this route can never set a
     * null count, whereas setCount can.
     */
    public EventSeverityCountDto withCount(long count)
    {
        this.count = count;
        return this;
    }
}
