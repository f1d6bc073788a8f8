package com.soltevo.dfm.webui.client.relationship.setup.model;

import com.extjs.gxt.ui.client.data.BaseTreeModel;

/**
 * A node of the protection topology being set up: the source volumes, or a mirror or vault destination. Its children
 * are the destinations protected from it.
 */
public class ProtectionTopologyNode extends BaseTreeModel {

    /**
     * The role of a node in the topology.
     */
    public enum NodeType {
        SOURCE, MIRROR, VAULT, MIRROR_VAULT, SYNC_MIRROR
    }

    private static final String NAME = "name";

    private static final String ID = "id";

    private static final String TYPE = "type";

    /**
     * @param name the name shown for the node
     * @param id the id of the node
     * @param type the role of the node
     */
    public ProtectionTopologyNode(String name, String id, NodeType type) {
        set(NAME, name);
        set(ID, id);
        set(TYPE, type);
    }

    public String getName() {
        return get(NAME);
    }

    public String getId() {
        return get(ID);
    }

    public NodeType getType() {
        return get(TYPE);
    }

    /**
     * @param child a destination protected from this node
     */
    public void addChild(ProtectionTopologyNode child) {
        add(child);
    }
}
