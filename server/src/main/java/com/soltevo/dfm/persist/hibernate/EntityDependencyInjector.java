package com.soltevo.dfm.persist.hibernate;

import static com.soltevo.dfm.common.reflect.FieldFilters.composite;
import static com.soltevo.dfm.common.reflect.FieldFilters.filterFields;
import static com.soltevo.dfm.common.reflect.FieldFilters.hasAnnotation;
import static java.lang.String.format;
import static org.springframework.util.ReflectionUtils.getField;
import static org.springframework.util.ReflectionUtils.makeAccessible;
import static org.springframework.util.ReflectionUtils.setField;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.soltevo.dfm.common.reflect.FieldFilters.IsAssignableFieldFilter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import java.lang.reflect.Field;
import java.util.Set;

import org.hibernate.event.spi.PostLoadEvent;
import org.hibernate.event.spi.PostLoadEventListener;
import org.hibernate.event.spi.SaveOrUpdateEvent;
import org.hibernate.event.spi.SaveOrUpdateEventListener;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.DependencyDescriptor;
import org.springframework.context.ApplicationContext;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.util.ReflectionUtils.FieldFilter;

/**
 * A Hibernate event listener for save, update, and post load events which injects dependencies from
 * the Spring application context given known fields.
 *
 */
@Named
@RequestScoped
@Order(Ordered.HIGHEST_PRECEDENCE)
class EntityDependencyInjector implements SaveOrUpdateEventListener, PostLoadEventListener {

  /** A filter used to identify injectable fields. */
  private static final FieldFilter INJECTABLE_FIELD_FILTER =
      composite(
          hasAnnotation(Inject.class),
          new IsAssignableFieldFilter(Provider.class) {
            /** {@inheritDoc} */
            @Override
            public boolean matches(final Field field) {
              // A field that passed the annotation filter but is not a Provider fails the whole
              // class scan, so entities can only hold lazy Provider handles, never direct beans.
              if (!super.matches(field)) {
                throw new IllegalArgumentException(
                    format("Only %s objects can be injected into entities.", Provider.class.getName()));
              }
              // Returning true here means every annotated field that reaches this filter is
              // treated as injectable.
              return true;
            }
          });
  /** The application context. */
  @Inject private transient ApplicationContext applicationContext;
  /**
   * A cache for the fields to inject by class.
   */
  private transient volatile LoadingCache<Class<?>, Set<Field>> injectableFieldsMap =
      CacheBuilder.newBuilder()
          .build(
              new CacheLoader<Class<?>, Set<Field>>() {
                /** {@inheritDoc} */
                @Override
                public Set<Field> load(final Class<?> from) {
                  // Computed once per entity class and then served from the cache, so the
                  // reflective scan does not repeat on each load or save.
                  return filterFields(from, INJECTABLE_FIELD_FILTER);
                }
              });

  /**
   * Injects any fields marked {@link Inject} wrapped in {@link Provider} objects.
   *
   * <p>{@inheritDoc} If the entity is null, injection is skipped.
   */
  public void onSaveOrUpdate(final SaveOrUpdateEvent event) {
    injectDependencies(event.getEntity());
  }

  /**
   * Injects dependencies after entities are loaded from the session.
   *
   * <p>{@inheritDoc}
   */
  public void onPostLoad(final PostLoadEvent event) {
    injectDependencies(event.getEntity());
  }

  /**
   * Injects and dependencies into an entity after creation or load from the session.
   *
   * @param entity the entity to populate.
   */
  private void injectDependencies(final Object entity) {
    if (entity == null) {
      // Nothing to inject into.
      return;
    }

    // A mismatched field type raises an IllegalArgumentException from the filter while the cache
    // loads, and getUnchecked rethrows it wrapped in an unchecked exception.
    for (final Field field : injectableFieldsMap.getUnchecked(entity.getClass())) {
      Object fieldValue;
      // Injectable fields are usually private, so access is opened before each read and write.
      makeAccessible(field);
      fieldValue = getField(field, entity);
      if (fieldValue != null) {
        // The field is already populated; either with a prior access or
        // because it was populated at construction time. Either way,
        // we don't want to override an existing value.
        continue;
      }

      try {
        // The descriptor is built as required, so a missing bean surfaces as a BeansException here
        // and is not stored as null.
        fieldValue =
            applicationContext
                .getAutowireCapableBeanFactory()
                .resolveDependency(new DependencyDescriptor(field, true), entity.getClass().getName());
      } catch (BeansException e) {
        throw new IllegalArgumentException(
            format("Unable to inject field %s.", field.toGenericString()), e);
      }
      // Runs only when the field was null, so a value set in the constructor or by an earlier
      // event is left as it is.
      setField(field, entity, fieldValue);
    }
  }
}
