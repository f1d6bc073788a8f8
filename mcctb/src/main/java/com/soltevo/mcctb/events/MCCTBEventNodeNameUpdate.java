package com.soltevo.mcctb.events;

/**
 * This event carries a node uuid and the node's new name.
 */
public class MCCTBEventNodeNameUpdate extends MCCTBEventNodeUpdate {
    String nodeName;

    /**
     * Constructor
     * 
     * @param source
     * @param type
     * @param nodeUuid
     * @param nodeName
     */
    public MCCTBEventNodeNameUpdate(MCCTBEventSourceType source,
            MCCTBEventType type, String nodeUuid, String nodeName) {
        super(source, type, nodeUuid);
        this.nodeName = nodeName;
    }

    /**
     * Method to return the node's new name
     * 
     * @return
     */
    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * Dumps event in a string
     * 
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MCCTBEventNodeNameUpdate [source=");
        builder.append(source);
        builder.append(", type=");
        builder.append(type);
        builder.append(", nodeUuid=");
        builder.append(nodeUuid);
        builder.append(", nodeName=");
        builder.append(nodeName);
        builder.append("]");
        return builder.toString();
    }
}
