/*
 * Edge path between two topology nodes that always passes normal status and zero for both long
 * arguments of EdgePath.
 */
package com.soltevo.dfm.webui.client.relationship.minimap;

import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.EdgePath;
import com.soltevo.dfm.webui.shared.dto.storage.OrdinalStatus;

public class NodeConnection extends EdgePath {
  public NodeConnection(double startX, double startY, double endX, double endY, EdgePath.EdgeType edgeType){
    super(startX,startY,endX,endY, 0L, 0L, OrdinalStatus.NORMAL, edgeType);
  }
}
