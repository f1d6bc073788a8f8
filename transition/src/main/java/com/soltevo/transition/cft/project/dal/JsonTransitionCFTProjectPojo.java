package com.soltevo.transition.cft.project.dal;

import com.soltevo.transition.common.VersionProperties;
import com.soltevo.transition.common.container.ClusterInfoContainer;
import com.soltevo.transition.common.container.Controller7ModeInfoContainer;
import com.soltevo.transition.common.container.NodeMappingInfoContainer;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectType;
import com.soltevo.transition.session.dal.TransitionSessionFlow;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Persisted form of a CFT project. Some getters substitute defaults for unset fields, so a read
 * value can differ from what is stored.
 */
public class JsonTransitionCFTProjectPojo {

    /**
     * Read once when the class loads; every new instance is stamped with this running version.
     */
    private static final String VERSION = VersionProperties.getVersionNumber();

    /** Version */
    private String version;

    /** Project Flow */
    private TransitionSessionFlow projectFlow;

    /** Identifier of this project */
    private UUID uuid;

    /** Project forward state */
    private TransitionCFTProjectState forwardState;

    /** Project forward status */
    private TransitionCFTProjectStatus forwardStatus;

    /** Project revert state */
    private TransitionCFTProjectState revertState;

    /** Project revert status */
    private TransitionCFTProjectStatus revertStatus;

    /** Type of this project */
    private TransitionCFTProjectType type;

    /** 7-mode information for this project */
    private Controller7ModeInfoContainer controller7ModeInfoContainer = new Controller7ModeInfoContainer();

    /** Cluster information for this project */
    private ClusterInfoContainer clusterInfoContainer = new ClusterInfoContainer();

    /** Node mapping information for this project */
    private NodeMappingInfoContainer nodeMappingInfoContainer = new NodeMappingInfoContainer();

    /** Map of all additional settings stored with this project. */
    private Map<String, String> additionalInfo = new HashMap<String, String>();

    /** Project creation time */
    private Long creationTime;

    /** Project creation mechanism */
    private ProjectCreatedBy projectCreatedBy;

    /**
     * A new instance carries the current version. A deserialised one may have that overwritten
     * through setVersion with whatever the stored data held.
     */
    public JsonTransitionCFTProjectPojo() {
        this.version = VERSION;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public TransitionSessionFlow getProjectFlow() {
        // An unset flow reads as MIGRATION, so data without a flow behaves as a migration project.
        // The field itself stays null until it is set.
        return projectFlow == null ? TransitionSessionFlow.MIGRATION : projectFlow;
    }

    public void setProjectFlow(TransitionSessionFlow projectFlow) {
        this.projectFlow = projectFlow;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public TransitionCFTProjectState getForwardState() {
        return forwardState;
    }

    public void setForwardState(TransitionCFTProjectState forwardState) {
        this.forwardState = forwardState;
    }

    public TransitionCFTProjectStatus getForwardStatus() {
        return forwardStatus;
    }

    public void setForwardStatus(TransitionCFTProjectStatus forwardStatus) {
        this.forwardStatus = forwardStatus;
    }

    public TransitionCFTProjectState getRevertState() {
        return revertState;
    }

    public void setRevertState(TransitionCFTProjectState revertState) {
        this.revertState = revertState;
    }

    public TransitionCFTProjectStatus getRevertStatus() {
        return revertStatus;
    }

    public void setRevertStatus(TransitionCFTProjectStatus revertStatus) {
        this.revertStatus = revertStatus;
    }

    public TransitionCFTProjectType getType() {
        return type;
    }

    public void setType(TransitionCFTProjectType type) {
        this.type = type;
    }

    /**
     * Returns the live container rather than a copy. Changes made through it alter this project
     * directly.
     */
    public Controller7ModeInfoContainer getController7ModeInfoContainer() {
        return controller7ModeInfoContainer;
    }

    /**
     * Accepts null. If null is set, addNodeMapping will then fail on the null container.
     */
    public void setController7ModeInfoContainer(Controller7ModeInfoContainer controller7ModeInfoContainer) {
        this.controller7ModeInfoContainer = controller7ModeInfoContainer;
    }

    public ClusterInfoContainer getClusterInfoContainer() {
        return clusterInfoContainer;
    }

    public void setClusterInfoContainer(ClusterInfoContainer clusterInfoContainer) {
        this.clusterInfoContainer = clusterInfoContainer;
    }

    public NodeMappingInfoContainer getNodeMappingInfoContainer() {
        return nodeMappingInfoContainer;
    }

    public void setNodeMappingInfoContainer(NodeMappingInfoContainer nodeMappingInfoContainer) {
        this.nodeMappingInfoContainer = nodeMappingInfoContainer;
    }

    /**
     * Add a Node Mapping to the list of Node Mappings
     *
     * @param hostName7Mode
     * @param nodeMappingInfo
     */
    public void addNodeMapping(String hostName7Mode, NodeMappingInfo nodeMappingInfo) {
        // Goes through the getter rather than the field, so it always uses whichever container was
        // last set.
        getNodeMappingInfoContainer().addNodeMapping(hostName7Mode, nodeMappingInfo);
    }

    /**
     * Makes lookup and retrieves the additional information values
     *
     * @param keyName
     *            String key name
     * @return Additional information values.
     */
    public String getAdditionalInfo(String keyName) {
        // Returns null both when the key is absent and when it maps to null. A null map set
        // through setAdditionalInfo makes this throw.
        return additionalInfo.get(keyName);
    }

    /**
     * Get the additional information of non-mandatory options of the project.
     *
     * @return Map containing additional information of non-mandatory
     *         options.
     */
    public Map<String, String> getAdditionalInfo() {
        // Returns the backing map itself, so callers' edits change this project's settings.
        return additionalInfo;
    }

    /**
     * Set the additional information of non-mandatory options of the project.
     *
     * @param additionalInfo
     *            Map containing additional information of non-mandatory
     *            options.
     */
    public void setAdditionalInfo(Map<String, String> additionalInfo) {
        // Replaces the map outright instead of merging into it; earlier entries are dropped.
        this.additionalInfo = additionalInfo;
    }

    /**
     * Overwrites an existing key and returns its previous value, or null if it was new.
     */
    public String setAdditionalInfo(String keyName, String value) {
        return additionalInfo.put(keyName, value);
    }

    public Long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Long creationTime) {
        this.creationTime = creationTime;
    }

    public ProjectCreatedBy getProjectCreatedBy() {
        // An unset creator reads as GUI, so data without one is treated as GUI-created.
        return projectCreatedBy == null ? ProjectCreatedBy.GUI : projectCreatedBy;
    }

    public void setProjectCreatedBy(ProjectCreatedBy projectCreatedBy) {
        this.projectCreatedBy = projectCreatedBy;
    }
}
