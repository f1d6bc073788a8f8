/*
 * Validates an ONTAP cluster data source by trying candidate port and protocol pairs until one
 * connects, then fills the DataSourceInfo with the cluster UUID, the MetroCluster flag and whether
 * it was added by a cluster rather than a node address. validate walks the candidates, and
 * validateAndGetOnTapDataSource runs one attempt. That attempt discovers the release first,
 * because the factory hands out release-specific cluster and MetroCluster services.
 * Connection-level failures return null so the next pair is tried. Bad credentials, a missing API,
 * a release older than LB_9_1 and an invalid MetroCluster setup throw at once and end the whole
 * validation.
 */
package com.soltevo.dfm.collector.validators;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.collect.Multimap;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.client.ApiAuthenticationException;
import com.soltevo.autozapi.client.ApiProtocolException;
import com.soltevo.autozapi.client.ApiTimeoutException;
import com.soltevo.autozapi.client.ZapiTarget.Protocol;
import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.exception.UnknownHostRuntimeException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.app.common.net.InetAddressFactory;
import com.soltevo.dfm.collector.MsgKey;
import com.soltevo.dfm.entity.collector.DataSourceInfo;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.ReleaseDiscoverer;
import com.soltevo.dfm.ontap.outbound.service.IOntapClusterService;
import com.soltevo.dfm.ontap.outbound.service.IOntapMetroClusterService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.net.NetInterfaceInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.apache.commons.lang3.StringUtils;

@Named
@RequestScoped
public class OntapDataSourceValidator implements IDataSourceValidator
{
    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    protected InetAddressFactory inetAddressFactory;

    @Inject
    private ReleaseDiscoverer releaseDiscoverer;

    @Override
    public DataSourceInfo validate(DataSourceInfo dataInfo)
    {

        // getPortsToTry may give several pairs for one request; they are tried in the multimap's
        // iteration order, and the first attempt that returns non-null ends the loop with dataInfo
        // returned.
        Protocol protocol = NetworkDataValidationUtils.resolveProtocol(dataInfo.getProtocol());
        Multimap<Integer, Protocol> portsToTry = NetworkDataValidationUtils.getPortsToTry(dataInfo.getPort(), protocol);

        for (Entry<Integer, Protocol> portEntry : portsToTry.entries()) {
            if (null != validateAndGetOnTapDataSource(dataInfo, portEntry.getKey(), portEntry.getValue())) {
                return dataInfo;
            }
        }

        // Reached only when every pair failed with a non-fatal error such as a timeout, a protocol
        // error or an unmatched API error.
        throw new DfmCoreServerException(MsgKey.CLUSTER_CANNOT_COMMUNICATE.localize(dataInfo.getHostNameOrIP()), "address");
    }

    private DataSourceInfo validateAndGetOnTapDataSource(DataSourceInfo dataInfo, Integer port, Protocol protocol)
    {
        final String clusterNameOrIp = dataInfo.getHostNameOrIP();
        final String userName = dataInfo.getUserName();
        final String password = dataInfo.getPassword();
        // release stays null only when discovery throws, and every catch below then returns or
        // throws, so release is non-null by the version checks.
        OntapVersion.Release release = null;

        // Connection parameters for this one attempt; the two null arguments are left unset here.
        ClusterInfo clusterInfo = new ClusterInfo(clusterNameOrIp, null, userName, password, protocol.name(), port, null);

        IOntapClusterService clusterService;

        String clusterUUID = null;

        try {
            // Must run before the service lookup, since getServiceByType picks the implementation
            // by release.
            release = releaseDiscoverer.discoverRelease(clusterInfo);

            clusterService = (IOntapClusterService) ontapOutboundServiceFactory.getServiceByType(ServiceType.CLUSTER_SERVICE,
                    release);

            clusterUUID = clusterService.getClusterUUID(dataInfo.withPort(port).withProtocol(protocol.toString()));
        } catch (ApiAuthenticationException e) {
            // Bad credentials abort validation instead of moving on to the next port.
            throw new DfmCoreServerException(MsgKey.CLUSTER_ACCESSDENIED.localize(), "address");
        } catch (ApiTimeoutException e) {
            return null;
        } catch (ApiProtocolException e) {
            return null;
        } catch (ApiExecutionException e) {
            int errorCode = e.getErrorCode();
            // The API counts as missing when the code is EAPINOTFOUND, or EAPIERROR with a message
            // starting "Unable to find API"; that marks the cluster unsupported, while any other
            // API error only fails this port.
            if (ErrorEnum.EAPINOTFOUND.isCode(errorCode) ||
                    (ErrorEnum.EAPIERROR.isCode(errorCode) &&
                            e.getMessage().startsWith("Unable to find API"))) {
                throw new DfmCoreServerException(MsgKey.CLUSTER_UNSUPPORTED.localize(dataInfo.getHostNameOrIP()), "address");
            } else {
                return null;
            }
        } catch (Exception e) {
            // Any other exception is also treated as a failed attempt on this port.
            return null;
        }

        // Releases older than LB_9_1 are rejected with EBADHOSTTYPE even though the connection
        // worked.
        if (release.isOlderThan(OntapVersion.Release.LB_9_1)) {
            throw new DfmServerException(ErrorEnum.EBADHOSTTYPE, MsgKey.CLUSTER_UNSUPPORTED
                    .localize(clusterNameOrIp));
        }

        // Only CH_9_14_1 and newer releases go through the ASA check.
        if (release.isNewerOrEqualThan(OntapVersion.Release.CH_9_14_1)) {
            verifyIsClusterASANext(clusterService, dataInfo, port, protocol);
        }

        // resolve throws CLUSTER_ADDRESS_NOT_FOUND when the host name cannot be resolved, so this
        // step can also end validation.
        boolean isAddedWithClusterIp = verifyIsAddedWithClusterIp(clusterService, dataInfo, port, protocol, resolve(clusterNameOrIp));

        final IOntapMetroClusterService ontapMetroClusterService = (IOntapMetroClusterService) ontapOutboundServiceFactory
                .getServiceByType(ServiceType.METROCLUSTER_SERVICE, release);

        boolean isMetroCluster = ontapMetroClusterService
                .isMetroCluster(new OntapConnectionInfo(clusterNameOrIp, userName, password, port, protocol));

        // The deeper configuration check runs only for MetroClusters; a plain cluster skips it.
        if (isMetroCluster) {
            verifyMetroClusterConfiguration(clusterNameOrIp, userName, password, port, protocol, release);
        }

        return dataInfo.withUuid(clusterUUID)
                .withMetroCluster(isMetroCluster)
                .withAddedWithClusterIp(isAddedWithClusterIp)
                .withPort(port).withProtocol(protocol.toString());
    }

