/*
 * Scans each bean, before it is initialized, for public methods with a parameter marked @Observes.
 * Each such method is wrapped with its observed type and qualifier annotations and handed to every
 * injected ObserverRegistry. The bean itself is returned unchanged. Names of beans found to have
 * observers are remembered across calls, and such a name reaching the processor again is rejected.
 */
package com.soltevo.dfm.core.event;

import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanPostProcessor;

/**
 * Before each bean is initialized, scan its methods for observer parameters
 * and register them with all of the {@link ObserverRegistry} instances
 * found in the current application context.
 */
@Named
@RequestScoped
public class ObserverPostProcessor implements BeanPostProcessor {
    /**
     * With no ObserverRegistry beans, this optional injection leaves the field null, which is why
     * the loop below goes through nullSafe.
     */
    @Autowired(required = false)
    private Set<ObserverRegistry> observerRegistries;
    /**
     * Only names of beans with at least one observer method are added here, so beans without
     * observers can pass through any number of times.
     */
    private Set<String> registeredObservers = Sets.newHashSet();

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) {
        register(beanName, bean);
        return bean;
    }

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) {
        return bean;
    }

    private void register(String beanName, Object observerBean) {
        // This check runs before the scan, so a name that already produced observers fails on its
        // second pass.
        if (registeredObservers.contains(beanName)) {
            throw new IllegalArgumentException("Observer bean already registered: " + beanName);
        }

        // Extract methods for the current observer bean
        Class<?> observerClass = observerBean.getClass();
        // getMethods returns only public methods, inherited ones included, so non-public observer
        // methods are never found.
        for (Method method : observerClass.getMethods()) {
            Class<?>[] parameterTypes = method.getParameterTypes();
            Annotation[][] allParameterAnnotations = method.getParameterAnnotations();
            for (int i = 0; i < allParameterAnnotations.length; i++) {
                Annotation[] parameterAnnotations = allParameterAnnotations[i];
                for (Annotation parameterAnnotation : parameterAnnotations) {

                    // Proceed if the parameter has the @Observes annotation
                    if (parameterAnnotation.annotationType().equals(Observes.class)) {
                        Observes observesAnnotation = (Observes) parameterAnnotation;

                        // Verify observer signature
                        if (parameterTypes.length > 1) {
                            throw new IllegalArgumentException(String.format(
                                    "Invalid signature for observer method %s: Only a single parameter is allowed",
                                    method.toGenericString()));
                        }
                        // Add unique observer to the registry
                        Class<?> observedParameter = parameterTypes[0];
                        Set<Annotation> qualifiers = getQualifiers(
                                parameterAnnotations, observesAnnotation);
                        for (ObserverRegistry observerRegistry : CollectionUtils.nullSafe(observerRegistries)) {
                            observerRegistry.registerObserver(new ObserverInstanceMethod(beanName,
                                    observerBean, method, observedParameter, qualifiers));
                        }
                        registeredObservers.add(beanName);
                        // Leaves only the annotation loop for this parameter; scanning goes on
                        // through the remaining methods, so one bean can register several
                        // observers.
                        break;
                    }
                }
            }
        }
    }

    private Set<Annotation> getQualifiers(Annotation[] parameterAnnotations,
            Annotation annotationToExclude) {
        if (parameterAnnotations.length == 1) {
            return Collections.emptySet();
        }
        // More than a single annotation implies a qualifier, so return
        // copy of parameter annotations and remove the @Observes annotation
        Set<Annotation> qualifiers = Sets.newHashSet(parameterAnnotations);
        // Example: for a parameter marked @Observes @Urgent, the copy holds both annotations and
        // this removal leaves {@Urgent}.
        qualifiers.remove(annotationToExclude);
        return qualifiers;
    }
}
