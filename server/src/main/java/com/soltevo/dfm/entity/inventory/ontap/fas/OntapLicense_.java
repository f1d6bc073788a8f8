/*
 * Static JPA metamodel for OntapLicense. Its attribute names and typed attributes, including the
 * owner node and owner type that getOwner relies on, are filled by the provider at startup.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(OntapLicense.class)
public abstract class OntapLicense_ extends AbstractInventoryResource_ {

    public static final String OWNER_TYPE = "ownerType";
    public static final String SERIAL_NUMBER = "serialNumber";
    public static final String EXPIRATION_TIME = "expirationTime";
    public static final String DESCRIPTION = "description";
    /**
     * Names the Java field packageName, not the "package" column or the getPackage getter.
     */
    public static final String PACKAGE_NAME = "packageName";
    public static final String OWNER_NODE = "ownerNode";

    public static volatile SingularAttribute<OntapLicense, OntapLicenseOwnerType> ownerType;
    public static volatile SingularAttribute<OntapLicense, String> serialNumber;
    public static volatile SingularAttribute<OntapLicense, DateTime> expirationTime;
    public static volatile SingularAttribute<OntapLicense, String> description;
    public static volatile SingularAttribute<OntapLicense, String> packageName;
    public static volatile EntityType<OntapLicense> class_;
    public static volatile SingularAttribute<OntapLicense, ClusterNode> ownerNode;
}
