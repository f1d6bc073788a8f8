/*
 * Abstract lookups keyed by a long object ID: one yields a whole element-type topology, the other
 * a single topology node.
 */
package com.soltevo.ipc.services.topology.relationship;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.narwhal.topology.Topology;

public abstract class ResourceRetrievalHelper {

  public abstract Topology<ElementType> retrieveTopology(long objId);

  public abstract IpcTopologyNode retrieveNodeById(long objId);

}
