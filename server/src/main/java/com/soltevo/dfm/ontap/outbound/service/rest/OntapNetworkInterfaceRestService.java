/*
 * Manages network interfaces on a storage cluster through REST resource objects, covering IP
 * interfaces and Fibre Channel interfaces. Every cluster call gets a connection provider for the
 * cluster from the injected factory and binds the REST connection to a vserver name. It then
 * builds or looks up resource objects and calls post, get, patch or delete on them. Interfaces
 * named by the caller are found with a collection query that returns their UUID, which the
 * follow-up call then uses. Creating an IP interface maps protocol names to a service policy and
 * creates the policy when none is found, while reads turn policy names back into protocols and
 * prefix lengths back into netmask text; OntapRestException from these calls is rethrown
 * unchanged.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.IpInterfaceModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapNetworkInterfaceZapiService;
import com.soltevo.resource.FcInterface;
import com.soltevo.resource.FcInterfaceLocation;
import com.soltevo.resource.FcPort;
import com.soltevo.resource.IpInfo;
import com.soltevo.resource.IpInterface;
import com.soltevo.resource.IpInterfaceLocation;
import com.soltevo.resource.IpService;
import com.soltevo.resource.IpServicePolicy;
import com.soltevo.resource.Node;
import com.soltevo.resource.Port;
import com.soltevo.resource.Svm;

import jakarta.inject.Inject;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name net-interface_rest. It extends the ZAPI service, so each
 * overridden method below replaces the inherited one, and any method not overridden keeps the
 * parent's behavior.
 */
