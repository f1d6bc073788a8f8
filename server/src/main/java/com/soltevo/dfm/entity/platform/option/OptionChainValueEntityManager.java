/*
 * Stores per-object option values as OptionChainValue rows through an injected Hibernate session,
 * one row per option name and domain object (object id plus type name). findAll reads every row,
 * and saveOptionChainValue creates, updates or deletes the matching row and returns the previous
 * value.
 */
package com.soltevo.dfm.entity.platform.option;

import com.soltevo.dfm.da.delete.EntityDeleter;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * OptionChainValueEntityManager provides all database access for the OptionChainValue Entity
 */
@Named
@RequestScoped
public class OptionChainValueEntityManager
{
    @Inject
    private Session session;

    @Inject
    private EntityDeleter entityDeleter;

    @Transactional(readOnly = true)
    public List<OptionChainValue> findAll()
    {
        CriteriaBuilder cb = session.getCriteriaBuilder();

        CriteriaQuery<OptionChainValue> cq = cb.createQuery(OptionChainValue.class);
        cq.from(OptionChainValue.class);

        return session.createQuery(cq).getResultList();
    }

    /**
     * Rows are keyed by name, object id and type name together, so two objects sharing an id but
     * of different types get separate rows; uniqueResult gives null when nothing matches.
     */
    private OptionChainValue findByNameAndDomainObject(String name, long domainObjectId, String domainObjectType)
    {
        CriteriaBuilder cb = session.getCriteriaBuilder();

        CriteriaQuery<OptionChainValue> cq = cb.createQuery(OptionChainValue.class);
        Root<OptionChainValue> root = cq.from(OptionChainValue.class);

        Predicate nameMatch = cb.equal(root.get("name"), name);
        Predicate idMatch = cb.equal(root.get("domainObject").get("id"), domainObjectId);
        Predicate typeMatch = cb.equal(root.get("domainObject").get("type"), domainObjectType);

        cq.select(root)
                .where(cb.and(nameMatch, idMatch, typeMatch));

        return session.createQuery(cq).uniqueResult();
    }

    @Transactional
    public String saveOptionChainValue(String name, DomainObject domainObject, String newValue)
    {
        OptionChainValue option = findByNameAndDomainObject(name, domainObject.getObjectId(), DomainObjectUtils.getTypeName(domainObject));

        String oldValue;
        // With no stored row and a null newValue nothing is written, so clearing an unset value
        // does nothing.
        if (option == null) {
            oldValue = null;
            if (newValue != null) {
                option = new OptionChainValue(name, domainObject, newValue);
                session.save(option);
            }
        }
        else {
            oldValue = option.getValue();
            if (newValue != null) {
                // The found entity is managed by the session, so the changed value is written by
                // Hibernate without another save call.
                option.setValue(newValue);
            }
            else {
                // A null value removes the row rather than storing null, so a missing row means
                // the value is not set for this object.
                deleteOptionChainValue(option);
            }
        }

        // Gives back the previous value in every branch, e.g. stored "5" with newValue null
        // deletes the row and returns "5".
        return oldValue;
    }

    private void deleteOptionChainValue(OptionChainValue option)
    {
        entityDeleter.delete(option);
    }
}
