package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to store Transition project information.
 */
public class CbtProjectGroupInfo implements Serializable {

    private static final long serialVersionUID = -162009797650265368L;

    private String groupName;

    /**
     * Represents the current project being configured
     */
    private String currentConfiguredProjectName;

    private List<CbtProject> cbtProjects = new ArrayList<>();

    /**
     * Default constructor
     */
    public CbtProjectGroupInfo() {

    }

    /**
     * Parameterized constructor
     */
    public CbtProjectGroupInfo(String projectGroupName) {
        this.groupName = projectGroupName;
    }

    /**
     * Gets the current project group name.
     * 
     * @return : String - Name of the project set
     */
    public String getProjectGroupName() {
        return groupName;
    }

    /**
     * Sets the group name.
     * 
     * @param projectGroupName
     */
    public void setProjectGroupName(String projectGroupName) {
        this.groupName = projectGroupName;
    }

    /**
     * Gets the Transition projects in the project group.
     * 
     * @return list of Transition projects
     */
    public List<CbtProject> getCbtProjects() {
        return cbtProjects;
    }

    /**
     * Sets the Transition projects in the project group.
     * 
     * @param projects
     */
    public void setCbtProjects(List<CbtProject> projects) {
        cbtProjects = projects;
    }

    /**
     * Adds the Transition projects to the project group.
     * 
     * @param project
     */
    public void addProject(CbtProject project) {
        cbtProjects.add(project);
    }

    /**
     * @return the currentConfiguredProjectName
     */
    public String getCurrentConfiguredProjectName() {
        return currentConfiguredProjectName;
    }

    /**
     * @param currentConfiguredProjectName the currentConfiguredProjectName to
     *            set
     */
    public void setCurrentConfiguredProjectName(String currentConfiguredProjectName) {
        this.currentConfiguredProjectName = currentConfiguredProjectName;
    }

    /**
     * Fetches the project matching the filer, vfiler and type, otherwise
     * returns null
     * 
     * @param filername
     * @param vfilerName
     * @param type
     * @return : CbtProject
     */
    public CbtProject fetchMatchingProject(String filername, String vfilerName, String type) {

        for (CbtProject subproject : getCbtProjects()) {

            if (subproject.getControllerHostName7Mode().equals(filername)
                    && subproject.getvFilerName().equals(vfilerName)) {
                if (subproject.getType().equalsIgnoreCase(type)
                        || "STANDALONE".equalsIgnoreCase(subproject.getType())
                        || "STANDALONE".equalsIgnoreCase(type)) {
                    return subproject;
                }
            }
        }
        return null;
    }

    /**
     * Fetches the project matching the controller and type, otherwise returns
     * null
     * 
     * @param controllerIPorFQDN
     * @param type
     * @return : CbtProject
     */
    public CbtProject fetchMatchingProject(String controllerIPorFQDN, String type) {

        for (CbtProject subproject : getCbtProjects()) {
            // Null entries in the list are skipped. A null host name or type on a project still
            // throws.
            if (null != subproject) {
                if (subproject.getControllerHostName7Mode().equals(controllerIPorFQDN)
                        && subproject.getType().equalsIgnoreCase(type)) {
                    return subproject;
                }
            }
        }
        return null;
    }

    /**
     * Fetches the project matching the name, otherwise returns null
     * 
     * @param projectName
     * @return CbtProject
     */
    public CbtProject fetchMatchingProject(String projectName) {

        for (CbtProject subproject : getCbtProjects()) {
            if (null != subproject && subproject.getName().equals(projectName)) {
                return subproject;
            }
        }
        return null;
    }

