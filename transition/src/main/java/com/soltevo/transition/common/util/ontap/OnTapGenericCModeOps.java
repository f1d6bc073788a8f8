package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.job.JobInfo;
import com.soltevo.ontap.api.job.JobGetRequest;
import com.soltevo.ontap.api.job.JobGetIterResponse;
import com.soltevo.ontap.api.job.JobGetIterRequest;
import com.soltevo.ontap.api.kerberos.KerberosRealm;
import com.soltevo.ontap.api.kerberos.KerberosRealmGetIterRequest;
import com.soltevo.ontap.api.kerberos.KerberosRealmGetIterResponse;
import com.soltevo.ontap.api.vserver.VserverCreateRequest;
import com.soltevo.ontap.api.cluster.ClusterIdentityGetRequest;
import com.soltevo.ontap.api.cluster.ClusterIdentityInfo;
import com.soltevo.ontap.api.security.SecurityLoginAccountInfo;
import com.soltevo.ontap.api.security.SecurityLoginGetIterRequest;
import com.soltevo.ontap.api.security.SecurityLoginGetIterResponse;
import com.soltevo.ontap.api.storagetransition.StorageTransitionAggrStatusInfo;
import com.soltevo.ontap.api.storagetransition.StorageTransitionAggregatesGetIterRequest;
import com.soltevo.ontap.api.storagetransition.StorageTransitionAggregatesGetIterResponse;
import com.soltevo.ontap.api.storagetransition.StorageTransitionVolStatusInfo;
import com.soltevo.ontap.api.storagetransition.StorageTransitionVolumesGetIterRequest;
import com.soltevo.ontap.api.storagetransition.StorageTransitionVolumesGetIterResponse;
import com.soltevo.ontap.api.system.NodeDetailsInfo;
import com.soltevo.ontap.api.system.SystemNodeGetIterRequest;
import com.soltevo.ontap.api.system.SystemNodeGetIterResponse;
import com.soltevo.ontap.api.vserver.VserverGetIterRequest;
import com.soltevo.ontap.api.vserver.VserverGetIterResponse;
import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.VersionUtils;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.ArrayList;
import java.util.List;

/**
 * The general facts of a cluster: its identity and version, its SVMs, nodes and logins, and the
 * progress the cluster reports for the aggregates and volumes of a copy-free transition.
 */
public class OnTapGenericCModeOps {

    private static final String ADMIN_VSERVER_TYPE = "admin";

    private final transient ZapiRunnerCMode zapiRunner;

    private transient ClusterIdentityInfo clusterIdentityInfo;

    private final transient java.util.Map<String, VserverInfo> vserverInfoCache = new java.util.HashMap<String, VserverInfo>();

