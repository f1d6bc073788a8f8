/*
 * Routes each per-event message call to the EventTypeController for the event's type, and answers
 * threshold questions through the ThresholdTriggeredEventSpecFactory registered for an event type
 * name. Spring fills both registries through two optional setter injections, keyed by every name a
 * controller or factory reports as handled. addEventTypeController can add or replace controller
 * entries later. Custom event types skip the registry and go to the injected
 * CustomEventTypeController. The threshold methods read a factory's generic type arguments with
 * GenericTypeResolver to learn the metric source, threshold and event source classes, and treat
 * AlternateEventSourceThresholdEventSpecFactory as the case where the event source differs from
 * the metric source.
 */
package com.soltevo.dfm.entity.platform.event;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.MsgKey;
import com.soltevo.dfm.entity.platform.threshold.AlternateEventSourceThresholdEventSpecFactory;
import com.soltevo.dfm.entity.platform.threshold.Threshold;
import com.soltevo.dfm.entity.platform.threshold.ThresholdTriggeredEventSpecFactory;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;

@Named
@RequestScoped
public class EventTypeControllerFacade implements EventMessageProvider {

    /**
     * Keyed by event type name. One controller can appear under several names, and a later put for
     * the same name replaces the earlier controller.
     */
    private final Map<String, EventTypeController> controllerRegistry = Maps.newHashMap();

    /**
     * Keyed by event type name, like controllerRegistry. Only
     * setThresholdTriggeredEventSpecFactories fills it, so it stays empty when Spring finds no
     * factory beans.
     */
    private final Map<String, ThresholdTriggeredEventSpecFactory<?, ?>> thresholdTriggeredEventSpecFactories =
        Maps.newHashMap();

    @Inject
    private CustomEventTypeController customEventTypeController;

    EventTypeControllerFacade() {
    }

    public EventTypeController getController(Event event) {
        return getController(event.getType());
    }

    public EventTypeController getController(EventType<?> eventType) {
        return getController(eventType.getName(), eventType.isCustom());
    }

    /**
     * The custom flag takes precedence over the name, so every custom type gets the single custom
     * controller. For a builtin name with no registration this returns null; callers can test for
     * that first with hasBuiltinController.
     */
    public EventTypeController getController(String eventType, boolean isCustom) {
        if (isCustom) {
            return customEventTypeController;
        } else {
            return controllerRegistry.get(eventType);
        }
    }

    public boolean hasBuiltinController(String eventType) {
        return controllerRegistry.containsKey(eventType);
    }

    public void addEventTypeController(String eventType, EventTypeController controller) {
        controllerRegistry.put(eventType, controller);
    }

    /**
     * With required = false, Spring skips this setter when there are no controller beans. If two
     * controllers claim the same name, the one iterated last in the set keeps it.
     */
    @Autowired(required = false)
    void setEventTypeControllers(Set<EventTypeController> eventTypeControllers) {
        for (EventTypeController controller : eventTypeControllers) {
            for (String handledEventType : controller.getHandledEventTypes()) {
                controllerRegistry.put(handledEventType, controller);
            }
        }
    }

    @Autowired(required = false)
    void setThresholdTriggeredEventSpecFactories(Set<ThresholdTriggeredEventSpecFactory<?, ?>> factories) {
        for (ThresholdTriggeredEventSpecFactory<?, ?> factory : factories) {
            for (String handledEventType : factory.getHandledEventTypes()) {
                thresholdTriggeredEventSpecFactories.put(handledEventType, factory);
            }
        }
    }

    /**
     * Each message method below looks up the event's controller and calls the method of the same
     * name on it. getEnvironmentVariables is the exception and maps to
     * getCustomEnvironmentVariables.
     */
    @Override
    public String getConditionMessage(Event event) {
        return getController(event).getConditionMessage(event);
    }

    @Override
    public String getCustomLongEmailSubject(Event event) {
        return getController(event).getCustomLongEmailSubject(event);
    }

    @Override
    public String getCustomLongEmailTextFragment(Event event) {
        return getController(event).getCustomLongEmailTextFragment(event);
    }

    @Override
    public String getCustomShortEmailText(Event event) {
        return getController(event).getCustomShortEmailText(event);
    }

    @Override
    public String getSnmpTrapDetails(Event event) {
        return getController(event).getSnmpTrapDetails(event);
    }

    @Override
    public String getSnmpTrapMessage(Event event) {
        return getController(event).getSnmpTrapMessage(event);
    }

    @Override
    public Map<String, String> getEnvironmentVariables(Event event) {
        return getController(event).getCustomEnvironmentVariables(event);
    }

    /**
     * Lets the controller rewrite the event's arguments. The controller contract expects this to
     * run before its message methods for that event.
     */
    public void updateEventArguments(Event event) {
        getController(event).updateEventArguments(event);
    }

    public boolean hasThresholdTriggeredEventSpecFactoryForEventType(String eventType) {
        return thresholdTriggeredEventSpecFactories.containsKey(eventType);
    }

    @SuppressWarnings("unchecked")
    private <M extends DomainObject, T> ThresholdTriggeredEventSpecFactory<M, T> getRequiredThresholdTriggeredEventSpecFactory(
        String eventType) {
        // The cast does not check M and T, so callers must pass types that match the factory
        // registered for the name.
        ThresholdTriggeredEventSpecFactory<M, T> factory = (ThresholdTriggeredEventSpecFactory<M, T>) thresholdTriggeredEventSpecFactories.get(eventType);
        if (factory == null) {
            throw new IllegalArgumentException(String.format("No %s found for eventType %s",
                ThresholdTriggeredEventSpecFactory.class.getName(), eventType));
        }
        return factory;
    }

