/*
 * Built per job from the project. The constructor copies the controller, cluster and node mapping
 * data, always creates the 7-Mode operations, and creates the cluster operations only when a
 * cluster host name is set. It then loads the SVM mapping, the volume pairs and the aggregates.
 * Only the volume pairs and aggregates have refresh methods. The four eligibility maps are final,
 * start empty and are handed out live, so callers fill them in place, and
 * getVfilerOperationInfoCacheList flattens the per-vFiler caches.
 */
package com.soltevo.transition.operations.cft.common;

import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftSVMMappingUtil;
import com.soltevo.transition.cft.project.TransitionCftVolumeMappingUtil;
import com.soltevo.transition.common.container.NodeAggregateInfoContainer;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.containers.TransitionCFTVolumeInfo;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.ontap.ControllerStatus;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * What a copy-free job keeps at hand of its project: the two 7-Mode controllers and the cluster (with
 * their operations), the node mapping, the SVM and volume mappings, the aggregates, and what the
 * prechecks find (the eligible vFilers and SVMs per controller, and the operations cache of each
 * eligible vFiler), which they put in the maps given here.
 */
public class TransitionCftOperationsInfoCache {

    private final transient TransitionCFTProject cftProject;

    private final transient TransitionJobHandle job;

    /**
     * Passed in by the caller rather than read from the project.
     */
    private final ControllerStatus controller7ModeStatus;

    private final Controller7ModeInfo controllerInfo1;

    private final Controller7ModeInfo controllerInfo2;

    private final ClusterInformation clusterInfo;

    private final Map<String, NodeMappingInfo> nodeMappingInfoMap;

    private final transient CftOnTap7ModeOps cftOnTap7ModeOps;

    /**
     * This stays null when the cluster host name is blank, so getCftOnTapCDotOps can return null.
     */
    private transient CftOnTapCDotOps cftOnTapCDotOps;

    /**
     * Loaded once in the constructor, with no refresh method here.
     */
    private Map<String, Map<String, String>> controllerToVfilerToSVMMap;

    /**
     * Keyed by controller, then vFiler, then 7-Mode volume UUID, and replaced as a whole by
     * refreshVolumePairMap.
     */
    private Map<String, Map<String, Map<String, TransitionCFTVolumeInfo>>> controllerToVfilerToVolUuidToVolInfoMap;

    private Map<String, NodeAggregateInfoContainer> aggregateInfoMap;

    private final Map<String, List<String>> mapControllerToEligibleVFilerList = new HashMap<String, List<String>>();

    private final Map<String, List<String>> mapControllerToExistingEligibleSVMNameList = new HashMap<String, List<String>>();

    private final Map<String, Map<String, VserverInfo>> mapControllerToExistingSVMNameToSVMInfoList = new HashMap<String, Map<String, VserverInfo>>();

    /**
     * Holds the operations cache of each eligible vFiler, keyed by controller and then vFiler.
     */
    private final transient Map<String, Map<String, TransitionOperationsInfoCache>> mapControllerToEligibleVFilerToOperationInfoCache = new HashMap<String, Map<String, TransitionOperationsInfoCache>>();

    private StorageSystemVersion targetStorageSystemVersionForAssessment;

    public TransitionCftOperationsInfoCache(final TransitionCFTProject cftProject, final TransitionJobHandle job,
            final ControllerStatus controller7ModeStatus) throws TransitionSessionException {
        this.cftProject = cftProject;
        this.job = job;
        this.controller7ModeStatus = controller7ModeStatus;
        this.controllerInfo1 = cftProject.getController7Mode1Info();
        this.controllerInfo2 = cftProject.getController7Mode2Info();
        this.clusterInfo = cftProject.getClusterInfo();
        this.nodeMappingInfoMap = cftProject.getNodeMappingInfoMap();
        this.cftOnTap7ModeOps = new CftOnTap7ModeOps(cftProject);
        // A null cluster info gives a null host name, which counts as blank, so no cluster
        // operations are created.
        if (StringUtils.isNotBlank(getClusterHostName())) {
            this.cftOnTapCDotOps = new CftOnTapCDotOps(cftProject);
        }
        this.controllerToVfilerToSVMMap = TransitionCftSVMMappingUtil.getSVMMappingMap(getProjectName());
        // Both refresh methods are final, so these constructor calls cannot reach a subclass
        // override that runs before the subclass fields are set.
        refreshVolumePairMap();
        refreshAggregateInfoMap();
    }

