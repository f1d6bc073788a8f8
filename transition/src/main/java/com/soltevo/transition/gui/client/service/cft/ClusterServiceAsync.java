package com.soltevo.transition.gui.client.service.cft;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.shared.cft.ClusterNodeInfo;
import java.util.List;

/**
 * Async interface used for making asynchronous requests to the GWT RPC class <code>ClusterService</code>.
 */
public interface ClusterServiceAsync {

	void getClusterNodeList(String clusterHostName, AsyncCallback<List<ClusterNodeInfo>> callback);

	void setClusterAndNodeMappingInfo(String projectName, String clusterHostName, String hostName7Mode1,
			String nodeName1, String hostName7Mode2, String nodeName2, AsyncCallback<Void> callback);
}
