/*
 * Serves the LIF configuration screen: it lists 7-Mode LIFs, target node and port choices, and the
 * LIFs saved in a project, and it adds, modifies or removes LIFs in that project. Each call
 * branches on the migration type. CFT work goes to the CFT project utilities, and CBT work goes to
 * the transition session through the session BO or the lazily built API adapter. One private
 * helper turns the LIFs stored in a CFT project into grid models, and both the configuration fetch
 * and the dashboard fetch use it. The injected BOs and the adapter are transient fields, so Java
 * serialization of the servlet skips them.
 */
package com.soltevo.transition.gui.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.cache.TransitionProjectCacheUtils;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftLifMappingUtil;
import com.soltevo.transition.cft.project.TransitionCftSVMInfoUtil;
import com.soltevo.transition.common.container.CftSVMInfo;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.SystemAction;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.bo.ClusterBO;
import com.soltevo.transition.gui.bo.ControllerBO;
import com.soltevo.transition.gui.bo.SessionBO;
import com.soltevo.transition.gui.client.service.LifConfigurationService;
import com.soltevo.transition.gui.server.adapter.TransitionAPIAdapter;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.VServer;
import com.soltevo.transition.gui.util.TransitionAdapterUtil;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.ValidationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LifConfigurationServiceImpl class for managing LIF configuration
 *
 */
@Singleton
public class LifConfigurationServiceImpl extends AbstractTransitionServiceServlet implements LifConfigurationService {

    private static final long serialVersionUID = 7775903400859617035L;
    /** Transition logger */
    private static final Logger logger = LoggerFactory.getLogger(LifConfigurationServiceImpl.class);
    /** Controller BO object */
    private transient ControllerBO controllerBo;
    /** Cluster BO object */
    private transient ClusterBO clusterBo;
    /** Session BO object */
    private transient SessionBO sessionBO;
    /** Transition API Adapter Obejct */
    private transient TransitionAPIAdapter transitionApiAdapter;


    /**
     * @param controllerBO
     *		The {@link ControllerBO} object instance required for LifConfigurationServiceImpl
     * @param clusterBO
     * 		The {@link ClusterBO} object instance required for LifConfigurationServiceImpl
     * @param sessionBO
     *      The {@link SessionBO} object instance required for LifConfigurationServiceImpl
     */
    @Inject
    public LifConfigurationServiceImpl(ControllerBO controllerBO, ClusterBO clusterBO,SessionBO sessionBO) {
        // Guice supplies the three BOs here; the API adapter is not injected and is only built on
        // first use by getTransitionApiAdapter.
        this.controllerBo = controllerBO;
        this.clusterBo = clusterBO;
        this.sessionBO = sessionBO;
    }

    /**
     * Gets the ControllerBO object instance
     * @return controllerBo
     * 		The controllerBo instances
     */
    public ControllerBO getControllerBo() {
        return controllerBo;
    }

    /**
     * Gets the ClusterBO object instance
     * @return clusterBo
     * 		The clusterBo instances
     */
    public ClusterBO getClusterBo() {
        return clusterBo;
    }

    /**
     * Getter for sessionBO
     * @return the sessionBO
     */
    public SessionBO getSessionBO() {
        return sessionBO;
    }

    /**
     * Setter for sessionBO
     * @param sessionBO the sessionBO to set
     */
    public void setSessionBO(SessionBO sessionBO) {
        // Replacing the session BO changes what the CBT delete and fetch paths call, because they
        // always read it through getSessionBO.
        this.sessionBO = sessionBO;
    }

