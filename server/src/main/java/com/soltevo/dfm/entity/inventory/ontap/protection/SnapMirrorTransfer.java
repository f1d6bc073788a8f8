/*
 * Records a replication relationship's lag, bytes copied, transfer duration, transfer error and
 * lag thresholds at a collection time, together with a transfer state. A transfer is created for a
 * fixed relationship and then filled through plain setters or chainable with* methods that return
 * the same object. The two threshold setters instead return the value they stored.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.util.PersistentDurationInSecondsAsBigInt;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * This class represents snapmirror transfer performance data points.
 */
@Entity(name = "SnapMirrorTransfer")
@Table(name = "snapmirrortransfer")
public class SnapMirrorTransfer implements DomainObject {
    /**
     * Nothing in this class restricts which state may follow which; setState accepts any constant
     * or null.
     */
    public enum SnapMirrorTransferState {
        INCUBATING,
        TRANSFERRING,
        COMPLETED,
        INSYNC,
    }

    /**
     * Ids come from the CustomTableGenerator named here, configured with the hibernate_sequences
     * table and a segment value naming this entity.
     */
    @Id
    @GeneratedValue(generator = "SnapMirrorTransferSequence")
    @GenericGenerator(name="SnapMirrorTransferSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {
            @Parameter(
                    name = "table_name",
                    value = "hibernate_sequences"),
            @Parameter(
                    name = "segment_value",
                    value = "inventory.ontap.protection.SnapMirrorTransfer")
    })
    private Long id;

    /**
     * An optimistic-lock counter that the provider checks and increments on each update, so an
     * update made from a stale copy fails instead of overwriting. No setter exposes it.
     */
    @Version
    private int objVersion;

    /**
     * SnapMirrorRelationship that this SnapMirrorTransfer belongs to.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "snapMirrorRelationshipId")
    private SnapMirrorRelationship snapMirrorRelationship;

    /**
     * Date Time the data collection was done.
     */
    @Basic
    private DateTime dataCollectionTimestamp;

    /**
     * The last transfer end Date Time of the SnapMirror relationship.
     */
    @Basic
    private DateTime lastTransferEndTimestamp;

    /**
     * The state of the SnapMirrorTransfer.
     */
    @Enumerated(EnumType.STRING)
    private SnapMirrorTransferState state;

    /**
     * A boxed Boolean, so it can be null; callers that unbox the result of isMissingData() throw
     * NullPointerException when it was never set.
     */
    @Basic
    private Boolean isMissingData;

    /**
     * The lag time of this relationship at the current data collection.
     */
    @Basic
    @Type(PersistentDurationInSecondsAsBigInt.class)
    private Duration lagDuration;

    /**
     * If the relationship is in the process of transfer then this field will
     * contain the number of bytes copied so far during the transfer.
     */
    @Basic
    private Long bytesTransferred;

    /**
     * Stored through the custom PersistentDurationInSecondsAsBigInt type, like the other Duration
     * fields here, rather than by the provider's default handling.
     */
    @Basic
    @Type(PersistentDurationInSecondsAsBigInt.class)
    private Duration transferDuration;

    /**
     * Free text with no length check in this class; it stays null unless set.
     */
    @Basic
    private String transferError;

    /**
     * Lag error threshold of the relationship.
     */
    @Basic
    @Type(PersistentDurationInSecondsAsBigInt.class)
    private Duration lagErrorThreshold;

    /**
     * Lag warning threshold of the relationship.
     */
    @Basic
    @Type(PersistentDurationInSecondsAsBigInt.class)
    private Duration lagWarningThreshold;

    /**
     * A no-argument constructor for the persistence provider; it leaves snapMirrorRelationship
     * null.
     */
    SnapMirrorTransfer(){

    }
    /**
     * The only place the owning relationship is assigned, because the class has no setter for it.
     */
    public SnapMirrorTransfer(SnapMirrorRelationship relationship) {
        snapMirrorRelationship = relationship;
    }

    /**
     * Null until the generator assigns an id on persist.
     */
    @Override
    public Long getObjectId() {
        return id;
    }

    /**
     * A lazily loaded association, so reading its fields after the persistence context closes may
     * throw.
     */
    public SnapMirrorRelationship getSnapMirrorRelationship() {
        return snapMirrorRelationship;
    }

    public DateTime getDataCollectionTimestamp() {
        return dataCollectionTimestamp;
    }

    public void setDataCollectionTimestamp(DateTime dataCollectionTimestamp) {
        this.dataCollectionTimestamp = dataCollectionTimestamp;
    }

    /**
     * The chainable form of the setter. For example, new
     * SnapMirrorTransfer(rel).withDataCollectionTimestamp(now).withState(SnapMirrorTransferState.COMPLETED)
     * builds and fills one object in a single expression.
     */
    public SnapMirrorTransfer withDataCollectionTimestamp(DateTime dataCollectionTimestamp) {
        setDataCollectionTimestamp(dataCollectionTimestamp);
        return this;
    }

    public DateTime getLastTransferEndTimestamp() {
        return lastTransferEndTimestamp;
    }

    public void setLastTransferEndTimestamp(DateTime lastTransferEndTimestamp) {
        this.lastTransferEndTimestamp = lastTransferEndTimestamp;
    }

    public SnapMirrorTransfer withLastTransferEndTimestamp(DateTime lastTransferEndTimestamp) {
        setLastTransferEndTimestamp(lastTransferEndTimestamp);
        return this;
    }

    /**
     * The field is stored by constant name, so renaming a SnapMirrorTransferState constant breaks
     * reading existing rows, while reordering the constants does not.
     */
    public SnapMirrorTransferState getState() {
        return state;
    }

    public void setState(SnapMirrorTransferState state) {
        this.state = state;
    }

    public SnapMirrorTransfer withState(SnapMirrorTransferState state) {
        setState(state);
        return this;
    }

    /**
     * True only for COMPLETED; a null state, INCUBATING, TRANSFERRING and INSYNC all give false.
     */
    public boolean isCompleted() {
        return getState() == SnapMirrorTransferState.COMPLETED;
    }

    /**
     * Returns the boxed field as it is, null included.
     */
    public Boolean isMissingData() {
        return isMissingData;
    }

    public void setMissingData(Boolean missingData) {
        isMissingData = missingData;
    }

    public SnapMirrorTransfer withMissingData(Boolean missingData) {
        setMissingData(missingData);
        return this;
    }

    public Duration getLagDuration() {
        return lagDuration;
    }

    public void setLagDuration(Duration lagDuration) {
        this.lagDuration = lagDuration;
    }

    public SnapMirrorTransfer withLagDuration(Duration lagDuration) {
        setLagDuration(lagDuration);
        return this;
    }

    public Long getBytesTransferred() {
        return bytesTransferred;
    }

    public void setBytesTransferred(Long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
    }

    public SnapMirrorTransfer withBytesTransferred(Long bytesTransferred) {
        setBytesTransferred(bytesTransferred);
        return this;
    }

    public Duration getTransferDuration() {
        return transferDuration;
    }

    public void setTransferDuration(Duration transferDuration) {
        this.transferDuration = transferDuration;
    }

    public SnapMirrorTransfer withTransferDuration(Duration transferDuration) {
        setTransferDuration(transferDuration);
        return this;
    }

    public String getTransferError() {
        return transferError;
    }

    public void setTransferError(String transferError) {
        this.transferError = transferError;
    }

    public SnapMirrorTransfer withTransferError(String transferError) {
        setTransferError(transferError);
        return this;
    }
    public Duration getLagErrorThreshold() {
        return lagErrorThreshold;
    }

    /**
     * Unlike the other setters, returns the stored Duration rather than this, so calls cannot be
     * chained, and there is no with* form.
     */
    public Duration setLagErrorThreshold(Duration lagErrorThreshold) {
        this.lagErrorThreshold = lagErrorThreshold;
        return this.lagErrorThreshold;
    }

    public Duration getLagWarningThreshold() {
        return lagWarningThreshold;
    }

    /**
     * Same contract as setLagErrorThreshold: it returns the value just stored.
     */
    public Duration setLagWarningThreshold(Duration lagWarningThreshold) {
        this.lagWarningThreshold = lagWarningThreshold;
        return this.lagWarningThreshold;
    }
}
