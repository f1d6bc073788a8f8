package com.soltevo.mcctb.events;

/**
 * Event to update HA partner information
 * 
 */
public class MCCTBEventHAPartnerUpdate extends MCCTBEvent {
    /**
     * This uuid is passed in as given. It is not validated and may be null.
     */
    String haPartnerUuid;

    /**
     * Constructor
     * 
     * @param source
     * @param type
     * @param haPartnerUuid
     */
    public MCCTBEventHAPartnerUpdate(MCCTBEventSourceType source,
            MCCTBEventType type, String haPartnerUuid) {
        super(source, type);
        // The base constructor has already set the event's time before this field is assigned.
        this.haPartnerUuid = haPartnerUuid;
    }

    /**
     * Method to return haPartner uuid
     * 
     * @return
     */
    public String getHaPartnerUuid() {
        return this.haPartnerUuid;
    }

    /**
     * Dumps event in a string
     * 
     */
    @Override
    public String toString() {
        // The base time field is left out of this dump.
        StringBuilder builder = new StringBuilder();
        builder.append("MCCTBEventHAPartnerUpdate [source=");
        builder.append(source);
        builder.append(", type=");
        builder.append(type);
        builder.append(", haPartnerUuid=");
        builder.append(haPartnerUuid);
        builder.append("]");
        return builder.toString();
    }
}
