/*
 * Destroys a portset on a cluster through ZAPI, using a connection obtained with the SVM name.
 * getClientType marks this as the ZAPI implementation.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapPortsetService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.portset.PortsetDestroyRequest;

import jakarta.inject.Inject;

import org.springframework.stereotype.Service;

@Service("portset-zapi")
public class OntapPortsetZapiService implements IOntapPortsetService{

	@Inject
	private OntapConnectionProviderFactory connectionProviderFactory;
	
	@Override
	public void portsetDestroy(Cluster cluster, String svmName, String portsetName) {
		// The connection is requested with svmName, so the request itself names only the portset,
		// with force set to true. Any failure from run reaches the caller.
		ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(svmName);
		zapiConnection.run(new PortsetDestroyRequest().withPortsetName(portsetName).withForce(true));
		
	}

	@Override
	public ClientType getClientType() {
		return ClientType.ZAPI;
	}
	
}
