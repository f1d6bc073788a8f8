/*
 * Maps each injected NamedResourceResolver to the NamedResource subclass it declares as its type
 * argument, then answers full-name lookups by turning a ResourceType into an entity class and
 * passing the name to the matching resolver. The resolver map is built by the injected setter and
 * must be set before findObjectByFullName is called. A lookup fails with an invalid-input error
 * for a type that is not a named resource, an IllegalArgumentException when no resolver is
 * registered for the class, and an AmbiguousException when the resolver finds more than one match.
 */
package com.soltevo.dfm.entity.platform.core;

import com.google.common.collect.Maps;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.exception.AmbiguousException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.da.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.hibernate.NonUniqueResultException;
import org.springframework.core.GenericTypeResolver;
import org.springframework.transaction.annotation.Transactional;

/**
 * Contains common methods to find objects of multiple resource
 * types that have unique names for identification.
 */
@Named
@RequestScoped
public class NamedResourceEntityManager {

    /**
     * Keyed by the entity class taken from each resolver's generic argument; the setter replaces
     * it in one step with an unmodifiable map, and volatile lets readers on other threads see the
     * finished map.
     */
    private volatile Map<Class<? extends NamedResource>, NamedResourceResolver<?>>
        nameResolvers;

    @Inject
    void setNameResolvers(Set<NamedResourceResolver<?>> resolvers) {
        Map<Class<? extends NamedResource>, NamedResourceResolver<?>> resolversMap = Maps.newHashMap();
        for (NamedResourceResolver<?> resolver : resolvers) {
            // Resolves the concrete T of NamedResourceResolver<T> from the implementing class, so
            // a class declared as NamedResourceResolver<X> yields an array whose first element is
            // X.
            @SuppressWarnings("rawtypes")
            Class<?>[] resolvedArguments = GenericTypeResolver.resolveTypeArguments(resolver.getClass(),
                NamedResourceResolver.class);

            // A resolver whose type argument cannot be resolved (null result) or is not a
            // NamedResource fails the whole injection with an exception rather than being skipped.
            if (resolvedArguments != null && NamedResource.class.isAssignableFrom(resolvedArguments[0])) {
                @SuppressWarnings("unchecked")
                Class<? extends NamedResource> objectType = (Class<? extends NamedResource>) resolvedArguments[0];
                // If two resolvers declare the same type, the one met later in the set's iteration
                // order replaces the earlier.
                resolversMap.put(objectType, resolver);
            } else {
                throw new IllegalArgumentException(MsgKey.OBJECT_NO_RESOLVER_TYPE.localize(resolver.getClass().getName()));
            }
        }

        nameResolvers = Collections.unmodifiableMap(resolversMap);
    }

    /**
     * Finds the object with the given full name and resource type. Returns
     * <code>null</code> if no object with the given name exists. Throws an
     * exception if more then one {@link NamedResource}s have same name.
     */
    @Transactional(readOnly = true)
    public <T extends NamedResource> T findObjectByFullName(String fullName, ResourceType resourceType) {
        // The check below rejects resource types whose entity is keyed but not named before any
        // resolver is looked up.
        Class<? extends KeyedResource> entityClass = ResourceTypeUtils.toEntityClass(resourceType);
        if (!NamedResource.class.isAssignableFrom(entityClass)) {
            throw new APIException(ErrorEnum.EINVALIDINPUT,
                    MsgKey.OBJECT_NOT_NAMED_RESOURCE.localize(resourceType.toCanonicalForm()));
        }

        // Exact-class lookup: the entity class must equal a resolver's declared type, so a
        // resolver registered for a superclass does not match.
        NamedResourceResolver<?> resolver = nameResolvers.get(entityClass);
        if (resolver == null) {
            throw new IllegalArgumentException(MsgKey.OBJECT_NO_RESOLVER_FOUND.localize(entityClass.getName()));
        }

        // The cast to T is erased at runtime, so a mismatch between the resolver's result and the
        // caller's expected type surfaces as a ClassCastException at the caller, not here.
        try {
            @SuppressWarnings("unchecked")
            T object = (T) resolver.findByFullName(fullName);

            return object;
        } catch (NonUniqueResultException e) {
            // Hibernate's non-unique result is rethrown as an API-level ambiguity error with the
            // original as cause; a null result for no match passes through unchanged.
            throw new AmbiguousException(ErrorEnum.EOBJECTAMBIGUOUS, MsgKey.OBJECT_AMBIGUOUS.localize(fullName), e);
        }
    }
}
