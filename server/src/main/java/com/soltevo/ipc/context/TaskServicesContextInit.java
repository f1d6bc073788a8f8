/*
 * Implements the management start operation and offers a setter that takes a Spring application
 * context; neither body refers to TaskServicesContext.
 */
package com.soltevo.ipc.context;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;

public class TaskServicesContextInit implements TaskServicesContextInitMBean {

	@Override
	public void start() throws Exception {
		

	}

	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {

	}

}
