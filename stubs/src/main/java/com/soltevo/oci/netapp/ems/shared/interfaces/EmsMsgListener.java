/*
 * Stand-in for com.soltevo.oci.netapp.ems.shared.interfaces.EmsMsgListener of the acquisition engine's API: a
 * receiver of the EMS messages the engine collects from clusters, registered by name with the engine's
 * NetAppEmsMsgListenerRegistryService. The server's own code calls no member of it yet.
 */
package com.soltevo.oci.netapp.ems.shared.interfaces;

public interface EmsMsgListener {
}
