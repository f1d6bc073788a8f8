/*
 * Mutable data holder describing one transfer on a relationship. Each end, source and destination,
 * is identified at cluster, SVM and volume level, and the object also carries timing, size,
 * operation type, outcome and free-form details. Each property has a getter, a setter and a with
 * method. The with method calls the setter and returns this same instance, so chained calls fill
 * one object instead of producing copies. No method validates, derives or cross-checks values, so
 * the object holds exactly what callers set: boxed fields never set stay null, and the two boolean
 * fields start as false.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.domain.resource.OperationTypeEnum;

public class RelationshipTransferStatusData {
    
	
    /**
     * Boxed, so an identifier never set reads as null rather than 0; nothing here ties it to the
     * cluster, SVM or volume identifiers below.
     */
    private Long relationshipId;
    /**
     * Source and destination clusters are each described by an id, a name and an FQDN held
     * independently; setting one does not fill or check the other two.
     */
    private Long sourceClusterId;
    private String sourceClusterName;
    private String sourceClusterFqdn;
    private Long destinationClusterId;
    private String destinationClusterName;
    private String destinationClusterFqdn;
    /**
     * SVM fields repeat the cluster pattern with an id and a name only, and no FQDN.
     */
    private Long sourceSVMId;
    private String sourceSVMName;
    private Long destinationSVMId;
    private String destinationSVMName;
    /**
     * Volume id and name for each end; like every other reference here they are plain Long and
     * String values, not loaded objects.
     */
    private Long sourceVolumeId;
    private String sourceVolumeName;
    private Long destinationVolumeId;
    private String destinationVolumeName;
    /**
     * Start and end times are stored as given, with no unit enforced; nothing stops an end earlier
     * than the start, or an unset end while the start is set.
     */
    private Long transferStartTime;
    private Long transferEndTime;
    /**
     * Duration and size are Doubles set separately; the duration is not computed from the start
     * and end times, so a caller that sets only the times gets null here.
     */
    private Double transferDuration;
    private Double transferSize;
    /**
     * Kind of operation the transfer was, as an OperationTypeEnum constant; null until set.
     */
    private OperationTypeEnum operationType;
    /**
     * Primitive, so an object whose result was never set reports false, indistinguishable from an
     * explicitly recorded false.
     */
    private boolean operationResult;
    /**
     * Free-form text accompanying the result; no length or format rule is applied.
     */
    private String additionalInformation;
	/**
	 * Plain String, so any value is accepted without checking against a fixed set.
	 */
	private String sourceType;
	/**
	 * Primitive flag defaulting to false; its accessors are named isConstituentRelationship and
	 * setConstituentRelationship, so bean-style tools see a property called
	 * constituentRelationship.
	 */
	private boolean isConstituentRelationship;
	/**
	 * Generic source and destination labels with their ids, held alongside the cluster, SVM and
	 * volume fields and neither derived from nor kept in step with them.
	 */
	private String source;
	private Long sourceId;
	private String destination;
	private Long destinationId;
	
	public Long getRelationshipId() {
        return relationshipId;
    }
    public void setRelationshipId(Long relationshipId) {
        this.relationshipId = relationshipId;
    }
    /**
     * Every with method follows this shape. It first delegates to the setter, so any logic later
     * added to a setter also applies to chained calls, then returns this for chaining.
     */
    public RelationshipTransferStatusData withRelationshipId(Long relationshipId) {
        setRelationshipId(relationshipId);
        return this;
    }
    public Long getSourceClusterId() {
        return sourceClusterId;
    }
    public void setSourceClusterId(Long sourceClusterId) {
        this.sourceClusterId = sourceClusterId;
    }
    public RelationshipTransferStatusData withSourceClusterId(Long sourceClusterId) {
        setSourceClusterId(sourceClusterId);
        return this;
    }
    public String getSourceClusterName() {
        return sourceClusterName;
    }
    public void setSourceClusterName(String sourceClusterName) {
        this.sourceClusterName = sourceClusterName;
    }
    public RelationshipTransferStatusData withSourceClusterName(String sourceClusterName) {
        setSourceClusterName(sourceClusterName);
        return this;
    }
    public String getSourceClusterFqdn() {
        return sourceClusterFqdn;
    }
    public void setSourceClusterFqdn(String sourceClusterFqdn) {
        this.sourceClusterFqdn = sourceClusterFqdn;
    }
    public RelationshipTransferStatusData withSourceClusterFqdn(String sourceClusterFqdn) {
        setSourceClusterFqdn(sourceClusterFqdn);
        return this;
    }
    public Long getDestinationClusterId() {
        return destinationClusterId;
    }
    public void setDestinationClusterId(Long destinationClusterId) {
        this.destinationClusterId = destinationClusterId;
    }
    public RelationshipTransferStatusData withDestinationClusterId(Long destinationClusterId) {
        setDestinationClusterId(destinationClusterId);
        return this;
    }
    public String getDestinationClusterName() {
        return destinationClusterName;
    }
    public void setDestinationClusterName(String destinationClusterName) {
        this.destinationClusterName = destinationClusterName;
    }
    public RelationshipTransferStatusData withDestinationClusterName(String destinationClusterName) {
        setDestinationClusterName(destinationClusterName);
        return this;
    }
    public String getDestinationClusterFqdn() {
        return destinationClusterFqdn;
    }
    public void setDestinationClusterFqdn(String destinationClusterFqdn) {
        this.destinationClusterFqdn = destinationClusterFqdn;
    }
    public RelationshipTransferStatusData withDestinationClusterFqdn(String destinationClusterFqdn) {
        setDestinationClusterFqdn(destinationClusterFqdn);
        return this;
    }
    public Long getSourceSVMId() {
        return sourceSVMId;
    }
    public void setSourceSVMId(Long sourceSVMId) {
        this.sourceSVMId = sourceSVMId;
    }
    public RelationshipTransferStatusData withSourceSVMId(Long sourceSVMId) {
        setSourceSVMId(sourceSVMId);
        return this;
    }
    public String getSourceSVMName() {
        return sourceSVMName;
    }
    public void setSourceSVMName(String sourceSVMName) {
        this.sourceSVMName = sourceSVMName;
    }
    public RelationshipTransferStatusData withSourceSVMName(String sourceSVMName) {
        setSourceSVMName(sourceSVMName);
        return this;
    }
    public Long getDestinationSVMId() {
        return destinationSVMId;
    }
    public void setDestinationSVMId(Long destinationSVMId) {
        this.destinationSVMId = destinationSVMId;
    }
    public RelationshipTransferStatusData withDestinationSVMId(Long destinationSVMId) {
        setDestinationSVMId(destinationSVMId);
        return this;
    }
    public String getDestinationSVMName() {
        return destinationSVMName;
    }
    public void setDestinationSVMName(String destinationSVMName) {
        this.destinationSVMName = destinationSVMName;
    }
    public RelationshipTransferStatusData withDestinationSVMName(String destinationSVMName) {
        setDestinationSVMName(destinationSVMName);
        return this;
    }
    public Long getSourceVolumeId() {
        return sourceVolumeId;
    }
    public void setSourceVolumeId(Long sourceVolumeId) {
        this.sourceVolumeId = sourceVolumeId;
    }
    public RelationshipTransferStatusData withSourceVolumeId(Long sourceVolumeId) {
        setSourceVolumeId(sourceVolumeId);
        return this;
    }
    public String getSourceVolumeName() {
        return sourceVolumeName;
    }
    public void setSourceVolumeName(String sourceVolumeName) {
        this.sourceVolumeName = sourceVolumeName;
    }
    public RelationshipTransferStatusData withSourceVolumeName(String sourceVolumeName) {
        setSourceVolumeName(sourceVolumeName);
        return this;
    }
    
    public Long getDestinationVolumeId() {
        return destinationVolumeId;
    }
    public void setDestinationVolumeId(Long destinationVolumeId) {
        this.destinationVolumeId = destinationVolumeId;
    }
    public RelationshipTransferStatusData withDestinationVolumeId(Long destinationVolumeId) {
        setDestinationVolumeId(destinationVolumeId);
        return this;
    }
    public String getDestinationVolumeName() {
        return destinationVolumeName;
    }
    public void setDestinationVolumeName(String destinationVolumeName) {
        this.destinationVolumeName = destinationVolumeName;
    }
    public RelationshipTransferStatusData withDestinationVolumeName(String destinationVolumeName) {
        setDestinationVolumeName(destinationVolumeName);
        return this;
    }
    /**
     * Returns the boxed value, so unboxing it to long at a call site throws NullPointerException
     * when no start time was set.
     */
    public Long getTransferStartTime() {
        return transferStartTime;
    }
    public void setTransferStartTime(Long transferStartTime) {
        this.transferStartTime = transferStartTime;
    }
    public RelationshipTransferStatusData withTransferStartTime(Long transferStartTime) {
        setTransferStartTime(transferStartTime);
        return this;
    }
    
    public Long getTransferEndTime() {
        return transferEndTime;
    }
    public void setTransferEndTime(Long transferEndTime) {
        this.transferEndTime = transferEndTime;
    }
    public RelationshipTransferStatusData withTransferEndTime(Long transferEndTime) {
        setTransferEndTime(transferEndTime);
        return this;
    }
    public Double getTransferDuration() {
        return transferDuration;
    }
    public void setTransferDuration(Double transferDuration) {
        this.transferDuration = transferDuration;
    }
    public RelationshipTransferStatusData withTransferDuration(Double transferDuration) {
        setTransferDuration(transferDuration);
        return this;
    }
    public Double getTransferSize() {
        return transferSize;
    }
    public void setTransferSize(Double transferSize) {
        this.transferSize = transferSize;
    }
    public RelationshipTransferStatusData withTransferSize(Double transferSize) {
        setTransferSize(transferSize);
        return this;
    }
    /**
     * Declared before its getter and setter, which Java permits; it mutates and returns this
     * instance like the other with methods.
     */
    public RelationshipTransferStatusData withOperationType(OperationTypeEnum operationType) {
        setOperationType(operationType);
        return this;
    }
	public OperationTypeEnum getOperationType() {
		return operationType;
	}
	public void setOperationType(OperationTypeEnum operationType) {
		this.operationType = operationType;
	}    
	
    /**
     * Uses the get prefix for a primitive boolean, unlike isConstituentRelationship below, so
     * callers must use this exact name.
     */
    public boolean getOperationResult() {
        return operationResult;
    }
    public void setOperationResult(boolean operationResult) {
        this.operationResult = operationResult;
    }
    public RelationshipTransferStatusData withOperationResult(boolean operationResult) {
        setOperationResult(operationResult);
        return this;
    }
    
    public String getAdditionalInformation() {
        return additionalInformation;
    }
    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }
    public RelationshipTransferStatusData withAdditionalInformation(String additionalInformation) {
        setAdditionalInformation(additionalInformation);
        return this;
    }
    
    public String getSourceType() {
		return sourceType;
	}
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	public RelationshipTransferStatusData withSourceType(String sourceType) {
        setSourceType(sourceType);
        return this;
    }
	
	public boolean  isConstituentRelationship() {
		return isConstituentRelationship;
	}
	public void setConstituentRelationship(boolean isConstituentRelationship) {
		this.isConstituentRelationship = isConstituentRelationship;
	}

	/**
	 * The parameter name drops the is prefix, but the method still sets the
	 * isConstituentRelationship field through the setter.
	 */
	public RelationshipTransferStatusData withConstituentRelationship(boolean constituentRelationship) {
        setConstituentRelationship(constituentRelationship);
        return this;
    }

	
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	
	public RelationshipTransferStatusData withSource(String source) {
        setSource(source);
        return this;
    }

	/**
	 * Boxed id paired with source; null until set, and nothing checks that source and sourceId are
	 * set together.
	 */
	public Long getSourceId() {
		return sourceId;
	}
	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}
	public RelationshipTransferStatusData withSourceId(Long sourceId) {
		setSourceId(sourceId);
        return this;
	}
	
	public String getDestination() {
		return destination;
	}
	public void setDestination(String destination) {
		this.destination = destination;
	}
	public RelationshipTransferStatusData withDestination(String destination) {
        setDestination(destination);
        return this;
    }

	/**
	 * Boxed id paired with destination; like sourceId, it may be null even when destination holds
	 * a label.
	 */
	public Long getDestinationId() {
		return destinationId;
	}
	public void setDestinationId(Long destinationId) {
		this.destinationId = destinationId;
	}
	public RelationshipTransferStatusData withDestinationId(Long destinationId) {
		setDestinationId(destinationId);
        return this;
	}
	
		
}
