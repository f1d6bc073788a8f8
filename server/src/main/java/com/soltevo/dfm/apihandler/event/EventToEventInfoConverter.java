/*
 * Converts a platform event entity into an API EventInfo, taking type-level fields (description,
 * name, impact area, category) from the event's type and severity, impact level and pretty name
 * from the event's value. Arguments always become key/value pairs, while notes become API note
 * objects only when the includeNotes flag on this instance is set. Callers set that flag with
 * withIncludeNotes or setIncludeNotes before passing the converter to a transform, and the flag
 * then applies to every later apply call on the same instance.
 */
package com.soltevo.dfm.apihandler.event;

import com.google.common.base.Function;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.event.EventInfo;
import com.soltevo.dfm.api.typedefs.KeyValuePair;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.event.EventNote;
import com.soltevo.dfm.entity.platform.event.EventType;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import org.springframework.context.annotation.Scope;

/**
 * Event to EventInfo converter, optionally including the event notes.
 */
@Named
@RequestScoped
@Scope("prototype")
class EventToEventInfoConverter implements Function<Event, EventInfo>
{
    /**
     * Defaults to false, so notes are left out unless a caller turns them on.
     */
    private boolean includeNotes;

    @Override
    public EventInfo apply(Event event)
    {
        // The value, its type, the state, severity, impact level and source resource key are all
        // dereferenced without a check, so apply expects each of them to be non-null.
        EventTypeValue<?> eventTypeValue = event.getValue();
        EventType<?> eventType = eventTypeValue.getType();

        // The object id is narrowed with intValue, so an id above Integer.MAX_VALUE would not keep
        // its value; impact area and category are the only nullable lookups here, passing null
        // through instead of calling toZapiValue.
        EventInfo eventInfo = new EventInfo()
                                .withEventId(event.getObjectId().intValue())
                                .withEventTime(event.getTimestamp())
                                .withEventCondition(event.getConditionMessage())
                                .withEventState(event.getState().toString())
                                .withEventResolvedUser(event.getResolvedBy())
                                .withEventAcknowledgedUser(event.getAcknowledgedBy())
                                .withEventAssignedUser(event.getAssignedUser())
                                .withEventAbout(eventType.getDescription())
                                .withEventType(eventType.getName())
                                .withEventName(eventTypeValue.getPrettyName())
                                .withEventImpactArea(eventType.getImpactArea() == null ? null :
                                                                                         eventType.getImpactArea().
                                                                                                                 toZapiValue())
                                                                                                                              .withEventCategory(eventType.getCategory() ==
                                                                                                                                                 null ? null :
                                                                                                                                                        eventType.getCategory().toZapiValue())
                                                                                                                                                                                     .withEventSeverity(eventTypeValue.getSeverity().toZapiValue())
                                                                                                                                                                                     .withEventImpactLevel(eventTypeValue.getImpactLevel().toZapiValue())
                                                                                                                                                                                     .withEventSourceResourceKey(event.getSourceResourceKey())
                                                                                                                                                                                     .withEventSourceName(event.getSourceFullName())
                                                                                                                                                                                     .withEventSourceType(event.getSourceResourceKey().getResourceType().toZapiValue())
                                                                                                                                                                                     .withEventArguments(CollectionUtils.transformIntoList(event.getArguments(),
                                                                                                                                                                                             EVENT_ARGUMENT_TO_KEY_VALUE_PAIR_CONVERTER))
                                .withEventResolvedTimestamp(event.getResolvedTimestamp())
                                                                                                                                                                                   .withEventAcknowledgedTimestamp(event.getAcknowledgedTimestamp())
                                                                                                                                                                                   .withEventObsoleteTimestamp(event.getObsoleteTimestamp())
                                                                                                                                                                                   .withEventObsoleteCondition(event.getObsoleteConditionMessage());
        // When the flag is false setEventNotes is never called, so the notes are not read at all.
        if (includeNotes) {
            eventInfo.setEventNotes(CollectionUtils.transformIntoList(event.getNotes(),
                    EVENT_NOTE_TO_EVENT_NOTE_CONVERTER));
        }

        return eventInfo;
    }

    /**
     * Plain setter for the notes flag; it changes the result of every later apply on this
     * instance.
     */
    void setIncludeNotes(boolean includeNotes)
    {
        this.includeNotes = includeNotes;
    }

    /**
     * Fluent form of the setter that returns this, so a converter can be configured inline, e.g.
     * converter.withIncludeNotes(true) passed straight into CollectionUtils.transformIntoList.
     */
    EventToEventInfoConverter withIncludeNotes(boolean includeNotes)
    {
        setIncludeNotes(includeNotes);

        return this;
    }

    /**
     * Stateless shared mapping from an event argument to a pair whose key is the parameter name
     * and whose value is the argument rendered as a string, e.g. parameter "volume" with value 5
     * becomes key "volume", value "5".
     */
    private static final Function<EventArgument<?>, KeyValuePair> EVENT_ARGUMENT_TO_KEY_VALUE_PAIR_CONVERTER = new Function<EventArgument<?>, KeyValuePair>()
            {
                @Override
                public KeyValuePair apply(EventArgument<?> argument)
                {
                    return new KeyValuePair().withKey(argument.getParameterName()).
                                                                                       withValue(argument.getValueAsString());
                }
            };

    /**
     * Fully qualified names are needed because the entity note and the API note share the simple
     * name EventNote; the entity's created timestamp becomes the API note's timestamp.
     */
    private static final Function<EventNote, com.soltevo.dfm.api.event.EventNote> EVENT_NOTE_TO_EVENT_NOTE_CONVERTER = new Function<EventNote, com.soltevo.dfm.api.event.EventNote>()
            {
                @Override
                public com.soltevo.dfm.api.event.EventNote apply(EventNote eventNote)
                {
                    return new com.soltevo.dfm.api.event.EventNote().withAuthor(eventNote.getAuthor()).
                                                                                                              withContent(eventNote.getContent()).
                                                                                                                                                          withTimestamp(eventNote.getCreatedTimestamp());
                }
            };
}
