/*
 * Narrows Constituent queries using the same volume and aggregate-volume associations as
 * AggregateVolumeAssociationResolver, plus one keyed on StorageClass. Because those entries come
 * from the other resolvers' static factories, editing them changes Constituent filtering too. The
 * resolver base still needs zero or one entry whose source class is assignable from the source
 * object's class.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.storage.Constituent;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClass;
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
class ConstituentAssociationResolver extends DomainObjectAssociationResolver<Constituent> {
    @Override
    protected Set<DomainObjectAssociation> getAssociations() {
        // Five reused entries and one local one; a source matching none of the six source classes
        // gets the 1 = 0 predicate.
        return ImmutableSet.of(
                //Associating Volume
                BaseVolumeAssociationResolver.associateFromSelf(),
                BaseVolumeAssociationResolver.associateFromCluster(),
                BaseVolumeAssociationResolver.associateFromVserver(),
                AggregateVolumeAssociationResolver.associateFromAggregate(),
                AggregateVolumeAssociationResolver.associateFromClusterNode(),
                //Associating Constituent
                associateFromStorageClass()
        );
    }

    /**
     * Volume-based type whose only override is the target class Constituent.
     */
    abstract static class ConstituentAssociation extends BaseVolumeAssociationResolver.VolumeAssociation {
        @Override
        public Class<? extends DomainObject> getTargetClass() {
            return Constituent.class;
        }
    }

    static ConstituentAssociation associateFromStorageClass() {
        return new ConstituentAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return StorageClass.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // A StorageClass source selects constituents whose storageClass attribute is that
                // entity.
                predicates.add(cb.equal(root.get("storageClass"), sourceObject));
            }
        };
    }
}
