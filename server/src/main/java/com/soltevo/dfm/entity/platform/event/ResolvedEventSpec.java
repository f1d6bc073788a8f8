/*
 * Holds a source reference, the source's full name and resource key, the event type value,
 * arguments and an impact area. Every field is set once in the constructor, and no setters exist.
 * The impact area is fixed at construction. An explicit area wins; otherwise the value's type
 * supplies its default.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.EventSource;

// an EventSpec with resolved impact area
class ResolvedEventSpec {

    private DomainObjectReference<EventSource> source;
    private String sourceFullName;
    private ResourceKey sourceResourceKey;
    private EventTypeValue<?> value;
    private EventImpactArea impactArea;
    private EventArgument<?>[] arguments;

    ResolvedEventSpec(
            DomainObjectReference<EventSource> source, String sourceFullName, ResourceKey sourceResourceKey,
            EventTypeValue<?> value, EventImpactArea impactArea, EventArgument<?>[] arguments) {
        this.source = source;
        this.sourceFullName = sourceFullName;
        this.sourceResourceKey = sourceResourceKey;
        this.value = value;
        this.arguments = arguments;
        // A null impactArea falls back to the type's area, which needs a non-null value.
        this.impactArea = impactArea != null ? impactArea : value.getType().getImpactArea();
    }

    /**
     * Takes the name and resource key from the live source at construction, so later changes to
     * the source are not seen.
     */
    ResolvedEventSpec(EventSource source, EventTypeValue<?> value, EventImpactArea impactArea, EventArgument<?>[] arguments) {
        this(
                DomainObjectReference.<EventSource>forObject(source),
                source.getFullName(), source.getResourceKey(), value, impactArea, arguments);
    }

    DomainObjectReference<EventSource> getSource() {
        return source;
    }

    String getSourceFullName() {
        return sourceFullName;
    }

    ResourceKey getSourceResourceKey() {
        return sourceResourceKey;
    }

    EventTypeValue<?> getValue() {
        return value;
    }

    /**
     * Derived from the value, not stored.
     */
    EventType<?> getType() {
        return value.getType();
    }

    EventImpactArea getImpactArea() {
        return impactArea;
    }

    EventArgument<?>[] getArguments() {
        return arguments;
    }

    /**
     * Built from only the source reference and type; value, impact area and arguments play no
     * part.
     */
    CurrentEventKey toCurrentEventKey() {
        return new CurrentEventKey(getSource(), getType());
    }
}
