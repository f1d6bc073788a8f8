package com.soltevo.mcctb.events;

/**
 * Event to update cluster information
 * 
 */
public class MCCTBEventClusterUpdate extends MCCTBEvent {
    /**
     * This uuid is passed in as given. It is not validated and may be null.
     */
    String clusterUuid;

    /**
     * Constructor
     * 
     * @param source
     * @param type
     * @param clusterUuid
     */
    public MCCTBEventClusterUpdate(MCCTBEventSourceType source,
            MCCTBEventType type, String clusterUuid) {
        super(source, type);
        // The base constructor has already set the event's time before this field is assigned.
        this.clusterUuid = clusterUuid;
    }

    /**
     * Method to return Cluster uuid
     * 
     * @return
     */
    public String getClusterUuid() {
        return this.clusterUuid;
    }

    /**
     * Dumps event in a string
     * 
     */
    @Override
    public String toString() {
        // The base time field is left out of this dump.
        StringBuilder builder = new StringBuilder();
        builder.append("MCCTBEventClusterUpdate [source=");
        builder.append(source);
        builder.append(", type=");
        builder.append(type);
        builder.append(", clusterUuid=");
        builder.append(clusterUuid);
        builder.append("]");
        return builder.toString();
    }
}
