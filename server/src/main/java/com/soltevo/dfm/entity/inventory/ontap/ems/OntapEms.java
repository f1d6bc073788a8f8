package com.soltevo.dfm.entity.inventory.ontap.ems;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterScopedObject;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Version;

import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.joda.time.DateTime;

/**
 * An entity bean that represents an EMS on the ONTAP cluster.
 */
@Entity
public class OntapEms implements ClusterScopedObject {

    /**
     * Ids come from the shared hibernate_sequences table under this entity's own segment value, so
     * renaming the segment would restart numbering and collide with existing rows.
     */
    @Id
    @GeneratedValue(generator = "OntapEmsSequence")
    @GenericGenerator(
            name = "OntapEmsSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {
                    @Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "inventory.ontap.ems.OntapEms") })
    private Long id;

    /**
     * Optimistic-lock counter managed by the persistence provider; application code never sets it,
     * and a stale copy fails on update instead of overwriting newer data.
     */
    @Version
    private int objVersion;

    /** The EMS message that was received. */
    @Basic
    private String emsEvent;
    /** The name of the EMS message received. */
    @Basic
    private String emsMessageName;
    /** The EMS parameters received. */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "ontapEms", cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Set<OntapEmsParameter> emsParameters;
    /** Time when the EMS was received. */
    @Basic
    private DateTime recievedTimestamp;
    /** The cluster on which the EMS got triggered. */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "cluster_id")
    private Cluster cluster;
    /** Severity of the EMS */
    @Basic
    private String emsMessageSeverity;
    /** Corrective action for the EMS */
    @Basic
    private String emsCorrectiveAction;
    /** Trigger condition of the EMS */
    @Basic
    private String emsGenericTriggerCondition;
    /** Storage nodename **/
    @Basic
    private String clusterNodeName;
    /** EMS emission time timestamp */
    @Basic
    private DateTime emsEmissionTimestamp;

    /**
     * Static factory method to create instances of OntapEms.
     *
     * @param cluster -
     *             The cluster from which the EMS was sent.
     * @param messageName
     *             Name of the EMS message
     * @param messageSeverity
     *             Severity of the EMS message
     * @param event
     *             The recieved event.
     * @param node
     *             The node on which the EMS was triggered.
     * @param genericTriggerCondition
     *             Trigger condition of the EMS message
     * @param correctiveActions
     *             Corrective action of the EMS message
     * @param emissionTime
     *             EMS emission time
     * @param recievedTime
     *             Time when the EMS message was received
     */
    public static OntapEms create(Cluster cluster, String messageName,
            String messageSeverity, String event, String node,
            String genericTriggerCondition, String correctiveActions,
            DateTime emissionTime, DateTime recievedTime) {
        // The factory never sets emsParameters, so the set stays null until setParameters is
        // called; callers must not assume an empty set.
        OntapEms ontapEms = new OntapEms();
        ontapEms.emsEvent = event;
        // The cluster is stored as given and is not checked for null; the join column cluster_id
        // takes whatever is passed.
        ontapEms.cluster = cluster;
        ontapEms.clusterNodeName = node;
        ontapEms.emsMessageSeverity = messageSeverity;
        ontapEms.emsMessageName = messageName;
        ontapEms.emsGenericTriggerCondition = genericTriggerCondition;
        ontapEms.emsCorrectiveAction = correctiveActions;
        ontapEms.emsEmissionTimestamp = emissionTime;
        ontapEms.recievedTimestamp = recievedTime;
        return ontapEms;
    }

    public Long getId() {
        return id;
    }

    public String getEmsEvent() {
        return emsEvent;
    }

    public String getEmsMessageName() {
        return emsMessageName;
    }

    /**
     * Satisfies ClusterScopedObject by exposing the generated id, which stays null until the
     * entity is persisted.
     */
    @Override
    public Long getObjectId() {
        return getId();
    }

    @Override
    public Cluster getCluster() {
        return cluster;
    }

    public String getClusterNodeName() {
        return clusterNodeName;
    }

    /**
     * Lazily loaded and owned by OntapEmsParameter.ontapEms; reading it outside an open
     * persistence context may fail, and it returns null for a new instance whose parameters were
     * never set.
     */
    public Set<OntapEmsParameter> getEmsParameters() {
        return emsParameters;
    }

    /**
     * The accessor name differs from the field recievedTimestamp; queries must use the field name
     * found in OntapEms_.
     */
    public DateTime getRecievedTime() {
        return recievedTimestamp;
    }

    public String getCorrectiveAction() {
        return emsCorrectiveAction;
    }

    public String getEmsMessageSeverity() {
        return emsMessageSeverity;
    }

    public String getGenericTriggerCondition() {
        return emsGenericTriggerCondition;
    }

    public DateTime getEmsEmissionTime() {
        return emsEmissionTimestamp;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setEmsEvent(final String event) {
        this.emsEvent = event;
    }

    public void setEmsMessageName(final String messageName) {
        this.emsMessageName = messageName;
    }

    /**
     * Replaces the whole set without setting each parameter's ontapEms back-reference; the
     * relation is stored only from that side, so each parameter must already point to this EMS.
     */
    public void setParameters(final Set<OntapEmsParameter> parameters) {
        this.emsParameters = parameters;
    }

    public void setRecievedTime(final DateTime time) {
        this.recievedTimestamp = time;
    }

    public void setEmsEmissionTime(final DateTime time) {
        this.emsEmissionTimestamp = time;
    }

    public void setCluster(final Cluster cluster) {
        this.cluster = cluster;
    }

    public void setClusterNodeName(final String node) {
        this.clusterNodeName = node;
    }

    public void setEmsMessageSeverity(final String emsMessageSeverity) {
        this.emsMessageSeverity = emsMessageSeverity;
    }

    public void setCorrectiveAction(final String correctiveAction) {
        this.emsCorrectiveAction = correctiveAction;
    }

    public void setGenericTriggerCondition(
            final String genericTriggerCondition) {
        this.emsGenericTriggerCondition = genericTriggerCondition;
    }

}
