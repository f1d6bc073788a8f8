package com.soltevo.mcctb.events;

import java.sql.Timestamp;
import java.util.Date;

/**
 * This is the message carried between MCCTB components through Observable notifications. It holds
 * a source, a type, optional data and the creation time.
 */
public class MCCTBEvent {
    // source that generated the event
    MCCTBEventSourceType source;
    // type of event
    MCCTBEventType type;
    // data associated with the event
    Object data;
    /**
     * The time is taken when the event is built, not when it is delivered, and it has millisecond
     * precision.
     */
    Timestamp time;

    /**
     * Constructor: Saves the event source & type.
     * 
     */
    public MCCTBEvent(MCCTBEventSourceType source, MCCTBEventType type) {
        this.source = source;
        this.type = type;
        Date date= new java.util.Date();
        // This gives the current wall-clock time as epoch milliseconds, stored in a Timestamp.
        this.time = new Timestamp(date.getTime());
    }

    /**
     * Constructor with one additional parameter
     * 
     * @param source
     * @param type
     * @param data
     */
    public MCCTBEvent(MCCTBEventSourceType source, MCCTBEventType type, Object data) {
        this.source = source;
        this.type = type;
        // Data is stored by reference, so a later change to that object also changes what the
        // event's receivers see.
        this.data = data;
        Date date= new java.util.Date();
        this.time = new Timestamp(date.getTime());
    }

    /**
     * Returns the event source
     * 
     * @return
     */
    public MCCTBEventSourceType getSource() {
        return this.source;
    }

    /**
     * Sets the event source
     * 
     * @param source
     */
    public void setSource(MCCTBEventSourceType source) {
        this.source = source;
    }

    /**
     * Returns the event type
     * 
     * @return
     */
    public MCCTBEventType getType() {
        return this.type;
    }

    /**
     * Sets the event type
     * 
     * @param type
     */
    public void setType(MCCTBEventType type) {
        this.type = type;
    }

    /**
     * Returns the event data
     * 
     * @return
     */
    public Object getData() {
        return this.data;
    }

    /**
     * Dumps all args of the event in a string
     * 
     */
    @Override
    public String toString() {
        // Data is not included in this dump.
        StringBuilder builder = new StringBuilder();
        builder.append("<MCCTBEvent>\n<source>");
        builder.append(source);
        builder.append("</source>\n<type>");
        builder.append(type);
        builder.append("</type>\n<time>");
        builder.append(time);
        builder.append("</time>\n</MCCTBEvent>\n");
        return builder.toString();
    }
}
