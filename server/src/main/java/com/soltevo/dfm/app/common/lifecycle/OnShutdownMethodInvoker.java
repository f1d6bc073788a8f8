/*
 * On context close, walks the beans of this listener's own application context in reverse
 * dependency order. For each bean it reflectively calls every method marked OnShutdown, including
 * methods declared on superclasses. A failing shutdown method is wrapped in a RuntimeException,
 * which stops the remaining methods and beans.
 */
package com.soltevo.dfm.app.common.lifecycle;

import com.soltevo.dfm.common.reflect.MethodFilters;
import com.soltevo.dfm.common.spring.BeanFactoryIterators;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.util.ReflectionUtils;

/**
 * Calls methods annotated with {@link OnShutdown}.
 * <p/>
 * Beans are called in reverse dependency order.
 * 
 */
@Named
@RequestScoped
public class OnShutdownMethodInvoker implements ApplicationListener<ContextClosedEvent>
{
	@Inject
	private ApplicationContext applicationContext;

	@Override
	public void onApplicationEvent(ContextClosedEvent event)
	{
		// Reference check, so close events from any other context are ignored.
		if (applicationContext == event.getApplicationContext())
		{
			// The cast throws ClassCastException if the factory is not a
			// ConfigurableListableBeanFactory.
			Iterator<Object> i = BeanFactoryIterators.beansInReverseDependencyOrder(
					(ConfigurableListableBeanFactory) applicationContext.getAutowireCapableBeanFactory());

			while (i.hasNext())
			{
				final Object bean = i.next();
				ReflectionUtils.doWithMethods(bean.getClass(), new ReflectionUtils.MethodCallback()
				{
					@Override
					public void doWith(Method method) throws IllegalAccessException
					{
						// Allows private and protected annotated methods to be called.
						method.setAccessible(true);
						try
						{
							// No arguments are passed, so an annotated method that declares
							// parameters fails with IllegalArgumentException.
							method.invoke(bean);
						}
						catch (InvocationTargetException e)
						{
							throw new RuntimeException(e);
						}
					}
				}, MethodFilters.hasAnnotation(OnShutdown.class));
			}
		}
	}
}
