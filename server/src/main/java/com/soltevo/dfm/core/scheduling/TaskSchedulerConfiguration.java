/*
 * Spring configuration that provides the primary ThreadPoolTaskScheduler and registers a hidden
 * option for its pool size. The bean method reads the option's current value when it builds the
 * scheduler and keeps a reference to it. The option-change observer then resizes that same pool in
 * place. The observer relies on taskScheduler() having already run, because the field stays null
 * until then.
 */
package com.soltevo.dfm.core.scheduling;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScheduler;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;

import jakarta.inject.Inject;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

@Configuration
class TaskSchedulerConfiguration implements OptionProvider {

    /**
     * The pool defaults to 20 threads, and the minOne constraint rejects values below 1.
     */
    private static final Option<Integer> POOL_SIZE = Option
        .intOption(OptionName.SCHEDULER_THREADPOOL_SIZE, MsgKey.OPTION_SCHEDULER_THREAD_POOL_SIZE)
        .defaultValue(20)
        .hidden()
        .withConstraint(Constraints.minOne())
        .dynamic();

    
    @Inject
    private OptionValueStore optionValueStore;
    
    private ThreadPoolTaskScheduler taskSchedulerService;
    
    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(POOL_SIZE);
    }

    public void handlePoolSizeChanged(
            @Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.SCHEDULER_THREADPOOL_SIZE) OptionValueChangedEvent<Integer> event) {
        // Resizes the existing pool instead of recreating the bean, so components already holding
        // the scheduler see the new size.
        taskSchedulerService.setPoolSize(event.getNewValue());
    }

    @Bean
    @Primary
    ThreadPoolTaskScheduler taskScheduler() {
        this.taskSchedulerService = ThreadPoolScheduler
            .newThreadPoolScheduler(POOL_SIZE.get(optionValueStore), "task-scheduler", ThreadPoolScope.GLOBAL);
        return this.taskSchedulerService;
    }

}
