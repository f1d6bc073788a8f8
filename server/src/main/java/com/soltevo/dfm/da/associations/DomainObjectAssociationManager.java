/*
 * Routes a restriction request to the resolver for the requested target type. At injection time,
 * each resolver bean is keyed by the DomainObject type argument that Spring's GenericTypeResolver
 * finds on its class. Afterwards, each call only looks up that map and delegates.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.core.GenericTypeResolver;

@Named
@RequestScoped
public class DomainObjectAssociationManager {

    /**
     * Written once by the injection setter and read by addAssociationRestriction; the map itself
     * is unmodifiable.
     */
    private volatile Map<Class<? extends DomainObject>, DomainObjectAssociationResolver<? extends DomainObject>>
            associationResolvers;

    @Inject
    void setAssociationResolvers(Set<DomainObjectAssociationResolver<? extends DomainObject>> associationResolvers) {
        Map<Class<? extends DomainObject>, DomainObjectAssociationResolver<? extends DomainObject>> associationResolversMap =
                Maps.newHashMap();
        for (DomainObjectAssociationResolver<? extends DomainObject> resolver : associationResolvers) {
            // For example, AggregateAssociationResolver resolves to [Aggregate], and index 0
            // becomes its key.
            Class<?>[] resolvedArguments = GenericTypeResolver
                    .resolveTypeArguments(resolver.getClass(), DomainObjectAssociationResolver.class);
            // Resolvers whose domain object type cannot be resolved are skipped
            if (resolvedArguments != null) {
                Class<? extends DomainObject> domainObjectType = (Class<? extends DomainObject>) resolvedArguments[0];

                // Two resolvers with the same type argument throw IllegalArgumentException here,
                // so the setter never silently keeps just one of them.
                Preconditions.checkArgument(!associationResolversMap.containsKey(domainObjectType),
                        String.format("More than one resolver exists for type %s", domainObjectType.getName()));

                associationResolversMap.put(domainObjectType, resolver);
            }
        }

        this.associationResolvers = Collections.unmodifiableMap(associationResolversMap);
    }

    public void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
                                          DomainObject sourceObject, Class<? extends DomainObject> targetClass) {
        // targetClass must equal a key exactly: a subclass of a registered type is not looked up
        // by its parent. An unregistered class makes get return null, so this call throws
        // NullPointerException.
        associationResolvers.get(targetClass).addAssociationRestriction(cb, root, predicates, sourceObject);
    }
}
