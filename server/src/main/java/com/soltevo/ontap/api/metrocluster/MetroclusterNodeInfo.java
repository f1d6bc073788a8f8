package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Basic information about a node involved in MetroCluster configuration
 */
@Typedef("metrocluster-node-info")
public class MetroclusterNodeInfo implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize against this
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a nullable wrapper and every element is marked optional, so null means the
     * element was absent, not false or zero. Each new field must also be added to equals and
     * hashCode.
     */
    private String additionalConfigurationInfo;
    /**
     * This is Boolean, not boolean, so it has three states: true, false and absent. Unboxing it
     * without a null check throws NullPointerException.
     */
    private Boolean automaticUso;
    private String clusterName;
    private String configurationState;
    private String drAuxiliaryClusterUuid;
    private String drAuxiliaryPartnerNodeName;
    private String drAuxiliaryPartnerUuid;
    /**
     * The range 0 to 2^32-1 is stored in a Long because 4294967295 exceeds Integer.MAX_VALUE
     * (2147483647). An int would wrap the upper half of the range to negative numbers.
     */
    private Long drAuxiliarySystemid;
    private String drClusterName;
    /**
     * This uses the same 0 to 2^32-1 range as the system ids, so it is held in a Long for the same
     * reason.
     */
    private Long drGroupId;
    private String drMirroringState;
    /**
     * The declared maximum is 2^64-1 (18446744073709551615), which is larger than Long.MAX_VALUE
     * (9223372036854775807). Only BigInteger can hold the whole range.
     */
    private BigInteger drOperationDuration;
    private String drOperationState;
    private String drPartnerClusterUuid;
    private String drPartnerNodeName;
    /**
     * This is an unsigned 32-bit value, kept as Long so that values above 2147483647 stay
     * positive.
     */
    private Long drPartnerSystemid;
    private String drPartnerUuid;
    /**
     * This is a three-state Boolean, like automaticUso, so null means absent.
     */
    private Boolean forceNodeObjectLimit;
    private String haPartnerClusterUuid;
    private String haPartnerNodeName;
    /**
     * This is an unsigned 32-bit value kept as Long, as with the other system ids.
     */
    private Long haPartnerSystemid;
    private String haPartnerUuid;
    private String nodeClusterUuid;
    private String nodeName;
    /**
     * This is an unsigned 32-bit value kept as Long, as with the other system ids.
     */
    private Long nodeSystemid;
    private String nodeUuid;

    /**
     * Returns the <code>additional-configuration-info</code> element
     *
     * Description of the MetroCluster Configuration pertaining to the node
     *
     * @return <code>additional-configuration-info</code> element
     */
    public String getAdditionalConfigurationInfo() {
        return additionalConfigurationInfo;
    }

    /**
     * Sets the <code>additional-configuration-info</code> element
     *
     * Description of the MetroCluster Configuration pertaining to the node
     *
     * @param additionalConfigurationInfo <code>additional-configuration-info</code> element
     */
    @Element("additional-configuration-info")
    @Type("string")
    @Optional
    public void setAdditionalConfigurationInfo(String additionalConfigurationInfo) {
        this.additionalConfigurationInfo = additionalConfigurationInfo;
    }

    /**
     * Sets the <code>additional-configuration-info</code> element
     *
     * Description of the MetroCluster Configuration pertaining to the node
     *
     * @param additionalConfigurationInfo <code>additional-configuration-info</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withAdditionalConfigurationInfo(String additionalConfigurationInfo) {
        this.additionalConfigurationInfo = additionalConfigurationInfo;
        return this;
    }

    /**
     * Returns the <code>automatic-uso</code> element
     *
     * @return <code>automatic-uso</code> element
     */
    public Boolean isAutomaticUso() {
        // The method has an is-prefix but returns Boolean, so it may return null. Callers writing
        // if (isAutomaticUso()) get a NullPointerException when the element was absent.
        return automaticUso;
    }

    /**
     * Sets the <code>automatic-uso</code> element
     *
     * @param automaticUso <code>automatic-uso</code> element
     */
    @Element("automatic-uso")
    @Type("boolean")
    @Optional
    public void setAutomaticUso(Boolean automaticUso) {
        // The element mapping annotations sit on this setter only. The fluent with-variant below
        // assigns the same field without them.
        this.automaticUso = automaticUso;
    }

    /**
     * Sets the <code>automatic-uso</code> element
     *
     * @param automaticUso <code>automatic-uso</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withAutomaticUso(Boolean automaticUso) {
        this.automaticUso = automaticUso;
        return this;
    }

    /**
     * Returns the <code>cluster-name</code> element
     *
     * Cluster name
     *
     * @return <code>cluster-name</code> element
     */
    public String getClusterName() {
        return clusterName;
    }

    /**
     * Sets the <code>cluster-name</code> element
     *
     * Cluster name
     *
     * @param clusterName <code>cluster-name</code> element
     */
    @Element("cluster-name")
    @Type("string")
    @Optional
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    /**
     * Sets the <code>cluster-name</code> element
     *
     * Cluster name
     *
     * @param clusterName <code>cluster-name</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    /**
     * Returns the <code>configuration-state</code> element
     *
     * State of the MetroCluster Configuration
     *
     * @return <code>configuration-state</code> element
     */
    public String getConfigurationState() {
        return configurationState;
    }

    /**
     * Sets the <code>configuration-state</code> element
     *
     * State of the MetroCluster Configuration
     *
     * @param configurationState <code>configuration-state</code> element
     */
    @Element("configuration-state")
    @Type("string")
    @Optional
    @Internable
    public void setConfigurationState(String configurationState) {
        // This setter also carries @Internable, which only the three state fields (configuration,
        // mirroring and operation) have in this class.
        this.configurationState = configurationState;
    }

    /**
     * Sets the <code>configuration-state</code> element
     *
     * State of the MetroCluster Configuration
     *
     * @param configurationState <code>configuration-state</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withConfigurationState(String configurationState) {
        this.configurationState = configurationState;
        return this;
    }

    /**
     * Returns the <code>dr-auxiliary-cluster-uuid</code> element
     *
     * Uuid of the dr-auxiliary cluster
     *
     * @return <code>dr-auxiliary-cluster-uuid</code> element
     */
    public String getDrAuxiliaryClusterUuid() {
        return drAuxiliaryClusterUuid;
    }

    /**
     * Sets the <code>dr-auxiliary-cluster-uuid</code> element
     *
     * Uuid of the dr-auxiliary cluster
     *
     * @param drAuxiliaryClusterUuid <code>dr-auxiliary-cluster-uuid</code> element
     */
    @Element("dr-auxiliary-cluster-uuid")
    @Type("string")
    @Optional
    public void setDrAuxiliaryClusterUuid(String drAuxiliaryClusterUuid) {
        this.drAuxiliaryClusterUuid = drAuxiliaryClusterUuid;
    }

    /**
     * Sets the <code>dr-auxiliary-cluster-uuid</code> element
     *
     * Uuid of the dr-auxiliary cluster
     *
     * @param drAuxiliaryClusterUuid <code>dr-auxiliary-cluster-uuid</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withDrAuxiliaryClusterUuid(String drAuxiliaryClusterUuid) {
        this.drAuxiliaryClusterUuid = drAuxiliaryClusterUuid;
        return this;
    }

    /**
     * Returns the <code>dr-auxiliary-partner-node-name</code> element
     *
     * Name of the dr-auxiliary partner node
     *
     * @return <code>dr-auxiliary-partner-node-name</code> element
     */
    public String getDrAuxiliaryPartnerNodeName() {
        return drAuxiliaryPartnerNodeName;
    }

    /**
     * Sets the <code>dr-auxiliary-partner-node-name</code> element
     *
     * Name of the dr-auxiliary partner node
     *
     * @param drAuxiliaryPartnerNodeName <code>dr-auxiliary-partner-node-name</code> element
     */
    @Element("dr-auxiliary-partner-node-name")
    @Type("string")
    @Optional
    public void setDrAuxiliaryPartnerNodeName(String drAuxiliaryPartnerNodeName) {
        this.drAuxiliaryPartnerNodeName = drAuxiliaryPartnerNodeName;
    }

    /**
     * Sets the <code>dr-auxiliary-partner-node-name</code> element
     *
     * Name of the dr-auxiliary partner node
     *
     * @param drAuxiliaryPartnerNodeName <code>dr-auxiliary-partner-node-name</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withDrAuxiliaryPartnerNodeName(String drAuxiliaryPartnerNodeName) {
        this.drAuxiliaryPartnerNodeName = drAuxiliaryPartnerNodeName;
        return this;
    }

    /**
     * Returns the <code>dr-auxiliary-partner-uuid</code> element
     *
     * Uuid of the dr-auxiliary partner node
     *
     * @return <code>dr-auxiliary-partner-uuid</code> element
     */
    public String getDrAuxiliaryPartnerUuid() {
        return drAuxiliaryPartnerUuid;
    }

    /**
     * Sets the <code>dr-auxiliary-partner-uuid</code> element
     *
     * Uuid of the dr-auxiliary partner node
     *
     * @param drAuxiliaryPartnerUuid <code>dr-auxiliary-partner-uuid</code> element
     */
    @Element("dr-auxiliary-partner-uuid")
    @Type("string")
    @Optional
    public void setDrAuxiliaryPartnerUuid(String drAuxiliaryPartnerUuid) {
        this.drAuxiliaryPartnerUuid = drAuxiliaryPartnerUuid;
    }

    /**
     * Sets the <code>dr-auxiliary-partner-uuid</code> element
     *
     * Uuid of the dr-auxiliary partner node
     *
     * @param drAuxiliaryPartnerUuid <code>dr-auxiliary-partner-uuid</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withDrAuxiliaryPartnerUuid(String drAuxiliaryPartnerUuid) {
        this.drAuxiliaryPartnerUuid = drAuxiliaryPartnerUuid;
        return this;
    }

    /**
     * Returns the <code>dr-auxiliary-systemid</code> element
     *
     * System Id of the dr-auxiliary node
     *
     * @return <code>dr-auxiliary-systemid</code> element
     */
    public Long getDrAuxiliarySystemid() {
        return drAuxiliarySystemid;
    }

    /**
     * Sets the <code>dr-auxiliary-systemid</code> element
     *
     * System Id of the dr-auxiliary node
     *
     * @param drAuxiliarySystemid <code>dr-auxiliary-systemid</code> element
     */
    @Element("dr-auxiliary-systemid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDrAuxiliarySystemid(Long drAuxiliarySystemid) {
        // @Range only declares the bounds 0 to 2^32-1. This setter stores whatever Long it is
        // given, including negatives and null.
        this.drAuxiliarySystemid = drAuxiliarySystemid;
    }

    /**
     * Sets the <code>dr-auxiliary-systemid</code> element
     *
     * System Id of the dr-auxiliary node
     *
     * @param drAuxiliarySystemid <code>dr-auxiliary-systemid</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withDrAuxiliarySystemid(Long drAuxiliarySystemid) {
        this.drAuxiliarySystemid = drAuxiliarySystemid;
        return this;
    }

    /**
     * Returns the <code>dr-cluster-name</code> element
     *
     * Name of the disaster recovery cluster
     *
     * @return <code>dr-cluster-name</code> element
     */
    public String getDrClusterName() {
        return drClusterName;
    }

    /**
     * Sets the <code>dr-cluster-name</code> element
     *
     * Name of the disaster recovery cluster
     *
     * @param drClusterName <code>dr-cluster-name</code> element
     */
    @Element("dr-cluster-name")
    @Type("string")
    @Optional
    public void setDrClusterName(String drClusterName) {
        this.drClusterName = drClusterName;
    }

    /**
     * Sets the <code>dr-cluster-name</code> element
     *
     * Name of the disaster recovery cluster
     *
     * @param drClusterName <code>dr-cluster-name</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withDrClusterName(String drClusterName) {
        this.drClusterName = drClusterName;
        return this;
    }

    /**
     * Returns the <code>dr-group-id</code> element
     *
     * Group Id of the dr-group
     *
     * @return <code>dr-group-id</code> element
     */
    public Long getDrGroupId() {
        return drGroupId;
    }

    /**
     * Sets the <code>dr-group-id</code> element
     *
     * Group Id of the dr-group
     *
     * @param drGroupId <code>dr-group-id</code> element
     */
    @Element("dr-group-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDrGroupId(Long drGroupId) {
        // This setter stores the value unchecked. The declared range is 0 to 2^32-1.
        this.drGroupId = drGroupId;
    }

    /**
     * Sets the <code>dr-group-id</code> element
     *
     * Group Id of the dr-group
     *
     * @param drGroupId <code>dr-group-id</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withDrGroupId(Long drGroupId) {
        this.drGroupId = drGroupId;
        return this;
    }

    /**
     * Returns the <code>dr-mirroring-state</code> element
     *
     * MetroCluster State of the node pertaining to Dr Mirroring
     *
     * @return <code>dr-mirroring-state</code> element
     */
    public String getDrMirroringState() {
        return drMirroringState;
    }

    /**
     * Sets the <code>dr-mirroring-state</code> element
     *
     * MetroCluster State of the node pertaining to Dr Mirroring
     *
     * @param drMirroringState <code>dr-mirroring-state</code> element
     */
    @Element("dr-mirroring-state")
    @Type("string")
    @Optional
    @Internable
    public void setDrMirroringState(String drMirroringState) {
        this.drMirroringState = drMirroringState;
    }

    /**
     * Sets the <code>dr-mirroring-state</code> element
     *
     * MetroCluster State of the node pertaining to Dr Mirroring
     *
     * @param drMirroringState <code>dr-mirroring-state</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withDrMirroringState(String drMirroringState) {
        this.drMirroringState = drMirroringState;
        return this;
    }

    /**
     * Returns the <code>dr-operation-duration</code> element
     *
     * Duration of the current DR operation
     *
     * @return <code>dr-operation-duration</code> element
     */
    public BigInteger getDrOperationDuration() {
        return drOperationDuration;
    }

    /**
     * Sets the <code>dr-operation-duration</code> element
     *
     * Duration of the current DR operation
     *
     * @param drOperationDuration <code>dr-operation-duration</code> element
     */
    @Element("dr-operation-duration")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setDrOperationDuration(BigInteger drOperationDuration) {
        // The value is stored as given. The declared range 0 to 2^64-1 is not enforced here, and
        // BigInteger places no upper bound of its own.
        this.drOperationDuration = drOperationDuration;
    }

    /**
     * Sets the <code>dr-operation-duration</code> element
     *
     * Duration of the current DR operation
     *
     * @param drOperationDuration <code>dr-operation-duration</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withDrOperationDuration(BigInteger drOperationDuration) {
        this.drOperationDuration = drOperationDuration;
        return this;
    }

    /**
     * Returns the <code>dr-operation-state</code> element
     *
     * MetroCluster Operation State
     *
     * @return <code>dr-operation-state</code> element
     */
    public String getDrOperationState() {
        return drOperationState;
    }

    /**
     * Sets the <code>dr-operation-state</code> element
     *
     * MetroCluster Operation State
     *
     * @param drOperationState <code>dr-operation-state</code> element
     */
    @Element("dr-operation-state")
    @Type("string")
    @Optional
    @Internable
    public void setDrOperationState(String drOperationState) {
        // This is marked @Internable like the other state fields.
        this.drOperationState = drOperationState;
    }

    /**
     * Sets the <code>dr-operation-state</code> element
     *
     * MetroCluster Operation State
     *
     * @param drOperationState <code>dr-operation-state</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withDrOperationState(String drOperationState) {
        this.drOperationState = drOperationState;
        return this;
    }

    /**
     * Returns the <code>dr-partner-cluster-uuid</code> element
     *
     * Uuid of the dr-partner cluster
     *
     * @return <code>dr-partner-cluster-uuid</code> element
     */
    public String getDrPartnerClusterUuid() {
        return drPartnerClusterUuid;
    }

    /**
     * Sets the <code>dr-partner-cluster-uuid</code> element
     *
     * Uuid of the dr-partner cluster
     *
     * @param drPartnerClusterUuid <code>dr-partner-cluster-uuid</code> element
     */
    @Element("dr-partner-cluster-uuid")
    @Type("string")
    @Optional
    public void setDrPartnerClusterUuid(String drPartnerClusterUuid) {
        this.drPartnerClusterUuid = drPartnerClusterUuid;
    }

    /**
     * Sets the <code>dr-partner-cluster-uuid</code> element
     *
     * Uuid of the dr-partner cluster
     *
     * @param drPartnerClusterUuid <code>dr-partner-cluster-uuid</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withDrPartnerClusterUuid(String drPartnerClusterUuid) {
        this.drPartnerClusterUuid = drPartnerClusterUuid;
        return this;
    }

    /**
     * Returns the <code>dr-partner-node-name</code> element
     *
     * Name of the dr-partner node
     *
     * @return <code>dr-partner-node-name</code> element
     */
    public String getDrPartnerNodeName() {
        return drPartnerNodeName;
    }

    /**
     * Sets the <code>dr-partner-node-name</code> element
     *
     * Name of the dr-partner node
     *
     * @param drPartnerNodeName <code>dr-partner-node-name</code> element
     */
    @Element("dr-partner-node-name")
    @Type("string")
    @Optional
    public void setDrPartnerNodeName(String drPartnerNodeName) {
        this.drPartnerNodeName = drPartnerNodeName;
    }

    /**
     * Sets the <code>dr-partner-node-name</code> element
     *
     * Name of the dr-partner node
     *
     * @param drPartnerNodeName <code>dr-partner-node-name</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withDrPartnerNodeName(String drPartnerNodeName) {
        this.drPartnerNodeName = drPartnerNodeName;
        return this;
    }

    /**
     * Returns the <code>dr-partner-systemid</code> element
     *
     * System Id of the dr-partner node
     *
     * @return <code>dr-partner-systemid</code> element
     */
    public Long getDrPartnerSystemid() {
        return drPartnerSystemid;
    }

    /**
     * Sets the <code>dr-partner-systemid</code> element
     *
     * System Id of the dr-partner node
     *
     * @param drPartnerSystemid <code>dr-partner-systemid</code> element
     */
    @Element("dr-partner-systemid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDrPartnerSystemid(Long drPartnerSystemid) {
        // This setter stores the value unchecked against the declared 0 to 2^32-1 range.
        this.drPartnerSystemid = drPartnerSystemid;
    }

    /**
     * Sets the <code>dr-partner-systemid</code> element
     *
     * System Id of the dr-partner node
     *
     * @param drPartnerSystemid <code>dr-partner-systemid</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withDrPartnerSystemid(Long drPartnerSystemid) {
        this.drPartnerSystemid = drPartnerSystemid;
        return this;
    }

    /**
     * Returns the <code>dr-partner-uuid</code> element
     *
     * Uuid of the dr-partner node
     *
     * @return <code>dr-partner-uuid</code> element
     */
    public String getDrPartnerUuid() {
        return drPartnerUuid;
    }

    /**
     * Sets the <code>dr-partner-uuid</code> element
     *
     * Uuid of the dr-partner node
     *
     * @param drPartnerUuid <code>dr-partner-uuid</code> element
     */
    @Element("dr-partner-uuid")
    @Type("string")
    @Optional
    public void setDrPartnerUuid(String drPartnerUuid) {
        this.drPartnerUuid = drPartnerUuid;
    }

    /**
     * Sets the <code>dr-partner-uuid</code> element
     *
     * Uuid of the dr-partner node
     *
     * @param drPartnerUuid <code>dr-partner-uuid</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withDrPartnerUuid(String drPartnerUuid) {
        this.drPartnerUuid = drPartnerUuid;
        return this;
    }

    /**
     * Returns the <code>force-node-object-limit</code> element
     *
     * @return <code>force-node-object-limit</code> element
     */
    public Boolean isForceNodeObjectLimit() {
        // This may return null despite the is-prefix, so check it before unboxing.
        return forceNodeObjectLimit;
    }

    /**
     * Sets the <code>force-node-object-limit</code> element
     *
     * @param forceNodeObjectLimit <code>force-node-object-limit</code> element
     */
    @Element("force-node-object-limit")
    @Type("boolean")
    @Optional
    public void setForceNodeObjectLimit(Boolean forceNodeObjectLimit) {
        this.forceNodeObjectLimit = forceNodeObjectLimit;
    }

    /**
     * Sets the <code>force-node-object-limit</code> element
     *
     * @param forceNodeObjectLimit <code>force-node-object-limit</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withForceNodeObjectLimit(Boolean forceNodeObjectLimit) {
        this.forceNodeObjectLimit = forceNodeObjectLimit;
        return this;
    }

    /**
     * Returns the <code>ha-partner-cluster-uuid</code> element
     *
     * Uuid of the ha-partner cluster
     *
     * @return <code>ha-partner-cluster-uuid</code> element
     */
    public String getHaPartnerClusterUuid() {
        return haPartnerClusterUuid;
    }

    /**
     * Sets the <code>ha-partner-cluster-uuid</code> element
     *
     * Uuid of the ha-partner cluster
     *
     * @param haPartnerClusterUuid <code>ha-partner-cluster-uuid</code> element
     */
    @Element("ha-partner-cluster-uuid")
    @Type("string")
    @Optional
    public void setHaPartnerClusterUuid(String haPartnerClusterUuid) {
        this.haPartnerClusterUuid = haPartnerClusterUuid;
    }

    /**
     * Sets the <code>ha-partner-cluster-uuid</code> element
     *
     * Uuid of the ha-partner cluster
     *
     * @param haPartnerClusterUuid <code>ha-partner-cluster-uuid</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withHaPartnerClusterUuid(String haPartnerClusterUuid) {
        this.haPartnerClusterUuid = haPartnerClusterUuid;
        return this;
    }

    /**
     * Returns the <code>ha-partner-node-name</code> element
     *
     * Name of the ha-partner node
     *
     * @return <code>ha-partner-node-name</code> element
     */
    public String getHaPartnerNodeName() {
        return haPartnerNodeName;
    }

    /**
     * Sets the <code>ha-partner-node-name</code> element
     *
     * Name of the ha-partner node
     *
     * @param haPartnerNodeName <code>ha-partner-node-name</code> element
     */
    @Element("ha-partner-node-name")
    @Type("string")
    @Optional
    public void setHaPartnerNodeName(String haPartnerNodeName) {
        this.haPartnerNodeName = haPartnerNodeName;
    }

    /**
     * Sets the <code>ha-partner-node-name</code> element
     *
     * Name of the ha-partner node
     *
     * @param haPartnerNodeName <code>ha-partner-node-name</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withHaPartnerNodeName(String haPartnerNodeName) {
        this.haPartnerNodeName = haPartnerNodeName;
        return this;
    }

    /**
     * Returns the <code>ha-partner-systemid</code> element
     *
     * System Id of the ha-partner node
     *
     * @return <code>ha-partner-systemid</code> element
     */
    public Long getHaPartnerSystemid() {
        return haPartnerSystemid;
    }

    /**
     * Sets the <code>ha-partner-systemid</code> element
     *
     * System Id of the ha-partner node
     *
     * @param haPartnerSystemid <code>ha-partner-systemid</code> element
     */
    @Element("ha-partner-systemid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setHaPartnerSystemid(Long haPartnerSystemid) {
        // This setter stores the value unchecked against the declared 0 to 2^32-1 range.
        this.haPartnerSystemid = haPartnerSystemid;
    }

    /**
     * Sets the <code>ha-partner-systemid</code> element
     *
     * System Id of the ha-partner node
     *
     * @param haPartnerSystemid <code>ha-partner-systemid</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withHaPartnerSystemid(Long haPartnerSystemid) {
        this.haPartnerSystemid = haPartnerSystemid;
        return this;
    }

    /**
     * Returns the <code>ha-partner-uuid</code> element
     *
     * Uuid of the ha-partner node
     *
     * @return <code>ha-partner-uuid</code> element
     */
    public String getHaPartnerUuid() {
        return haPartnerUuid;
    }

    /**
     * Sets the <code>ha-partner-uuid</code> element
     *
     * Uuid of the ha-partner node
     *
     * @param haPartnerUuid <code>ha-partner-uuid</code> element
     */
    @Element("ha-partner-uuid")
    @Type("string")
    @Optional
    public void setHaPartnerUuid(String haPartnerUuid) {
        this.haPartnerUuid = haPartnerUuid;
    }

    /**
     * Sets the <code>ha-partner-uuid</code> element
     *
     * Uuid of the ha-partner node
     *
     * @param haPartnerUuid <code>ha-partner-uuid</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withHaPartnerUuid(String haPartnerUuid) {
        this.haPartnerUuid = haPartnerUuid;
        return this;
    }

    /**
     * Returns the <code>node-cluster-uuid</code> element
     *
     * Uuid of the local cluster
     *
     * @return <code>node-cluster-uuid</code> element
     */
    public String getNodeClusterUuid() {
        return nodeClusterUuid;
    }

    /**
     * Sets the <code>node-cluster-uuid</code> element
     *
     * Uuid of the local cluster
     *
     * @param nodeClusterUuid <code>node-cluster-uuid</code> element
     */
    @Element("node-cluster-uuid")
    @Type("string")
    @Optional
    public void setNodeClusterUuid(String nodeClusterUuid) {
        this.nodeClusterUuid = nodeClusterUuid;
    }

    /**
     * Sets the <code>node-cluster-uuid</code> element
     *
     * Uuid of the local cluster
     *
     * @param nodeClusterUuid <code>node-cluster-uuid</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withNodeClusterUuid(String nodeClusterUuid) {
        this.nodeClusterUuid = nodeClusterUuid;
        return this;
    }

    /**
     * Returns the <code>node-name</code> element
     *
     * Name of the local node
     *
     * @return <code>node-name</code> element
     */
    public String getNodeName() {
        return nodeName;
    }

    /**
     * Sets the <code>node-name</code> element
     *
     * Name of the local node
     *
     * @param nodeName <code>node-name</code> element
     */
    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Sets the <code>node-name</code> element
     *
     * Name of the local node
     *
     * @param nodeName <code>node-name</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Returns the <code>node-systemid</code> element
     *
     * System Id of the local node
     *
     * @return <code>node-systemid</code> element
     */
    public Long getNodeSystemid() {
        return nodeSystemid;
    }

    /**
     * Sets the <code>node-systemid</code> element
     *
     * System Id of the local node
     *
     * @param nodeSystemid <code>node-systemid</code> element
     */
    @Element("node-systemid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNodeSystemid(Long nodeSystemid) {
        // This setter stores the value unchecked against the declared 0 to 2^32-1 range.
        this.nodeSystemid = nodeSystemid;
    }

    /**
     * Sets the <code>node-systemid</code> element
     *
     * System Id of the local node
     *
     * @param nodeSystemid <code>node-systemid</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withNodeSystemid(Long nodeSystemid) {
        this.nodeSystemid = nodeSystemid;
        return this;
    }

    /**
     * Returns the <code>node-uuid</code> element
     *
     * Uuid of the local node
     *
     * @return <code>node-uuid</code> element
     */
    public String getNodeUuid() {
        return nodeUuid;
    }

    /**
     * Sets the <code>node-uuid</code> element
     *
     * Uuid of the local node
     *
     * @param nodeUuid <code>node-uuid</code> element
     */
    @Element("node-uuid")
    @Type("string")
    @Optional
    public void setNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
    }

    /**
     * Sets the <code>node-uuid</code> element
     *
     * Uuid of the local node
     *
     * @param nodeUuid <code>node-uuid</code> element
     * @return this object
     */
    public MetroclusterNodeInfo withNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
        return this;
    }

    /**
     * Indicates whether some other object is equal to this one, comparing all elements.
     *
     * @param obj the reference object with which to compare
     * @return {@code true} if this object is equal to the argument; {@code false} otherwise
     */
    @Override
    public boolean equals(Object obj) {
        // A same-reference check returns early and skips the 26 field comparisons.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. It also accepts subclasses,
        // so a subclass adding fields would break symmetry unless it overrides equals too.
        if (!(obj instanceof MetroclusterNodeInfo)) {
            return false;
        }
        MetroclusterNodeInfo that = (MetroclusterNodeInfo) obj;
        // EqualsBuilder compares each pair with null-safe equals, so two absent elements count as
        // equal. This field list must match hashCode exactly, or equal objects could hash
        // differently in sets and maps.
        return new EqualsBuilder()
                   .append(additionalConfigurationInfo, that.additionalConfigurationInfo)
                   .append(automaticUso, that.automaticUso)
                   .append(clusterName, that.clusterName)
                   .append(configurationState, that.configurationState)
                   .append(drAuxiliaryClusterUuid, that.drAuxiliaryClusterUuid)
                   .append(drAuxiliaryPartnerNodeName, that.drAuxiliaryPartnerNodeName)
                   .append(drAuxiliaryPartnerUuid, that.drAuxiliaryPartnerUuid)
                   .append(drAuxiliarySystemid, that.drAuxiliarySystemid)
                   .append(drClusterName, that.drClusterName)
                   .append(drGroupId, that.drGroupId)
                   .append(drMirroringState, that.drMirroringState)
                   .append(drOperationDuration, that.drOperationDuration)
                   .append(drOperationState, that.drOperationState)
                   .append(drPartnerClusterUuid, that.drPartnerClusterUuid)
                   .append(drPartnerNodeName, that.drPartnerNodeName)
                   .append(drPartnerSystemid, that.drPartnerSystemid)
                   .append(drPartnerUuid, that.drPartnerUuid)
                   .append(forceNodeObjectLimit, that.forceNodeObjectLimit)
                   .append(haPartnerClusterUuid, that.haPartnerClusterUuid)
                   .append(haPartnerNodeName, that.haPartnerNodeName)
                   .append(haPartnerSystemid, that.haPartnerSystemid)
                   .append(haPartnerUuid, that.haPartnerUuid)
                   .append(nodeClusterUuid, that.nodeClusterUuid)
                   .append(nodeName, that.nodeName)
                   .append(nodeSystemid, that.nodeSystemid)
                   .append(nodeUuid, that.nodeUuid)
                   .isEquals();
    }

    /**
     * Returns a hash code value for the object.  This method is supported for the benefit of hash tables
     * 
     * @return a hash code value for this object
     */
    @Override
    public int hashCode() {
        // This uses the same 26 fields in the same order as equals. HashCodeBuilder treats null as
        // a fixed contribution, so an object with every field absent still hashes consistently.
        return new HashCodeBuilder()
                   .append(additionalConfigurationInfo)
                   .append(automaticUso)
                   .append(clusterName)
                   .append(configurationState)
                   .append(drAuxiliaryClusterUuid)
                   .append(drAuxiliaryPartnerNodeName)
                   .append(drAuxiliaryPartnerUuid)
                   .append(drAuxiliarySystemid)
                   .append(drClusterName)
                   .append(drGroupId)
                   .append(drMirroringState)
                   .append(drOperationDuration)
                   .append(drOperationState)
                   .append(drPartnerClusterUuid)
                   .append(drPartnerNodeName)
                   .append(drPartnerSystemid)
                   .append(drPartnerUuid)
                   .append(forceNodeObjectLimit)
                   .append(haPartnerClusterUuid)
                   .append(haPartnerNodeName)
                   .append(haPartnerSystemid)
                   .append(haPartnerUuid)
                   .append(nodeClusterUuid)
                   .append(nodeName)
                   .append(nodeSystemid)
                   .append(nodeUuid)
                   .toHashCode();
    }
}
