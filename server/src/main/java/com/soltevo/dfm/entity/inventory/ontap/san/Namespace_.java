/*
 * Static JPA metamodel for Namespace. The persistence provider fills the volatile attributes at
 * startup, so criteria queries can address each mapped field with its Java type. The string
 * constants give the same names for string-based paths. Attributes shared with other inventory
 * event sources come from AbstractInventoryEventSource_.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Namespace.class)
public abstract class Namespace_ extends AbstractInventoryEventSource_ {

    /**
     * qtree, volume and vserver are association attributes, and the rest map basic columns. state
     * and osType address the raw string fields, not enums.
     */
    public static volatile SingularAttribute<Namespace, QTree> qtree;
    public static volatile SingularAttribute<Namespace, Long> sizeUsed;
    public static volatile SingularAttribute<Namespace, Long> qosPolicyGroupId;
    public static volatile SingularAttribute<Namespace, String> subsystem;
    public static volatile SingularAttribute<Namespace, Long> blockSize;
    public static volatile SingularAttribute<Namespace, FlexVol> volume;
    public static volatile SingularAttribute<Namespace, String> path;
    /**
     * isReadOnly keeps the entity field name, including its "is" prefix, because metamodel names
     * follow fields rather than getters.
     */
    public static volatile SingularAttribute<Namespace, Boolean> isReadOnly;
    public static volatile SingularAttribute<Namespace, Long> size;
    public static volatile SingularAttribute<Namespace, Vserver> vserver;
    public static volatile SingularAttribute<Namespace, String> osType;
    public static volatile SingularAttribute<Namespace, String> comment;
    public static volatile SingularAttribute<Namespace, Boolean> restoreInaccessible;
    public static volatile SingularAttribute<Namespace, String> state;
    public static volatile EntityType<Namespace> class_;
    
    /**
     * Constant values must equal the field names exactly, e.g. QTREE is "qtree" even though the
     * getter is getQTree.
     */
    public static final String QTREE = "qtree";
    public static final String SIZE_USED = "sizeUsed";
    public static final String QOS_POLICY_GROUP_ID = "qosPolicyGroupId";
    public static final String SUBSYSTEM = "subsystem";
    public static final String BLOCK_SIZE = "blockSize";
    public static final String VOLUME = "volume";
    public static final String PATH = "path";
    public static final String IS_READ_ONLY = "isReadOnly";
    public static final String SIZE = "size";
    public static final String VSERVER = "vserver";
    public static final String OS_TYPE = "osType";
    public static final String COMMENT = "comment";
    public static final String RESTORE_INACCESSIBLE = "restoreInaccessible";
    public static final String STATE = "state";

}
