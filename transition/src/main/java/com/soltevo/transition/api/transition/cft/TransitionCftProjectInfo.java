/*
 * Holds one project record as a mutable bean. Each of its eighteen properties has a setter, a
 * getter and a chaining with-method, and all three read or write the same private field. The five
 * list properties also get a varargs with-method that copies its arguments into a fresh ArrayList,
 * while their setter and list with-method keep the caller's list reference. Only the setters carry
 * the @Element and @Type annotations that pair each property with a hyphenated element name and
 * type string. equals and hashCode walk all eighteen fields in one fixed order, so two records
 * match only when every field matches.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Instances start from the implicit no-argument constructor and are filled by setters or by
 * chained calls such as new TransitionCftProjectInfo().withProjectName(n).withVersion(v). No
 * method validates its input, so null or empty values are stored as given, and any property never
 * set stays null.
 */
@Typedef("transition-cft-project-info")
public class TransitionCftProjectInfo implements Serializable {
    /**
     * Because the UID is fixed, adding a field does not by itself make older serialized instances
     * fail to load; a field absent from the stream comes back as null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Each of the five list fields may hold null, an empty list, or a list the caller still holds;
     * which case applies depends on whether it was filled through a setter or through a varargs
     * with-method.
     */
    private List<TransitionCftAggregatePairInfo> aggregatePairInfoRecords;
    private String clusterInfoCMode;
    private String clusterModeVersion;
    private String clusterSystemIp;
    private String junctionPathPolicy;
    private List<TransitionCftLifInfo> lifInfoRecords;
    private String migrationMethod;
    private List<TransitionCftNodeMappingInfo> nodeMappingInfoRecords;
    private String projectGroupName;
    private String projectName;
    private String projectState;
    private String projectStatus;
    private String projectType;
    private String sevenModeSystemIp1;
    private String sevenModeSystemIp2;
    private List<TransitionCftSvmMappingInfo> svmMappingInfoRecords;
    private String version;
    private List<TransitionCftVolumePairInfo> volumePairInfoRecords;

    /**
     * Stores the caller's list reference without copying it, so later edits the caller makes to
     * that list show up in this record, in its equals result and in its hash code.
     */
    @Element("aggregate-pair-info-records")
    @Type("transition-cft-aggregate-pair-info[]")
    @Optional
    public void setAggregatePairInfoRecords(List<TransitionCftAggregatePairInfo> aggregatePairInfoRecords) {
        this.aggregatePairInfoRecords = aggregatePairInfoRecords;
    }

    /**
     * Returns the stored reference itself, possibly null, so a caller who edits the returned list
     * edits this record.
     */
    public List<TransitionCftAggregatePairInfo> getAggregatePairInfoRecords() {
        return this.aggregatePairInfoRecords;
    }

