/*
 * Turns newly created user-quota events of warning, error or critical severity into quota emails
 * that are sent on a separate thread pool. After construction the bean caches the event type value
 * IDs that qualify. onEventCreate filters incoming events by that set, and notify resolves each
 * event's source to a UserQuota. notify then builds a map from format variable names to text,
 * using the event arguments and the quota's location, and hands the map to the sender on the
 * executor. The nested configuration class builds that executor from two hidden options;
 * acknowledged, resolved and obsolete events are ignored.
 */
package com.soltevo.dfm.impl.quotaemail;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventListener;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventType;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;
import java.util.concurrent.Executor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.format.Printer;

@Named
@RequestScoped
public class QuotaEmailNotificationManager implements EventListener {

    private static final Locale DEFAULT_LOCALE = Locale.getDefault();
    private static final SystemLogger logger = SystemLogger.getLogger(QuotaEmailNotificationManager.class);

    @Inject
    @Named("quotaEmailTaskExecutor")
    private Executor executor;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private QuotaEmailNotificationSender quotaEmailNotificationSender;

    private ImmutableSet<Long> userQuotaEventTypeValueIDs;


    @Override
    public void onEventCreate(Collection<Event> events) {
        // Iterables.filter is lazy, so the predicate runs as the loop iterates, and events outside
        // the cached set never reach the source lookup in notify.
        Iterable<Event> userQuotaEvents = Iterables.filter(events, new Predicate<Event>() {
            @Override
            public boolean apply(Event event) {
                return userQuotaEventTypeValueIDs.contains(event.getValue().getObjectId());
            }
        });

        for (Event event : userQuotaEvents) {
            notify(event);
        }
    }

    @PostConstruct
    private void initializeUserQuotaEventTypeValueIDs() {
        // The null check means a repeated call keeps the set already in place instead of querying
        // the event entity manager again.
        if (userQuotaEventTypeValueIDs == null) {
            // Only the object IDs are kept, copied into an immutable set; events of any other
            // severity or source type never match the filter.
            userQuotaEventTypeValueIDs = ImmutableSet.copyOf(Lists.transform(eventEntityManager.findEventTypeValuesForSourceTypes(
                    Sets.newHashSet(ResourceType.USER_QUOTA), Sets.newHashSet(EventSeverity.warning, EventSeverity.error, EventSeverity.critical)),
                    new Function<EventTypeValue<?>, Long>() {
                        @Override
                        public Long apply(EventTypeValue<?> eventTypeValue) {
                            return eventTypeValue.getObjectId();
                        }
                    })
            );
        }
    }

