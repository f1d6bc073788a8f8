/*
 * Backs the screens that map 7-Mode vFilers to cluster SVMs, and their volumes to cluster volumes,
 * for a transition project. It reads the saved mappings from the project and compares them with
 * live controller and cluster data. getAllVfilers and the per-vFiler volume listing load the
 * project, query the live systems through ZAPI runners, and tag each row with a status, an error
 * message and, in some cases, a corrective action for the UI. Saved junction path policies are
 * read per SVM as summary strings and turned into volume junction paths by getVolumeJunctionPath.
 * The save, modify and delete methods write to the project through the mapping and property
 * utilities, and each public method that touches the project passes TransitionException to
 * TransitionGUIExceptionHandler.
 */
package com.soltevo.transition.gui.service.cft;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.ontap.api.vfiler.VfilerInfo;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.apihandler.cft.util.TransitionApihandlerCftProjectUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftPropertyUtil;
import com.soltevo.transition.cft.project.TransitionCftSVMInfoUtil;
import com.soltevo.transition.cft.project.TransitionCftSVMMappingUtil;
import com.soltevo.transition.cft.project.TransitionCftVolumeMappingUtil;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.constants.VolumeMountPolicy;
import com.soltevo.transition.common.container.CftSVMInfo;
import com.soltevo.transition.common.credbank.CredentialBank;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.utils.TransitionCFTProjectUtility;
import com.soltevo.transition.common.shared.containers.TransitionCFTOntapTransitionStatus;
import com.soltevo.transition.common.shared.containers.TransitionCFTVolumeInfo;
import com.soltevo.transition.common.shared.containers.TransitionStatusInfo;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.common.util.ValidationUtils;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapWaflCModeOps;
import com.soltevo.transition.common.zapirunner.ObjectUtil;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.bo.TransitionCftBO;
import com.soltevo.transition.gui.bo.TransitionCommonBO;
import com.soltevo.transition.gui.client.service.cft.SvmMappingService;
import com.soltevo.transition.gui.service.AbstractTransitionServiceServlet;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.MountPolicyInformation;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.cft.MappedVolumeUnitStatus;
import com.soltevo.transition.gui.shared.cft.NewStorageNameStatus;
import com.soltevo.transition.gui.shared.cft.SourceVolumeUnitStatus;
import com.soltevo.transition.gui.shared.cft.SvmStatus;
import com.soltevo.transition.gui.shared.cft.SvmStatusInformation;
import com.soltevo.transition.gui.shared.cft.VfilerStatus;
import com.soltevo.transition.gui.shared.cft.VfilerToSvmInfo;
import com.soltevo.transition.gui.shared.cft.VfilerUnitStatus;
import com.soltevo.transition.gui.shared.cft.VolumeMappingInfo;
import com.soltevo.transition.gui.shared.cft.VolumeStatus;
import com.soltevo.transition.gui.shared.cft.VolumeType;
import com.soltevo.transition.gui.util.TransitionAdapterUtil;
import com.soltevo.transition.operations.util.cft.VolumeTransitionUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bound as a singleton, so one instance serves every request. Its fields hold only the two
 * injected business objects, and all per-call data is kept in locals.
 */
