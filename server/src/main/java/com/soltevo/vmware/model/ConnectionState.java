/*
 * Connection states held as field values by Host and VirtualMachine.
 */
package com.soltevo.vmware.model;

public enum ConnectionState {
    AVAILABLE, DISCONNECTED, UNKNOWN, ORPHANED, INACCESSIBLE, INVALID, CONNECTED;

}
