package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information on an event class.
 */
@Typedef("event-class-info")
public class EventClassInfo
    implements Serializable
{
    /**
     * Bumping this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unlike the ids in EventActionInfo, this element declares no range.
     */
    private Long eventClassId;
    /**
     * Identifer for the event class.
     */
    @Element("event-class-id")
    @Type("integer")
    public void setEventClassId(Long eventClassId)
    {
        this.eventClassId = eventClassId;
    }

    /**
     * Identifer for the event class.
     */
    public Long getEventClassId()
    {
        return eventClassId;
    }

    /**
     * Identifer for the event class.
     */
    public EventClassInfo withEventClassId(Long eventClassId)
    {
        this.eventClassId = eventClassId;
        return this;
    }

    /**
     * A Boolean rather than a boolean, so it can be null when the element is absent; unboxing a
     * null result of isEventGenerationEnabled throws NullPointerException.
     */
    private Boolean eventGenerationEnabled;
    /**
     * Whether event generation is enabled for this event class.
     */
    @Element("event-generation-enabled")
    @Type("boolean")
    public void setEventGenerationEnabled(Boolean eventGenerationEnabled)
    {
        // Stores the value as given, null included; nothing here enforces the element's required
        // status.
        this.eventGenerationEnabled = eventGenerationEnabled;
    }

    /**
     * Whether event generation is enabled for this event class.
     */
    public Boolean isEventGenerationEnabled()
    {
        return eventGenerationEnabled;
    }

    /**
     * Whether event generation is enabled for this event class.
     */
    public EventClassInfo withEventGenerationEnabled(
            Boolean eventGenerationEnabled)
    {
        this.eventGenerationEnabled = eventGenerationEnabled;
        return this;
    }

    /**
     * Held as a free String even though the wire type is event-impact-level, so nothing in this
     * class checks that the value is a valid level.
     */
    private String impactLevel;
    /**
     * Impact level of this event class.
     */
    @Element("impact-level")
    @Type("event-impact-level")
    public void setImpactLevel(String impactLevel)
    {
        this.impactLevel = impactLevel;
    }

    /**
     * Impact level of this event class.
     */
    public String getImpactLevel()
    {
        return impactLevel;
    }

    /**
     * Impact level of this event class.
     */
    public EventClassInfo withImpactLevel(String impactLevel)
    {
        this.impactLevel = impactLevel;
        return this;
    }

    private String prettyName;
    /**
     * User-friendly name of the event class.
     */
    @Element("pretty-name")
    @Type("string")
    public void setPrettyName(String prettyName)
    {
        this.prettyName = prettyName;
    }

    /**
     * User-friendly name of the event class.
     */
    public String getPrettyName()
    {
        return prettyName;
    }

    /**
     * User-friendly name of the event class.
     */
    public EventClassInfo withPrettyName(String prettyName)
    {
        this.prettyName = prettyName;
        return this;
    }

    /**
     * Held as a free String even though the wire type is event-severity; this class does no
     * validation.
     */
    private String severity;
    /**
     * Severity of this event class.
     */
    @Element("severity")
    @Type("event-severity")
    public void setSeverity(String severity)
    {
        this.severity = severity;
    }

    /**
     * Severity of this event class.
     */
    public String getSeverity()
    {
        return severity;
    }

    /**
     * Severity of this event class.
     */
    public EventClassInfo withSeverity(String severity)
    {
        this.severity = severity;
        return this;
    }

    /**
     * The unique name is only a plain field here; equals compares every field, not this one alone.
     */
    private String uniqueName;
    /**
     * Unique name of the event class.
     */
    @Element("unique-name")
    @Type("string")
    public void setUniqueName(String uniqueName)
    {
        this.uniqueName = uniqueName;
    }

    /**
     * Unique name of the event class.
     */
    public String getUniqueName()
    {
        return uniqueName;
    }

    /**
     * Unique name of the event class.
     */
    public EventClassInfo withUniqueName(String uniqueName)
    {
        this.uniqueName = uniqueName;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof EventClassInfo))
            return false;

        final EventClassInfo that = (EventClassInfo) obj;
        // Compares all six fields, so two infos with the same id but a different pretty name are
        // unequal.
        return new EqualsBuilder()
            .append(eventClassId, that.eventClassId)
            .append(eventGenerationEnabled, that.eventGenerationEnabled)
            .append(impactLevel, that.impactLevel)
            .append(prettyName, that.prettyName)
            .append(severity, that.severity)
            .append(uniqueName, that.uniqueName)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Appends the same fields in the same order as equals.
        return new HashCodeBuilder()
            .append(eventClassId)
            .append(eventGenerationEnabled)
            .append(impactLevel)
            .append(prettyName)
            .append(severity)
            .append(uniqueName)
            .toHashCode();
    }
}
