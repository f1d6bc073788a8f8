/*
 * JPA static metamodel for DataPolicyContainer, used for type-safe Criteria queries. The
 * persistence provider fills the volatile static attributes at startup, and the string constants
 * give the same names for string-based lookups. The transient dataPolicy field has no entry
 * because it is not persisted.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy;

import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DataPolicyContainer.class)
public abstract class DataPolicyContainer_ {

    public static final String OBJ_VERSION = "objVersion";
    public static final String VSERVER = "vserver";
    public static final String DATA_POLICY_EXPRESSION = "dataPolicyExpression";
    public static final String ID = "id";

    public static volatile SingularAttribute<DataPolicyContainer, Integer> objVersion;
    public static volatile SingularAttribute<DataPolicyContainer, Vserver> vserver;
    public static volatile SingularAttribute<DataPolicyContainer, String> dataPolicyExpression;
    public static volatile SingularAttribute<DataPolicyContainer, Long> id;
    public static volatile EntityType<DataPolicyContainer> class_;

}
