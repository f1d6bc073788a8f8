package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.event.Event;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.joda.time.DateTime;

/**
 * Mapping between an event and an ONTAP alert.
 */
@Table(name = "EventOntapSystemHealthAlertMapping")
@Entity
public class EventAlertAssociation implements DomainObject, ClusterScopedObject {

    /**
     * Database record id, generated using hibernate sequence table.
     */
    @Id
    @GeneratedValue(generator = "EventAlertAssociationSequence")
    @GenericGenerator(
        name = "EventAlertAssociationSequence",
        strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
        parameters = {@Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "inventory.ontap.fas.EventAlertAssociation")})
    private Long id;

    /**
     * Returns null until the entity is persisted, because the id comes from the
     * hibernate_sequences table generator under its own segment.
     */
    @Override
    public Long getObjectId() {
        return id;
    }

    /**
     * The event associated with the ONTAP alert.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "event_id")
    @Getter
    @Setter
    private Event event;

    /**
     * The ONTAP alert associated with the event.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "alert_id")
    @Getter
    @Setter
    private OntapAlert ontapAlert;

    /**
     * The cluster of this association.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "cluster_id")
    @Getter
    @Setter
    private Cluster cluster;

    /**
     * The source of the event.
     */
    @Basic
    @Column(name = "event_source_id")
    @Getter
    @Setter
    private long eventSourceId;

    /**
     * The name of the type of the event.
     */
    @Basic
    @Getter
    @Setter
    private String eventTypeValueName;

    /**
     * The time stamp at which the event was resolved.
     */
    @Basic
    @Getter
    @Setter
    private DateTime eventResolvedTimestamp;

    /**
     * The cluster on which the alert mapped with the event is created.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "alert_cluster_id")
    @Getter
    @Setter
    private Cluster alertCluster;

    /**
     * Each with* method delegates to its setter and returns this, so an association can be built
     * in one expression.
     */
    public EventAlertAssociation withEvent(Event event) {
        setEvent(event);
        return this;
    }

    public EventAlertAssociation withOntapAlert(OntapAlert ontapAlert) {
        setOntapAlert(ontapAlert);
        return this;
    }

    public EventAlertAssociation withCluster(Cluster cluster) {
        setCluster(cluster);
        return this;
    }

    /**
     * eventSourceId is a primitive long and defaults to 0 when unset. It has no null state, unlike
     * the relations.
     */
    public EventAlertAssociation withEventSourceId(long eventSourceId) {
        setEventSourceId(eventSourceId);
        return this;
    }

    public EventAlertAssociation withEventTypeValueName(String eventTypeValueName) {
        setEventTypeValueName(eventTypeValueName);
        return this;
    }

    public EventAlertAssociation withEventResolvedTimestamp(DateTime eventResolvedTimestamp) {
        setEventResolvedTimestamp(eventResolvedTimestamp);
        return this;
    }

    public EventAlertAssociation withAlertCluster(Cluster alertCluster) {
        setAlertCluster(alertCluster);
        return this;
    }
}
