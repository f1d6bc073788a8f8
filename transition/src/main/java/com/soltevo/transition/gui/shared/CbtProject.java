package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CBTProject for storing the details of Transition project.
 */
public class CbtProject implements Serializable {
    private static final long serialVersionUID = 1484446260915321530L;

    /**
     * Uuid of the Transition project.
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
     * Map of subproject and their volumes.
     * 
     * Key - SM type, Value - List of volumes belonging to that sub-project
     */
    private Map<String, List<CbtProjectVolume7ModeInfo>> subprojectVolumesMap = new HashMap<>();

    /**
     * List of deleted volumes.
     */
    private List<String> deletedVolumes = new ArrayList<String>();

    /**
     * List of volumes which have been added to the project post creation
     */
    private List<CbtProjectVolume7ModeInfo> addedVolumes = new ArrayList<CbtProjectVolume7ModeInfo>();

    /**
     * List of volumes which have been removed from project post creation
     */
    private List<CbtProjectVolume7ModeInfo> removedVolumes = new ArrayList<CbtProjectVolume7ModeInfo>();

    /**
     * Controller Name
     */
    private String controllerName;

    /**
     * Vfiler's name
     */
    private String vFilerName;

    /**
     * Controller IP for 7 Mode
     */
    private String controllerHostName7Mode;

    /**
     * Primary Storage Info in case of secondary project
     */
    private Map<String, PrimaryStorageInfo> primaryStorageInfo = new HashMap<String, PrimaryStorageInfo>();

    /**
     * Project State
     */
    private TransitionSessionState state;

    /**
     * Controller Info
     */
    private ControllerInfo controllerInfo;

    /**
     * Data copy IP address
     */
    private String dataCopyIP;

    /**
     * Multiple path IP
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
     * Gets the cluster name for this configuration.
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
     * @return the controllerName
     */
    public final String getControllerName() {
        return controllerName;
    }

