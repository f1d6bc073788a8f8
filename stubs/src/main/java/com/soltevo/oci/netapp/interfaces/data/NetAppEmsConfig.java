/*
 * Stand-in for com.soltevo.oci.netapp.interfaces.data.NetAppEmsConfig of the acquisition engine's API: the
 * engine's setting for one EMS message name (its table ems_config): the kind of object the message is about, the
 * message parameter that names that object, and whether the engine has added the message to the clusters'
 * EMS forwarding.
 */
package com.soltevo.oci.netapp.interfaces.data;

public class NetAppEmsConfig {

    /** the state of a message in the engine's EMS forwarding */
    public enum EmsMessageState {
        ADDED,
        REMOVED
    }

    /** the kind of object an EMS message is about */
    public enum EmsObjectType {
        CLUSTER,
        CLUSTER_NODE,
        AGGREGATE,
        VOLUME,
        SVM,
        FCP_LIF,
        NETWORK_LIF,
        LUN,
        MEDIATOR_RELATIONSHIP,
        STORAGE_SHELF,
        NAMESPACE,
        NETWORK_PORT,
        FCP_PORT,
        MCC_COMPONENT,
        QTREE,
        STORAGE_SERVICE,
        SNAP_MIRROR
    }

    private String messageName;
    private EmsObjectType objectType;
    private String objectAccessTag;
    private EmsMessageState state;

    public String getMessageName() {
        return messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public EmsObjectType getObjectType() {
        return objectType;
    }

    public void setObjectType(EmsObjectType objectType) {
        this.objectType = objectType;
    }

    public String getObjectAccessTag() {
        return objectAccessTag;
    }

    public void setObjectAccessTag(String objectAccessTag) {
        this.objectAccessTag = objectAccessTag;
    }

    public EmsMessageState getState() {
        return state;
    }

    public void setState(EmsMessageState state) {
        this.state = state;
    }
}