    /**
     * Fetches the project containing the volume on the given controller.
     * 
     * @param volumeName
     * @param controllerFQDN
     * @return CbtProject
     */
    public CbtProject fetchMatchingProjectForVolume(String volumeName, String controllerFQDN) {
        // setCbtProjects can set the list to null, and that is why this checks for it. Null
        // entries in the list would still throw.
        if (null != getCbtProjects()) {
            for (CbtProject subproject : getCbtProjects()) {
                if (subproject.containsVolume(volumeName)) {
                    if (subproject.getControllerHostName7Mode().equals(controllerFQDN)) {
                        return subproject;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Get primary project in group.
     * 
     * @return Primary project
     */
    public CbtProject getPrimaryProject() {
        if (null != getCbtProjects()) {
            for (CbtProject subproject : getCbtProjects()) {
                if ("PRIMARY".equalsIgnoreCase(subproject.getType())) {
                    return subproject;
                }
            }
        }
        return null;
    }

    /**
     * Get secondary project in group.
     * 
     * @return Secondary project
     */
    public CbtProject getSecondaryProject() {
        if (null != getCbtProjects()) {
            for (CbtProject subproject : getCbtProjects()) {
                if ("SECONDARY".equalsIgnoreCase(subproject.getType())) {
                    return subproject;
                }
            }
        }
        return null;
    }

    /**
     * Returns project with specified name. Matches exact name for subproject.
     * 
     * @param name : name of subproject
     * @return CBTProject instance
     */
    public CbtProject getProject(String name) {
        CbtProject matchingSubPrj = null;
        if ((getCbtProjects() != null) && !getCbtProjects().isEmpty()) {
            for (CbtProject subPrj : getCbtProjects()) {
                if (subPrj.getName().equals(name)) {
                    matchingSubPrj = subPrj;
                    break;
                }
            }
        }
        return matchingSubPrj;
    }

    /**
     * Get map of subprojects.
     * 
     * @return Map of subprojects
     */
    public Map<String, List<CbtProject>> getSubProjectMap() {

        // Projects are grouped by their exact type string, with no case change, in list order. A
        // null type becomes a null key.
        Map<String, List<CbtProject>> subprojectMap = new HashMap<String, List<CbtProject>>();
        if (null != getCbtProjects()) {
            for (CbtProject subproject : getCbtProjects()) {
                if (null != subproject) {
                    String type = subproject.getType();
                    // The same list holds every project of one type, so get(0) below is the first
                    // such project in list order.
                    if (!subprojectMap.isEmpty() && subprojectMap.containsKey(type)) {
                        if (subprojectMap.containsKey(type)) {
                            subprojectMap.get(type).add(subproject);
                        }
                    } else {
                        List<CbtProject> subprojects = new ArrayList<CbtProject>();
                        subprojects.add(subproject);
                        subprojectMap.put(type, subprojects);
                    }
                }
            }
        }
        return subprojectMap;
    }

    /**
     * Get next configurable subproject
     * 
     * @return name of the next configurable subproject, or empty string
     */
    public String getNextConfigurableProjectAfterProjectCreation() {
        Map<String, List<CbtProject>> subprojectMap = getSubProjectMap();
        if (null != subprojectMap) {
            // A SECONDARY project is preferred over STANDALONE, and the lookup is case-sensitive,
            // so "secondary" would not match. When neither exists, an empty string is returned
            // rather than null.
            if (null != subprojectMap.get("SECONDARY")) {
                CbtProject secondarySubproject = subprojectMap.get("SECONDARY").get(0);
                return secondarySubproject.getName();
            } else if (null != subprojectMap.get("STANDALONE")) {
                CbtProject subproject = subprojectMap.get("STANDALONE").get(0);
                return subproject.getName();
            }
        }
        return "";
    }

    /**
     * Get associated subproject.
     * 
     * @param subproject
     * @return the other project of the first two, or null
     */
    public CbtProject fetchAssociatedProject(String subproject) {

        List<CbtProject> subprojectsRef = getCbtProjects();
        // This looks only at the first two projects. For example, with [P, S], passing "S" returns
        // P, and a name found only at index 2 or later returns null.
        if (subprojectsRef != null && subprojectsRef.size() > 1) {
            if (subprojectsRef.get(0).getName().equals(subproject)) {
                return subprojectsRef.get(1);
            } else if (subprojectsRef.get(1).getName().equals(subproject)) {
                return subprojectsRef.get(0);
            }
        }
        return null;

    }

    /**
     * Get primary Storage info if present
     * 
     * @return primary storage info of the secondary project, or null
     */
    public Map<String, PrimaryStorageInfo> getPrimaryStorageInfo() {
        CbtProject secondarySubproject = null;
        Map<String, List<CbtProject>> subprojectMap = getSubProjectMap();
        if (null != subprojectMap) {
            if (null != subprojectMap.get("SECONDARY")) {
                secondarySubproject = subprojectMap.get("SECONDARY").get(0);
                if (null != secondarySubproject) {
                    return secondarySubproject.getPrimaryStorageInfo();
                }
            }

        }
        return null;
    }

    /**
     * Remove volume from the primary source,dest storage info.
     * 
     * @param subproject
     * @param volumeName
     */
    public void removeVolumeFromPrimaryStorageMap(CbtProject subproject, String volumeName) {
        Map<String, PrimaryStorageInfo> primaryStorageInfoMap = getPrimaryStorageInfo();
        if (null != primaryStorageInfoMap) {
            for (Map.Entry<String, PrimaryStorageInfo> entry : primaryStorageInfoMap.entrySet()) {
                PrimaryStorageInfo info = entry.getValue();
                // Only the first entry whose removeVolumePair returns true is changed, and
                // scanning stops there. The subproject must not be null.
                if (info.removeVolumePair(subproject.getType(), volumeName)) {
                    break;
                }
            }
        }
    }

    /**
     * Returns all the volumes of this configuration group
     * 
     * @return : List&lt;CbtProjectVolume7ModeInfo&gt;
     */
    public List<CbtProjectVolume7ModeInfo> getAllVolumesInGroup() {
        List<CbtProjectVolume7ModeInfo> volumesInGroup = new ArrayList<CbtProjectVolume7ModeInfo>();
        if (null != getCbtProjects()) {
            for (CbtProject subproject : getCbtProjects()) {
                volumesInGroup.addAll(subproject.getAllVolumes());
            }
        }
        return volumesInGroup;
    }
}
