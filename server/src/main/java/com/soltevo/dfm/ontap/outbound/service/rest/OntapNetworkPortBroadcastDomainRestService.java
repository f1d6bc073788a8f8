/*
 * Reads, creates and changes broadcast domains and moves ports between them through the cluster's
 * REST API, inheriting any other operations from the ZAPI service it extends. Every method first
 * asks the injected factory for the cluster's connection provider on each call, then works through
 * REST resource objects bound to that host connection. Updates follow one pattern: look up the
 * record by name, load it with get(), set the new values, then send patch(). No state is kept
 * between calls.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.BroadcastDomainModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapNetworkPortBroadcastDomainZapiService;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.resource.BroadcastDomain;
import com.soltevo.resource.Ipspace;
import com.soltevo.resource.Port;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("net-port-broadcast-domain-rest")
public class OntapNetworkPortBroadcastDomainRestService extends OntapNetworkPortBroadcastDomainZapiService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapNetworkPortBroadcastDomainRestService.class);

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Override
    public BroadcastDomainModel getNetPortBroadcastDomainInfo(Cluster cluster, String ipspaceName, String broadcastDomainName) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        HashMap<String, String> queryMap = new HashMap<>();
        // A null argument is left out of the query rather than sent as a filter, so with both
        // arguments null the result is simply the first domain the cluster lists.
        if (broadcastDomainName != null) {
            queryMap.put("name", broadcastDomainName);
        }
        if(ipspaceName != null){
            queryMap.put("ipspace.name", ipspaceName);
        }
        // "*" asks for every field, so the model built from the returned record carries full data
        // rather than only its key.
        queryMap.put("fields", "*");
        List<BroadcastDomain> broadcastDomainList
                = BroadcastDomain.getCollection(restConnection.getHostConnection(), queryMap, null);
        // Only the first match is converted; an empty or null list yields null, which callers must
        // be ready for.
        return CollectionUtils.isEmpty(broadcastDomainList) ? null :
                BroadcastDomainModel.fromRestModel(broadcastDomainList.get(0));
    }

    @Override
    public void createBroadcastDomainIfNotExist(Cluster cluster, String ipspace, String broadcastDomainName, Long mtu) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        try {
            // The domain is posted without a prior lookup, so an existing domain or any other
            // cluster error reaches the caller as the OntapRestException rethrown below.
            BroadcastDomain broadcastDomain = new BroadcastDomainModel();
            broadcastDomain.setConnection(restConnection.getHostConnection());
            broadcastDomain.withName(broadcastDomainName);
            // The ipspace is referred to by name only, inside an otherwise empty Ipspace.
            broadcastDomain.withIpspace(new Ipspace(new String[0]).withName(ipspace));
            broadcastDomain.withMtu(mtu);
            broadcastDomain.post();
            logger.info("Created broadcast domain %s on cluster %s with Mtu %s", broadcastDomain, cluster.getName(), mtu);
        } catch (OntapRestException ex) {
            throw ex;
        }
    }

    @Override
    public void addPortToBroadcastDomain(Cluster cluster, String ipspace, String broadcastDomain, String netQualifiedPortName, String portName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        try {
            HashMap<String, String> queryMap = new HashMap<>();
            // The port is matched by name alone and the first result wins, so if several nodes
            // have a port with that name the choice depends on list order; with no match, get(0)
            // throws IndexOutOfBoundsException.
            queryMap.put("name", portName);
            List<Port> broadcastDomainList =
                    Port.getCollection(restConnection.getHostConnection(), queryMap, null);
            String portUUID = broadcastDomainList.get(0).getUuid();
            Port port = new Port(portUUID);
            port.setConnection(restConnection.getHostConnection());
            // get() loads the port's current state before the new broadcast domain is set on it,
            // so patch() sends the refreshed object.
            port.get();
            BroadcastDomain bcDomain = new BroadcastDomain();
            bcDomain.withName(broadcastDomain);
            // The target domain is identified by its name plus ipspace name, not by a uuid.
            bcDomain.withIpspace(new Ipspace().withName(ipspace));
            port.withBroadcastDomain(bcDomain);
            port.patch();
            // netQualifiedPortName is used only in this log message.
            logger.info("Added port %s to broadcast domain %s on cluster %s", netQualifiedPortName, broadcastDomain, cluster.getName());
        } catch (OntapApiExecutionException ex) {
            throw ex;
        }

    }

    @Override
    public void modifyBroadcastDomain(Cluster cluster, String ipSpaceName, String broadcastDomainName, Long mtu) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        HashMap<String, String> queryMap = new HashMap<>();
        // The lookup filters on name and ipspace, so the domain with that name in the given
        // ipspace is modified.
        queryMap.put("name", broadcastDomainName);
        if (ipSpaceName != null) {
            queryMap.put("ipspace.name", ipSpaceName);
        }
        // Only the uuid is requested because the record is loaded in full by get() once its uuid
        // is known.
        queryMap.put("fields" , "uuid");

        List<BroadcastDomain> broadcastDomainList
                = BroadcastDomain.getCollection(restConnection.getHostConnection() , queryMap , null);

        // Precondition: a matching domain must exist, otherwise get(0) throws
        // IndexOutOfBoundsException.
        String broadcastDomainUUID = broadcastDomainList.get(0).getUuid();
        BroadcastDomain broadcastDomain = new BroadcastDomain(broadcastDomainUUID);
        broadcastDomain.setConnection(restConnection.getHostConnection());
        broadcastDomain.get();

        // When ipSpaceName is null the patched ipspace carries a null name.
        broadcastDomain.setIpspace(new Ipspace().withName(ipSpaceName));
        broadcastDomain.withName(broadcastDomainName);
        broadcastDomain.withMtu(mtu);
        broadcastDomain.patch();

        logger.info("Modify broadcast domain %s on cluster %s with Mtu %s", broadcastDomainName, cluster.getName(), mtu);
    }

    @Override
    public ClientType getClientType(){
        // Marks this bean as the REST variant of the service.
        return ClientType.REST;
    }
}
