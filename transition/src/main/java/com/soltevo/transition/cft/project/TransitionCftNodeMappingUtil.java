/*
 * Records, for a transition project, how two host names map onto cluster nodes. An entry is either
 * a bare placeholder built from a host name alone, or a full entry whose system ID and UUID are
 * read from the cluster through an OnTapGenericCModeOps backed by a ZapiRunnerCMode for the
 * cluster host. The public setters build both entries before anything is persisted, so a failed
 * cluster lookup leaves the stored project unchanged. Persisting always goes through the private
 * setNodeMappingInfo, which writes the project JSON first and then refreshes the in-memory cache
 * with the resulting mapping map.
 */
package com.soltevo.transition.cft.project;

import com.soltevo.transition.cache.TransitionCFTProjectCacheUtils;
import com.soltevo.transition.cft.project.dal.JsonTransitionCFTProjectPojo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Holds only static helpers; the private constructor keeps it from being instantiated.
 */
public final class TransitionCftNodeMappingUtil {
    /**
     * Private constructor
     */
    private TransitionCftNodeMappingUtil() {
    }

    /**
     * Initialize node mapping container
     *
     * @param project
     * @param hostName1
     * @param hostName2
     * @throws TransitionSessionException
     */
    public static void initializeNodeMappingContainer(JsonTransitionCFTProjectPojo project, String hostName1,
            String hostName2) throws TransitionSessionException {
        // Both entries come from a host name alone, with no cluster lookup, so whatever else they
        // hold is set by the single-argument NodeMappingInfo constructor.
        NodeMappingInfo node1Info = new NodeMappingInfo(hostName1);
        NodeMappingInfo node2Info = new NodeMappingInfo(hostName2);
        // Each entry is keyed by the host name it reports, so equal hostName1 and hostName2 give
        // the second add the same key. The project is only changed in memory here; the caller must
        // save it.
        project.addNodeMapping(node1Info.getHostName7Mode(), node1Info);
        project.addNodeMapping(node2Info.getHostName7Mode(), node2Info);
    }

    /**
     * set cluster information and node mapping information
     *
     * @param projectName
     * @param clusterHostName
     * @param hostName7Mode1
     * @param nodeName1
     * @param hostName7Mode2
     * @param nodeName2
     * @throws TransitionSessionException
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public static void setClusterAndNodeMappingInfo(final String projectName, final String clusterHostName,
            final String hostName7Mode1, final String nodeName1, final String hostName7Mode2, final String nodeName2)
            throws TransitionSessionException, CredentialBankException, ZapiExecutionException {
        // The cluster info is built from clusterHostName before any node lookup, and the same host
        // backs the ZAPI runner used for both node queries.
        ClusterInformation clusterInfo = TransitionCFTProjectUtil.createClusterInformation(clusterHostName);
        OnTapGenericCModeOps cDOTOps = new OnTapGenericCModeOps(new ZapiRunnerCMode(clusterHostName));

        NodeMappingInfo node1Info = createNodeMappingInfo(cDOTOps, hostName7Mode1, nodeName1);
        NodeMappingInfo node2Info = createNodeMappingInfo(cDOTOps, hostName7Mode2, nodeName2);

        // The cluster info is stored only after both node lookups succeed, so an exception from
        // createNodeMappingInfo leaves both the cluster info and the mappings as they were.
        TransitionCFTProjectUtil.setClusterInfo(projectName, clusterInfo);
        setNodeMappingInfo(projectName, node1Info, node2Info);
    }

    /**
     * Set node mapping information
     *
     * @param projectName
     * @param hostName7Mode1
     * @param nodeName1
     * @param hostName7Mode2
     * @param nodeName2
     * @throws TransitionSessionException
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public static void setNodeMappingInfo(final String projectName, final String hostName7Mode1,
            final String nodeName1, final String hostName7Mode2, final String nodeName2)
            throws TransitionSessionException, CredentialBankException, ZapiExecutionException {
        // The cluster host is taken from the cluster info already stored for the project, so
        // setClusterAndNodeMappingInfo or TransitionCFTProjectUtil.setClusterInfo must have run
        // before this overload is used.
        ClusterInformation clusterInfo = TransitionCFTProjectUtil.getClusterInfo(projectName);
        OnTapGenericCModeOps cDOTOps = new OnTapGenericCModeOps(new ZapiRunnerCMode(clusterInfo.getHostName()));

        NodeMappingInfo node1Info = createNodeMappingInfo(cDOTOps, hostName7Mode1, nodeName1);
        NodeMappingInfo node2Info = createNodeMappingInfo(cDOTOps, hostName7Mode2, nodeName2);

        setNodeMappingInfo(projectName, node1Info, node2Info);
    }

    /**
     * Set node mapping info
     *
     * @param projectName
     * @param node1Info
     * @param node2Info
     * @throws TransitionSessionException
     */
    private static void setNodeMappingInfo(final String projectName, final NodeMappingInfo node1Info,
            final NodeMappingInfo node2Info) throws TransitionSessionException {
        // The project is reloaded by name so the two entries are added to the stored state, and
        // any mappings already present are kept.
        JsonTransitionCFTProjectPojo project = TransitionCFTProjectUtil.getJsonTransitionCFTProject(projectName);
        project.addNodeMapping(node1Info.getHostName7Mode(), node1Info);
        project.addNodeMapping(node2Info.getHostName7Mode(), node2Info);

        // The save comes before the cache update, so the cache is only refreshed once the new
        // mappings are on disk.
        TransitionCFTProjectUtil.saveJsonTransitionCFTProject(projectName, project);
        // The cache gets the project's full mapping map, not just the two new entries.
        TransitionCFTProjectCacheUtils.updateInMemoryProjectNodeMappingInfo(projectName,
                project.getNodeMappingInfoContainer().getNodeMappingInfoMap());
    }

    /**
     * Create Node mapping info
     *
     * @param cDOTOps
     * @param hostName7Mode1
     * @param nodeName1
     * @return
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public static NodeMappingInfo createNodeMappingInfo(OnTapGenericCModeOps cDOTOps, final String hostName7Mode1,
            final String nodeName1) throws CredentialBankException, ZapiExecutionException {
        // The system ID and the UUID are both read from node info fetched for nodeName1, with one
        // fetch per value. hostName7Mode1 is stored exactly as given, without any lookup.
        String nodeInfoSystemId = cDOTOps.fetchNodeInfo(nodeName1).getNodeSystemId();
        String nodeInfoUUID = cDOTOps.fetchNodeInfo(nodeName1).getNodeUuid();
        return new NodeMappingInfo(hostName7Mode1, nodeName1, nodeInfoSystemId, nodeInfoUUID);
    }


}
