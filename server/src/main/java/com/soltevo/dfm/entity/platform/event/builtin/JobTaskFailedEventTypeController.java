/*
 * Builds and describes "protection.job.failed" events for a failed protection job task. A caller
 * supplies any subset of the declared string parameters as parameter/value pairs. createEventSpec
 * turns the pairs that have a value into event arguments through the injected ConversionService.
 * getConditionMessage later fills a localized message from the stored failure reason alone; the
 * job, task, volume, path, snapshot and storage-service arguments travel with the event but play
 * no part in the message.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class JobTaskFailedEventTypeController extends EventTypeController
{
    @Inject
    private ConversionService conversionService;
    
    @VisibleForTesting
    public static final EventParameter<String> JOB_GUID_PARAM =
            EventParameter.create("job-guid", String.class);

    public static final EventParameter<String> JOB_TASK_GUID_PARAM =
            EventParameter.create("task-guid", String.class);

    /**
     * Free-text reason for the failure, and the only argument getConditionMessage reads.
     */
    public static final EventParameter<String> JOB_FAILURE_REASON =
            EventParameter.create("failure-reason", String.class);

    public static final EventParameter<String> STORAGE_SERVICE_NAME_PARAM =
            EventParameter.create("storage-service-name", String.class);

    public static final EventParameter<String> STORAGE_SERVICE_RES_KEY_PARAM =
            EventParameter.create("storage-service-resource-key", String.class);

    public static final EventParameter<String> DEST_VOLUME_NAME_PARAM =
            EventParameter.create("destination-volume-name", String.class);

    public static final EventParameter<String> DEST_VOLUME_RES_KEY_PARAM =
            EventParameter.create("destination-volume-resource-key", String.class);

    public static final EventParameter<String> SRC_VOLUME_NAME_PARAM =
            EventParameter.create("source-volume-name", String.class);

    public static final EventParameter<String> SRC_VOLUME_RES_KEY_PARAM =
            EventParameter.create("source-volume-resource-key", String.class);

    public static final EventParameter<String> DEST_PATH_PARAM =
            EventParameter.create("destination-path", String.class);

    public static final EventParameter<String> SRC_PATH_PARAM =
            EventParameter.create("source-path", String.class);

    public static final EventParameter<String> SRC_SNAPSHOT_NAME_PARAM =
            EventParameter.create("source-snapshot-name", String.class);

    public static final EventParameter<String> SRC_SNAPSHOT_UUID_PARAM =
             EventParameter.create("source-snapshot-instance-uuid", String.class);

    /**
     * The only value of this event type. Its type string must match the one returned by
     * getHandledEventTypes.
     */
    public static class Value extends EventTypeValueSpec
    {
        private Value(String eventTypeValueName)
        {
            super("protection.job.failed", eventTypeValueName);
        }

        public static final Value JOB_TASK_FAIL_VAL = new Value("job-failed");
    }
    
    @Override
    public Set<String> getHandledEventTypes()
    {
        return Collections.singleton("protection.job.failed");
    }

    /**
     * Lists every parameter constant declared in this class, although any single event carries
     * only those the caller gave a non-null value.
     */
    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.of(STORAGE_SERVICE_NAME_PARAM,
                STORAGE_SERVICE_RES_KEY_PARAM,
                DEST_VOLUME_NAME_PARAM,
                DEST_VOLUME_RES_KEY_PARAM,
                SRC_VOLUME_NAME_PARAM,
                SRC_VOLUME_RES_KEY_PARAM,
                DEST_PATH_PARAM,
                SRC_PATH_PARAM,
                SRC_SNAPSHOT_NAME_PARAM,
                SRC_SNAPSHOT_UUID_PARAM,
                JOB_GUID_PARAM,
                JOB_TASK_GUID_PARAM,
                JOB_FAILURE_REASON);
    }

    /**
     * Rejects an event with no arguments via IllegalArgumentException. A non-empty event may still
     * lack JOB_FAILURE_REASON, because createEventSpec only creates arguments for non-null values.
     */
    @Override
    public String getConditionMessage(Event event)
    {
        Preconditions.checkArgument(!event.getArguments().isEmpty());

        return MsgKey.PROTECTION_JOB_FAILED_JOB_FAILED_CONDITION.localize(
                        event.getArgumentValue(JOB_FAILURE_REASON));
    }

    /**
     * The pairs decide which parameters the event carries and in what order. For example, a list
     * of (JOB_GUID_PARAM, "j1") and (JOB_FAILURE_REASON, null) yields a single job-guid argument.
     */
    @VisibleForTesting
    public EventSpec createEventSpec(
            EventSource eventSource,
            List<Pair<EventParameter<String>, String>> arguments)
    {

        // arguments without a value are filtered out
        Collection<EventArgument<?>> eventArguments = CollectionUtils.transformWithFilterIntoList(arguments,
                new Function<Pair<EventParameter<String>, String>, EventArgument<?>>() {
                    @Override
                    public EventArgument<String> apply(Pair<EventParameter<String>,String> argument) {
                        // Returns null rather than an argument when the pair has no value; that
                        // null is what gets filtered out. Non-null values are created through the
                        // injected ConversionService.
                        return (argument.getRight() == null) ? null :
                                argument.getLeft().createArgument(conversionService,argument.getRight());
                    }
                });

        // Copied into an array sized to the filtered list. If every value was null, the event has
        // no arguments, and getConditionMessage would then reject it.
        return new EventSpec(eventSource,
                Value.JOB_TASK_FAIL_VAL,
                eventArguments.toArray(new EventArgument<?>[eventArguments.size()]));
    }
}