    /**
     * @param controllerName the controllerName to set
     */
    public final void setControllerName(String controllerName) {
        this.controllerName = controllerName;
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
     * @return the controllerInfo
     */
    public ControllerInfo getControllerInfo() {
        return controllerInfo;
    }

    /**
     * @param controllerInfo the controllerInfo to set
     */
    public void setControllerInfo(ControllerInfo controllerInfo) {
        this.controllerInfo = controllerInfo;
    }

    /**
     * @return the deletedVolumes
     */
    public List<String> getDeletedVolumes() {
        return deletedVolumes;
    }

    /**
     * @param deletedVolumes the deletedVolumes to set
     */
    public void setDeletedVolumes(List<String> deletedVolumes) {
        this.deletedVolumes = deletedVolumes;
    }

    /**
     * @return the subprojectVolumesMap
     */
    public Map<String, List<CbtProjectVolume7ModeInfo>> getSubprojectVolumesMap() {
        return subprojectVolumesMap;
    }

    /**
     * @param subprojectVolumesMap the subprojectVolumesMap to set
     */
    public void setSubprojectVolumesMap(Map<String, List<CbtProjectVolume7ModeInfo>> subprojectVolumesMap) {
        this.subprojectVolumesMap = subprojectVolumesMap;
    }

    /**
     * Returns all the volumes of this configuration group
     * 
     * @return : List&lt;CbtProjectVolume7ModeInfo&gt;
     */
    public List<CbtProjectVolume7ModeInfo> getAllVolumes() {
        // Volumes from every key other than STANDALONE come first, and STANDALONE volumes are
        // appended last. Apart from that, the order between keys follows HashMap iteration and is
        // not fixed.
        List<CbtProjectVolume7ModeInfo> volumes = new ArrayList<>();
        // Directly add volumes of secondary and primary projects first, and
        // then standalone
        List<CbtProjectVolume7ModeInfo> standaloneVolumes = new ArrayList<>();
        for (String key : subprojectVolumesMap.keySet()) {
            // Keys are matched here without regard to case, but removeVolume looks up the exact
            // key "STANDALONE", so a key stored as "standalone" would be ordered last here yet
            // missed there.
            if (!key.equalsIgnoreCase("STANDALONE")) {
                // The list is copied into a new result, so changing the returned list does not
                // change the map. The volume objects inside it are shared with the map.
                volumes.addAll(subprojectVolumesMap.get(key));
            } else {
                standaloneVolumes.addAll(subprojectVolumesMap.get(key));
            }
        }
        volumes.addAll(standaloneVolumes);

        return volumes;
    }

    /**
     * To check if the given volume exist in Transition projectInfo
     * 
     * @param volumeName
     * @return true if volumeName exists else false
     */
    public boolean containsVolume(String volumeName) {
        // The match is by exact, case-sensitive name across every subproject. Each call builds a
        // fresh list through getAllVolumes.
        boolean volumeExists = false;

        List<CbtProjectVolume7ModeInfo> allVolumes = getAllVolumes();
        for (CbtProjectVolume7ModeInfo volumeInfo : allVolumes) {
            // A volume with a null name throws here. Pass volumeName as the argument of equals
            // instead of the receiver and a null name would simply not match.
            if (volumeInfo.getName().equals(volumeName)) {
                volumeExists = true;
                break;
            }
        }
        return volumeExists;
    }

    /**
     * Returns all the volumes of the given SnapMirror type.
     * 
     * @param type
     * @return List of volume 7 mode information.
     */
    public List<CbtProjectVolume7ModeInfo> getAllVolumes(String type) {
        // A null or empty type is not upper-cased and is looked up as it stands, so a null type
        // finds only a null key. The method returns null when no list exists for the key, not an
        // empty list.
        if (null != type && !"".equals(type)) {
            // Only this lookup upper-cases its key. addVolume and removeVolume use the key exactly
            // as given, so volumes added under a lower-case type cannot be found here.
            type = type.toUpperCase();

        }
        return subprojectVolumesMap.get(type);
    }

    /**
     * Method to add filer volume in the list of specific SnapMirror type.
     * 
     * @param volume7ModeProjectInfo
     * @param type
     */
    public void addVolume(CbtProjectVolume7ModeInfo volume7ModeProjectInfo, String type) {
        if (null != volume7ModeProjectInfo) {
            // The first volume for a type creates that type's list, and the type string is stored
            // exactly as given with no case change.
            if (subprojectVolumesMap.get(type) == null) {
                List<CbtProjectVolume7ModeInfo> volumes = new ArrayList<>();
                volumes.add(volume7ModeProjectInfo);
                subprojectVolumesMap.put(type, volumes);
            } else {
                if (!subprojectVolumesMap.get(type).contains(volume7ModeProjectInfo)) {
                    subprojectVolumesMap.get(type).add(volume7ModeProjectInfo);
                }
            }
        }
    }

    /**
     * Add primaryStorageInfo information in case of secondary storage.
     * 
     * @param primaryStorageInfo
     */
    public void addPrimaryStorageInfo(PrimaryStorageInfo primaryStorageInfo) {
        if (null != primaryStorageInfo) {

            // Each primary host name keeps one entry. The first time a host is seen, its lists are
            // copied into a new PrimaryStorageInfo so that later changes made by the caller do not
            // reach the stored entry.
            if (this.primaryStorageInfo.isEmpty()
                    || !this.primaryStorageInfo.containsKey(primaryStorageInfo.getPrimarySnapMirrorHostName())) {
                PrimaryStorageInfo info = new PrimaryStorageInfo();
                info.setPrimarySnapMirrorHostName(primaryStorageInfo.getPrimarySnapMirrorHostName());
                info.getSourceVolumes().addAll(primaryStorageInfo.getSourceVolumes());
                info.getDestVolumes().addAll(primaryStorageInfo.getDestVolumes());

                this.primaryStorageInfo.put(primaryStorageInfo.getPrimarySnapMirrorHostName(), info);
            } else {
                PrimaryStorageInfo info = this.primaryStorageInfo.get(primaryStorageInfo.getPrimarySnapMirrorHostName());
                // The source and destination lists are treated as parallel by index, so the
                // destination list must be at least as long as the source list. A pair is added
                // only when neither its source nor its destination is already stored for this
                // host.
                for (int i = 0; i < primaryStorageInfo.getSourceVolumes().size(); i++) {
                    String source = primaryStorageInfo.getSourceVolumes().get(i);
                    String dest = primaryStorageInfo.getDestVolumes().get(i);
                    if (!info.getSourceVolumes().contains(source) && !info.getDestVolumes().contains(dest)) {
                        info.getSourceVolumes().add(source);
                        info.getDestVolumes().add(dest);
                    }
                }
            }
        }
    }

    /**
     * Remove the volume from project data.
     * 
     * @param volumeName
     * @param projectType
     */
    public void removeVolume(String volumeName, String projectType) {
        if (!getSubprojectVolumesMap().isEmpty()) {
            // STANDALONE is looked up by exact, case-sensitive key.
            List<CbtProjectVolume7ModeInfo> standaloneVolumes = subprojectVolumesMap.get("STANDALONE");
            if (null != standaloneVolumes) {
                CbtProjectVolume7ModeInfo VolumeInfoToRemove = null;
                for (CbtProjectVolume7ModeInfo volumeInfo : standaloneVolumes) {
                    if (volumeInfo.getName().equals(volumeName)) {
                        VolumeInfoToRemove = volumeInfo;
                        break;
                    }
                }
                if (VolumeInfoToRemove != null) {
                    // The removal goes through equals, which compares names, so it removes the
                    // first element with this name.
                    standaloneVolumes.remove(VolumeInfoToRemove);

                }
            }

            // Remove the volume from corresponding subprojectmap
            List<CbtProjectVolume7ModeInfo> projectTypeVolumes = subprojectVolumesMap.get(projectType);
            if (null != projectTypeVolumes) {
                CbtProjectVolume7ModeInfo volumeInfoToRemove = null;
                for (CbtProjectVolume7ModeInfo volumeInfo : projectTypeVolumes) {
                    if (volumeInfo.getName().equals(volumeName)) {
                        volumeInfoToRemove = volumeInfo;
                        break;
                    }
                }
                if (volumeInfoToRemove != null) {
                    projectTypeVolumes.remove(volumeInfoToRemove);

                }
            }
        }

    }

    /**
     * Get volume SnapMirror Type
     * 
     * @param volume
     * @return the SnapMirror type of the volume, DEFAULT if not found
     */
    public String getVolumeSMType(CbtProjectVolume7ModeInfo volume) {
        // The result is the first type whose list holds an element equal to this volume by name,
        // or "DEFAULT" when none does. The order between keys follows HashMap iteration.
        String volumeSMType = "DEFAULT";
        for (Map.Entry<String, List<CbtProjectVolume7ModeInfo>> volumeInfo : subprojectVolumesMap.entrySet()) {
            if (volumeInfo.getValue().contains(volume)) {
                volumeSMType = volumeInfo.getKey();
                break;
            }

        }
        return volumeSMType;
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
        if (obj instanceof CbtProject) {
            return name.equals(((CbtProject) obj).getName());
        }
        return false;
    }

    /**
     * @return the primaryStorageInfo
     */
    public Map<String, PrimaryStorageInfo> getPrimaryStorageInfo() {
        return primaryStorageInfo;
    }

    /**
     * @param primaryStorageInfo the primaryStorageInfo to set
     */
    public void setPrimaryStorageInfo(Map<String, PrimaryStorageInfo> primaryStorageInfo) {
        this.primaryStorageInfo = primaryStorageInfo;
    }

    /**
     * @return the addedVolumes
     */
    public List<CbtProjectVolume7ModeInfo> getAddedVolumes() {
        return addedVolumes;
    }

    /**
     * @param addedVolumes the addedVolumes to set
     */
    public void setAddedVolumes(List<CbtProjectVolume7ModeInfo> addedVolumes) {
        this.addedVolumes = addedVolumes;
    }

    /**
     * @return the removedVolumes
     */
    public List<CbtProjectVolume7ModeInfo> getRemovedVolumes() {
        return removedVolumes;
    }

    /**
     * @param removedVolumes the removedVolumes to set
     */
    public void setRemovedVolumes(List<CbtProjectVolume7ModeInfo> removedVolumes) {
        this.removedVolumes = removedVolumes;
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
     * @return the state
     */
    public TransitionSessionState getState() {
        return state;
    }

    /**
     * @param state the state to set
     */
    public void setState(TransitionSessionState state) {
        this.state = state;
    }
}
