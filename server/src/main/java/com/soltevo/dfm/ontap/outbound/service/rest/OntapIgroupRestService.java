/*
 * Manages initiator groups on a cluster through REST, covering deletion, lookup by UUID, creation
 * and update, and overrides the ZAPI-based parent while reporting ClientType.REST. Each method
 * gets a connection provider for the cluster from the injected factory and, except for the UUID
 * lookup, scopes the REST connection to the given vserver. Deletion and update first query the
 * igroup collection by name to resolve a UUID, then act on a fresh Igroup resource carrying that
 * UUID.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.InitiatorGroupModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapIgroupZapiService;
import com.soltevo.resource.Igroup;
import com.soltevo.resource.Svm;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service("igroup-rest")
public class OntapIgroupRestService extends OntapIgroupZapiService
{

	private static final SystemLogger logger = SystemLogger.getLogger(OntapIgroupRestService.class);

	@Inject
	private OntapConnectionProviderFactory ontapConnectionProviderFactory;

	@Override
	public ClientType getClientType()
	{
		return ClientType.REST;
	}

	@Override
	public void deleteIgroup(Cluster cluster, String vserverName, String igroupName)
	{
		OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
		OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
		Svm auditSvm = new Svm();
		auditSvm.withName(vserverName);
		// The collection query filters on both the igroup name and the SVM name, so an igroup with
		// the same name on another vserver does not match.
		List<Igroup> igroupList = Igroup.getCollection(restConnection.getHostConnection(),
				new Igroup().withName(igroupName).withSvm(auditSvm), null);
		// A missing igroup is not an error: the method logs and returns without calling delete.
		if (CollectionUtils.isEmpty(igroupList)) {
			logger.info("igroup %s does not exist on vserver %s", igroupName, vserverName);
			return;
		}
		// The first match supplies the UUID. The name filter together with the SVM filter is
		// expected to narrow the result to one igroup.
		String igroupUuid = igroupList.get(0).getUuid();
		Igroup igroup = new Igroup();
		igroup.setConnection(restConnection.getHostConnection());
		igroup.withName(igroupName).withUuid(igroupUuid).withSvm(auditSvm);
		igroup.delete();

		logger.info("Igroup %s is destroyed, vserver: %s, cluster: %s", igroupName, vserverName,
				cluster.getName());
	}

	@Override
	public void deleteIgroup(Cluster cluster, String vserverName, String igroupName, Boolean force)
	{
		OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
		OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
		Svm auditSvm = new Svm();
		auditSvm.withName(vserverName);
		List<Igroup> igroupList = Igroup.getCollection(restConnection.getHostConnection(),
				new Igroup().withName(igroupName).withSvm(auditSvm), null);
		if (CollectionUtils.isEmpty(igroupList)) {
			logger.info("igroup %s does not exist on vserver %s", igroupName, vserverName);
			return;
		}
		String igroupUuid = igroupList.get(0).getUuid();
		Igroup igroup = new Igroup();
		igroup.setConnection(restConnection.getHostConnection());
		// This matches the three-argument overload, except that force is passed to
		// withDeleteOnUnmap on the resource before delete is sent.
		igroup.withName(igroupName).withUuid(igroupUuid).withSvm(auditSvm).withDeleteOnUnmap(force);
		igroup.delete();

		logger.info("Igroup %s is destroyed, vserver: %s, cluster: %s", igroupName, vserverName,
				cluster.getName());
	}

	@Override
	public InitiatorGroupModel getIgroupByUuid(Cluster cluster, String igroupUuid) {
		OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
		//igroups are vserver-level, just get one available API
		InitiatorGroupModel initiatorGroupModel = null;
		try {
			// The connection is not scoped to a vserver because only the UUID is known here.
			OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
			Igroup igroup = new Igroup();
			igroup.setConnection(restConnection.getHostConnection());
			igroup.withUuid(igroupUuid);
			igroup.get();
			// The model is built from the resource after get has filled in its fields from the
			// cluster.
			initiatorGroupModel = InitiatorGroupModel.fromRestModel(igroup);
		} catch (OntapRestException ex) {
			//ignore if this initiatorgroup does not exist on any Vserver
			if ( ( ex.getErrorCodeFromOntap().intValue() == 5374852) || ex.getErrorCodeFromOntap().intValue() == 2) {
				return null;
			} else {
				throw ex;
			}
		}
		return initiatorGroupModel;
	}


	@Override
	public void createIgroup(Cluster cluster, String vserver, String initiatorGroupName, String initiatorGroupType, String osType) {
		OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
		OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserver);
		Svm auditSvm = new Svm();
		auditSvm.withName(vserver);
		Igroup igroup = new Igroup();
		igroup.setConnection(restConnection.getHostConnection());
		igroup.withName(initiatorGroupName);
		igroup.withSvm(auditSvm);
		// The OS type is lowercased before the enum lookup, so "Linux" and "linux" map the same
		// way; the protocol value is passed exactly as given.
		igroup.withOsType(Igroup.OsTypeEnum.fromValue(osType.toLowerCase()));
		igroup.withProtocol(Igroup.ProtocolEnum.fromValue(initiatorGroupType));
		igroup.post();
		logger.info("Request for create Igroup completed with name %s", initiatorGroupName);
	}

	@Override
	public void updateIgroup(Cluster cluster, String vserverName, String igroupName, String osType, String igroupNewName) {
		OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
		OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
		// only the first igroup matching the name is updated
		HashMap<String, String> queryparam = new HashMap<>();
		queryparam.put("name", igroupName);
		// This query filters on the name only, but the connection is scoped to the vserver; an
		// empty result makes get(0) throw IndexOutOfBoundsException before any patch is sent.
		List<Igroup> igroupList = Igroup.getCollection(restConnection.getHostConnection(), queryparam, null);
		String igroupUUID = igroupList.get(0).getUuid();
		Igroup igroup = new Igroup(igroupUUID);
		igroup.setConnection(restConnection.getHostConnection());
		// The current state is loaded first so the resource holds its existing fields alongside
		// the changes applied below.
		igroup.get();
		// A null or empty osType or igroupNewName leaves that field as loaded, so either change
		// can be made alone.
		if (StringUtils.isNotEmpty(osType)) {
			igroup.setOsType(Igroup.OsTypeEnum.fromValue(osType.toLowerCase()));
		}
		if (StringUtils.isNotEmpty(igroupNewName)) {
			igroup.setName(igroupNewName);
		}
		igroup.patch();
		logger.info("Request for update Igroup completed with name %s", igroupNewName);
	}

}
