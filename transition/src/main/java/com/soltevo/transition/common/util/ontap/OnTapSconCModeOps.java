package com.soltevo.transition.common.util.ontap;

import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.ontap.api.net.NetPingRequest;
import com.soltevo.ontap.api.net.NetInterfaceModifyRequest;
import com.soltevo.ontap.api.net.NetInterfaceCreateRequest;
import com.soltevo.ontap.api.net.NetPortInfo;
import com.soltevo.ontap.api.net.NetPortGetIterResponse;
import com.soltevo.ontap.api.net.NetPortGetIterRequest;
import com.soltevo.ontap.api.net.NetInterfaceInfo;
import com.soltevo.ontap.api.net.NetInterfaceGetIterResponse;
import com.soltevo.ontap.api.net.NetInterfaceGetIterRequest;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.ontap.api.net.NetIpspacesInfo;
import com.soltevo.ontap.api.net.NetIpspacesGetIterResponse;
import com.soltevo.ontap.api.net.NetIpspacesGetIterRequest;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;

import java.util.Map;
import java.util.Set;

/**
 * The protocol configuration (NFS, CIFS, name services) of a cluster's SVMs.
 */
public class OnTapSconCModeOps {

    private final transient ZapiRunnerCMode zapiRunner;

    public OnTapSconCModeOps(ZapiRunnerCMode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public ZapiRunnerCMode getZapiRunner() {
        return zapiRunner;
    }

    /**
     * @return true if the cluster has an IPspace of this name
     */
    public boolean doesIPSpaceExists(final String ipSpace) throws CredentialBankException, ZapiExecutionException {
        final NetIpspacesGetIterResponse response = zapiRunner.executeZapi(new NetIpspacesGetIterRequest()
                .withQuery(new NetIpspacesInfo().withIpspace(ipSpace)));
        return response.getAttributesList() != null && !response.getAttributesList().isEmpty();
    }

    /**
     * @return the network interfaces of the cluster (of any SVM) that have this address
     */
    public java.util.List<NetInterfaceInfo> fetchInterfacesWithAddress(final String address)
            throws CredentialBankException, ZapiExecutionException {
        return fetchInterfaces(new NetInterfaceInfo().withAddress(address));
    }

    /**
     * @return the intercluster network interfaces of each of the nodes (that has one), by node
     */
    public Map<String, Set<NetInterfaceInfo>> getNodeInterClusterLifsMap(final java.util.List<String> nodes)
            throws CredentialBankException, ZapiExecutionException {
        final Map<String, Set<NetInterfaceInfo>> nodeLifs = new java.util.LinkedHashMap<String, Set<NetInterfaceInfo>>();
        for (final NetInterfaceInfo lif : fetchInterfaces(new NetInterfaceInfo().withRole("intercluster"))) {
            if (nodes.contains(lif.getCurrentNode())) {
                nodeLifs.computeIfAbsent(lif.getCurrentNode(), node -> new java.util.LinkedHashSet<NetInterfaceInfo>()).add(lif);
            }
        }
        return nodeLifs;
    }

    /**
     * Pings the host from the SVM of the network interface; a host that does not answer fails the call.
     */
    public void isHostReachable(final String lifName, final String vserverName, final String host)
            throws CredentialBankException, ZapiExecutionException {
        new ZapiRunnerCMode(zapiRunner.getHostName(), vserverName)
                .executeVserverizedZapi(new NetPingRequest().withHostNameOrIpAddress(host).withRetryCount(1));
    }

    /**
     * @return the network interfaces of the cluster that match the query
     */
    public java.util.List<NetInterfaceInfo> fetchInterfaces(final NetInterfaceInfo query) throws CredentialBankException,
            ZapiExecutionException {
        final java.util.List<NetInterfaceInfo> interfaces = new java.util.ArrayList<NetInterfaceInfo>();
        String tag = null;
        do {
            final NetInterfaceGetIterResponse response = zapiRunner.executeZapi(new NetInterfaceGetIterRequest()
                    .withQuery(query).withTag(tag));
            if (response.getAttributesList() != null) {
                interfaces.addAll(response.getAttributesList());
            }
            tag = response.getNextTag();
        } while (tag != null);
        return interfaces;
    }

    /**
     * @return the network interface of the cluster with this address, read now; null if there is none
     */
    public NetInterfaceInfo directFetchLifInfo(final String address) throws CredentialBankException,
            ZapiExecutionException {
        final java.util.List<NetInterfaceInfo> interfaces = fetchInterfacesWithAddress(address);
        return interfaces.isEmpty() ? null : interfaces.get(0);
    }

    /**
     * @return true if the node of the cluster has a network port of that name
     */
    public boolean doesNetPortExist(final String node, final String port) throws CredentialBankException,
            ZapiExecutionException {
        final NetPortGetIterResponse response = zapiRunner.executeZapi(new NetPortGetIterRequest()
                .withQuery(new NetPortInfo().withNode(node).withPort(port)));
        return response.getAttributesList() != null && !response.getAttributesList().isEmpty();
    }

    /**
     * The ports of the node that can home a data LIF, by port name: those of role data, or every
     * port of the node from the release on which ports have no roles.
     */
    public Map<String, NetPortInfo> fetchPortsInfoMapOnNodeForDataLifCreation(final String node,
            final boolean portsWithoutRoles) throws CredentialBankException, ZapiExecutionException {
        final Map<String, NetPortInfo> ports = new java.util.TreeMap<String, NetPortInfo>();
        String tag = null;
        do {
            final NetPortGetIterResponse response = zapiRunner.executeZapi(new NetPortGetIterRequest()
                    .withQuery(new NetPortInfo().withNode(node)).withTag(tag));
            if (response.getAttributesList() != null) {
                for (final NetPortInfo port : response.getAttributesList()) {
                    if (portsWithoutRoles || "data".equals(port.getRole())) {
                        ports.put(port.getPort(), port);
                    }
                }
            }
            tag = response.getNextTag();
        } while (tag != null);
        return ports;
    }

    /**
     * Creates a data LIF of the SVM with the LIF's address, netmask, home node and port, up.
     */
    public void createLif(final String vserverName, final String lifName, final LifInfo lif)
            throws CredentialBankException, ZapiExecutionException {
        zapiRunner.executeZapi(new NetInterfaceCreateRequest().withVserver(vserverName).withInterfaceName(lifName)
                .withRole("data").withDataProtocols("nfs", "cifs", "iscsi").withAddress(lif.getIpv4Address())
                .withNetmask(lif.getNetmask()).withHomeNode(lif.getHomeNode()).withHomePort(lif.getHomePort())
                .withAdministrativeStatus("up"));
    }

    /**
     * Brings up the LIF of the SVM that has this address.
     *
     * @return false if the SVM has no LIF with the address
     */
    public boolean bringUpLif(final String vserverName, final String address) throws CredentialBankException,
            ZapiExecutionException {
        for (final NetInterfaceInfo lif : fetchInterfacesWithAddress(address)) {
            if (vserverName.equals(lif.getVserver())) {
                zapiRunner.executeZapi(new NetInterfaceModifyRequest().withVserver(vserverName)
                        .withInterfaceName(lif.getInterfaceName()).withAdministrativeStatus("up"));
                return true;
            }
        }
        return false;
    }
}
