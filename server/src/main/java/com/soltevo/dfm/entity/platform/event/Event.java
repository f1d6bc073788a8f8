/*
 * Stores one occurrence of an event type value against a source object as a JPA entity, together
 * with the lifecycle that later changes it. New events start in NEW and unchecked; acknowledge,
 * resolve, obsolete, resolvedToNew and setChecked move the state and stamp who and when, each
 * guarded by a state check. Arguments exist twice: encodedArguments is the persisted text and
 * decodedArguments is a transient container that must be supplied before any argument accessor is
 * used. The source is kept as an embedded reference plus canonical strings for its resource key
 * and type, which the getters parse back on each call. Message texts come from an injected
 * EventMessageProvider that receives the whole event.
 */
package com.soltevo.dfm.entity.platform.event;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.DomainObjectReferenceEmbeddable;
import com.soltevo.dfm.entity.platform.core.DomainObjectReferenceMapper;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;

import jakarta.inject.Inject;
import jakarta.inject.Provider;
import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Version;

import java.io.Serializable;
import java.sql.Types;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.annotations.Parameter;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.springframework.util.Assert;

@Entity
public class Event implements DomainObject, Serializable {

    /**
     * The constructor truncates sourceFullName to this many characters before storing it.
     */
    @VisibleForTesting
    static final int EVENT_SOURCE_FULL_NAME_LENGTH = 2000;
	
	/**
	 * isConfigAdvisorEvent and isUmArwEvent match these prefixes against the value's unique name,
	 * and obsolete uses both checks to choose SYSTEM_RESOLVED.
	 */
	static final String CONFIG_ADVISOR_PREFIX = "configAdvisor";
	static final String UM_ARW_PREFIX = "um-arw";
	
	/**
	 * Maps an event to its source's object type, for use with Guava transforms or groupings over
	 * event collections.
	 */
	public static final Function<Event, String> EVENT_SOURCETYPE_SELECTOR = new Function<Event, String>() {
        @Override
        public String apply(Event event) {
            return event.getSource().getObjectType();
        }
    };
    
    public static final Set<AuthorizationUnitType> VALID_USER_TYPES = ImmutableSet.of(AuthorizationUnitType.LDAP_USER,
        AuthorizationUnitType.LOCAL_USER, AuthorizationUnitType.MAINTENANCE_USER);

