package com.soltevo.ocum.event.details.data;

import io.swagger.annotations.ApiModel;

/**
 * A note of an event as the event details show it: the event, the note's author, its creation time (milliseconds
 * since the epoch) and its text. Notes order by their creation time, the oldest first.
 */
@ApiModel(value = "EventNoteContent")
public class EventNoteContent implements Comparable<EventNoteContent> {

    private Long eventId;
    private String author;
    private long createdTimestamp;
    private String content;

    public Long getEventId() {
        return eventId;
    }

    public EventNoteContent setEventId(Long eventId) {
        this.eventId = eventId;
        return this;
    }

    public String getAuthor() {
        return author;
    }

    public EventNoteContent setAuthor(String author) {
        this.author = author;
        return this;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public EventNoteContent setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
        return this;
    }

    public String getContent() {
        return content;
    }

    public EventNoteContent setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public int compareTo(EventNoteContent other) {
        return Long.compare(createdTimestamp, other.createdTimestamp);
    }
}
