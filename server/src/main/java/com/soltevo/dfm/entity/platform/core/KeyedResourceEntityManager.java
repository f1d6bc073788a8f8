/*
 * Looks up KeyedResource entities through a Hibernate Session by one resource key, by several
 * keys, or by object type and id. Single-key lookups build a criteria query whose predicate comes
 * from EntityRestrictions, and the required variants turn a null result into an APIException
 * carrying a caller-chosen or default ErrorEnum. The two static bulk methods take the Session as a
 * parameter, so they run without this request-scoped bean; one fails when any key is missing and
 * the other drops missing keys. The type-and-id lookup loads by primary key and then checks the
 * object's class against an optional list of allowed types.
 */
package com.soltevo.dfm.entity.platform.core;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.da.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class KeyedResourceEntityManager {
    
    @Inject
    private Session session;

    /**
     * uniqueResult() throws when two rows share the key and returns null when none match. The
     * result is unwrapped from a lazy proxy so callers get the concrete subclass.
     */
    @Transactional(readOnly=true)
    public <T extends KeyedResource> T findObjectByResourceKey(ResourceKey resourceKey) {
        // The entity class is derived from the key's resource type and the cast to T is unchecked,
        // so a caller expecting another subtype fails with ClassCastException at its own
        // assignment.
        Class<T> entityClass = (Class<T>) ResourceTypeUtils.toEntityClass(resourceKey.getResourceType());
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<T> cq = cb.createQuery(entityClass);
        Root<T> root = cq.from(entityClass);
        cq.select(root).where(EntityRestrictions.hasResourceKey(cb, root, resourceKey));
        Object result = session.createQuery(cq).uniqueResult();
        return (T) DomainObjectUtils.unwrapLazyProxy((DomainObject)result);
    }
    
    public static <T extends KeyedResource> List<T> findObjectsByResourceKeys(Collection<ResourceKey> resourceKeys, Class<? extends T> entityClass, Session session) {
        // An empty input returns a new mutable list without querying, which also avoids building
        // an empty IN clause.
        if (resourceKeys.isEmpty()) {
            return Lists.newArrayList();
        } 
        // Duplicate keys are removed first, so the size check below compares the rows found with
        // the distinct keys asked for.
        Set<ResourceKey> uniqueResourceKeys = Sets.newHashSet(resourceKeys);
        
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<T> cq = cb.createQuery((Class<T>) entityClass);
        Root<T> root = cq.from((Class<T>) entityClass);
        cq.select(root).where(root.get("resourceKey").in(uniqueResourceKeys));
        List<T> result = session.createQuery(cq).getResultList();
        
        // If any key has no row, the whole call fails, and the error lists every requested key.
        if (result.size() != uniqueResourceKeys.size()) {
            throw new ObjectNotFoundException(MsgKey.OBJECT_NOT_FOUND_BY_RESOURCE_KEY.localize(uniqueResourceKeys.toString()));
        }
        return result;
    }
    
    /**
     * Same query as above, but missing keys are silently dropped, so the result may be shorter
     * than the input.
     */
    public static <T extends KeyedResource> List<T> findObjectsByResourceKeysAndIgnoreMissingObjects(Collection<ResourceKey> resourceKeys, Class<? extends T> entityClass, Session session) {
    	if (resourceKeys.isEmpty()) {
    		// Unlike the strict variant, the empty case here returns an immutable list from
    		// Collections.emptyList.
    		return Collections.emptyList();
    	}

    	CriteriaBuilder cb = session.getCriteriaBuilder();
    	CriteriaQuery<T> cq = cb.createQuery((Class<T>) entityClass);
    	Root<T> root = cq.from((Class<T>) entityClass);
    	// Duplicate keys collapse in the set before the IN query, but no count check follows, so
    	// for keys A, A and B where B has no row the result holds only A's row.
    	cq.select(root).where(root.get("resourceKey").in(Sets.newHashSet(resourceKeys)));

    	return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly=true)
    public <T extends KeyedResource> T findRequiredObjectByResourceKey(ResourceKey resourceKey, ErrorEnum notFoundErrorEnum) {
        T object = findObjectByResourceKey(resourceKey);
        if (object == null) {
            // The message names the missing key, while the error code is whatever the caller
            // passed, so each caller can report its own not-found code.
            throw new APIException(notFoundErrorEnum, MsgKey.OBJECT_NOT_FOUND_BY_RESOURCE_KEY.localize(resourceKey));
        }
        return object;
    }

    @Transactional(readOnly=true)
    public <T extends KeyedResource> T findRequiredObjectByResourceKey(ResourceKey resourceKey) {
        // Delegates with EOBJECTNOTFOUND as the default not-found code.
        return findRequiredObjectByResourceKey(resourceKey, ErrorEnum.EOBJECTNOTFOUND);
    }
 
    @Transactional(readOnly=true)
    public <T extends KeyedResource> T findRequiredObjectByTypeAndId(String objectType, Long objectId, List<? extends Class<? extends KeyedResource>> objectTypes, ErrorEnum notFoundErrorEnum) {
        // The class comes from the type string, so the id is looked up only among entities of that
        // class.
        Class<? extends KeyedResource> objectClass = DomainObjectUtils.getObjectClass(objectType);
        // session.get returns null when no row has that id, which the next check turns into an
        // APIException.
        T object = (T) session.get(objectClass, objectId);
        if (object == null) {
            throw new APIException(notFoundErrorEnum, MsgKey.OBJECT_NOT_FOUND_BY_ID.localize(objectId));
        }
        // A null or empty type list skips the type check and accepts any class.
        if (objectTypes != null && !objectTypes.isEmpty()) {
            validateObjectType(object, objectTypes);
        }
        return object;
    }

    private void validateObjectType(KeyedResource object, List<? extends Class<? extends KeyedResource>> objectTypes) {
        // The first allowed type that the object's runtime class extends or equals ends the check;
        // for example a list holding only KeyedResource.class accepts every object.
        for (Class<? extends KeyedResource> objectType : objectTypes) {
            // A null entry in the list matches any object.
            if (objectType == null || objectType.isAssignableFrom(object.getClass())) {
                return;
            }
        }
        // A wrong type is reported with the same EOBJECTNOTFOUND code as a missing object, and the
        // message names both the actual type and all allowed types.
        throw new APIException(ErrorEnum.EOBJECTNOTFOUND, MsgKey.OBJECT_INCORRECT_TYPE.localize(object.getResourceKey().getResourceType().toCanonicalForm(), ResourceTypeUtils.fromEntityClassesToCanonicalNames(objectTypes)));
    }

    /**
     * Holds shared predicate builders; it is abstract and has only static members, so it is used
     * without instances.
     */
    public static abstract class EntityRestrictions {
        
        public static <T> Predicate hasResourceKey(CriteriaBuilder cb, Root<T> root, ResourceKey resourceKey) {
            // Compares the whole resourceKey attribute to the key in one equality, the same
            // attribute the bulk lookups match with IN.
            return cb.equal(root.get("resourceKey"), resourceKey);
        }
    }
}
