/*
 * Holds one process-wide Spring bean factory in a static field so code without injection can look
 * up beans by ID and type. setContext must run before getBean; until then, getBean returns null
 * instead of failing. Replacing a factory that is already set is allowed but logged as a warning.
 */
package com.soltevo.ipc.context;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;

public final class TaskServicesContext {

	private static final Logger LOG = LoggerFactory.getLogger(TaskServicesContext.class);

	private static final String ERR_FAILED_TO_OBTAIN_OBJECT = "Failed to obtain object instance for ID=''{0}'' from application context.";

	private static BeanFactory context;

	private TaskServicesContext() {}

	public static void setContext(BeanFactory context) {
		if (TaskServicesContext.context != null) {
			LOG.warn("Services context spring bean factory has been updated!  This is most likely unintentional this may have serious consequences.");
		} else {
			LOG.debug("Services context spring bean factory has been set.");
		}
		TaskServicesContext.context = context;
		if (LOG.isDebugEnabled()) {
			LOG.debug("Spring bean factory initialized: {}", context.toString());
		}
	}

	public static <T> T getBean(String beanId, Class<T> beanClass) {
		if (context == null) {
			return null;
		}
		try {
			if (LOG.isDebugEnabled()) {
				LOG.debug("Getting bean: {} from context with: {}", beanId, context.toString());
			}
			Object bean = context.getBean(beanId);
			// A bean of another type makes cast throw ClassCastException, which is not wrapped
			// like lookup failures.
			return beanClass.cast(bean);
		}
		catch (BeansException e) {
			throw new RuntimeException(MessageFormat.format(ERR_FAILED_TO_OBTAIN_OBJECT, beanId), e);
		}
	}

}
