/*
 * Creates, changes, starts, stops, peers and reads storage virtual machines (SVMs) and their
 * protocol services over ZAPI. Each method asks the injected connection provider factory for the
 * cluster's ZAPIConnection, builds one request, and runs or lists it. A connection fetched without
 * a name serves cluster-wide calls that name the vserver inside the request; a connection fetched
 * with the vserver name serves per-SVM service calls whose requests carry no vserver field.
 * getVserverByUuid converts the found record to an SvmModel, then fills its services, DNS, ipspace
 * and snapshot policy through further queries. The injected factories and the static attribute
 * templates are the only state shared across calls.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.google.common.collect.Lists;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapIpSpaceService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SvmModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.cifs.CifsServerConfig;
import com.soltevo.ontap.api.cifs.CifsServerGetIterRequest;
import com.soltevo.ontap.api.fcp.FcpServiceCreateRequest;
import com.soltevo.ontap.api.fcp.FcpServiceGetIterRequest;
import com.soltevo.ontap.api.fcp.FcpServiceInfo;
import com.soltevo.ontap.api.fcp.FcpServiceStartRequest;
import com.soltevo.ontap.api.fcp.FcpServiceStatusRequest;
import com.soltevo.ontap.api.fcp.FcpServiceStatusResponse;
import com.soltevo.ontap.api.iscsi.IscsiServiceCreateRequest;
import com.soltevo.ontap.api.iscsi.IscsiServiceGetIterRequest;
import com.soltevo.ontap.api.iscsi.IscsiServiceInfo;
import com.soltevo.ontap.api.iscsi.IscsiServiceStartRequest;
import com.soltevo.ontap.api.iscsi.IscsiServiceStatusRequest;
import com.soltevo.ontap.api.iscsi.IscsiServiceStatusResponse;
import com.soltevo.ontap.api.ldap.LdapClientCreateRequest;
import com.soltevo.ontap.api.ldap.LdapClientCreateResponse;
import com.soltevo.ontap.api.ldap.LdapConfigCreateRequest;
import com.soltevo.ontap.api.net.NetDnsGetIterRequest;
import com.soltevo.ontap.api.net.NetDnsInfo;
import com.soltevo.ontap.api.net.NetIpspacesInfo;
import com.soltevo.ontap.api.nfs.NfsInfo;
import com.soltevo.ontap.api.nfs.NfsServiceCreateRequest;
import com.soltevo.ontap.api.nfs.NfsServiceGetIterRequest;
import com.soltevo.ontap.api.nfs.NfsStatusRequest;
import com.soltevo.ontap.api.nfs.NfsStatusResponse;
import com.soltevo.ontap.api.nis.NisCreateRequest;
import com.soltevo.ontap.api.nis.NisDomainConfigInfo;
import com.soltevo.ontap.api.nis.NisGetIterRequest;
import com.soltevo.ontap.api.nvme.NvmeCreateRequest;
import com.soltevo.ontap.api.nvme.NvmeGetIterRequest;
import com.soltevo.ontap.api.nvme.NvmeTargetServiceInfo;
import com.soltevo.ontap.api.vserver.VserverCreateRequest;
import com.soltevo.ontap.api.vserver.VserverCreateResponse;
import com.soltevo.ontap.api.vserver.VserverDestroyRequest;
import com.soltevo.ontap.api.vserver.VserverGetIterRequest;
import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.ontap.api.vserver.VserverModifyRequest;
import com.soltevo.ontap.api.vserver.VserverRenameRequest;
import com.soltevo.ontap.api.vserver.VserverStartRequest;
import com.soltevo.ontap.api.vserver.VserverStopRequest;
import com.soltevo.ontap.api.vserverpeer.VserverPeerAcceptRequest;
import com.soltevo.ontap.api.vserverpeer.VserverPeerCreateRequest;
import com.soltevo.resource.AdDomainSvm;
import com.soltevo.resource.Ipspace;
import com.soltevo.resource.SnapshotPolicy;
import com.soltevo.resource.SvmCifsService;
import com.soltevo.resource.SvmDns;
import com.soltevo.resource.SvmFcp;
import com.soltevo.resource.SvmIscsi;
import com.soltevo.resource.SvmNfs;
import com.soltevo.resource.SvmNis;
import com.soltevo.resource.SvmNvme;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name "vserver_zapi"; the FindBugs suppression covers the two status
 * checks that return a null Boolean when their query fails.
 */
