package com.soltevo.transition.cft.project;

import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.transition.cache.TransitionCFTProjectCacheUtils;
import com.soltevo.transition.cache.TransitionProjectRestrictionCacheUtils;
import com.soltevo.transition.cft.project.dal.JsonTransitionCFTProjectPojo;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.container.CftSVMInfo;
import com.soltevo.transition.common.container.NodeAggregateInfoContainer;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectType;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.shared.containers.TransitionStatusInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.dal.TransitionSessionFlow;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CftVerificationUtil;

import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is a wrapper for the operations on a CFT project.
 */
public final class TransitionCFTProject {

    public static final Logger LOGGER = LoggerFactory.getLogger(TransitionCFTProject.class);

    private final transient String projectName;


    /**
     * Private constructor of the class.
     *
     * @param projectName
     * @throws TransitionSessionException
     */
    private TransitionCFTProject(String projectName) throws TransitionSessionException {

        this.projectName = projectName;
    }


    public String getProjectName() {
        return projectName;
    }

    /**
     * This method verifies that the project exists and instantiates the project Object
     *
     * @param projectName
     * @return the project object
     * @throws TransitionSessionException
     */
    public static TransitionCFTProject getTransitionCFTProject(String projectName) throws TransitionSessionException {
        // Throws before construction if the project does not exist, so every instance names a
        // project that existed at creation.
        CftVerificationUtil.verifyProjectExists(projectName);
        return new TransitionCFTProject(projectName);
    }

    /**
     * Returns the flow of the project
     *
     * @return
     * @throws TransitionSessionException
     */
    public TransitionSessionFlow getSessionFlow() throws TransitionSessionException {
        // Each call reloads the project. isAssessmentFlow and isMigrationFlow can both be false
        // when the flow is something else or null.
        return TransitionCFTProjectUtil.getJsonTransitionCFTProject(getProjectName()).getProjectFlow();
    }

    public boolean isAssessmentFlow() throws TransitionSessionException {
        return getSessionFlow() == TransitionSessionFlow.ASSESSMENT;
    }

    public boolean isMigrationFlow() throws TransitionSessionException {
        return getSessionFlow() == TransitionSessionFlow.MIGRATION;
    }


    public TransitionCFTProjectType getProjectType() throws TransitionSessionException {
        return TransitionCFTProjectUtil.getJsonTransitionCFTProject(getProjectName()).getType();
    }

    public ProjectCreatedBy getProjectCreatedBy() throws TransitionSessionException {
        return TransitionCFTProjectUtil.getJsonTransitionCFTProject(getProjectName()).getProjectCreatedBy();
    }

    public UUID getProjectUuid() throws TransitionSessionException {
        return TransitionCFTProjectUtil.getJsonTransitionCFTProject(getProjectName()).getUuid();
    }


    public Long getCreationTime() throws TransitionSessionException {
        return TransitionCFTProjectUtil.getJsonTransitionCFTProject(getProjectName()).getCreationTime();
    }

    public String getVersion() throws TransitionSessionException {
        return TransitionCFTProjectUtil.getJsonTransitionCFTProject(getProjectName()).getVersion();
    }

    public TransitionCFTProjectState getProjectState() throws TransitionSessionException {
        return TransitionCFTProjectUtil.getProjectState(getProjectName());
    }


    /**
     * Returns the forward state of the project
     * @return
     * @throws TransitionSessionException
     */
    public TransitionCFTProjectState getForwardState() throws TransitionSessionException {
        return TransitionCFTProjectUtil.getForwardState(getProjectName());
    }

    /**
     * Returns the status of the forward state of the project
     *
     * @return
     * @throws TransitionSessionException
     */
    public TransitionCFTProjectStatus getProjectStatus() throws TransitionSessionException {
        return TransitionCFTProjectUtil.getProjectStatus(getProjectName());
    }


    /**
     * Sets the forward state of the project.
     *
     * @param state
     * @throws TransitionSessionException
     */
    public void setProjectForwardState(TransitionCFTProjectState state) throws TransitionSessionException {
        TransitionCFTProjectUtil.setProjectForwardState(getProjectName(), state);
    }

    /**
     * Sets the forward state status of the Project.
     * @param status
     * @throws TransitionSessionException
     */
    public void setProjectForwardStatus(TransitionCFTProjectStatus status) throws TransitionSessionException {
        TransitionCFTProjectUtil.setProjectForwardStatus(getProjectName(), status);
    }

    /**
     * Sets the revert state of the project
     *
     * @param state
     * @throws TransitionSessionException
     */
    public void setProjectRevertState(TransitionCFTProjectState state) throws TransitionSessionException {
        TransitionCFTProjectUtil.setProjectRevertState(getProjectName(), state);
    }

    /**
     * Sets the status of the revert state of the project
     *
     * @param status
     * @throws TransitionSessionException
     */
    public void setProjectRevertStatus(TransitionCFTProjectStatus status) throws TransitionSessionException {
        TransitionCFTProjectUtil.setProjectRevertStatus(getProjectName(), status);
    }

