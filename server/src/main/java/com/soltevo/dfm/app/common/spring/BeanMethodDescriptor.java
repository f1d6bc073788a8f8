package com.soltevo.dfm.app.common.spring;

import com.soltevo.dfm.app.common.reflect.MethodDescriptor;

import java.io.Serializable;

import org.springframework.context.ApplicationContext;

/**
 * {@linkplain Serializable Serializable} representation of an invocation
 * of a particular bean method within an application context.
 */
public class BeanMethodDescriptor implements Serializable {
    private String beanName;
    private MethodDescriptor methodDescriptor;

    /**
     * Constructor
     *
     * @param beanName bean name
     * @param methodDescriptor method to invoke on the bean, which must exist on
     * the bean's top-level implementation class (i.e. the available implementation
     * target class for proxied beans), otherwise an exception will be thrown at
     * invocation time
     */
    public BeanMethodDescriptor(String beanName, MethodDescriptor methodDescriptor) {
        this.beanName = beanName;
        this.methodDescriptor = methodDescriptor;
    }

    /**
     * Invokes this method descriptor on the bean of the specified application
     * context.
     * @param applicationContext
     * @param args
     */
    public void invoke(ApplicationContext applicationContext, Object... args) {
        // The bean is looked up on every call, so a prototype-scoped bean yields a fresh instance
        // for each invocation.
        Object target = applicationContext.getBean(beanName);
        // The method must exist on the runtime class of the looked-up bean; for a proxy that is
        // the proxy's class, otherwise invocation fails here.
        methodDescriptor.invoke(target, args);
    }
}