@Service("vserver_zapi")
@SuppressFBWarnings("NP_BOOLEAN_RETURN_NULL")
public class OntapVserverZapiService implements IOntapVserverService {
    private static final SystemLogger logger = SystemLogger.getLogger(OntapVserverZapiService.class);
    /**
     * Template record that names only the ipspace attribute, so a desired-attributes query returns
     * just that field rather than whole vserver records.
     */
    private static final VserverInfo IPSPACE_NAME_ATTRIBUTE = new VserverInfo().withIpspace("");
    /**
     * Template record that names only the root volume attribute, used the same way as the ipspace
     * template.
     */
    private static final VserverInfo ROOT_VOLUME_NAME = new VserverInfo().withRootVolume("");

    /**
     * Supplies a per-cluster connection provider, which is the source of every ZAPIConnection used
     * here.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Looks up sibling outbound services by type; populateSvmChildFromZapi uses it to reach the
     * ipspace and vserver services.
     */
    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Compared case-insensitively with the CIFS server's administrative status; only an exact "UP"
     * counts as enabled.
     */
    private static final String CIFS_SERVER_STATUS_UP = "UP";
    /**
     * Compared case-insensitively with the DNS state of the first DNS record to set the SVM's DNS
     * enabled flag.
     */
    private static final String DNS_STATUS_ENABLED = "ENABLED";

