/*
 * Looks up and deletes ServiceWorkflow entities through the injected Hibernate session, and
 * resolves them by full name for NamedResourceResolver callers. Lookups are built as JPA criteria
 * queries against the entity's mapped attributes, while deletion is handed to the injected
 * EntityDeleter rather than done on the session directly. The bean is request-scoped, and its only
 * state is these two injected collaborators.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.da.delete.EntityDeleter;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.TypedQuery;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.Query;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class ServiceWorkflowEntityManager implements NamedResourceResolver<ServiceWorkflow> {

    @Inject
    protected Session session;

    @Inject
    private EntityDeleter entityDeleter;

    @Transactional(readOnly = true)
    public ServiceWorkflow findById(long id) {
        // Primary-key lookup; Hibernate's get returns null when no row has this id rather than
        // throwing.
        return session.get(ServiceWorkflow.class, id);
    }

    /**
     * Delegates to findByName, so a resolver full name must be the bare workflow name with nothing
     * prefixed.
     */
    @Override
    public ServiceWorkflow findByFullName(String name) {
        // fullname and name are equivalent
        return findByName(name);
    }

    /**
     * Gets the service workflow object for the given name
     *
     * @param name
     * @return the matching service workflow, or null if none
     */
    @Transactional(readOnly = true)
    public ServiceWorkflow findByName(String name) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<ServiceWorkflow> cq = cb.createQuery(ServiceWorkflow.class);
        final Root<ServiceWorkflow> root = cq.from(ServiceWorkflow.class);
        // Filtering
        cq.where(cb.equal(root.get("name"), name));
        final Query<ServiceWorkflow> query = session.createQuery(cq);

        // uniqueResult gives null on no match and throws if more than one workflow shares the
        // name, so names are expected to be unique.
        return query.uniqueResult();
    }

    @Transactional
    public void deleteServiceWorkflow(ServiceWorkflow serviceWorkflow) {
        entityDeleter.delete(serviceWorkflow);
    }

    @Transactional(readOnly = true)
    public List<ServiceWorkflow> findAllServiceWorkflows() {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<ServiceWorkflow> cq = cb.createQuery(ServiceWorkflow.class);
        cq.from(ServiceWorkflow.class);
        TypedQuery<ServiceWorkflow> query = session.createQuery(cq);
        return query.getResultList();
    }

}
