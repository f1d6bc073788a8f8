/*
 * Each controller's aggregate map is read, and the findings for both controllers are gathered by
 * result type in an EnumMap. Within a type, aggregates of the same controller are merged into one
 * affected resource. The types are then added to the container in enum declaration order and
 * printed in a finally block.
 */
package com.soltevo.transition.operations.cft.precheck.domain.raid;

import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.ontap.api.aggr.AggrInfo;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.result.container.generated.CftRaidPrechecksResultContainer;
import com.soltevo.transition.operations.result.container.generated.CftRaidPrechecksResultContainer.ResultType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The checks of the aggregates of the two 7-Mode controllers a copy-free project moves (all but the
 * root aggregates): none is in the 32-bit format, none is being copied or ironed, and each has free
 * space (more than 80 % used gives a warning, more than 95 % an error, and so does a hybrid
 * aggregate's SSD tier more than 95 % full). An aggregate whose space cannot be read, or a
 * controller that cannot be read, is reported as not verified. The checks are the same for every
 * operation that runs them; once the export has halted the controllers there is nothing to check.
 */
public class TransitionCftAggregatePrecheckHandler extends TransitionCftPrecheckAbstractOp {

    /**
     * Compared with each aggregate's block type.
     */
    private static final String BLOCK_TYPE_32_BIT = "32_bit";

    /**
     * The comparison is strict: exactly 95 % used gives only the 80 % warning, and 96 % gives the
     * error.
     */
    private static final int FULL_PERCENT = 95;

    /**
     * Also strict: exactly 80 % used raises nothing.
     */
    private static final int WARN_PERCENT = 80;

    public TransitionCftAggregatePrecheckHandler(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCft7ModeInfoCache sevenModeCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionJobHandle job, final TransitionOperation operation) {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
    }

    @Override
    public void execute() throws TransitionException {
        // When the controllers are halted, no step is set and nothing is printed.
        if (TransitionCFTProjectUtil.are7ModeControllersHalted(getProjectCache().getProjectName())) {
            return;
        }
        getJob().setCurrentStep(OperationStep.CFT_PRECHECKS_AGGREGATES);
        final CftRaidPrechecksResultContainer rc = new CftRaidPrechecksResultContainer(MigrationType.CFT);
        try {
            // EnumMap iterates in ResultType declaration order, so entries reach the container in
            // that order rather than in the order they were found.
            final Map<ResultType, List<AffectedCommonResource>> found = new EnumMap<ResultType, List<AffectedCommonResource>>(
                    ResultType.class);
            // Controller 1 is checked before controller 2, and a null controller is skipped.
            checkController(getProjectCache().getControllerInfo1(), found);
            checkController(getProjectCache().getControllerInfo2(), found);
            for (final Map.Entry<ResultType, List<AffectedCommonResource>> entry : found.entrySet()) {
                rc.addResultEntry(entry.getKey(), entry.getValue());
            }
        } finally {
            rc.print(getJob());
        }
    }

    private void checkController(final Controller7ModeInfo controller,
            final Map<ResultType, List<AffectedCommonResource>> found) {
        if (controller == null) {
            return;
        }
        final Map<String, AggrInfo> aggregates;
        try {
            aggregates = getOnTap7ModeOps(controller.getHostName()).getOnTapWafl7ModeOps().fetchAggregatesInfoMap();
        } catch (final ZapiExecutionException e) {
            // A controller-level entry with no aggregate object; none of that controller's
            // aggregates are checked.
            add(found, ResultType.AGGR_FREE_SPACE_CHECK_FAILED_TO_VERIFY_AGGR_SPACE,
                    getACRForStorageSystem(controller).withException(e), null);
            return;
        } catch (final com.soltevo.transition.common.credbank.exception.CredentialBankException e) {
            // A credential failure is reported the same way as a ZAPI failure, as space not
            // verified for the controller.
            add(found, ResultType.AGGR_FREE_SPACE_CHECK_FAILED_TO_VERIFY_AGGR_SPACE,
                    getACRForStorageSystem(controller).withException(e), null);
            return;
        }
        for (final AggrInfo aggregate : aggregates.values()) {
            // Only Boolean.TRUE marks a root aggregate, so an aggregate with a null root flag is
            // checked.
            if (Boolean.TRUE.equals(aggregate.isRootAggregate())) {
                continue;
            }
            final AffectedObject ao = new AffectedObject(EObjectType.AGGR_7MODE, aggregate.getName());
            // The checks are independent, so one aggregate can be listed under several result
            // types.
            if (BLOCK_TYPE_32_BIT.equals(aggregate.getBlockType())) {
                add(found, ResultType.AGGREGATE_CHECKS_AGGREGATES_IN_32_BIT_FORMAT, getACRForStorageSystem(controller), ao);
            }
            // This is a substring match on the RAID status; a null status never matches.
            if (StringUtils.contains(aggregate.getRaidStatus(), "copying")) {
                add(found, ResultType.AGGREGATE_CHECKS_AGGREGATES_IN_COPYING, getACRForStorageSystem(controller), ao);
            }
            // An aggregate counts as ironing when either its RAID status says so or any wafliron
            // info is present.
            if (StringUtils.contains(aggregate.getRaidStatus(), "ironing") || aggregate.getWafliron() != null) {
                add(found, ResultType.AGGREGATE_CHECKS_AGGREGATES_IN_IRONING, getACRForStorageSystem(controller), ao);
            }
            final Integer used = aggregate.getSizePercentageUsed();
            // Unknown usage is reported per aggregate as not verified, and the thresholds below
            // are not checked.
            if (used == null) {
                add(found, ResultType.AGGR_FREE_SPACE_CHECK_FAILED_TO_VERIFY_AGGR_SPACE, getACRForStorageSystem(controller), ao);
            } else if (used > FULL_PERCENT) {
                // A hybrid aggregate over 95 % is reported only under the SSD type. For example,
                // 97 % hybrid goes to the SSD type, 97 % non-hybrid to the 95 % type, and 90 % of
                // either kind to the 80 % type.
                add(found, Boolean.TRUE.equals(aggregate.isHybrid())
                        ? ResultType.AGGR_FREE_SPACE_CHECK_AGGR_WITH_SSD_FULL_MORE_THAN_95_PERCENT
                        : ResultType.AGGR_FREE_SPACE_CHECK_AGGRS_USED_MORE_THAN_95_PERCENT, getACRForStorageSystem(controller), ao);
            } else if (used > WARN_PERCENT) {
                add(found, ResultType.AGGR_FREE_SPACE_CHECK_AGGRS_USED_MORE_THAN_80_PERCENT, getACRForStorageSystem(controller), ao);
            }
        }
    }

    /**
     * Adds the aggregate to the controller's resource of the result type (one resource per
     * controller and result type).
     */
    private static void add(final Map<ResultType, List<AffectedCommonResource>> found, final ResultType type,
            final AffectedCommonResource controllerAcr, final AffectedObject aggregate) {
        // The list for a result type is created the first time that type is found.
        if (!found.containsKey(type)) {
            found.put(type, new ArrayList<AffectedCommonResource>());
        }
        final List<AffectedCommonResource> acrs = found.get(type);
        // indexOf matches by equals, so an earlier resource equal to this one receives the
        // aggregate, and the new resource object is dropped.
        final int at = acrs.indexOf(controllerAcr);
        final AffectedCommonResource acr = at >= 0 ? acrs.get(at) : controllerAcr;
        if (at < 0) {
            acrs.add(acr);
        }
        // A null aggregate, used for controller-level failures, only makes sure the controller's
        // resource is in the list.
        if (aggregate != null) {
            acr.withAffectedObject(aggregate);
        }
    }
}
