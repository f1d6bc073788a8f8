/*
 * Spring configuration that builds the shared thread pool labelled reconciliation, sized from two
 * hidden dynamic options, and resizes it when either option changes. The pool grows toward its
 * maximum before it queues any work, and the change handlers adjust the live pool without a
 * restart.
 */
package com.soltevo.dfm.collector;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;

import jakarta.inject.Inject;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedTransferQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
class JmsExecutorConfiguration implements OptionProvider {

    /**
     * The default core size is one more than the processor count, and the maximum default doubles
     * it; with 4 processors that gives 5 and 10 threads.
     */
    private static final Option<Integer> RECONCILIATION_THREAD_POOL_CORE_SIZE =
        Option
            .intOption(
                OptionName.RECONCILIATION_THREAD_POOL_CORE_SIZE,
                MsgKey.OPTION_RECONCILIATION_THREAD_POOL_CORE_SIZE)
            .defaultValue(1 + Runtime.getRuntime().availableProcessors()).hidden()
            .dynamic();

    private static final Option<Integer> RECONCILIATION_THREAD_POOL_MAX_SIZE =
        Option
            .intOption(
                OptionName.RECONCILIATION_THREAD_POOL_MAX_SIZE,
                MsgKey.OPTION_RECONCILIATION_THREAD_POOL_MAX_SIZE)
            .defaultValue(2 * (1 + Runtime.getRuntime().availableProcessors())).hidden()
            .dynamic();

    @Inject
    private OptionValueStore optionValueStore;

    @Bean
    ThreadPoolExecutor collectorJmsExecutor() {
        // offer succeeds only when an idle worker is already waiting to take the task, so
        // ThreadPoolExecutor treats the queue as full and starts a new thread, up to the maximum,
        // instead of queueing.
        BlockingQueue<Runnable> tpeQueue = new LinkedTransferQueue<Runnable>() {
            @Override
            public boolean offer(Runnable e) {
                return tryTransfer(e);
            }
        };

        // Threads above the core size exit after five idle minutes.
        ThreadPoolExecutor executorService =
            new ThreadPoolMonitorExecutor(RECONCILIATION_THREAD_POOL_CORE_SIZE
                .get(optionValueStore),
                RECONCILIATION_THREAD_POOL_MAX_SIZE.get(optionValueStore), 5, TimeUnit.MINUTES,
                tpeQueue, "reconciliation", ThreadPoolScope.GLOBAL);

        executorService.setRejectedExecutionHandler(new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                // Use the provided queue to put() the element
                try {
                    // Reached once the pool is at its maximum: put on the unbounded
                    // LinkedTransferQueue appends without blocking, so the task waits for a free
                    // worker instead of being refused.
                    executor.getQueue().put(r);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });

        return executorService;
    }

    public void handleCorePoolSizeChanged(
        @Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.RECONCILIATION_THREAD_POOL_CORE_SIZE)
        OptionValueChangedEvent<Integer> event) {
        // Within a Spring @Configuration class, calling the bean method returns the container's
        // executor, so this resizes the running pool.
        collectorJmsExecutor().setCorePoolSize(event.getNewValue());
    }

    public void handleMaxPoolSizeChanged(
        @Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.RECONCILIATION_THREAD_POOL_MAX_SIZE)
        OptionValueChangedEvent<Integer> event) {
        collectorJmsExecutor().setMaximumPoolSize(event.getNewValue());
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // Exposes both options to the option framework so they can be stored and changed.
        return ImmutableSet.<Option<?>>of(RECONCILIATION_THREAD_POOL_CORE_SIZE,
                    RECONCILIATION_THREAD_POOL_MAX_SIZE);
    }
}
