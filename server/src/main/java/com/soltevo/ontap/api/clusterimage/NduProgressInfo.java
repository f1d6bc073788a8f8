package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Non-disruptive update progress status information.
 */
@Typedef(value="ndu-progress-info")
public class NduProgressInfo implements Serializable {

    /**
     * Bump this when the field set changes incompatibly, since instances implement Serializable
     * and a stale value lets old streams deserialize into a mismatched shape.
     */
    private static final long serialVersionUID = 1L;

    private Long completedNodeCount;
    private String intermediateVersion;
    private Boolean twoStageUpgrade;
    private Boolean validationDoneByUpdate;
    /**
     * Ordered per-node details; equality compares the list element by element, so order matters.
     */
    private List<NduNodeUpdateInfo> nduNodeUpdateList;
    private Long nodeEstimatedDuration;
    private Long overallElapsedDuration;
    private Long overallEstimatedDuration;
    private String overallStatus;
    private String packageVersion;
    /**
     * Counts are held as Long because their declared range is 0 to 2^32-1, which does not fit a
     * signed int.
     */
    private Long pausedNodeCount;
    private PhaseCommentInfo phaseComments;
    private String sourceVersion;
    private String targetVersion;
    private Long totalNodeCount;
    /**
     * Integer is enough here because the declared range is only 1 to 2.
     */
    private Integer upgradeStage;


    /**
     * Set method for CompletedNodeCount field.
     *
     * Total number of nodes for which software update has completed.
     *
     * @param completedNodeCount
     */
    @Element("completed-node-count")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setCompletedNodeCount(Long completedNodeCount) {
        // The @Range bounds are not checked in this method; a negative or oversized value is
        // stored as given.
        this.completedNodeCount = completedNodeCount;
    }

    /**
     * Get method for CompletedNodeCount field.
     *
     * Total number of nodes for which software update has completed.
     *
     * @return
     */
    public Long getCompletedNodeCount() {
        return this.completedNodeCount;
    }

    /**
     * Fluent setter for CompletedNodeCount field.
     *
     * Total number of nodes for which software update has completed.
     *
     * @param completedNodeCount
     */
    public NduProgressInfo withCompletedNodeCount(Long completedNodeCount) {
        // Returns this so calls can be chained, for example new
        // NduProgressInfo().withTotalNodeCount(4L).withCompletedNodeCount(2L).
        this.completedNodeCount = completedNodeCount;
        return this;
    }

    /**
     * Set method for IntermediateVersion field.
     *
     * Intermediate version of the update.
     *
     * @param intermediateVersion
     */
    @Element("intermediate-version")
    @Type("string")
    @Optional
    public void setIntermediateVersion(String intermediateVersion) {
        this.intermediateVersion = intermediateVersion;
    }

    /**
     * Get method for IntermediateVersion field.
     *
     * Intermediate version of the update.
     *
     * @return
     */
    public String getIntermediateVersion() {
        return this.intermediateVersion;
    }

    /**
     * Fluent setter for IntermediateVersion field.
     *
     * Intermediate version of the update.
     *
     * @param intermediateVersion
     */
    public NduProgressInfo withIntermediateVersion(String intermediateVersion) {
        this.intermediateVersion = intermediateVersion;
        return this;
    }

    /**
     * Set method for TwoStageUpgrade field.
     *
     * True if it is a two-stage upgrade.
     *
     * @param twoStageUpgrade
     */
    @Element("is-two-stage-upgrade")
    @Type("boolean")
    @Optional
    public void setTwoStageUpgrade(Boolean twoStageUpgrade) {
        this.twoStageUpgrade = twoStageUpgrade;
    }

    /**
     * Get method for TwoStageUpgrade field.
     *
     * True if it is a two-stage upgrade.
     *
     * @return
     */
    public Boolean isTwoStageUpgrade() {
        // Returns the boxed value, so unboxing it directly in a condition throws
        // NullPointerException when the element was absent.
        return this.twoStageUpgrade;
    }

    /**
     * Fluent setter for TwoStageUpgrade field.
     *
     * True if it is a two-stage upgrade.
     *
     * @param twoStageUpgrade
     */
    public NduProgressInfo withTwoStageUpgrade(Boolean twoStageUpgrade) {
        this.twoStageUpgrade = twoStageUpgrade;
        return this;
    }

    /**
     * Set method for ValidationDoneByUpdate field.
     *
     * True if validation was done by the update.
     *
     * @param validationDoneByUpdate
     */
    @Element("is-validation-done-by-update")
    @Type("boolean")
    @Optional
    public void setValidationDoneByUpdate(Boolean validationDoneByUpdate) {
        this.validationDoneByUpdate = validationDoneByUpdate;
    }

