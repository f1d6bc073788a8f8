/*
 * Models a QoS policy group as a plain element carrying an object id, name and resource key, plus
 * a node id getter.
 */
package com.soltevo.ipc.domain.resource;

public class PolicyGroup extends Element {
    private long nodeId;

    protected PolicyGroup() {
        super(ElementType.QOS_POLICY_GROUP);
    }

    public PolicyGroup(long objId, String name, String resourceKey) {
        super(ElementType.QOS_POLICY_GROUP, objId, name, resourceKey);
    }

    public long getNodeId() {
        return nodeId;
    }
}