    @SuppressWarnings("unchecked")
    public <M extends DomainObject, T> EventSpec createEventSpec(String eventType, M contextObject,
            Map<OptionName, T> thresholds, ClusterPayload clusterPayload) {
        ThresholdTriggeredEventSpecFactory<M, T> factory =
            (ThresholdTriggeredEventSpecFactory<M, T>) getRequiredThresholdTriggeredEventSpecFactory(eventType);
        return factory.createEventSpec(contextObject, thresholds, clusterPayload);
    }

    public Class<?> getThresholdType(String eventType) {
        // resolveTypeArguments returns the type arguments that the factory class binds for
        // ThresholdTriggeredEventSpecFactory<M, T>, or null if they cannot be resolved. Index 1 is
        // T: a factory implementing it as <X, Long> yields Long.class.
        ThresholdTriggeredEventSpecFactory<?, ?> factory = getRequiredThresholdTriggeredEventSpecFactory(eventType);
        // hack to get at the threshold component of EventSpecFactory<M, T> via generics
        @SuppressWarnings("rawtypes")
        Class<?>[] resolvedArguments = GenericTypeResolver.resolveTypeArguments(factory.getClass(),
            ThresholdTriggeredEventSpecFactory.class);
        if (resolvedArguments == null) {
            throw new IllegalArgumentException(String.format("Unable to determine type of threshold for event type %s",
                eventType));
        }
        return resolvedArguments[1];
    }

    @SuppressWarnings("unchecked")
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Class<? extends EventSource> getThresholdEventSourceType(Threshold threshold) {
        // For an alternate factory <M, S, T>, the event source is S at index 1. For any other
        // factory, the metric source M at index 0 is itself the event source, which matches
        // getThresholdEventSource.
        ThresholdTriggeredEventSpecFactory<?, ?> factory =
            getRequiredThresholdTriggeredEventSpecFactory(threshold.eventType());
        // hack to get at the alternate EventSource component of AlternateEventSourceThresholdEventSpecFactory<M, S, T>
        // via generics
        if (factory instanceof AlternateEventSourceThresholdEventSpecFactory<?, ?, ?>) {
            @SuppressWarnings("rawtypes")
            Class<?>[] resolvedArguments = GenericTypeResolver.resolveTypeArguments(factory.getClass(),
                                                                                    AlternateEventSourceThresholdEventSpecFactory.class);
            return (Class<? extends EventSource>) resolvedArguments[1];
        } else {
            @SuppressWarnings("rawtypes")
            Class<?>[] resolvedArguments =
                GenericTypeResolver.resolveTypeArguments(factory.getClass(),
                    ThresholdTriggeredEventSpecFactory.class);
            return (Class<? extends EventSource>) resolvedArguments[0];
        }
    }

    @SuppressWarnings("unchecked")
    public <M extends DomainObject, S extends EventSource> M getThresholdMetricSourceForEventTypeAndSource(
        String eventType, S eventSource) {
        // For a plain factory the event source and the metric source are the same object, so it is
        // only cast. An alternate factory maps the source back to its metric object.
        ThresholdTriggeredEventSpecFactory<?, ?> factory = getRequiredThresholdTriggeredEventSpecFactory(eventType);
        if (factory instanceof AlternateEventSourceThresholdEventSpecFactory<?, ?, ?>) {
            return (M) ((AlternateEventSourceThresholdEventSpecFactory<?, S, ?>) factory).getThresholdMetricForEventSource(eventSource);
        } else {
            return (M) eventSource;
        }
    }

    @SuppressWarnings("unchecked")
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Class<? extends DomainObject> getThresholdMetricSourceType(String eventType) {
        // Index 0 of the resolved arguments is M, the domain object the threshold metric is read
        // from.
        ThresholdTriggeredEventSpecFactory<?, ?> factory = getRequiredThresholdTriggeredEventSpecFactory(eventType);

        // hack to get at the threshold metric source component of EventSpecFactory<M, T> via generics
        @SuppressWarnings("rawtypes")
        Class<?>[] resolvedArguments =
            GenericTypeResolver.resolveTypeArguments(factory.getClass(), ThresholdTriggeredEventSpecFactory.class);
        return (Class<? extends DomainObject>) resolvedArguments[0];
    }

    @SuppressWarnings("unchecked")
    public <M extends DomainObject, S extends EventSource> S getThresholdEventSource(String eventType, M contextObject) {
        // Works in the opposite direction to getThresholdMetricSourceForEventTypeAndSource: an
        // alternate factory derives the event source from the context object, while a plain
        // factory returns the context object itself.
        ThresholdTriggeredEventSpecFactory<M, ?> factory = getRequiredThresholdTriggeredEventSpecFactory(eventType);
        if (factory instanceof AlternateEventSourceThresholdEventSpecFactory<?, ?, ?>) {
            return ((AlternateEventSourceThresholdEventSpecFactory<M, S, ?>) factory).getEventSource(contextObject);
        } else {
            return (S) contextObject;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> OptionConstraint<T> getOptionConstraint(String eventType) {
        ThresholdTriggeredEventSpecFactory<?, T> factory =
            (ThresholdTriggeredEventSpecFactory<?, T>) getRequiredThresholdTriggeredEventSpecFactory(eventType);
        return factory.getOptionConstraint();
    }

    /**
     * Builds the key eventTypeName/internalName.pretty and localizes it with no arguments; for
     * example, type A with value b gives A/b.pretty. It uses the same base key as the controllers'
     * condition keys.
     */
    String getPrettyName(String eventTypeName, String eventTypeValueInternalName) {
        return MsgKey.parseKey(EventTypeController.getBaseMessageKey(eventTypeName,
            eventTypeValueInternalName) + ".pretty").localize();
    }
}