    /**
     * Works like the setter but returns this for chaining; the list is still shared, not copied.
     */
    public TransitionCftProjectInfo withAggregatePairInfoRecords(List<TransitionCftAggregatePairInfo> aggregatePairInfoRecords) {
        this.aggregatePairInfoRecords = aggregatePairInfoRecords;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the stored list can grow and is independent of
     * the argument array. Calling it with no arguments stores an empty list rather than null.
     */
    public TransitionCftProjectInfo withAggregatePairInfoRecords(TransitionCftAggregatePairInfo... aggregatePairInfoRecords) {
        this.aggregatePairInfoRecords = new ArrayList(Arrays.asList(aggregatePairInfoRecords));
        return this;
    }

    @Element("cluster-info-c-mode")
    @Type("string")
    @Optional
    public void setClusterInfoCMode(String clusterInfoCMode) {
        this.clusterInfoCMode = clusterInfoCMode;
    }

    public String getClusterInfoCMode() {
        return this.clusterInfoCMode;
    }

    public TransitionCftProjectInfo withClusterInfoCMode(String clusterInfoCMode) {
        this.clusterInfoCMode = clusterInfoCMode;
        return this;
    }

    @Element("cluster-mode-version")
    @Type("string")
    @Optional
    public void setClusterModeVersion(String clusterModeVersion) {
        this.clusterModeVersion = clusterModeVersion;
    }

    public String getClusterModeVersion() {
        return this.clusterModeVersion;
    }

    public TransitionCftProjectInfo withClusterModeVersion(String clusterModeVersion) {
        this.clusterModeVersion = clusterModeVersion;
        return this;
    }

    @Element("cluster-system-ip")
    @Type("string")
    public void setClusterSystemIp(String clusterSystemIp) {
        this.clusterSystemIp = clusterSystemIp;
    }

    public String getClusterSystemIp() {
        return this.clusterSystemIp;
    }

    public TransitionCftProjectInfo withClusterSystemIp(String clusterSystemIp) {
        this.clusterSystemIp = clusterSystemIp;
        return this;
    }

    @Element("junction-path-policy")
    @Type("string")
    @Optional
    public void setJunctionPathPolicy(String junctionPathPolicy) {
        this.junctionPathPolicy = junctionPathPolicy;
    }

    public String getJunctionPathPolicy() {
        return this.junctionPathPolicy;
    }

    public TransitionCftProjectInfo withJunctionPathPolicy(String junctionPathPolicy) {
        this.junctionPathPolicy = junctionPathPolicy;
        return this;
    }

    @Element("lif-info-records")
    @Type("transition-cft-lif-info[]")
    @Optional
    public void setLifInfoRecords(List<TransitionCftLifInfo> lifInfoRecords) {
        this.lifInfoRecords = lifInfoRecords;
    }

    public List<TransitionCftLifInfo> getLifInfoRecords() {
        return this.lifInfoRecords;
    }

    public TransitionCftProjectInfo withLifInfoRecords(List<TransitionCftLifInfo> lifInfoRecords) {
        this.lifInfoRecords = lifInfoRecords;
        return this;
    }

    /**
     * As with the other varargs overloads, the array is copied: withLifInfoRecords(a, b) stores a
     * new two-element list [a, b] that later calls to add on the record's list do not reflect back
     * into any array.
     */
    public TransitionCftProjectInfo withLifInfoRecords(TransitionCftLifInfo... lifInfoRecords) {
        this.lifInfoRecords = new ArrayList(Arrays.asList(lifInfoRecords));
        return this;
    }

    @Element("migration-method")
    @Type("string")
    public void setMigrationMethod(String migrationMethod) {
        this.migrationMethod = migrationMethod;
    }

    public String getMigrationMethod() {
        return this.migrationMethod;
    }

    public TransitionCftProjectInfo withMigrationMethod(String migrationMethod) {
        this.migrationMethod = migrationMethod;
        return this;
    }

    @Element("node-mapping-info-records")
    @Type("transition-cft-node-mapping-info[]")
    @Optional
    public void setNodeMappingInfoRecords(List<TransitionCftNodeMappingInfo> nodeMappingInfoRecords) {
        this.nodeMappingInfoRecords = nodeMappingInfoRecords;
    }

    public List<TransitionCftNodeMappingInfo> getNodeMappingInfoRecords() {
        return this.nodeMappingInfoRecords;
    }

    public TransitionCftProjectInfo withNodeMappingInfoRecords(List<TransitionCftNodeMappingInfo> nodeMappingInfoRecords) {
        this.nodeMappingInfoRecords = nodeMappingInfoRecords;
        return this;
    }

    public TransitionCftProjectInfo withNodeMappingInfoRecords(TransitionCftNodeMappingInfo... nodeMappingInfoRecords) {
        this.nodeMappingInfoRecords = new ArrayList(Arrays.asList(nodeMappingInfoRecords));
        return this;
    }

    @Element("project-group-name")
    @Type("string")
    public void setProjectGroupName(String projectGroupName) {
        this.projectGroupName = projectGroupName;
    }

    public String getProjectGroupName() {
        return this.projectGroupName;
    }

    public TransitionCftProjectInfo withProjectGroupName(String projectGroupName) {
        this.projectGroupName = projectGroupName;
        return this;
    }

    @Element("project-name")
    @Type("string")
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public TransitionCftProjectInfo withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    @Element("project-state")
    @Type("string")
    @Optional
    @Internable
    public void setProjectState(String projectState) {
        this.projectState = projectState;
    }

    public String getProjectState() {
        return this.projectState;
    }

    public TransitionCftProjectInfo withProjectState(String projectState) {
        this.projectState = projectState;
        return this;
    }

    @Element("project-status")
    @Type("string")
    @Optional
    @Internable
    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public String getProjectStatus() {
        return this.projectStatus;
    }

    public TransitionCftProjectInfo withProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
        return this;
    }

    @Element("project-type")
    @Type("string")
    @Optional
    @Internable
    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getProjectType() {
        return this.projectType;
    }

    public TransitionCftProjectInfo withProjectType(String projectType) {
        this.projectType = projectType;
        return this;
    }

    @Element("seven-mode-system-ip1")
    @Type("string")
    public void setSevenModeSystemIp1(String sevenModeSystemIp1) {
        this.sevenModeSystemIp1 = sevenModeSystemIp1;
    }

    public String getSevenModeSystemIp1() {
        return this.sevenModeSystemIp1;
    }

    public TransitionCftProjectInfo withSevenModeSystemIp1(String sevenModeSystemIp1) {
        this.sevenModeSystemIp1 = sevenModeSystemIp1;
        return this;
    }

    @Element("seven-mode-system-ip2")
    @Type("string")
    public void setSevenModeSystemIp2(String sevenModeSystemIp2) {
        this.sevenModeSystemIp2 = sevenModeSystemIp2;
    }