    /**
     * Get method for ValidationDoneByUpdate field.
     *
     * True if validation was done by the update.
     *
     * @return
     */
    public Boolean isValidationDoneByUpdate() {
        return this.validationDoneByUpdate;
    }

    /**
     * Fluent setter for ValidationDoneByUpdate field.
     *
     * True if validation was done by the update.
     *
     * @param validationDoneByUpdate
     */
    public NduProgressInfo withValidationDoneByUpdate(Boolean validationDoneByUpdate) {
        this.validationDoneByUpdate = validationDoneByUpdate;
        return this;
    }

    /**
     * Set method for NduNodeUpdateList field.
     *
     * Per node update details.
     *
     * @param nduNodeUpdateList
     */
    @Element("ndu-node-update-list")
    @Type("ndu-node-update-info[]")
    @Optional
    public void setNduNodeUpdateList(List<NduNodeUpdateInfo> nduNodeUpdateList) {
        // The caller's list is stored by reference, so later changes the caller makes to it show
        // through this object and alter its equals and hashCode results.
        this.nduNodeUpdateList = nduNodeUpdateList;
    }

    /**
     * Get method for NduNodeUpdateList field.
     *
     * Per node update details.
     *
     * @return
     */
    public List<NduNodeUpdateInfo> getNduNodeUpdateList() {
        return this.nduNodeUpdateList;
    }

    /**
     * Fluent setter for NduNodeUpdateList field.
     *
     * Per node update details.
     *
     * @param nduNodeUpdateList
     */
    public NduProgressInfo withNduNodeUpdateList(List<NduNodeUpdateInfo> nduNodeUpdateList) {
        // Same as the setter: the list reference is shared with the caller, not copied.
        this.nduNodeUpdateList = nduNodeUpdateList;
        return this;
    }

    /**
     * Fluent setter for NduNodeUpdateList field.
     *
     * Per node update details.
     *
     * @param nduNodeUpdateList
     */
    public NduProgressInfo withNduNodeUpdateList(NduNodeUpdateInfo... nduNodeUpdateList) {
        // Copies the varargs into a new ArrayList so the result can grow, unlike the fixed-size
        // view from Arrays.asList. Passing no arguments gives an empty list, not null.
        this.nduNodeUpdateList = new ArrayList<>(Arrays.asList(nduNodeUpdateList));
        return this;
    }

    /**
     * Set method for NodeEstimatedDuration field.
     *
     * Estimated time for software update on the node.
     *
     * @param nodeEstimatedDuration
     */
    @Element("node-estimated-duration")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNodeEstimatedDuration(Long nodeEstimatedDuration) {
        this.nodeEstimatedDuration = nodeEstimatedDuration;
    }

    /**
     * Get method for NodeEstimatedDuration field.
     *
     * Estimated time for software update on the node.
     *
     * @return
     */
    public Long getNodeEstimatedDuration() {
        return this.nodeEstimatedDuration;
    }

    /**
     * Fluent setter for NodeEstimatedDuration field.
     *
     * Estimated time for software update on the node.
     *
     * @param nodeEstimatedDuration
     */
    public NduProgressInfo withNodeEstimatedDuration(Long nodeEstimatedDuration) {
        this.nodeEstimatedDuration = nodeEstimatedDuration;
        return this;
    }

    /**
     * Set method for OverallElapsedDuration field.
     *
     * Time elapsed between start of update task and current time.
     *
     * @param overallElapsedDuration
     */
    @Element("overall-elapsed-duration")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setOverallElapsedDuration(Long overallElapsedDuration) {
        this.overallElapsedDuration = overallElapsedDuration;
    }

    /**
     * Get method for OverallElapsedDuration field.
     *
     * Time elapsed between start of update task and current time.
     *
     * @return
     */
    public Long getOverallElapsedDuration() {
        return this.overallElapsedDuration;
    }

    /**
     * Fluent setter for OverallElapsedDuration field.
     *
     * Time elapsed between start of update task and current time.
     *
     * @param overallElapsedDuration
     */
    public NduProgressInfo withOverallElapsedDuration(Long overallElapsedDuration) {
        this.overallElapsedDuration = overallElapsedDuration;
        return this;
    }

    /**
     * Set method for OverallEstimatedDuration field.
     *
     * Estimated time for software update to complete
     * on all nodes.
     *
     * @param overallEstimatedDuration
     */
    @Element("overall-estimated-duration")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setOverallEstimatedDuration(Long overallEstimatedDuration) {
        this.overallEstimatedDuration = overallEstimatedDuration;
    }

