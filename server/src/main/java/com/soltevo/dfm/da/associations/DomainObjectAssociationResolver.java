package com.soltevo.dfm.da.associations;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

/**
 *  A Java EE POJO that resolve restrictions between a DomainObject and a source object referenced as the base of a
 *  criteria query.
 */
public abstract class DomainObjectAssociationResolver<T extends DomainObject> {

    /**
     * Each association must have a distinct source class, or a source may match several
     * associations.
     */
    protected abstract Set<DomainObjectAssociation> getAssociations();

    /**
     *  Adds a restriction that bounds the criteria query to the results associated with a source domain object.
     *  For example, this could add a restriction that only returns resources associated with a Cluster.
     */
    void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, final DomainObject sourceObject) {
        Preconditions.checkNotNull(sourceObject, "The sourceObject cannot be null.");
        // The source's object class is used rather than getClass, so the lookup works on the
        // entity type it reports.
        final Class<? extends DomainObject> sourceObjectClass = DomainObjectUtils.getObjectClass(sourceObject);
        Set<DomainObjectAssociation> associationsApplicableToSourceObject = Sets.filter(getAssociations(), new com.google.common.base.Predicate<DomainObjectAssociation>() {
            @Override
            public boolean apply(DomainObjectAssociation association) {
                // A source matches when it is an instance of the association's source class or of
                // a subclass of it.
                return association.getSourceClass().isAssignableFrom(sourceObjectClass);
            }
        });

        // If two source classes in a hierarchy both accept a source, for example Volume and a
        // subclass of it, this check fails.
        Preconditions.checkState(
                associationsApplicableToSourceObject.isEmpty() || associationsApplicableToSourceObject.size() == 1,
                "No more than one DomainObjectAssociation should be applicable to domain object class %s.  " +
                        "The following are applicable: [%s].",
                sourceObjectClass,
                associationsApplicableToSourceObject
        );

        if (associationsApplicableToSourceObject.isEmpty()) {
            // No applicable association: add an always-false predicate (1 = 0) so nothing matches.
            Expression<Integer> leftExpression = cb.literal(1);
            Expression<Integer> rightExpression = cb.literal(0);
            predicates.add(cb.equal(leftExpression, rightExpression));
            return;
        }

        // After the checks above exactly one association is left, so taking the first element is
        // enough.
        DomainObjectAssociation domainObjectAssociation = associationsApplicableToSourceObject.iterator().next();
        domainObjectAssociation.addAssociationRestriction(cb, root, predicates, sourceObject);
    }
}
