/*
 * execute loads the "revert.verify.7mode.aggregates" messages, sets the verify step, and runs
 * verifyController for controller 1 and then controller 2. verifyController fetches the
 * controller's aggregate map and looks up each aggregate recorded under that controller IP by its
 * 7-Mode name. It sorts them into online and not-online lists, and each non-empty list is reported
 * as one entry against the controller. A failed fetch adds an entry and skips only that
 * controller.
 */
package com.soltevo.transition.operations.cft.revert;

import com.soltevo.ontap.api.aggr.AggrInfo;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.container.NodeAggregateInfoContainer;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Verifies a reverted copy-free project on its 7-Mode controllers: each aggregate the project took
 * to the cluster is back, and online, on the controller it came from.
 */
public class TransitionCftRevertVerifyOp extends TransitionCftRevertVerifyAbstractOp {

    /**
     * Key of the message block whose entries (zapi.execution.exception, online, not.online) are
     * used below.
     */
    private static final String MESSAGE = "revert.verify.7mode.aggregates";

    /**
     * The state an aggregate must report exactly, compared with equals.
     */
    private static final String ONLINE = "online";

    public TransitionCftRevertVerifyOp(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCft7ModeInfoCache sevenModeCache, final TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, sevenModeCache, job);
    }

    @Override
    public void execute() throws TransitionException {
        final OperationalMessageInfo messages = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_REVERT)
                .getOperationalMessageObject().get(MESSAGE);
        getJob().setCurrentStep(OperationStep.REVERT_VERFIFY_AGGREGATES);
        verifyController(getProjectCache().getControllerIP1(), getProjectCache().getOntapOpsForController1(), messages);
        verifyController(getProjectCache().getControllerIP2(), getProjectCache().getOntapOpsForController2(), messages);
    }

    private void verifyController(final String controller, final OntapOps7Mode ops, final OperationalMessageInfo messages)
            throws TransitionException {
        // Recorded aggregates are keyed by controller IP; a null map or no entry for the IP yields
        // null.
        final NodeAggregateInfoContainer projectAggregates = getProjectCache().getAggregateInfoMap() == null ? null
                : getProjectCache().getAggregateInfoMap().get(controller);
        // Without ops for the controller, or without any recorded aggregate, nothing is checked or
        // reported for it.
        if (ops == null || projectAggregates == null || projectAggregates.getAggregateInfoMap().isEmpty()) {
            return;
        }
        // The controller name from the 7-Mode cache labels every entry of this controller,
        // together with its IP.
        final String controllerName = getTransitionCft7ModeOperationsInfoCache().getControllerName(controller);
        final Map<String, AggrInfo> onController;
        try {
            // The controller's map is looked up below by the recorded 7-Mode aggregate name.
            onController = ops.getOnTapWafl7ModeOps().fetchAggregatesInfoMap();
        } catch (final ZapiExecutionException e) {
            // A failed fetch is reported against this controller and ends its check; execute still
            // verifies the other controller.
            addResultEntry(messages.getResultEntry("zapi.execution.exception")
                    .withAffectedCommonResources(get7ModeBaseACR(controller, controllerName).withException(e)));
            return;
        }
        final List<AffectedObject> online = new ArrayList<AffectedObject>();
        final List<AffectedObject> notOnline = new ArrayList<AffectedObject>();
        for (final TransitionCFTAggregateInfo aggregate : projectAggregates.getAggregateInfoMap().values()) {
            // An aggregate missing from the controller and one present in any other state both
            // count as not online. For example, aggr1 online and aggr2 offline gives one entry for
            // each list.
            final AggrInfo found = onController.get(aggregate.getAggrName7Mode());
            final AffectedObject ao = new AffectedObject(EObjectType.AGGR_7MODE, aggregate.getAggrName7Mode());
            if (found != null && ONLINE.equals(found.getState())) {
                online.add(ao);
            } else {
                notOnline.add(ao);
            }
        }
        // Entries are added only for non-empty lists, so a controller can get an online entry, a
        // not-online entry, or both.
        if (!online.isEmpty()) {
            addResultEntry(messages.getResultEntry("online").withAffectedCommonResources(
                    get7ModeBaseACR(controller, controllerName).withAffectedObjects(online)));
        }
        if (!notOnline.isEmpty()) {
            addResultEntry(messages.getResultEntry("not.online").withAffectedCommonResources(
                    get7ModeBaseACR(controller, controllerName).withAffectedObjects(notOnline)));
        }
    }
}
