/*
 * Holds one snapmirror history record as a plain mutable bean with fifteen nullable fields. Each
 * field has a void setter that carries the annotations, a getter, and a with-method that assigns
 * the same field and returns this so calls can be chained. The annotations on each setter give the
 * element name, its declared type, and optional or range markers. None of these are checked in
 * this class, so any value, including null, is stored as given. equals and hashCode both cover
 * every field, so two records built from the same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Snapmirror History Information
 */
@Typedef("snapmirror-history-info")
public class SnapmirrorHistoryInfo implements Serializable {
    /**
     * Fixed at 1. Java serialization rejects a stream whose serialVersionUID differs from the
     * class's, so changing this makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1;

    /**
     * All fields start null, and null means the element was not set. Every getter returns the
     * stored value unchanged, including null.
     */
    private String additionalInfo;
    /**
     * Location strings are stored as given. Nothing here derives them from, or checks them
     * against, the separate vserver and volume fields, so the two can disagree.
     */
    private String destinationLocation;
    private String destinationVolume;
    private String destinationVserver;
    /**
     * endTime and startTime are declared as datetime but held as Long. No conversion happens in
     * this class, so the stored number is exactly what the caller passed in.
     */
    private Long endTime;
    private String operationId;
    private String operationType;
    private String relationshipGroupType;
    /**
     * Held as an unchecked String even though it identifies a relationship, so any text, including
     * an empty string, is accepted.
     */
    private String relationshipId;
    private String result;
    private String sourceLocation;
    private String sourceVolume;
    private String sourceVserver;
    private Long startTime;
    /**
     * The declared range of 0 to 2^63-1 matches Long.MAX_VALUE, so every allowed value fits a
     * Long. No range check is made when the value is stored.
     */
    private Long transferSize;

