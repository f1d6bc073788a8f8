/*
 * Stand-in for the virtualisation manager's web-service types (com.vmware.vim25), used by the vCenter data source check of the server: a fault the manager answered a call with.
 */
package com.vmware.vim25;

public class RuntimeFaultFaultMsg extends Exception {

    public RuntimeFaultFaultMsg(String message) {
        super(message);
    }

    public RuntimeFaultFaultMsg(String message, Throwable cause) {
        super(message, cause);
    }
}
