package com.soltevo.dfm.entity.vmware;

import com.soltevo.common.exception.AmbiguousException;
import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.Query;
import org.springframework.transaction.annotation.Transactional;

/**
 * Data access object to perform basic vcenter operations.
 * <p/>
 * Entity used is the {@link com.soltevo.dfm.entity.vmware.VCenter} entity.
 */
@Named
@RequestScoped
public class VCenterEntityManager implements NamedResourceResolver<VCenter> {

    @Inject
    protected Session session;

    /**
     * Finds a vcenter by its id.
     *
     * @param id an id of a vcenter
     * @return an entity instance of {@link VCenter}
     */
    @Transactional
    public VCenter findById(final long id) {
        // Returns null when no vCenter has this id.
        return this.session.get(VCenter.class, id);
    }

    /**
     * Finds a vCenter by name or id.
     *
     * @param nameOrId an id or name
     * @return an entity instance of {@link VCenter}
     */
    @Transactional(readOnly = true)
    public VCenter findByNameOrId(final NameOrId nameOrId) {
        // An id input goes by primary key; a name input can throw AmbiguousException when the name
        // is shared.
        return nameOrId.isId() ? findById(nameOrId.getId()) : findByFullName(nameOrId.getName());
    }

    /**
     * Finds a vcenter by its uuid.
     *
     * @param uuid a uuid of a vcenter
     * @return an entity instance of {@link VCenter}
     */
    @Transactional(readOnly = true)
    public VCenter findByUuid(final String uuid) {
        final CriteriaBuilder cb = this.session.getCriteriaBuilder();
        final CriteriaQuery<VCenter> cq = cb.createQuery(VCenter.class);
        final Root<VCenter> root = cq.from(VCenter.class);

        // Matches on the instanceUuid field; more than one vCenter with the same uuid makes
        // uniqueResult throw, and no match returns null.
        cq.select(root).where(cb.equal(root.get("instanceUuid"), uuid));
        final Query<VCenter> query = this.session.createQuery(cq);
        return query.uniqueResult();
    }

    /**
     * Finds a VCenter by its dataSourceId.
     *
     * @param dataSourceId a dataSourceId of a vcenter
     * @return an entity instance of {@link VCenter}
     */
    @Transactional(readOnly = true)
    public VCenter findByDataSourceId(final long dataSourceId) {
        final CriteriaBuilder cb = this.session.getCriteriaBuilder();
        final CriteriaQuery<VCenter> cq = cb.createQuery(VCenter.class);
        final Root<VCenter> root = cq.from(VCenter.class);

        // At most one vCenter per data source is expected; a duplicate makes uniqueResult throw.
        cq.select(root).where(cb.equal(root.get("dataSourceId"), dataSourceId));
        final Query<VCenter> query = this.session.createQuery(cq);
        return query.uniqueResult();
    }

    /**
     * Finds a vCenter by full name.
     *
     * @param name a name
     * @return an entity instance of {@link VCenter}
     */
    @Override
    @Transactional(readOnly = true)
    public VCenter findByFullName(final String name) {
        VCenter vCenter = null;

        final CriteriaBuilder cb = this.session.getCriteriaBuilder();
        final CriteriaQuery<VCenter> cq = cb.createQuery(VCenter.class);
        final Root<VCenter> root = cq.from(VCenter.class);
        cq.select(root).where(cb.equal(root.get("name"), name));

        final Query<VCenter> query = this.session.createQuery(cq);

        // The full list is fetched instead of calling uniqueResult, so duplicate names can be
        // reported through a localized message rather than a Hibernate error.
        final List<VCenter> results = query.getResultList();

        if (results.size() == 1) {
            vCenter = results.iterator().next();
        } else if (!results.isEmpty()) {
            // Two or more vCenters share this name; the message key is the host ambiguity one.
            throw new AmbiguousException(MsgKey.HOST_AMBIGUOUS_NAME.localize(name));
        }

        // Null when no vCenter has the name.
        return vCenter;
    }
}