    /**
     * Returns the info of the first 7-Mode controller
     *
     * @return
     * @throws TransitionSessionException
     */
    public Controller7ModeInfo getController7Mode1Info() throws TransitionSessionException {
        // Throws NullPointerException if the project has no controller container.
        return TransitionCFTProjectUtil.getJsonTransitionCFTProject(getProjectName())
                .getController7ModeInfoContainer().getController7Mode1Info();
    }

    /**
     * Returns the info of the second 7-Mode controller
     *
     * @return
     * @throws TransitionSessionException
     */
    public Controller7ModeInfo getController7Mode2Info() throws TransitionSessionException {
        return TransitionCFTProjectUtil.getJsonTransitionCFTProject(getProjectName())
                .getController7ModeInfoContainer().getController7Mode2Info();
    }

    /**
     * Returns the controller info
     *
     * @param ipOrFqdn
     * @return
     * @throws TransitionSessionException
     */
    public Controller7ModeInfo getController7ModeInfo(String ipOrFqdn) throws TransitionSessionException {
        JsonTransitionCFTProjectPojo project = TransitionCFTProjectUtil.getJsonTransitionCFTProject(getProjectName());
        // The project is loaded once and then passed in, so the lookup works on a single snapshot.
        return TransitionCFTProjectUtil.getController7ModeInfo(project, ipOrFqdn);
    }


    /**
     * Returns the Cluster Information
     *
     * @return
     * @throws TransitionSessionException
     */
    public ClusterInformation getClusterInfo() throws TransitionSessionException {
        // The result reflects the project as stored now. setSVMMapping reads it once, before
        // taking the lock.
        JsonTransitionCFTProjectPojo project = TransitionCFTProjectUtil.getJsonTransitionCFTProject(getProjectName());
        return project.getClusterInfoContainer().getClusterInfo();
    }

    /**
     * Sets the cluster info onto the project
     *
     * @param clusterHostName
     * @throws TransitionSessionException
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public void setClusterInfo(String clusterHostName) throws TransitionSessionException, CredentialBankException,
            ZapiExecutionException {
        // Builds the cluster info from the host, which can reach the credential bank and run ZAPI
        // calls, before anything is stored.
        ClusterInformation clusterInformation = TransitionCFTProjectUtil.createClusterInformation(clusterHostName);
        TransitionCFTProjectUtil.setClusterInfo(getProjectName(), clusterInformation);
    }

    public Map<String, NodeMappingInfo> getNodeMappingInfoMap() throws TransitionSessionException {
        JsonTransitionCFTProjectPojo project = TransitionCFTProjectUtil.getJsonTransitionCFTProject(getProjectName());
        return project.getNodeMappingInfoContainer().getNodeMappingInfoMap();
    }

    /**
     * Sets the transition status of the aggregate
     *
     * @param aggrUuid
     * @param aggrNameCMode
     * @param transitionStatusInfo
     * @throws TransitionSessionException
     */
    public void setAggregateTransitionStatus(String aggrUuid, String aggrNameCMode, TransitionStatusInfo transitionStatusInfo) throws
            TransitionSessionException {
        TransitionCftAggregateUtil.setAggregateTransitionStatus(getProjectName(), aggrUuid, aggrNameCMode, transitionStatusInfo);
    }

    public Map<String, NodeAggregateInfoContainer> getAggregateInfoMap() throws TransitionSessionException {
        return TransitionCftAggregateUtil.getNodeAggregateInfoContainerMap(getProjectName());
    }

    /**
     * Returns the info of all the aggregates of the project
     *
     * @return
     * @throws TransitionSessionException
     */
    public Map<String, TransitionCFTAggregateInfo> getAllAggregatesInfoMap() throws
            TransitionSessionException {
        return TransitionCftAggregateUtil.getAggregateInfoMap(getProjectName());
    }

    /**
     * Returns the map of the svm info of the project
     *
     * @return
     * @throws TransitionSessionException
     */
    public Map<String, CftSVMInfo> getSVMInfoMap() throws TransitionSessionException {
        return TransitionCftSVMInfoUtil.getSvmInfoMap(getProjectName());
    }

