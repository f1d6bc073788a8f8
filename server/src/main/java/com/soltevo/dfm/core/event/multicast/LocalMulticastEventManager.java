/*
 * Keeps an in-process registry of listeners keyed by event type and qualifiers, and delivers fired
 * events to them asynchronously on a thread pool. Listeners arrive either directly through
 * register or as observer methods that registerObserver wraps in a reflective listener. Both paths
 * end in ListenerRegistry, whose two maps are guarded by the registry's own monitor. fire collects
 * every listener registered for a supertype of the event whose qualifiers the event carries, then
 * hands each one to the executor. fireOnCommit defers that same fire until the current transaction
 * commits, and the nested configuration defines the executor bean injected by name.
 */
package com.soltevo.dfm.core.event.multicast;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.core.event.ObserverInstanceMethod;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Executor;

import net.jcip.annotations.GuardedBy;
import net.jcip.annotations.ThreadSafe;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.GenericTypeResolver;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.Assert;
import org.springframework.util.ReflectionUtils;

@RequestScoped
@Named
class LocalMulticastEventManager implements MulticastEventManager {

	/**
	 * Holds every registration for this manager; register, unregister and fire all go through it.
	 */
	private final ListenerRegistry listenerRegistry = new ListenerRegistry();
	/**
	 * The bean name must match the localMulticastEventTaskExecutor method of ExecutorConfiguration
	 * below, which defines that bean.
	 */
	@Inject
	@Named("localMulticastEventTaskExecutor")
	private Executor taskExecutor;

	ListenerRegistry getListenerRegistry() {
		return listenerRegistry;
	}

	public void registerObserver(ObserverInstanceMethod observerMethod) {
		// Observer methods whose parameter is not a MulticastEvent are skipped without error, so
		// the manager can be offered any observer method and keeps only its own.
		if (!MulticastEvent.class.isAssignableFrom(observerMethod.getObservedParameter())) {
			return;
		}
		@SuppressWarnings("unchecked")
		Class<? extends MulticastEvent> eventParameterClass =
				(Class<? extends MulticastEvent>) observerMethod.getObservedParameter();
		// Each call wraps the bean and method in a new listener object. The method's annotation
		// qualifiers are converted one by one into MulticastEventQualifier values, and the
		// listener will then require them on fired events.
		this.register(eventParameterClass,
				new MethodInvokingMulticastEventListener(observerMethod.getBean(), observerMethod.getMethod()),
				CollectionUtils.transformIntoList(observerMethod.getQualifiers(), AnnotationMulticastEventQualifier.CONVERTER)
						.toArray(new MulticastEventQualifier[observerMethod.getQualifiers().size()]));
	}

	public void register(MulticastEventListener<?> listener, MulticastEventQualifier... qualifiers) {
		// Raw cast, because the event type is found from the listener's generic argument at
		// runtime and cannot be tied to the listener at compile time.
		register((Class) resolveEventTypeArgument(listener), listener, qualifiers);
	}

	public <T extends MulticastEvent> void register(Class<T> eventType, MulticastEventListener<? super T> listener,
	                                                MulticastEventQualifier... qualifiers) {
		this.listenerRegistry.register(eventType, listener, qualifiers);
	}

	public void unregister(MulticastEventListener<?> listener) {
		unregister((Class) resolveEventTypeArgument(listener), listener);
	}

	public <T extends MulticastEvent> void unregister(Class<T> eventType, MulticastEventListener<? super T> listener) {
		listenerRegistry.unregister(eventType, listener);
	}

	private Class<? extends MulticastEvent> resolveEventTypeArgument(MulticastEventListener<?> listener) {
		@SuppressWarnings("unchecked")
		Class<? extends MulticastEvent> eventType = (Class<? extends MulticastEvent>) GenericTypeResolver
				.resolveTypeArgument(listener.getClass(), MulticastEventListener.class);
		// GenericTypeResolver reads the type argument that the listener class gives
		// MulticastEventListener. If it cannot be resolved, the result is null and Assert.notNull
		// throws IllegalArgumentException naming the class.
		Assert.notNull(eventType, "Unable to resolve MulticastEvent type argument for listener class: "
				+ listener.getClass());
		return eventType;
	}

	@Override
	public <T extends MulticastEvent> void fire(final T event, MulticastEventQualifier... qualifiers) {
		@SuppressWarnings("unchecked")
		Class<T> firedEventType = (Class<T>) event.getClass();
		// The lookup runs under the registry lock and returns a new set, so registrations that
		// change during delivery do not affect this loop.
		for (final MulticastEventListener<? super T> listener : getListenerRegistry()
				.findListener(firedEventType, qualifiers)) {
			// Each listener runs as its own task, so fire returns without waiting. Delivery order
			// is not defined, and an exception from one listener neither reaches the caller nor
			// stops the others.
			taskExecutor.execute(new Runnable() {
				@Override
				public void run() {
					listener.onEvent(event);
				}
			});
		}
	}