    /**
     * Any additional information  about the transfer
     */
    @Element("additional-info")
    @Type("string")
    @Optional
    public void setAdditionalInfo(String additionalInfo) {
        // Plain assignment with no copy or validation. The annotated setter and the with-method
        // below write the same field, so either one can be used to fill it.
        this.additionalInfo = additionalInfo;
    }
    public String getAdditionalInfo() {
        return this.additionalInfo;
    }
    /**
     * Returns this rather than a new instance. For example, new
     * SnapmirrorHistoryInfo().withSourceVolume("vol1").withTransferSize(1024L) mutates and returns
     * one object.
     */
    public SnapmirrorHistoryInfo withAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
        return this;
    }

    /**
     * Destination path to which this SnapMirror name is associated.
     */
    @Element("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }
    public String getDestinationLocation() {
        return this.destinationLocation;
    }
    public SnapmirrorHistoryInfo withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    /**
     * Destination volume for this relationship.
     */
    @Element("destination-volume")
    @Type("string")
    @Optional
    public void setDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }
    public String getDestinationVolume() {
        return this.destinationVolume;
    }
    public SnapmirrorHistoryInfo withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }

    /**
     * Destination vserver for this relationship.
     */
    @Element("destination-vserver")
    @Type("string")
    @Optional
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }
    public String getDestinationVserver() {
        return this.destinationVserver;
    }
    public SnapmirrorHistoryInfo withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    /**
     * End time of the operation.
     */
    @Element("end-time")
    @Type("datetime")
    @Optional
    public void setEndTime(Long endTime) {
        // Stores the boxed Long, so passing null clears any earlier end time rather than being
        // ignored.
        this.endTime = endTime;
    }
    public Long getEndTime() {
        return this.endTime;
    }
    public SnapmirrorHistoryInfo withEndTime(Long endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Operation-id for the transfer operation
     */
    @Element("operation-id")
    @Type("string")
    @Optional
    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }
    public String getOperationId() {
        return this.operationId;
    }
    public SnapmirrorHistoryInfo withOperationId(String operationId) {
        this.operationId = operationId;
        return this;
    }

    /**
     * Type of operation for which history information is available.
     */
    @Element("operation-type")
    @Type("string")
    @Optional
    @Internable
    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
    public String getOperationType() {
        return this.operationType;
    }
    public SnapmirrorHistoryInfo withOperationType(String operationType) {
        this.operationType = operationType;
        return this;
    }

    /**
     * Type of group or fan-out or multiple destination volume snapmirror relationship  of Data-protection type.
     */
    @Element("relationship-group-type")
    @Type("string")
    @Optional
    @Internable
    public void setRelationshipGroupType(String relationshipGroupType) {
        this.relationshipGroupType = relationshipGroupType;
    }
    public String getRelationshipGroupType() {
        return this.relationshipGroupType;
    }
    public SnapmirrorHistoryInfo withRelationshipGroupType(String relationshipGroupType) {
        this.relationshipGroupType = relationshipGroupType;
        return this;
    }

    /**
     * Relationship Id of the snapmirror relationship.
     */
    @Element("relationship-id")
    @Type("string")
    @Optional
    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }
    public String getRelationshipId() {
        return this.relationshipId;
    }
    public SnapmirrorHistoryInfo withRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
        return this;
    }

    /**
     * Result of the operation done
     */
    @Element("result")
    @Type("string")
    @Optional
    @Internable
    public void setResult(String result) {
        this.result = result;
    }
    public String getResult() {
        return this.result;
    }
    public SnapmirrorHistoryInfo withResult(String result) {
        this.result = result;
        return this;
    }

    /**
     * Source path of this SnapMirror name is associated.
     */
    @Element("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }
    public String getSourceLocation() {
        return this.sourceLocation;
    }
    public SnapmirrorHistoryInfo withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    /**
     * Source volume for this relationship.
     */
    @Element("source-volume")
    @Type("string")
    @Optional
    public void setSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }
    public String getSourceVolume() {
        return this.sourceVolume;
    }
    public SnapmirrorHistoryInfo withSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }

    /**
     * Source vserver for this relationship.
     */
    @Element("source-vserver")
    @Type("string")
    @Optional
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }
    public String getSourceVserver() {
        return this.sourceVserver;
    }
    public SnapmirrorHistoryInfo withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    /**
     * Start time of the operation.
     */
    @Element("start-time")
    @Type("datetime")
    @Optional
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
    public Long getStartTime() {
        return this.startTime;
    }
    public SnapmirrorHistoryInfo withStartTime(Long startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * Total transfer size.
     */
    @Element("transfer-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setTransferSize(Long transferSize) {
        this.transferSize = transferSize;
    }
    public Long getTransferSize() {
        return this.transferSize;
    }
    public SnapmirrorHistoryInfo withTransferSize(Long transferSize) {
        this.transferSize = transferSize;
        return this;
    }

    /**
     * equals and hashCode must list the same fields. A field added to one but not the other breaks
     * the rule that equal objects have equal hash codes.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: the same reference is equal without comparing any fields.
        if (obj == this) { return true; }
        // instanceof is false for null, so equals(null) returns false. A subclass instance also
        // passes this test and is then compared field by field.
        if (!(obj instanceof SnapmirrorHistoryInfo)) { return false; }

        // The cast cannot fail here because the instanceof check above has already passed.
        SnapmirrorHistoryInfo that = (SnapmirrorHistoryInfo) obj;
        // EqualsBuilder stops comparing once a pair differs and treats two nulls as equal, so two
        // records with every field unset are equal. Long fields compare by value, so two
        // separately boxed 5L values match.
        return new EqualsBuilder()
                    .append(this.additionalInfo, that.additionalInfo)
                    .append(this.destinationLocation, that.destinationLocation)
                    .append(this.destinationVolume, that.destinationVolume)
                    .append(this.destinationVserver, that.destinationVserver)
                    .append(this.endTime, that.endTime)
                    .append(this.operationId, that.operationId)
                    .append(this.operationType, that.operationType)
                    .append(this.relationshipGroupType, that.relationshipGroupType)
                    .append(this.relationshipId, that.relationshipId)
                    .append(this.result, that.result)
                    .append(this.sourceLocation, that.sourceLocation)
                    .append(this.sourceVolume, that.sourceVolume)
                    .append(this.sourceVserver, that.sourceVserver)
                    .append(this.startTime, that.startTime)
                    .append(this.transferSize, that.transferSize)
                    .isEquals();
    }

    /**
     * Every field is mutable. Changing one after the object is placed in a HashSet, or used as a
     * HashMap key, changes this value, and the entry can then no longer be found.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder() starts from 17 and multiplies the running total by 37 before adding
        // each field's hash, with null adding nothing. Append order therefore matters: swapping
        // the sourceVolume and destinationVolume values changes the result even though both values
        // are still present.
        return new HashCodeBuilder()
                    .append(this.additionalInfo)
                    .append(this.destinationLocation)
                    .append(this.destinationVolume)
                    .append(this.destinationVserver)
                    .append(this.endTime)
                    .append(this.operationId)
                    .append(this.operationType)
                    .append(this.relationshipGroupType)
                    .append(this.relationshipId)
                    .append(this.result)
                    .append(this.sourceLocation)
                    .append(this.sourceVolume)
                    .append(this.sourceVserver)
                    .append(this.startTime)
                    .append(this.transferSize)
                    .toHashCode();
    }
}
