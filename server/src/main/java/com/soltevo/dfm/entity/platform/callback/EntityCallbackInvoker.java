/*
 * Runs annotated callback methods when Hibernate raises save-or-update, insert, update, delete and
 * load events. After construction, a scan records the callback methods declared on concrete entity
 * classes. As a bean post-processor, the class also records each container bean that declares such
 * methods, keyed by the entity type of that method's single parameter. Each Hibernate listener
 * method passes the event's entity and its annotation to invokeCallbacks, which runs the entity's
 * own methods and then those of every bean registered for a supertype of the entity.
 */
package com.soltevo.dfm.entity.platform.callback;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.reflect.ClassFinder;
import com.soltevo.dfm.common.reflect.MethodFilters;
import com.soltevo.dfm.entity.RootEntityPackage;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.Entity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.event.spi.PostDeleteEvent;
import org.hibernate.event.spi.PostDeleteEventListener;
import org.hibernate.event.spi.PostInsertEvent;
import org.hibernate.event.spi.PostInsertEventListener;
import org.hibernate.event.spi.PostLoadEvent;
import org.hibernate.event.spi.PostLoadEventListener;
import org.hibernate.event.spi.PostUpdateEvent;
import org.hibernate.event.spi.PostUpdateEventListener;
import org.hibernate.event.spi.PreInsertEvent;
import org.hibernate.event.spi.PreInsertEventListener;
import org.hibernate.event.spi.PreUpdateEvent;
import org.hibernate.event.spi.PreUpdateEventListener;
import org.hibernate.event.spi.SaveOrUpdateEvent;
import org.hibernate.event.spi.SaveOrUpdateEventListener;
import org.hibernate.persister.entity.EntityPersister;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.beans.factory.config.DependencyDescriptor;
import org.springframework.context.ApplicationContext;
import org.springframework.core.MethodParameter;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.Assert;
import org.springframework.util.ReflectionUtils;

/**
 * Because it is also a BeanPostProcessor, every bean the container initializes passes through
 * postProcessAfterInitialization, which is how external callback targets are found.
 */
