/*
 * Persistent note attached to an event, recording its author, content and creation time. Notes are
 * built through create, which sets the note's event and then hands the note to that event so both
 * sides of the association line up. The package-private no-argument constructor serves JPA. The id
 * comes from a table-based generator keyed by a segment value, and objVersion is used for
 * optimistic locking.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Version;

import java.io.Serializable;
import java.util.Comparator;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.joda.time.DateTime;
import org.joda.time.Duration;

@Entity
public class EventNote implements DomainObject, Serializable {

    /**
     * Orders notes oldest first: a negative result means note1 was created before note2.
     */
    static final Comparator<EventNote> TIMESTAMP_COMPARATOR = new Comparator<EventNote>() {
        @Override
        public int compare(EventNote note1, EventNote note2) {
            return note1.getCreatedTimestamp().compareTo(note2.getCreatedTimestamp());
        }
    };

    @Id
    @GeneratedValue(generator = "EventNoteSequence")
    @GenericGenerator(name = "EventNoteSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {
                    @Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "platform.event.EventNote") })
    private Long id;

    /**
     * JPA increments this on each update and rejects a write made from a stale copy.
     */
    @Version
    private int objVersion;

    @ManyToOne(fetch = FetchType.EAGER)
    private Event event;

    @Basic
    private DateTime createdTimestamp;

    @Basic
    private String author;

    @Basic
    private String content;

    EventNote() { }

    public static EventNote create(Event event, String author, String content) {
        EventNote note = new EventNote();

        note.event = event;
        // note.event is assigned first, so the event receives a note that already points back at
        // it.
        event.reciprocalAddNote(note);
        note.author = author;
        note.content = content;
        // Uses the current system time in the default time zone.
        note.createdTimestamp = new DateTime();

        return note;
    }

    @Override
    public Long getObjectId() {
        return this.id;
    }

    public Event getEvent() {

        return this.event;
    }

    public DateTime getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getContent() {
        return this.content;
    }

    public Duration getCreatedDuration() {
        // Elapsed milliseconds from creation until now; this is negative if the stored timestamp
        // lies in the future.
        return new Duration(getCreatedTimestamp().getMillis(), System.currentTimeMillis());
    }

}
