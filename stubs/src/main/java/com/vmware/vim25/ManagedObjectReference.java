/*
 * Stand-in for the virtualisation manager's web-service types (com.vmware.vim25), used by the vCenter data source check of the server: a reference to a managed object of the manager, its type and its id.
 */
package com.vmware.vim25;

public class ManagedObjectReference {

    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