    public TransitionCFTProject getCftProject() {
        return cftProject;
    }

    public TransitionJobHandle getJob() {
        return job;
    }

    public String getProjectName() {
        return cftProject.getProjectName();
    }

    public TransitionCFTProjectState getProjectState() throws TransitionSessionException {
        return cftProject.getProjectState();
    }

    public TransitionCFTProjectState getForwardState() throws TransitionSessionException {
        return cftProject.getForwardState();
    }

    public TransitionCFTProjectStatus getProjectStatus() throws TransitionSessionException {
        return cftProject.getProjectStatus();
    }

    public ControllerStatus getController7ModeStatus() {
        return controller7ModeStatus;
    }

    public Controller7ModeInfo getControllerInfo1() {
        return controllerInfo1;
    }

    public Controller7ModeInfo getControllerInfo2() {
        return controllerInfo2;
    }

    /**
     * @return the project's controller of that host name, or null
     */
    public Controller7ModeInfo getControllerInfoByHostName(final String hostName) {
        // Controller 1 is checked first. StringUtils.equals is null-safe, so a null host name
        // matches a controller whose host name is also null.
        if (StringUtils.equals(hostName, controllerInfo1.getHostName())) {
            return controllerInfo1;
        }
        return StringUtils.equals(hostName, controllerInfo2.getHostName()) ? controllerInfo2 : null;
    }

    public String getControllerIP1() {
        return controllerInfo1.getHostName();
    }

    public String getControllerIP2() {
        return controllerInfo2.getHostName();
    }

    public String getControllerUuid1() {
        return controllerInfo1.getSystemId();
    }

    public String getControllerUuid2() {
        return controllerInfo2.getSystemId();
    }

    public NodeMappingInfo getNodeMappingInfo1() {
        // Node mappings are keyed by controller host name, and getControllerIP1 returns that host
        // name.
        return nodeMappingInfoMap == null ? null : nodeMappingInfoMap.get(getControllerIP1());
    }

    public NodeMappingInfo getNodeMappingInfo2() {
        return nodeMappingInfoMap == null ? null : nodeMappingInfoMap.get(getControllerIP2());
    }

    public String getNodeName1() {
        // getNodeMappingInfo1 is called twice, which looks the map up twice.
        return getNodeMappingInfo1() == null ? null : getNodeMappingInfo1().getNodeName();
    }

    public String getNodeName2() {
        return getNodeMappingInfo2() == null ? null : getNodeMappingInfo2().getNodeName();
    }

    public ClusterInformation getClusterInfo() {
        return clusterInfo;
    }

    public String getClusterHostName() {
        // Returns null when the project has no cluster info.
        return clusterInfo == null ? null : clusterInfo.getHostName();
    }

    public String getClusterName() {
        return clusterInfo == null ? null : clusterInfo.getClusterName();
    }

    public CftOnTap7ModeOps getCftOnTap7ModeOps() {
        return cftOnTap7ModeOps;
    }

    public CftOnTapCDotOps getCftOnTapCDotOps() {
        return cftOnTapCDotOps;
    }

    public OntapOps7Mode getOntapOpsForController1() {
        return cftOnTap7ModeOps.getController1OnTapOps();
    }

    public OntapOps7Mode getOntapOpsForController2() {
        return cftOnTap7ModeOps.getController2OnTapOps();
    }

