/*
 * Holds the injected polymorphic delete propagators and, for a given entity class, runs those
 * whose referenced interface the class implements or extends. The nested configuration declares
 * each propagator as a bean, and they arrive as a set through the injected setter. Matches are
 * found lazily for each entity class by a Guava loading cache whose loader filters that set. For
 * this reason, setDeletePropagators must have run before the first propagate call.
 */
package com.soltevo.dfm.da.delete;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Collections2;
import com.soltevo.dfm.app.common.jdbc.SqlFragment;
import com.soltevo.dfm.entity.inventory.annotation.Annotable;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.favorite.Favoriteable;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * A centralized facade that provides polymorphic delete capability. All
 * polymorphic delete propagators are registered with this facade.
 */
@Named
@RequestScoped
public class PolymorphicDeletePropagatorFacade
  {

    private Set<PolymorphicDeletePropagator> deletePropagators;

    /**
     * The cache is unbounded and lasts as long as this request-scoped instance.
     * Collections2.filter returns a live filtered view of the set rather than a copy, so each
     * cached entry reflects the set's current contents.
     */
    private LoadingCache<Class<? extends DomainObject>, Collection<PolymorphicDeletePropagator>> propagatorCache
    = CacheBuilder.newBuilder().build(
        new CacheLoader<Class<? extends DomainObject>, Collection<PolymorphicDeletePropagator>>()
          {
            @Override
            public Collection<PolymorphicDeletePropagator> load(
                Class<? extends DomainObject> entityClass)
              throws Exception
              {
                return Collections2.filter(deletePropagators,
                    PolymorphicDeletePropagator.referencedInterfaceIsAssignableFrom(entityClass));
              }
          });

    @Configuration
    public static class PropagatorConfiguration
      {

        @Bean
        PolymorphicDeletePropagator eventBulkDeleteCascader()
          {
            return new PolymorphicDeletePropagator()
                .withReferencedInterface(EventSource.class)
                .withTable("Event")
                .withReferencingColumn("source")
                .withReferentialAction(PolymorphicDeletePropagator.ReferentialAction.CASCADE);
          }

        @Bean
        PolymorphicDeletePropagator optionChainValueDeleteCascader()
          {
            // Targets DomainObject, so every entity class matches, and any delete removes
            // OptionChainValue rows whose domainObject_id and domainObject_type point at the
            // object. EntityDeleter skips propagation when the deleted object is itself an
            // OptionChainValue.
            return new PolymorphicDeletePropagator()
                .withReferencedInterface(DomainObject.class)
                .withTable("OptionChainValue")
                .withReferencingColumn("domainObject")
                .withReferentialAction(PolymorphicDeletePropagator.ReferentialAction.CASCADE);
          }

        @Bean
        PolymorphicDeletePropagator alertResourceObjectDeleteCascader()
          {
            // Resource-type propagators compare resourceObject_type with the canonical resource
            // type instead of the entity type name.
            return new PolymorphicDeletePropagator()
                .withReferencedInterface(AlertResourceObject.class)
                .withTable("AlertResourceObjects")
                .withReferencingColumn("resourceObject")
                .usingResourceType(true)
                .withReferentialAction(PolymorphicDeletePropagator.ReferentialAction.CASCADE);
          }

        @Bean
        PolymorphicDeletePropagator jobContextObjectDeleteCascader()
          {
            // Also matches every entity class, but SET_NULL keeps the Job rows and only clears
            // contextObject_id and contextObject_type.
            return new PolymorphicDeletePropagator()
                .withReferencedInterface(DomainObject.class)
                .withTable("Job")
                .withReferencingColumn("contextObject")
                .withReferentialAction(PolymorphicDeletePropagator.ReferentialAction.SET_NULL);
          }

        @Bean
        PolymorphicDeletePropagator annotateBulkDeleteCascader()
          {
            return new PolymorphicDeletePropagator()
                .withReferencedInterface(Annotable.class)
                .withTable("AnnotationResourceObject")
                .withReferencingColumn("resource")
                .usingResourceType(true)
                .withReferentialAction(PolymorphicDeletePropagator.ReferentialAction.CASCADE);
          }

        @Bean
        PolymorphicDeletePropagator favoriteObjectDeleteCascader()
          {
            return new PolymorphicDeletePropagator()
                .withReferencedInterface(Favoriteable.class)
                .withTable("Favorite")
                .withReferencingColumn("resourceObject")
                .withReferentialAction(PolymorphicDeletePropagator.ReferentialAction.CASCADE)
                .usingResourceType(true);
          }
      }

    @Inject
    public void setDeletePropagators(
        final Set<PolymorphicDeletePropagator> propagators)
      {
        this.deletePropagators = propagators;
      }

    /**
     * For every registered propagator targeting the given entity class,
     * propagate the delete parameters to the delete propagator. The propagators
     * will alter the from and where clause fragments by JOINing themselves to
     * the from clause and potentially altering the where clause, hence the need
     * to pass in the referenced table and id.
     */
    public void propagate(
        Class<? extends DomainObject> entityClass, SqlFragment fromFragment,
        SqlFragment whereFragment, Map<String, String> substitutionValues)
      {
        // Matching propagators run in the iteration order of the filtered set, which this code
        // does not fix, and each one receives the same fragments and map. getUnchecked rethrows
        // any loader failure as an unchecked exception.
        for (PolymorphicDeletePropagator deletePropagator
            : propagatorCache.getUnchecked(entityClass))
          {
            deletePropagator.propagate(entityClass, fromFragment, whereFragment, substitutionValues);
          }
      }

  }