    public String getSevenModeSystemIp2() {
        return this.sevenModeSystemIp2;
    }

    public TransitionCftProjectInfo withSevenModeSystemIp2(String sevenModeSystemIp2) {
        this.sevenModeSystemIp2 = sevenModeSystemIp2;
        return this;
    }

    @Element("svm-mapping-info-records")
    @Type("transition-cft-svm-mapping-info[]")
    @Optional
    public void setSvmMappingInfoRecords(List<TransitionCftSvmMappingInfo> svmMappingInfoRecords) {
        this.svmMappingInfoRecords = svmMappingInfoRecords;
    }

    public List<TransitionCftSvmMappingInfo> getSvmMappingInfoRecords() {
        return this.svmMappingInfoRecords;
    }

    public TransitionCftProjectInfo withSvmMappingInfoRecords(List<TransitionCftSvmMappingInfo> svmMappingInfoRecords) {
        this.svmMappingInfoRecords = svmMappingInfoRecords;
        return this;
    }

    public TransitionCftProjectInfo withSvmMappingInfoRecords(TransitionCftSvmMappingInfo... svmMappingInfoRecords) {
        this.svmMappingInfoRecords = new ArrayList(Arrays.asList(svmMappingInfoRecords));
        return this;
    }

    /**
     * The version is a plain string, and equals compares it exactly, so records holding "8.3" and
     * "8.3.0" are unequal.
     */
    @Element("version")
    @Type("string")
    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }

    public TransitionCftProjectInfo withVersion(String version) {
        this.version = version;
        return this;
    }

    @Element("volume-pair-info-records")
    @Type("transition-cft-volume-pair-info[]")
    @Optional
    public void setVolumePairInfoRecords(List<TransitionCftVolumePairInfo> volumePairInfoRecords) {
        this.volumePairInfoRecords = volumePairInfoRecords;
    }

    public List<TransitionCftVolumePairInfo> getVolumePairInfoRecords() {
        return this.volumePairInfoRecords;
    }

    public TransitionCftProjectInfo withVolumePairInfoRecords(List<TransitionCftVolumePairInfo> volumePairInfoRecords) {
        this.volumePairInfoRecords = volumePairInfoRecords;
        return this;
    }

    public TransitionCftProjectInfo withVolumePairInfoRecords(TransitionCftVolumePairInfo... volumePairInfoRecords) {
        this.volumePairInfoRecords = new ArrayList(Arrays.asList(volumePairInfoRecords));
        return this;
    }

    /**
     * Uses instanceof, so an instance of a subclass can compare equal to this one. EqualsBuilder
     * compares each pair with equals, treating two nulls as equal and a null against a non-null as
     * unequal. Lists must hold equal elements in the same order: records that differ only in
     * volumePairInfoRecords [a, b] versus [b, a] are unequal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftProjectInfo)) {
            return false;
        }
        TransitionCftProjectInfo that = (TransitionCftProjectInfo)obj;
        return new EqualsBuilder().append(this.aggregatePairInfoRecords, that.aggregatePairInfoRecords).append(this.clusterInfoCMode, that.clusterInfoCMode).append(this.clusterModeVersion, that.clusterModeVersion).append(this.clusterSystemIp, that.clusterSystemIp).append(this.junctionPathPolicy, that.junctionPathPolicy).append(this.lifInfoRecords, that.lifInfoRecords).append(this.migrationMethod, that.migrationMethod).append(this.nodeMappingInfoRecords, that.nodeMappingInfoRecords).append(this.projectGroupName, that.projectGroupName).append(this.projectName, that.projectName).append(this.projectState, that.projectState).append(this.projectStatus, that.projectStatus).append(this.projectType, that.projectType).append(this.sevenModeSystemIp1, that.sevenModeSystemIp1).append(this.sevenModeSystemIp2, that.sevenModeSystemIp2).append(this.svmMappingInfoRecords, that.svmMappingInfoRecords).append(this.version, that.version).append(this.volumePairInfoRecords, that.volumePairInfoRecords).isEquals();
    }

    /**
     * Appends the same eighteen fields in the same order as equals, so equal records get equal
     * hashes. Because every field is mutable, changing one after the record is placed in a
     * hash-based set or map leaves it under a stale hash where lookups miss it.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.aggregatePairInfoRecords).append(this.clusterInfoCMode).append(this.clusterModeVersion).append(this.clusterSystemIp).append(this.junctionPathPolicy).append(this.lifInfoRecords).append(this.migrationMethod).append(this.nodeMappingInfoRecords).append(this.projectGroupName).append(this.projectName).append(this.projectState).append(this.projectStatus).append(this.projectType).append(this.sevenModeSystemIp1).append(this.sevenModeSystemIp2).append(this.svmMappingInfoRecords).append(this.version).append(this.volumePairInfoRecords).toHashCode();
    }
}
