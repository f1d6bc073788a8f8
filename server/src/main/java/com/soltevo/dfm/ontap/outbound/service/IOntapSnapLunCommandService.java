/*
 * Declares operations that list the LUNs in a volume, find the igroups a LUN belongs to, and map
 * or unmap a LUN to an igroup, each addressed by cluster info plus vserver name. Default methods
 * turn that cluster info into connection details and report this service's type.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.List;

public interface IOntapSnapLunCommandService extends IOntapOutboundClientService {

	public static final String Success_Message = "success";

	public List<String> getLunsByVolumeName(ClusterInfo clusterInfo, String vserverName, String volumeName);

	public List<String> getIgroupForLun(ClusterInfo clusterInfo, String vserverName, String lunPath);

	public List<String> unMapLun(ClusterInfo clusterInfo, String vserverName, String lunPath, String igroupName);

	public List<String> mapLunToIgroup(ClusterInfo clusterInfo, String vserverName, String lunPath, String igroupName);

	default OntapConnectionInfo getOntapConnectionInfo(ClusterInfo clusterInfo) {
		// The protocol string must exactly match a ZapiTarget.Protocol constant name, because enum
		// valueOf throws otherwise.
		return new OntapConnectionInfo(clusterInfo.getIp(),
				clusterInfo.getUsername(), clusterInfo.getPassword(), clusterInfo.getPort(),
				ZapiTarget.Protocol.valueOf(clusterInfo.getProtocol()));
	}

	@Override
	default ServiceType getServiceType() {
		return ServiceType.UM_SNAP_LUN_COMMAND_SERVICE;
	}

}
