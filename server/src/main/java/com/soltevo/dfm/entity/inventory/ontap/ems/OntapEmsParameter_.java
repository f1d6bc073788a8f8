/*
 * Lists each persistent field of OntapEmsParameter twice: as string constants for lookups by name,
 * and as typed attributes that the JPA provider fills in when the persistence unit starts.
 * Criteria queries can then refer to paramName, paramValue or the owning ontapEms without string
 * literals.
 */
package com.soltevo.dfm.entity.inventory.ontap.ems;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * JPA Static MetaModel for the {@link OntapEmsParameter} class
 *
 */
@StaticMetamodel(OntapEmsParameter.class)
public abstract class OntapEmsParameter_ {
    /**
     * Each constant must match the entity's field name exactly.
     */
    public static final String OBJ_VERSION = "objVersion";
    public static final String ID = "id";
    public static final String PARAM_NAME = "paramName";
    public static final String ONTAP_EMS = "ontapEms";
    public static final String PARAM_VALUE = "paramValue";

    public static volatile SingularAttribute<OntapEmsParameter, Integer> objVersion;
    public static volatile SingularAttribute<OntapEmsParameter, Long> id;
    public static volatile SingularAttribute<OntapEmsParameter, String> paramName;
    public static volatile SingularAttribute<OntapEmsParameter, OntapEms> ontapEms;
    public static volatile EntityType<OntapEmsParameter> class_;
    public static volatile SingularAttribute<OntapEmsParameter, String> paramValue;

}
