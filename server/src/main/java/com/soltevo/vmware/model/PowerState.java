/*
 * Power states used by Host and VirtualMachine, with an explicit UNKNOWN value that differs from a
 * null field.
 */
package com.soltevo.vmware.model;

public enum PowerState{
    POWEREDON,
    POWEREDOFF,
    UNKNOWN

};