@Singleton
public class VfilerToSvmAndVolumeMappingServiceImpl extends AbstractTransitionServiceServlet implements
        SvmMappingService {
    private static final Logger logger = LoggerFactory.getLogger(VfilerToSvmAndVolumeMappingServiceImpl.class);
    private static final long serialVersionUID = -388735647986390993L;

    /**
     * Transient, so the business objects are left out when the servlet is serialized; they are set
     * only through the injected constructor.
     */
    private transient TransitionCftBO transitionCftBO;
    private transient TransitionCommonBO transitionCommonBO;

    /**
     * Guice supplies both business objects. The CFT one lists vFilers on a controller; the common
     * one supplies the mount policy choices and their description.
     */
    @Inject
    public VfilerToSvmAndVolumeMappingServiceImpl(TransitionCftBO transitionCftBO,
            TransitionCommonBO transitionCommonBO) {
        this.transitionCftBO = transitionCftBO;
        this.transitionCommonBO = transitionCommonBO;
    }

    /**
     * Builds the vFiler rows for both 7-Mode controllers of a project. The cluster's SVMs are
     * queried live once and shared by both controllers' rows. The project's SVM info map, saved
     * vFiler-to-SVM mapping and per-SVM junction policy summaries are shared the same way. Rows
     * from the first controller come before rows from the second.
     */
    @Override
    public List<VfilerToSvmInfo> getAllVfilers(String cftProjectName) throws TransitionGUIException {
        List<VfilerToSvmInfo> vfilerList = new ArrayList<VfilerToSvmInfo>();
        try {
            TransitionCFTProject cftProject = TransitionCFTProject.getTransitionCFTProject(cftProjectName);

            // The check either returns true or throws, so this branch runs whenever it returns. A
            // missing cluster or missing credentials surfaces as a TransitionSessionException
            // instead.
            if (isClusterInfoAddedAndOnline(cftProject.getClusterInfo())) {
                Map<String, SvmStatusInformation> clusterVserversMap = getSvmInfoList(cftProject.getClusterInfo()
                        .getHostName());
                Map<String, CftSVMInfo> projectSvmInfoMap = cftProject.getSVMInfoMap();
                Map<String, Map<String, String>> projectVfilerToSvmMap = TransitionCftSVMMappingUtil
                        .getSVMMappingMap(cftProjectName);
                // Built from the project's SVM info map, so only SVMs in that map get a policy
                // summary.
                Map<String, String> mappedSvmToJunctionPathPolicy = getSvmPropertyMap(cftProjectName);

                // The saved mapping for a controller is looked up by its host name.
                // getVfilerToSvmMappingInfo reads the result directly, so it expects a map,
                // possibly empty, for each controller host.
                vfilerList.addAll(getVfilerToSvmMappingInfo(cftProject.getController7Mode1Info().getHostName(),
                        cftProject.getProjectState(),
                        projectVfilerToSvmMap.get(cftProject.getController7Mode1Info().getHostName()),
                        clusterVserversMap, projectSvmInfoMap, mappedSvmToJunctionPathPolicy));

                vfilerList.addAll(getVfilerToSvmMappingInfo(cftProject.getController7Mode2Info().getHostName(),
                        cftProject.getProjectState(),
                        projectVfilerToSvmMap.get(cftProject.getController7Mode2Info().getHostName()),
                        clusterVserversMap, projectSvmInfoMap, mappedSvmToJunctionPathPolicy));

            }
        } catch (TransitionException e) {
            TransitionGUIExceptionHandler.handleException(e);
        }

        return vfilerList;

    }

    /**
     * Checks only that the project has a target cluster and that the credential bank holds
     * credentials for its host name; the cluster itself is not contacted. It never returns false:
     * each failure throws a TransitionSessionException with a localized message, and the
     * missing-credentials message names the cluster host.
     */
    private boolean isClusterInfoAddedAndOnline(ClusterInformation clusterInformation)
            throws TransitionSessionException {

        if (null == clusterInformation) {
            throw new TransitionSessionException(MsgKey.GUI_TARGET_CLUSTER_NOT_ADDED.localize());
        }
        CredentialBank bank = CredentialBankFactory.getCredentialBank();
        if (!bank.doesHostHaveCredentials(clusterInformation.getHostName())) {
            throw new TransitionSessionException(MsgKey.GUI_TARGET_CLUSTER_CREDENTIALS_MISSING.localize(clusterInformation
                    .getHostName()));
        }
        return true;
    }

    /**
     * Flattens the saved controller, vFiler and SVM mapping into one row per vFiler, carrying only
     * the controller, vFiler and mapped SVM names. Unlike getAllVfilers it contacts no live system
     * and sets no status, so the rows show exactly what the project has stored.
     */
    @Override
    public List<VfilerToSvmInfo> getvFilersToSvmMapInfo(String cftProjectName) throws TransitionGUIException {
        logger.info("getvFilersToSvmMapInfo(): Fetching vFiler to SVM mapping info for project '{}'", cftProjectName);
        List<VfilerToSvmInfo> vFilerList = new ArrayList<VfilerToSvmInfo>();
        try {

            Map<String, Map<String, String>> projectVfilerToSvmMap = TransitionCftSVMMappingUtil
                    .getSVMMappingMap(cftProjectName);

            // Outer keys are 7-Mode controller host names; inner maps go from vFiler name to
            // mapped SVM name. Example: {ctrlA: {vf1: svm1, vf2: svm2}} yields two rows, both with
            // controller ctrlA.
            for (Entry<String, Map<String, String>> controllervFilerToSvmMap : projectVfilerToSvmMap.entrySet()) {
                String controllerName = controllervFilerToSvmMap.getKey();

                for (Entry<String, String> vFilerToSvmMap : controllervFilerToSvmMap.getValue().entrySet()) {
                    VfilerToSvmInfo vFilerMapEntry = new VfilerToSvmInfo();
                    vFilerMapEntry.setControllerName(controllerName);
                    vFilerMapEntry.setvFilerName(vFilerToSvmMap.getKey());
                    vFilerMapEntry.setMappedSVM(vFilerToSvmMap.getValue());
                    vFilerList.add(vFilerMapEntry);
                }
            }

        } catch (TransitionException e) {
            TransitionGUIExceptionHandler.handleException(e);
        }
        return vFilerList;
    }

    /**
     * Returns the saved mapping map as the utility gives it, keyed by controller host and then by
     * vFiler name.
     */
    @Override
    public Map<String, Map<String, String>> fetchSvmMappingInfoFromProject(String cftProjectName)
            throws TransitionGUIException {
        try {
            return TransitionCftSVMMappingUtil.getSVMMappingMap(cftProjectName);
        } catch (TransitionException e) {
            TransitionGUIExceptionHandler.handleException(e);
        }
        // Reached only when the handler returns instead of throwing; the caller then gets null
        // rather than an empty map.
        return null;
    }

    /**
     * Builds a map from SVM name to mount policy summary for every SVM in the project's SVM info
     * map. Each SVM's TARGET_VOLUME_MOUNT_POLICY property value is turned back into its
     * VolumeMountPolicy and stored as that policy's summary text. That summary is the form the UI
     * rows and getVolumeJunctionPath compare against. Every project SVM is expected to have the
     * property set, as savevFilerVolMapping and saveJunctionPath do.
     */
    private Map<String, String> getSvmPropertyMap(String cftProjectName) throws TransitionSessionException {
        Map<String, String> svmToJunctionPathPolicy = new HashMap<String, String>();
        Set<String> mappedSvms = TransitionCftSVMInfoUtil.getSvmInfoMap(cftProjectName).keySet();
        for (String svmName : mappedSvms) {
            Map<String, TransitionSessionProperty> svmProperty = TransitionCftPropertyUtil.getPropertyMap(
                    cftProjectName, svmName);
            TransitionSessionProperty junctionPathProperty = svmProperty
                    .get(SessionPropertyNameEnums.TARGET_VOLUME_MOUNT_POLICY.getPropertyName());
            svmToJunctionPathPolicy.put(
                    svmName,
                    VolumeMountPolicy.getMountPolicyByValue(junctionPathProperty.getPropertyValue())
                            .getSummary());
        }
        return svmToJunctionPathPolicy;
    }

    /**
     * Produces the rows for one controller. In prepare or provision state the live vFiler list is
     * merged with the saved mapping, giving editable rows of three kinds: vFilers not yet mapped,
     * mapped vFilers still present, and mapped vFilers no longer on the controller. In any other
     * state only the saved mapping is shown, non-editable, and project state decides whether the
     * junction path can change. Each mapped SVM must be present in projectSvmInfoMap, because its
     * status is read without a null check to get the SVM type.
     */
    private List<VfilerToSvmInfo> getVfilerToSvmMappingInfo(String controllerName,
            TransitionCFTProjectState projectState, Map<String, String> projectControllervFilerSVMMap,
            Map<String, SvmStatusInformation> svmInfoMap, Map<String, CftSVMInfo> projectSvmInfoMap,
            Map<String, String> mappedSvmToJunctionPathPolicy) throws CredentialBankException, ZapiExecutionException,
            TransitionGUIException {
    	logger.info(" Fetching vFilers from '{}'",controllerName);
        List<VfilerToSvmInfo> vfilerList = new ArrayList<VfilerToSvmInfo>();

        // Fetched once and shared by every row as the choices for the junction path selector.
        Map<String, MountPolicyInformation> mountPathPolicyMap = getMountPathPolicyList();
        // Project state decides whether the controller is queried for live vFilers at all.
        if (TransitionCFTProjectUtility.isProjectInPrepareOrProvisionState(projectState)) {
            Map<String, VfilerInfo> filerVfilerStatusMap = transitionCftBO.getAllVFilerInfoMap(controllerName);
            Map<String, VfilerUnitStatus> controllervFilerStatusMap = TransitionAdapterUtil
                    .getControllerVfilerStatusMap(controllerName, filerVfilerStatusMap);

            // When the controller reports no vFiler units, a running vfiler0 entry is added so the
            // controller still yields one row under that name.
            if (controllervFilerStatusMap.isEmpty()) {
                VfilerUnitStatus vfilerUnitStatus = new VfilerUnitStatus();
                vfilerUnitStatus.setvFilerStatus(VfilerStatus.RUNNING);
                controllervFilerStatusMap.put("vfiler0", vfilerUnitStatus);
            }

            // First pass: live vFilers with no saved mapping become editable rows. They get the
            // full SVM list to pick from and the retain-7-Mode junction path preselected. No SVM
            // status is attached because no SVM is chosen yet.
            for (Entry<String, VfilerUnitStatus> entry : controllervFilerStatusMap.entrySet()) {
                if (!projectControllervFilerSVMMap.containsKey(entry.getKey())) {
                    VfilerToSvmInfo vfilerToSvmInfo = new VfilerToSvmInfo();
                    vfilerToSvmInfo.setControllerName(controllerName);
                    vfilerToSvmInfo.setvFilerName(entry.getKey());
                    vfilerToSvmInfo.setVfilerUnitStatus(entry.getValue());
                    vfilerToSvmInfo.setSvmMap(svmInfoMap);
                    vfilerToSvmInfo.setJunctionPathSelectableMap(mountPathPolicyMap);
                    vfilerToSvmInfo.setCurrentJunctionPath(VolumeMountPolicy.RETAIN_7MODE_JUNCTION_PATHS.getSummary());
                    vfilerToSvmInfo.setMappingEditable(true);
                    vfilerList.add(vfilerToSvmInfo);
                }
            }

            // Second pass, over saved mappings. A vFiler still on the controller keeps its mapped
            // SVM as both the mapped and the selected value, and the SVM's saved policy as both
            // the mapped and the current junction path. A vFiler missing from the controller
            // becomes a DELETED row.
            for (Entry<String, String> projectvFilerSVMMapEntry : projectControllervFilerSVMMap.entrySet()) {

                // The SVM type shown is the CLI value of the SVM's status in the project, such as
                // the value for EXISTING or NEW.
                String mappedSvmType = projectSvmInfoMap.get(projectvFilerSVMMapEntry.getValue()).getSvmStatus()
                        .getCliValue();
                String mappedSVM = projectvFilerSVMMapEntry.getValue();
                if (controllervFilerStatusMap.containsKey(projectvFilerSVMMapEntry.getKey())) {
                    VfilerToSvmInfo vfilerToSvmInfo = new VfilerToSvmInfo();
                    vfilerToSvmInfo.setControllerName(controllerName);
                    vfilerToSvmInfo.setvFilerName(projectvFilerSVMMapEntry.getKey());
                    vfilerToSvmInfo.setMappingEditable(true);
                    vfilerToSvmInfo.setVfilerUnitStatus(controllervFilerStatusMap.get(projectvFilerSVMMapEntry.getKey()));
                    vfilerToSvmInfo.setSelectedSVM(mappedSVM);
                    vfilerToSvmInfo.setMappedSVM(mappedSVM);
                    vfilerToSvmInfo.setSvmType(mappedSvmType);
                    vfilerToSvmInfo.setMappedSvmType(mappedSvmType);
                    vfilerToSvmInfo.setSvmMap(svmInfoMap);
                    vfilerToSvmInfo.setJunctionPathSelectableMap(mountPathPolicyMap);
                    vfilerToSvmInfo.setMappedJunctionPath(mappedSvmToJunctionPathPolicy.get(mappedSVM));
                    vfilerToSvmInfo.setCurrentJunctionPath(mappedSvmToJunctionPathPolicy.get(mappedSVM));
                    vfilerList.add(vfilerToSvmInfo);

                    // For an SVM the project is to create (NEW), a cluster SVM with the same name
                    // is a conflict, so the row is marked NOT_SELECTABLE with an already-exists
                    // message. If no such SVM exists, no status is attached.
                    if (ResourceStatusEnum.NEW == projectSvmInfoMap.get(projectvFilerSVMMapEntry.getValue())
                            .getSvmStatus()) {

                        if (svmInfoMap.containsKey(projectvFilerSVMMapEntry.getValue())) {
                            SvmStatusInformation svmStatus = new SvmStatusInformation();
                        	svmStatus.setSvmStatus(SvmStatus.NOT_SELECTABLE);
                            svmStatus.setSvmErrorMessage(MsgKey.GUI_SVM_ALREADY_EXIST.localize());
                            svmStatus.setSvmCorrectiveAction(MsgKey.GUI_SELECT_ANOTHER_SVM.localize());
                            vfilerToSvmInfo.setSvmStatusInformation(svmStatus);
                        }

                    } else {
                        // For an SVM that is not NEW, the live classification from getSvmInfoList
                        // is reused. If the cluster no longer lists the SVM, a DELETED status
                        // naming it is built instead.
                        if (svmInfoMap.containsKey(projectvFilerSVMMapEntry.getValue())) {
                            vfilerToSvmInfo.setSvmStatusInformation(svmInfoMap.get(projectvFilerSVMMapEntry.getValue()));
                        } else {
                            SvmStatusInformation svmStatus = new SvmStatusInformation();
                            svmStatus.setSvmStatus(SvmStatus.DELETED);
                            svmStatus.setSvmErrorMessage(MsgKey.GUI_SVM_DELETED.localize(mappedSVM));
                            svmStatus.setSvmCorrectiveAction(MsgKey.GUI_SELECT_ANOTHER_SVM.localize());
                            vfilerToSvmInfo.setSvmStatusInformation(svmStatus);
                        }
                    }

                } else {
                    // The vFiler is saved in the project but absent from the controller's live
                    // list. The row stays editable, carries a remove-mapping corrective action,
                    // and keeps the saved SVM and junction details for display.
                    VfilerToSvmInfo vfilerToSvmInfo = new VfilerToSvmInfo();
                    VfilerUnitStatus vfilerUnitStatus = new VfilerUnitStatus();
                    vfilerToSvmInfo.setMappingEditable(true);
                    vfilerUnitStatus.setvFilerStatus(VfilerStatus.DELETED);
                    vfilerUnitStatus.setvFilerErrorMessage(MsgKey.GUI_VFILER_DELETED.localize());
                    vfilerUnitStatus.setvFilerCorrectiveAction(MsgKey.GUI_REMOVE_VFILER_MAPPING.localize());
                    vfilerToSvmInfo.setVfilerUnitStatus(vfilerUnitStatus);
                    vfilerToSvmInfo.setControllerName(controllerName);
                    vfilerToSvmInfo.setvFilerName(projectvFilerSVMMapEntry.getKey());
                    vfilerToSvmInfo.setSelectedSVM(mappedSVM);
                    vfilerToSvmInfo.setMappedSVM(mappedSVM);
                    vfilerToSvmInfo.setSvmType(mappedSvmType);
                    vfilerToSvmInfo.setMappedSvmType(mappedSvmType);
                    vfilerToSvmInfo.setSvmMap(svmInfoMap);
                    vfilerToSvmInfo.setJunctionPathSelectableMap(mountPathPolicyMap);
                    vfilerToSvmInfo.setMappedJunctionPath(mappedSvmToJunctionPathPolicy.get(mappedSVM));
                    vfilerToSvmInfo.setCurrentJunctionPath(mappedSvmToJunctionPathPolicy.get(mappedSVM));
                    vfilerList.add(vfilerToSvmInfo);
                }

            }

        } else {
            // Outside prepare and provision, live vFilers are not queried. Rows come only from the
            // saved mapping and are marked not editable.
            for (Entry<String, String> projectvFilerEntry : projectControllervFilerSVMMap.entrySet()) {
                String mappedSvmType = projectSvmInfoMap.get(projectvFilerEntry.getValue()).getSvmStatus()
                        .getCliValue();
                String mappedSVM = projectvFilerEntry.getValue();
                VfilerToSvmInfo vfilerToSvmInfo = new VfilerToSvmInfo();
                vfilerToSvmInfo.setControllerName(controllerName);
                vfilerToSvmInfo.setvFilerName(projectvFilerEntry.getKey());
                vfilerToSvmInfo.setMappingEditable(false);
                vfilerToSvmInfo.setJunctionPathSelectableMap(mountPathPolicyMap);
                vfilerToSvmInfo.setMappedJunctionPath(mappedSvmToJunctionPathPolicy.get(mappedSVM));
                vfilerToSvmInfo.setCurrentJunctionPath(mappedSvmToJunctionPathPolicy.get(mappedSVM));
                vfilerToSvmInfo.setSelectedSVM(mappedSVM);
                vfilerToSvmInfo.setMappedSVM(mappedSVM);
                vfilerToSvmInfo.setSvmMap(svmInfoMap);
                vfilerToSvmInfo.setSvmType(mappedSvmType);
                vfilerToSvmInfo.setMappedSvmType(mappedSvmType);
                // The junction policy can still be changed in the PLANNING, SVM_PROVISION, EXPORT
                // and CABLING states, as decided by junctionPathEditable.
                vfilerToSvmInfo.setJunctionPathEditable(junctionPathEditable(projectState));
                // An empty unit status is attached because no live vFiler state is fetched in this
                // branch.
                vfilerToSvmInfo.setVfilerUnitStatus(new VfilerUnitStatus());

                // The SVM status still comes from the live cluster list, so an SVM removed after
                // mapping shows as DELETED here too.
                if (svmInfoMap.containsKey(projectvFilerEntry.getValue())) {
                    vfilerToSvmInfo.setSvmStatusInformation(svmInfoMap.get(projectvFilerEntry.getValue()));
                } else {
                    SvmStatusInformation svmStatus = new SvmStatusInformation();
                    svmStatus.setSvmStatus(SvmStatus.DELETED);
                    svmStatus.setSvmErrorMessage(MsgKey.GUI_SVM_DELETED.localize(mappedSVM));
                    svmStatus.setSvmCorrectiveAction(MsgKey.GUI_SELECT_ANOTHER_SVM.localize());
                    vfilerToSvmInfo.setSvmStatusInformation(svmStatus);
                }
                vfilerList.add(vfilerToSvmInfo);
            }
        }
        return vfilerList;
    }

    /**
     * True only for PLANNING, SVM_PROVISION, EXPORT and CABLING; any other state, including null,
     * gives false.
     */
    private boolean junctionPathEditable(TransitionCFTProjectState projectState) {

        boolean isJunctionPathEditable = true;

        if (projectState == TransitionCFTProjectState.PLANNING
                || projectState == TransitionCFTProjectState.SVM_PROVISION
                || projectState == TransitionCFTProjectState.EXPORT || projectState == TransitionCFTProjectState.CABLING) {
            isJunctionPathEditable = true;
        } else {
            isJunctionPathEditable = false;
        }

        return isJunctionPathEditable;
    }

    /**
     * Delegates to the common business object. The returned map is what each vFiler row offers as
     * junction path choices.
     */
    @Override
    public Map<String, MountPolicyInformation> getMountPathPolicyList() {
        return transitionCommonBO.getVolumeMountPathPolicy();
    }

    /**
     * Lists the cluster's SVMs live and classifies each one for the SVM picker. An SVM is
     * SELECTABLE only if it is running, of type data, has a root volume, is not a repository SVM,
     * and has a subtype other than sync_destination or dp_destination. Every other case is
     * NOT_SELECTABLE with a message, and some of those cases also carry a corrective action. Every
     * fetched SVM appears in the result, whatever its status.
     */
    public Map<String, SvmStatusInformation> getSvmInfoList(String clusterName) throws CredentialBankException,
            ZapiExecutionException, TransitionGUIException {
        logger.info(" Fetching data SVMs from '{}'",clusterName);
        Map<String, SvmStatusInformation> svmInfoMap = new HashMap<String, SvmStatusInformation>();
        // The ops instance is built for the cluster host, and refreshAndFetchVservers refreshes
        // the SVM data before returning it.
        OnTapGenericCModeOps cmodeOps = ObjectUtil.getOntapGenericCModeOpsInstance(clusterName);
        Map<String, VserverInfo> vservers = cmodeOps.refreshAndFetchVservers();

        for (Entry<String, VserverInfo> vserver : vservers.entrySet()) {
            SvmStatusInformation svmStatusInfo = new SvmStatusInformation();
            String state = vserver.getValue().getState();
            String vserverName = vserver.getValue().getVserverName();
            svmStatusInfo.setSvmName(vserverName);
            svmStatusInfo.setDisplayStatus(state);
            svmStatusInfo.setSvmType(vserver.getValue().getVserverType());
            svmStatusInfo.setAllowedProtocols(vserver.getValue().getAllowedProtocols());

            // Example: state running, type data, root volume "svm1_root", repository flag null or
            // false and subtype "default" gives SELECTABLE. The same SVM with subtype
            // dp_destination gives NOT_SELECTABLE with a subtype message and no corrective action.
            if (null != state && StringUtils.equals(state, "running")) {
                if (vserver.getValue().getVserverType().equals("data")) {
                    if (StringUtils.isNotBlank(vserver.getValue().getRootVolume())) {
                        // The repository flag is a Boolean that may be null; null counts as not a
                        // repository.
                        if (null != vserver.getValue().isRepositoryVserver()
                                && vserver.getValue().isRepositoryVserver()) {
                            svmStatusInfo.setSvmStatus(SvmStatus.NOT_SELECTABLE);
                            svmStatusInfo.setSvmErrorMessage(MsgKey.GUI_SVM_REPOSITORY.localize(vserverName));
                            svmStatusInfo.setSvmCorrectiveAction(MsgKey.GUI_SELECT_ANOTHER_SVM.localize());

                        } else {
                            if (StringUtils.equals("sync_destination", vserver.getValue().getVserverSubtype())
                                    || StringUtils.equals("dp_destination", vserver.getValue().getVserverSubtype())) {
                                svmStatusInfo.setSvmStatus(SvmStatus.NOT_SELECTABLE);
                                svmStatusInfo.setSvmErrorMessage(MsgKey.GUI_SVM_SUBTYPE.localize(vserverName, vserver
                                        .getValue().getVserverSubtype()));
                            } else {
                                svmStatusInfo.setSvmStatus(SvmStatus.SELECTABLE);
                            }

                        }
                    } else {
                        // A running data SVM whose root volume name is blank is marked unusable,
                        // with a message naming the SVM.
                        svmStatusInfo.setSvmStatus(SvmStatus.NOT_SELECTABLE);
                        svmStatusInfo.setSvmErrorMessage(MsgKey.GUI_SVM_ROOTVOLUME_DELETED.localize(vserverName));
                        svmStatusInfo.setSvmCorrectiveAction(MsgKey.GUI_SELECT_ANOTHER_SVM.localize());
                    }

                } else {
                    // SVMs of any type other than data are rejected, with a message naming both
                    // the SVM and its type.
                    svmStatusInfo.setSvmStatus(SvmStatus.NOT_SELECTABLE);
                    svmStatusInfo.setSvmErrorMessage(MsgKey.GUI_SVM_TYPE.localize(vserverName, vserver.getValue()
                            .getVserverType()));
                }
            } else {
                // A stopped SVM gets a start-SVM corrective action. Any other non-running state,
                // including null, gets only a message quoting the state.
                if (StringUtils.equals(state, "stopped")) {
                    svmStatusInfo.setSvmStatus(SvmStatus.NOT_SELECTABLE);
                    svmStatusInfo.setSvmErrorMessage(MsgKey.GUI_SVM_STOPPED.localize(vserverName));
                    svmStatusInfo.setSvmCorrectiveAction(MsgKey.GUI_SVM_START.localize());
                } else {
                    svmStatusInfo.setSvmStatus(SvmStatus.NOT_SELECTABLE);
                    svmStatusInfo.setSvmErrorMessage(MsgKey.GUI_SVM_STATE.localize(vserverName, state));
                }
            }
            // The output is keyed by the fetched map's key, not by the name read from the vserver
            // info.
            svmInfoMap.put(vserver.getKey(), svmStatusInfo);

        }
        return svmInfoMap;
    }

    /**
     * Lists every volume pair saved in the project, across all controllers and vFilers. Each row's
     * junction path comes from the saved mount policy of its SVM.
     */
    @Override
    public List<VolumeMappingInfo> getVolumeMappingInfoList(String cftProjectName) throws TransitionGUIException {
        List<VolumeMappingInfo> volUUIDMappingInfoList = new ArrayList<VolumeMappingInfo>();
        try {
            // The policy map is keyed by SVM name and looked up with each pair's SVM name.
            Map<String, String> mappedSvmToJunctionPathPolicy = getSvmPropertyMap(cftProjectName);

            TransitionCFTProject cftProject = TransitionCFTProject.getTransitionCFTProject(cftProjectName);
            // Refreshes volume status from the cluster before the pairs are read, so the
            // transition status copied onto each row is the refreshed one.
            TransitionApihandlerCftProjectUtil.fetchUpdatedVolStatusFromCluster(cftProject);

            Map<String, TransitionCFTVolumeInfo> volumePairMap = TransitionCftVolumeMappingUtil
                    .getVolumeUUIDtoInfoMap(cftProjectName);
            for (TransitionCFTVolumeInfo volInfo : volumePairMap.values()) {
                VolumeMappingInfo volMapInfo = new VolumeMappingInfo();
                volMapInfo.setControllerName(volInfo.getHostName7Mode());
                volMapInfo.setvFilerName(volInfo.getVfilerUnit());
                volMapInfo.setSourceVolumeName(volInfo.getVolName7Mode());
                volMapInfo.setMappedSVMName(volInfo.getSvmName());
                volMapInfo.setAggrName7Mode(volInfo.getAggrName7Mode());
                volMapInfo.setMappedVolumeNameCMode(volInfo.getVolNameCMode());
                // A pair whose SVM has no entry passes null, which matches no policy, so no
                // junction path is set for that row.
                getVolumeJunctionPath(mappedSvmToJunctionPathPolicy.get(volInfo.getSvmName()), volMapInfo);
                volMapInfo.setTransitionStatusInfo(volInfo.getTransitionStatusInfo());
                volUUIDMappingInfoList.add(volMapInfo);
            }
        } catch (TransitionException e) {
            TransitionGUIExceptionHandler.handleException(e);
        }
        return volUUIDMappingInfoList;
    }

    /**
     * Builds the volume rows for one vFiler mapped to one target SVM. In prepare or provision
     * state, live 7-Mode volumes are merged with the saved pairs: pairs matched by UUID become
     * mapped rows, saved pairs missing from the controller become deleted rows, and the rest get
     * suggested cluster names from mapVolumes. In other states only saved pairs are listed. Rows
     * are kept in a map keyed by volume UUID so each volume appears once, and the final list
     * shares one set of consumed target names.
     */
    @Override
    public List<VolumeMappingInfo> getVolumeMappingInfoList(String projectName, String controllerName,
            String sourceVfiler, String targetSVMName, String sVMType, String junctionPath)
            throws TransitionGUIException {
    	logger.info(" Fetching volumes from vFiler '{}'",sourceVfiler);
        Map<String, VolumeMappingInfo> volUUIDMappingInfoMap = new HashMap<String, VolumeMappingInfo>();
        // Names of volumes already on the target SVM. The same set instance is attached to many
        // rows so the UI can check a typed name against it.
        Set<String> vServerExistingVolNamesSet = new HashSet<String>();

        try {
            TransitionCFTProject cftProject = TransitionCFTProject.getTransitionCFTProject(projectName);
            // The saved mapping for this controller, from vFiler name to SVM name; it is read
            // later to compare the saved SVM with targetSVMName.
            Map<String, String> projectVfilerToSvmMappingInfo = TransitionCftSVMMappingUtil.getSVMMappingMap(projectName)
                    .get(controllerName);
            Map<String, Map<String, Map<String, TransitionCFTVolumeInfo>>> volumePairMap = 
            		TransitionCftVolumeMappingUtil.getControllerToVfilerToVolUuidToVolInfoMap(projectName);
            // Saved pairs for this controller and vFiler, keyed by volume UUID. The prepare branch
            // guards every use with an emptiness check.
            Map<String, TransitionCFTVolumeInfo> projectVolumePair = volumePairMap.get(controllerName).get(sourceVfiler);

            if (TransitionCFTProjectUtility.isProjectInPrepareOrProvisionState(cftProject.getProjectState())) {
                // The 7-Mode runner is scoped to the source vFiler, so only that vFiler's volumes
                // are fetched, keyed by UUID.
                ZapiRunner7Mode zapiRunner7Mode = new ZapiRunner7Mode(controllerName, sourceVfiler);
                Map<String, VolumeInfo> controllerVolume7ModeUUIDInfoMap = new OnTapGeneric7ModeOps(zapiRunner7Mode)
                        .refreshAndFetchVolumesUUIDInfo();

                // Gives a source status per UUID; the cluster info only selects the wording of the
                // SnapLock message.
                Map<String, SourceVolumeUnitStatus> volUUIDStatusMap = getVolumeStatusComputed(
                        controllerVolume7ModeUUIDInfoMap, cftProject.getClusterInfo());
                /*
                 * volsNotAddedUUIDInfoMap stores unmapped volumes into
                 * it. Unmapped volumes are that set of volumes which exists on
                 * controller, but not in the CFT project.
                 */
                Map<String, VolumeInfo> volsNotAddedUUIDInfoMap = new HashMap<String, VolumeInfo>();
                // Cluster names already taken by saved pairs of this vFiler. The name generator's
                // suggestions skip these names.
                List<String> consumedTargetVolumesNames = new ArrayList<String>();

                // Rows built here have no SVM, cluster name or junction path; they only describe
                // the source volume and its status.
                if (StringUtils.isBlank(targetSVMName)) {
                    /*
                     * If SVM is not known, all volumes are listed as
                     * unmapped.
                     */
                    for (Entry<String, VolumeInfo> volume : controllerVolume7ModeUUIDInfoMap.entrySet()) {
                        VolumeMappingInfo volInfo = new VolumeMappingInfo();

                        VolumeInfo volumeInfo = volume.getValue();
                        String volName7Mode = volumeInfo.getName();
                        volInfo.setSourceVolumeName(volName7Mode);
                        volInfo.setControllerName(controllerName);
                        volInfo.setVolumeMapped(false);
                        volInfo.setVolumeUUID(volumeInfo.getUuid());
                        volInfo.setSourceVolumeUnitStatus(volUUIDStatusMap.get(volumeInfo.getUuid()));
                        volInfo.setvFilerName(sourceVfiler);
                        volUUIDMappingInfoMap.put(volInfo.getVolumeUUID(), volInfo);
                    }
                } else {
                    Set<String> volumeCModeSet = new HashSet<String>();

                    // Volumes are fetched only for an SVM whose type is EXISTING or OK_CREATED.
                    // For any other type the set stays empty, so no collision with an existing
                    // cluster volume is reported.
                    if (sVMType.equalsIgnoreCase(ResourceStatusEnum.EXISTING.getCliValue())
                            || sVMType.equalsIgnoreCase(ResourceStatusEnum.OK_CREATED.getCliValue())) {
                        ZapiRunnerCMode zapiRunnerCMode = new ZapiRunnerCMode(cftProject.getClusterInfo().getHostName(),
                                targetSVMName);
                        volumeCModeSet = new OnTapWaflCModeOps(zapiRunnerCMode).fetchVserverVolInfoMap().keySet();

                        vServerExistingVolNamesSet.addAll(volumeCModeSet);
                    }
                    // The project's saved SVM for this vFiler, compared below with the SVM the
                    // caller asked about.
                    String mappedSVM = projectVfilerToSvmMappingInfo.get(sourceVfiler);

                    // With no saved mapping yet, every live volume is treated as unmapped.
                    if (StringUtils.isBlank(mappedSVM)) {
                        volsNotAddedUUIDInfoMap.putAll(controllerVolume7ModeUUIDInfoMap);
                    } else {
                        // When the saved SVM differs from targetSVMName, the saved pairs are not
                        // shown and every live volume gets a fresh suggestion for the new SVM.
                        if (!StringUtils.equals(projectVfilerToSvmMappingInfo.get(sourceVfiler), targetSVMName)) {
                            // this case happens when the vfiler to svm mapping
                            // is being changed
                            volsNotAddedUUIDInfoMap.putAll(controllerVolume7ModeUUIDInfoMap);
                        } else {
                            // all conditions proper - normal execution

                            for (Entry<String, VolumeInfo> controllerVolume : controllerVolume7ModeUUIDInfoMap
                                    .entrySet()) {
                                // Live volumes are matched to saved pairs by UUID, not by name, so
                                // a renamed 7-Mode volume is still recognized.
                                String volUUIDOnController = controllerVolume.getKey();
                                VolumeInfo volInfoOnController = controllerVolume.getValue();
                                String volNameOnController = volInfoOnController.getName();
                                TransitionCFTVolumeInfo projectVolumeInfo = null;

                                if (MapUtils.isNotEmpty(projectVolumePair)) {
                                    projectVolumeInfo = projectVolumePair.get(volUUIDOnController);
                                }

                                // A live volume with no saved pair goes to the unmapped set and is
                                // given a row later by mapVolumes.
                                if (projectVolumeInfo == null) {
                                    volsNotAddedUUIDInfoMap.put(controllerVolume.getKey(), controllerVolume.getValue());
                                    continue;
                                }

                                String volNameInProject = projectVolumeInfo.getVolName7Mode();
                                VolumeMappingInfo volInfo = new VolumeMappingInfo();
                                MappedVolumeUnitStatus mappedVolumeUnitStatus = new MappedVolumeUnitStatus();
                                volInfo.setVolumeMapped(true);
                                // Recorded even for a saved pair whose target already exists, so
                                // later suggestions for unmapped volumes skip this name.
                                consumedTargetVolumesNames.add(projectVolumeInfo.getVolNameCMode());

                                // Example: saved name "vol_a" and live name "vol_b" for the same
                                // UUID. The row shows "vol_b", is flagged as renamed, and asks the
                                // user to save the mapping.
                                if (StringUtils.equals(volNameOnController, volNameInProject)) {
                                    volInfo.setSourceVolumeName(projectVolumeInfo.getVolName7Mode());
                                } else {
                                    volInfo.setSourceVolumeName(volNameOnController);
                                    volInfo.setSourceVolNameChanged(true);
                                    mappedVolumeUnitStatus.setSourceErrorMessage(MsgKey.GUI_VOLUME_RENAMED.localize(
                                            volNameInProject, volNameOnController));
                                    mappedVolumeUnitStatus.setSourceCorrectiveAction(MsgKey.GUI_CLICK_SAVE_MAPPING
                                            .localize());
                                }

                                volInfo.setMappedVolumeNameCMode(projectVolumeInfo.getVolNameCMode());
                                volInfo.setCurrentVolumeNameCMode(projectVolumeInfo.getVolNameCMode());
                                // The saved target name already exists on the SVM, so the row is
                                // flagged with an edit-target-volume action. This never triggers
                                // when the SVM type left the set empty.
                                if (volumeCModeSet.contains(projectVolumeInfo.getVolNameCMode())) {
                                    volInfo.setTargetVolumeCreated(true);
                                    mappedVolumeUnitStatus.setTargetErrorMessage(MsgKey.GUI_TARGET_VOL_EXIST
                                            .localize());
                                    mappedVolumeUnitStatus.setTargetCorrectiveAction(MsgKey.GUI_EDIT_TARGET_VOL
                                            .localize());
                                }
                                volInfo.setvServerExistingVolNames(vServerExistingVolNamesSet);
                                volInfo.setTransitionStatusInfo(projectVolumeInfo.getTransitionStatusInfo());
                                volInfo.setProjectVolumeUnitStatus(mappedVolumeUnitStatus);
                                volInfo.setMappedSVMName(targetSVMName);
                                volInfo.setCurrentSVMName(targetSVMName);
                                volInfo.setvFilerName(sourceVfiler);
                                volInfo.setControllerName(controllerName);
                                volInfo.setAggrName7Mode(projectVolumeInfo.getAggrName7Mode());
                                volInfo.setVolumeUUID(projectVolumeInfo.getVolUUID());
                                // The junction path uses the junctionPath argument rather than the
                                // project's saved policy for the SVM.
                                getVolumeJunctionPath(junctionPath, volInfo);
                                volInfo.setTransitionStatusInfo(projectVolumeInfo.getTransitionStatusInfo());
                                // Error info is read from the saved transition status, so each
                                // saved pair is expected to carry one.
                                volInfo.setTransitionErrorInfo(projectVolumeInfo.getTransitionStatusInfo()
                                        .getTransitionErrorInfo());
                                volInfo.setSourceVolumeUnitStatus(volUUIDStatusMap.get(projectVolumeInfo.getVolUUID()));
                                // A target name stays editable until the volume reaches
                                // TRANSITION_COMPLETE or DBLADE_TRANSITIONED.
                                volInfo.setTargetVolNameEditable(isVolumeNameModifiable(projectVolumeInfo
                                        .getTransitionStatusInfo().getTransitionStatus()));
                                volUUIDMappingInfoMap.put(volUUIDOnController, volInfo);
                            }

                            /*
                             * Handling deleted volumes scenario Deleted volumes
                             * are those volumes which exists in the CFT
                             * project, but not on the controller.
                             */
                            if (MapUtils.isNotEmpty(projectVolumePair)) {
                                // Saved pairs whose UUID is missing from the live controller
                                // volumes become rows with a DELETED source status and a
                                // remove-mapping action. These rows keep their saved 7-Mode and
                                // cluster names.
                                for (Entry<String, TransitionCFTVolumeInfo> vol : projectVolumePair.entrySet()) {
                                    TransitionCFTVolumeInfo volMappingValue = vol.getValue();
                                    if (controllerVolume7ModeUUIDInfoMap.containsKey(vol.getValue().getVolUUID())) {
                                        continue;
                                    }

                                    VolumeMappingInfo volInfo = new VolumeMappingInfo();
                                    volInfo.setVolumeMapped(true);
                                    volInfo.setSourceVolumeName(volMappingValue.getVolName7Mode());
                                    volInfo.setControllerName(controllerName);
                                    volInfo.setvFilerName(sourceVfiler);
                                    volInfo.setMappedVolumeNameCMode(volMappingValue.getVolNameCMode());
                                    volInfo.setCurrentVolumeNameCMode(volMappingValue.getVolNameCMode());
                                    volInfo.setVolumeUUID(volMappingValue.getVolUUID());

                                    SourceVolumeUnitStatus sourceVolumeUnitStatus = new SourceVolumeUnitStatus();

                                    sourceVolumeUnitStatus.setVolStatus(VolumeStatus.DELETED);
                                    sourceVolumeUnitStatus.setStatusErrorMessage(MsgKey.GUI_VOLUME_DELETED.localize());
                                    sourceVolumeUnitStatus.setStatusCorrectiveAction(MsgKey.GUI_REMOVE_VOLMAPPING
                                            .localize());
                                    volInfo.setSourceVolumeUnitStatus(sourceVolumeUnitStatus);
                                    volInfo.setvServerExistingVolNames(vServerExistingVolNamesSet);
                                    volInfo.setTransitionStatusInfo(volMappingValue.getTransitionStatusInfo());
                                    volInfo.setTargetVolNameEditable(isVolumeNameModifiable(volMappingValue
                                            .getTransitionStatusInfo().getTransitionStatus()));
                                    volUUIDMappingInfoMap.put(vol.getKey(), volInfo);
                                }
                            }

                        }
                    }
                    /*
                     * Handling unmapped volume scenario. Unmapped volumes are
                     * those volumes which exists on the controller, but not in
                     * the CFT project
                     */
                    if (MapUtils.isNotEmpty(volsNotAddedUUIDInfoMap)) {
                        // Unmapped volumes get rows with suggested names. mapVolumes fills
                        // volUUIDMappingInfoMap in place, so its return value is not needed here.
                        mapVolumes(controllerName, sourceVfiler, volUUIDMappingInfoMap, targetSVMName, sVMType,
                                junctionPath, volsNotAddedUUIDInfoMap, volUUIDStatusMap, volumeCModeSet,
                                consumedTargetVolumesNames, vServerExistingVolNamesSet);
                    }
                }
            } else {
                // Outside prepare and provision the controller is not queried, and existing volume
                // names are fetched from the target SVM whatever its type.
                ZapiRunnerCMode zapiRunnerCMode = new ZapiRunnerCMode(cftProject.getClusterInfo().getHostName(),
                        targetSVMName);
                Set<String> volumeCModeSet = new OnTapWaflCModeOps(zapiRunnerCMode).fetchVserverVolInfoMap().keySet();
                vServerExistingVolNamesSet.addAll(volumeCModeSet);

                // Rows mirror the saved pairs only, so a volume deleted or renamed on the
                // controller still shows as saved.
                for (Entry<String, TransitionCFTVolumeInfo> projectVolume : projectVolumePair.entrySet()) {
                    String volumeUUID = projectVolume.getKey();
                    VolumeMappingInfo volMappingInfo = new VolumeMappingInfo();
                    volMappingInfo.setVolumeMapped(true);
                    TransitionCFTVolumeInfo projectVolumeInfo = projectVolume.getValue();
                    volMappingInfo.setSourceVolumeName(projectVolumeInfo.getVolName7Mode());
                    volMappingInfo.setControllerName(controllerName);
                    volMappingInfo.setMappedVolumeNameCMode(projectVolumeInfo.getVolNameCMode());
                    volMappingInfo.setCurrentVolumeNameCMode(projectVolumeInfo.getVolNameCMode());
                    volMappingInfo.setMappedSVMName(targetSVMName);
                    volMappingInfo.setCurrentSVMName(targetSVMName);
                    volMappingInfo.setvFilerName(sourceVfiler);
                    volMappingInfo.setVolumeUUID(volumeUUID);
                    volMappingInfo.setvServerExistingVolNames(vServerExistingVolNamesSet);
                    getVolumeJunctionPath(junctionPath, volMappingInfo);
                    volMappingInfo.setTransitionStatusInfo(projectVolume.getValue().getTransitionStatusInfo());
                    // Error info is cleared in this branch, whereas the prepare branch copies it
                    // from the saved status.
                    volMappingInfo.setTransitionErrorInfo(null);

                    boolean isVolumeNameModifiable = isVolumeNameModifiable(projectVolumeInfo
                            .getTransitionStatusInfo().getTransitionStatus());
                    volMappingInfo.setTargetVolNameEditable(isVolumeNameModifiable);

                    // A name collision is reported only while the name can still change. After
                    // TRANSITION_COMPLETE or DBLADE_TRANSITIONED, an existing target volume is not
                    // flagged.
                    if (isVolumeNameModifiable
                            && volumeCModeSet.contains(projectVolume.getValue().getVolNameCMode())) {
                        volMappingInfo.setTargetVolumeCreated(true);
                        MappedVolumeUnitStatus projectTargetVolumeUnitStatus = new MappedVolumeUnitStatus();
                        projectTargetVolumeUnitStatus.setTargetErrorMessage(MsgKey.GUI_TARGET_VOL_EXIST.localize());
                        projectTargetVolumeUnitStatus.setTargetCorrectiveAction(MsgKey.GUI_EDIT_TARGET_VOL.localize());
                        volMappingInfo.setProjectVolumeUnitStatus(projectTargetVolumeUnitStatus);
                    }
                    volUUIDMappingInfoMap.put(volumeUUID, volMappingInfo);
                }
            }

        } catch (TransitionException e) {
            TransitionGUIExceptionHandler.handleException(e);
        }

        // Rows come out in the HashMap's iteration order, which is not tied to the controller's
        // volume order.
        return getConsumentVolList(new ArrayList<VolumeMappingInfo>(volUUIDMappingInfoMap.values()));
    }

    /**
     * Collects the mapped cluster name of every row into one set and attaches that same set
     * instance to every row, so each row sees all target names used in the list. The rows are
     * returned in the same order. Example: rows mapped to "v1" and "v2" both get a set holding
     * "v1" and "v2".
     */
    private List<VolumeMappingInfo> getConsumentVolList(ArrayList<VolumeMappingInfo> volMappingInfo) {
        Set<String> consumedVolNamesList = new HashSet<String>();
        List<VolumeMappingInfo> newVolMappingInfoList = new ArrayList<VolumeMappingInfo>();
        for (VolumeMappingInfo volume : volMappingInfo) {
            consumedVolNamesList.add(volume.getMappedVolumeNameCMode());
        }

        for (VolumeMappingInfo volMapInfo : volMappingInfo) {
            volMapInfo.setConsumedTargetVolNames(consumedVolNamesList);
            newVolMappingInfoList.add(volMapInfo);
        }

        return newVolMappingInfoList;
    }

    /**
     * Returns false only for TRANSITION_COMPLETE and DBLADE_TRANSITIONED; every other status,
     * including null, lets the target name change.
     */
    private boolean isVolumeNameModifiable(TransitionCFTOntapTransitionStatus volumeTransitoinStatus) {
        boolean volNameModifiable = true;
        if (volumeTransitoinStatus == TransitionCFTOntapTransitionStatus.TRANSITION_COMPLETE
                || volumeTransitoinStatus == TransitionCFTOntapTransitionStatus.DBLADE_TRANSITIONED) {
            volNameModifiable = false;
        }

        return volNameModifiable;
    }

    /**
     * Classifies each live 7-Mode volume for the volume picker, keyed by UUID. The checks run in a
     * fixed order and a volume gets the first one that matches: traditional volume, then UNKNOWN
     * state, then SnapLock, then a non-null remote location (FlexCache), otherwise SELECTABLE.
     * Example: a traditional volume that is also SnapLock is reported as TRAD.
     */
    private Map<String, SourceVolumeUnitStatus> getVolumeStatusComputed(Map<String, VolumeInfo> volume7ModeSet,
            ClusterInformation clusterInfo) {

        Map<String, SourceVolumeUnitStatus> volumeStatusMap = new HashMap<String, SourceVolumeUnitStatus>();

        for (Entry<String, VolumeInfo> volume : volume7ModeSet.entrySet()) {
            SourceVolumeUnitStatus volumeUnitStatus = new SourceVolumeUnitStatus();
            if (StringUtils.equals(VolumeType.TRAD.getVolumeTypeToString(), volume.getValue().getType())) {
                // Trad volumes are not transitionable. So it is
                // shown as non selectable.
                volumeUnitStatus.setVolStatus(VolumeStatus.TRAD);
                volumeUnitStatus.setStatusErrorMessage(MsgKey.GUI_TRAD_VOLUME.localize());
                volumeStatusMap.put(volume.getKey(), volumeUnitStatus);
            } else if (StringUtils.equals(VolumeStatus.UNKNOWN.getVolumeStatusToString(), volume.getValue().getState())) {
                volumeUnitStatus.setVolStatus(VolumeStatus.UNKNOWN);
                volumeUnitStatus.setStatusErrorMessage(MsgKey.GUI_VOL_UNKNOWN_STATE.localize());
            } else if (volume.getValue().isSnaplock() != null && volume.getValue().isSnaplock()) {
                // Snaplock volumes are not transitionable. So it is
                // displayed as non-selectable.
                Boolean isClusterLBorLaterRelease = false;
                volumeUnitStatus.setVolStatus(VolumeStatus.SNAPLOCK);
                // Without cluster info the version check is skipped and the older SnapLock message
                // is used.
                if (clusterInfo != null) {
                    isClusterLBorLaterRelease = StorageSystemVersionUtils.isClusterLBorLaterRelease(clusterInfo
                            .getVersion());
                }
                // BooleanUtils.isTrue treats a false result as not true, which selects the generic
                // SnapLock message.
                if (BooleanUtils.isTrue(isClusterLBorLaterRelease)) {
                    volumeUnitStatus.setStatusErrorMessage(MsgKey.GUI_SNAPLOCK_VOL_TRASNITION_NOT_SUPPORTED_BY_CFT
                            .localize());
                } else {
                    volumeUnitStatus.setStatusErrorMessage(MsgKey.GUI_SNAPLOCK_VOL.localize());
                }
                volumeStatusMap.put(volume.getKey(), volumeUnitStatus);

            } else if (volume.getValue().getRemoteLocation() != null) {
                // Flex cache volumes are not transitionable. So it is
                // displayed as non selectable.
                volumeUnitStatus.setVolStatus(VolumeStatus.FLEXCACHE);
                volumeUnitStatus.setStatusErrorMessage(MsgKey.GUI_FLEX_VOLUME.localize());
                volumeStatusMap.put(volume.getKey(), volumeUnitStatus);
            } else {
                // Only volumes that pass every check above are offered for transition.
                volumeUnitStatus.setVolStatus(VolumeStatus.SELECTABLE);
                volumeStatusMap.put(volume.getKey(), volumeUnitStatus);
            }
        }
        return volumeStatusMap;
    }

    /**
     * Builds rows for live volumes with no saved pair and adds them to volMappingInfoMap in place,
     * returning that same map. For an SVM of type EXISTING or OK_CREATED, names come from
     * namePairGenerator, which avoids names already taken. For any other type, including null,
     * each volume's suggested cluster name is simply its 7-Mode name, with no character
     * replacement or collision check.
     */
    private Map<String, VolumeMappingInfo> mapVolumes(String controllerName, String sourceVfiler,
            Map<String, VolumeMappingInfo> volMappingInfoMap, String sVMName, String sVMType, String junctionPath,
            Map<String, VolumeInfo> volumesNotResolvedUUIDInfoMap,
            Map<String, SourceVolumeUnitStatus> sourceVolumesStatusMap, Set<String> volumeCModeSet,
            List<String> consumedTargetVolumesNames, Set<String> vServerExistingVolNamesSet)
            throws CredentialBankException, ZapiExecutionException {

        if (null != sVMType
                && (sVMType.equalsIgnoreCase(ResourceStatusEnum.EXISTING.getCliValue()) || sVMType
                        .equalsIgnoreCase(ResourceStatusEnum.OK_CREATED.getCliValue()))) {
            volMappingInfoMap = this.namePairGenerator(controllerName, sourceVfiler, volMappingInfoMap,
                    volumesNotResolvedUUIDInfoMap, volumeCModeSet, sVMName, junctionPath, sourceVolumesStatusMap,
                    consumedTargetVolumesNames, vServerExistingVolNamesSet);

        } else {
            // Example: 7-Mode volume "vol1" on a NEW SVM is suggested as cluster volume "vol1".
            for (Entry<String, VolumeInfo> sourceVolEntry : volumesNotResolvedUUIDInfoMap.entrySet()) {
                String volUUID = sourceVolEntry.getKey();
                VolumeInfo volInfo = sourceVolEntry.getValue();
                String volName7Mode = volInfo.getName();
                VolumeMappingInfo volMappingInfo = new VolumeMappingInfo();
                volMappingInfo.setVolumeMapped(false);
                volMappingInfo.setSourceVolumeName(volName7Mode);
                volMappingInfo.setCurrentVolumeNameCMode(volName7Mode);
                volMappingInfo.setCurrentSVMName(sVMName);
                volMappingInfo.setControllerName(controllerName);
                volMappingInfo.setVolumeUUID(volUUID);
                volMappingInfo.setAggrName7Mode(volInfo.getContainingAggregate());
                volMappingInfo.setvFilerName(sourceVfiler);
                volMappingInfo.setSourceVolumeUnitStatus(sourceVolumesStatusMap.get(volUUID));
                volMappingInfo.setvServerExistingVolNames(vServerExistingVolNamesSet);
                volMappingInfo.setTransitionStatusInfo(new TransitionStatusInfo());
                getVolumeJunctionPath(junctionPath, volMappingInfo);
                volMappingInfoMap.put(sourceVolEntry.getKey(), volMappingInfo);
            }
        }

        return volMappingInfoMap;
    }

    /**
     * Suggests a cluster volume name for each unresolved 7-Mode volume in two passes. The first
     * pass gives a volume its sanitized name when that name is at most 203 characters and is
     * neither on the SVM nor among the saved target names. The second pass handles the rest: the
     * base name is cut to 190 characters if it is longer than 203, and a numeric suffix is
     * appended until the name is free of the SVM's names, the names given in this call, and the
     * saved target names.
     */
    private Map<String, VolumeMappingInfo> namePairGenerator(String controllerName, String sourceVfiler,
            Map<String, VolumeMappingInfo> volMappingInfoMap,
            Map<String, VolumeInfo> volumesNotResolvedUUIDInfoMap, Set<String> volumeClusterModeSet, String sVMName,
            String junctionPath, Map<String, SourceVolumeUnitStatus> sourceVolumesSatusMap,
            List<String> consumedTargetVolumesNames, Set<String> vServerExistingVolNamesSet) {
        // Filled by both passes and checked in the second pass's collision loop.
        List<String> alreadyConsumedVolNames = new ArrayList<String>();
        String suggestedcDOTName;
        for (Entry<String, VolumeInfo> sourceVolEntry : volumesNotResolvedUUIDInfoMap.entrySet()) {
            String volUUID = sourceVolEntry.getKey();
            VolumeInfo volInfo = sourceVolEntry.getValue();
            String volName7Mode = volInfo.getName();

            // replaceInvalidCharactersInVolName turns the 7-Mode name into a candidate cluster
            // name; both passes start from this same candidate.
            suggestedcDOTName = VolumeTransitionUtils.replaceInvalidCharactersInVolName(volName7Mode);
            // 203 characters is the length limit this code applies to suggested names.
            if (suggestedcDOTName.length() <= 203 && !volumeClusterModeSet.contains(suggestedcDOTName)
                    && !consumedTargetVolumesNames.contains(suggestedcDOTName)) {
                VolumeMappingInfo volMappingInfo = new VolumeMappingInfo();
                volMappingInfo.setSourceVolumeName(volName7Mode);
                volMappingInfo.setVolumeMapped(false);
                volMappingInfo.setvFilerName(sourceVfiler);
                volMappingInfo.setCurrentVolumeNameCMode(suggestedcDOTName);
                volMappingInfo.setControllerName(controllerName);
                volMappingInfo.setCurrentSVMName(sVMName);
                volMappingInfo.setVolumeUUID(volUUID);
                volMappingInfo.setAggrName7Mode(volInfo.getContainingAggregate());
                volMappingInfo.setSourceVolumeUnitStatus(sourceVolumesSatusMap.get(volUUID));
                volMappingInfo.setTransitionStatusInfo(new TransitionStatusInfo());
                getVolumeJunctionPath(junctionPath, volMappingInfo);
                volMappingInfoMap.put(volUUID, volMappingInfo);
                volMappingInfo.setvServerExistingVolNames(vServerExistingVolNamesSet);
                alreadyConsumedVolNames.add(suggestedcDOTName);
            }
        }

        for (Entry<String, VolumeInfo> sourceVolEntry : volumesNotResolvedUUIDInfoMap.entrySet()) {
            String volUUID = sourceVolEntry.getKey();
            // Volumes named in the first pass are already in the map under their UUID and are
            // skipped here.
            if (!volMappingInfoMap.containsKey(volUUID)) {
                VolumeInfo volInfo = sourceVolEntry.getValue();
                String volName7Mode = volInfo.getName();
                String suggestedName = null;
                String suggestedBaseName = VolumeTransitionUtils.replaceInvalidCharactersInVolName(volName7Mode);
                // Cutting an over-long base to 190 characters leaves room for a suffix under the
                // 203-character limit.
                if (suggestedBaseName.length() > 203) {
                    suggestedBaseName = suggestedBaseName.substring(0, 190);
                }

                suggestedName = suggestedBaseName;
                long counter = 0;

                // Example: base "data", where "data" exists on the SVM and "data_0" was given to
                // another volume in this call. The loop tries "data_0", then "data_1", which is
                // free and is used. The counter starts at 0 for each volume.
                while (volumeClusterModeSet.contains(suggestedName) || alreadyConsumedVolNames.contains(suggestedName)
                        || consumedTargetVolumesNames.contains(suggestedName)) {

                    /*
                     * If a CModeVolume already exists with the same name or if
                     * the suggested name has already been assigned to
                     * another vol
                     */
                    suggestedName = suggestedBaseName + "_" + counter;
                    ++counter;
                    // Example: a 200-character base accepts suffixes up to "_99" (203 characters).
                    // "_100" makes 204, so the name is cut to 190 characters and the counter
                    // returns to 0.
                    if (suggestedName.length() > 203) {
                        suggestedName = suggestedName.substring(0, 190);
                        counter = 0;
                    }
                }

                VolumeMappingInfo volMappingInfo = new VolumeMappingInfo();
                volMappingInfo.setSourceVolumeName(volName7Mode);
                volMappingInfo.setControllerName(controllerName);
                volMappingInfo.setVolumeMapped(false);
                volMappingInfo.setvFilerName(sourceVfiler);
                volMappingInfo.setCurrentVolumeNameCMode(suggestedName);
                volMappingInfo.setCurrentSVMName(sVMName);
                volMappingInfo.setVolumeUUID(volUUID);
                volMappingInfo.setAggrName7Mode(volInfo.getContainingAggregate());
                volMappingInfo.setTransitionStatusInfo(new TransitionStatusInfo());
                volMappingInfo.setSourceVolumeUnitStatus(sourceVolumesSatusMap.get(volUUID));
                volMappingInfo.setvServerExistingVolNames(vServerExistingVolNamesSet);
                getVolumeJunctionPath(junctionPath, volMappingInfo);
                volMappingInfoMap.put(volUUID, volMappingInfo);
                // Recording the chosen name keeps later volumes in this pass from receiving it.
                alreadyConsumedVolNames.add(suggestedName);
            }
        }
        return volMappingInfoMap;
    }

    /**
     * Sets the row's junction path from a policy summary; it returns nothing and writes into
     * volMappingInfo. Example with source volume "vol1" and mapped cluster name "vol1_new":
     * retain-7-Mode paths gives "/vol/vol1", mounting by 7-Mode names gives "/vol1", and mounting
     * by cluster names gives "/vol1_new". Any other summary, including null, leaves the junction
     * path unchanged.
     */
    private void getVolumeJunctionPath(String junctionPath, VolumeMappingInfo volMappingInfo) {

        if (StringUtils.equals(junctionPath, VolumeMountPolicy.RETAIN_7MODE_JUNCTION_PATHS.getSummary())) {
            volMappingInfo.setJunctionPath("/vol/" + volMappingInfo.getSourceVolumeName());
        } else {
            if (StringUtils.equals(junctionPath, VolumeMountPolicy.MOUNT_USING_7MODE_VOLUME_NAMES.getSummary())) {
                volMappingInfo.setJunctionPath("/" + volMappingInfo.getSourceVolumeName());
            } else if (StringUtils.equals(junctionPath, VolumeMountPolicy.MOUNT_USING_CLUSTER_VOLUME_NAMES.getSummary())) {
                volMappingInfo.setJunctionPath("/" + volMappingInfo.getMappedVolumeNameCMode());
            }
        }
    }

    /**
     * Saves a vFiler's SVM mapping, then its volume pairs, then the SVM's junction policy. svmType
     * is lowercased and compared with the CLI values of NEW and EXISTING, and the SVM mapping is
     * written only on a match. Each eligible row is stored as a fresh pair with a blank transition
     * status, using the row's current cluster name as the target name.
     */
    @Override
    public void savevFilerVolMapping(String projectName, String hostName7mode, String vfilerName, String svmName,
            String svmType, String junctionPathPolicy, List<VolumeMappingInfo> volMapInfoList)
            throws TransitionGUIException {
        logger.info(" Saving SVM and volume mapping for vFiler '{}'",vfilerName);
        try {
            TransitionCFTProject cftProject = TransitionCFTProject.getTransitionCFTProject(projectName);
            if (StringUtils.equals(svmType.toLowerCase(), ResourceStatusEnum.NEW.getCliValue())) {
                cftProject.setSVMMapping(hostName7mode, vfilerName, svmName, ResourceStatusEnum.NEW);
            } else if (StringUtils.equals(svmType.toLowerCase(), ResourceStatusEnum.EXISTING.getCliValue())) {
                cftProject.setSVMMapping(hostName7mode, vfilerName, svmName, ResourceStatusEnum.EXISTING);
            }
            for (VolumeMappingInfo volInfo : volMapInfoList) {
                VolumeStatus soureVolStatus = volInfo.getSourceVolumeUnitStatus().getVolStatus();
                // Traditional, FlexCache, SnapLock and UNKNOWN-state volumes are not saved. Every
                // row must carry a source status, since it is read without a null check.
                if (soureVolStatus != VolumeStatus.TRAD && soureVolStatus != VolumeStatus.FLEXCACHE
                        && soureVolStatus != VolumeStatus.SNAPLOCK && soureVolStatus != VolumeStatus.UNKNOWN) {
                    TransitionCFTVolumeInfo cftVolumeInfo = new TransitionCFTVolumeInfo();

                    cftVolumeInfo.setVolUUID(volInfo.getVolumeUUID());
                    cftVolumeInfo.setVolName7Mode(volInfo.getSourceVolumeName());
                    cftVolumeInfo.setVolNameCMode(volInfo.getCurrentVolumeNameCMode());
                    cftVolumeInfo.setVfilerUnit(vfilerName);
                    cftVolumeInfo.setHostName7Mode(hostName7mode);
                    cftVolumeInfo.setAggrName7Mode(volInfo.getAggrName7Mode());
                    cftVolumeInfo.setSvmName(svmName);
                    cftVolumeInfo.setTransitionStatusInfo(new TransitionStatusInfo());
                    // The utility is given the 7-Mode host and the row's UUID along with the new
                    // pair.
                    TransitionCftVolumeMappingUtil.addVolumePair(projectName, hostName7mode, volInfo.getVolumeUUID(),
                            cftVolumeInfo);
                }
            }

            // Stored as the raw policy string. getSvmPropertyMap later reads it back with
            // getMountPolicyByValue, so it must be a policy value rather than a summary.
            TransitionCftPropertyUtil.setProperty(projectName, svmName,
                    SessionPropertyNameEnums.TARGET_VOLUME_MOUNT_POLICY.getPropertyName(), junctionPathPolicy);

        } catch (TransitionException e) {
            TransitionGUIExceptionHandler.handleException(e);
        }
    }

    /**
     * Applies one policy to several SVMs by calling saveJunctionPath once per name. Each call
     * handles its own exception, and SVMs saved earlier in the loop are not rolled back.
     */
    @Override
    public void saveJunctionPathForSvms(String projectName, List<String> svmNames, String junctionPathPolicy)
            throws TransitionGUIException {

        for (String svmName : svmNames) {
            saveJunctionPath(projectName, svmName, junctionPathPolicy);

        }

    }

    /**
     * Writes the SVM's TARGET_VOLUME_MOUNT_POLICY property, the same property getSvmPropertyMap
     * reads when building rows.
     */
    @Override
    public void saveJunctionPath(String projectName, String svmName, String junctionPathPolicy)
            throws TransitionGUIException {
    	logger.info(" Saving junction path for SVM '{}'",svmName);
        try {
            TransitionCftPropertyUtil.setProperty(projectName, svmName,
                    SessionPropertyNameEnums.TARGET_VOLUME_MOUNT_POLICY.getPropertyName(), junctionPathPolicy);
        } catch (TransitionException e) {
            TransitionGUIExceptionHandler.handleException(e);
        }
    }

    /**
     * Renames a pair's target cluster volume to the row's current cluster name. The utility is
     * given the host and the row's 7-Mode source name, not the UUID.
     */
    @Override
    public void modifycDOTVolName(String projectName, String hostName7mode, String vfilerName, VolumeMappingInfo volInfo)
            throws TransitionGUIException {
    	logger.info(" Saving modified cluster volume name '{}'",volInfo.getCurrentVolumeNameCMode());
        try {
            TransitionCftVolumeMappingUtil.modifyTargetVolumeName(projectName, hostName7mode,
                    volInfo.getSourceVolumeName(), volInfo.getCurrentVolumeNameCMode());
        } catch (TransitionException e) {
            TransitionGUIExceptionHandler.handleException(e);
        }
    }

    /**
     * Saves one row as a new pair with a fresh transition status, keyed by host and the row's
     * UUID. The cluster name saved is the row's current name, which for unmapped rows holds the
     * suggestion from mapVolumes.
     */
    @Override
    public void addVolumePair(String projectName, String hostName7mode, String vfilerName, String svmName,
            VolumeMappingInfo volInfo) throws TransitionGUIException {
    	logger.info(" Add new volume '{}' into the project ",volInfo.getSourceVolumeName());
        try {
            String volumeUUID = volInfo.getVolumeUUID();
            TransitionCFTVolumeInfo cftVolumeInfo = new TransitionCFTVolumeInfo();

            cftVolumeInfo.setVolUUID(volInfo.getVolumeUUID());
            cftVolumeInfo.setAggrName7Mode(volInfo.getAggrName7Mode());
            cftVolumeInfo.setVolName7Mode(volInfo.getSourceVolumeName());
            cftVolumeInfo.setVolNameCMode(volInfo.getCurrentVolumeNameCMode());
            cftVolumeInfo.setVfilerUnit(vfilerName);
            cftVolumeInfo.setHostName7Mode(hostName7mode);
            cftVolumeInfo.setSvmName(svmName);
            cftVolumeInfo.setTransitionStatusInfo(new TransitionStatusInfo());

            TransitionCftVolumeMappingUtil.addVolumePair(projectName, hostName7mode, volumeUUID, cftVolumeInfo);
        } catch (TransitionException e) {
            TransitionGUIExceptionHandler.handleException(e);
        }
    }

    /**
     * Stores the row's source name as the 7-Mode name of the pair with the row's UUID. In the
     * volume listing, a renamed volume's row carries its live name as the source name, so passing
     * such a row stores the live name.
     */
    @Override
    public void modify7ModeVolumeName(String projectName, String hostName7mode, String vfilerName,
            VolumeMappingInfo volInfo) throws TransitionGUIException {
    	logger.info(" Saving modified seven mode volume name '{}'",volInfo.getSourceVolumeName());
        try {
            String volumeUUID = volInfo.getVolumeUUID();
            TransitionCftVolumeMappingUtil.modify7ModeVolumeName(projectName, hostName7mode, volumeUUID,
                    volInfo.getSourceVolumeName());
        } catch (TransitionException e) {
            TransitionGUIExceptionHandler.handleException(e);
        }
    }

    /**
     * Removes the saved pair identified by the 7-Mode host and the volume UUID.
     */
    @Override
    public void deleteVolMapping(String projectName, String hostName7mode, String vfilerName, String volUUID)
            throws TransitionGUIException {
    	logger.info(" Deleting volume mapping for volume UUID '{}'",volUUID);
        try {
            TransitionCftVolumeMappingUtil.removeVolumePair(projectName, hostName7mode, volUUID);
        } catch (TransitionException e) {
            TransitionGUIExceptionHandler.handleException(e);
        }
    }

    /**
     * Removes the vFiler's SVM mapping through the loaded project; saved volume pairs are not
     * touched by this method.
     */
    @Override
    public void removeSvmMapping(String projectName, String hostName7mode, String vfilerName)
            throws TransitionGUIException {

    	logger.info(" Deleting vFiler to SVM mapping for vFiler '{}'",vfilerName);
        try {
            TransitionCFTProject cftProject = TransitionCFTProject.getTransitionCFTProject(projectName);
            cftProject.removeSVMMapping(hostName7mode, vfilerName);
        } catch (TransitionException e) {
            TransitionGUIExceptionHandler.handleException(e);
        }

    }

    /**
     * Delegates to ValidationUtils and returns the validity flag together with whatever the
     * validator wrote into the buffer as the error message.
     */
    @Override
    public NewStorageNameStatus isNewSvmNameValid(String newSvmName) throws TransitionGUIException {
        logger.info(" Validating new SVM name '{}'",newSvmName);
        NewStorageNameStatus svmNameStatus = new NewStorageNameStatus();
        StringBuffer msgBuffer = new StringBuffer();
        boolean isValid = ValidationUtils.validateVserverName(newSvmName, msgBuffer);
        svmNameStatus.setValid(isValid);
        svmNameStatus.setErrorMessage(msgBuffer.toString());
        return svmNameStatus;
    }

    /**
     * Same pattern for cluster volume names, so a typed target name can be checked before it is
     * saved.
     */
    @Override
    public NewStorageNameStatus isNewCmodeVolumeNameValid(String newCmodeVolName) throws TransitionGUIException {
        logger.info(" Validating cluster volume name '{}'",newCmodeVolName);
        NewStorageNameStatus nameStatus = new NewStorageNameStatus();
        StringBuffer msgBuffer = new StringBuffer();
        boolean isValid = ValidationUtils.validateCmodeVolumeName(newCmodeVolName, msgBuffer);
        nameStatus.setValid(isValid);
        nameStatus.setErrorMessage(msgBuffer.toString());
        return nameStatus;
    }

    /**
     * Delegates to the common business object for the text that describes the junction path
     * policies.
     */
    @Override
    public String getJunctionPathPolicyDesc() {
        return transitionCommonBO.getJunctionPathPolicyDesc();
    }

}
