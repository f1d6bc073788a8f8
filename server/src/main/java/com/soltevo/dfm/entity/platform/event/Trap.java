/*
 * Persistent record of a received trap. It holds the trap's type string, severity and timestamp, a
 * lazily loaded source cluster, an optional linked event, and its variable bindings.
 * TrapVarBinding owns the binding relationship in the database, while this class keeps the
 * in-memory set in step through package-private add and remove hooks. Callers get only a read-only
 * view of that set. Ids come from the same table-backed generator scheme as other platform
 * entities, under segment platform.event.Trap.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.validation.ValidateNotNull;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.joda.time.DateTime;

@Entity
public class Trap implements DomainObject {

    @Id
    @GeneratedValue(generator = "TrapSequence")
    @GenericGenerator(
            name = "TrapSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {@Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "platform.event.Trap")})
    private Long id;

    @Version
    private int objVersion;

    /**
     * Lazy one-to-one link to the event raised for this trap; it stays null until setEvent is
     * called.
     */
    @OneToOne(fetch = FetchType.LAZY)
    private Event event;

    /**
     * Stored in column source_id. It is lazy, so reading fields outside an open session may fail
     * depending on the provider.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "source_id")
    private Cluster source;

    /**
     * mappedBy makes TrapVarBinding's trap field the owner of the foreign key, so adding to this
     * set alone does not persist the link. Persist and merge cascade to bindings, but removal does
     * not.
     */
    @OneToMany(mappedBy = "trap", fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,
            CascadeType.MERGE})
    private Set<TrapVarBinding> varBindings;

    /**
     * Mapped to column trapType instead of the default column name.
     */
    @Basic
    @Column(name = "trapType")
    private String type;

    /**
     * Stored by constant name, so reordering TrapSeverity constants does not affect existing rows.
     */
    @Enumerated(EnumType.STRING)
    private TrapSeverity severity;

    @Basic
    @Column(name = "trapTimestamp")
    private DateTime timestamp;

    /**
     * No-argument constructor for the persistence provider.
     */
    protected Trap() {
    }

    /**
     * Leaves source unset, and getSource is validated as not null, so setSource must be called
     * before validation.
     */
    public Trap(String type, TrapSeverity severity, DateTime timestamp) {
        this.type = type;
        this.severity = severity;
        this.timestamp = timestamp;
    }

    @Override
    public Long getObjectId() {
        return id;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    @ValidateNotNull(errorEnum = ErrorEnum.EONTAPI_EINVAL, msgKey = MsgKey.TRAP_NULL_SOURCE)
    public Cluster getSource() {
        return source;
    }

    public void setSource(Cluster source) {
        this.source = source;
    }

    /**
     * The view is read-only, so adding or removing bindings must go through the package-private
     * reciprocal methods.
     */
    public Set<TrapVarBinding> getVarBindings() {
        return Collections.unmodifiableSet(getVarBindingsMutable());
    }

    /**
     * Package-private hook for the binding side to call; being a HashSet, a binding equal to one
     * already present is ignored.
     */
    void reciprocalAddVarBinding(TrapVarBinding varBinding) {
        getVarBindingsMutable().add(varBinding);
    }

    /**
     * Counterpart hook used when a binding is deleted, so the in-memory set no longer lists it.
     */
    void onDeleteRemoveVarBinding(TrapVarBinding varBinding) {
        getVarBindingsMutable().remove(varBinding);
    }

    /**
     * Creates the set on first use when it is null, so a freshly constructed Trap returns an empty
     * set rather than null.
     */
    protected Set<TrapVarBinding> getVarBindingsMutable() {
        if (varBindings == null) {
            varBindings = new HashSet<TrapVarBinding>();
        }
        return varBindings;
    }

    @ValidateNotNull(errorEnum = ErrorEnum.EONTAPI_EINVAL, msgKey = MsgKey.TRAP_NULL_TYPE)
    public String getType() {
        return type;
    }

    @ValidateNotNull(errorEnum = ErrorEnum.EONTAPI_EINVAL, msgKey = MsgKey.TRAP_NULL_SEVERITY)
    public TrapSeverity getSeverity() {
        return severity;
    }

    @ValidateNotNull(errorEnum = ErrorEnum.EONTAPI_EINVAL, msgKey = MsgKey.TRAP_NULL_TIMESTAMP)
    public DateTime getTimestamp() {
        return timestamp;
    }
}