@Service("net-interface_rest")
public class OntapNetworkInterfaceRestService extends OntapNetworkInterfaceZapiService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapNetworkInterfaceRestService.class);

    /**
     * Protocol names as they appear in the dataProtocols lists callers pass in and in the lists
     * getDataProtocols returns. Matching uses equals and a String switch, so it is exact and
     * case-sensitive.
     */
    private static final String FCP = "fcp";
    private static final String ISCSI = "iscsi";
    private static final String CIFS = "cifs";
    private static final String NFS = "nfs";
    private static final String FCACHE = "fcache";
    /**
     * Service policy names. getServicePolicyName and getServices map protocols to four of them;
     * DEFAULT_DATA_FILES is only recognized when an interface is read back, where it expands to
     * cifs, nfs and fcache.
     */
    private static final String DEFAULT_CIFS_NFS = "default_cifs_nfs";
    private static final String DEFAULT_NFS = "default_nfs";
    private static final String DEFAULT_CIFS = "default_cifs";
    private static final String DEFAULT_ISCSI = "default-data-blocks";
    private static final String DEFAULT_DATA_FILES = "default-data-files";

    /**
     * Query parameter keys for collection GETs. The dotted keys filter on nested fields, so
     * NODE_NAME and PORT_NAME match on the home port's node and port name, and FIELDS set to UUID
     * asks only for the uuid field.
     */
    private static final String NODE_NAME = "location.home_port.node.name";
    private static final String PORT_NAME = "location.home_port.name";
    private static final String NAME = "name";
    private static final String UUID = "uuid";
    private static final String SVM_NAME = "svm.name";
    private static final String FIELDS = "fields";
    private static final String MAX_RECORDS = "max_records";
    private static final String SERVICES = "services";
    private static final String IPV6 = "ipv6";
    private static final String IPV4 = "ipv4";

    /**
     * Source of per-cluster connection providers; each method fetches a provider from it for every
     * call rather than keeping one in a field.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Creates Fibre Channel interfaces only: when the first entry of dataProtocols equals fcp the
     * work goes to createFCPInterface. For a null or empty list, or any other first protocol,
     * nothing is sent and null is logged and returned. Only element 0 is checked, so [fcp, iscsi]
     * still creates an FC interface.
     */
    @Override
    public String createNetworkInterface(Cluster cluster, String interfaceName, String vserverName,
                                         String role, String homeNode, String homePort,
                                         List<String> dataProtocols) {
        String lifUUID = null;
        try {

            if (CollectionUtils.isNotEmpty(dataProtocols) && dataProtocols.get(0).equals(FCP)) {
                lifUUID = createFCPInterface(cluster, interfaceName, vserverName, homePort, homeNode);
            }

        } catch (OntapRestException e) {
            throw e;
        }
        logger.info("Created network interface %s with lif uuid: %s", interfaceName, lifUUID);
        return lifUUID;
    }

    /**
     * Posts a new FC interface named interfaceName in the vserver, homed on the given node and
     * port. The UUID is then read back with a separate name query instead of being taken from the
     * post call.
     */
    private String createFCPInterface(Cluster cluster, String interfaceName, String vServerName, String portName,
                                      String nodeName) {
        logger.info("Creating FC Interface");
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        // The connection is bound to the vserver name before its host connection is handed to the
        // resource objects below.
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vServerName);
        String fcpUUID = null;
        try {
            FcInterface fcInterface = new FcInterface();
            fcInterface.withName(interfaceName);
            fcInterface.withDataProtocol(FcInterface.DataProtocolEnum.FCP);
            fcInterface.withSvm(new Svm().withName(vServerName));
            FcInterfaceLocation fcInterfaceLocation = new FcInterfaceLocation();
            FcPort fcPort = new FcPort();
            fcPort.withName(portName);
            // The FC port UUID is resolved before the interface is built. An empty lookup result
            // leaves the UUID null, so the port is given by node and port name only.
            fcPort.withUuid(getPortUUID(cluster, vServerName, portName, nodeName));
            fcPort.withNode(new Node().withName(nodeName));
            fcInterfaceLocation.withHomePort(fcPort);
            fcInterface.withLocation(fcInterfaceLocation);
            fcInterface.setConnection(restConnection.getHostConnection());
            // The post must finish before getFCPLifUUID runs, because that lookup finds the
            // interface by name.
            fcInterface.post();
            fcpUUID = getFCPLifUUID(cluster, vServerName, interfaceName);
        } catch (OntapRestException e) {
            throw e;
        }
        return fcpUUID;
    }

    /**
     * Looks up a home port UUID for an FC port. The collection query runs against FC interfaces,
     * not ports, filtered by home node name and home port name.
     */
    private String getPortUUID(Cluster cluster, String vServerName, String portName, String nodeName) {
        logger.info("Fetching port UUID");
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vServerName);
        String portUUID = null;
        try {
            HashMap<String, String> queryParam = new HashMap<>();
            queryParam.put(NODE_NAME, nodeName);
            queryParam.put(PORT_NAME, portName);
            queryParam.put(FIELDS, UUID);
            List<FcInterface> fcList = FcInterface.getCollection(restConnection.getHostConnection(), queryParam, null);
            // Takes the home port UUID from the first FC interface already homed on that node and
            // port. With no such interface the UUID stays null.
            if (CollectionUtils.isNotEmpty(fcList)) {
                portUUID = fcList.get(0).getLocation().getHomePort().getUuid();
            }
        } catch (OntapRestException e) {
            throw e;
        }
        return portUUID;
    }

    /**
     * Returns the UUID of the FC interface named lifName, filtering by name only and taking the
     * first record. An empty result makes get(0) throw IndexOutOfBoundsException, which the
     * OntapRestException catch does not intercept.
     */
    private String getFCPLifUUID(Cluster cluster, String vServerName, String lifName) {
        logger.info("Fetching FC interface UUID");
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vServerName);
        String fcpLifUUID = null;
        try {
            HashMap<String, String> queryParam = new HashMap<>();
            queryParam.put(NAME, lifName);
            queryParam.put(FIELDS, UUID);
            List<FcInterface> fcList = FcInterface.getCollection(restConnection.getHostConnection(), queryParam, null);
            fcpLifUUID = fcList.get(0).getUuid();
        } catch (OntapRestException e) {
            throw e;
        }
        return fcpLifUUID;
    }

    /**
     * Creates an IP interface from an address and netmask, an optional home node and port, and a
     * service policy chosen from dataProtocols. The steps run in order: resolve the policy name
     * and look up its UUID. If that finds nothing, create the policy and look it up again. Then
     * post the interface with both the policy name and UUID, and finally query the new interface
     * by name and vserver for its UUID.
     */
    @Override
    public String createNetworkInterface(Cluster cluster, String interfaceName, String vserverName,
                                         String role, String homeNode, String homePort,
                                         String address, String netmask, List<String> dataProtocols) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        String interfaceUUID = null;
        try {
            IpInterface ipInterface = new IpInterface();
            ipInterface.setConnection(restConnection.getHostConnection());
            ipInterface.withName(interfaceName);
            ipInterface.withSvm(new Svm().withName(vserverName));
            IpInfo ipInfo = new IpInfo();
            ipInfo.withAddress(address);
            ipInfo.withNetmask(netmask);
            ipInterface.withIp(ipInfo);
            IpInterfaceLocation ipInterfaceLocation = new IpInterfaceLocation();
            // A null home node or home port leaves that field out of the location, so the request
            // carries only what the caller gave.
            if (homeNode != null) {
                ipInterfaceLocation.withHomeNode(new Node().withName(homeNode));
            }
            if (homePort != null) {
                ipInterfaceLocation.withHomePort(new Port().withName(homePort));
            }
            ipInterface.withLocation(ipInterfaceLocation);

            // Get service Policy Uuid
            String servicePolicyName = getServicePolicyName(dataProtocols);
            String servicePolicyUUID = getServicePolicyUUID(cluster, vserverName, servicePolicyName);

            // Null means no policy with that name was found. After the policy is created, the
            // second lookup supplies the UUID used below; if that also finds nothing, the policy
            // is sent with a null UUID.
            if (servicePolicyUUID == null) {
                createServicePolicy(restConnection, vserverName, servicePolicyName);
                servicePolicyUUID = getServicePolicyUUID(cluster, vserverName, servicePolicyName);
            }

            IpServicePolicy ipServicePolicy = new IpServicePolicy();
            ipServicePolicy.withName(servicePolicyName);
            ipServicePolicy.withUuid(servicePolicyUUID);
            ipInterface.withServicePolicy(ipServicePolicy);
            // The interface is posted only after the policy exists, since it refers to the policy
            // by name and UUID.
            ipInterface.post();
            // The new UUID comes from a query on name and vserver; the result of post is not read.
            interfaceUUID = getIPInterfaceUUID(cluster, vserverName, interfaceName);
        } catch (OntapRestException e) {
            throw e;
        }

        logger.info("Created network interface %s with lif uuid: %s", interfaceName, interfaceUUID);
        return interfaceUUID;
    }

    /**
     * Returns the UUID of the first service policy whose name matches, or null when the query
     * returns no records.
     */
    private String getServicePolicyUUID(Cluster cluster, String vserverName, String servicePolicyName) {
        logger.info("Fetching service policy uuid");
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        String servicePolicyUUID = null;
        try {
            HashMap<String, String> queryParam = new HashMap<>();
            queryParam.put(NAME, servicePolicyName);
            queryParam.put(FIELDS, UUID);

            List<IpServicePolicy> servicePolicies =  IpServicePolicy.getCollection(restConnection.getHostConnection(), queryParam, null);
            if (CollectionUtils.isNotEmpty(servicePolicies)) {
                servicePolicyUUID = servicePolicies.get(0).getUuid();
            }
        } catch (OntapRestException e) {
            throw e;
        }
        return servicePolicyUUID;
    }

    /**
     * Maps a protocol list to a policy name. With one entry, iscsi gives default-data-blocks, cifs
     * gives default_cifs and nfs gives default_nfs. With two entries, nfs and cifs in either order
     * give default_cifs_nfs. Any other list returns null, for example [iscsi, nfs], [fcp] or an
     * empty list. A null list throws NullPointerException at size().
     */
    private String getServicePolicyName(List<String> dataProtocols) {

        if (dataProtocols.size() == 1) {
            if (dataProtocols.get(0).equals(ISCSI)) {
                return DEFAULT_ISCSI;
            } else if (dataProtocols.get(0).equals(CIFS)) {
                return DEFAULT_CIFS;
            } else if (dataProtocols.get(0).equals(NFS)) {
                return DEFAULT_NFS;
            }
        } else if (dataProtocols.size() == 2 && dataProtocols.contains(NFS) && dataProtocols.contains(CIFS)) {
            return DEFAULT_CIFS_NFS;
        }
        return null;
    }

    /**
     * Posts a new service policy on the given connection, named servicePolicyName in vserverName,
     * carrying the services getServices returns for that name.
     */
    private void createServicePolicy(OntapRestConnection restConnection, String vserverName, String servicePolicyName) {
        logger.info("Creating Service Policy");
        try {
            IpServicePolicy ipServicePolicy = new IpServicePolicy();
            ipServicePolicy.setConnection(restConnection.getHostConnection());
            ipServicePolicy.withName(servicePolicyName);
            ipServicePolicy.withSvm(new Svm().withName(vserverName));
            List<IpService> services = getServices(servicePolicyName);
            ipServicePolicy.withServices(services);
            ipServicePolicy.post();
        } catch (OntapRestException e) {
            throw e;
        }
    }

    /**
     * Turns a policy name into the services it carries, covering the same four names
     * getServicePolicyName can produce. An unknown name yields an empty list, and a null name
     * makes the String switch throw NullPointerException.
     */
    private List<IpService> getServices(String servicePolicyName) {
        List<IpService> services = new ArrayList<>();
        switch (servicePolicyName) {
            case DEFAULT_ISCSI:
                services.add(IpService.DATA_ISCSI);
                break;
            case DEFAULT_NFS:
                services.add(IpService.DATA_NFS);
                break;
            case DEFAULT_CIFS:
                services.add(IpService.DATA_CIFS);
                break;
            case DEFAULT_CIFS_NFS:
                services.add(IpService.DATA_CIFS);
                services.add(IpService.DATA_NFS);
                break;
            default:
                break;
        }

        return services;
    }

    /**
     * Returns the UUID of the IP interface with that name in that vserver, filtering on both name
     * and svm.name and using the first record. With no record, get(0) throws
     * IndexOutOfBoundsException.
     */
    private String getIPInterfaceUUID(Cluster cluster, String vserverName, String interfaceName) {
        logger.info("Fetching IP interface UUID");
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        String ipInterfaceUUID = null;
        try {
            HashMap<String, String> queryParam = new HashMap<>();
            queryParam.put(NAME, interfaceName);
            queryParam.put(SVM_NAME, vserverName);
            queryParam.put(FIELDS, UUID);
            List<IpInterface> ipInterfaces =  IpInterface.getCollection(restConnection.getHostConnection(), queryParam, null);
            ipInterfaceUUID = ipInterfaces.get(0).getUuid();
        } catch (OntapRestException e) {
            throw e;
        }
        return ipInterfaceUUID;
    }

    /**
     * Changes an interface's netmask, address or both through a PATCH. When both are null it
     * returns before any connection provider is requested, so nothing is sent.
     */
    @Override
    public void modifyNetInterface(Cluster cluster, String vserverName, String interfaceName, String netmask, String ipAddress) {
        logger.info("Modifying an IP interface");
        if (netmask == null && ipAddress == null) {
            return;
        }
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        try {
            HashMap<String, String> queryParam = new HashMap<>();
            queryParam.put(NAME, interfaceName);
            queryParam.put(SVM_NAME, vserverName);
            queryParam.put(FIELDS, UUID);
            // The interface is found by name and vserver to get its UUID, because the PATCH is
            // addressed by UUID. An empty result throws from get(0) before any PATCH.
            List<IpInterface> ipInterfaces =  IpInterface.getCollection(restConnection.getHostConnection(), queryParam, null);
            String ipInterfaceUUID = ipInterfaces.get(0).getUuid();
            IpInterface ipInterface = new IpInterface(ipInterfaceUUID);
            ipInterface.setConnection(restConnection.getHostConnection());
            // Only the non-null values are set on the new IpInfo, so a PATCH with just a netmask
            // carries no address.
            IpInfo ipInfo = new IpInfo();
            if (netmask != null) {
                ipInfo.withNetmask(netmask);
            }
            if (ipAddress != null) {
                ipInfo.withAddress(ipAddress);
            }
            ipInterface.withIp(ipInfo);
            ipInterface.patch();
        } catch (OntapRestException e) {
            // Only this method logs the failure message before rethrowing.
            logger.error(e.getMessage());
            throw e;
        }
    }

    /**
     * Enables or disables an IP interface found by name. Only the exact string up enables it; any
     * other value, such as down or Up, disables it, and a null value throws NullPointerException.
     */
    @Override
    public void modifyNetInterface(Cluster cluster, String vserverName, String interfaceName, String administrativeStatus) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        try {
            HashMap<String, String> queryParam = new HashMap<>();
            queryParam.put(NAME, interfaceName);
            queryParam.put(SVM_NAME, vserverName);
            queryParam.put(FIELDS, UUID);
            List<IpInterface> ipInterfaces =  IpInterface.getCollection(restConnection.getHostConnection(), queryParam, null);
            String ipInterfaceUUID = ipInterfaces.get(0).getUuid();
            IpInterface ipInterface = new IpInterface(ipInterfaceUUID);
            ipInterface.setConnection(restConnection.getHostConnection());
            // The current state is read with get first, then enabled is changed on that same
            // object before it is patched.
            ipInterface.get();
            if (administrativeStatus.equals("up")) {
                ipInterface.withEnabled(true);
            } else {
                ipInterface.withEnabled(false);
            }
            ipInterface.patch();
        } catch (OntapRestException e) {
            throw e;
        }
    }

    /**
     * Deletes the IP interface with that name in the vserver after resolving its UUID. If no
     * interface matches, get(0) throws IndexOutOfBoundsException and no delete is sent.
     */
    @Override
    public void deleteNetInterface(Cluster cluster, String vserverName, String interfaceName) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        try {
            HashMap<String, String> queryParam = new HashMap<>();
            queryParam.put(NAME, interfaceName);
            queryParam.put(SVM_NAME, vserverName);
            queryParam.put(FIELDS, UUID);
            List<IpInterface> ipInterfaces =  IpInterface.getCollection(restConnection.getHostConnection(), queryParam, null);
            String ipInterfaceUUID = ipInterfaces.get(0).getUuid();
            IpInterface ipInterface = new IpInterface(ipInterfaceUUID);
            ipInterface.setConnection(restConnection.getHostConnection());
            ipInterface.delete();
        } catch (OntapRestException e) {
            throw e;
        }
    }

    /**
     * Reads one IP interface directly by UUID, with no name lookup, and converts it to the model.
     * The service policy name is turned back into protocols by getDataProtocols. The stored
     * netmask is parsed as an integer prefix length and rewritten as netmask text; for example, 24
     * with family ipv4 becomes 255.255.255.0.
     */
    @Override
    public IpInterfaceModel getNetworkInterface(Cluster cluster, String vserverName, String lifUuid) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        try {
            IpInterface ipInterface = new IpInterface(lifUuid);
            ipInterface.setConnection(restConnection.getHostConnection());
            ipInterface.get();
            IpInterfaceModel ipInterfaceModel = IpInterfaceModel.fromRestModel(ipInterface);
            ipInterfaceModel.setDataProtocols(getDataProtocols(ipInterfaceModel.getServicePolicy().getName()));
            ipInterfaceModel.getIp().setNetmask(postProcessSetNetmask(Integer.valueOf(ipInterfaceModel.getIp().getNetmask()), ipInterfaceModel.getIp().getFamily()));
            return ipInterfaceModel;
        } catch (OntapRestException e) {
            throw e;
        }
    }

    /**
     * Lists up to maxRecords IP interfaces of the vserver with all fields and applies the same
     * protocol and netmask processing as the single read to each. Returns null, not an empty list,
     * when the query finds none; a null maxRecords throws NullPointerException at toString.
     */
    @Override
    public List<IpInterfaceModel> getNetworkInterfaces(Cluster cluster, String vserverName, Integer maxRecords) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        List<IpInterfaceModel> ipInterfaceModels = null;
        try {
            HashMap<String, String> queryParam = new HashMap<>();
            queryParam.put(SVM_NAME, vserverName);
            queryParam.put(FIELDS, "*");
            queryParam.put(MAX_RECORDS, maxRecords.toString());
            List<IpInterface> ipInterfaces =  IpInterface.getCollection(restConnection.getHostConnection(), queryParam, null);
            if (CollectionUtils.isNotEmpty(ipInterfaces)) {
                ipInterfaceModels = new ArrayList<>();
                for (IpInterface ipInterface : ipInterfaces) {
                    IpInterfaceModel ipInterfaceModel = IpInterfaceModel.fromRestModel(ipInterface);
                    ipInterfaceModel.setDataProtocols(getDataProtocols(ipInterfaceModel.getServicePolicy().getName()));
                    ipInterfaceModel.getIp().setNetmask(postProcessSetNetmask(Integer.valueOf(ipInterfaceModel.getIp().getNetmask()), ipInterfaceModel.getIp().getFamily()));
                    ipInterfaceModels.add(ipInterfaceModel);
                }
            }
            return ipInterfaceModels;
        } catch (OntapRestException e) {
            throw e;
        }
    }

    /**
     * Lists the vserver's IP interfaces filtered by the services they carry, returning null when
     * nothing matches.
     */
    @Override
    public List<IpInterfaceModel> getNetworkInterfaces(Cluster cluster, String vserverName, List<String> dataProtocols) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        List<IpInterfaceModel> ipInterfaceModels = null;
        try {
            HashMap<String, String> queryParam = new HashMap<>();
            queryParam.put(SVM_NAME, vserverName);
            queryParam.put(FIELDS, "*");
            // The services filter is built from the dataProtocols argument, falling back to
            // data_cifs when none are given. Unlike the other list call, the models are returned without their
            // protocols or netmask being post-processed.
            List<String> services = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(dataProtocols)) {
                for (String dataProtocol : dataProtocols) {
                    // Each protocol gets a data_ prefix and the entries are joined with a pipe, so
                    // [nfs, cifs] becomes data_nfs|data_cifs.
                    services.add("data_" + dataProtocol);
                }
            }
            queryParam.put(SERVICES, services.isEmpty() ? "data_cifs" : String.join("|", services));
            List<IpInterface> ipInterfaces =  IpInterface.getCollection(restConnection.getHostConnection(), queryParam, null);
            if (CollectionUtils.isNotEmpty(ipInterfaces)) {
                ipInterfaceModels = new ArrayList<>();
                for (IpInterface ipInterface : ipInterfaces) {
                    ipInterfaceModels.add(IpInterfaceModel.fromRestModel(ipInterface));
                }
            }
            return ipInterfaceModels;
        } catch (OntapRestException e) {
            throw e;
        }
    }

    /**
     * Reverses the protocol-to-policy mapping for interfaces read back from the cluster, and also
     * accepts default-data-files. Any other policy name gives an empty list; a null name makes the
     * switch throw NullPointerException.
     */
    private List<String> getDataProtocols(String servicePolicyName) {
        List<String> dataProtocols = new ArrayList<>();
        switch (servicePolicyName) {
            case DEFAULT_ISCSI:
                dataProtocols.add(ISCSI);
                break;
            case DEFAULT_NFS:
                dataProtocols.add(NFS);
                break;
            case DEFAULT_CIFS:
                dataProtocols.add(CIFS);
                break;
            case DEFAULT_CIFS_NFS:
                dataProtocols.add(CIFS);
                dataProtocols.add(NFS);
                break;
            case DEFAULT_DATA_FILES:
                dataProtocols.add(CIFS);
                dataProtocols.add(NFS);
                dataProtocols.add(FCACHE);
                break;
            default:
                break;
        }
        return dataProtocols;
    }

    /**
     * Calculate the net mask
     *
     * @param netmaskLength  netmask length
     * @param ipFamily       ip family
     * @return netmask
     */
    private String postProcessSetNetmask(int netmaskLength, String ipFamily) {
        // Starts as an empty string, which is what an unknown family returns.
        String netmask = "";

        if (IPV4.equals(ipFamily)) {
            // Shifting the all-ones word left leaves netmaskLength leading one bits: for 24 the
            // shift is 8, giving 0xffffff00. Java uses only the low five bits of an int shift
            // count, so a length of 0 shifts by 32, which acts as 0 and also gives all ones.
            int mask = 0xffffffff << (32 - netmaskLength);
            // The bytes are taken most significant first, so 0xffffff00 becomes ff, ff, ff, 00.
            byte[] bytes = new byte[]{
                    (byte) (mask >>> 24), (byte) (mask >> 16 & 0xff), (byte) (mask >> 8 & 0xff), (byte) (mask & 0xff)};

            try {
                // A four-byte array makes getByAddress build an IPv4 address, which getHostAddress
                // prints in dotted form, here 255.255.255.0. The exception is only raised for an
                // array of illegal length.
                InetAddress inetAddress = InetAddress.getByAddress(bytes);
                netmask= inetAddress.getHostAddress();
            } catch (UnknownHostException uhe) {
                logger.info("Can't generate Net Mask from netmask length {}", netmaskLength);
            }
        } else if (IPV6.equals(ipFamily)) {

            StringBuilder sb = new StringBuilder("");

            // Writes one ffff group for each full 16 bits of prefix. For 64, four groups are
            // written and case 0 adds a colon, giving ffff:ffff:ffff:ffff::.
            for (int i = 0; i < netmaskLength / 16; i++) {
                sb.append("ffff:");
            }

            // The remainder picks the tail, and only 0, 4, 8 and 12 have cases. For 56 the loop
            // writes three groups and case 8 adds ff::, giving ffff:ffff:ffff:ff::.
            switch(netmaskLength % 16) {
                case 0:
                    sb.append(":");
                    break;
                case 4:
                    sb.append("f::");
                    break;
                case 8:
                    sb.append("ff::");
                    break;
                case 12:
                    sb.append("fff::");
                    break;
                default:
                    // Unsupported prefix length: round down to the previous 16-bit boundary
                    sb.append(":");
                    logger.info("invalid ipv6 prefix length {}", netmaskLength);
                    break;
            }

            netmask = sb.toString();
        } else {
            logger.info("Can't generate Net Mask for unknown IP Family {}", ipFamily);
        }

        return netmask;
    }

    /**
     * Identifies this service as the REST client type.
     */
    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }
}
