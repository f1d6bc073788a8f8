/*
 * Supplies the shared plumbing for CFT operations: subclasses implement execute() and use the
 * helpers here. The helpers reach ONTAP ops objects through the operations info cache, check
 * project setup, build affected-resource descriptors for 7-Mode controllers, the cluster, its
 * nodes and SVMs, and record results on the job. Every ops getter walks the project cache to the
 * 7-Mode or cluster ops holder, so that cache must be populated before those helpers run. The
 * cluster and storage-system builders construct a new AffectedCommonResource per call, which the
 * container, node and affected-object setters then shape.
 */
package com.soltevo.transition.operations.cft.common;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.affectedobjects.AffectedResourceUtils;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.common.util.ontap.OntapOpsCMode;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.session.SessionInfoCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Base class for all CFT ops. It holds the operations info cache and the job handle.
 */
public abstract class TransitionCftAbstractOp {
    private transient TransitionCftOperationsInfoCache projectCache;
    private transient TransitionJobHandle job;

    public TransitionCftAbstractOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            TransitionJobHandle job) {
        setTransitionCFTOperationsInfoCache(transitionCFTOperationsInfoCache);
        this.job = job;
    }

    /**
     * Replaces the handle given at construction, so later addResultEntry calls go to the new job.
     */
    public void setJob(TransitionJobHandle job) {
        this.job = job;
    }

    public abstract void execute() throws TransitionException;

    public TransitionCftOperationsInfoCache getProjectCache() {
        return projectCache;
    }

    /**
     * Returns null when the host is not one of the two registered 7-Mode controllers.
     */
    public OntapOps7Mode getOnTap7ModeOps(String controllerIP) {
        return getProjectCache().getCftOnTap7ModeOps().getOntapOps7Mode(controllerIP);
    }

    /**
     * Carries the precondition of getvFilerLevelOntapOps: the controller must already have an
     * entry in the vFiler map.
     */
    public OntapOps7Mode getOnTapVfilerOps(String controllerIP, String vfilerName) {
        return getProjectCache().getCftOnTap7ModeOps().getvFilerLevelOntapOps(controllerIP, vfilerName);
    }

    public OntapOpsCMode getOnTapCModeOps() {
        return getProjectCache().getCftOnTapCDotOps().getOnTapCDotOps();
    }

    public OntapOpsCMode getOnTapSVMOps(String svmName) {
        return getProjectCache().getCftOnTapCDotOps().getOnTapSVMOps(svmName);
    }

    private void setTransitionCFTOperationsInfoCache(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache) {
        this.projectCache = transitionCFTOperationsInfoCache;
    }

    /**
     * A null, empty or whitespace-only cluster host name counts as not added.
     */
    public boolean isClusterInfoAdded() {
        return StringUtils.isNotBlank(getProjectCache().getClusterHostName());
    }

    public boolean isNodeMappingSet() {
        boolean nodeMappingSet = false;
        // Both node names must be non-blank; one set name alone still yields false.
        if (StringUtils.isNotBlank(getProjectCache().getNodeName1())
                && StringUtils.isNotBlank(getProjectCache().getNodeName2())) {
            nodeMappingSet = true;
        }
        return nodeMappingSet;
    }

    public Collection<AffectedCommonResource> get7ModeBaseACRs(String controllerIpAddress,
            String controllerHostName) {
        // Arrays.asList gives a fixed-size single-element list, so callers cannot add or remove
        // entries.
        return Arrays.asList(get7ModeBaseACR(controllerIpAddress, controllerHostName));
    }

    public AffectedCommonResource get7ModeBaseACR(String controllerIpAddress, String controllerName) {
        return AffectedResourceUtils.getControllerAR(controllerName, controllerIpAddress,
                OnTapSystemType.SEVEN_MODE);
    }

    /*
     * Helper Method to return ACR for the cluster node.
     */
    public AffectedCommonResource getCModeNodeACR(String nodeName, String clusterIP, String clusterName) {
        // Starts from the cluster-level ACR and replaces its affected objects with one
        // CLUSTER_NODE entry named nodeName.
        AffectedCommonResource affectedCommonResource = getCModeBaseACR(clusterIP, clusterName);
        AffectedObject affectedObject = new AffectedObject();
        affectedObject.setObjectType(EObjectType.CLUSTER_NODE);
        affectedObject.setObjectName(nodeName);
        affectedCommonResource.setAffectedObjects(Arrays.asList(affectedObject));
        return affectedCommonResource;
    }


    /**
     * Mutates and returns the passed ACR rather than a copy. Any affected objects it held are
     * replaced by exactly two CLUSTER_NODE entries, node1 then node2.
     */
    public AffectedCommonResource getCModeHAPairACR(AffectedCommonResource baseacr, String node1, String node2) {
        List<AffectedObject> ar = new ArrayList<AffectedObject>();
        ar.add(new AffectedObject(EObjectType.CLUSTER_NODE, node1));
        ar.add(new AffectedObject(EObjectType.CLUSTER_NODE, node2));

        baseacr.setAffectedObjects(ar);
        return baseacr;
    }

    /*
     * Helper Method to return ACR for the cluster.
     */
    public AffectedCommonResource getCModeBaseACR(String clusterIP, String clusterName) {
        return AffectedResourceUtils.getControllerAR(clusterName,
                clusterIP, OnTapSystemType.C_MODE);
    }


    public void addResultEntry(ResultEntry resultEntry) throws TransitionOperationException {
        try {
            getJob().addResultEntry(resultEntry);
        } catch (JobManagerException e) {
            // JobManagerException is rethrown wrapped as TransitionOperationInternalException,
            // keeping the original as the cause.
            throw new TransitionOperationInternalException(e);
        }
    }

    public final TransitionJobHandle getJob() {
        return job;
    }

    /**
     * Order is fixed: index 0 comes from getControllerInfo1 and index 1 from getControllerInfo2.
     */
    public List<AffectedCommonResource> getACRListFor7ModeControllers() {
        List<AffectedCommonResource> listACR = new ArrayList<>();
        AffectedCommonResource acr1 = getACRForStorageSystem(getProjectCache().getControllerInfo1());
        AffectedCommonResource acr2 = getACRForStorageSystem(getProjectCache().getControllerInfo2());
        listACR.add(acr1);
        listACR.add(acr2);
        return listACR;
    }

    public AffectedCommonResource getACRForStorageSystem(Controller7ModeInfo controller7ModeInfo) {
        // Passes the controller name first and the host name second, with SEVEN_MODE as the system
        // type.
        return new AffectedCommonResource(controller7ModeInfo.getControllerName(), controller7ModeInfo.getHostName(),
                OnTapSystemType.SEVEN_MODE);
    }

    public AffectedCommonResource getACRForStorageSystemVfiler(Controller7ModeInfo controller7ModeInfo,
            String vFilerName) {
        AffectedCommonResource acr = getACRForStorageSystem(controller7ModeInfo);
        // The vFiler becomes the ACR container on top of the plain controller ACR.
        acr.setContainer(vFilerName);
        return acr;
    }

    /**
     * Same shape as the Controller7ModeInfo overload, but reads the name and host from the session
     * cache.
     */
    public AffectedCommonResource getACRForStorageSystem(SessionInfoCache sessionInfoCache) {
        return new AffectedCommonResource(sessionInfoCache.getStorageSystemName7Mode(),
                sessionInfoCache.getHostName7Mode(), OnTapSystemType.SEVEN_MODE);
    }

    public AffectedCommonResource getACRForStorageSystemVfiler(SessionInfoCache sessionInfoCache) {
        AffectedCommonResource acr = getACRForStorageSystem(sessionInfoCache);
        // The container is taken from the session's vFiler.
        acr.setContainer(sessionInfoCache.getVfiler());
        return acr;
    }


    /**
     * Entry 0 is node 1 and entry 1 is node 2. Blank node names pass through unchanged, so
     * isNodeMappingSet is the check for a complete mapping.
     */
    public List<AffectedCommonResource> getACRListForClusterNodes() {
        List<AffectedCommonResource> listACR = new ArrayList<>();
        AffectedCommonResource acr1 = getACRForClusterNode(getProjectCache().getNodeName1());
        AffectedCommonResource acr2 = getACRForClusterNode(getProjectCache().getNodeName2());
        listACR.add(acr1);
        listACR.add(acr2);
        return listACR;
    }

    public AffectedCommonResource getACRForClusterNode(String nodeName, List<AffectedObject> affectedObjects) {
        AffectedCommonResource acr = getACRForClusterNode(nodeName);
        // Replaces, rather than appends to, the affected objects of the node ACR.
        acr.setAffectedObjects(affectedObjects);
        return acr;
    }

    public AffectedCommonResource getACRForClusterNode(String nodeName) {
        // Each call builds a new cluster ACR, so setting the node here does not touch ACRs handed
        // out earlier.
        AffectedCommonResource acr = getACRForCluster();
        acr.setNodeName(nodeName);
        return acr;
    }

    public AffectedCommonResource getACRForCluster() {
        // Name and host come from the project cache; C_MODE marks it as a cluster resource.
        return new AffectedCommonResource(getProjectCache().getClusterName(),
                getProjectCache().getClusterHostName(),
                OnTapSystemType.C_MODE);
    }

    public AffectedCommonResource getClusterSVMAR(String svmName) {
        AffectedCommonResource acr = getACRForCluster();
        // The SVM name is stored as the container of a new cluster ACR.
        acr.setContainer(svmName);
        return acr;
    }

    public AffectedCommonResource getClusterAR() {
        // Gives the same result as getACRForCluster, a new cluster-level ACR without setting a
        // container or node.
        return getACRForCluster();
    }
}
