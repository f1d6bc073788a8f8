package com.soltevo.dfm.entity.inventory.ontap.alert;

import com.google.common.base.Function;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterScopedObject;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.joda.time.DateTime;

/**
 * Represents a deferred MetroClusterCompliance resource.
 */
@Entity
public class DeferredMccResource implements DomainObject, ClusterScopedObject {
    
    /**
     * Guava function that extracts the resource id, for example to index or collect deferred
     * entries by resourceId.
     */
    public static final Function<DeferredMccResource, Long> MCC_RESOURCE_ID_SELECTOR = new Function<DeferredMccResource, Long>() {
        @Override
        public Long apply(final DeferredMccResource deferredOntapAlert) {
            return deferredOntapAlert.getResourceId();
        }
    };
    
    /**
     * Surrogate primary key for this type. Provided by the 'CustomTableGenerator'.
     */
    @Id
    @GeneratedValue(generator = "DeferredMccResourceSequence")
    @GenericGenerator(name = "DeferredMccResourceSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
                      parameters = {@Parameter(name = "table_name", value = "hibernate_sequences"),
                                    @Parameter(name = "segment_value", value = "inventory.ontap.alert.DeferredMccResource")})
    private Long id;
    
    /**
     * Gets the locally unique id for this object.
     */
    @Override
    public Long getObjectId() {
        return id;
    }
    
    /**
     * Owning cluster for this resource record.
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
     * Sets the cluster. 
     * 
     * @param cluster - new cluster resource instance 
     */
    public void setCluster(final Cluster cluster) {
        this.cluster = cluster;
    }
    
    /**
     * Timestamp marking the last time we tried to handle the deferred resource.
     */
    @Basic
    private DateTime deferredTimestamp;

    /**
     * Returns the last timestamp marking the last time we tried to handle the deferred resource.
     * 
     * @return Timestamp the last time we tried to handle this resource.
     */
    public DateTime getDeferredTimestamp() {
        return deferredTimestamp;
    }

    /**
     * Sets a timestamp marking the last time we tried to handle the deferred resource.
     * 
     * @param deferredTimestamp Timestamp for the last try.
     */
    public void setDeferredTimestamp(final DateTime deferredTimestamp) {
        this.deferredTimestamp = deferredTimestamp;
    }
    
    /**
     * Sets a timestamp marking the last time we tried to handle the deferred resource. 
     * 
     * @param deferredTimestamp Timestamp for the last try.
     * @return 'this' object for chained calls.
     */
    public DeferredMccResource withDeferredTimestamp(final DateTime deferredTimestamp) {
        setDeferredTimestamp(deferredTimestamp);
        return this;
    }
    
    /**
     * Sets the cluster.
     * 
     * @param cluster Cluster for deferred resource
     * @return 'this' object for chained calls.
     */
    public DeferredMccResource withCluster(final Cluster cluster) {
        setCluster(cluster);
        return this;
    }

    /**
     * The deferred resource internal id.
     */
    @Basic
    private Long resourceId;

    /**
     * Gets the internal resource id.
     * 
     * @return Internal resource id.
     */
    public Long getResourceId() {
        return resourceId;
    }

    /**
     * Sets the internal resource id.
     * 
     * @param resourceId Internal resource id.
     */
    public void setResourceId(final Long resourceId) {
        this.resourceId = resourceId;
    }
    
    /**
     * Sets the internal resource id.
     * 
     * @param resourceId Internal resource id.
     * @return 'this' object for chained calls.
     */
    public DeferredMccResource withResourceId(final Long resourceId) {
        setResourceId(resourceId);
        return this;
    }
    
    /**
     * The deferred resource type
     */
    @Basic
    private String resourceType;
    
    /**
     * Gets the resource type.
     * @return The resource type.
     */
    public String getResourceType() {
        return resourceType;
    }
    
    /**
     * Gets the canonical resource type.
     * @return The canonical resource type.
     */
    public ResourceType getResourceTypeEnum() {
        // Converts the stored text through ResourceType.fromCanonicalForm, so the stored value
        // must be in canonical form.
        return ResourceType.fromCanonicalForm(getResourceType());
    }

    /**
     * Sets the resource type.
     * @param resourceType Internal resource type.
     */
    public void setResourceType(final String resourceType) {
        this.resourceType = resourceType;
    }
    
    /**
     * Sets the resource type.
     * @param resourceType Internal resource type.
     * @return 'this' object for chained calls.
     */
    public DeferredMccResource withResourceType(final String resourceType) {
        setResourceType(resourceType);
        return this;
    }
}