    /**
     * Returns false as soon as the resolved data source address equals a node management interface
     * address, meaning a node address was used. It returns true otherwise, including when the list
     * is null or empty. Addresses are compared as getHostAddress text, so a host name and its
     * numeric address match once resolved.
     */
    private boolean verifyIsAddedWithClusterIp(IOntapClusterService clusterService, DataSourceInfo dataInfo,
            Integer port, Protocol protocol, InetAddress nodeAddress)
    {
        List<NetInterfaceInfo> nodeManagementInterfaces = clusterService
                .getNodeManagementInterfaces(dataInfo.withPort(port).withProtocol(protocol.toString()));
        if (null != nodeManagementInterfaces && !nodeManagementInterfaces.isEmpty()) {
            List<String> nodeManagementInterfaceAddresses = new ArrayList<>(nodeManagementInterfaces.size());
            for (NetInterfaceInfo netInterfaceInfo : nodeManagementInterfaces) {
                InetAddress candidateAddress = inetAddressFactory.fromAddress(netInterfaceInfo.getAddress());
                if (nodeAddress.getHostAddress().equals(candidateAddress.getHostAddress())) {
                    return false;
                }
                nodeManagementInterfaceAddresses.add(formatHostnameAndAddress(candidateAddress));
            }
        }
        return true;
    }

    private void verifyIsClusterASANext(IOntapClusterService clusterService, DataSourceInfo dataInfo, Integer port, Protocol protocol)
    {
        clusterService.checkIfClusterIsASANext(dataInfo.withPort(port).withProtocol(protocol.toString()));
    }

    @VisibleForTesting
    String formatHostnameAndAddress(InetAddress inetAddress)
    {
        if (!StringUtils.isEmpty(inetAddress.getHostName())
                && !Objects.equal(inetAddress.getHostName(), inetAddress.getHostAddress())) {
            return inetAddress.getHostName() + "/" + inetAddress.getHostAddress();
        }
        return inetAddress.getHostAddress();
    }

    /**
     * Fetches its own MetroCluster service for the release and throws
     * CLUSTER_MCC_NOT_PROPERLY_CONFIGURED when the configuration check fails.
     */
    private void verifyMetroClusterConfiguration(String clusterNameOrIp, String userName, String password, Integer port,
            Protocol protocol, OntapVersion.Release release)
    {
        final IOntapMetroClusterService ontapMetroClusterService = (IOntapMetroClusterService) ontapOutboundServiceFactory
                .getServiceByType(ServiceType.METROCLUSTER_SERVICE, release);
        if (!ontapMetroClusterService
                .isValidMetroClusterConfiguration(new OntapConnectionInfo(clusterNameOrIp, userName, password, port, protocol))) {
            throw new DfmCoreServerException(MsgKey.CLUSTER_MCC_NOT_PROPERLY_CONFIGURED.localize(clusterNameOrIp), "address");
        }
    }

    protected InetAddress resolve(String clusterNameOrIp)
    {
        // Turns the runtime lookup failure into a DfmCoreServerException tagged "address", keeping
        // the original exception as cause.
        try {
            return inetAddressFactory.fromNameOrAddress(clusterNameOrIp);
        } catch (UnknownHostRuntimeException e) {
            throw new DfmCoreServerException(MsgKey.CLUSTER_ADDRESS_NOT_FOUND.localize(clusterNameOrIp), e, "address");
        }
    }

}
