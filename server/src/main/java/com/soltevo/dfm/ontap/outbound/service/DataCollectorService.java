/*
 * Sends a caller-supplied XML string to a cluster as a raw ZAPI request and returns the response
 * unparsed. The string is wrapped in a StreamSource and invoked through the ZAPI runner of that
 * cluster's connection, with no checking of the XML here.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.autozapi.client.RawXmlZapiResponse;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.StringReader;

import javax.xml.transform.stream.StreamSource;

/**
 * Service to gather raw data from clusters using
 * raw XML ZAPI requests
 *
 */

@RequestScoped
@Named
public class DataCollectorService {
	
	@Inject
	private OntapConnectionProviderFactory ontapConnectionProviderFactory;
	
	public RawXmlZapiResponse invokeRawXmlZapiRequest(Cluster cluster, String xmlRequest) {
		StringReader reader = new StringReader(xmlRequest);
		StreamSource source = new StreamSource(reader);
		
		RawXmlZapiResponse response = null;
		
		// A fresh connection provider lookup is done from the cluster entity on each call.
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
		response = zapiConnection.getZapiRunner().invoke(source);
		
		return response;
	}
}
