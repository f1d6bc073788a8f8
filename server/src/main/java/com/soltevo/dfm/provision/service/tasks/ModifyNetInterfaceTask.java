/*
 * Workflow task that changes one network interface on an SVM in one of two modes fixed at
 * construction: administrative status, or netmask and IP address. Each public constructor leaves
 * the other mode's fields null, and both getDescription and execute branch on whether
 * administrativeStatus is null to pick the mode. execute loads the cluster, obtains the network
 * interface service for it and calls the matching modifyNetInterface overload. An API error with
 * the object-not-found code is swallowed, so an interface that no longer exists counts as done;
 * any other API error is logged and rethrown as BaseRuntimeException.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkInterfaceService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Workflow Task that modifies a network interface. 
 * Modifies status or IP address/netmask.
 *
 */
@SpecifiesTaskType(TaskType.PROVISION_MODIFY_NET_INTERFACE)
public class ModifyNetInterfaceTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(ModifyNetInterfaceTask.class);

	private final long clusterId;
	private final String vserverName;
	private final String ethEndPointName;
	private final String administrativeStatus;
	private final String netmask;
	private final String ipAddress;
	
	@Inject
	private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
	@Inject
	private transient ClusterEntityManager clusterEntityManager;

	/**
	 * Status mode: netmask and ipAddress are null, so execute takes the status branch.
	 */
	public ModifyNetInterfaceTask(long clusterId, String vserverName, 
			String ethEndPointName, String administrativeStatus) {
		this(clusterId, vserverName, ethEndPointName, administrativeStatus, null, null);
	}

	/**
	 * Address mode: administrativeStatus is null; either of netmask and ipAddress may still be
	 * null, and the description then omits that part.
	 */
	public ModifyNetInterfaceTask(long clusterId, String vserverName,
			String ethEndPointName, String netmask, String ipAddress) {
		this(clusterId, vserverName, ethEndPointName, null, netmask, ipAddress);
	}

	/**
	 * Private so callers cannot mix modes; if administrativeStatus is non-null, execute ignores
	 * netmask and ipAddress.
	 */
	private ModifyNetInterfaceTask(long clusterId, String vserverName,
			String ethEndPointName, String administrativeStatus, String netmask, String ipAddress) {
		this.clusterId = clusterId;
		this.vserverName = vserverName;
		this.ethEndPointName = ethEndPointName;
		this.administrativeStatus = administrativeStatus;
		this.netmask = netmask;
		this.ipAddress = ipAddress;
	}

	@Override
	public String getName() {
		return TaskType.PROVISION_MODIFY_NET_INTERFACE.name();
	}
	
	@Override
	public String getDescription() {
		StringBuilder sb = new StringBuilder();
		sb.append("Modify access endpoint (name - ").append(ethEndPointName).append(") ")
		.append("on SVM (").append(vserverName).append(") ")
		.append("to ");
		if (administrativeStatus == null) {
			if (ipAddress != null) {
				sb.append("ip address (").append(ipAddress).append(") ");
			}
			if (netmask != null) {
				sb.append("netmask (").append(netmask).append(")");
			}
		} else {
			sb.append("state (").append(administrativeStatus).append(")");
		}
		return sb.toString() ;
	}
	
	@Override
	@Transactional(readOnly=true)
	public void execute() {
		// Looked up before the try block because the error handler reads cluster.getName() for its
		// log line.
		final Cluster cluster = clusterEntityManager.findById(clusterId);
		try {
			// modify network interface
			final IOntapNetworkInterfaceService ontapNetworkInterfaceService = (IOntapNetworkInterfaceService) 
					ontapOutboundServiceFactory.getServiceByType(ServiceType.NETWORK_INTERFACE_SERVICE, new ClusterInfo(cluster));
			if (administrativeStatus == null) {
				logger.info("Modifying attributes of LIF %s, vserver %s",ethEndPointName, vserverName);
				ontapNetworkInterfaceService.modifyNetInterface(cluster, vserverName, ethEndPointName, 
						netmask, ipAddress);		
			} else {
				logger.info("Enable/disable LIF %s, vserver %s",ethEndPointName, vserverName);
				ontapNetworkInterfaceService.modifyNetInterface(cluster, vserverName, ethEndPointName, administrativeStatus);	
			}
		} catch (ApiExecutionException aee) {
			// Only errors other than object-not-found escape; a missing interface ends the task
			// without an exception.
			if(! ErrorEnum.EOBJECTNOTFOUND.isCode(aee.getErrorCode())){
				String exceptionMsg = aee.getMessage();
				logger.error("Error thrown while modifying netwrok interface %s on vserver %s on cluster %s : %s", ethEndPointName,
						vserverName, cluster.getName(), exceptionMsg);
				// Only the message text is carried into the new exception; the second argument is
				// an empty string.
				throw new BaseRuntimeException(exceptionMsg, "");
			}
		}
	}
}