    /** @return the operations on the 7-Mode controller of that host name */
    public OntapOps7Mode getOntapOps7Mode(final String controllerHostName) {
        return cftOnTap7ModeOps.getOntapOps7Mode(controllerHostName);
    }

    /**
     * @return the SVM each vFiler goes to, by controller and vFiler
     */
    public Map<String, Map<String, String>> getControllerToVfilerToSVMMap() {
        return controllerToVfilerToSVMMap;
    }

    public Map<String, Map<String, Map<String, TransitionCFTVolumeInfo>>> getControllerToVfilerToVolUuidToVolInfoMap() {
        return controllerToVfilerToVolUuidToVolInfoMap;
    }

    /** The volume pairs of a 7-Mode controller, by vFiler then 7-Mode volume UUID. */
    public Map<String, Map<String, TransitionCFTVolumeInfo>> getVolumePairMapOfController(final String controllerHostName) {
        // Returns null for a controller with no entry.
        return controllerToVfilerToVolUuidToVolInfoMap.get(controllerHostName);
    }

    /**
     * Reads the volume pairs of the project again.
     */
    public final void refreshVolumePairMap() throws TransitionSessionException {
        // Replaces the map reference. Anyone still holding the old map keeps seeing the old pairs.
        this.controllerToVfilerToVolUuidToVolInfoMap = TransitionCftVolumeMappingUtil.getVolumeMappingMap(getProjectName());
    }

    public Map<String, NodeAggregateInfoContainer> getAggregateInfoMap() {
        return aggregateInfoMap;
    }

    /**
     * Reads the aggregates of the project again.
     */
    public final void refreshAggregateInfoMap() throws TransitionSessionException {
        // Reads the aggregates from the project again, replacing the reference in the same way.
        this.aggregateInfoMap = cftProject.getAggregateInfoMap();
    }

    public Map<String, List<String>> getMapControllerToEligibleVFilerList() {
        return mapControllerToEligibleVFilerList;
    }

    public Map<String, List<String>> getMapControllerToExistingEligibleSVMNameList() {
        return mapControllerToExistingEligibleSVMNameList;
    }

    /**
     * @return the eligible SVMs of the cluster found for that controller's vFilers (none if not checked)
     */
    public List<String> getExistingEligibleSVMNameList(final String controller) {
        // A missing controller gets a fresh empty list that is not stored, so adding to it does
        // not change the cache.
        final List<String> names = mapControllerToExistingEligibleSVMNameList.get(controller);
        return names == null ? new ArrayList<String>() : names;
    }

    public Map<String, Map<String, VserverInfo>> getMapControllerToExistingSVMNameToSVMInfoList() {
        return mapControllerToExistingSVMNameToSVMInfoList;
    }

    public Map<String, Map<String, TransitionOperationsInfoCache>> getMapControllerToEligibleVFilerToOperationInfoCache() {
        return mapControllerToEligibleVFilerToOperationInfoCache;
    }

    /**
     * @return the operations cache of every eligible vFiler of both controllers
     */
    public List<TransitionOperationsInfoCache> getVfilerOperationInfoCacheList() {
        // The order follows HashMap iteration over controllers and vFilers, which has no defined
        // order.
        final List<TransitionOperationsInfoCache> caches = new ArrayList<TransitionOperationsInfoCache>();
        for (final Map<String, TransitionOperationsInfoCache> byVfiler : mapControllerToEligibleVFilerToOperationInfoCache.values()) {
            caches.addAll(byVfiler.values());
        }
        return caches;
    }

    public StorageSystemVersion getTargetStorageSystemVersionForAssessment() {
        return targetStorageSystemVersionForAssessment;
    }

    public void setTargetStorageSystemVersionForAssessment(final StorageSystemVersion version) {
        // Stored without checks, and null until set.
        this.targetStorageSystemVersionForAssessment = version;
    }
}
