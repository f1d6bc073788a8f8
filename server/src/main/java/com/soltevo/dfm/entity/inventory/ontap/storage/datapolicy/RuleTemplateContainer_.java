/*
 * JPA static metamodel for RuleTemplateContainer, giving type-safe Criteria access to its id,
 * version, name and expression attributes. The persistence provider sets the volatile static
 * fields at startup, and the string constants hold the same attribute names for string-based
 * queries.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(RuleTemplateContainer.class)
public abstract class RuleTemplateContainer_ {

    public static final String EXPRESSION = "expression";
    public static final String OBJ_VERSION = "objVersion";
    public static final String NAME = "name";
    public static final String ID = "id";

    public static volatile SingularAttribute<RuleTemplateContainer, String> expression;
    public static volatile SingularAttribute<RuleTemplateContainer, Integer> objVersion;
    public static volatile SingularAttribute<RuleTemplateContainer, String> name;
    public static volatile SingularAttribute<RuleTemplateContainer, Long> id;
    public static volatile EntityType<RuleTemplateContainer> class_;

}
