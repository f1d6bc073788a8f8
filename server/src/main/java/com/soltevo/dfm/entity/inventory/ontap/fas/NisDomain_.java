/*
 * Static JPA metamodel for the NisDomain embeddable, with name constants and provider-filled
 * attribute handles.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.metamodel.EmbeddableType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NisDomain.class)
public abstract class NisDomain_ {

    public static final String SERVER_NAMES = "serverNames";
    public static final String DOMAIN_NAME = "domainName";

    public static volatile SingularAttribute<NisDomain, String> serverNames;
    public static volatile SingularAttribute<NisDomain, String> domainName;
    /**
     * Typed EmbeddableType rather than EntityType because NisDomain has no identity of its own.
     */
    public static volatile EmbeddableType<NisDomain> class_;

}