    public OnTapGenericCModeOps(ZapiRunnerCMode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public ZapiRunnerCMode getZapiRunner() {
        return zapiRunner;
    }

    public StorageSystemVersion getStorageSystemVersion() throws CredentialBankException, ZapiExecutionException {
        return zapiRunner.getStorageSystemVersion();
    }

    /**
     * Whether the system answers as clustered Data ONTAP, whatever its version.
     */
    public boolean isClusteredDataOntap() throws CredentialBankException, ZapiExecutionException {
        return getStorageSystemVersion().isClustured();
    }

    /**
     * Whether the cluster runs a version the tool supports (the built-in list and the ones the
     * tool is configured to accept).
     */
    public boolean isSupportedClusteredDataOntap() throws CredentialBankException, ZapiExecutionException {
        final StorageSystemVersion version = getStorageSystemVersion();
        return version.isClustured()
                && VersionUtils.getSupportedCDOTVersions().contains(version.getGenerationMajorMinorVersion());
    }

    public ClusterIdentityInfo fetchClusterIdentityInfo() throws CredentialBankException, ZapiExecutionException {
        if (this.clusterIdentityInfo == null) {
            this.clusterIdentityInfo = zapiRunner.executeZapi(new ClusterIdentityGetRequest()).getAttributes();
        }
        return this.clusterIdentityInfo;
    }

    public String fetchClusterUUID() throws CredentialBankException, ZapiExecutionException {
        return fetchClusterIdentityInfo().getClusterUuid();
    }

    public String getClusterName() throws CredentialBankException, ZapiExecutionException {
        return fetchClusterIdentityInfo().getClusterName();
    }

    /** The cluster-wide Kerberos realm configuration matching the query; null if there is none. */
    public KerberosRealm getRealm(final KerberosRealm query) throws CredentialBankException, ZapiExecutionException {
        return firstRealm(zapiRunner.executeZapi(new KerberosRealmGetIterRequest().withQuery(query)));
    }

    /** The Kerberos realm configuration of the SVM matching the query; null if there is none. */
    public KerberosRealm getVserverRealm(final KerberosRealm query) throws CredentialBankException,
            ZapiExecutionException {
        return firstRealm(zapiRunner.executeVserverizedZapi(new KerberosRealmGetIterRequest().withQuery(query)));
    }

    private static KerberosRealm firstRealm(final KerberosRealmGetIterResponse response) {
        return response == null || response.getAttributesList() == null || response.getAttributesList().isEmpty()
                ? null : response.getAttributesList().get(0);
    }

    public List<VserverInfo> fetchVservers(final VserverInfo query) throws CredentialBankException,
            ZapiExecutionException {
        final List<VserverInfo> vservers = new ArrayList<VserverInfo>();
        String tag = null;
        do {
            final VserverGetIterResponse response = zapiRunner.executeZapi(new VserverGetIterRequest()
                    .withQuery(query).withTag(tag));
            if (response.getAttributesList() != null) {
                vservers.addAll(response.getAttributesList());
            }
            tag = response.getNextTag();
        } while (tag != null);
        return vservers;
    }

    /** Every SVM of the cluster, by name. */
    public java.util.Map<String, VserverInfo> fetchVservers() throws CredentialBankException, ZapiExecutionException {
        final java.util.Map<String, VserverInfo> vservers = new java.util.LinkedHashMap<String, VserverInfo>();
        for (final VserverInfo vserver : fetchVservers(null)) {
            vservers.put(vserver.getVserverName(), vserver);
        }
        return vservers;
    }

    /** Every SVM of the cluster, by name, as the cluster has them now. */
    public java.util.Map<String, VserverInfo> refreshAndFetchVservers() throws CredentialBankException,
            ZapiExecutionException {
        return fetchVservers();
    }

    /** The admin SVM of the cluster, null if the cluster reports none. */
    public VserverInfo getClusterAdminVserverInfo() throws CredentialBankException, ZapiExecutionException {
        final List<VserverInfo> vservers = fetchVservers(new VserverInfo().withVserverType(ADMIN_VSERVER_TYPE));
        return vservers.isEmpty() ? null : vservers.get(0);
    }

    /**
     * The SVM of that name, read from the cluster at the first call for it and kept by this instance;
     * null if there is none.
     */
    public VserverInfo fetchVserverInfo(final String vserverName) throws CredentialBankException,
            ZapiExecutionException {
        if (!vserverInfoCache.containsKey(vserverName)) {
            vserverInfoCache.put(vserverName, directFetchVserverInfo(vserverName));
        }
        return vserverInfoCache.get(vserverName);
    }

    /** The SVM of that name, read from the cluster now; null if there is none. */
    public VserverInfo directFetchVserverInfo(final String vserverName) throws CredentialBankException,
            ZapiExecutionException {
        final List<VserverInfo> vservers = fetchVservers(new VserverInfo().withVserverName(vserverName));
        return vservers.isEmpty() ? null : vservers.get(0);
    }

    /** The logins of a user on an SVM, one for each application and authentication method. */
    public List<SecurityLoginAccountInfo> fetchSecurityLoginAccountInfoList(final String userName,
            final String vserverName) throws CredentialBankException, ZapiExecutionException {
        final List<SecurityLoginAccountInfo> logins = new ArrayList<SecurityLoginAccountInfo>();
        String tag = null;
        do {
            final SecurityLoginGetIterResponse response = zapiRunner.executeZapi(new SecurityLoginGetIterRequest()
                    .withQuery(new SecurityLoginAccountInfo().withUserName(userName).withVserver(vserverName))
                    .withTag(tag));
            if (response.getAttributesList() != null) {
                logins.addAll(response.getAttributesList());
            }
            tag = response.getNextTag();
        } while (tag != null);
        return logins;
    }

    /** The node of that name, null if the cluster has none. */
    public NodeDetailsInfo fetchNodeInfo(final String nodeName) throws CredentialBankException,
            ZapiExecutionException {
        final SystemNodeGetIterResponse response = zapiRunner.executeZapi(new SystemNodeGetIterRequest()
                .withQuery(new NodeDetailsInfo().withNode(nodeName)));
        return response.getAttributesList() == null || response.getAttributesList().isEmpty() ? null
                : response.getAttributesList().get(0);
    }

    /** The transition progress of the aggregates of a copy-free project (its session). */
    public List<StorageTransitionAggrStatusInfo> fetchAggregateStatus(final String sessionId)
            throws CredentialBankException, ZapiExecutionException {
        final List<StorageTransitionAggrStatusInfo> statuses = new ArrayList<StorageTransitionAggrStatusInfo>();
        String tag = null;
        do {
            final StorageTransitionAggregatesGetIterResponse response = zapiRunner.executeZapi(
                    new StorageTransitionAggregatesGetIterRequest()
                            .withQuery(new StorageTransitionAggrStatusInfo().withSessionId(sessionId)).withTag(tag));
            if (response.getAttributesList() != null) {
                statuses.addAll(response.getAttributesList());
            }
            tag = response.getNextTag();
        } while (tag != null);
        return statuses;
    }

    /** The transition progress of the volumes of a copy-free project on one aggregate. */
    public List<StorageTransitionVolStatusInfo> fetchVolumeStatus(final String sessionId,
            final String containingAggrUuid) throws CredentialBankException, ZapiExecutionException {
        final List<StorageTransitionVolStatusInfo> statuses = new ArrayList<StorageTransitionVolStatusInfo>();
        String tag = null;
        do {
            final StorageTransitionVolumesGetIterResponse response = zapiRunner.executeZapi(
                    new StorageTransitionVolumesGetIterRequest().withQuery(new StorageTransitionVolStatusInfo()
                            .withSessionId(sessionId).withContainingAggrUuid(containingAggrUuid)).withTag(tag));
            if (response.getAttributesList() != null) {
                statuses.addAll(response.getAttributesList());
            }
            tag = response.getNextTag();
        } while (tag != null);
        return statuses;
    }

    /**
     * Creates a data SVM with its root volume (UNIX security style) on the aggregate, in the IPspace
     * (the default one when null).
     */
    public void createVserver(final String vserverName, final String rootVolume, final String rootVolumeAggregate,
            final String ipspace, final String comment) throws CredentialBankException, ZapiExecutionException {
        zapiRunner.executeZapi(new VserverCreateRequest().withVserverName(vserverName).withRootVolume(rootVolume)
                .withRootVolumeAggregate(rootVolumeAggregate).withRootVolumeSecurityStyle("unix").withIpspace(ipspace)
                .withComment(comment));
        vserverInfoCache.remove(vserverName);
    }

    /**
     * @return the jobs of the cluster of the category and type (e.g. the aggregate transitions)
     */
    public List<JobInfo> fetchJobInfos(final String jobCategory, final String jobType) throws CredentialBankException,
            ZapiExecutionException {
        final List<JobInfo> jobs = new ArrayList<JobInfo>();
        String tag = null;
        do {
            final JobGetIterResponse response = zapiRunner.executeZapi(new JobGetIterRequest()
                    .withQuery(new JobInfo().withJobCategory(jobCategory).withJobType(jobType)).withTag(tag));
            if (response.getAttributesList() != null) {
                jobs.addAll(response.getAttributesList());
            }
            tag = response.getNextTag();
        } while (tag != null);
        return jobs;
    }

    /**
     * @return the job of the cluster with this id, or null when the cluster no longer has it
     */
    public JobInfo fetchJobInfo(final java.math.BigInteger jobId) throws CredentialBankException, ZapiExecutionException {
        try {
            return zapiRunner.executeZapi(new JobGetRequest().withJobId(jobId)).getAttributes();
        } catch (final ZapiExecutionException e) {
            if (e.getErrorCode() == com.soltevo.ontap.api.ErrorEnum.EOBJECTNOTFOUND.getCode()) {
                return null;
            }
            throw e;
        }
    }

    /**
     * @return the nodes that own the named aggregates of the cluster
     */
    public java.util.Set<String> getNodesForAggrs(final java.util.Set<String> aggregateNames) throws CredentialBankException,
            ZapiExecutionException {
        final java.util.Set<String> nodes = new java.util.LinkedHashSet<String>();
        for (final com.soltevo.ontap.api.aggr.AggrAttributes aggregate : new OnTapWaflCModeOps(zapiRunner)
                .fetchCModeAggrUUIDtoInfoMap().values()) {
            if (aggregateNames.contains(aggregate.getAggregateName()) && aggregate.getAggrOwnershipAttributes() != null
                    && aggregate.getAggrOwnershipAttributes().getOwnerName() != null) {
                nodes.add(aggregate.getAggrOwnershipAttributes().getOwnerName());
            }
        }
        return nodes;
    }
}
