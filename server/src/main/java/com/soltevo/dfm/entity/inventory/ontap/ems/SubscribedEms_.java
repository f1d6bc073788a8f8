/*
 * Gives Criteria queries over SubscribedEms typed handles on its five persistent fields, with
 * matching string constants for code that names attributes by string. The provider sets the
 * volatile attributes when the persistence unit initializes.
 */
package com.soltevo.dfm.entity.inventory.ontap.ems;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * JPA Static Metamodel for the {@link SubscribedEms} class
 */
@StaticMetamodel(SubscribedEms.class)
public abstract class SubscribedEms_ {
    public static final String MESSAGE_NAME = "messageName";
    public static final String IS_ENABLED = "isEnabled";
    public static final String DESCRIPTION = "description";
    public static final String ID = "id";
    public static final String STATUS = "status";

    public static volatile SingularAttribute<SubscribedEms, String> messageName;
    /**
     * Uses the Boolean wrapper type to match the entity field, so a query may meet null as well as
     * true or false.
     */
    public static volatile SingularAttribute<SubscribedEms, Boolean> isEnabled;
    public static volatile SingularAttribute<SubscribedEms, String> description;
    public static volatile SingularAttribute<SubscribedEms, Long> id;
    public static volatile EntityType<SubscribedEms> class_;
    public static volatile SingularAttribute<SubscribedEms, String> status;

}
