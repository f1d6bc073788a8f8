/*
 * Runs the OnStartup methods of this listener's own context's beans in dependency order, so a
 * bean's methods run after those of the beans it depends on. Spring publishes ContextStartedEvent
 * only on an explicit start() of the context, not on refresh. Each call is logged at debug level.
 * A failure is logged and then rethrown, which stops the remaining methods and beans.
 */
package com.soltevo.dfm.app.common.lifecycle;

import com.soltevo.dfm.common.logging.SystemLogger;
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
import org.springframework.context.event.ContextStartedEvent;
import org.springframework.core.Ordered;
import org.springframework.util.ReflectionUtils;

/**
 * Calls methods annotated with {@link OnStartup}.
 * <p/>
 * Beans are called in dependency order.
 *
 */
@Named
@RequestScoped
public class OnStartupMethodInvoker implements ApplicationListener<ContextStartedEvent>, Ordered
{
	private static final SystemLogger logger = SystemLogger.getLogger(OnStartupMethodInvoker.class);

	@Inject
	private ApplicationContext applicationContext;

	@Override
	public int getOrder()
	{
		// Order 0 puts this listener after listeners with negative order and before those with
		// positive order, when listeners are sorted.
		return 0;
	}

	@Override
	public void onApplicationEvent(ContextStartedEvent event)
	{
		// Reference check, so start events from any other context are ignored.
		if (applicationContext == event.getApplicationContext())
		{
			Iterator<Object> i = BeanFactoryIterators.beansInDependencyOrder(
					(ConfigurableListableBeanFactory) applicationContext.getAutowireCapableBeanFactory());

			while (i.hasNext())
			{
				final Object bean = i.next();
				ReflectionUtils.doWithMethods(bean.getClass(), new ReflectionUtils.MethodCallback()
				{
					@Override
					public void doWith(Method method) throws IllegalAccessException
					{
						logger.debug("method %s", method.getName());
						logger.debug("bean %s", bean);
						// Allows private and protected annotated methods to be called.
						method.setAccessible(true);
						try
						{
							method.invoke(bean);
						}
						catch (InvocationTargetException e)
						{
							logger.error(String.format("Exception during startup %s", e.getCause()));
							// Rethrows the cause unchanged if it is a RuntimeException or Error,
							// and wraps a checked cause in UndeclaredThrowableException.
							ReflectionUtils.handleInvocationTargetException(e);
						}
					}
				}, MethodFilters.hasAnnotation(OnStartup.class));
			}
		}
	}
}
