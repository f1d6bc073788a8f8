package com.soltevo.mcctb.events;

/**
 * This event carries only a node uuid, using the base source and type to say what happened to the
 * node.
 */
public class MCCTBEventNodeUpdate extends MCCTBEvent {
    String nodeUuid;

    /**
     * Constructor
     * 
     * @param source
     * @param type
     * @param nodeUuid
     */

    public MCCTBEventNodeUpdate(MCCTBEventSourceType source,
            MCCTBEventType type, String nodeUuid) {
        super(source, type);
        // The base constructor has already set the event's time before this field is assigned.
        this.nodeUuid = nodeUuid;
    }

    /**
     * Method to return node uuid
     * 
     * @return
     */
    public String getNodeUuid() {
        return this.nodeUuid;
    }

    /**
     * Dumps event in a string
     * 
     */
    @Override
    public String toString() {
        // The base time field is left out of this dump.
        StringBuilder builder = new StringBuilder();
        builder.append("MCCTBEventNodeUpdate [source=");
        builder.append(source);
        builder.append(", type=");
        builder.append(type);
        builder.append(", nodeUuid=");
        builder.append(nodeUuid);
        builder.append("]");
        return builder.toString();
    }
}
