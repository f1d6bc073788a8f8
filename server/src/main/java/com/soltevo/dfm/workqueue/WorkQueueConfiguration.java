/*
 * Builds one work queue and session manager per injected WorkQueueSpecification after injection
 * completes, and exposes them through a single WorkQueueSessionFactory bean. Each queue and
 * manager is created with new, then has its injection points filled by the application context's
 * autowire-capable bean factory.
 */
package com.soltevo.dfm.workqueue;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.Name;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;

import java.util.Map;
import java.util.Set;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class WorkQueueConfiguration {

	@Inject
	private Set<WorkQueueSpecification<?>> workQueueSpecs;

	@Inject
	private ApplicationContext applicationContext;

	private Map<Name<?>, WorkQueueSessionManager> workQueueControllerMap = Maps.newHashMap();

	@PostConstruct
	void init() {
		for (WorkQueueSpecification<? extends WorkItem> spec : workQueueSpecs) {
			// Managers are keyed by queue name, so a second specification with the same name
			// replaces the earlier manager.
			workQueueControllerMap.put(spec.workQueueName(), initWorkQueueController(spec));
		}
	}

	@Bean
	public WorkQueueSessionFactory workQueueSessionFactory() {
		return new WorkQueueSessionFactoryImpl(getWorkQueueControllers());
	}

	private Iterable<WorkQueueSessionManager> getWorkQueueControllers() {
		// values() returns a live view backed by the map rather than a copy.
		return workQueueControllerMap.values();
	}

	private <S extends WorkItem> WorkQueueSessionManager initWorkQueueController(WorkQueueSpecification<S> workQueueSpecification) {
		WorkQueue<S> workQueue = createWorkQueue(workQueueSpecification.workQueueName(), workQueueSpecification.dequeueStrategy());
		WorkQueueSessionManager workQueueServerSessionManager = new WorkQueueSessionManager(workQueue);
		// autowireBean fills the manager's injection points without registering it as a bean in
		// the context.
		applicationContext.getAutowireCapableBeanFactory().autowireBean(workQueueServerSessionManager);
		return workQueueServerSessionManager;
	}

	private <W extends WorkItem> WorkQueue<W> createWorkQueue(Name<WorkQueue<W>> workQueueName, DequeueStrategy dequeueStrategy) {
		WorkQueue<W> workQueue = new WorkQueue<W>(workQueueName, dequeueStrategy);
		applicationContext.getAutowireCapableBeanFactory().autowireBean(workQueue);
		return workQueue;
	}

}