@Named("entityCallbackInvoker")
@RequestScoped
class EntityCallbackInvoker implements BeanPostProcessor,
    SaveOrUpdateEventListener, PreInsertEventListener, PostInsertEventListener,
    PreUpdateEventListener, PostUpdateEventListener, PostDeleteEventListener,
    PostLoadEventListener {
  private static final SystemLogger logger = SystemLogger.getLogger();
  /**
   * The seven annotations checked both on entity methods and on bean methods; a method carrying
   * two of them is registered under each.
   */
  private static final List<Class<? extends Annotation>> CALLBACK_ANNOTATIONS = ImmutableList
      .of(PreUpdate.class, PostUpdate.class, PreInsert.class, PostInsert.class,
          PostLoad.class, OnSaveOrUpdate.class, PostDelete.class);

  @Inject
  private transient ApplicationContext applicationContext;

  @Inject
  private transient ClassFinder classFinder;

  // entity -> callbacktargets
  private transient volatile Map<Class<?>, Set<Object>> entityToCallbackTargetMap = Maps
      .newConcurrentMap();

  // (entity, callbackannotation) -> methods
  private transient volatile Map<AnnotatedCallbackClassKey, Set<Method>> annotationToMethodMap = Maps
      .newConcurrentMap();

  /**
   * Value equality on both classes lets a key built fresh at lookup time find the entry stored at
   * registration.
   */
  private static class AnnotatedCallbackClassKey {
    private final Class<?> targetClass;
    private final Class<? extends Annotation> annotationClass;

    AnnotatedCallbackClassKey(Class<?> targetClass,
        Class<? extends Annotation> annotationClass) {
      this.targetClass = targetClass;
      this.annotationClass = annotationClass;
    }

    public int hashCode() {
      return new HashCodeBuilder().append(targetClass).append(annotationClass)
          .toHashCode();
    }

    public boolean equals(Object obj) {
      if (!(obj instanceof AnnotatedCallbackClassKey)) {
        return false;
      }
      AnnotatedCallbackClassKey that = (AnnotatedCallbackClassKey) obj;
      return new EqualsBuilder().append(targetClass, that.targetClass)
          .append(annotationClass, that.annotationClass).isEquals();
    }
  }

  @PostConstruct
  @SuppressWarnings("unused")
  private void populateCallbackAnnotatedEntityClasses() {
    // doWithMethods also walks superclasses, so an annotated method inherited by an entity is
    // stored under the subclass key. Bridge methods are excluded so a generic override is not
    // registered twice.
    Collection<Class<?>> entityClasses = classFinder.findConcreteClasses(
        RootEntityPackage.ROOT_PACKAGE_NAME,
        new AnnotationTypeFilter(Entity.class));
    logger.trace("Entity Classes: %s", entityClasses);

    for (final Class<?> entityClass : entityClasses) {
      for (final Class<? extends Annotation> annotationClass : CALLBACK_ANNOTATIONS) {
        ReflectionUtils.doWithMethods(entityClass, new ReflectionUtils.MethodCallback() {
          @Override
          public void doWith(final Method method) throws IllegalAccessException {
            addCallbackMethod(entityClass, annotationClass, method);
          }
        }, MethodFilters.compositeFilter(
            MethodFilters.hasAnnotation(annotationClass),
            MethodFilters.isBridge(false)));
      }
    }
  }

  private void addCallbackMethod(final Class<?> targetClass,
      final Class<? extends Annotation> annotationClass, final Method method) {
    logger.trace("adding %s, %s, %s", targetClass, annotationClass, method);
    AnnotatedCallbackClassKey key = new AnnotatedCallbackClassKey(targetClass,
        annotationClass);
    // The set is created on first use and shared by later registrations for the same class and
    // annotation.
    synchronizedGetCreateIfAbsent(annotationToMethodMap, key).add(method);
  }

  @Override
  public Object postProcessBeforeInitialization(Object bean, String beanName) {
    return bean;
  }

  @Override
  public Object postProcessAfterInitialization(final Object bean,
      String beanName) {
    ReflectionUtils.doWithMethods(bean.getClass(), new ReflectionUtils.MethodCallback() {
      @Override
      public void doWith(Method method) {
        for (Class<? extends Annotation> callbackAnnotation : CALLBACK_ANNOTATIONS) {
          if (method.isAnnotationPresent(callbackAnnotation)) {
            // The bean is keyed by its method's parameter type. For example, a bean with
            // @PostInsert onOrder(Order o) becomes a target for Order and for any Order subclass.
            synchronizedGetCreateIfAbsent(entityToCallbackTargetMap,
                getEntityParameter(method)).add(bean);
            addCallbackMethod(bean.getClass(), callbackAnnotation, method);
          }
        }
      }
    }, MethodFilters.isBridge(false));
    return bean;
  }

  private Class<?> getEntityParameter(Method m) {
    Class<?>[] parameters = m.getParameterTypes();
    // Assert.isTrue throws IllegalArgumentException, so a bean callback with zero or several
    // parameters fails during that bean's initialization.
    Assert
        .isTrue(parameters.length == 1, String.format(
            "Invalid signature for callback method %s, a single parameter of an entity type is required.",
            m.toGenericString()));
    return parameters[0];
  }

  @SuppressFBWarnings(value = "NOS_NON_OWNED_SYNCHRONIZATION", justification = "The map parameter is assumed to be a member field of this class.  So we do 'own' it.")
  private <T, S> Set<S> synchronizedGetCreateIfAbsent(Map<T, Set<S>> map, T key) {
    // Locking the map makes the check-then-put atomic, so two threads cannot install different
    // sets for one key. CopyOnWriteArraySet lets invokeCallbacks iterate a set while another
    // registration adds to it.
    synchronized (map) {
      Set<S> value = map.get(key);
      if (value == null) {
        value = new CopyOnWriteArraySet<S>();
        map.put(key, value);
      }
      return value;
    }
  }

  @Override
  public void onSaveOrUpdate(SaveOrUpdateEvent event) {
    invokeCallbacks(event.getEntity(), OnSaveOrUpdate.class);
  }

  @Override
  public boolean onPreInsert(PreInsertEvent event) {
    invokeCallbacks(event.getEntity(), PreInsert.class);

    // Returning false lets Hibernate go on with the insert; true would veto it.
    return false;
  }

  @Override
  public void onPostInsert(PostInsertEvent event) {
    invokeCallbacks(event.getEntity(), PostInsert.class);
  }

  @Override
  public boolean onPreUpdate(PreUpdateEvent event) {
    invokeCallbacks(event.getEntity(), PreUpdate.class);
    return false;
  }

  @Override
  public void onPostUpdate(PostUpdateEvent event) {
    invokeCallbacks(event.getEntity(), PostUpdate.class);
  }

  @Override
  public void onPostLoad(PostLoadEvent event) {
    invokeCallbacks(event.getEntity(), PostLoad.class);
  }

  @Override
  public boolean requiresPostCommitHandling(EntityPersister persister) {
    // Returning true for every persister tells Hibernate this listener takes part in post-commit
    // handling for all entity types.
    return true;
  }

  public void onPostDelete(PostDeleteEvent event) {
    invokeCallbacks(event.getEntity(), PostDelete.class);
  }

  private void invokeCallbacks(Object entity,
      Class<? extends Annotation> annotationClass) {
    // A null entity invokes nothing.
    if (entity == null) {
      return;
    }
    // The entity's own methods run first, then bean targets, in the map's iteration order.
    invokeAnnotatedMethods(entity, entity, annotationClass);
    for (Map.Entry<Class<?>, Set<Object>> entry : entityToCallbackTargetMap
        .entrySet()) {
      // A key matches any supertype of the entity. An update of a SpecialOrder that extends Order
      // therefore reaches beans registered for Order.
      if (entry.getKey().isAssignableFrom(entity.getClass())) {
        for (Object callbackTarget : entry.getValue()) {
          invokeAnnotatedMethods(entity, callbackTarget, annotationClass);
        }
      }
    }
  }

  private void invokeAnnotatedMethods(final Object entity,
      final Object target, final Class<? extends Annotation> annotationClass) {
    Set<Method> methods = annotationToMethodMap
        .get(new AnnotatedCallbackClassKey(target.getClass(), annotationClass));
    if (methods == null) {
      return;
    }
    for (final Method method : methods) {
      // One bean may hold several methods for the same annotation but different entity types. If a
      // bean has onA(A) and onB(B) and an A is saved, onB is skipped. An entity's own methods skip
      // this check, so their parameters need not be exactly one entity.
      if (target != entity
          && !getEntityParameter(method).isAssignableFrom(entity.getClass())) {
        continue;
      }
      logger.trace("Invoking %s on %s", method, target);
      TransactionSynchronization callback = new TransactionSynchronization() {
        private boolean invoked;

        @Override
        public void afterCommit() {
          // Each callback object runs at most once; a second call fails with
          // IllegalStateException. The finally block marks it as invoked even when the target
          // method throws.
          Assert.state(!invoked, "The target method can't be invoked.");
          try {
            ReflectionUtils.makeAccessible(method);
            ReflectionUtils.invokeMethod(method, target, determineArguments());
          } finally {
            invoked = true;
          }
        }

        private Object[] determineArguments() {
          Class<?>[] paramTypes = method.getParameterTypes();
          AutowireCapableBeanFactory autowireCapableBeanFactory = applicationContext
              .getAutowireCapableBeanFactory();
          Object[] arguments = new Object[paramTypes.length];
          for (int i = 0; i < arguments.length; i++) {
            // Any parameter that can hold the entity receives it. All other parameters are
            // resolved as required dependencies from the application context.
            if (paramTypes[i].isAssignableFrom(entity.getClass())) {
              arguments[i] = entity;
            } else {
              MethodParameter methodParam = new MethodParameter(method, i);
              methodParam.withContainingClass(target.getClass())
                  .getParameterType();
              DependencyDescriptor descriptor = new DependencyDescriptor(
                  methodParam, true);
              try {
                arguments[i] = autowireCapableBeanFactory.resolveDependency(
                    descriptor, target.getClass().getName());
              } catch (BeansException e) {
                // Both a resolution failure and a null result surface as IllegalArgumentException
                // that names the parameter index and the method.
                throw new IllegalArgumentException(String.format(
                    "Unable to determine value for parameter at index %d of method %s.",
                    i, method.toGenericString()), e);
              }
              if (arguments[i] == null) {
                throw new IllegalArgumentException(String.format(
                    "Unable to determine value for parameter at index %d of method %s.",
                    i, method.toGenericString()));
              }
            }
          }
          return arguments;
        }
      };
      Annotation annotation = AnnotationUtils.getAnnotation(method,
          annotationClass);
      // For an annotation with no onCommit element, getValue yields null, so the callback runs
      // immediately.
      Boolean onCommit = (Boolean) AnnotationUtils.getValue(annotation,
          "onCommit");
      if (Boolean.TRUE.equals(onCommit)) {
        // The callback is deferred until the surrounding transaction commits and does not run if
        // it rolls back. registerSynchronization throws IllegalStateException when no transaction
        // synchronization is active.
        TransactionSynchronizationManager.registerSynchronization(callback);
      } else {
        // Otherwise the method runs right away, inside the Hibernate event, through the same
        // afterCommit path.
        callback.afterCommit();
      }
    }
  }

}