    private void notify(Event event) {
        final EventSource eventSource = domainObjectEntityManager.findRequiredObjectByReference(event.getSource());
        // A source of any other type is logged with its class and full name and dropped, so the
        // cast below only ever sees a UserQuota.
        if (!(eventSource instanceof UserQuota)) {
            logger.error("ERROR : Expected UserQuota instance but a different object encountered with source : [type : %s] %s", eventSource.getClass(), eventSource.getFullName());
            return;
        }
        final UserQuota userQuota = (UserQuota)eventSource;

        // fill the data structure for email data tokens
        final SortedMap<String, String> emailDataTokensMap = getEmailDataTokensMap(event, userQuota);

        // no notification when both the hard and the soft disk limit are unlimited
        if (userQuota.isDiskLimitUnlimited() && userQuota.isDiskSoftLimitUnlimited()) {
            return;
        }

        // Mail is sent on quotaEmailTaskExecutor so the event callback does not wait for delivery;
        // the runnable captures the final quota and the finished token map and passes only the
        // quota's object ID on.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                quotaEmailNotificationSender.execute(userQuota.getObjectId(), emailDataTokensMap);
            }
        });
    }

    @Override
    public void onEventAcknowledge(Collection<Event> events) {
        // NO-OP
    }

    @Override
    public void onEventResolve(Collection<Event> events) {
        // NO-OP
    }

    @Override
    public void onEventObsolete(Collection<Event> events) {
        // NO-OP
    }

    /**
     * @param event The event that occurred to trigger this call.
     * @param userQuota The user/group quota the event was raised for.
     * @return Map from each quota email format variable name to the value that replaces it
     * in the subject or body used for this email.
     */
    @VisibleForTesting
    SortedMap<String, String> getEmailDataTokensMap(Event event, UserQuota userQuota) {

        // initialise the data structure for email data tokens
        SortedMap<String, String> tokensMap = Maps.newTreeMap(Collections.<String> reverseOrder()); // largest first

        // extract required event arguments from the Event object
        List<EventArgument<?>> eventArguments = event.getArguments();
        // Disk-space events get a byte-abbreviating printer built with ByteMultiple.KiB, and every
        // other event type gets plain number abbreviation; the one printer formats both QUOTA_USED
        // and QUOTA_LIMIT.
        Printer<Long> printer = getPrinterForEventType(event.getType());

        // fill the email data tokens data structure, with requested values
        for (QuotaEmailFormatVariable quotaEmailFormatVariable : QuotaEmailFormatVariable.values()) {
            // Every enum constant is visited, so the map gets one entry per constant that has a
            // case here; a constant without a case adds nothing.
            switch (quotaEmailFormatVariable) {
            case EVENT_NAME:
                tokensMap.put(QuotaEmailFormatVariable.EVENT_NAME.toString(), getEventName(event));
                break;
            case QUOTA_USED:
                tokensMap.put(QuotaEmailFormatVariable.QUOTA_USED.toString(),
                        printer.print(getEventArgumentValueWithLongType(eventArguments, "used"), DEFAULT_LOCALE));
                break;
            case QUOTA_USED_PERCENT:
                Long denominator = getEventArgumentValueWithLongType(eventArguments, "hardLimit");
                Long denominatorSoft = getEventArgumentValueWithLongType(eventArguments, "softLimit");
                // The helper never returns null, so unboxing for == 0 is safe; a zero hard limit
                // with a non-zero soft limit makes the soft limit the denominator, e.g. hardLimit
                // 0, softLimit 1000 gives denominator 1000.
                if (denominator == 0 && denominatorSoft != 0) {
                    denominator = denominatorSoft;
                }
                // When both limits are 0 the percent is 0.0, which avoids a division by zero and
                // yields "0.00%"; a calculated 90 would print as "90.00%" with the JVM default
                // locale's decimal separator.
                double diskSpaceUsedPercent = denominator != 0 ? NumberUtils.calculatePercent(
                        getEventArgumentValueWithLongType(eventArguments, "used"), denominator).doubleValue() : 0.0;
                tokensMap.put(QuotaEmailFormatVariable.QUOTA_USED_PERCENT.toString(),
                        String.format("%.2f", diskSpaceUsedPercent) + "%");
                break;
            case QUOTA_USER:
                tokensMap.put(QuotaEmailFormatVariable.QUOTA_USER.toString(),
                        getEventArgumentValue(eventArguments, "name"));
                break;
            case QUOTA_LIMIT:
                Long hardLimit = getEventArgumentValueWithLongType(eventArguments, "hardLimit");
                Long softLimit = getEventArgumentValueWithLongType(eventArguments, "softLimit");
                // Uses the same fallback as the percent: the soft limit is shown only when the
                // hard limit is 0 and the soft limit is not; if both are 0, "0" formatted by the
                // printer is shown.
                if (hardLimit == 0 && softLimit != 0) {
                    tokensMap.put(QuotaEmailFormatVariable.QUOTA_LIMIT.toString(), printer.print(softLimit, DEFAULT_LOCALE));
                }
                else {
                    tokensMap.put(QuotaEmailFormatVariable.QUOTA_LIMIT.toString(), printer.print(hardLimit, DEFAULT_LOCALE));
                }
                break;
            case QUOTA_TARGET:
                // Builds vserver name, ":", volume junction path, then "/" and the qtree when one
                // is set. For example, "vs1", "/vol1" and qtree "q1" give "vs1:/vol1/q1". Null
                // names become empty, but getVserver() and getVolume() are dereferenced directly.
                StringBuilder quotaTarget = new StringBuilder(Strings.nullToEmpty(userQuota.getVserver().getName()));
                String junctionPath = Strings.nullToEmpty(userQuota.getVolume().getJunctionPath());
                quotaTarget.append(":").append(junctionPath);
                if (userQuota.getQtree() != null) {
                    quotaTarget.append("/").append(userQuota.getQtree());
                }
                tokensMap.put(QuotaEmailFormatVariable.QUOTA_TARGET.toString(), quotaTarget.toString());
                break;
            }
        }

        return tokensMap;
    }

    @VisibleForTesting
    String getEventName(Event event) {
        // The event value's pretty name is kept for other event types. Disk-space and file-count
        // types use a localized message instead, picking the soft-limit text only when the
        // internal name is "softLimitBreached" and the hard-limit text otherwise.
        String eventName = event.getValue().getPrettyName(); // default behaviour
        if ("user-quota.disk.space".equals(event.getType().getName())) {
            eventName =
                    "softLimitBreached".equals(event.getValue().getInternalName())
                    ? MsgKey.QUOTA_EMAIL_EVENT_NAME_DISK_SPACE_SOFT_LIMIT.localize()
                    : MsgKey.QUOTA_EMAIL_EVENT_NAME_DISK_SPACE_HARD_LIMIT.localize();
        }
        else if ("user-quota.file.count".equals(event.getType().getName())) {
            eventName =
                    "softLimitBreached".equals(event.getValue().getInternalName())
                    ? MsgKey.QUOTA_EMAIL_EVENT_NAME_FILE_COUNT_SOFT_LIMIT.localize()
                    : MsgKey.QUOTA_EMAIL_EVENT_NAME_FILE_COUNT_HARD_LIMIT.localize();
        }
        return eventName;
    }

    private Printer<Long> getPrinterForEventType(EventType<?> eventType) {
        // Matches on the same type name as getEventName, so disk-space events get both the byte
        // printer and the disk-space event names.
        return "user-quota.disk.space".equals(eventType.getName())
                ? NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB)
                : NumberAbbreviationPrinters.abbreviateNumberPrinter();
    }

    private String getEventArgumentValue(List<EventArgument<?>> eventArguments, String eventArgumentName) {
        // The first argument whose parameter name matches wins, and its value is returned as a
        // string; "" is returned when none matches.
        for (EventArgument<?> eventArgument : eventArguments) {
            if (eventArgument.getParameterName().equals(eventArgumentName)) {
                return eventArgument.getValueAsString();
            }
        }
        return "";
    }

    private Long getEventArgumentValueWithLongType(List<EventArgument<?>> eventArguments, String eventArgumentName) {
        for (EventArgument<?> eventArgument : eventArguments) {
            // Only a Long value counts, so an argument with the right name but another value type
            // is skipped; if nothing matches, 0L is returned, which callers treat like an unset
            // limit.
            if (eventArgument.getValue() instanceof Long && eventArgument.getParameterName().equals(eventArgumentName)) {
                return (Long)eventArgument.getValue();
            }
        }
        return 0L;
    }

    /**
     * Registers the quotaEmailTaskExecutor bean injected above and, as an OptionProvider, exposes
     * the two pool-size options it reads.
     */
    @Configuration
    static class ExecutorConfiguration implements OptionProvider {
        /**
         * Both pool options are hidden, default to 2 and must be at least one.
         */
        private static final Option<Integer> CORE_POOL_SIZE = Option.intOption(OptionName.QUOTA_EMAIL_CORE_POOL_SIZE,
                MsgKey.QUOTA_EMAIL_CORE_POOL_SIZE)
                .defaultValue(2)
                .hidden()
                .withConstraint(Constraints.<Integer>minOne());

        private static final Option<Integer> MAX_POOL_SIZE = Option.intOption(OptionName.QUOTA_EMAIL_MAX_POOL_SIZE,
                MsgKey.QUOTA_EMAIL_MAX_POOL_SIZE)
                .defaultValue(2)
                .hidden()
                .withConstraint(Constraints.<Integer>minOne());

        @Inject
        private OptionValueStore optionValueStore;

        @Bean
        Executor quotaEmailTaskExecutor() {
            // The option values are read when the bean is created and passed in as plain integers,
            // with the pool labelled "quota-email-notification-pool" at global scope.
            return ThreadPoolMonitorExecutor.newSpringFixedThreadPool(
                    CORE_POOL_SIZE.get(optionValueStore),
                    MAX_POOL_SIZE.get(optionValueStore),
                    "quota-email-notification-pool", ThreadPoolScope.GLOBAL);
        }

        @Override
        public Iterable<Option<?>> getOptions() {
            // Lists exactly the two pool-size options this configuration reads.
            return ImmutableSet.<Option<?>>of(CORE_POOL_SIZE, MAX_POOL_SIZE);
        }
    }
}
