/*
 * Narrows CifsShare queries to shares tied to a source Volume, QTree or Vserver, each by equality
 * on one attribute of the share root with no joins. The resolver base chooses the one association
 * whose source class is assignable from the source object's class and adds its predicate. A source
 * of any other type gets the 1 = 0 predicate, so the query returns no shares.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.CifsShare;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

@Named
@RequestScoped
public class CifsShareAssociationResolver extends DomainObjectAssociationResolver<CifsShare> {
    @Override
    protected Set<DomainObjectAssociation> getAssociations() {
        // The three source classes must not overlap by inheritance for any source object, since
        // two applicable entries make the resolver fail its checkState.
        return ImmutableSet.of(
                associateFromVolume(),
                associateFromQtree(),
                associateFromVserver()
        );
    }

    abstract static class CifsShareAssociation extends DomainObjectAssociation {
        @Override
        public Class<? extends DomainObject> getTargetClass() {
            return CifsShare.class;
        }
    }

    static CifsShareAssociation associateFromVolume() {
        return new CifsShareAssociation() {
            @Override
            Class<? extends DomainObject> getSourceClass() {
                return Volume.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // Selects shares whose volume attribute is the source volume.
                predicates.add(cb.equal(root.get("volume"), sourceObject));
            }
        };
    }

    static CifsShareAssociation associateFromQtree() {
        return new CifsShareAssociation() {
            @Override
            Class<? extends DomainObject> getSourceClass() {
                return QTree.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // Uses the lower-case qtree attribute of the share, compared with the QTree
                // entity.
                predicates.add(cb.equal(root.get("qtree"), sourceObject));
            }
        };
    }

    static CifsShareAssociation associateFromVserver() {
        return new CifsShareAssociation() {
            @Override
            Class<? extends DomainObject> getSourceClass() {
                return Vserver.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // Selects shares whose vserver attribute is the source Vserver.
                predicates.add(cb.equal(root.get("vserver"), sourceObject));
            }
        };
    }
}
