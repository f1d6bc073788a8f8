/*
 * Fetches NDMP credentials for a cluster over the ONTAP REST API. A REST connection for the
 * cluster looks up the NDMP SVM whose name matches the cluster name to get its UUID. It then asks
 * for the NDMP password of the cluster's connection username on that SVM. The username and
 * returned password come back as one credentials object.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfoProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.IOntapNdmpService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.resource.NdmpPassword;
import com.soltevo.resource.NdmpSvm;
import com.soltevo.resource.Svm;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@RequestScoped
@Named
public class OntapNdmpRestService implements IOntapNdmpService {

	@Inject
	private OntapConnectionProviderFactory ontapConnectionProviderFactory;
	@Inject
	private OntapConnectionInfoProvider ontapConnectionInfoProvider;

	/**
	 * Both REST calls use the same host connection. Lookup failures and REST errors surface as
	 * unchecked exceptions.
	 */
	@Override
	public NdmpCredentials generateNdmpLoginAndPasswordForCluster(Cluster cluster) {
		try {
			OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
					.getOntapConnectionProvider(cluster);
			OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
			HashMap<String, String> queryMap = new HashMap<String, String>();
			// The filter matches the SVM name against the cluster name and asks only for the SVM
			// UUID field.
			queryMap.put("fields", "svm.uuid");
			queryMap.put("svm.name", cluster.getName());
			List<NdmpSvm> ndmpSvms = NdmpSvm.getCollection(restConnection.getHostConnection(), queryMap, 1);
			// An empty result, a missing SVM or a blank UUID all fail here. The catch below
			// handles only OntapRestException, so this exception passes through without being
			// wrapped.
			if (CollectionUtils.isEmpty(ndmpSvms) || null == ndmpSvms.get(0).getSvm()
					|| StringUtils.isBlank(ndmpSvms.get(0).getSvm().getUuid())) {
				throw new RuntimeException("Failed to retrive UUID for the SVM name=" + cluster.getName());
			}
			Svm svm = new Svm().withUuid(ndmpSvms.get(0).getSvm().getUuid());
			String username = ontapConnectionInfoProvider.provide(cluster).getUsername();
			NdmpPassword ndmpPassword = new NdmpPassword().withUser(username).withSvm(svm);
			ndmpPassword.setConnection(restConnection.getHostConnection());
			OntapRestResponse response = ndmpPassword.get();
			// The password is read from a new object filled from the response body, not from the
			// request object.
			NdmpPassword ndmpPasswordResponse = new NdmpPassword();
			ndmpPasswordResponse.fromJsonElement(response.getRootElement());
			final NdmpCredentials ndmpCredentials = new IOntapNdmpService.NdmpCredentials(username, ndmpPasswordResponse.getPassword());
			return ndmpCredentials;
		} catch (OntapRestException restEx) {
			// The REST exception is kept as the cause.
			throw new RuntimeException("Failed to get credentials for NDMP Vserver name=" + cluster.getName()
					+ " due to the following reason:" + restEx.getMessage(), restEx);
		}
	}

	@Override
	public ClientType getClientType() {
		return ClientType.REST;
	}

}
