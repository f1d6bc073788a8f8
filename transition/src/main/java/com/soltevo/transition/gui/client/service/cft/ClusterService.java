package com.soltevo.transition.gui.client.service.cft;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.cft.ClusterNodeInfo;
import java.util.List;

/**
 * GWT RPC service of the copy-free wizard's target cluster step: the nodes of a cluster, and the
 * project's cluster with the node of each 7-Mode controller
 */
@RemoteServiceRelativePath("clusterService")
public interface ClusterService extends RemoteService {

	List<ClusterNodeInfo> getClusterNodeList(String clusterHostName) throws TransitionGUIException;

	void setClusterAndNodeMappingInfo(String projectName, String clusterHostName, String hostName7Mode1,
			String nodeName1, String hostName7Mode2, String nodeName2) throws TransitionGUIException;
}
