/*
 * Connects Spring beans to Hibernate's event system when the session factory is built. Hibernate
 * calls integrate through the Integrator contract, and EventListenerIntegratorProvider supplies a
 * new instance for this. For each event type handled, integrate looks up every bean in the
 * application context that implements the matching listener interface and appends them to that
 * event's listener group in Hibernate's EventListenerRegistry. The application context comes from
 * the static SpringContextHolder, so Spring must have set it before Hibernate starts. disintegrate
 * does nothing, so the appended listeners stay registered.
 */
package com.soltevo.dfm.persist.hibernate;

import static org.hibernate.event.spi.EventType.AUTO_FLUSH;
import static org.hibernate.event.spi.EventType.FLUSH;
import static org.hibernate.event.spi.EventType.FLUSH_ENTITY;
import static org.hibernate.event.spi.EventType.POST_DELETE;
import static org.hibernate.event.spi.EventType.POST_INSERT;
import static org.hibernate.event.spi.EventType.POST_LOAD;
import static org.hibernate.event.spi.EventType.POST_UPDATE;
import static org.hibernate.event.spi.EventType.PRE_DELETE;
import static org.hibernate.event.spi.EventType.PRE_INSERT;
import static org.hibernate.event.spi.EventType.PRE_LOAD;
import static org.hibernate.event.spi.EventType.PRE_UPDATE;
import static org.hibernate.event.spi.EventType.SAVE;
import static org.hibernate.event.spi.EventType.SAVE_UPDATE;
import static org.hibernate.event.spi.EventType.UPDATE;

import java.util.Collection;

import org.hibernate.boot.Metadata;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.event.service.spi.EventListenerRegistry;
import org.hibernate.event.spi.AutoFlushEventListener;
import org.hibernate.event.spi.FlushEntityEventListener;
import org.hibernate.event.spi.FlushEventListener;
import org.hibernate.event.spi.PostDeleteEventListener;
import org.hibernate.event.spi.PostInsertEventListener;
import org.hibernate.event.spi.PostLoadEventListener;
import org.hibernate.event.spi.PostUpdateEventListener;
import org.hibernate.event.spi.PreDeleteEventListener;
import org.hibernate.event.spi.PreInsertEventListener;
import org.hibernate.event.spi.PreLoadEventListener;
import org.hibernate.event.spi.PreUpdateEventListener;
import org.hibernate.event.spi.SaveOrUpdateEventListener;
import org.hibernate.integrator.spi.Integrator;
import org.hibernate.service.spi.SessionFactoryServiceRegistry;
import org.springframework.context.ApplicationContext;

/**
 * An integrator which connects Hibernate Event Listeners to their associated beans in the Spring
 * application context.
 *
 */
public class EventListenerIntegrator implements Integrator {

