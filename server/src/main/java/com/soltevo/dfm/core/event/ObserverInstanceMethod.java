/*
 * Holds one discovered observer: the bean's name and instance, the method, the type of its
 * observed parameter and the qualifier annotations on that parameter. The package-private
 * constructor is called by the observer post-processor in this package, which passes the instances
 * to observer registries.
 */
package com.soltevo.dfm.core.event;

import com.soltevo.dfm.app.common.reflect.MethodDescriptor;
import com.soltevo.dfm.app.common.spring.BeanMethodDescriptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Set;

public class ObserverInstanceMethod {
    private String beanName;
    private Object bean;
    private Method method;
    private Class<?> observedParameter;
    private Set<Annotation> qualifiers;

    ObserverInstanceMethod(String beanName, Object bean, Method method, Class<?> observedParameter,
            Set<Annotation> qualifiers) {
        this.beanName = beanName;
        this.bean = bean;
        this.method = method;
        this.observedParameter = observedParameter;
        this.qualifiers = qualifiers;
    }

    public Object getBean() {
        return bean;
    }

    public String getBeanName() {
        return beanName;
    }

    public Method getMethod() {
        return method;
    }

    public Class<?> getObservedParameter() {
        return observedParameter;
    }

    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    /**
     * Keeps only the bean name, method name and parameter type. The call can then be replayed
     * later by looking the bean up by name in an application context, instead of holding on to the
     * instance.
     */
    public BeanMethodDescriptor toBeanMethodDescriptor() {
        return new BeanMethodDescriptor(
                beanName,
                new MethodDescriptor(
                        method.getName(),
                        observedParameter));
    }
}
