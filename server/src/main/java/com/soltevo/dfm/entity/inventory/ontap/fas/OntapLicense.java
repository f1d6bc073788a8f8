/*
 * Persistent license record in the license table of the netapp_model_view catalog. It holds the
 * package, serial number, expiration time, description and the type of its owner. getOwner uses
 * the owner type to return either the owning node or the inherited cluster. Dirty optimistic
 * locking with dynamic update limits writes and version checks to the changed columns.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;
import com.soltevo.dfm.entity.platform.core.NamedResource;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.joda.time.DateTime;

@Entity
@Table(name = "license", catalog = "netapp_model_view")
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class OntapLicense extends AbstractInventoryResource {

    /**
     * Loaded lazily and read only by getOwner when the owner type is NODE.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ownerNodeId")
    private ClusterNode ownerNode;

    /**
     * Mapped to the column "package", which cannot be a Java field name because package is a
     * keyword; getPackage exposes it.
     */
    @Basic
    @Column(name = "package")
    private String packageName;

    @Basic
    private String serialNumber;

    @Basic
    private DateTime expirationTime;

    @Basic
    private String description;

    @Enumerated(EnumType.STRING)
    private OntapLicenseOwnerType ownerType;

    OntapLicense() {}

    public String getPackage() {
        return packageName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getDescription() {
        return description;
    }

    public DateTime getExpirationTime() {
        return expirationTime;
    }

    /**
     * NODE gives ownerNode, which may itself be null; CLUSTER gives the inherited cluster; UNKNOWN
     * or a null type gives null. Calling equals on the constant avoids a NullPointerException when
     * ownerType is null.
     */
    public NamedResource getOwner() {
        if (OntapLicenseOwnerType.NODE.equals(ownerType)) {
            return ownerNode;
        } else if (OntapLicenseOwnerType.CLUSTER.equals(ownerType)) {
            return getCluster();
        }
        return null;
    }
}
