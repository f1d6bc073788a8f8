/*
 * Carries out initiator group operations (create, look up, update, add and remove initiators,
 * delete) on an ONTAP cluster by sending one request per operation over a connection obtained per
 * call. Most methods use a connection scoped to the given vserver, so names are resolved inside
 * that vserver. getIgroupByUuid is the exception: it uses the cluster-level connection and queries
 * by UUID alone. Lookups return the first match or null, while failures from any request propagate
 * to the caller unchanged.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapIgroupService;
import com.soltevo.dfm.ontap.outbound.service.model.InitiatorGroupModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.igroup.IgroupAddRequest;
import com.soltevo.ontap.api.igroup.IgroupCreateRequest;
import com.soltevo.ontap.api.igroup.IgroupDestroyRequest;
import com.soltevo.ontap.api.igroup.IgroupGetIterRequest;
import com.soltevo.ontap.api.igroup.IgroupGetIterResponse;
import com.soltevo.ontap.api.igroup.IgroupRemoveRequest;
import com.soltevo.ontap.api.igroup.IgroupRenameRequest;
import com.soltevo.ontap.api.igroup.IgroupSetAttributeRequest;
import com.soltevo.ontap.api.igroup.InitiatorGroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("igroup-zapi")
public class OntapIgroupZapiService implements IOntapIgroupService
{

	private static final SystemLogger		logger	= SystemLogger.getLogger(OntapIgroupZapiService.class);

	@Autowired
	protected OntapConnectionProviderFactory	ontapConnectionProviderFactory;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createIgroup(Cluster cluster, String vserver, String initiatorGroupName, String initiatorGroupType, String osType)
	{
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserver);

		// No existence check is made first, so whether a duplicate name fails is decided by ONTAP
		// and surfaces as an exception.
		zapiConnection.run(new IgroupCreateRequest().withInitiatorGroupName(initiatorGroupName).withInitiatorGroupType(initiatorGroupType).withOsType(osType));

		logger.info("Created Igroup with name %s", initiatorGroupName);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public InitiatorGroupInfo getIgroup(Cluster cluster, String vserver, String igroupName)
	{
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserver);

		// The query template sets only the name, so the request filters on that name within the
		// vserver.
		InitiatorGroupInfo igroupInfo = new InitiatorGroupInfo();
		igroupInfo.setInitiatorGroupName(igroupName);

		IgroupGetIterResponse igroupGetIterResponse = zapiConnection.run(new IgroupGetIterRequest().withQuery(igroupInfo));

		// No match gives an empty or null list, in which case null is returned. If several igroups
		// match, only the first is returned.
		List<InitiatorGroupInfo> igroupInfoList = igroupGetIterResponse.getAttributesList();
		return CollectionUtils.isEmpty(igroupInfoList) ? null : igroupInfoList.get(0);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateIgroup(Cluster cluster, String vserverName, String igroupName, String osType, String igroupNewName)
	{
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

		// The os-type change must run before the rename because it addresses the group by its old
		// name; after a rename that name would no longer resolve. A null or empty value skips that
		// change, so passing both as empty sends nothing.
		if (StringUtils.isNotEmpty(osType))
		{
			zapiConnection.run(new IgroupSetAttributeRequest().withInitiatorGroupName(igroupName).withAttribute("os-type").withValue(osType));
		}

		if (StringUtils.isNotEmpty(igroupNewName))
		{
			zapiConnection.run(new IgroupRenameRequest().withInitiatorGroupName(igroupName).withInitiatorGroupNewName(igroupNewName));
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<InitiatorGroupInfo> getIgroups(Cluster cluster, String vserver)
	{

		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserver);

		// No query is set, so every igroup visible in the vserver is requested; the attribute list
		// is returned without a null check, so callers get whatever the response holds, null
		// included.
		IgroupGetIterResponse igroupGetIterResponse = zapiConnection.run(new IgroupGetIterRequest());
		return igroupGetIterResponse.getAttributesList();

	}

	@Override
	public void attachInitiators(Cluster cluster, String vserverName, String igroupName, List<String> initiators)
	{
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

		// Each initiator goes in its own request; an empty list sends nothing, and a failure
		// midway leaves the earlier initiators added.
		for (String initiator : initiators)
		{
			zapiConnection.run(new IgroupAddRequest().withInitiatorGroupName(igroupName).withInitiator(initiator));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeInitiators(Cluster cluster, String vserverName, String igroupName, List<String> initiators)
	{
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

		for (String initiator : initiators)
		{
			// Force is always set, so removal is requested even for a group that may be mapped; as
			// with adding, a failure stops the loop after partial removal.
			zapiConnection.run(new IgroupRemoveRequest().withInitiatorGroupName(igroupName).withInitiator(initiator).withForce(true));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteIgroup(Cluster cluster, String vserverName, String igroupName)
	{
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

		// Sent without a force flag, in contrast to the overload below.
		zapiConnection.run(new IgroupDestroyRequest().withInitiatorGroupName(igroupName));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteIgroup(Cluster cluster, String vserverName, String igroupName, Boolean force)
	{
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

		// The caller's Boolean is passed through as given to the request.
		zapiConnection.run(new IgroupDestroyRequest().withInitiatorGroupName(igroupName).withForce(force));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public InitiatorGroupModel getIgroupByUuid(Cluster cluster, String igroupUuid)
	{
		// Cluster-level connection, so the UUID lookup is not confined to one vserver.
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();

		InitiatorGroupInfo igroupInfo = new InitiatorGroupInfo();
		igroupInfo.setInitiatorGroupUuid(igroupUuid);

		List<InitiatorGroupInfo> iGroupInfoList = null;
		List<InitiatorGroupModel> iGroupModelList = null;

		IgroupGetIterResponse igroupGetIterResponse = zapiConnection.run(new IgroupGetIterRequest().withQuery(igroupInfo));

		// A null or empty attribute list means no match.
		if (CollectionUtils.isNotEmpty(igroupGetIterResponse.getAttributesList()))
		{
			iGroupInfoList = igroupGetIterResponse.getAttributesList();
			iGroupModelList = new ArrayList<InitiatorGroupModel>();
			iGroupModelList.add(InitiatorGroupModel.fromIGroupInfoZAPI(iGroupInfoList.get(0)));
		}
		// The list holds at most one model, so this returns the converted first match or null when
		// nothing matched.
		return CollectionUtils.isEmpty(iGroupModelList) ? null : iGroupModelList.get(0);

	}

	@Override
	public ClientType getClientType()
	{
		return ClientType.ZAPI;
	}
}
