/*
 * Turns a user quota's disk usage into a user-quota.disk.space event and later refreshes that
 * event's stored figures. createEventSpec checks the hard limit first, then the soft limit, to
 * pick hard-limit-reached, soft-limit-breached or ok, and attaches usage, limits, a percent and
 * labels as typed arguments converted through the injected ConversionService. updateEventArguments
 * reloads the quota from the event's source and overwrites the numeric arguments and the
 * hard-limit-unset flag without touching the event's state. getConditionSuffix reads that flag
 * back to pick a suffix for soft-limit events.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import static com.soltevo.common.util.NumberUtils.calculatePercent;
import static com.soltevo.dfm.common.number.NumberAbbreviationPrinters.abbreviateBytesPrinter;
import static com.soltevo.dfm.common.util.Unboxer.unbox;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaType;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class UserQuotaDiskSpaceEventTypeController extends EventTypeController {

    /**
     * The private constructor limits the states to the three constants below, all under the same
     * type name that getHandledEventTypes reports. getConditionSuffix matches the soft-limit state
     * by its literal internal name, so renaming that constant's name means changing that check
     * too.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value DISK_SPACE_HARD_LIMIT_REACHED = new Value("hardLimitReached");
        public static final Value DISK_SPACE_SOFT_LIMIT_BREACHED = new Value("softLimitBreached");
        public static final Value DISK_SPACE_OK = new Value("ok");

        private Value(String internalName) {
            super("user-quota.disk.space", internalName);
        }

    }

    /**
     * Used and both limits hold the quota's kilobyte figures, which is why their printer is built
     * on KiB.
     */
    @VisibleForTesting
    static final EventParameter<Long> PARAM_DISK_SPACE_USED = EventParameter.create("used", Long.class,
            abbreviateBytesPrinter(ByteMultiple.KiB));
    @VisibleForTesting
    static final EventParameter<Double> PARAM_DISK_SPACE_USED_PERCENT = EventParameter.create("usedPercent",
            Double.class);
    @VisibleForTesting
    static final EventParameter<Long> PARAM_DISK_SPACE_HARD_LIMIT = EventParameter.create("hardLimit", Long.class,
            abbreviateBytesPrinter(ByteMultiple.KiB));
    @VisibleForTesting
    static final EventParameter<Long> PARAM_DISK_SPACE_SOFT_LIMIT = EventParameter.create("softLimit", Long.class,
            abbreviateBytesPrinter(ByteMultiple.KiB));
    @VisibleForTesting
    static final EventParameter<Boolean> PARAM_DISK_SPACE_IS_HARD_LIMIT_NOT_SET = EventParameter.create(
            "isHardLimitNotSet", Boolean.class);
    @VisibleForTesting
    static final EventParameter<String> PARAM_NAME = EventParameter.create("name", String.class);
    @VisibleForTesting
    static final EventParameter<Boolean> PARAM_IS_SOFT_LIMIT_EVENT = EventParameter.create("isSoftLimitEvent",
            Boolean.class);
    @VisibleForTesting
    static final EventParameter<String> PARAM_QUOTA_TYPE = EventParameter.create("quotaType", String.class);
    @VisibleForTesting
    static final EventParameter<String> PARAM_USER_ID = EventParameter.create("id", String.class);


    @Inject
    private ConversionService conversionService;
    /**
     * Reached through a Provider, and resolved with get() only when an event is updated.
     */
    @Inject
    private Provider<DomainObjectEntityManager> domainObjectEntityManager;
    @Inject
    private UserQuotaEntityManager userQuotaEntityManager;

    /**
     * Builds the spec without saving it; a missing size counts as 0. Because the hard limit is
     * tested first, a quota past both limits is always reported as hard-limit-reached. Example:
     * used=900, hard=1000, soft=800 fails the hard test (900 < 1000), passes the soft test (900 >=
     * 800), and gives soft-limit-breached with the percent of 900 against 800.
     */
    @VisibleForTesting
    EventSpec createEventSpec(UserQuota userQuota) {
        long diskSpaceUsed = unbox(userQuota.getDiskUsedKbytes(), 0L);
        long diskSpaceHardLimit = unbox(userQuota.getDiskLimitKbytes(), 0L);
        long diskSpaceSoftLimit = unbox(userQuota.getDiskSoftLimitKbytes(), 0L);
        EventTypeValueSpec eventTypeValue;
        double denominator = 0;
        boolean isSoftLimitEvent = false;

        // A hard limit flagged unlimited skips this branch whatever value it stores. A hard limit
        // of 0 that is not unlimited is reached by any usage, even 0, and the zero-denominator
        // guard then reports 0 percent.
        if (!userQuota.isDiskLimitUnlimited() && diskSpaceUsed >= diskSpaceHardLimit) {
            eventTypeValue = Value.DISK_SPACE_HARD_LIMIT_REACHED;
            denominator = diskSpaceHardLimit;
        } else if (!userQuota.isDiskSoftLimitUnlimited() && diskSpaceUsed >= diskSpaceSoftLimit) {
            eventTypeValue = Value.DISK_SPACE_SOFT_LIMIT_BREACHED;
            denominator = diskSpaceSoftLimit;
            isSoftLimitEvent = true;
        } else {
            // The denominator stays 0 here, so an ok event always carries 0 percent whatever the
            // usage.
            eventTypeValue = Value.DISK_SPACE_OK;
        }

        // Percent is reported as 0 when the denominator is 0.
        double diskSpaceUsedPercent = denominator != 0 ? calculatePercent(diskSpaceUsed, denominator).doubleValue()
                : 0;
        // isHardLimitNotSet records the unlimited flag itself rather than the 0 that unbox may
        // have put in for a missing limit. The quota type is stored already localized.
        return new EventSpec(userQuota, EventImpactArea.CAPACITY, eventTypeValue,
                PARAM_DISK_SPACE_USED.createArgument(conversionService, diskSpaceUsed),
                PARAM_DISK_SPACE_USED_PERCENT.createArgument(conversionService, diskSpaceUsedPercent),
                PARAM_DISK_SPACE_SOFT_LIMIT.createArgument(conversionService, diskSpaceSoftLimit),
                PARAM_DISK_SPACE_HARD_LIMIT.createArgument(conversionService, diskSpaceHardLimit),
                PARAM_DISK_SPACE_IS_HARD_LIMIT_NOT_SET.createArgument(conversionService,
                        userQuota.isDiskLimitUnlimited()),
                PARAM_NAME.createArgument(conversionService, userQuota.getName()),
                PARAM_IS_SOFT_LIMIT_EVENT.createArgument(conversionService, isSoftLimitEvent),
                PARAM_QUOTA_TYPE.createArgument(conversionService,
                        getQuotaTypeLocalizedString(userQuota.getQuotaTypeEnum())),
                PARAM_USER_ID.createArgument(conversionService, userQuotaEntityManager.getQuotaUserId(userQuota))
        );
    }

    /**
     * Returns the localized label for user and group quotas and an empty string for any other
     * value; a null type also falls through to the empty string because the checks use reference
     * equality.
     */
    private String getQuotaTypeLocalizedString(UserQuotaType quotaTypeEnum) {
        if (UserQuotaType.USER == quotaTypeEnum) {
            return com.soltevo.dfm.da.MsgKey.QUOTA_TYPE_USER.localize();
        } else if (UserQuotaType.GROUP == quotaTypeEnum) {
            return com.soltevo.dfm.da.MsgKey.QUOTA_TYPE_GROUP.localize();
        } else {
            return "";
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("user-quota.disk.space");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>> of(PARAM_DISK_SPACE_USED, PARAM_DISK_SPACE_USED_PERCENT,
                PARAM_DISK_SPACE_SOFT_LIMIT, PARAM_DISK_SPACE_HARD_LIMIT,
                PARAM_DISK_SPACE_IS_HARD_LIMIT_NOT_SET, PARAM_NAME,
                PARAM_IS_SOFT_LIMIT_EVENT, PARAM_QUOTA_TYPE, PARAM_USER_ID);
    }

    /**
     * Refreshes the stored values from the current quota but keeps the event's state as it was.
     * As at creation, the percent of a hard-limit event is taken against the hard limit, and
     * otherwise against the soft limit: used=1000, hard=1000, soft=800 gives 100% for a hard-limit
     * event. findRequiredObjectByReference is expected to supply the quota.
     */
    @Override
    public void updateEventArguments(Event event) {
        // The name, quota type, user id and isSoftLimitEvent arguments keep the values they got at
        // creation.
        UserQuota userQuota = domainObjectEntityManager.get().findRequiredObjectByReference(event.getSource());
        long diskSpaceSoftLimit = unbox(userQuota.getDiskSoftLimitKbytes(), 0L);
        // The denominator follows the event's stored state, not the current usage. A hard-limit
        // event whose usage has since dropped below the hard limit is still measured against the
        // hard limit.
        long denominator = Value.DISK_SPACE_HARD_LIMIT_REACHED.getName().equals(event.getValue().getInternalName())
                ? unbox(userQuota.getDiskLimitKbytes(), 0L) : diskSpaceSoftLimit;

        // Percent is reported as 0 when the denominator is 0.
        double diskSpaceUsedPercent = denominator != 0 ? calculatePercent(
                unbox(userQuota.getDiskUsedKbytes(), 0L),
                denominator).doubleValue() : 0;

        event.setArgumentValue(PARAM_DISK_SPACE_USED, unbox(userQuota.getDiskUsedKbytes(), 0L));
        event.setArgumentValue(PARAM_DISK_SPACE_USED_PERCENT, diskSpaceUsedPercent);
        event.setArgumentValue(PARAM_DISK_SPACE_SOFT_LIMIT, diskSpaceSoftLimit);
        event.setArgumentValue(PARAM_DISK_SPACE_HARD_LIMIT, unbox(userQuota.getDiskLimitKbytes(), 0L));
        event.setArgumentValue(PARAM_DISK_SPACE_IS_HARD_LIMIT_NOT_SET, userQuota.isDiskLimitUnlimited());
    }

    /**
     * The state name is compared ignoring case. The flag comes from the stored argument, so it
     * reflects the latest creation or updateEventArguments call, not the live quota.
     */
    @Override
    public String getConditionSuffix(Event event) {
        // Only soft-limit-breached events get a suffix
        if (event.getValue().getInternalName().equalsIgnoreCase("softLimitBreached")) {
            return event.getArgumentValue(PARAM_DISK_SPACE_IS_HARD_LIMIT_NOT_SET) ? ".hardLimitNotSet"
                    : ".hardLimitSet";
        } else {
            return "";
        }
    }
}