    /**
     * Reports this implementation as the ZAPI variant of the vserver service.
     */
    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }

    /**
     * Runs on the local vserver's cluster, asks for a snapmirror-only peering, and identifies the
     * peer by its cluster's full name and the vserver's full name.
     */
    @Override
    public void createVserverPeer(Vserver localVserver, Vserver peerVserver) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                localVserver.getCluster()).getZAPIConnection();
        zapiConnection.run(new VserverPeerCreateRequest()
                .withApplications(new String[]{"snapmirror"})
                .withPeerCluster(peerVserver.getCluster().getFullName())
                .withVserver(localVserver.getFullName())
                .withPeerVserver(peerVserver.getFullName()));
    }

    /**
     * Asks for the created record back so that its uuid can be returned. A name-already-exists
     * error is logged before it is rethrown; any other API error is rethrown without a log.
     */
    @Override
    public String createVserver(Cluster cluster, SvmModel svmModel) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection();
        // The request is built entirely from the model and the cluster; the record flag is added
        // afterwards so that the result carries the new uuid.
        VserverCreateRequest request = SvmModel.toVserverCreateRequest(cluster, svmModel);
        try {
            VserverCreateResponse response = zapiConnection.run(request.withReturnRecord(true));
            return response.getResult().getUuid();
        } catch (ApiExecutionException e) {
            if (ErrorEnum.EVSERVERNAMEEXISTS.isCode(e.getErrorCode())) {
                logger.error("vserver with name %s already exist", svmModel.getName());
            }
            throw e;
        }
    }

    /**
     * Only the vserver name is required; each null argument is simply left out of the request. For
     * example, passing only a name and an aggregate sends just those two fields plus the
     * return-record flag.
     */
    @Override
    public String createVserver(Cluster cluster, String vserverName, String rootVolumeName, String aggregateName,
                                String rootVolumeSecurityStyle, String ipSpaceName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection();
        VserverCreateRequest request = new VserverCreateRequest().withVserverName(vserverName);

        if (rootVolumeName != null) {
            request.withRootVolume(rootVolumeName);
        }

        if (aggregateName != null) {
            request.withRootVolumeAggregate(aggregateName);
        }

        if (rootVolumeSecurityStyle != null) {
            request.withRootVolumeSecurityStyle(rootVolumeSecurityStyle);
        }

        if (ipSpaceName != null) {
            request.withIpspace(ipSpaceName);
        }

        try {
            VserverCreateResponse response = zapiConnection.run(request.withReturnRecord(true));
            return response.getResult().getUuid();
        } catch (ApiExecutionException e) {
            if (ErrorEnum.EVSERVERNAMEEXISTS.isCode(e.getErrorCode())) {
                logger.error("vserver with name %s already exist", vserverName);
            }
            throw e;
        }
    }

    /**
     * Sends one modify request for the named vserver. Each list argument has three cases: null
     * leaves the setting out, empty clears it, and a non-empty list replaces it. Failures are
     * logged and rethrown.
     */
    @Override
    public void modifyVserver(Cluster cluster, String vserverName, List<String> aggregateList, List<String> allowedProtocols) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection();

        VserverModifyRequest vserverModifyRequest = new VserverModifyRequest().withVserverName(vserverName);

        // Check aggregateList - null leaves it unchanged, an empty list is sent as an empty string
        if (CollectionUtils.isNotEmpty(aggregateList)) {
            vserverModifyRequest.withAggrList(aggregateList);
        } else if (Objects.nonNull(aggregateList)) { // This is the scenario where removal is necessary
            vserverModifyRequest.withAggrList(Arrays.asList(""));
        }

        // Check allowedProtocols - null leaves it unchanged, an empty list is sent as an empty string
        if (CollectionUtils.isNotEmpty(allowedProtocols)) {
            vserverModifyRequest.withAllowedProtocols(allowedProtocols);
        } else if (Objects.nonNull(allowedProtocols)) { // This is the scenario where removal is necessary
            vserverModifyRequest.withAllowedProtocols(Arrays.asList(""));
        }

        try {
            zapiConnection.run(vserverModifyRequest);
        } catch (ApiExecutionException e) {
            logger.error("vserver with name %s could not be modified", vserverName);
            throw e;
        }
    }

    /**
     * The request, including the vserver name used in the error log, comes wholly from the model's
     * conversion.
     */
    @Override
    public void modifyVserver(Cluster cluster, SvmModel svmModel) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection();

        VserverModifyRequest modifyRequest = SvmModel.toVserverModifyRequest(svmModel);

        try {
            zapiConnection.run(modifyRequest);
        } catch (ApiExecutionException e) {
            logger.error("vserver with name %s could not be modified", modifyRequest.getVserverName());
            throw e;
        }
    }

    /**
     * Uses the SVM-scoped connection, so the status request needs no vserver field; the answer is
     * the response's enabled flag.
     */
    @Override
    public boolean isNfsServiceEnabled(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection(vserverName);

        NfsStatusResponse nfsStatusResponse = zapiConnection.run(new NfsStatusRequest());
        return nfsStatusResponse.isEnabled();
    }

    /**
     * Creates the NFS service on the SVM with each protocol version switched on or off exactly as
     * passed, for example true, false, false enables only NFSv3.
     */
    @Override
    public void enableNfsService(Cluster cluster, String vserverName, boolean nfs3Enabled, boolean nfs40Enabled, boolean nfs41Enabled) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection(vserverName);

        zapiConnection.run(new NfsServiceCreateRequest()
                .withNfsv3Enabled(nfs3Enabled)
                .withNfsv40Enabled(nfs40Enabled)
                .withNfsv41Enabled(nfs41Enabled));
    }

    /**
     * Accepts a peering that was requested from the peer side, running on the local vserver's
     * cluster and naming both sides by full name.
     */
    @Override
    public void acceptVserverPeer(Vserver localVserver, Vserver peerVserver) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                localVserver.getCluster()).getZAPIConnection();
        zapiConnection.run(new VserverPeerAcceptRequest()
                .withVserver(localVserver.getFullName())
                .withPeerVserver(peerVserver.getFullName()));
    }

    /**
     * Returns the ipspace of the first vserver matching the name. On an OntapApiExecutionException
     * it logs and runs the identical query once more; that second attempt returns null when it
     * finds nothing, and its own errors propagate to the caller.
     */
    @Override
    public String getIpspaceByVserverName(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection();

        // Use "desired-attributes" parameter to get only the attribute we need
        VserverGetIterRequest vserverRequest = new VserverGetIterRequest()
                .withDesiredAttributes(IPSPACE_NAME_ATTRIBUTE)
                .withQuery(new VserverInfo().withVserverName(vserverName));

        try {
            return zapiConnection.list(vserverRequest).get(0).getIpspace();
        } catch (OntapApiExecutionException ex) {
            logger.error("VserverGetIter failed: ", ex);

            // Retry the query once and take the first ipspace, if any
            List<String> ipspaces = Lists.transform(zapiConnection.list(vserverRequest),
                    vserverInfo -> vserverInfo.getIpspace());
            return ipspaces.isEmpty() ? null : ipspaces.get(0);
        }
    }

    /**
     * Same single-attribute lookup as the ipspace query, but an OntapApiExecutionException is
     * logged and answered with null, with no second attempt.
     */
    @Override
    public String getRootVolumeNameByVserverName(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection();

        // Use "desired-attributes" parameter to get only the attribute we need
        VserverGetIterRequest vserverRequest = new VserverGetIterRequest()
                .withDesiredAttributes(ROOT_VOLUME_NAME)
                .withQuery(new VserverInfo().withVserverName(vserverName));

        try {
            return zapiConnection.list(vserverRequest).get(0).getRootVolume();
        } catch (OntapApiExecutionException ex) {
            logger.error("VserverGetIter failed: ", ex);
            return null;
        }
    }

    /**
     * The info log is written only after the destroy request returns; a failed request throws
     * before it.
     */
    @Override
    public void destroyVserver(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection();

        zapiConnection.run(new VserverDestroyRequest().withVserverName(vserverName));
        logger.info("Vserver %s is destroyed, cluster: %s", vserverName, cluster.getName());
    }

    /**
     * The log line reports the new name, since the rename has already taken effect when it is
     * written.
     */
    @Override
    public void renameVserver(Cluster cluster, String vserverName, String newName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection();

        zapiConnection.run(new VserverRenameRequest().withVserverName(vserverName).withNewName(newName));
        logger.info("Vserver %s is renamed, cluster: %s", newName, cluster.getName());
    }

    /**
     * Start and stop mirror each other: one request naming the vserver, then an info log on
     * success.
     */
    @Override
    public void startVserver(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection();

        zapiConnection.run(new VserverStartRequest().withVserverName(vserverName));
        logger.info("Vserver %s is started, cluster: %s", vserverName, cluster.getName());
    }

    @Override
    public void stopVserver(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection();

        zapiConnection.run(new VserverStopRequest().withVserverName(vserverName));
        logger.info("Vserver %s is stopped, cluster: %s", vserverName, cluster.getName());
    }

    /**
     * Creates the iSCSI service on the SVM and starts it in the same request.
     */
    @Override
    public void createIscsiServiceWithStart(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection(vserverName);
        zapiConnection.run(new IscsiServiceCreateRequest().withStart(true));
    }

    /**
     * Creates the NFS service with NFS access enabled; unlike enableNfsService it sets no
     * per-version flags.
     */
    @Override
    public void createNfsServiceWithStart(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection(vserverName);
        zapiConnection.run(new NfsServiceCreateRequest().withNfsAccessEnabled(true));
    }

    /**
     * Creates the NVMe service on the SVM with it marked available.
     */
    @Override
    public void createNvme(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection(vserverName);
        zapiConnection.run(new NvmeCreateRequest().withAvailable(true));
    }

    /**
     * Two steps in order: create the LDAP client with its record returned, then create the LDAP
     * configuration that binds the client's config name and enables it. When the first call
     * returns no response the configuration step is skipped.
     */
    @Override
    public void createLdapClientWithConfigure(Cluster cluster, String vserverName, LdapClientCreateRequest ldapClientCreateRequest) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection(vserverName);
        LdapClientCreateResponse ldapClientCreateResponse = zapiConnection.run(ldapClientCreateRequest.withReturnRecord(true));
        if (ldapClientCreateResponse != null) {
            LdapConfigCreateRequest ldapConfigCreateRequest = new LdapConfigCreateRequest()
                    .withClientConfig(ldapClientCreateResponse.getResult().getLdapClientConfig())
                    .withClientEnabled(true);
            zapiConnection.run(ldapConfigCreateRequest);
        }
    }

    /**
     * Runs the caller's prepared NIS request unchanged on the SVM-scoped connection.
     */
    @Override
    public void createNis(Cluster cluster, String vserverName, NisCreateRequest nisCreateRequest) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        zapiConnection.run(nisCreateRequest);
    }

    /**
     * Starts an iSCSI service that already exists; createIscsiServiceWithStart covers the case
     * where it must also be created.
     */
    @Override
    public void startIscsiService(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection(vserverName);
        zapiConnection.run(new IscsiServiceStartRequest());
    }

    /**
     * Starts an FCP service that already exists on the SVM.
     */
    @Override
    public void startFCPService(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection(vserverName);
        zapiConnection.run(new FcpServiceStartRequest());
    }

    /**
     * Creates the FCP service and starts it in one request.
     */
    @Override
    public void createFCPServiceWithStart(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection(vserverName);
        zapiConnection.run(new FcpServiceCreateRequest().withStart(true));
    }

    /**
     * Tri-state answer: the response's availability flag, or null when any exception occurs, so
     * callers must handle null separately from false.
     */
    @Override
    public Boolean isFCPServiceStarted(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection(vserverName);
        try {
            FcpServiceStatusResponse fcpServiceResponse = zapiConnection.run(new FcpServiceStatusRequest());
            return fcpServiceResponse.isAvailable();
        } catch (Exception e) {
            logger.error(e.getMessage());
            return null;
        }
    }

    /**
     * Same tri-state contract as the FCP check: true or false from the response, null after any
     * logged exception.
     */
    @Override
    public Boolean isIscsiServiceStarted(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection(vserverName);
        try {
            IscsiServiceStatusResponse iscsiServiceResponse = zapiConnection.run(new IscsiServiceStatusRequest());
            return iscsiServiceResponse.isAvailable();
        } catch (Exception e) {
            logger.error(e.getMessage());
            return null;
        }
    }

    /**
     * Converts every matching record to an SvmModel without filling child details. The result is
     * null, not an empty list, when nothing matches.
     */
    @Override
    public List<SvmModel> getVserverByName(Cluster cluster, String vserverName){
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection();

        VserverGetIterRequest vserverRequest = new VserverGetIterRequest()
                .withQuery(new VserverInfo().withVserverName(vserverName));

        List<VserverInfo> svmList = zapiConnection.list(vserverRequest);
        List<SvmModel> svmModelList = new ArrayList<>();
        for (VserverInfo vserverInfo : svmList) {
            svmModelList.add(SvmModel.fromVserverInfoZAPI(vserverInfo));
        }

        return CollectionUtils.isEmpty(svmModelList) ? null : svmModelList;
    }

    /**
     * Looks up by uuid and uses only the first match. A match whose type is not DATA
     * (case-insensitive) gives null, and so does an empty result; otherwise the model is filled
     * with its service details before return.
     */
    @Override
    public SvmModel getVserverByUuid(Cluster cluster, String svmUuid) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                cluster).getZAPIConnection();
        List<VserverInfo> svmList = null;
        List<SvmModel> svmModelList = new ArrayList<>();
        VserverGetIterRequest vserverRequest = new VserverGetIterRequest()
                .withQuery(new VserverInfo().withUuid(svmUuid));
        svmList = zapiConnection.list(vserverRequest);
        if (!svmList.isEmpty()) {
            if (!svmList.get(0).getVserverType().equalsIgnoreCase("DATA")) {
                logger.info("Key is not of DATA Vserver Type");
                return null;
            }
            SvmModel svmModel = SvmModel.fromVserverInfoZAPI(svmList.get(0));
            // The child details need the SVM name from the converted model to open the SVM-scoped
            // connection.
            populateSvmChildFromZapi(svmModel, cluster);
            return svmModel;
        }
        return CollectionUtils.isEmpty(svmModelList) ? null : svmModelList.get(0);
    }

    /**
     * Filters on type "admin" server-side and takes the first record's uuid; when no admin vserver
     * is returned, Optional.get throws NoSuchElementException.
     */
    @Override
    public String getVserverAdminUuidByType(Cluster cluster) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        // Use "query" parameter to get only the admin vserver instead of the whole vserver list
        VserverGetIterRequest vserverRequest = new VserverGetIterRequest()
                .withQuery(new VserverInfo().withVserverType("admin"));
        return zapiConnection.list(vserverRequest).stream().findFirst().get().getUuid();
    }

    // Fills the SVM's service, DNS, ipspace and snapshot policy details from separate queries.
    private void populateSvmChildFromZapi(SvmModel vserverInfo, Cluster cluster) {
        // Every query below runs on the connection scoped to this SVM's name and reads only the
        // first record; an empty result leaves that part of the model unset.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverInfo.getName());
        CifsServerGetIterRequest cifsServerGetIterRequest = new CifsServerGetIterRequest();
        List<CifsServerConfig> cifsServerConfigList = zapiConnection.list(cifsServerGetIterRequest);
        if (!com.soltevo.common.util.CollectionUtils.isEmpty(cifsServerConfigList)) {
            CifsServerConfig cifsServerConfig = cifsServerConfigList.get(0);
            // Enabled means the administrative status equals "UP" ignoring case; the domain and
            // server name are copied only when enabled.
            vserverInfo.setCifs(new SvmCifsService().withEnabled(cifsServerConfig.getAdministrativeStatus().equalsIgnoreCase(CIFS_SERVER_STATUS_UP)));
            if (vserverInfo.getCifs().isEnabled()) {
                vserverInfo.getCifs().setAdDomain(new AdDomainSvm().withFqdn(cifsServerConfig.getDomain()));
                vserverInfo.getCifs().setName(cifsServerConfig.getCifsServer());
            }
        }

        NfsServiceGetIterRequest nfsServiceGetIterRequest = new NfsServiceGetIterRequest();
        List<NfsInfo> nfsInfos = zapiConnection.list(nfsServiceGetIterRequest);
        if (!com.soltevo.common.util.CollectionUtils.isEmpty(nfsInfos)) {
            // NFS counts as enabled when the first record has NFS access turned on.
            vserverInfo.setNfs(new SvmNfs().withEnabled(nfsInfos.get(0).isNfsAccessEnabled()));
        }

        FcpServiceGetIterRequest fcpServiceGetIterRequest = new FcpServiceGetIterRequest();
        List<FcpServiceInfo> fcpServiceInfos = zapiConnection.list(fcpServiceGetIterRequest);
        if (!com.soltevo.common.util.CollectionUtils.isEmpty(fcpServiceInfos)) {
            vserverInfo.setFcp(new SvmFcp().withEnabled(fcpServiceInfos.get(0).isAvailable()));
        }

        IscsiServiceGetIterRequest iscsiServiceGetIterRequest = new IscsiServiceGetIterRequest();
        List<IscsiServiceInfo> iscsiServiceInfos = zapiConnection.list(iscsiServiceGetIterRequest);
        if (!com.soltevo.common.util.CollectionUtils.isEmpty(iscsiServiceInfos)) {
            vserverInfo.setIscsi(new SvmIscsi().withEnabled(iscsiServiceInfos.get(0).isAvailable()));
        }

        // NVMe is queried only when the cluster's release is KB_9_4_0 or newer; on older releases
        // the NVMe field stays unset.
        if (cluster.getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.KB_9_4_0)) {
            NvmeGetIterRequest nvmeGetIterRequest = new NvmeGetIterRequest();
            List<NvmeTargetServiceInfo> nvmeTargetServiceInfos = zapiConnection.list(nvmeGetIterRequest);
            if (!com.soltevo.common.util.CollectionUtils.isEmpty(nvmeTargetServiceInfos)) {
                vserverInfo.setNvme(new SvmNvme().withEnabled(nvmeTargetServiceInfos.get(0).isAvailable()));
            }
        }

        NisGetIterRequest nisGetIterRequest = new NisGetIterRequest();
        List<NisDomainConfigInfo> nisDomainConfigInfoList = zapiConnection.list(nisGetIterRequest);
        if (!com.soltevo.common.util.CollectionUtils.isEmpty(nisDomainConfigInfoList)) {
            NisDomainConfigInfo nisDomainConfigInfo = nisDomainConfigInfoList.get(0);
            vserverInfo.setNis(new SvmNis().withEnabled(nisDomainConfigInfo.isActive()));
            if (vserverInfo.getNis().isEnabled()) {
                // The server names are joined into one comma-separated string held in a
                // single-element list, for example servers a and b become the list ["a,b"].
                vserverInfo.getNis().setServers(nisDomainConfigInfo.getNisServers() != null ? Arrays.asList(String.join(",", nisDomainConfigInfo.getNisServers())) : null);
                vserverInfo.getNis().setDomain(nisDomainConfigInfo.getNisDomain());
            }
        }
        NetDnsGetIterRequest netDnsGetIterRequest = new NetDnsGetIterRequest();
        List<NetDnsInfo> netDnsInfoList = zapiConnection.list(netDnsGetIterRequest);
        if (!com.soltevo.common.util.CollectionUtils.isEmpty(netDnsInfoList)) {
            NetDnsInfo netDnsInfo = netDnsInfoList.get(0);
            SvmDns svmDns = new SvmDns();
            // Domains and name servers are first copied as lists, then replaced below by single
            // comma-joined strings in the same way as the NIS servers.
            svmDns.withDomains(netDnsInfo.getDomains());
            svmDns.withServers(netDnsInfo.getNameServers());
            vserverInfo.setDns(svmDns);
            if (vserverInfo.getDns() != null) {
                vserverInfo.getDns().setDomains(Arrays.asList(String.join(",", netDnsInfo.getDomains())));
                vserverInfo.getDns().setServers(Arrays.asList(String.join(",", netDnsInfo.getNameServers())));
            }
            // The DNS enabled flag is set only when both domains and servers are present, and is
            // true only when the state equals "ENABLED" ignoring case.
            if (svmDns.getDomains() != null && svmDns.getServers() != null) {
                vserverInfo.setDnsEnabled(netDnsInfo.getDnsState().equalsIgnoreCase(DNS_STATUS_ENABLED));
            }
        }
        // The ipspace carried by the converted model is looked up by name through the ipspace
        // service, and replaced with one holding the uuid and name the cluster reports.
        if (vserverInfo.getIpspace() != null) {
            IOntapIpSpaceService ontapIpSpaceService = (IOntapIpSpaceService) ontapOutboundServiceFactory.getServiceByType(ServiceType.IPSPACE_SERVICE, new ClusterInfo(cluster));
            NetIpspacesInfo ipSpaceInfo = ontapIpSpaceService.getIpSapceByName(cluster, vserverInfo.getIpspace().getName());
            vserverInfo.setIpspace(new Ipspace().withUuid(ipSpaceInfo.getUuid()).withName(ipSpaceInfo.getIpspace()));
        }
        if (vserverInfo.getSnapshotPolicy() != null) {
            // The vserver service comes from the factory for this cluster rather than this
            // instance, and supplies the admin vserver's uuid.
            IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
            String adminVserveruuid = ontapVserverService.getVserverAdminUuidByType(cluster);
            new ResourceKey.Builder().withDomain(cluster.getUuid()).withResourceType(ResourceType.SNAPSHOT_POLICY)
                    .withProperty("vserver_uuid", vserverInfo.getSnapshotPolicy().getUuid())
                    .withProperty("name", vserverInfo.getSnapshotPolicy().getName()).build();
            // The snapshot policy is rebuilt with its existing name and the admin vserver's uuid.
            vserverInfo.setSnapshotPolicy(new SnapshotPolicy().withUuid(adminVserveruuid).withName(vserverInfo.getSnapshotPolicy().getName()));
        }
    }

}