    /**
     * Get method for OverallEstimatedDuration field.
     *
     * Estimated time for software update to complete
     * on all nodes.
     *
     * @return
     */
    public Long getOverallEstimatedDuration() {
        return this.overallEstimatedDuration;
    }

    /**
     * Fluent setter for OverallEstimatedDuration field.
     *
     * Estimated time for software update to complete
     * on all nodes.
     *
     * @param overallEstimatedDuration
     */
    public NduProgressInfo withOverallEstimatedDuration(Long overallEstimatedDuration) {
        this.overallEstimatedDuration = overallEstimatedDuration;
        return this;
    }

    /**
     * Set method for OverallStatus field.
     *
     * Overall status of the software update.
     *
     * @param overallStatus
     */
    @Element("overall-status")
    @Type("non-disruptive-update-status")
    @Optional
    @Internable
    public void setOverallStatus(String overallStatus) {
        // @Internable marks this enumerated status string as one whose repeated values may be
        // shared; the value itself is stored unchanged.
        this.overallStatus = overallStatus;
    }

    /**
     * Get method for OverallStatus field.
     *
     * Overall status of the software update.
     *
     * @return
     */
    public String getOverallStatus() {
        return this.overallStatus;
    }

    /**
     * Fluent setter for OverallStatus field.
     *
     * Overall status of the software update.
     *
     * @param overallStatus
     */
    public NduProgressInfo withOverallStatus(String overallStatus) {
        this.overallStatus = overallStatus;
        return this;
    }

