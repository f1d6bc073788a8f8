/*
 * Carries one replication relationship as a flat row: id and UUID, health, lag and transfer
 * status, raw and derived type, source and destination SVM, volume and cluster details, last
 * transfer figures, policy and schedule, destination cluster version parts, and generic source and
 * destination endpoints. Every field has a getter and setter that store or return it unchanged,
 * with no validation and no link between fields. Consistency, such as a cluster name matching its
 * cluster id, rests with whoever fills the object. The class implements IFetchData and overrides
 * neither equals nor hashCode, so two instances with equal fields still compare unequal.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

public class RelationshipData implements IFetchData {
	/**
	 * relationshipId is a boxed Long and relationshipUuid a separate string. No code here keeps
	 * the two in step.
	 */
	private Long relationshipId;
	private String relationshipUuid;
	/**
	 * healthStatus is a primitive int, so a new instance reports 0 until it is set, whereas the
	 * boxed fields start as null. A stored 0 therefore looks the same as an unset value.
	 */
	private int healthStatus;
	/**
	 * lagStatus and transferStatus are free strings rather than enums, so any value is accepted,
	 * including null or empty.
	 */
	private String lagStatus;
	private String transferStatus;
	/**
	 * mediators holds a single String value, not a collection.
	 */
	private String mediators;
	/**
	 * derivedRelationshipType and relationshipTypeRaw are independent strings. Setting one never
	 * updates the other, so code that changes the raw type must also set the derived one if both
	 * are read.
	 */
	private String derivedRelationshipType;
	private String relationshipTypeRaw;
	private Long sourceVserverId;
	private String sourceVserverName;
	private Long destinationVserverId;
	private String destinationVserverName;
	private Long sourceVolumeId;
	private String sourceVolumeName;
	/**
	 * The Raw volume style, state and type fields keep their strings exactly as set, with no enum
	 * parsing or case normalisation, so comparisons against them need the exact spelling.
	 */
	private String sourceVolumeStyleRaw;
	private String sourceVolumeStateRaw;
	private String sourceVolumeTypeRaw;
	private Long destinationVolumeId;
	private String destinationVolumeName;
	private String destinationVolumeStyleRaw;
	private String destinationVolumeStateRaw;
	private String destinationVolumeTypeRaw;
	/**
	 * lagDuration, lastTransferDuration and lastTransferSize are Double, and
	 * lastSuccessfulUpdateTime is Long. All of them are boxed and start as null, and the class
	 * attaches no unit to any of them.
	 */
	private Double lagDuration;
	private Long lastSuccessfulUpdateTime;
	private Double lastTransferDuration;
	private Double lastTransferSize;
	/**
	 * relationshipHealth is a Boolean kept apart from the int healthStatus and the unhealthyReason
	 * string. Because the three are stored independently, one row can hold healthStatus 0,
	 * relationshipHealth null and a non-null reason at once.
	 */
	private Boolean relationshipHealth;
	private String relationshipState;
	private String unhealthyReason;
	private Long sourceClusterId;
	private String sourceClusterName;
	/**
	 * These FQDN fields keep the upper-case acronym, so their bean properties are
	 * sourceClusterFQDN and destinationClusterFQDN. That differs in case from clusterFqdn in
	 * QtreeCapacityData.
	 */
	private String sourceClusterFQDN;
	private Long sourceClusterNodeId;
	private String sourceClusterNode;
	/**
	 * Node counts are boxed Long, so an unset count is null, not zero.
	 */
	private Long sourceNodeCount;
	private Long destinationClusterId;
	private String destinationClusterName;
	private String destinationClusterFQDN;
	private Long destinationClusterNodeId;
	private String destinationClusterNode;
	private Long destinationNodeCount;
	/**
	 * transferPriority, policy and schedule are stored as plain strings with no lookup or
	 * validation.
	 */
	private String transferPriority;
	private String policy;
	private String schedule;
	/**
	 * versionFlexibleReplication is a String rather than a Boolean, so it holds whatever text the
	 * caller puts in.
	 */
	private String versionFlexibleReplication;
	/**
	 * isPreSnControlPlane and isConstituentRelationship are primitive booleans and default to
	 * false.
	 */
	private boolean isPreSnControlPlane;
	/**
	 * The destination version is split into three Integer parts, and any of them may be null.
	 * Unboxing them for a comparison throws NullPointerException if a part was never set; for
	 * example, generation 9, major 8 and minor null fails when minor is unboxed.
	 */
	private Integer destinationClusterVersionGeneration;
	private Integer destinationClusterVersionMajor;
	private Integer destinationClusterVersionMinor;
	private String sourceType;
	private boolean isConstituentRelationship;
	/**
	 * sourceType, source, destination and their ids form a generic endpoint group kept apart from
	 * the volume and vserver fields above. No setter copies values between the two groups.
	 */
	private String source;
	private Long sourceId;
	private String destination;
	private Long destinationId;
	private String relationshipIdentifier;
	private String protectedBy;


	public Long getRelationshipId() {
		return relationshipId;
	}

	public void setRelationshipId(Long relationshipId) {
		this.relationshipId = relationshipId;
	}

	public String getRelationshipUuid() {
		return relationshipUuid;
	}

	public void setRelationshipUuid(String relationshipUuid) {
		this.relationshipUuid = relationshipUuid;
	}

	public int getHealthStatus() {
		return healthStatus;
	}

	public void setHealthStatus(int healthStatus) {
		this.healthStatus = healthStatus;
	}

	public String getLagStatus() {
		return lagStatus;
	}

	public void setLagStatus(String lagStatus) {
		this.lagStatus = lagStatus;
	}

	public String getTransferStatus() {
		return transferStatus;
	}

	public void setTransferStatus(String transferStatus) {
		this.transferStatus = transferStatus;
	}

	public String getMediators() {
		return mediators;
	}

	public void setMediators(String mediators) {
		this.mediators = mediators;
	}

	public String getDerivedRelationshipType() {
		return derivedRelationshipType;
	}

	public void setDerivedRelationshipType(String derivedRelationshipType) {
		this.derivedRelationshipType = derivedRelationshipType;
	}

	public String getRelationshipTypeRaw() {
		return relationshipTypeRaw;
	}

	public void setRelationshipTypeRaw(String relationshipTypeRaw) {
		this.relationshipTypeRaw = relationshipTypeRaw;
	}

	public Long getSourceVserverId() {
		return sourceVserverId;
	}

	public void setSourceVserverId(Long sourceVserverId) {
		this.sourceVserverId = sourceVserverId;
	}

	public String getSourceVserverName() {
		return sourceVserverName;
	}

	public void setSourceVserverName(String sourceVserverName) {
		this.sourceVserverName = sourceVserverName;
	}

	public Long getDestinationVserverId() {
		return destinationVserverId;
	}

	public void setDestinationVserverId(Long destinationVserverId) {
		this.destinationVserverId = destinationVserverId;
	}

	public String getDestinationVserverName() {
		return destinationVserverName;
	}

	public void setDestinationVserverName(String destinationVserverName) {
		this.destinationVserverName = destinationVserverName;
	}

	public Long getSourceVolumeId() {
		return sourceVolumeId;
	}

	public void setSourceVolumeId(Long sourceVolumeId) {
		this.sourceVolumeId = sourceVolumeId;
	}

	public String getSourceVolumeName() {
		return sourceVolumeName;
	}

	public void setSourceVolumeName(String sourceVolumeName) {
		this.sourceVolumeName = sourceVolumeName;
	}

	public String getSourceVolumeStyleRaw() {
		return sourceVolumeStyleRaw;
	}

	public void setSourceVolumeStyleRaw(String sourceVolumeStyleRaw) {
		this.sourceVolumeStyleRaw = sourceVolumeStyleRaw;
	}

	public String getSourceVolumeStateRaw() {
		return sourceVolumeStateRaw;
	}

	public void setSourceVolumeStateRaw(String sourceVolumeStateRaw) {
		this.sourceVolumeStateRaw = sourceVolumeStateRaw;
	}

	public String getSourceVolumeTypeRaw() {
		return sourceVolumeTypeRaw;
	}

	public void setSourceVolumeTypeRaw(String sourceVolumeTypeRaw) {
		this.sourceVolumeTypeRaw = sourceVolumeTypeRaw;
	}

	public Long getDestinationVolumeId() {
		return destinationVolumeId;
	}

	public void setDestinationVolumeId(Long destinationVolumeId) {
		this.destinationVolumeId = destinationVolumeId;
	}

	public String getDestinationVolumeName() {
		return destinationVolumeName;
	}

	public void setDestinationVolumeName(String destinationVolumeName) {
		this.destinationVolumeName = destinationVolumeName;
	}

	public String getDestinationVolumeStyleRaw() {
		return destinationVolumeStyleRaw;
	}

	public void setDestinationVolumeStyleRaw(String destinationVolumeStyleRaw) {
		this.destinationVolumeStyleRaw = destinationVolumeStyleRaw;
	}

	public String getDestinationVolumeStateRaw() {
		return destinationVolumeStateRaw;
	}

	public void setDestinationVolumeStateRaw(String destinationVolumeStateRaw) {
		this.destinationVolumeStateRaw = destinationVolumeStateRaw;
	}

	public String getDestinationVolumeTypeRaw() {
		return destinationVolumeTypeRaw;
	}

	public void setDestinationVolumeTypeRaw(String destinationVolumeTypeRaw) {
		this.destinationVolumeTypeRaw = destinationVolumeTypeRaw;
	}

	public Double getLagDuration() {
		return lagDuration;
	}

	/**
	 * There is no range check, so negative or NaN values are stored as given.
	 */
	public void setLagDuration(Double lagDuration) {
		this.lagDuration = lagDuration;
	}

	public Long getLastSuccessfulUpdateTime() {
		return lastSuccessfulUpdateTime;
	}

	/**
	 * Accepts any Long; the class does not read it as a time in any particular unit or zone.
	 */
	public void setLastSuccessfulUpdateTime(Long lastSuccessfulUpdateTime) {
		this.lastSuccessfulUpdateTime = lastSuccessfulUpdateTime;
	}

	public Double getLastTransferDuration() {
		return lastTransferDuration;
	}

	public void setLastTransferDuration(Double lastTransferDuration) {
		this.lastTransferDuration = lastTransferDuration;
	}

	public Double getLastTransferSize() {
		return lastTransferSize;
	}

	public void setLastTransferSize(Double lastTransferSize) {
		this.lastTransferSize = lastTransferSize;
	}

	/**
	 * Returns null when never set, so using it directly in an if condition unboxes and throws
	 * NullPointerException.
	 */
	public Boolean getRelationshipHealth() {
		return relationshipHealth;
	}

	public void setRelationshipHealth(Boolean relationshipHealth) {
		this.relationshipHealth = relationshipHealth;
	}

	public String getRelationshipState() {
		return relationshipState;
	}

	public void setRelationshipState(String relationshipState) {
		this.relationshipState = relationshipState;
	}

	/**
	 * @return the unhealthyReason
	 */
	public String getUnhealthyReason() {
		return unhealthyReason;
	}

	/**
	 * @param unhealthyReason
	 *            the unhealthyReason to set
	 */
	public void setUnhealthyReason(String unhealthyReason) {
		// Changing the reason leaves relationshipHealth and healthStatus as they were; update
		// those separately if they must agree.
		this.unhealthyReason = unhealthyReason;
	}

	/**
	 * @return the sourceClusterId
	 */
	public Long getSourceClusterId() {
		return sourceClusterId;
	}

	/**
	 * @param sourceClusterId
	 *            the sourceClusterId to set
	 */
	public void setSourceClusterId(Long sourceClusterId) {
		// Changing the id leaves sourceClusterName, sourceClusterFQDN and the source node fields
		// untouched.
		this.sourceClusterId = sourceClusterId;
	}

	/**
	 * @return the sourceClusterName
	 */
	public String getSourceClusterName() {
		return sourceClusterName;
	}

	/**
	 * @param sourceClusterName
	 *            the sourceClusterName to set
	 */
	public void setSourceClusterName(String sourceClusterName) {
		this.sourceClusterName = sourceClusterName;
	}

	/**
	 * @return the sourceClusterFQDN
	 */
	public String getSourceClusterFQDN() {
		return sourceClusterFQDN;
	}

	/**
	 * @param sourceClusterFQDN
	 *            the sourceClusterFQDN to set
	 */
	public void setSourceClusterFQDN(String sourceClusterFQDN) {
		this.sourceClusterFQDN = sourceClusterFQDN;
	}

	/**
	 * @return the sourceClusterNodeId
	 */
	public Long getSourceClusterNodeId() {
		return sourceClusterNodeId;
	}

	/**
	 * @param sourceClusterNodeId
	 *            the sourceClusterNodeId to set
	 */
	public void setSourceClusterNodeId(Long sourceClusterNodeId) {
		this.sourceClusterNodeId = sourceClusterNodeId;
	}

	/**
	 * @return the sourceClusterNode
	 */
	public String getSourceClusterNode() {
		return sourceClusterNode;
	}

	/**
	 * @param sourceClusterNode
	 *            the sourceClusterNode to set
	 */
	public void setSourceClusterNode(String sourceClusterNode) {
		this.sourceClusterNode = sourceClusterNode;
	}

	/**
	 * @return the destinationClusterId
	 */
	public Long getDestinationClusterId() {
		return destinationClusterId;
	}

	/**
	 * @param destinationClusterId
	 *            the destinationClusterId to set
	 */
	public void setDestinationClusterId(Long destinationClusterId) {
		this.destinationClusterId = destinationClusterId;
	}

	/**
	 * @return the destinationClusterName
	 */
	public String getDestinationClusterName() {
		return destinationClusterName;
	}

	/**
	 * @return the destinationClusterFQDN
	 */
	public String getDestinationClusterFQDN() {
		return destinationClusterFQDN;
	}

	/**
	 * @param destinationClusterFQDN the destinationClusterFQDN to set
	 */
	public void setDestinationClusterFQDN(String destinationClusterFQDN) {
		// Each accessor touches only its own field, so the order in which the FQDN and name
		// setters are called makes no difference.
		this.destinationClusterFQDN = destinationClusterFQDN;
	}

	/**
	 * @param destinationClusterName
	 *            the destinationClusterName to set
	 */
	public void setDestinationClusterName(String destinationClusterName) {
		this.destinationClusterName = destinationClusterName;
	}

	/**
	 * @return the destinationClusterNodeId
	 */
	public Long getDestinationClusterNodeId() {
		return destinationClusterNodeId;
	}

	/**
	 * @param destinationClusterNodeId
	 *            the destinationClusterNodeId to set
	 */
	public void setDestinationClusterNodeId(Long destinationClusterNodeId) {
		// Node id and node name are separate fields; setting one leaves the other unchanged.
		this.destinationClusterNodeId = destinationClusterNodeId;
	}

	/**
	 * @return the destinationClusterNode
	 */
	public String getDestinationClusterNode() {
		return destinationClusterNode;
	}

	/**
	 * @param destinationClusterNode
	 *            the destinationClusterNode to set
	 */
	public void setDestinationClusterNode(String destinationClusterNode) {
		this.destinationClusterNode = destinationClusterNode;
	}

	public String getTransferPriority() {
		return transferPriority;
	}

	public void setTransferPriority(String transferPriority) {
		this.transferPriority = transferPriority;
	}

	public String getPolicy() {
		return policy;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	/**
	 * @return the versionFlexibleReplication
	 */

	public String getVersionFlexibleReplication() {
		return versionFlexibleReplication;
	}

	/**
	 * @param versionFlexibleReplication the versionFlexibleReplication to set
	 */

	public void setVersionFlexibleReplication(String versionFlexibleReplication) {
		this.versionFlexibleReplication = versionFlexibleReplication;
	}

	/**
	 * @return the sourceNodeCount
	 */
	public Long getSourceNodeCount() {
		return sourceNodeCount;
	}

	/**
	 * @param sourceNodeCount the sourceNodeCount to set
	 */
	public void setSourceNodeCount(Long sourceNodeCount) {
		// The count is not derived from the node id or name fields and holds only what the caller
		// sets.
		this.sourceNodeCount = sourceNodeCount;
	}

	/**
	 * @return the destinationNodeCount
	 */
	public Long getDestinationNodeCount() {
		return destinationNodeCount;
	}

	/**
	 * @param destinationNodeCount the destinationNodeCount to set
	 */
	public void setDestinationNodeCount(Long destinationNodeCount) {
		this.destinationNodeCount = destinationNodeCount;
	}

	/**
	 * @return the isPreSnControlPlane
	 */
	public boolean isPreSnControlPlane() {
		// Returns the primitive field, so false covers both an explicit false and a value that was
		// never set.
		return isPreSnControlPlane;
	}

	/**
	 * @param isPreSnControlPlane the isPreSnControlPlane to set
	 */
	public void setPreSnControlPlane(boolean isPreSnControlPlane) {
		// Named without the "is" prefix, so JavaBeans pairs it with isPreSnControlPlane() under
		// the property name preSnControlPlane.
		this.isPreSnControlPlane = isPreSnControlPlane;
	}

	/**
	 * @return the destination cluster version generation
	 */
	public Integer getDestinationClusterVersionGeneration() {
		return destinationClusterVersionGeneration;
	}

	/**
	 * @param destinationClusterVersionGeneration the destination cluster version generation to set
	 */
	public void setDestinationClusterVersionGeneration(
			Integer destinationClusterVersionGeneration) {
		// Accepts null, which clears a part that was set earlier.
		this.destinationClusterVersionGeneration = destinationClusterVersionGeneration;
	}

	/**
	 * @return the destination cluster version major
	 */
	public Integer getDestinationClusterVersionMajor() {
		return destinationClusterVersionMajor;
	}

	/**
	 * @param destinationClusterVersionMajor the destination cluster version major to set
	 */
	public void setDestinationClusterVersionMajor(Integer destinationClusterVersionMajor) {
		this.destinationClusterVersionMajor = destinationClusterVersionMajor;
	}

	/**
	 * @return the destination cluster version minor
	 */
	public Integer getDestinationClusterVersionMinor() {
		return destinationClusterVersionMinor;
	}

	/**
	 * @param destinationClusterVersionMinor the destination cluster version minor to set
	 */
	public void setDestinationClusterVersionMinor(Integer destinationClusterVersionMinor) {
		this.destinationClusterVersionMinor = destinationClusterVersionMinor;
	}

	/**
	 * @return the sourceType
	 */
	public String getSourceType() {
		return sourceType;
	}

	/**
	 * @param sourceType the sourceType to set
	 */
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	/**
	 * @return the isConstituentRelationship
	 */
	public boolean isConstituentRelationship() {
		// Reads false until setConstituentRelationship(true) is called, following the same default
		// rule as the other primitive flag.
		return isConstituentRelationship;
	}

	/**
	 * @param isConstituentRelationship the isConstituentRelationship to set
	 */
	public void setConstituentRelationship(boolean isConstituentRelationship) {
		this.isConstituentRelationship = isConstituentRelationship;
	}

	/**
	 * @return the source
	 */
	public String getSource() {
		return source;
	}

	/**
	 * @param source the source to set
	 */
	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * @return the sourceId
	 */
	public Long getSourceId() {
		return sourceId;
	}

	/**
	 * @param sourceId the sourceId to set
	 */
	public void setSourceId(Long sourceId) {
		// Independent of sourceVolumeId and sourceVserverId; setting it changes no other field.
		this.sourceId = sourceId;
	}

	/**
	 * @return the destination
	 */
	public String getDestination() {
		return destination;
	}

	/**
	 * @param destination the destination to set
	 */
	public void setDestination(String destination) {
		this.destination = destination;
	}

	/**
	 * @return the destinationId
	 */
	public Long getDestinationId() {
		return destinationId;
	}

	/**
	 * @param destinationId the destinationId to set
	 */
	public void setDestinationId(Long destinationId) {
		this.destinationId = destinationId;
	}

	/**
	 * @return the relationshipIdentifier
	 */
	public String getRelationshipIdentifier() {
		return relationshipIdentifier;
	}

	/**
	 * @param dmRelationshipIdentifier the relationshipIdentifier to set
	 */
	public void setRelationshipIdentifier(String dmRelationshipIdentifier) {
		// The parameter name differs from the field, but the value is stored unchanged and
		// returned by getRelationshipIdentifier. The property name comes from the method:
		// relationshipIdentifier.
		this.relationshipIdentifier = dmRelationshipIdentifier;
	}

	/**
	 * @return the protectedBy
	 */
	public String getProtectedBy() {
		return protectedBy;
	}

	/**
	 * @param protectedBy the protectedBy to set
	 */
	public void setProtectedBy(String protectedBy) {
		// Stores the value as given, with no check against the source or destination fields.
		this.protectedBy = protectedBy;
	}

}