    /**
     * Method to bind the 7mode SVM to cModeSvm.
     *
     * The method below does the following:
     * a. verifies if a project targeting the same svm already exists.
     * b. removes the mapping of any existing svm for the vfiler name the CFT project
     * c. adds the mapping of the 7-mode svm to cMode SVM
     * d. initiliazes the lif mapping container and the svm property map
     * @param hostName7mode
     * @param vfilerName
     * @param svmName
     * @param svmStatus
     * @throws TransitionException
     */
    public void setSVMMapping(String hostName7mode, String vfilerName, String svmName, ResourceStatusEnum svmStatus)
            throws TransitionException {
        // Read outside the lock. A concurrent setClusterInfo can leave this method working with
        // the earlier cluster.
        ClusterInformation clusterInfo = getClusterInfo();
        // Locks on the CFT cache class so that the conflict check and the mapping update run as
        // one step against other CFT mappings. The check cannot see a conflicting mapping added
        // between the two.
        synchronized (TransitionCFTProjectCacheUtils.class) {
            //check if project restrictions are enabled.
            if (!TransitionEnvironmentProperties.getInstance()
                    .areCFTProjectHANodeRestrictionChecksSkipped()) {
                TransitionProjectRestrictionCacheUtils.verifyIfProjectTargettingSameVserverExists(getProjectName(),
                        getController7ModeInfo(hostName7mode).getSystemId(), vfilerName,
                        clusterInfo.getClusterUuid(), svmName, MigrationType.CFT);
            }
            String clusterHost = clusterInfo.getHostName();
            ZapiRunnerCMode zapiRunnerCMode = new ZapiRunnerCMode(clusterHost, svmName);
            OnTapGenericCModeOps onTapGenericCModeOps = new OnTapGenericCModeOps(zapiRunnerCMode);

            // Fetched before any old mapping is removed. A failed lookup of the SVM leaves the
            // existing binding in place.
            VserverInfo vserverInfo = onTapGenericCModeOps.directFetchVserverInfo(svmName);
            String mappedSVM = TransitionCftSVMMappingUtil.getMappedSVMFor7ModeSource(getProjectName(),hostName7mode, vfilerName);
            // Rebinding a source first clears everything tied to the SVM it was bound to: its
            // info, its volume pairs, its LIFs and its properties. Stale data therefore never
            // carries over to the new SVM.
            if (StringUtils.isNotBlank(mappedSVM)) {
                TransitionCftSVMMappingUtil.removeSVMMapping(getProjectName(),hostName7mode, vfilerName);
                TransitionCftSVMInfoUtil.removeSVMInfo(getProjectName(),mappedSVM);
                TransitionCftVolumeMappingUtil.removeVolumePairInfo(getProjectName(),hostName7mode, vfilerName);
                TransitionCftLifMappingUtil.removeSVMLifInfo(getProjectName(),mappedSVM);
                TransitionCftPropertyUtil.removeSVMPropertyMap(getProjectName(),mappedSVM);
            }
            // Persisted mapping first, then the cache. If the cache update throws, the two
            // disagree.
            TransitionCftSVMMappingUtil.addSVMMapping(getProjectName(), hostName7mode, vfilerName, svmName);
            //add the mapping between 7mode svm to cmode svm to cache aswell.
            TransitionCFTProjectCacheUtils.updateInMemoryProjectSVMMappingInfo(getProjectName(), hostName7mode,
                    vfilerName, svmName);
            CftSVMInfo cftSVMInfo = new CftSVMInfo(vserverInfo, svmStatus);
            TransitionCftSVMInfoUtil.addSVMInfo(getProjectName(),svmName, cftSVMInfo);
            // Starts the new SVM with empty LIF and property containers. These had to be removed
            // for any earlier SVM above, or the old ones would remain.
            TransitionCftLifMappingUtil.initializeLifMappingContainer(getProjectName(), svmName);
            TransitionCftPropertyUtil.initializeSVMPopertyMap(getProjectName(), svmName);
        }
    }

    /**
     * Method to unbind the 7mode svm to cModeSvm.
     *
     * The method below does the following:
     * a. removes the mapping of any existing svm for the vfiler name the CFT project
     *
     * @param hostName7mode
     * @param vfilerName
     * @throws TransitionSessionException
     */
    public void removeSVMMapping(String hostName7mode, String vfilerName) throws TransitionSessionException {
        // Does nothing if the source is unbound. The cache is updated only after all persisted
        // removals succeed.
        String mappedSVM = TransitionCftSVMMappingUtil.getMappedSVMFor7ModeSource(getProjectName(),hostName7mode, vfilerName);
        if (StringUtils.isNotBlank(mappedSVM)) {
            // These removals run without the cache-class lock that setSVMMapping takes, so they
            // can interleave with a concurrent rebind.
            TransitionCftSVMInfoUtil.removeSVMInfo(getProjectName(), mappedSVM);
            TransitionCftSVMMappingUtil.removeSVMMapping(getProjectName(), hostName7mode, vfilerName);
            TransitionCftVolumeMappingUtil.removeVolumePairInfo(getProjectName(), hostName7mode, vfilerName);
            TransitionCftPropertyUtil.removeSVMPropertyMap(getProjectName(), mappedSVM);
            TransitionCftLifMappingUtil.removeSVMLifInfo(getProjectName(), mappedSVM);
            //update the in-memory cache as well
            TransitionCFTProjectCacheUtils.removeSvmMappingFromCache(getProjectName(), hostName7mode, vfilerName);
        }
    }
}