    /**
     * Method fetches the LIF details for 7Mode
     * @param projectName - project name
     * @throws TransitionGUIException
     * 		throws Transition GUI specific exception
     */
    @Override
    public List<LifConfigurationGridModel> get7ModeLifInfo(String projectName, MigrationType migrationType) throws TransitionGUIException
    {
        // Filled only by the branch that matches the migration type below.
        List<LifConfigurationGridModel> lifInfos = null;
        logger.info("get7ModeLifInfo : Fetch Lif information for project: '{}' ", projectName);

        // CFT rows come straight from the controller BO and get no management-port marking.
        if (MigrationType.CFT == migrationType) {
            lifInfos = getControllerBo().getCftSevenModeLifInfo(projectName);
        } else if (MigrationType.CBT == migrationType) {
            // Mark the Management port
            try {
                // The session is loaded only to read the 7-Mode host name; the host name is then
                // resolved to an address so it can be compared with each row's IPv4 string.
                TransitionSession cbtProject = TransitionSession.getTransitionSession(projectName);
                lifInfos = getControllerBo().getCbtSevenModeLifInfo(projectName);
                String sevenModeIP = TransitionAdapterUtil.getHostAddress (cbtProject.getHostName7Mode());
                for (LifConfigurationGridModel lifModel : lifInfos) {
                    if (TransitionStringUtils.isNotEmpty(sevenModeIP) && sevenModeIP.equalsIgnoreCase(lifModel.getIpv4Address())) {
                        lifModel.setManagementIp(true);
                    } else {
                        lifModel.setManagementIp(false);
                    }
                }
            } catch (Exception exception) {
                // Any exception from loading the session, resolving the host or reading the LIFs
                // goes to the GUI exception handler.
                TransitionGUIExceptionHandler.handleException(exception);
            }
        }

        if (!lifInfos.isEmpty()) {
            // Rows are ordered by controller name and then by vFiler name. For example, (ctrlB,
            // vf0), (ctrlA, vf2), (ctrlA, vf1) sorts to (ctrlA, vf1), (ctrlA, vf2), (ctrlB, vf0).
            Collections.sort(lifInfos, new Comparator<LifConfigurationGridModel>() {
                @Override
                public int compare(LifConfigurationGridModel o1, LifConfigurationGridModel o2) {
                    // When the first row has no controller name, the pair compares as equal
                    // whatever the second row holds.
                    if (o1.getControllerName() != null) {
                        if (o1.getControllerName().equals(o2.getControllerName())) {
                            // Entries are ordered by vFiler name only when both vFiler names
                            // are set; otherwise they compare as equal.
                            if (o1.getvFilerName() != null && o2.getvFilerName() != null) {
                                return o1.getvFilerName().compareTo(o2.getvFilerName());
                            }
                        } else {
                            // Different controllers are ordered by String.compareTo, which is
                            // case-sensitive and lexicographic, so "CtrlZ" sorts before "ctrlA".
                            return o1.getControllerName().compareTo(o2.getControllerName());
                        }
                    }
                    return 0;
                }
            });
        }
        return lifInfos;
    }

    /**
     * Method fetches the node & port details for C Mode
     * @param projectName - project name
     * @param migrationType - Migration type
     * @throws TransitionGUIException
     * 		throws Transition GUI specific exception
     */
    @Override
    public List<VServer> getSVMNodePortInfo(String projectName, MigrationType migrationType) throws TransitionGUIException
    {
        logger.info("getCModeNodePortInfo : Fetch node and port details for project: '{}' ", projectName);
        // The migration type is passed through unchanged; the cluster BO decides what node and
        // port data to return.
        return getClusterBo().getCModeNodePortInfo(projectName, migrationType);
    }


