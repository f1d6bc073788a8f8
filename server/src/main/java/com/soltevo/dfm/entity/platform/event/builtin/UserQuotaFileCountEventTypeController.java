/*
 * Turns a user quota's file count into a user-quota.file.count event and later refreshes that
 * event's stored figures. createEventSpec checks the hard limit first, then the soft limit, to
 * pick hard-limit-reached, soft-limit-breached or ok, and attaches counts, limits, a percent and
 * labels as typed arguments converted through the injected ConversionService. updateEventArguments
 * reloads the quota from the event's source and overwrites the numeric arguments and the
 * hard-limit-unset flag without touching the event's state. getConditionSuffix reads that flag
 * back to pick a suffix for soft-limit events.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import static com.soltevo.common.util.NumberUtils.calculatePercent;
import static com.soltevo.dfm.common.util.Unboxer.unbox;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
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
public class UserQuotaFileCountEventTypeController extends EventTypeController {

    /**
     * The private constructor limits the states to these three constants, all under the type name
     * that getHandledEventTypes reports. getConditionSuffix matches the soft-limit state by its
     * literal internal name.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value FILE_COUNT_HARD_LIMIT_REACHED = new Value("hardLimitReached");
        public static final Value FILE_COUNT_SOFT_LIMIT_BREACHED = new Value("softLimitBreached");
        public static final Value FILE_COUNT_OK = new Value("ok");

        private Value(String internalName) {
            super("user-quota.file.count", internalName);
        }

    }

    /**
     * File counts are plain numbers, so these arguments use the number abbreviation printer, not a
     * byte printer.
     */
    @VisibleForTesting
    static final EventParameter<Long> PARAM_FILE_COUNT_USED = EventParameter.create("used", Long.class,
            NumberAbbreviationPrinters.abbreviateNumberPrinter());
    @VisibleForTesting
    static final EventParameter<Double> PARAM_FILE_COUNT_USED_PERCENT = EventParameter.create("usedPercent",
            Double.class);
    @VisibleForTesting
    static final EventParameter<Long> PARAM_FILE_COUNT_HARD_LIMIT = EventParameter.create("hardLimit", Long.class,
            NumberAbbreviationPrinters.abbreviateNumberPrinter());
    @VisibleForTesting
    static final EventParameter<Long> PARAM_FILE_COUNT_SOFT_LIMIT = EventParameter.create("softLimit", Long.class,
            NumberAbbreviationPrinters.abbreviateNumberPrinter());
    @VisibleForTesting
    static final EventParameter<Boolean> PARAM_FILE_COUNT_IS_HARD_LIMIT_NOT_SET = EventParameter
            .create("isHardLimitNotSet", Boolean.class);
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
     * Resolved with get() only when updateEventArguments runs.
     */
    @Inject
    private Provider<DomainObjectEntityManager> domainObjectEntityManager;
    @Inject
    private UserQuotaEntityManager userQuotaEntityManager;

    /**
     * Builds the spec without saving it; a missing count or limit counts as 0. Example: used=120,
     * hard=100, soft=80 passes the hard test first (120 >= 100), so the state is
     * hard-limit-reached and the percent is 120 against 100, even though the soft limit is also
     * passed.
     */
    @VisibleForTesting
    EventSpec createEventSpec(UserQuota userQuota) {
        long fileCountUsed = unbox(userQuota.getFilesUsed(), 0L);
        long fileCountHardLimit = unbox(userQuota.getFilesLimit(), 0L);
        long fileCountSoftLimit = unbox(userQuota.getFilesSoftLimit(), 0L);
        EventTypeValueSpec eventTypeValue;
        double denominator = 0;
        boolean isSoftLimitEvent = false;

        // A limit flagged unlimited skips its branch whatever value it stores. A hard limit of 0
        // that is not unlimited is reached by any count, even 0, and the zero-denominator guard
        // then reports 0 percent.
        if (!userQuota.isFilesLimitUnlimited() && fileCountUsed >= fileCountHardLimit) {
            eventTypeValue = Value.FILE_COUNT_HARD_LIMIT_REACHED;
            denominator = fileCountHardLimit;
        } else if (!userQuota.isFilesSoftLimitUnlimited() && fileCountUsed >= fileCountSoftLimit) {
            eventTypeValue = Value.FILE_COUNT_SOFT_LIMIT_BREACHED;
            denominator = fileCountSoftLimit;
            isSoftLimitEvent = true;
        } else {
            // The denominator stays 0 here, so an ok event always carries 0 percent.
            eventTypeValue = Value.FILE_COUNT_OK;
        }

        // Percent is reported as 0 when the denominator is 0.
        double fileCountUsedPercent = denominator != 0 ? calculatePercent(fileCountUsed, denominator).doubleValue()
                : 0;
        // isHardLimitNotSet stores the unlimited flag rather than the 0 that unbox may have put in
        // for a missing limit. The quota type is stored already localized.
        return new EventSpec(userQuota, EventImpactArea.CAPACITY, eventTypeValue,
                PARAM_FILE_COUNT_USED.createArgument(conversionService, fileCountUsed),
                PARAM_FILE_COUNT_USED_PERCENT.createArgument(conversionService, fileCountUsedPercent),
                PARAM_FILE_COUNT_SOFT_LIMIT.createArgument(conversionService, fileCountSoftLimit),
                PARAM_FILE_COUNT_HARD_LIMIT.createArgument(conversionService,  fileCountHardLimit),
                PARAM_FILE_COUNT_IS_HARD_LIMIT_NOT_SET.createArgument(conversionService,
                        userQuota.isFilesLimitUnlimited()),
                PARAM_NAME.createArgument(conversionService, userQuota.getName()),
                PARAM_IS_SOFT_LIMIT_EVENT.createArgument(conversionService, isSoftLimitEvent),
                PARAM_QUOTA_TYPE.createArgument(conversionService,
                        getQuotaTypeLocalizedString(userQuota.getQuotaTypeEnum())),
                PARAM_USER_ID.createArgument(conversionService, userQuotaEntityManager.getQuotaUserId(userQuota))
        );
    }

    /**
     * Returns the localized user or group label and an empty string for any other value, null
     * included, since the checks use reference equality.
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
        return Collections.singleton("user-quota.file.count");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>> of(PARAM_FILE_COUNT_USED, PARAM_FILE_COUNT_USED_PERCENT,
                PARAM_FILE_COUNT_SOFT_LIMIT, PARAM_FILE_COUNT_HARD_LIMIT,
                PARAM_FILE_COUNT_IS_HARD_LIMIT_NOT_SET, PARAM_NAME,
                PARAM_IS_SOFT_LIMIT_EVENT, PARAM_QUOTA_TYPE, PARAM_USER_ID);
    }

    @Override
    public void updateEventArguments(Event event) {
        // The percent here is always taken against the soft limit, whatever the event's state.
        // With used=120, hard=100, soft=80, a hard-limit event is given 120 against 80, and a soft
        // limit of 0 gives 0. The name, quota type, user id and isSoftLimitEvent arguments are
        // left as they were.
        UserQuota userQuota = domainObjectEntityManager.get().findRequiredObjectByReference(event.getSource());
        long filesCountSoftLimit = unbox(userQuota.getFilesSoftLimit(), 0L);

        // Percent is reported as 0 when the denominator is 0.
        double filesCountUsedPercent = filesCountSoftLimit != 0 ? calculatePercent(
                unbox(userQuota.getFilesUsed(), 0L),
                filesCountSoftLimit).doubleValue() : 0;

        event.setArgumentValue(PARAM_FILE_COUNT_USED, unbox(userQuota.getFilesUsed(), 0L));
        event.setArgumentValue(PARAM_FILE_COUNT_USED_PERCENT, filesCountUsedPercent);
        event.setArgumentValue(PARAM_FILE_COUNT_SOFT_LIMIT, filesCountSoftLimit);
        event.setArgumentValue(PARAM_FILE_COUNT_HARD_LIMIT, unbox(userQuota.getFilesLimit(), 0L));
        event.setArgumentValue(PARAM_FILE_COUNT_IS_HARD_LIMIT_NOT_SET, userQuota.isFilesLimitUnlimited());
    }

    /**
     * The state name is compared ignoring case. The flag is read from the stored argument, so it
     * follows the latest creation or updateEventArguments call, not the live quota.
     */
    @Override
    public String getConditionSuffix(Event event) {
        // Only soft-limit-breached events get a suffix
        if (event.getValue().getInternalName().equalsIgnoreCase("softLimitBreached")) {
            return event.getArgumentValue(PARAM_FILE_COUNT_IS_HARD_LIMIT_NOT_SET) ? ".hardLimitNotSet"
                    : ".hardLimitSet";
        } else {
            return "";
        }
    }
}
