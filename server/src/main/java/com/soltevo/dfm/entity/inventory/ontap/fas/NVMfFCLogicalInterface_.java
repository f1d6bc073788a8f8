/*
 * Static JPA metamodel for NVMfFCLogicalInterface; it extends LogicalInterface_ so that inherited
 * attributes stay reachable. The constants repeat the Java field names, so WWPN is "wwpn" even
 * though the column is portName.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.ontap.san.FcpTarget;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NVMfFCLogicalInterface.class)
public abstract class NVMfFCLogicalInterface_ extends LogicalInterface_ {

    public static final String HOME_PORT = "homePort";
    public static final String WWPN = "wwpn";
    public static final String LOGICAL_INTERFACE_ID = "logicalInterfaceId";
    public static final String CURRENT_PORT = "currentPort";
    public static final String RESOURCE_TYPE = "resourceType";

    public static volatile SingularAttribute<NVMfFCLogicalInterface, FcpTarget> homePort;
    public static volatile SingularAttribute<NVMfFCLogicalInterface, String> wwpn;
    /**
     * The JPA provider fills this in when the persistence unit starts; before that it is null.
     */
    public static volatile EntityType<NVMfFCLogicalInterface> class_;
    /**
     * Refers to the read-only copy of the LogicalInterface id column.
     */
    public static volatile SingularAttribute<NVMfFCLogicalInterface, Long> logicalInterfaceId;
    public static volatile SingularAttribute<NVMfFCLogicalInterface, FcpTarget> currentPort;
    public static volatile SingularAttribute<NVMfFCLogicalInterface, String> resourceType;
}
