/*
 * Describes one link from a source type to a target type and the step that appends its predicate
 * to a criteria query's predicate list.
 */
package com.soltevo.dfm.da.associations;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

abstract class DomainObjectAssociation  {

    abstract Class<? extends DomainObject> getTargetClass();

    abstract Class<? extends DomainObject> getSourceClass();

    abstract void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject);
}
