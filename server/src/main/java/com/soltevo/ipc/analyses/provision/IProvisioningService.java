package com.soltevo.ipc.analyses.provision;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Placement service for new volumes and ports; failures to place are reported through
 * CannotProvisionException.
 */
public interface IProvisioningService {
	/**
	 * Finds the best svm & aggregate for placing a new volume to support the passed IO density.
	 *
	 * This is done by finding the most available
	 * * existing svm & aggregate; or
	 * * aggregate on an existing svm; or
	 * * svm & aggregate on another cluster in a SSL
	 *
	 * @param svmName
	 * @param ioDensity
	 * @param mgmtStyleString
	 */
	public SelectedResources findBestAvailableResourcesForAggr(String svmName, long ioDensity, String mgmtStyleString)
			throws CannotProvisionException;

	/**
	 * Finds the API type (FCP or NETWORK) the object being analyzed supports and then finds the FCP or network port
	 * with the lowest average utilization that runs on the node containing the object being analyzed. The port could
	 * have utilization from other objects on the node, but we determine which port to use based solely on the objects'
	 * API type.
	 * @param objId
	 * 		((Entity) IElement).getObjId()
	 * @return the port object ID
	 */
	public Long findBestAvailablePort(long objId);

	/**
	 * Finds the best available resources on a different cluster which supports the same protection method as
	 * the existing SSL.
	 *
	 * @param sslName
	 * @param ioDensity
	 */
	public SelectedResources findBestAvailableResourcesForSsl(String sslName, long ioDensity) throws CannotProvisionException;

	/**
	 * Checks that the samples passed will fit on the aggregate already placed on SSL.
	 *
	 */
	public void checkPlacementSupportsSsl(String aggrName, String splSlotName, String sslSlotName)
		throws CannotProvisionException;

	/**
	 * Finds the best available resources on the clusters passed.
	 *
	 * @param svmName
	 * @param capacity
	 * @param clusterNames
	 */
	public SelectedResources findBestAvailableResourcesForSvm(String svmName, long capacity, String clusterNames)
			throws CannotProvisionException;

	/**
	 * Finds the best resources for a new volume on an existing svm, optionally pinned to the given
	 * aggregate id; throws CannotProvisionException when no placement is possible.
	 */
	public SelectedResources findBestAvailableResourcesForSvmAndAggr(String svmName, long capacity, Long aggrId, String dataAggrNodes, String splSvmName) throws CannotProvisionException;

	/**
	 * Analyzes the ports and returns a sorted set of ports with the least number of LIFs and the UP operational status.
	 *
	 * @param ports
	 * @param portType
	 */
	public <P extends IElement> List<P> determinePortsWithLeastNumberOfLIFs(List<P> ports, ElementType portType);

	/**
	 * Returns the FCP ports with the lowest average utilization
	 * @param ports the ports to filter
	 * @param observationTime
	 */
	public Set<Long> determineFCPPortsWithLowestUtilization(Set<Long> ports, Date observationTime);

	/**
	 * Returns the network ports with the lowest average utilization
	 * @param ports the ports to filter
	 * @param observationTime
	 */
	public Set<Long> determineNetworkPortsWithLowestUtilization(Set<Long> ports, Date observationTime);

	/**
	 * Resolves the named resource of the given type and returns the id of the best port of the
	 * given port type for it.
	 */
	public Long findBestAvailablePortByResourceAndPortType(ElementType resourceType, String resourceName, ElementType portType) throws CannotProvisionException;

	/**
	 * Throws CannotProvisionException when the named resource cannot absorb the capacity increase;
	 * returns normally when it can.
	 */
	public void checkResourceSupportsSizeChange(String resourceName, String clusterName, long capacityIncrease, Long aggrId) throws CannotProvisionException;

	/**
	 * Checks each workload key against its mapped SSL name and reports one placement result per
	 * workload instead of throwing.
	 */
	public List<WorkloadPlacementInfo> checkPlacementSupportsSsls(Map<String, String> workloadKeysAndSslNames);

}