	public <T extends MulticastEvent> void fireOnCommit(final T event, final MulticastEventQualifier... qualifiers) {
		// Spring throws IllegalStateException here unless transaction synchronization is active on
		// this thread. On rollback, afterCommit is not called and the event is never fired.
		TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
			@Override
			public void afterCommit() {
				fire(event, qualifiers);
			}
		});
	}

	@ThreadSafe
	static class ListenerRegistry {

		/**
		 * Maps event type to listener; a HashMultimap stores each (type, listener) pair once, so
		 * registering the same pair twice adds nothing.
		 */
		@GuardedBy("this")
		private final Multimap<Class<? extends MulticastEvent>, MulticastEventListener<?>> listenerMap
				= HashMultimap.create();
		/**
		 * Qualifiers are kept per listener, not per (type, listener) pair. Registering one
		 * listener for a second type with new qualifiers therefore replaces the qualifiers used
		 * for its first type too.
		 */
		@GuardedBy("this")
		private final Map<MulticastEventListener<?>, MulticastEventQualifier[]> listenerQualifierMap
				= Maps.newHashMap();

		/**
		 * Finds suitable event listeners that match the given event type and qualifiers.
		 *
		 * @param <T>        the event type
		 *
		 * @param eventType  the fired event type
		 * @param qualifiers the qualifiers
		 * @return a collection of suitable event listeners
		 */
		<T extends MulticastEvent> Collection<MulticastEventListener<? super T>> findListener(Class<T> eventType,
		                                                                                      MulticastEventQualifier... qualifiers) {
			// A set, so a listener registered under two supertypes of the event, e.g.
			// MulticastEvent and a subclass, is returned and invoked once.
			Collection<MulticastEventListener<? super T>> listenersForEventType = Sets.newHashSet();
			synchronized (this) {
				for (Map.Entry<Class<? extends MulticastEvent>, MulticastEventListener<?>> entry : this.listenerMap.entries()) {
					Class<? extends MulticastEvent> listenedForEventType = entry.getKey();
					MulticastEventListener<?> listener = entry.getValue();
					// Matching is by supertype: a listener registered for a base class receives
					// events of every subclass.
					if (listenedForEventType.isAssignableFrom(eventType)
							&& areQualifiersSatisfied(listener, qualifiers)) {
						@SuppressWarnings("unchecked") // Safe, since listenedForEventType is a supertype of T (because of the assignableFrom
								MulticastEventListener<? super T> foundListener = (MulticastEventListener<? super T>) listener;
						listenersForEventType.add(foundListener);
					}
				}
			}
			return listenersForEventType;
		}

		private boolean areQualifiersSatisfied(MulticastEventListener<?> listener, MulticastEventQualifier... eventQualifiers) {
			MulticastEventQualifier[] listenerQualifiers;
			synchronized (this) {
				listenerQualifiers = this.listenerQualifierMap.get(listener);
			}
			// The match holds when the event carries every qualifier the listener was registered
			// with, and extra event qualifiers are ignored. For example, listener {A} with event
			// {A,B} matches, listener {A,B} with event {A} does not, and a listener with no
			// qualifiers matches every event. The monitor is reentrant, so taking it here while
			// findListener holds it is allowed.
			return Sets.newHashSet(eventQualifiers).containsAll(Sets.newHashSet(listenerQualifiers));
		}


		synchronized <T extends MulticastEvent> void unregister(Class<T> eventType, MulticastEventListener<? super T> listener) {
			listenerMap.remove(eventType, listener);
			// The qualifier entry is dropped only once the listener is filed under no event type,
			// because all its types share that entry.
			if (!listenerMap.containsValue(listener)) {
				this.listenerQualifierMap.remove(listener);
			}
		}

		synchronized <T extends MulticastEvent> void register(Class<T> eventType,
		                                                      MulticastEventListener<? super T> listener,
		                                                      MulticastEventQualifier... qualifiers) {
			listenerMap.put(eventType, listener);
			this.listenerQualifierMap.put(listener, qualifiers);
		}
	}

	/**
	 * Adapts an observer bean method to the listener interface. Its type argument is
	 * MulticastEvent, so register(listener) without an explicit type would file it under the base
	 * event type.
	 */
	private static class MethodInvokingMulticastEventListener implements MulticastEventListener<MulticastEvent> {

		private final Object bean;
		private final Method method;

		MethodInvokingMulticastEventListener(Object bean, Method method) {
			this.bean = bean;
			this.method = method;
			// Lets observer methods be invoked even when they are not public.
			this.method.setAccessible(true);
		}

		@Override
		public void onEvent(MulticastEvent event) {
			try {
				this.method.invoke(this.bean, event);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			} catch (InvocationTargetException e) {
				// Spring rethrows the observer method's own exception unchanged when it is
				// unchecked, and wraps checked ones.
				ReflectionUtils.handleInvocationTargetException(e);
			}
		}
	}

	/**
	 * Configuration for the local multicast event task executor.
	 *
	 */
	@Configuration
	static class ExecutorConfiguration {

		@Bean
		Executor localMulticastEventTaskExecutor() {
			// Uses the same pool sizes and scope as the gateway executor, under its own pool name.
			return ThreadPoolMonitorExecutor.newSpringFixedThreadPool(5, 10,
					"local-multicast-event-pool", ThreadPoolScope.GLOBAL
			);
		}
	}
}