    /**
     * Set method for PackageVersion field.
     *
     * Package version of the update.
     *
     * @param packageVersion
     */
    @Element("package-version")
    @Type("string")
    @Optional
    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }

    /**
     * Get method for PackageVersion field.
     *
     * Package version of the update.
     *
     * @return
     */
    public String getPackageVersion() {
        return this.packageVersion;
    }

    /**
     * Fluent setter for PackageVersion field.
     *
     * Package version of the update.
     *
     * @param packageVersion
     */
    public NduProgressInfo withPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
        return this;
    }

    /**
     * Set method for PausedNodeCount field.
     *
     * Total number of nodes for which software update is paused.
     *
     * @param pausedNodeCount
     */
    @Element("paused-node-count")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setPausedNodeCount(Long pausedNodeCount) {
        this.pausedNodeCount = pausedNodeCount;
    }

    /**
     * Get method for PausedNodeCount field.
     *
     * Total number of nodes for which software update is paused.
     *
     * @return
     */
    public Long getPausedNodeCount() {
        return this.pausedNodeCount;
    }

    /**
     * Fluent setter for PausedNodeCount field.
     *
     * Total number of nodes for which software update is paused.
     *
     * @param pausedNodeCount
     */
    public NduProgressInfo withPausedNodeCount(Long pausedNodeCount) {
        this.pausedNodeCount = pausedNodeCount;
        return this;
    }

    /**
     * Set method for PhaseComments field.
     *
     * Comments for each named phase in software update.
     *
     * @param phaseComments
     */
    @Element("phase-comments")
    @Type("phase-comment-info")
    @Optional
    public void setPhaseComments(PhaseCommentInfo phaseComments) {
        this.phaseComments = phaseComments;
    }

    /**
     * Get method for PhaseComments field.
     *
     * Comments for each named phase in software update.
     *
     * @return
     */
    public PhaseCommentInfo getPhaseComments() {
        return this.phaseComments;
    }

    /**
     * Fluent setter for PhaseComments field.
     *
     * Comments for each named phase in software update.
     *
     * @param phaseComments
     */
    public NduProgressInfo withPhaseComments(PhaseCommentInfo phaseComments) {
        this.phaseComments = phaseComments;
        return this;
    }

    /**
     * Set method for SourceVersion field.
     *
     * Current ONTAP version on the nodes in the cluster.
     *
     * @param sourceVersion
     */
    @Element("source-version")
    @Type("string")
    @Optional
    public void setSourceVersion(String sourceVersion) {
        this.sourceVersion = sourceVersion;
    }

    /**
     * Get method for SourceVersion field.
     *
     * Current ONTAP version on the nodes in the cluster.
     *
     * @return
     */
    public String getSourceVersion() {
        return this.sourceVersion;
    }

    /**
     * Fluent setter for SourceVersion field.
     *
     * Current ONTAP version on the nodes in the cluster.
     *
     * @param sourceVersion
     */
    public NduProgressInfo withSourceVersion(String sourceVersion) {
        this.sourceVersion = sourceVersion;
        return this;
    }

    /**
     * Set method for TargetVersion field.
     *
     * Target ONTAP version which will be installed on the nodes of
     * the cluster.
     *
     * @param targetVersion
     */
    @Element("target-version")
    @Type("string")
    @Optional
    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    /**
     * Get method for TargetVersion field.
     *
     * Target ONTAP version which will be installed on the nodes of
     * the cluster.
     *
     * @return
     */
    public String getTargetVersion() {
        return this.targetVersion;
    }

    /**
     * Fluent setter for TargetVersion field.
     *
     * Target ONTAP version which will be installed on the nodes of
     * the cluster.
     *
     * @param targetVersion
     */
    public NduProgressInfo withTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
        return this;
    }

    /**
     * Set method for TotalNodeCount field.
     *
     * Total number of nodes in the cluster.
     *
     * @param totalNodeCount
     */
    @Element("total-node-count")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTotalNodeCount(Long totalNodeCount) {
        this.totalNodeCount = totalNodeCount;
    }

    /**
     * Get method for TotalNodeCount field.
     *
     * Total number of nodes in the cluster.
     *
     * @return
     */
    public Long getTotalNodeCount() {
        return this.totalNodeCount;
    }

    /**
     * Fluent setter for TotalNodeCount field.
     *
     * Total number of nodes in the cluster.
     *
     * @param totalNodeCount
     */
    public NduProgressInfo withTotalNodeCount(Long totalNodeCount) {
        this.totalNodeCount = totalNodeCount;
        return this;
    }

    /**
     * Set method for UpgradeStage field.
     *
     * Indicates which stage of upgrade is taking place.
     *
     * @param upgradeStage
     */
    @Element("upgrade-stage")
    @Type("integer")
    @Optional
    @Range(min="1", max="2")
    public void setUpgradeStage(Integer upgradeStage) {
        // Only 1 and 2 are in the declared range, but nothing here rejects other values.
        this.upgradeStage = upgradeStage;
    }

    /**
     * Get method for UpgradeStage field.
     *
     * Indicates which stage of upgrade is taking place.
     *
     * @return
     */
    public Integer getUpgradeStage() {
        return this.upgradeStage;
    }

    /**
     * Fluent setter for UpgradeStage field.
     *
     * Indicates which stage of upgrade is taking place.
     *
     * @param upgradeStage
     */
    public NduProgressInfo withUpgradeStage(Integer upgradeStage) {
        this.upgradeStage = upgradeStage;
        return this;
    }

    /**
     * All sixteen fields take part, and two nulls in the same field count as equal; keep this list
     * in step with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // The instanceof test also returns false for null. It accepts subclasses, so equality
        // stays symmetric only while subclasses add no state of their own.
        if (!(obj instanceof NduProgressInfo)) {
            return false;
        }

        NduProgressInfo that = (NduProgressInfo) obj;
        return new EqualsBuilder()
            .append(this.completedNodeCount, that.completedNodeCount)
            .append(this.intermediateVersion, that.intermediateVersion)
            .append(this.twoStageUpgrade, that.twoStageUpgrade)
            .append(this.validationDoneByUpdate, that.validationDoneByUpdate)
            .append(this.nduNodeUpdateList, that.nduNodeUpdateList)
            .append(this.nodeEstimatedDuration, that.nodeEstimatedDuration)
            .append(this.overallElapsedDuration, that.overallElapsedDuration)
            .append(this.overallEstimatedDuration, that.overallEstimatedDuration)
            .append(this.overallStatus, that.overallStatus)
            .append(this.packageVersion, that.packageVersion)
            .append(this.pausedNodeCount, that.pausedNodeCount)
            .append(this.phaseComments, that.phaseComments)
            .append(this.sourceVersion, that.sourceVersion)
            .append(this.targetVersion, that.targetVersion)
            .append(this.totalNodeCount, that.totalNodeCount)
            .append(this.upgradeStage, that.upgradeStage)
            .isEquals();
    }

    /**
     * Must append the same fields as equals so that equal objects hash alike; a field added to one
     * list and not the other breaks HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder's default seed and multiplier fix the result for given field values, so
        // a hash from one run matches another for the same data.
        return new HashCodeBuilder()
            .append(this.completedNodeCount)
            .append(this.intermediateVersion)
            .append(this.twoStageUpgrade)
            .append(this.validationDoneByUpdate)
            .append(this.nduNodeUpdateList)
            .append(this.nodeEstimatedDuration)
            .append(this.overallElapsedDuration)
            .append(this.overallEstimatedDuration)
            .append(this.overallStatus)
            .append(this.packageVersion)
            .append(this.pausedNodeCount)
            .append(this.phaseComments)
            .append(this.sourceVersion)
            .append(this.targetVersion)
            .append(this.totalNodeCount)
            .append(this.upgradeStage)
            .toHashCode();
    }
}
