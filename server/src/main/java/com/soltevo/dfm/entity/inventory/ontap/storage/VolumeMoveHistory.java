/*
 * Volume move job entity. It reads most columns from volume_move_job in the netapp_model_view
 * catalog, plus a required VolumeMoveHistory row joined on id that holds the mapped move state and
 * lastSync. Phase and state are kept as raw ONTAP strings, and enum accessors turn them into typed
 * values. OntapMoveState maps raw states onto the coarser MoveState vocabulary stored in
 * moveState. Durations and the formatted estimate are worked out from the current clock on each
 * call.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;
import com.soltevo.dfm.entity.platform.util.MappedOntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;
import org.joda.time.DateTime;
import org.joda.time.Duration;

@Table(name = "volume_move_job", catalog = "netapp_model_view")
@SecondaryTable(name = "VolumeMoveHistory", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "VolumeMoveHistory", optional = false)
@AttributeOverride(name = "lastSync", column = @Column(table = "VolumeMoveHistory", name = "lastSync"))
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class VolumeMoveHistory extends AbstractInventoryResource
{
    @Basic
    private Long updateTime;

    @ManyToOne(fetch = FetchType.LAZY) @JoinColumn(name = "volumeId")
    private Volume volume;

    @ManyToOne(fetch = FetchType.LAZY) @JoinColumn(name = "sourceAggregateId")
    private Aggregate sourceAggregate;

    @ManyToOne(fetch = FetchType.LAZY) @JoinColumn(name = "destinationAggregateId")
    private Aggregate destinationAggregate;

    @Basic @Column(name = "jobIdentifier")
    private Long jobId;

    @Basic
    private DateTime startTime;

    @Basic
    private DateTime completionTime;

    @Basic @Column(name = "phaseRaw")
    private String movePhase;

    @Basic @Column(name = "stateRaw")
    private String ontapMoveState;

    /**
     * Holds a MoveState mapped value such as "in_progress" in the secondary table. The raw ONTAP
     * text is kept separately in ontapMoveState.
     */
    @Basic @Column(name = "moveState", table = "VolumeMoveHistory")
    private String moveState;  // mapped state

    @Basic @Column(name = "details")
    private String moveDetails;

    @Basic
    private Integer percentComplete;

    @Basic
    private DateTime estimatedCompletionTime;

    @Basic
    private Boolean inactive;

    /**
     * Read-only view of the secondary row's key, which the join makes equal to the primary id.
     */
    @Column(table = "VolumeMoveHistory", name = "id", insertable = false, updatable = false)
    private Long volumeMoveHistoryId;


    
    VolumeMoveHistory()
    {}


    /**
     * Orders newest start first: a move started at 11:00 sorts before one started at 10:00. Both
     * start times must be non-null.
     */
    public static class VolumeMoveComparator implements Comparator<VolumeMoveHistory>, Serializable
    {

        @Override
        public int compare(VolumeMoveHistory v1, VolumeMoveHistory v2)
        {
            return v2.getStartTime().compareTo(v1.getStartTime());
        }
    }
    
    public Volume getVolume()
    { return volume; }

    public Aggregate getSourceAggregate()
    { return sourceAggregate; }

    public Aggregate getDestinationAggregate()
    { return destinationAggregate; }

    public Long getJobId()
    { return jobId; }

    public DateTime getStartTime()
    { return startTime; }

    public DateTime getCompletionTime()
    { return completionTime; }

    public String getMovePhase()
    { return movePhase; }


    /**
     * Passes the raw phase text to VolumeMovePhase, with BARD_UNMAPPED given as the fallback.
     */
    public VolumeMovePhase getMovePhaseEnum()
    { return VolumeMovePhase.fromOntapValue(getMovePhase()); }


    public String getMoveState()
    { return moveState; }


    /**
     * Returns null when moveState is null and BARD_UNMAPPED for text that matches no value.
     */
    public MoveState getMoveStateEnum()
    { return MoveState.fromMappedValue(moveState); }


    public String getOntapMoveState()
    { return ontapMoveState;    }

    
    public String getMoveDetails()
    { return moveDetails; }

    
    public Integer getPercentComplete()
    { return percentComplete;   }

    
    public DateTime getEstimatedCompletionTime()
    { return estimatedCompletionTime;   }


    /**
     * Returns null when there is no start time. Example: started 90000 ms before now gives 90
     * seconds.
     */
    public Duration getStartDuration()
    {
        return (getStartTime() != null) ? new Duration(getStartTime().getMillis(),System.currentTimeMillis()) :
                                          null;
    }

    public Duration getCompletionDuration()
    {
        // Measures from completion to now, not the job's run length, and returns null until a
        // completion time exists.
        return (getCompletionTime() != null) ? new Duration(getCompletionTime().getMillis(),System.currentTimeMillis()) :
                                          null;
    }

    public String getEstimatedCompletionServerTime()
    {
        // Returns an empty string when there is no estimate. Otherwise it uses day-month-year with
        // dotted time and a leading and trailing space, in the server's default locale and time
        // zone.
        return estimatedCompletionTime == null ? "" :
            new SimpleDateFormat(" dd-MM-yyyy HH.mm.ss ", Locale.getDefault()).format(new Date(estimatedCompletionTime.getMillis()));
    }


    /**
     * The Boolean is unboxed, so inactive must be non-null when this is called.
     */
    public boolean getInactive()
    { return inactive;   }

    
    public boolean isInactive()
    {  return getInactive(); }


    /**
     * Maps raw ONTAP move states to MoveState. Healthy and warning both count as IN_PROGRESS, and
     * alert counts as PAUSED.
     */
    public enum OntapMoveState implements MappedOntapEnum<String>
    {
        HEALTHY("healthy", MoveState.IN_PROGRESS),
        WARNING("warning",MoveState.IN_PROGRESS),
        DONE("done",MoveState.COMPLETED),
        FAILED("failed",MoveState.FAILED),
        ALERT("alert",MoveState.PAUSED),
        /**
         * The fallback constant with no ONTAP text. It maps to MoveState.BARD_UNMAPPED, whose
         * mapped value is also null.
         */
        BARD_UNMAPPED(null,MoveState.BARD_UNMAPPED);

        private String ontapValue;
        private MoveState mappedEnum;

        OntapMoveState(String ontapValue, MoveState moveStateEnum)
        {
            this.ontapValue = ontapValue;
            this.mappedEnum = moveStateEnum;
        }


        @Override
        public String toOntapValue()
        { return ontapValue;    }


        @Override
        public String toZapiValue()
        { return toOntapValue();    }


        /**
         * Supports toMappedValue: WARNING gives IN_PROGRESS, which gives "in_progress", and
         * BARD_UNMAPPED gives null.
         */
        MoveState toMappedEnum()
        { return mappedEnum;    }


        /**
         * Delegates lookup to OntapEnumUtils, passing BARD_UNMAPPED as the fallback.
         */
        public static OntapMoveState fromOntapValue(String ontapValue)
        { return OntapEnumUtils.fromOntapValue(OntapMoveState.class, BARD_UNMAPPED, ontapValue); }


        // Required for the MappedOntapEnum interface
        @Override
        public String toMappedValue()
        { return toMappedEnum().toMappedValue();  }

    }


    /**
     * The state vocabulary stored in the moveState column, where each constant's mapped value is
     * the stored text.
     */
    public enum MoveState
    {
        IN_PROGRESS("in_progress"),
        COMPLETED("completed"),
        FAILED("failed"),
        PAUSED("paused"),
        BARD_UNMAPPED(null);

        private String mappedValue;


        MoveState(String mappedValue)
        {  this.mappedValue = mappedValue;   }


        public String toMappedValue()
        { return mappedValue; }


        public static MoveState fromMappedValue(String mappedValue)
        {
            // A null input returns null rather than BARD_UNMAPPED, which keeps an absent value
            // apart from an unknown one.
            if (mappedValue == null)  { return null; }
            else   {
                for(MoveState state : MoveState.values())  {
                    // The match is case-sensitive and starts from the non-null input.
                    // BARD_UNMAPPED's null value never matches, so "paused" gives PAUSED while
                    // "PAUSED" falls through.
                    if (mappedValue.equals(state.toMappedValue()))
                    {  return state;  }
                }
                return BARD_UNMAPPED;
            }
        }

    }

}
