/*
 * Holds the basic details of one transition session for the GUI: the session, cluster and SVM
 * names and status, the 7-Mode host, system and vFiler names, the volume count and total size, a
 * schedule name, the creator, an associated project, two IP strings and several display and mode
 * flags. Each field is set on its own through a setter, with no validation or cross-checks, so
 * related fields such as clusterName and clusterHostName can disagree. With no explicit
 * constructor, strings start as null, noOfVolume starts at 0 and every boolean starts as false.
 */
package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.ProjectCreatedBy;

import java.io.Serializable;

public class TransitionSessionBasicDetails implements Serializable {

    private static final long serialVersionUID = 7402536560290700113L;

    private String            sessionName;
    private String            clusterName;
    private String            clusterHostName;

    private String            vserverName;
    private String            vserverStatus;
    private String            svmIpSpace;

    private String            vFilerName;

    /**
     * The total size is kept as already formatted text. Adding or comparing sizes needs parsing,
     * because as strings "900" sorts after "1000".
     */
    private String            totalVolumeSize;
    /**
     * hostName7Mode and systemName7Mode are separate fields, so setting one leaves the other
     * unchanged. The systemName7Mode accessors are final, so a subclass cannot override them.
     */
    private String            hostName7Mode;
    private String            systemName7Mode;
    private String            transitionSessionType;
    /**
     * noOfVolume is set on its own and is not computed from totalVolumeSize or from any list, so
     * the caller must keep it consistent with the session's volumes.
     */
    private int               noOfVolume;
    private String            snapMirrorScheduleName;
    private ProjectCreatedBy  projectCreatedBy;
    private String            associatedProjectName;
    /**
     * Both IP strings are stored exactly as given; no address format is checked.
     */
    private String            dataCopyIP;
    private String            multiPathIp;
    private boolean           refreshStatus;
    private boolean           subprojectLabelPanelExpanded;
    private boolean           enableTestMode;

    /**
     * These are two independent flags: setting one does not change the other.
     */
    private boolean           sessionHasMetroController;
    private boolean           sessionHasMetroCluster;

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getDataCopyIP() {
        return dataCopyIP;
    }

    public void setDataCopyIP(String dataCopyIP) {
        this.dataCopyIP = dataCopyIP;
    }

    public String getMultiPathIp() {
        return multiPathIp;
    }

    public void setMultiPathIp(String multiPathIp) {
        this.multiPathIp = multiPathIp;
    }

    public String getHostName7Mode() {
        return hostName7Mode;
    }

    public void setHostName7Mode(String hostName7Mode) {
        this.hostName7Mode = hostName7Mode;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getVserverName() {
        return vserverName;
    }

    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    /**
     * These accessors keep the lower-case v after get and set, matching the field name vFilerName,
     * so callers must use getvFilerName and setvFilerName.
     */
    public String getvFilerName() {
        return vFilerName;
    }

    public void setvFilerName(String vFilerName) {
        this.vFilerName = vFilerName;
    }

    public String getTotalVolumeSize() {
        return totalVolumeSize;
    }

    public void setTotalVolumeSize(String totalVolumeSize) {
        this.totalVolumeSize = totalVolumeSize;
    }

    public String getTransitionSessionType() {
        return transitionSessionType;
    }

    public void setTransitionSessionType(String transitionSessionType) {
        this.transitionSessionType = transitionSessionType;
    }

    public int getNoOfVolume() {
        return noOfVolume;
    }

    public void setNoOfVolume(int noOfVolume) {
        this.noOfVolume = noOfVolume;
    }

    public String getSnapMirrorScheduleName() {
        return snapMirrorScheduleName;
    }

    public void setSnapMirrorScheduleName(String snapMirrorScheduleName) {
        this.snapMirrorScheduleName = snapMirrorScheduleName;
    }

    /**
     * @return the sessionHasMetroController
     */
    public boolean isSessionHasMetroController() {
        return sessionHasMetroController;
    }

    /**
     * @param sessionHasMetroController
     *            the sessionHasMetroController to set
     */
    public void setSessionHasMetroController(boolean sessionHasMetroController) {
        this.sessionHasMetroController = sessionHasMetroController;
    }

    /**
     * @return the sessionHasMetroCluster
     */
    public boolean isSessionHasMetroCluster() {
        return sessionHasMetroCluster;
    }

    /**
     * @param sessionHasMetroCluster
     *            the sessionHasMetroCluster to set
     */
    public void setSessionHasMetroCluster(boolean sessionHasMetroCluster) {
        this.sessionHasMetroCluster = sessionHasMetroCluster;
    }

    /**
     * @return the refreshStatus
     */
    public boolean isRefreshStatus() {
        return refreshStatus;
    }

    /**
     * @param refreshStatus
     *            the refreshStatus to set
     */
    public void setRefreshStatus(boolean refreshStatus) {
        this.refreshStatus = refreshStatus;
    }

    /**
     * @return the subprojectLabelPanelExpanded
     */
    public boolean isSubprojectLabelPanelExpanded() {
        return subprojectLabelPanelExpanded;
    }

    /**
     * @param subprojectLabelPanelExpanded
     *            the subprojectLabelPanelExpanded to set
     */
    public void setSubprojectLabelPanelExpanded(
            boolean subprojectLabelPanelExpanded) {
        this.subprojectLabelPanelExpanded = subprojectLabelPanelExpanded;
    }

    /**
     * @return the enableTestMode
     */
    public boolean enableTestMode() {
        // This reader has no is or get prefix, so callers invoke enableTestMode() itself; a lookup
        // by the name isEnableTestMode finds no method.
        return enableTestMode;
    }

    /**
     * @param enableTestMode
     *            the enableTestMode to set
     */
    public void setEnableTestMode(boolean enableTestMode) {
        this.enableTestMode = enableTestMode;
    }

    /**
     * @return the systemName7Mode
     */
    public final String getSystemName7Mode() {
        return systemName7Mode;
    }

    /**
     * @param systemName7Mode
     *            the systemName7Mode to set
     */
    public final void setSystemName7Mode(String systemName7Mode) {
        this.systemName7Mode = systemName7Mode;
    }

    /**
     * @return the clusterHostName
     */
    public String getClusterHostName() {
        return clusterHostName;
    }

    /**
     * @param clusterHostName
     *            the clusterHostName to set
     */
    public void setClusterHostName(String clusterHostName) {
        this.clusterHostName = clusterHostName;
    }

    /**
     * @return the vserverStatus
     */
    public String getVserverStatus() {
        return vserverStatus;
    }

    /**
     * @param vserverStatus
     *            the vserverStatus to set
     */
    public void setVserverStatus(String vserverStatus) {
        this.vserverStatus = vserverStatus;
    }

    /**
     * @return the svmIpSpace
     */
    public String getSvmIpSpace() {
        return svmIpSpace;
    }

    /**
     * @param svmIpSpace
     *            the svmIpSpace to set
     */
    public void setSvmIpSpace(String svmIpSpace) {
        this.svmIpSpace = svmIpSpace;
    }

    /**
     * @return the projectCreatedBy
     */
    public ProjectCreatedBy getProjectCreatedBy() {
        return projectCreatedBy;
    }

    /**
     * @param projectCreatedBy
     *            the projectCreatedBy to set
     */
    public void setProjectCreatedBy(ProjectCreatedBy projectCreatedBy) {
        this.projectCreatedBy = projectCreatedBy;
    }

    public String getAssociatedProjectName() {
        return associatedProjectName;
    }

    public void setAssociatedProjectName(String associatedProjectName) {
        this.associatedProjectName = associatedProjectName;
    }

}
