/*
 * Supplies the parts of the work queue that runs ready job tasks, as `ReadyTaskWorkItem`s: a
 * weighted round-robin dequeue order keyed by task priority, the injected `JobEngine` as the item
 * processor, the queue name and a worker thread pool built by the inherited
 * `createWorkerThreadPool`. The name and the pool are also published as named Spring beans, so
 * other beans can inject them as `jobQueueName` and `jobThreadPool`.
 */
package com.soltevo.dfm.job;

import com.soltevo.dfm.common.Name;
import com.soltevo.dfm.workqueue.DequeueStrategy;
import com.soltevo.dfm.workqueue.TagWeightDistribution;
import com.soltevo.dfm.workqueue.WeightedRoundRobinDequeueStrategy;
import com.soltevo.dfm.workqueue.WorkItemProcessor;
import com.soltevo.dfm.workqueue.WorkQueue;
import com.soltevo.dfm.workqueue.WorkQueueSpecification;
import com.soltevo.dfm.workqueue.WorkQueueThreadPool;

import jakarta.inject.Inject;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Spring configuration to set up a job queue.
 */
@Configuration
class JobConfiguration extends WorkQueueSpecification<ReadyTaskWorkItem> {

    @Inject
    private JobEngine jobEngine;

    @Override
    public DequeueStrategy dequeueStrategy() {
        // The weights sum to 23, and foreground's 15 is fifteen times the low tier's 1; changing
        // one number shifts every tier's relative share.
        return new WeightedRoundRobinDequeueStrategy(
                new TagWeightDistribution.Builder()
                        .withTagWeight(Priority.FOREGROUND, 15)
                        .withTagWeight(Priority.BACKGROUND_HIGH, 5)
                        .withTagWeight(Priority.BACKGROUND_MEDIUM, 2)
                        .withTagWeight(Priority.BACKGROUND_LOW, 1)
                        .build());
    }

    @Override
    public WorkItemProcessor<ReadyTaskWorkItem> workItemProcessor() {
        // `jobEngine` is field-injected, so this returns null if it is called before injection has
        // run.
        return jobEngine;
    }

    @Override
    @Bean(name = "jobQueueName")
    public Name<WorkQueue<ReadyTaskWorkItem>> workQueueName() {
        return Name.create("job");
    }

    @Override
    @Bean(name = "jobThreadPool")
    public WorkQueueThreadPool<ReadyTaskWorkItem> workerThreadPool() {
        // Passes 5 and false to the inherited factory; their meaning is defined there.
        return createWorkerThreadPool(5, false);
    }
}
