/*
 * Calls a method on a held bean after filling every parameter from the application context's
 * autowire-capable bean factory. doWith is the entry point: it builds the argument array through
 * determineArguments and then invokes the method reflectively. If any parameter cannot be
 * resolved, or resolves to null, an IllegalArgumentException is thrown and the method is never
 * invoked.
 */
package com.soltevo.dfm.common.spring;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.DependencyDescriptor;
import org.springframework.context.ApplicationContext;
import org.springframework.core.MethodParameter;
import org.springframework.util.ReflectionUtils;

/**
 * Method callback that injects all parameters of a method with dependencies from the application
 * context and then invokes the method.
 * 
 * 
 */
public class AutowireAndInvokeMethodCallback implements ReflectionUtils.MethodCallback {

    private Object bean;
    
    private ApplicationContext applicationContext;
    
    public AutowireAndInvokeMethodCallback(Object bean, ApplicationContext context) {
        this.bean = bean;
        this.applicationContext = context;
    }
    
    @Override
    public void doWith(Method method) throws IllegalAccessException {
        try {
            // Lets the callback invoke private or protected methods as well as public ones.
            method.setAccessible(true);
            method.invoke(bean, determineArguments(method));
        } catch (InvocationTargetException e) {
            // doWith may only declare IllegalAccessException, so an exception thrown inside the
            // invoked method is wrapped in an unchecked RuntimeException, with the original kept
            // as its cause.
            throw new RuntimeException(e);
        }
    }

    private Object[] determineArguments(Method method) {

        AutowireCapableBeanFactory autowireCapableBeanFactory =
            applicationContext.getAutowireCapableBeanFactory();
        Class<?>[] params = method.getParameterTypes(); /* Parameters of the method */
        Object[] args = new Object[params.length];

        // Autowire all parameters from the applicationContext local bean factory
        for (int i = 0; i < args.length; i++) {
            MethodParameter methodParam = new MethodParameter(method, i);
            methodParam.withContainingClass(bean.getClass()).getParameterType();
            // The second argument marks the dependency as required, so the factory is asked for a
            // mandatory value.
            DependencyDescriptor desc = new DependencyDescriptor(methodParam, true);

            try {
                // The bean's class name is passed to the factory as the name of the requesting
                // bean.
                args[i] =
                    autowireCapableBeanFactory.resolveDependency(desc, bean.getClass().getName());
            } catch (BeansException ex) {
                throw new IllegalArgumentException(String.format(
                    "Unable to determine value for parameter at index %d of method %s.", i,
                    method.toGenericString()), ex);
            }
            // A null result is rejected too, so the method is never called with a missing
            // argument.
            if (args[i] == null) {
                throw new IllegalArgumentException(String.format(
                    "Unable to determine value for parameter at index %d of method %s.", i,
                    method.toGenericString()));
            }
        }
        return args;
    }
}
