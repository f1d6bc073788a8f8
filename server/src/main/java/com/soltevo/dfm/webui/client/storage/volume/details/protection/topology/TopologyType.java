/*
 * Names the tree shapes SimpleVertexDtoTreeNode.getTopologyType recognizes; OTHER covers every
 * shape it does not match, such as longer cascades or wider fan-outs.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

/**
 * Enumeration representing types of relationship topology.
 */
public enum TopologyType {
    SINGLE_NODE,
    TWO_NODE,
    THREE_NODE_CASCADE,
    TWO_NODE_FAN_OUT_WITH_TWO_NODE_CASCADE,
    TWO_NODE_FAN_OUT_WITH_THREE_NODE_CASCADE,
    TWO_NODE_FAN_OUT,
    THREE_NODE_FAN_OUT,
    FOUR_NODE_FAN_OUT,
    OTHER;
}
