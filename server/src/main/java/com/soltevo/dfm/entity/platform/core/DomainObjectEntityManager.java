/*
 * Generic read-only lookups of DomainObject entities by class and id, by a collection of ids, or
 * by DomainObjectReference, over the injected Hibernate session. The "required" variants wrap the
 * plain lookups and turn a missing row into an IllegalStateException with a localized message. The
 * reference variants unpack the class and id from the reference and delegate to the id lookups.
 */
package com.soltevo.dfm.entity.platform.core;

import com.soltevo.dfm.da.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.criteria.HibernateCriteriaBuilder;
import org.hibernate.query.criteria.JpaCriteriaQuery;
import org.hibernate.query.criteria.JpaRoot;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class DomainObjectEntityManager {
	
    @Inject
    private Session session;
    
    @Transactional(readOnly=true)
    public <T extends DomainObject> List<T> findAllObjectsByType(Class<T> ofClass) {
        JpaCriteriaQuery<T> cq =
                session.getCriteriaBuilder().createQuery(ofClass);
        cq.from(ofClass);
        return session.createQuery(cq).getResultList();
    }
    
    @Transactional(readOnly=true)
    public <T extends DomainObject> T findRequiredObjectById(Class<T> ofClass, final Long id) {
        // findObjectById returns null when no row has the id, and that null is what triggers the
        // exception.
        T entity = findObjectById(ofClass, id);
        if (entity == null) {
            throw new IllegalStateException(MsgKey.DOMAIN_OBJECT_NOT_FOUND_BY_ID.localize(ofClass.getSimpleName(), id));
        }
        return entity;
    }
    
    @Transactional(readOnly=true)
    public <T extends DomainObject> T findObjectById(Class<T> ofClass, final Long id) {
        // session.get checks the session's first-level cache before querying, and returns null
        // rather than a proxy when the row is absent.
        return session.get(ofClass, id);
    }
    
    @Transactional(readOnly=true)
    public <T extends DomainObject> List<T> findObjectsById(Class<T> ofClass, Collection<Long> ids) {
    	List<T> items = null;
    	// A null or empty id collection returns an empty list without querying, so no IN clause
    	// with zero elements is ever built. The returned empty list is immutable, so callers
    	// cannot add to it.
    	if(null != ids && !ids.isEmpty()) {
	        HibernateCriteriaBuilder cb = session.getCriteriaBuilder();
	        JpaCriteriaQuery<T> cq = cb.createQuery(ofClass);
	        JpaRoot<T> root = cq.from(ofClass);
	        cq.where(root.get("id").in(ids));
	        items = session.createQuery(cq).getResultList();
    	} else {
    		items = Collections.EMPTY_LIST;
    	}
    
    	return items;
    }
    
    @Transactional(readOnly=true)
    public <T extends DomainObject, S extends T> S findRequiredObjectByReference(DomainObjectReference<T> reference) {
        // The cast to S is unchecked, so a wrong target type surfaces as a ClassCastException at
        // the caller's assignment.
        return (S) findRequiredObjectById(reference.getObjectClass(), reference.getObjectId());
    }

    @Transactional(readOnly=true)
    public <T extends DomainObject, S extends T> S findObjectByReference(DomainObjectReference<T> reference) {
        return (S) findObjectById(reference.getObjectClass(), reference.getObjectId());
    }
}
