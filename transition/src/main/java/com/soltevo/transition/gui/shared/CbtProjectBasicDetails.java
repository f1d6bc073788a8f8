package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;

import java.io.Serializable;

/**
 * CBTProjectBasicDetails for storing the details of the data Transition
 * project.
 */
public class CbtProjectBasicDetails implements Serializable {
    private static final long serialVersionUID = 1484446260915321530L;

    /**
     * Unique ID for the Transition project.
     */
    private String uuid;

    /**
     * Name of the project.
     */
    private String name;

    /**
     * Type of the project such as PRIMARY, SECONDARY or STANDALONE.
     */
    private String type;

    /**
     * Transition session state.
     */
    private TransitionSessionState transitionState;

    /**
     * Transition session status.
     */
    private TransitionSessionStatus transitionStatus;

    /**
     * Controller Name
     */
    private String controllerName7Mode;

    /**
     * Vfiler's name
     */
    private String vFilerName;

    /**
     * Controller IP for 7 Mode
     */
    private String controllerHostName7Mode;

    /**
     * Data Copy Module Ip Address
     */
    private String dataCopyIP;

    /**
     * Multiple Path IP
     */
    private String multiPathIp;

    /** Cluster name */
    private String clusterName;

    /** Cluster Host name */
    private String clusterHostName;

    /** Cluster Version */
    private StorageSystemVersion clusterVersion;

    /** SVM name */
    private String vServer;

    /**
     * The aggregate volume mapping information.
     */
    private VolumeMappingInfo aggregateVolume;

    /**
     * Name of the associated project.
     */
    private String associatedProjectName;

    /**
     * Gets the session state for this project.
     * 
     * @return TransitionSessionState
     */
    public TransitionSessionState getState() {
        return transitionState;
    }

    /**
     * Sets the transition session state for this project.
     * 
     * @param state
     */
    public void setState(TransitionSessionState state) {
        this.transitionState = state;
    }

    /**
     * Gets the session status for this project.
     * 
     * @return TransitionSessionStatus
     */
    public TransitionSessionStatus getStatus() {
        return transitionStatus;
    }

    /**
     * Sets the session status for this project.
     * 
     * @param status
     */
    public void setStatus(TransitionSessionStatus status) {
        this.transitionStatus = status;
    }

    /**
     * Gets the cluster name for this project.
     * 
     * @return String
     */
    public String getClusterName() {
        return clusterName;
    }

    /**
     * @param clusterName the clusterName to set
     */
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    /**
     * @return the clusterHostName
     */
    public final String getClusterHostName() {
        return clusterHostName;
    }

    /**
     * @param clusterHostName the clusterHostName to set
     */
    public final void setClusterHostName(String clusterHostName) {
        this.clusterHostName = clusterHostName;
    }

    /**
     * @return the clusterVersion
     */
    public StorageSystemVersion getClusterVersion() {
        return clusterVersion;
    }

    /**
     * @param clusterVersion the clusterVersion to set
     */
    public void setClusterVersion(StorageSystemVersion clusterVersion) {
        this.clusterVersion = clusterVersion;
    }

    /**
     * @return the vServer
     */
    public final String getvServer() {
        return vServer;
    }

    /**
     * @param vServer the vServer to set
     */
    public final void setvServer(String vServer) {
        this.vServer = vServer;
    }

    /**
     * @return the name
     */
    public final String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * @return the type
     */
    public final String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public final void setType(String type) {
        this.type = type;
    }

    /**
     * @return the controllerName7Mode
     */
    public final String getControllerName7Mode() {
        return controllerName7Mode;
    }

    /**
     * @param controllerName7Mode the controllerName7Mode to set
     */
    public final void setControllerName7Mode(String controllerName7Mode) {
        this.controllerName7Mode = controllerName7Mode;
    }

    /**
     * @return the vFilerName
     */
    public final String getvFilerName() {
        return vFilerName;
    }

    /**
     * @param vFilerName the vFilerName to set
     */
    public final void setvFilerName(String vFilerName) {
        this.vFilerName = vFilerName;
    }

    /**
     * @return the serialVersionUID
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * @return the controllerHostName7Mode
     */
    public final String getControllerHostName7Mode() {
        return controllerHostName7Mode;
    }

    /**
     * @param controllerHostName7Mode the controllerHostName7Mode to set
     */
    public final void setControllerHostName7Mode(String controllerHostName7Mode) {
        this.controllerHostName7Mode = controllerHostName7Mode;
    }

    /**
     * @return the aggregateVolume
     */
    public VolumeMappingInfo getAggregateVolume() {
        return aggregateVolume;
    }

    /**
     * @param aggregateVolume the aggregateVolume to set
     */
    public void setAggregateVolume(VolumeMappingInfo aggregateVolume) {
        this.aggregateVolume = aggregateVolume;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        if (name != null) {
            result = prime * result + name.hashCode();
        } else {
            result = prime * result;
        }

        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CbtProjectBasicDetails) {
            return name.equals(((CbtProjectBasicDetails) obj).getName());
        }
        return false;
    }

    /**
     * @return the dataCopyIP
     */
    public String getDataCopyIP() {
        return dataCopyIP;
    }

    /**
     * @param dataCopyIP the dataCopyIP to set
     */
    public void setDataCopyIP(String dataCopyIP) {
        this.dataCopyIP = dataCopyIP;
    }

    /**
     * @return the multiPathIp
     */
    public String getMultiPathIp() {
        return multiPathIp;
    }

    /**
     * @param multiPathIp the multiPathIp to set
     */
    public void setMultiPathIp(String multiPathIp) {
        this.multiPathIp = multiPathIp;
    }

    /**
     * @return the uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * @param uuid the uuid to set
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * @return the associatedProjectName
     */
    public String getAssociatedProjectName() {
        return associatedProjectName;
    }

    /**
     * @param associatedProjectName the associatedProjectName to set
     */
    public void setAssociatedProjectName(String associatedProjectName) {
        this.associatedProjectName = associatedProjectName;
    }

}
