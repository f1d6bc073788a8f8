/*
 * Static JPA metamodel for the volume move entity, with attributes inherited from the base
 * inventory resource metamodel. String constants name each mapped field for name-based criteria.
 * The provider fills the volatile typed attributes when the persistence unit starts.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(VolumeMoveHistory.class)
public abstract class VolumeMoveHistory_ extends AbstractInventoryResource_
{
    /**
     * Each value must equal the Java field name, not the column name. For example, jobId maps to
     * column jobIdentifier, but queries use "jobId".
     */
    public static final String SOURCE_AGGREGATE="sourceAggregate";
    public static final String ESTIMATED_COMPLETION_TIME="estimatedCompletionTime";
    public static final String MOVE_STATE="moveState";
    public static final String UPDATE_TIME="updateTime";
    public static final String ONTAP_MOVE_STATE="ontapMoveState";
    public static final String PERCENT_COMPLETE="percentComplete";
    /**
     * Names the read-only secondary-table key field, so it suits filters but not updates.
     */
    public static final String VOLUME_MOVE_HISTORY_ID="volumeMoveHistoryId";
    public static final String VOLUME="volume";
    public static final String JOB_ID="jobId";
    public static final String COMPLETION_TIME="completionTime";
    public static final String INACTIVE="inactive";
    public static final String START_TIME="startTime";
    public static final String MOVE_DETAILS="moveDetails";
    public static final String DESTINATION_AGGREGATE="destinationAggregate";
    public static final String MOVE_PHASE="movePhase";

    /**
     * Typed attributes keep criteria paths checked at compile time, so a join on sourceAggregate
     * yields Aggregate.
     */
    public static volatile SingularAttribute<VolumeMoveHistory, Aggregate> sourceAggregate;
    public static volatile SingularAttribute<VolumeMoveHistory, DateTime> estimatedCompletionTime;
    /**
     * The mapped state lives in the secondary table, while the raw ONTAP state below comes from
     * the job table; both are plain strings.
     */
    public static volatile SingularAttribute<VolumeMoveHistory, String> moveState;
    public static volatile SingularAttribute<VolumeMoveHistory, Long> updateTime;
    public static volatile SingularAttribute<VolumeMoveHistory, String> ontapMoveState;
    public static volatile SingularAttribute<VolumeMoveHistory, Integer> percentComplete;
    public static volatile SingularAttribute<VolumeMoveHistory, Long> volumeMoveHistoryId;
    public static volatile SingularAttribute<VolumeMoveHistory, Volume> volume;
    public static volatile SingularAttribute<VolumeMoveHistory, Long> jobId;
    public static volatile SingularAttribute<VolumeMoveHistory, DateTime> completionTime;
    public static volatile SingularAttribute<VolumeMoveHistory, Boolean> inactive;
    public static volatile SingularAttribute<VolumeMoveHistory, DateTime> startTime;
    public static volatile SingularAttribute<VolumeMoveHistory, String> moveDetails;
    public static volatile SingularAttribute<VolumeMoveHistory, Aggregate> destinationAggregate;
    public static volatile SingularAttribute<VolumeMoveHistory, String> movePhase;

    /**
     * Null until the provider initialises the metamodel, so static initialisers must not read it.
     */
    public static volatile EntityType<VolumeMoveHistory> class_;

}
