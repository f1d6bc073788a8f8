/*
 * JPA static metamodel for the OntapVersion embeddable; the provider fills the volatile
 * attributes, and the embedded release is a single attribute whose three parts are reached through
 * it in criteria paths.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.metamodel.EmbeddableType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(OntapVersion.class)
public abstract class OntapVersion_ {

    public static final String OS_VERSION = "osVersion";
    public static final String RELEASE = "release";

    public static volatile SingularAttribute<OntapVersion, String> osVersion;

    public static volatile SingularAttribute<OntapVersion, OntapVersion.Release> release;

    public static volatile EmbeddableType<OntapVersion> class_;

}