    /*
     * (non-Javadoc)
     * @see com.soltevo.transition.gui.client.service.LifConfigurationService#saveLif(java.lang.String, com.soltevo.transition.common.shared.SystemAction, java.util.List, com.soltevo.transition.common.shared.utils.MigrationType)
     */
    @Override
    public void saveLif(String projectName, SystemAction systemAction, List<LifConfigurationGridModel> lifInfos,
            MigrationType migrationType) throws TransitionGUIException {
    	 // All rows are validated before any row is saved, so a single bad address stops the call
    	 // before anything is written.
    	 final StringBuffer stringBuffer = new StringBuffer();
    	 for (final LifConfigurationGridModel interfaceMappingGridModel : lifInfos) {
             try {
                ValidationUtil.validateIPAddress(interfaceMappingGridModel.getIpv4Address(),
                        interfaceMappingGridModel.getNetmask(),
                        interfaceMappingGridModel.getDefaultGateway());
             } catch (final TransitionSessionException e) {
                 stringBuffer.append(new StringBuilder().append("<li> IP Address ")
                         .append(interfaceMappingGridModel.getIpv4Address())
                         .append(" : ").append(e.getMessage()).append("</li>")
                         .append("<br/>").toString());
             }
         }
    	 // An empty buffer means every row passed. Otherwise the items are wrapped in an ordered
    	 // list and sent back as the exception message, which lets the client show every error at
    	 // once.
    	 if (stringBuffer.length() != 0) {
             stringBuffer.insert(0, "<ol>");
             stringBuffer.append("</ol>");
             throw new TransitionGUIException(stringBuffer.toString());
         }

        for (final LifConfigurationGridModel interfaceMappingGridModel : lifInfos){
        	 // The constructor takes its values by position: IPv4, netmask, gateway, target node,
        	 // target port, the 7-Mode existence flag and the SVM name.
        	 final LifInfo lifInfo = new LifInfo(interfaceMappingGridModel.getIpv4Address(),
                     interfaceMappingGridModel.getNetmask(),
                     interfaceMappingGridModel.getDefaultGateway(),
                     interfaceMappingGridModel.getTargetNode(),
                     interfaceMappingGridModel.getTargetPort(),
                     interfaceMappingGridModel.isExistingOn7Mode(), //LIF exists on 7Mode controller
                     interfaceMappingGridModel.getSvmName());
            try {
                // Only ADD and MODIFY write anything, and only for CFT or CBT; any other action or
                // migration type saves nothing for the row.
                if (migrationType == MigrationType.CFT) {
                	if (SystemAction.ADD == systemAction) {
                        logger.info("saveLif() : Adding LIF '{}' details to project: '{}'. ",lifInfo.getIpv4Address(),projectName);
                        TransitionCftLifMappingUtil.addLifInfo(projectName, lifInfo);

                    } else if (SystemAction.MODIFY == systemAction) {
                        logger.info("saveLif() : Modifying LIF '{}' details to project: '{}'. ",lifInfo.getIpv4Address(),projectName);
                        TransitionCftLifMappingUtil.modifyLifInfo(projectName, lifInfo);
                    }
                } else if (migrationType == MigrationType.CBT) {
                	 // Calling the getter first makes sure the adapter exists, because the two
                	 // calls below use the field directly.
                	 TransitionSession transitionSession = getTransitionApiAdapter().getTransitionSession(projectName);
                	 if (SystemAction.ADD == systemAction) {
                         logger.info("saveLif() : Adding LIF '{}' details to project: '{}'. ",lifInfo.getIpv4Address(),projectName);
                         transitionApiAdapter.addLifToSession(transitionSession, lifInfo);

                     } else if (SystemAction.MODIFY == systemAction) {
                         logger.info("saveLif() : Modifying LIF '{}' details to project: '{}'. ",lifInfo.getIpv4Address(),projectName);
                         transitionApiAdapter.modifyLIFInSession(transitionSession, lifInfo);
                     }
                }
            } catch (final TransitionException e) {
                // A TransitionException from either path is handed to the GUI exception handler
                // for that row.
                TransitionGUIExceptionHandler.handleException(e);
            }
           }
    }



