/*
 * Reports through REST whether a named license package on a cluster is in the compliant state,
 * overriding the ZAPI-based parent and reporting ClientType.REST.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapLicenseZAPIService;
import com.soltevo.resource.LicensePackage;

import jakarta.inject.Inject;

import org.springframework.stereotype.Service;

@Service("license-rest")
public class OntapLicenseRestService extends OntapLicenseZAPIService
{
	@Inject
	private OntapConnectionProviderFactory ontapConnectionProviderFactory;

	private static final SystemLogger logger = SystemLogger.getLogger(OntapLunRestService.class);


	@Override
	public boolean isLicenseValid(Cluster cluster, String license)
	{
		boolean isLicenseValid = false;

		OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
				.getOntapConnectionProvider(cluster);
		try {
			// A cluster-level connection is used with no vserver scoping, since license packages
			// are looked up by name on the cluster.
			OntapRestConnection restConnection = (OntapRestConnection) ontapConnectionProvider.getRESTConnection();
			LicensePackage licensePackage = new LicensePackage();
			licensePackage.withName(license);
			licensePackage.setConnection(restConnection.getHostConnection());
			licensePackage.get();
			// Only the exact state "compliant" sets the result to true; every other state leaves
			// it false.
			if (licensePackage.getState().equals("compliant")) {
				isLicenseValid = true;
			}
		} catch (Exception e) {
			logger.error("Error while checking license state: ", e);
		}
		return isLicenseValid;
	}

	@Override
	public ClientType getClientType()
	{
		return ClientType.REST;
	}

}
