package com.soltevo.dfm.entity.inventory.ontap.alert;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterScopedObject;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMonitorStatus;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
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

/**
 * Per-cluster monitoring state: the MetroCluster compliance monitor status and whether EMS is
 * configured.
 */
@Entity
public class OcumMonitoringStatus implements DomainObject, ClusterScopedObject {

    /**
     * Surrogate primary key for this type. Provided by the
     * 'CustomTableGenerator'.
     */
    @Id
    @GeneratedValue(generator = "OcumMonitoringStatusSequence")
    @GenericGenerator(name = "OcumMonitoringStatusSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = { @Parameter(name = "table_name",
                    value = "hibernate_sequences"),
                    @Parameter(name = "segment_value",
                            value = "inventory.ontap.alert.OcumMonitoringStatus") })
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
     * @param id
     *            - new ontap model id
     */
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Owning cluster for this monitoring status record.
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
     * @param cluster
     *            - new cluster resource instance
     */
    public void setCluster(final Cluster cluster) {
        this.cluster = cluster;
    }

    /**
     * Sets the cluster.
     *
     * @param cluster
     *            - new cluster resource instance
     * @return 'this' object for chained calls.
     */
    public OcumMonitoringStatus withCluster(final Cluster cluster) {
        setCluster(cluster);
        return this;
    }

    /**
     * Metrocluster compliance monitor status.
     */
    @Enumerated(EnumType.ORDINAL)
    private MetroClusterMonitorStatus metroClusterMonitorStatus = MetroClusterMonitorStatus.UNINITIALIZED;

    /**
     * Gets the metrocluster compliance monitor status.
     *
     * @return The metrocluster compliance monitor status.
     */
    public MetroClusterMonitorStatus getMetroClusterMonitorStatus() {
        return metroClusterMonitorStatus;
    }

    /**
     * Sets the metrocluster compliance monitor status.
     *
     * @param metroClusterMonitorStatus The metrocluster compliance monitor status.
     */
    public void setMetroClusterMonitorStatus(final MetroClusterMonitorStatus metroClusterMonitorStatus) {
        this.metroClusterMonitorStatus = metroClusterMonitorStatus;
    }

    /**
     * Sets the metrocluster compliance monitor status.
     *
     * @param metroClusterMonitorStatus The metrocluster compliance monitor status.
     * @return 'this' object for chained calls.
     */
    public OcumMonitoringStatus withMetroClusterMonitorStatus(final MetroClusterMonitorStatus metroClusterMonitorStatus) {
        setMetroClusterMonitorStatus(metroClusterMonitorStatus);
        return this;
    }

    /**
     * Flag that indicates if EMS is configured on the ontap cluster.
     */
    @Basic
    private boolean isEmsConfigured;

    /**
     * Gets the isEmsConfigured flag.
     * @return True if EMS is configured on the ontap cluster.
     */
    public boolean isEmsConfigured() {
        return isEmsConfigured;
    }

    /**
     * Sets the isEmsConfigured flag.
     * @param isEmsConfigured The isEmsConfigured flag to set.
     */
    public void setEmsConfigured(final boolean isEmsConfigured) {
        this.isEmsConfigured = isEmsConfigured;
    }

}
