/*
 * Creates an IPspace on a cluster through REST unless one with the same name already exists,
 * overriding the ZAPI-based parent and reporting ClientType.REST. The existence check and the
 * creation are separate calls on the same cluster-wide connection, without vserver scoping. A
 * non-empty lookup result ends the call early, and an object-not-found error from the lookup is
 * treated the same as an empty result.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapIpSpaceZapiService;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.resource.Ipspace;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("ipspace_rest")
public class OntapIpSpaceRestService extends OntapIpSpaceZapiService
{
	private static final SystemLogger logger = SystemLogger.getLogger(OntapIpSpaceRestService.class);

	@Inject
	private OntapConnectionProviderFactory ontapConnectionProviderFactory;

	@Override
	public void createIpSpace(Cluster cluster, String name)
	{
		OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
				.getOntapConnectionProvider(cluster);
		OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

		try {
			Ipspace ipsaIpspace = new Ipspace();
			ipsaIpspace.setConnection(restConnection.getHostConnection());
			ipsaIpspace.withName(name);

			List<Ipspace> ipspaceList = Ipspace.getCollection(restConnection.getHostConnection(),
					new Ipspace().withName(name), null);
			// If a matching IPspace exists, the method returns without creating one, so calling it
			// twice with the same name is harmless.
			if (CollectionUtils.isNotEmpty(ipspaceList)) {
				logger.info("IpSpace exists with name %s. So no new IpSpace will be created", name);
				return;
			}
		} catch (OntapApiExecutionException e) {
			// Only the EOBJECTNOTFOUND code falls through to creation; any other error code is
			// rethrown.
			if (!ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
				throw e;
			}
			logger.info("No IpSpace exists with name %s. So new IpSpace will be created", name);
		}
		try {
			// Will be here only if the IpSpace was not found or exception was thrown indicating
			// it does not exist
			Ipspace ipspace = new Ipspace();
			ipspace.setConnection(restConnection.getHostConnection());
			ipspace.withName(name);
			ipspace.post();

		} catch (Exception e) {
			throw e;
		}
		logger.info("Created IP space with name %s", name);
	}

	@Override
	public ClientType getClientType()
	{
		return ClientType.REST;
	}
}