    /*
     * (non-Javadoc)
     * @see com.soltevo.transition.gui.client.service.LifConfigurationService#deleteLif(java.lang.String, com.soltevo.transition.common.shared.utils.MigrationType, java.util.List)
     */
    @Override
    public void deleteLif(String projectName, MigrationType migrationType, List<LifConfigurationGridModel> lifInfos)
            throws TransitionGUIException {

        // Rows are not validated here. CFT removes a LIF by SVM name and IPv4 address, while CBT
        // removes it by IPv4 address alone through the session BO.
        for (final LifConfigurationGridModel interfaceMappingGridModel : lifInfos){
            try {
                if (migrationType == MigrationType.CFT) {
                    TransitionCftLifMappingUtil.removeLifInfo(projectName,
                            interfaceMappingGridModel.getSvmName(),
                            interfaceMappingGridModel.getIpv4Address());
                } else if (migrationType == MigrationType.CBT) {
                    getSessionBO().removeLIFFromSession(projectName, interfaceMappingGridModel.getIpv4Address());
                }
                // This line logs after the branch for every row, including rows where neither
                // branch ran.
                logger.info("deleteLif() : Deleted LIF '{}' details to project: '{}'. ",interfaceMappingGridModel.getIpv4Address(),projectName);
            } catch (TransitionException e) {
                TransitionGUIExceptionHandler.handleException(e);
            }
        }

    }


    /*
     * (non-Javadoc)
     * @see com.soltevo.transition.gui.client.service.LifConfigurationService#fetchProjectLifConfiguration(java.lang.String)
     */
    @Override
    public List<LifConfigurationGridModel> fetchProjectLifConfiguration(String projectName) throws TransitionGUIException {

        logger.info("fetchLifInfoFromCftProject() : Fetching LIF details from the project '{}' ",projectName);
        List<LifConfigurationGridModel> lifList = null;
        try {
            // The migration type comes from the project cache, not from the caller as in the save
            // and delete methods.
            MigrationType migrationType = TransitionProjectCacheUtils.getMigrationTypeForProject(projectName);
            if (migrationType.equals(MigrationType.CFT)) {
                TransitionCFTProject  cftProjectDetails = TransitionCFTProject.getTransitionCFTProject(projectName);
                ClusterInformation clusterInfo = cftProjectDetails.getClusterInfo();
                // For CFT, a cluster must be added and an SVM mapping must exist before any LIF is
                // listed; each missing step raises its own localized message.
                if (clusterInfo == null) {
                    throw new TransitionGUIException(
                            MsgKey.GUI_CLUSTER_NOT_ADDED_TO_PROJECT.localize());
                }

                Map<String, CftSVMInfo> svmInfoMap = TransitionCftSVMInfoUtil.getSvmInfoMap(projectName);
                if(MapUtils.isEmpty(svmInfoMap)){
                    throw new TransitionGUIException(
                            MsgKey.GUI_SVM_MAPPING_NOT_DONE.localize());
                }
                lifList = fetchLifInfoFromCftProject(projectName);
            } else if(migrationType.equals(MigrationType.CBT)){
                // For CBT, the session BO returns the project's LIFs directly, with no
                // prerequisite checks.
                lifList = getSessionBO().getProjectLifInformation(projectName);
            }
        } catch (TransitionException transitionException) {
            TransitionGUIExceptionHandler.handleException(transitionException);
        }
        // Stays null when the migration type is neither CFT nor CBT.
        return lifList;
    }

