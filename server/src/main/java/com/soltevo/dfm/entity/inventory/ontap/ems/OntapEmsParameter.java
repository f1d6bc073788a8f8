package com.soltevo.dfm.entity.inventory.ontap.ems;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * An entity bean that represents a Parameter of the event that is received from the cluster.
 *
 */
@Entity
public class OntapEmsParameter {

    /**
     * Uses the same shared sequence table as OntapEms but its own segment, so parameter ids are
     * numbered separately from EMS ids.
     */
    @Id
    @GeneratedValue(generator = "OntapEmsParameterSequence")
    @GenericGenerator(
            name = "OntapEmsParameterSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {
                    @Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "inventory.ontap.ems.OntapEmsParameter") })
    private Long id;

    /**
     * Optimistic-lock counter managed by the persistence provider; application code never sets it.
     */
    @Version
    private int objVersion;

    /** The name of the EMS parameter received. */
    @Basic
    private String paramName;
    /** The value of the EMS parameter received. */
    @Basic
    private String paramValue;
    /** The EMS for which this parameter value is received. */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ontapEms_id")
    private OntapEms ontapEms;

    // Just to be compliant with JPA-speak.
    public OntapEmsParameter() {
    }

    /**
     * Creates an instance of the object given the parameter details.
     *
     * @param name
     *            The name of the parameter
     * @param nameValue
     *            The value of the parameter
     * @param ontapEms
     *            the EMS for which this parameter value is received
     */
    public OntapEmsParameter(final String name, final String nameValue,
            final OntapEms ontapEms) {
        // Only this owning side writes the ontapEms_id column, so this back-reference is what
        // links the row to its EMS; adding the parameter to the EMS's set alone is not stored.
        this.paramName = name;
        this.paramValue = nameValue;
        this.ontapEms = ontapEms;
    }

    /**
     * @return the unique identifier for the object
     */
    public Long getId() {
        return id;
    }

    /**
     * @return the reference to the EMS for which this parameter value is received
     */
    public OntapEms getOntapEms() {
        return ontapEms;
    }

    /**
     * <p>
     * This returns the name of the parameter. The name of the parameter will differ depending on the EMS and its
     * corresponding action on the cluster. Please refer to the NetApp documentation to get the details of the
     * parameter names for the corresponding EMS.
     * </p>
     *
     * @return the name of the parameter
     */
    public String getParamName() {
        return paramName;
    }

    /**
     * <p>
     * This returns the value for the particular parameter received. The value of the parameter will differ depending on
     * the EMS and its corresponding action on the cluster. Please refer to the NetApp documentation to get the details
     * of the parameter names for the corresponding EMS.
     * </p>
     *
     * @return the value of the parameter
     */
    public String getParamValue() {
        return paramValue;
    }

    public void setParamName(final String name) {
        this.paramName = name;
    }

    public void setParamValue(final String value) {
        this.paramValue = value;
    }

    /**
     * Changing this moves the parameter to another EMS once flushed, since this field is the
     * owning side of the relation.
     */
    public void setOntapEms(final OntapEms ontapEms) {
        this.ontapEms = ontapEms;
    }

    /**
     * Gives a name=value pair, for example "volume=vol1"; a null field prints as the text "null".
     */
    @Override
    public String toString() {
        return paramName + "=" + paramValue;
    }
}
