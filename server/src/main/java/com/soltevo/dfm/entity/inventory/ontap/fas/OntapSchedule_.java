/*
 * JPA static metamodel for OntapSchedule: the persistence provider fills the volatile attribute
 * fields at startup for type-safe criteria queries, while NAME and DESCRIPTION give the same
 * attribute names as strings for string-based queries.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(OntapSchedule.class)
public abstract class OntapSchedule_ extends AbstractInventoryResource_ {

    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";

    public static volatile SingularAttribute<OntapSchedule, String> name;
    public static volatile SingularAttribute<OntapSchedule, String> description;

    public static volatile EntityType<OntapSchedule> class_;
}
