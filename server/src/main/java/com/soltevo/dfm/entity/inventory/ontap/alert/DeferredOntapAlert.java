package com.soltevo.dfm.entity.inventory.ontap.alert;

import com.google.common.base.Function;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterScopedObject;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.joda.time.DateTime;

/**
 * Represents a deferred ontap alert.
 */
@Entity
public class DeferredOntapAlert implements DomainObject, ClusterScopedObject {
    
    /**
     * Guava function that extracts the ONTAP alert id, for example to collect the ids of deferred
     * alerts.
     */
    public static final Function<DeferredOntapAlert, Long> ONTAP_ALERT_ID_SELECTOR = new Function<DeferredOntapAlert, Long>() {
        @Override
        public Long apply(final DeferredOntapAlert deferredOntapAlert) {
            return deferredOntapAlert.getOntapAlertId();
        }
    };
    
    /**
     * Surrogate primary key for this type. Provided by the 'CustomTableGenerator'.
     */
    @Id
    @GeneratedValue(generator = "DeferredOntapAlertSequence")
    @GenericGenerator(name = "DeferredOntapAlertSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
                      parameters = {@Parameter(name = "table_name", value = "hibernate_sequences"),
                                    @Parameter(name = "segment_value", value = "inventory.ontap.alert.DeferredOntapAlert")})
    private Long id;
    
    /**
     * Gets the locally unique id for this object.
     */
    @Override
    public Long getObjectId() {
        return id;
    }
    
    /**
     * Gets the id for this model object. 
     * 
     * @return id
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the ontap model identifier. 
     * 
     * @param id - new ontap model id 
     */
    public void setId(final Long id) {
        this.id = id;
    }
    
    /**
     * Owning cluster for this alert record.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "cluster_id")
    private Cluster cluster;
    
    /**
     * Returns the owning cluster of this resource.
     * 
     * @return - Resource's cluster.
     */
    @Override
    public Cluster getCluster() {
        return cluster;
    }
    
    /**
     * Sets the cluster. 
     * 
     * @param cluster - new cluster resource instance 
     */
    public void setCluster(final Cluster cluster) {
        this.cluster = cluster;
    }
    
    /**
     * Sets the cluster. 
     * 
     * @param cluster - new cluster resource instance 
     * @return 'this' object for chained calls.
     */
    public DeferredOntapAlert withCluster(final Cluster cluster) {
        setCluster(cluster);
        return this;
    }
    
    /**
     * Change type of the deferred alert.
     */
    @Enumerated(EnumType.ORDINAL)
    private ChangeType changeType;

    /**
     * Gets the change type of the deferred alert.
     * @return Change type.
     */
    public ChangeType getChangeType() {
        return changeType;
    }

    /**
     * Sets the change type for the deferred alert.
     * @param alertState Change type.
     */
    public void setChangeType(final ChangeType alertState) {
        this.changeType = alertState;
    }
    
    /**
     * Sets the change type of the deferred alert.
     * @param alertState Change type.
     * @return 'this' object for chained calls
     */
    public DeferredOntapAlert withChangeType(final ChangeType alertState) {
        setChangeType(alertState);
        return this;
    }
    
    /**
     * Timestamp marking the last time we tried to handle the deferred alert.
     */
    @Basic
    private DateTime deferredTimestamp;

    /**
     * Returns the last timestamp marking the last time we tried to handle the deferred alert.
     * 
     * @return Timestamp the last time we tried to handle this alert.
     */
    public DateTime getDeferredTimestamp() {
        return deferredTimestamp;
    }

    /**
     * Sets a timestamp marking the last time we tried to handle the deferred alert.
     * 
     * @param deferredTimestamp Timestamp for the last try.
     */
    public void setDeferredTimestamp(final DateTime deferredTimestamp) {
        this.deferredTimestamp = deferredTimestamp;
    }
    
    /**
     * Sets a timestamp marking the last time we tried to handle the deferred alert. 
     * 
     * @param deferredTimestamp Timestamp for the last try.
     * @return 'this' object for chained calls.
     */
    public DeferredOntapAlert withDeferredTimestamp(final DateTime deferredTimestamp) {
        setDeferredTimestamp(deferredTimestamp);
        return this;
    }
    
    /**
     * The deferred ontap alert internal id.
     */
    @Column(name = "ontapAlert_id")
    private Long ontapAlertId;

    /**
     * Gets the internal ontap alert id.
     * 
     * @return Internal ontap alert id.
     */
    public Long getOntapAlertId() {
        return ontapAlertId;
    }

    /**
     * Sets the internal ontap alert id.
     * 
     * @param ontapAlertId Internal ontap alert id.
     */
    public void setOntapAlertId(final Long ontapAlertId) {
        this.ontapAlertId = ontapAlertId;
    }
    
    /**
     * Sets the internal ontap alert id.
     * 
     * @param ontapAlertId Internal ontap alert id.
     * @return 'this' object for chained calls.
     */
    public DeferredOntapAlert withOntapAlertId(final Long ontapAlertId) {
        setOntapAlertId(ontapAlertId);
        return this;
    }
}
