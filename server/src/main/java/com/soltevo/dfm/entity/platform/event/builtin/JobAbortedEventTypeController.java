/*
 * Builds and describes "protection.job.aborted" events, which record a protection job's id, its
 * task outcome counts and, when one is given, the storage service the job ran for. createEventSpec
 * assembles the arguments from plain values. getConditionMessage later reads the three counts back
 * out of a stored event to fill a localized message. Every argument is created through the
 * injected ConversionService, and the count parameters are typed as strings rather than numbers.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.protection.StorageService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class JobAbortedEventTypeController extends EventTypeController
{
    @Inject
    private ConversionService conversionService;
    
    /**
     * Identifies the job the event refers to; getConditionMessage never reads it.
     */
    @VisibleForTesting
    public static final EventParameter<String> JOB_GUID_PARAM =
            EventParameter.create("job-guid", String.class);

    public static final EventParameter<String> JOB_TASKS_SUCCEEDED =
            EventParameter.create("job-tasks-succeeded", String.class);

    public static final EventParameter<String> JOB_TASKS_FAILED =
            EventParameter.create("job-tasks-failed", String.class);

    /**
     * Holds the count passed to createEventSpec as tasksUnexecuted, so tasks that never ran are
     * reported as aborted.
     */
    public static final EventParameter<String> JOB_TASKS_ABORTED =
            EventParameter.create("job-tasks-aborted", String.class);

    public static final EventParameter<String> STORAGE_SERVICE_NAME_PARAM =
            EventParameter.create("storage-service-name", String.class);

    public static final EventParameter<String> STORAGE_SERVICE_RES_KEY_PARAM =
            EventParameter.create("storage-service-resource-key", String.class);


    /**
     * The only value of this event type. Its type string must match the one returned by
     * getHandledEventTypes.
     */
    public static class Value extends EventTypeValueSpec
    {
        private Value(String eventTypeValueName)
        {
            super("protection.job.aborted", eventTypeValueName);
        }

        public static final Value JOB_ABORTED_VAL =
                new Value("job-aborted");
    }
    
    @Override
    public Set<String> getHandledEventTypes()
    {
        return Collections.singleton("protection.job.aborted");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.of(JOB_GUID_PARAM,
                JOB_TASKS_SUCCEEDED,
                JOB_TASKS_FAILED,
                JOB_TASKS_ABORTED,
                STORAGE_SERVICE_NAME_PARAM,
                STORAGE_SERVICE_RES_KEY_PARAM);
    }

    /**
     * Fails with IllegalArgumentException when the event has no arguments. Otherwise it fills the
     * message with the succeeded, failed and aborted counts, in that order, each looked up by its
     * parameter.
     */
    @Override
    public String getConditionMessage(Event event)
    {
        Preconditions.checkArgument(!event.getArguments().isEmpty());

        return MsgKey.PROTECTION_JOB_ABORTED_JOB_ABORTED_CONDITION.localize(
            event.getArgumentValue(JOB_TASKS_SUCCEEDED),
            event.getArgumentValue(JOB_TASKS_FAILED),
            event.getArgumentValue(JOB_TASKS_ABORTED));
    }

    /**
     * Counts are converted with String.valueOf, so 3, 1 and 2 become "3", "1" and "2". The event
     * always carries the job id and the three counts. The storage-service name and canonical
     * resource key are added only when a storage service is given, which yields either four or six
     * arguments.
     */
    @VisibleForTesting
    public EventSpec createEventSpec(EventSource eventSource, StorageService storageService,
                                     String jobId, int tasksSucceeded,
                                     int tasksFailed, int tasksUnexecuted
                                           )
    {


        List<EventArgument<?>> eventArguments = Lists.newArrayList(
                JOB_GUID_PARAM.createArgument(conversionService,jobId),
                JOB_TASKS_SUCCEEDED.createArgument(conversionService, String.valueOf(tasksSucceeded)),
                JOB_TASKS_FAILED.createArgument(conversionService, String.valueOf(tasksFailed)),
                JOB_TASKS_ABORTED.createArgument(conversionService, String.valueOf(tasksUnexecuted)));

        // add storage service name and resource key args to event
        if (storageService != null) {
            // getResourceKey().toCanonicalForm() supplies the string stored under the resource-key
            // parameter, next to the service name.
            eventArguments.add(STORAGE_SERVICE_NAME_PARAM.createArgument(conversionService,storageService.getName()));
            eventArguments.add(STORAGE_SERVICE_RES_KEY_PARAM.createArgument(conversionService,storageService.getResourceKey().toCanonicalForm()));
        }

        // The list is copied into an array of its current size because EventSpec takes its
        // arguments as a trailing array.
        return new EventSpec(
              eventSource,
              Value.JOB_ABORTED_VAL,
              eventArguments.toArray(new EventArgument<?>[eventArguments.size()]));
    }
}
