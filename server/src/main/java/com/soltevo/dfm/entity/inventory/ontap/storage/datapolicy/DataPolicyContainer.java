/*
 * JPA entity that stores one data policy per Vserver as a raw text expression in the DataPolicy
 * table. The parsed DataPolicy object sits beside it in a non-persistent field. The two are set
 * through separate setters and nothing here converts between them, so callers must keep them
 * consistent.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy;

import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Version;

import java.sql.Types;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "DataPolicy")
public class DataPolicyContainer implements DomainObject {

    /**
     * Ids come from a table-based generator that keeps its counter in hibernate_sequences under
     * this entity's own segment value.
     */
    @Id
    @GeneratedValue(generator = "DataPolicyContainerSequence")
    @GenericGenerator(name = "DataPolicyContainerSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "inventory.ontap.storage.datapolicy.DataPolicyContainer") })
    private Long id;

    /**
     * Version column for optimistic locking: Hibernate increments it on each update and fails a
     * flush whose version no longer matches the row.
     */
    @Version
    private int objVersion;

    @Basic
    @Column(columnDefinition = "TEXT")
    @JdbcTypeCode(Types.LONGVARCHAR)
    private String dataPolicyExpression;

    /**
     * The Java transient modifier keeps this field out of the persisted columns, so it stays null
     * after loading until a caller sets it.
     */
    private transient DataPolicy dataPolicy;

    /**
     * Loaded lazily, so the Vserver row is fetched only on first access, which needs an open
     * session.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserver_id")
    private Vserver vserver;

    @Override
    public Long getObjectId() {
        return id;
    }

    public String getDataPolicyExpression() {
        return dataPolicyExpression;
    }

    public void setDataPolicyExpression(final String dataPolicyExpression) {
        this.dataPolicyExpression = dataPolicyExpression;
    }

    public DataPolicyContainer withDataPolicyExpression(String dataPolicyExpresssion) {
        setDataPolicyExpression(dataPolicyExpresssion);
        return this;
    }

    public DataPolicy getDataPolicy() {
        return dataPolicy;
    }

    public void setDataPolicy(final DataPolicy dataPolicy) {
        this.dataPolicy = dataPolicy;
    }

    public Vserver getVserver() {
        return vserver;
    }

    public void setVserver(final Vserver vserver) {
        this.vserver = vserver;
    }

}