    /**
     *
     * method will fetch all LIF information from CFT project
     * and return LifConfigurationGridModel.
     * @param projectName
     * 		Name of the project from where LIF information
     * needs to be fetched
     * @return List of all LIFs for all SVMs
     */
    private List<LifConfigurationGridModel> fetchLifInfoFromCftProject(String projectName) throws TransitionGUIException {
        logger.info("fetchLifInfoFromCftProject() : Fetching LIF details from the project '{}' ",projectName);
        // The list starts empty, so a project with no stored LIF map gives an empty list rather
        // than null.
        List<LifConfigurationGridModel> lifList = new ArrayList<LifConfigurationGridModel>();
        try {
            // The outer map is keyed by SVM name and each inner map by IPv4 address.
            Map<String, Map<String, LifInfo>> lifDetailsMap = TransitionCftLifMappingUtil.getLifInfoMap(projectName);
            if(MapUtils.isNotEmpty(lifDetailsMap)){
                // The SVM info map is read once and used only to copy each SVM's IP space onto its
                // rows.
                Map<String,CftSVMInfo> svmInfoMap = TransitionCftSVMInfoUtil.getSvmInfoMap(projectName);
                for(Map.Entry<String, Map<String, LifInfo>> lifInfoEntry : lifDetailsMap.entrySet()){
                    String svmName =  lifInfoEntry.getKey();
                    CftSVMInfo cftSVMInfo = svmInfoMap.get(svmName);
                    Map<String,LifInfo> svmLifInfoMap = lifInfoEntry.getValue();
                    if(MapUtils.isNotEmpty(svmLifInfoMap)){
                        for (Map.Entry<String,LifInfo> lif : svmLifInfoMap.entrySet()) {
                            // Entries with a blank address key are skipped and never reach the
                            // grid.
                            if (StringUtils.isNotBlank(lif.getKey())) {
                                LifInfo lifInfoRef = lif.getValue();
                                LifConfigurationGridModel lifModel = new LifConfigurationGridModel();
                                // The address is taken from the inner map key, while the SVM name
                                // is taken from the stored LifInfo's vserver rather than from the
                                // outer key.
                                lifModel.setIpv4Address(lif.getKey());
                                lifModel.setTargetNode(lifInfoRef.getHomeNode());
                                lifModel.setTargetPort(lifInfoRef.getHomePort());
                                lifModel.setDefaultGateway(lifInfoRef.getDefaultGateway());
                                lifModel.setNetmask(lifInfoRef.getNetmask());
                                lifModel.setSvmName(lifInfoRef.getVserver());
                                lifModel.setIpSpace(cftSVMInfo.getIpSpace());
                                // A LIF already created on the cluster shows as OK_CREATED;
                                // anything not yet created shows as NEW.
                                if (lifInfoRef.isCreated()) {
                                    lifModel.setStatus(ResourceStatusEnum.OK_CREATED);
                                } else {
                                    lifModel.setStatus(ResourceStatusEnum.NEW);
                                }
                                lifModel.setExistingOn7Mode(lifInfoRef.isExistingOn7Mode());
                                lifModel.setNewLif(lifInfoRef.isNewLif());

                                lifList.add(lifModel);
                            }
                        }
                    }
                }
            }
        } catch (TransitionException transitionException) {
            TransitionGUIExceptionHandler.handleException(transitionException);
        }
        return lifList;
    }

    /**
     * Getter for TransitionAPIAdapter, created lazily.
     * Synchronized so that only one thread creates the TransitionAPIAdapter.
     * @return TransitionAPIAdapter
     */
    public synchronized TransitionAPIAdapter getTransitionApiAdapter() {
        // The adapter is built on the first call and reused afterwards. Because the method is
        // synchronized, two concurrent first calls still share one instance.
        if (null == transitionApiAdapter) {
            transitionApiAdapter = new TransitionAPIAdapter();
            return transitionApiAdapter;
        }
        return transitionApiAdapter;
    }

    /**
     * Chooses a source the same way as fetchProjectLifConfiguration but skips the cluster and
     * SVM-mapping checks, so the dashboard gets whatever LIFs are stored even before those steps
     * are done.
     */
    @Override
    public List<LifConfigurationGridModel> fetchLifInfoForDashboard(String projectName) throws TransitionGUIException {
        logger.info("fetchLifInfoFromCftProject() : Fetching LIF details from the project '{}' ", projectName);
        List<LifConfigurationGridModel> lifList = null;

        MigrationType migrationType = TransitionProjectCacheUtils.getMigrationTypeForProject(projectName);
        if(migrationType.equals(MigrationType.CFT)){
            lifList = fetchLifInfoFromCftProject(projectName);
        } else if(migrationType.equals(MigrationType.CBT)){
            lifList = getSessionBO().getProjectLifInformation(projectName);
        }
        return lifList;
    }//End of fetchLifInfoForDashboard
}