    /**
     * Null until the entity is persisted, because the id is assigned by the named table-based
     * generator at that point.
     */
    @Id()
    @GeneratedValue(generator = "EventSequence")
    @GenericGenerator(name = "EventSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "platform.event.Event"),
            @Parameter(name = "increment_size", value = "10000") })
    private Long id;
    
    @Column
    private String uuid;

    /**
     * Optimistic-lock counter, so two transactions changing the same event's state cannot both
     * commit silently.
     */
    @Version
    private int objVersion;
    
    @ManyToOne(fetch = FetchType.EAGER)
    private EventTypeValue<?> value;
    
    /**
     * EventNote owns this relation through its event field, so adding to this set only changes the
     * in-memory side; reciprocalAddNote is that in-memory half.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    private Set<EventNote> notes;
    
    /**
     * Kept separately from notes and not updated by reciprocalAddNote; callers keep it in step
     * through setNotesCount.
     */
    @Column
    private int notesCount;
    
    /**
     * The reference's id and type columns are renamed to source_id and source_type so they don't
     * clash with this entity's own id.
     */
    @Embedded
    @AttributeOverrides( {
        @AttributeOverride(name = "id", column = @Column(name = "source_id") ),
        @AttributeOverride(name = "type", column = @Column(name = "source_type") ) } )
    private DomainObjectReferenceEmbeddable source;
    
    /**
     * Plain ids copied from the references at construction, not associations; each is null when
     * its reference was null.
     */
    @Column(name = "cluster_id")
    private Long clusterId;

    @Column(name = "clusterNode_id")
    private Long clusterNodeId;

    @Column(name = "vserver_id")
    private Long vserverId;
    
    @Basic
    @Column(name = "source_fullName")
    private String sourceFullName;
    
    /**
     * Canonical string of the ResourceKey; getSourceResourceKey parses it back with
     * fromCanonicalForm.
     */
    @Basic
    @Column(name = "source_resourceKey")
    private String sourceResourceKey;
    
    @Basic
    @Column(name = "source_resourceType")
    private String sourceResourceType;

    @Basic
    @Column(name = "eventTimestamp")
    private DateTime timestamp;
    
    @Enumerated(EnumType.STRING)
    private EventImpactArea impactArea;
    
    @Basic
    private String resolvedBy;
    
    @Basic
    private DateTime resolvedTimestamp;
    
    @Basic
    private Boolean isChecked;
    
    @Basic
    private String acknowledgedBy;
    
    @Basic
    private DateTime acknowledgedTimestamp;
    
    @Enumerated(EnumType.STRING)
    private EventState state;
    
    @Basic
    @Column(name = "assignedTo")
    private String assignedUser;
    
    @Basic
    private DateTime assignedTimestamp;
    
    /**
     * Persisted form of the arguments; decodedArguments below is its transient counterpart and is
     * not written to the database.
     */
    @Basic
    @JdbcTypeCode(Types.LONGVARCHAR)
    @Column(columnDefinition = "TEXT")
    private String encodedArguments;
    
    @Basic
    private DateTime obsoleteTimestamp;
    
    /**
     * Set only when obsolete is given a cause event whose value severity is not normal.
     */
    @OneToOne(fetch = FetchType.LAZY)
    private Event obsoleteCauseEvent;
    
    @Basic
    @Enumerated(EnumType.STRING)
    private EventObsoleteCause obsoleteCause;
    
    /**
     * Not persisted, so after loading it stays null until setDecodedArguments fills it;
     * getArguments, getArgumentValue and setArgumentValue dereference it.
     */
    private transient EventArgumentContainer decodedArguments;
    
    /**
     * Looked up on each message call, so an instance that was never injected cannot produce
     * messages.
     */
    @Inject
    private transient Provider<EventMessageProvider> eventMessageProvider;
    
    /**
     * Copied from the causing event in obsolete for every branch that has a cause event, including
     * those that keep no link to that event.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    private EventTypeValue<?> obsoleteCauseValue;
    
    private transient EventArgumentContainer obsoleteCauseDecodedArguments;
    
    @Basic
    @JdbcTypeCode(Types.LONGVARCHAR)
    @Column(columnDefinition = "TEXT")
    private String obsoleteCauseEncodedArguments;
    
    /**
     * Compared in obsolete against the database ids of CAPACITY_IMBALANCE and TCI to decide
     * whether a capacity event was system resolved.
     */
    @Column(name = "subType")
    private Integer subType;
    
    @Column(name = "targetType")
    private Integer targetType;
    	
    @Column(name = "targetId")
    private Long targetId;
    
    @Column(name = "lastObservedTime")
    private Long lastObservedTime;

    @Column(name = "thresholdPolicyId")
    private Long thresholdPolicyId;

    @Column(name = "isContinuous")
    private Boolean isContinuous;

    @Column(name = "maintenance")
    private Boolean maintenance;
    
    
    /**
     * No-argument constructor for JPA; it leaves state, isChecked and decodedArguments unset.
     */
    Event() {
    }
    
    Event(DomainObjectReference<EventSource> source, String sourceFullName, ResourceKey sourceResourceKey, EventTypeValue<?> value, EventImpactArea impactArea, DomainObjectReference<Cluster> clusterReference,
        DomainObjectReference<ClusterNode> clusterNodeReference, DomainObjectReference<Vserver> vserverReference, DateTime timestamp, EventArgumentContainer decodedArguments, String encodedArguments) {
        // Delegates with null for subType, targetType, targetId, lastObservedTime and
        // thresholdPolicyId, and false for isContinuous and maintenance.
        this (source, sourceFullName, sourceResourceKey, value, impactArea, clusterReference, clusterNodeReference, vserverReference, timestamp, decodedArguments, encodedArguments, null, null, null, null, null, false, false); 
    }
    
    
    public Event(DomainObjectReference<EventSource> source, String sourceFullName, ResourceKey sourceResourceKey, EventTypeValue<?> value, EventImpactArea impactArea, DomainObjectReference<Cluster> clusterReference,
            DomainObjectReference<ClusterNode> clusterNodeReference, DomainObjectReference<Vserver> vserverReference, DateTime timestamp, EventArgumentContainer decodedArguments, String encodedArguments, Integer subType, 
                Integer targetType, Long targetId, Long lastObservedTime, Long thresholdPolicyId, Boolean isContinuous, Boolean maintenance) {
        // Spring's Assert throws IllegalArgumentException here; encodedArguments, by contrast, may
        // be null.
        Assert.notNull(decodedArguments, "EventArgumentContainer object null");
        this.source = DomainObjectReferenceMapper.toEmbeddable(source);
        this.sourceFullName = (sourceFullName == null ? null: StringUtils.truncate(sourceFullName, EVENT_SOURCE_FULL_NAME_LENGTH));
        // sourceResourceKey is dereferenced here and on the next line, so it must be non-null.
        this.sourceResourceKey = sourceResourceKey.toCanonicalForm();
        this.sourceResourceType = ResourceTypeUtils.Functions.typeToCanonicalName().apply(sourceResourceKey.getResourceType());
        this.value = value;
        this.impactArea = impactArea;
        // A missing reference is stored as a null id rather than rejected.
        this.clusterId = (clusterReference == null ? null : clusterReference.getObjectId());
        this.clusterNodeId = (clusterNodeReference == null ? null : clusterNodeReference.getObjectId());
        this.vserverId = (vserverReference == null ? null : vserverReference.getObjectId());
        this.encodedArguments = encodedArguments;
        this.decodedArguments = decodedArguments;
        this.timestamp = timestamp;
        // Every event built here starts NEW and unchecked, whatever its later history.
        this.state = EventState.NEW;
        this.isChecked = false;
        this.subType = subType;
        this.targetType = targetType;
        this.targetId = targetId;
        this.lastObservedTime = lastObservedTime;
        this.thresholdPolicyId = thresholdPolicyId; 
        this.isContinuous = isContinuous;
        this.maintenance = maintenance;
    }
    
    public String getUUID() {
        return this.uuid;
    }
    
    public void setUUID(String uuid) {
        this.uuid = uuid;
    }
    
    String getEncodedArguments() {
        return encodedArguments;
    }
    
    void setDecodedArguments(EventArgumentContainer arguments) {
        this.decodedArguments = arguments;
    }
    
    public EventArgumentContainer getDecodedArguments() {
        return decodedArguments;
    }
    
    public EventTypeValue<?> getObsoleteCauseValue() {
        return obsoleteCauseValue;
    }
    
    String getObsoleteCauseEncodedArguments() {
        return obsoleteCauseEncodedArguments;
    }
    
    public EventArgumentContainer getObsoleteCauseDecodedArguments() {
        return obsoleteCauseDecodedArguments;
    }
    
    void setObsoleteCauseDecodedArguments(EventArgumentContainer arguments) {
        obsoleteCauseDecodedArguments = arguments;
    }
    
    public Event getObsoleteCauseEvent() {
        return obsoleteCauseEvent;
    }
    
    /**
     * Null when no cause event was linked, which includes obsoletes without a cause event and
     * those caused by a normal-severity event.
     */
    public String getObsoleteConditionMessage() {
       return getObsoleteCauseEvent() != null ? 
            getObsoleteCauseEvent().getConditionMessage() : null;
    }

    @Override
    public Long getObjectId() {
        return id;
    }

    /**
     * Rebuilt from the embeddable on every call, so callers get a fresh reference object each
     * time.
     */
    public DomainObjectReference<EventSource> getSource() {
        return DomainObjectReferenceMapper.toDomainObjectReference(source);
    }
    
    public String getSourceFullName() {
        return sourceFullName;
    }
    
    public ResourceKey getSourceResourceKey() {
        return ResourceKey.fromCanonicalForm(sourceResourceKey);
    }
    
    public ResourceType getSourceResourceType() {
        return ResourceTypeUtils.Functions.canonicalNameToType().apply(sourceResourceType);
    }
    
    public EventTypeValue<?> getValue() {
        return value;
    }
    
    /**
     * Requires value to be set; an event without a value fails here, in toString and in the prefix
     * checks.
     */
    public EventType<?> getType() {
        return value.getType();
    }
    
    public DateTime getTimestamp() {
        return timestamp;
    }
    
    public EventImpactArea getImpactArea() {
        return impactArea;
    }
    
    public DateTime getResolvedTimestamp() {
        return resolvedTimestamp;
    }
    
    public String getResolvedBy() {
        return resolvedBy;
    }
    
    public DateTime getObsoleteTimestamp() {
      return obsoleteTimestamp;
   }
    
    void resolve(String username) {
        // Assert.state throws IllegalStateException when the current state's isCurrent() is false.
        Assert.state(getState().isCurrent(), "Only new/acknowledged event can be resolved.");
        this.resolvedBy = username;
        // Clears the milliseconds of the current time, e.g. 12:00:05.789 becomes 12:00:05.000;
        // acknowledge and obsolete keep full precision.
        this.resolvedTimestamp = (new DateTime()).millisOfSecond().withMinimumValue();
        this.state = EventState.RESOLVED;
        
    }
    
    void setChecked() {
        // Allowed only after resolution, or after obsolescence for any cause except
        // EVENT_TYPE_VALUE_DISABLED; otherwise Guava throws IllegalArgumentException.
        Preconditions.checkArgument(getState() == EventState.RESOLVED || (getState() == EventState.OBSOLETE && obsoleteCause != EventObsoleteCause.EVENT_TYPE_VALUE_DISABLED));
        this.isChecked = Boolean.valueOf(true);
    }
    
    public Boolean isChecked() {
        return isChecked;
    }
    
    public boolean isConfigAdvisorEvent() {
    	return (getValue().getUniqueName().startsWith(CONFIG_ADVISOR_PREFIX));
    }
    
    public boolean isUmArwEvent() {
    	return getValue().getUniqueName().startsWith(UM_ARW_PREFIX);
    }
    
   /**
    * Has no state guard, so any state can be made obsolete; the cause is chosen from the event's
    * own type and subType when no causing event is given, or from that event otherwise.
    */
   void obsolete(Event obsoleteCauseEvent, boolean resolvedByRemediation) {
      this.state = EventState.OBSOLETE;
      this.obsoleteTimestamp = new DateTime();
      if (obsoleteCauseEvent == null) {
      
         // EMS-named types are checked first, so an EMS type with a performance impact area still
         // gets NOTIFIED_EMS_EVENT.
         if (getValue().getType().getName().startsWith("ems")) {
            this.obsoleteCause = EventObsoleteCause.NOTIFIED_EMS_EVENT;
            
         } else if (getValue().getType().getImpactArea() == EventImpactArea.PERFORMANCE ||
                   (getValue().getType().getImpactArea() == EventImpactArea.CAPACITY &&
                    (Integer.valueOf(com.soltevo.ipc.domain.event.EventType.CAPACITY_IMBALANCE.getDatabaseId()).equals(
                        getSubType()) || Integer.valueOf(com.soltevo.ipc.domain.event.EventType.TCI.getDatabaseId()).equals(
                            getSubType()))) 
                    || this.isConfigAdvisorEvent()
                    || this.isUmArwEvent() || resolvedByRemediation) {
            // Reached for performance events, for capacity events whose subType equals the
            // CAPACITY_IMBALANCE or TCI database id (a null subType never matches, since equals is
            // called on the Integer), for config advisor or um-arw names, or when
            // resolvedByRemediation is true.
            this.obsoleteCause = EventObsoleteCause.SYSTEM_RESOLVED;
            
         } else {
            // No branch without a cause event calls setChecked, and this cause would fail its
            // precondition anyway.
            this.obsoleteCause = EventObsoleteCause.EVENT_TYPE_VALUE_DISABLED;
         }
      } else {
         // A maintenance-window end neither links the cause event nor depends on its severity.
         if (obsoleteCauseEvent.getValue().getUniqueName().equals("object-maintenance-window-ended")) {
            this.obsoleteCause = EventObsoleteCause.MAINTENANCE_WINDOW_ENDED;
         } else {
            // Only a non-normal cause event is linked and marked as overwriting; a normal-severity
            // event is treated as the condition clearing.
            if (obsoleteCauseEvent.getValue().getSeverity() != EventSeverity.normal) {
               this.obsoleteCauseEvent = obsoleteCauseEvent;
               this.obsoleteCause = EventObsoleteCause.EVENT_OVERWRITTEN;
               
            } else {
               this.obsoleteCause = EventObsoleteCause.SYSTEM_RESOLVED;
            }
         }
         // These copies keep the cause's value and arguments available after obsolete returns,
         // even when obsoleteCauseEvent itself was not linked.
         this.obsoleteCauseValue = obsoleteCauseEvent.getValue();
         this.obsoleteCauseEncodedArguments = obsoleteCauseEvent.getEncodedArguments();
         this.obsoleteCauseDecodedArguments = obsoleteCauseEvent.decodedArguments;
         // Must run after obsoleteCause is set: every cause chosen in this branch is other than
         // EVENT_TYPE_VALUE_DISABLED, so the check always passes.
         setChecked();	
       } 
   }
    
    /**
     * Does nothing unless the event is RESOLVED; acknowledgement fields and isChecked are left as
     * they were.
     */
    public void resolvedToNew() {
    	
       if (this.state == EventState.RESOLVED) {
         this.state = EventState.NEW;
         this.resolvedBy = null;
         this.resolvedTimestamp = null;
       }
    }

    public DateTime getAcknowledgedTimestamp() {
        return acknowledgedTimestamp;
    }
    
    public String getAcknowledgedBy() {
        return acknowledgedBy;
    }
    
    void acknowledge(String username) {
        // Only a NEW event can be acknowledged; Assert.state throws IllegalStateException
        // otherwise.
        Assert.state(getState() == EventState.NEW, "Only new event can be acknowledged.");
        this.acknowledgedBy = username;
        this.acknowledgedTimestamp = new DateTime();
        this.state = EventState.ACKNOWLEDGED;
    }
    
    /**
     * Passing null unassigns and clears the timestamp; reassigning restamps the time with now.
     */
    void assign(String username) {
        this.assignedUser = username;
        if(username == null) {
            this.assignedTimestamp = null;
        } else {
            this.assignedTimestamp = new DateTime();
        }
    }
    
    public DateTime getAssignedTimestamp() {
        return assignedTimestamp;
    }
    
    public String getAssignedUser() {
        return assignedUser;
    }

    public List<EventArgument<?>> getArguments() {
        return decodedArguments.getEventArguments();
    }
    
    public <T> T getArgumentValue(EventParameter<T> parameter) {
        return decodedArguments.getArgumentValue(parameter);
    }
    
    public <T> Object getArgumentConditionMessageValue(EventParameter<T> parameter) {
        // Gets the raw argument from the container and lets the parameter format it for the
        // condition message.
        return parameter.getValueForConditionMessage(decodedArguments.getArgument(parameter));
    }
    
    public <T> void setArgumentValue(EventParameter<T> parameter, T value) {
        decodedArguments.setArgumentValue(parameter, value);
    }

    public Set<EventNote> getNotes() {
        // Read-only view; for an event with no loaded notes it wraps an empty set created on first
        // access.
        return Collections.unmodifiableSet(getNotesMutable());
    }

    public void setNotesCount(int notesCount) {
		this.notesCount = notesCount;
	}

	public int getNotesCount() {
		return notesCount;
	}

	void reciprocalAddNote(EventNote note) {
        getNotesMutable().add(note);
    }
    
    /**
     * Creates the set on demand because a newly constructed event has notes null.
     */
    private Set<EventNote> getNotesMutable() {
        if (notes == null) {
            notes = Sets.newHashSet();
        }
        
        return notes;
    }
    
    public String getConditionMessage() {
        // Passes this event to the provider, which reads whatever fields the message needs.
        return eventMessageProvider.get().getConditionMessage(this);
    }
    
    public String getCustomShortEmailText() {
        return eventMessageProvider.get().getCustomShortEmailText(this);
    }
    
    public String getCustomLongEmailSubject() {
        return eventMessageProvider.get().getCustomLongEmailSubject(this);
    }
    
    public String getCustomLongEmailTextFragment() {
        return eventMessageProvider.get().getCustomLongEmailTextFragment(this);
    }
    
    @Override
    public String toString() {
        // Reads value directly, so it fails when value is null.
        return String.format("Event[source=%s, name=%s, state=%s]", getSourceFullName(), value.getUniqueName(), getState());
    }

    public EventState getState() {
        return state;
    }
    
    public Duration getTriggeredDuration() {
        // Elapsed time from the event timestamp to now; unlike the durations below it has no null
        // check, so timestamp must be set.
        return new Duration(getTimestamp().getMillis(), System.currentTimeMillis());
    }
    
    public Duration getResolvedDuration() {
        // Null when the event was never resolved or was moved back by resolvedToNew.
        return (getResolvedTimestamp() != null) ? new Duration(getResolvedTimestamp().getMillis(), System.currentTimeMillis()) : null;
    }
    
    public Duration getAcknowledgedDuration() {
        return (getAcknowledgedTimestamp() != null) ? new Duration(getAcknowledgedTimestamp().getMillis(), System.currentTimeMillis()): null;
    }
    
    public Duration getAssignedDuration() {
        return (getAssignedTimestamp() != null) ? new Duration(getAssignedTimestamp().getMillis(), System.currentTimeMillis()): null;
    }
    
    public Duration getObsoleteDuration() {
        return (getObsoleteTimestamp() != null) ? new Duration(getObsoleteTimestamp().getMillis(), System.currentTimeMillis()) : null;
    }
    
    public Long getVserverId() {
        return vserverId;
    }

    public Long getClusterId( ) {
        return clusterId;
    }

    public Long getClusterNodeId() {
        return clusterNodeId;
    }

   	public EventObsoleteCause getObsoleteCause() {
		return obsoleteCause;
	}
   	
   	/**
   	 * Sets the cause without changing state or timestamps, and the value it sets decides what
   	 * setChecked allows.
   	 */
   	public void setObsoleteCause(EventObsoleteCause obsoleteCause) {
		this.obsoleteCause = obsoleteCause;
	}


	public void setEncodedArguments(String encodedArguments) {
		this.encodedArguments = encodedArguments;
	}
   	
    public Integer getSubType() {
		return subType;
	}

	public void setSubType(Integer subType) {
		this.subType = subType;
	}

	public Integer getTargetType() {
		return targetType;
	}

	public void setTargetType(Integer targetType) {
		this.targetType = targetType;
	}

	public Long getTargetId() {
		return targetId;
	}

	public void setTargetId(Long targetId) {
		this.targetId = targetId;
	}

	public Long getLastObservedTime() {
		return lastObservedTime;
	}

	public void setLastObservedTime(Long lastObservedTime) {
		this.lastObservedTime = lastObservedTime;
	}

    public Long getThresholdPolicyId() {
        return thresholdPolicyId;
    }

    public void setThresholdPolicyId( Long thresholdPolicyId ) {
        this.thresholdPolicyId = thresholdPolicyId;
    }

    public Boolean getIsContinuous() { return isContinuous; }
    public void setIsContinuous( Boolean isContinuous ) { this.isContinuous = isContinuous; }

    /**
     * Returns whatever was stored; the shorter constructor stores false, while the public one
     * stores the caller's value, which may be null.
     */
    public Boolean maintenance() { return maintenance; }
    public void setMaintenance( Boolean maintenance ) { this.maintenance = maintenance; }
}