  /**
   * Prepares the event listener groups from the beans of the Spring application context. For each
   * event type, the beans implementing the matching listener interface are appended to
   * hibernate's listener group for that event type.
   *
   * @param metadata The Hibernate boot metadata.
   * @param sessionFactory A reference to the session factory.
   * @param serviceRegistry The Hibernate session factory's service registry.
   */
  public void integrate(
      final Metadata metadata,
      final SessionFactoryImplementor sessionFactory,
      final SessionFactoryServiceRegistry serviceRegistry) {
    // A static lookup is used because Hibernate, not Spring, creates this integrator. If
    // SpringContextHolder.setApplicationContext has not run yet, this is null and the first
    // getBeansOfType call below throws NullPointerException.
    final ApplicationContext applicationContext = SpringContextHolder.getApplicationContext();
    // The registry comes from the session factory's own service registry, so listeners appended to
    // its groups apply to every session that factory opens.
    final EventListenerRegistry eventListenerRegistry =
        sessionFactory
            .getServiceRegistry()
            .getService(EventListenerRegistry.class);

    // getBeansOfType returns a map from bean name to bean, and only the values are kept. If no
    // bean matches, the collection is empty and the append below adds nothing.
    Collection<PreInsertEventListener> preInsertEventListeners = applicationContext.getBeansOfType(PreInsertEventListener.class).values();
    // The array is sized to the collection so toArray fills it exactly. appendListeners adds the
    // beans after any listeners already in the PRE_INSERT group.
    eventListenerRegistry.getEventListenerGroup(PRE_INSERT)
        .appendListeners(preInsertEventListeners.toArray(new PreInsertEventListener[preInsertEventListeners.size()]));

    // Every block below follows the same pattern: one typed lookup, then one append to the group
    // whose EventType matches that listener interface.
    Collection<PostInsertEventListener> postInsertEventListeners = applicationContext.getBeansOfType(PostInsertEventListener.class).values();
    eventListenerRegistry.getEventListenerGroup(POST_INSERT)
        .appendListeners(postInsertEventListeners.toArray(new PostInsertEventListener[postInsertEventListeners.size()]));

    Collection<PreUpdateEventListener> preUpdateEventListeners = applicationContext.getBeansOfType(PreUpdateEventListener.class).values();
    eventListenerRegistry.getEventListenerGroup(PRE_UPDATE)
        .appendListeners(preUpdateEventListeners.toArray(new PreUpdateEventListener[preUpdateEventListeners.size()]));

    Collection<PostUpdateEventListener> postUpdateEventListeners = applicationContext.getBeansOfType(PostUpdateEventListener.class).values();
    eventListenerRegistry.getEventListenerGroup(POST_UPDATE)
        .appendListeners(postUpdateEventListeners.toArray(new PostUpdateEventListener[postUpdateEventListeners.size()]));

    Collection<PreDeleteEventListener> preDeleteEventListeners = applicationContext.getBeansOfType(PreDeleteEventListener.class).values();
    eventListenerRegistry.getEventListenerGroup(PRE_DELETE)
        .appendListeners(preDeleteEventListeners.toArray(new PreDeleteEventListener[preDeleteEventListeners.size()]));

    Collection<PostDeleteEventListener> postDeleteEventListeners = applicationContext.getBeansOfType(PostDeleteEventListener.class).values();
    eventListenerRegistry.getEventListenerGroup(POST_DELETE)
        .appendListeners(postDeleteEventListeners.toArray(new PostDeleteEventListener[postDeleteEventListeners.size()]));

    Collection<PreLoadEventListener> preLoadEventListeners = applicationContext.getBeansOfType(PreLoadEventListener.class).values();
    eventListenerRegistry.getEventListenerGroup(PRE_LOAD)
        .appendListeners(preLoadEventListeners.toArray(new PreLoadEventListener[preLoadEventListeners.size()]));

    // A bean that implements several listener interfaces is returned once per interface.
    // EntityDependencyInjector, for example, is found here as a PostLoadEventListener and found
    // again by the SaveOrUpdateEventListener lookup below.
    Collection<PostLoadEventListener> postLoadEventListeners = applicationContext.getBeansOfType(PostLoadEventListener.class).values();
    eventListenerRegistry.getEventListenerGroup(POST_LOAD)
        .appendListeners(postLoadEventListeners.toArray(new PostLoadEventListener[postLoadEventListeners.size()]));

    // FLUSH_ENTITY, AUTO_FLUSH and FLUSH are separate groups, so a flush listener only receives
    // the kind of flush event whose interface it implements.
    Collection<FlushEntityEventListener> flushEntityEventListeners = applicationContext.getBeansOfType(FlushEntityEventListener.class).values();
    eventListenerRegistry.getEventListenerGroup(FLUSH_ENTITY)
        .appendListeners(flushEntityEventListeners.toArray(new FlushEntityEventListener[flushEntityEventListeners.size()]));

    Collection<AutoFlushEventListener> autoFlushEventListeners = applicationContext.getBeansOfType(AutoFlushEventListener.class).values();
    eventListenerRegistry.getEventListenerGroup(AUTO_FLUSH)
        .appendListeners(autoFlushEventListeners.toArray(new AutoFlushEventListener[autoFlushEventListeners.size()]));

    Collection<FlushEventListener> flushEventListeners = applicationContext.getBeansOfType(FlushEventListener.class).values();
    eventListenerRegistry.getEventListenerGroup(FLUSH)
        .appendListeners(flushEventListeners.toArray(new FlushEventListener[flushEventListeners.size()]));

    // One lookup serves three event types, because the SAVE, SAVE_UPDATE and UPDATE groups all
    // take SaveOrUpdateEventListener. A bean such as EntityDependencyInjector therefore joins
    // three groups here and POST_LOAD above, four in all.
    Collection<SaveOrUpdateEventListener> saveOrUpdateEventListeners = applicationContext.getBeansOfType(SaveOrUpdateEventListener.class).values();
    eventListenerRegistry.getEventListenerGroup(SAVE)
        .appendListeners(saveOrUpdateEventListeners.toArray(new SaveOrUpdateEventListener[saveOrUpdateEventListeners.size()]));
    // Each group gets a fresh array, but the listener instances are the same across the groups. A
    // listener is therefore called for save, save-or-update and update events alike and cannot
    // tell them apart by which group called it.
    eventListenerRegistry.getEventListenerGroup(SAVE_UPDATE)
        .appendListeners(saveOrUpdateEventListeners.toArray(new SaveOrUpdateEventListener[saveOrUpdateEventListeners.size()]));
    // UPDATE is the last group filled here. Any other event type keeps only the listeners
    // Hibernate already registered for it.
    eventListenerRegistry.getEventListenerGroup(UPDATE)
        .appendListeners(saveOrUpdateEventListeners.toArray(new SaveOrUpdateEventListener[saveOrUpdateEventListeners.size()]));

    //TODO There are more event listeners that can be registered if needed, such as several more LifeCycle Event Listeners, and some Collection/Refresh Event Listeners
  }

  /**
   * No shut down.
   */
  public void disintegrate(
      final SessionFactoryImplementor sessionFactory,
      final SessionFactoryServiceRegistry serviceRegistry) {
  }
}
