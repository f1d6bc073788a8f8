package com.soltevo.mcctb.events;

import java.util.List;

/**
 * This event carries a node uuid together with its list of IP addresses. The list is kept in data
 * only by this subclass, not in the base data field.
 */
public class MCCTBEventNodeIPUpdate extends MCCTBEvent {
    String nodeUuid;
    List<String> nodeIPList;

    /**
     * Constructor
     * 
     * @param source
     * @param type
     * @param nodeUuid
     * @param nodeIPList
     */

    public MCCTBEventNodeIPUpdate(MCCTBEventSourceType source,
            MCCTBEventType type, String nodeUuid, List<String> nodeIPList) {
        super(source, type);
        this.nodeUuid = nodeUuid;
        // The list is stored by reference and not copied, so changes the caller makes later show
        // up in the event.
        this.nodeIPList = nodeIPList;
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
     * Method to return node IP address list
     * 
     * @return
     */
    public List<String> getNodeIPList() {
        // This returns the same list the event holds, so a receiver that changes it changes it for
        // every receiver.
        return this.nodeIPList;
    }

    /**
     * Dumps event in a string
     * 
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MCCTBEventNodeIPUpdate [source=");
        builder.append(source);
        builder.append(", type=");
        builder.append(type);
        builder.append(", nodeUuid=");
        builder.append(nodeUuid);
        builder.append(", nodeIPList=");
        builder.append(nodeIPList);
        builder.append("]");
        return builder.toString();
    }
}
