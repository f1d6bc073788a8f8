/*
 * Two constants, VM and DATASTORE, naming which kind of topology is meant.
 */
package com.soltevo.vmware.dao;

public enum TopologyType {
	VM,
	DATASTORE
}
