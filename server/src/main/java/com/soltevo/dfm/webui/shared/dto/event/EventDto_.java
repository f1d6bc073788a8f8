/*
 * Lists the event DTO's property names twice: as String constants that can be used as text, and as
 * the EventDtoField enum. In the enum, each constant reports its value type through getType and
 * its column name through getColumnName. fromFieldName turns a name string back into its constant,
 * so the constant names must match the strings exactly. The enum also covers computed values such
 * as eventDuration, daysOutstanding and configAdvisorRuleId, and adds type, id, objectId and
 * resourceType, which have no String constant in this class.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.event.EventObsoleteCause;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.Date;

public class EventDto_ extends DomainObjectDto_ implements IsSerializable {

    /**
     * Each constant's value equals its own identifier, so it can be passed to
     * EventDtoField.fromFieldName. Renaming one side without the other makes that lookup return
     * null.
     */
    public static final String resolvedTimestamp          = "resolvedTimestamp";
    public static final String assignedDuration           = "assignedDuration";
    public static final String impactArea                 = "impactArea";
    public static final String resolvedBy                 = "resolvedBy";
    public static final String annotationName             = "annotationName";
    public static final String acknowledgedBy             = "acknowledgedBy";
    public static final String resolvedDuration           = "resolvedDuration";
    public static final String vserverId                  = "vserverId";
    public static final String source                     = "source";
    public static final String sourceResourceType         = "sourceResourceType";
    public static final String clusterId                  = "clusterId";
    public static final String obsoleteDuration           = "obsoleteDuration";
    public static final String configAdvisorRuleId        = "configAdvisorRuleId";
    public static final String obsoleteTimestamp          = "obsoleteTimestamp";
    /**
     * current and resolved are kept beside isCurrent and isResolved as separate names. They match
     * the two accessor spellings in the DTO, which share one field.
     */
    public static final String current                    = "current";
    public static final String acknowledgedDuration       = "acknowledgedDuration";
    public static final String conditionMessage           = "conditionMessage";
    public static final String lastObservedTime           = "lastObservedTime";
    public static final String state                      = "state";
    public static final String assignedUser               = "assignedUser";
    public static final String isResolved                 = "isResolved";
    public static final String value                      = "value";
    public static final String daysOutstanding            = "daysOutstanding";
    public static final String timestamp                  = "timestamp";
    public static final String resolved                   = "resolved";
    public static final String severity                   = "severity";
    public static final String annotation                 = "annotation";
    public static final String eventUrl                   = "eventUrl";
    public static final String groups                     = "groups";
    public static final String triggeredDuration          = "triggeredDuration";
    public static final String obsoleteCauseEventDto      = "obsoleteCauseEventDto";
    public static final String acknowledgedTimestamp      = "acknowledgedTimestamp";
    public static final String sourceResourceTypeText     = "sourceResourceTypeText";
    public static final String impactLevel                = "impactLevel";
    public static final String jobId                      = "jobId";
    public static final String isCurrent                  = "isCurrent";
    public static final String clusterNodeId              = "clusterNodeId";
    public static final String eventDuration              = "eventDuration";
    public static final String notesCount                 = "notesCount";
    public static final String obsoleteCause              = "obsoleteCause";
    public static final String assignedTimestamp          = "assignedTimestamp";
    public static final String name                       = "name";
    public static final String sourceFullName             = "sourceFullName";
    
    /**
     * Each constant overrides getType with the Java class of the value it names, so code holding
     * only a field constant can learn the expected value class. Boxed classes are used throughout,
     * including where the DTO holds a primitive.
     */
    public static enum EventDtoField implements DtoField {
        resolvedTimestamp {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        assignedDuration {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        annotationName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        impactArea {
            @Override
            public Class<?> getType() {
                return EventImpactArea.class;
            }
        },
        resolvedBy {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        vserverId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        resolvedDuration {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        acknowledgedBy {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        source {
            @Override
            public Class<?> getType() {
                return DomainObjectReferenceDto.class;
            }
        },
        sourceResourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        },
        clusterId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        obsoleteDuration {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * type, id, objectId and resourceType have no matching String constant above, but
         * fromFieldName still resolves them by their enum names.
         */
        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * configAdvisorRuleId, daysOutstanding and eventDuration name computed getters rather than
         * stored fields, yet they appear here like any other column.
         */
        configAdvisorRuleId {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        obsoleteTimestamp {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        current {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        acknowledgedDuration {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        conditionMessage {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        lastObservedTime {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        state {
            @Override
            public Class<?> getType() {
                return EventState.class;
            }
        },
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        isResolved {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        assignedUser {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        value {
            @Override
            public Class<?> getType() {
                return EventTypeValueDto.class;
            }
        },
        /**
         * Reported as the boxed Long.class, while getDaysOutstanding returns a primitive long.
         */
        daysOutstanding {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        resolved {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        timestamp {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        annotation {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        severity {
            @Override
            public Class<?> getType() {
                return EventSeverity.class;
            }
        },
        eventUrl {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        groups {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        triggeredDuration {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        obsoleteCauseEventDto {
            @Override
            public Class<?> getType() {
                return ObsoleteCauseEventDto.class;
            }
        },
        acknowledgedTimestamp {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        sourceResourceTypeText {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        impactLevel {
            @Override
            public Class<?> getType() {
                return EventImpactLevel.class;
            }
        },
        jobId {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        isCurrent {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        clusterNodeId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        eventDuration {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * Reported as Integer.class, while the DTO keeps notesCount as a primitive int that
         * defaults to 0.
         */
        notesCount {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        obsoleteCause {
            @Override
            public Class<?> getType() {
                return EventObsoleteCause.class;
            }
        },
        assignedTimestamp {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        name {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        sourceFullName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * resourceType reports the same ResourceType.class as sourceResourceType, but the two are
         * distinct constants with distinct column names.
         */
        resourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };
        
        /**
         * Scans every constant in declaration order and compares case-sensitively against name().
         * "isCurrent" finds isCurrent, but "IsCurrent" or "is_current" give null. A null fieldName
         * throws NullPointerException at equals. A miss returns null rather than throwing, so
         * callers must check the result.
         */
        public static EventDtoField fromFieldName(final String fieldName) {
            for (EventDtoField field: values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }
        
        /**
         * Redeclared abstract so that every constant must supply its own body, and a new constant
         * without getType does not compile.
         */
        @Override
        public abstract Class<?> getType();
        
        /**
         * The column name is the enum constant's own camelCase name, for example notesCount, so
         * renaming a constant changes its column name.
         */
        @Override
        public String getColumnName() {
            return name();
        }
        
        /**
         * All constants share this body, so asking any of them for a referred-object id column
         * throws IllegalStateException naming that constant, for example "No id column for non
         * reference field source".
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }
    
    /**
     * Protected, so code outside this package and its subclasses cannot construct it directly. All
     * members declared here are static.
     */
    protected EventDto_() {
    }
}
