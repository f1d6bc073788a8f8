/*
 * JPA static metamodel for OptionChainValue, giving attribute names and typed attributes for
 * Criteria queries; the provider fills the attribute fields at startup.
 */
package com.soltevo.dfm.entity.platform.option;

import com.soltevo.dfm.entity.platform.core.DomainObjectReferenceEmbeddable;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(OptionChainValue.class)
public abstract class OptionChainValue_ {
    public static final String OBJ_VERSION = "objVersion";
    public static final String NAME = "name";
    public static final String ID = "id";
    public static final String DOMAIN_OBJECT = "domainObject";
    public static final String VALUE = "value";
    public static volatile SingularAttribute<OptionChainValue, Integer> objVersion;
    public static volatile SingularAttribute<OptionChainValue, String> name;
    public static volatile SingularAttribute<OptionChainValue, Long> id;
    /**
     * Typed as the embeddable, so queries reach the stored id and type through this path.
     */
    public static volatile SingularAttribute<OptionChainValue, DomainObjectReferenceEmbeddable> domainObject;
    public static volatile EntityType<OptionChainValue> class_;
    public static volatile SingularAttribute<OptionChainValue, String> value;
}
