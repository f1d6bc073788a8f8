/*
 * Holds the state shared by precheck-style operations: the precheck options, whether the precheck
 * is seven-mode-only or full, and which transition operation is running. The two main constructors
 * differ only in how the precheck type is given, either as a boolean mapped to SEVEN_MODE_ONLY or
 * FULL, or as the type itself. The copy constructor takes the cache, options, type and operation
 * from another instance. The is...Op predicates and setCurrentStep all read the same stored
 * operation, so changing it through setOperation changes all of their answers.
 */
package com.soltevo.transition.operations;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.PrecheckType;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.session.exception.TransitionSessionException;

public abstract class AbstractPrecheckOp extends AbstractOp {

    /**
     * Transient, like operation below, so Java default serialization of this object would skip it
     * and leave it null after reading back; precheckType is not transient and is kept.
     */
    private final transient OptionsPrecheck optionsPrecheck;
    private final PrecheckType precheckType;
    /**
     * Not final, so it can be replaced after construction through setOperation.
     */
    private transient TransitionOperation operation;

    public AbstractPrecheckOp(final TransitionOperationsInfoCache operationsInfoCache,
            final OptionsPrecheck optionsObject, final boolean sevenModeOnlyPrecheck,
            final TransitionOperation operation) throws TransitionSessionException, TransitionOperationException,
            CredentialBankException {

        super(operationsInfoCache);

        this.optionsPrecheck = optionsObject;

        // true maps to SEVEN_MODE_ONLY and false to FULL, so this constructor can produce no other
        // precheck type.
        this.precheckType = sevenModeOnlyPrecheck ? PrecheckType.SEVEN_MODE_ONLY : PrecheckType.FULL;

        this.setOperation(operation);
    }

    public AbstractPrecheckOp(final TransitionOperationsInfoCache operationsInfoCache,
            final OptionsPrecheck optionsObject, final PrecheckType precheckType,
            final TransitionOperation operation) throws TransitionSessionException, TransitionOperationException,
            CredentialBankException {

        super(operationsInfoCache);

        this.optionsPrecheck = optionsObject;

        // Stored as given, so a null or any type other than SEVEN_MODE_ONLY and FULL makes both
        // isSevenModeOnlyPrecheck and isFullPrecheck return false.
        this.precheckType = precheckType;

        this.setOperation(operation);
    }

    /**
     * The new instance refers to the same OptionsPrecheck object as the source, not a copy, so
     * changes made through one are seen through the other.
     */
    public AbstractPrecheckOp(final AbstractPrecheckOp precheckOp) {

        super(precheckOp.getOperationsInfoCache());

        this.optionsPrecheck = precheckOp.getOptionsPrecheck();

        this.precheckType = precheckOp.getPrecheckType();

        this.setOperation(precheckOp.getOperation());
    }

    public final boolean isSevenModeOnlyPrecheck() {
        return this.precheckType == PrecheckType.SEVEN_MODE_ONLY ? true : false;
    }

    public final boolean isFullPrecheck() {
        return this.precheckType == PrecheckType.FULL ? true : false;
    }

    public final void setOperation(final TransitionOperation operation) {
        this.operation = operation;
    }

    public final TransitionOperation getOperation() {
        return this.operation;
    }

    /**
     * Each of these predicates matches exactly one TransitionOperation value; a null operation
     * makes every one of them false.
     */
    public final boolean isPrecheckOp() {
        return this.getOperation() == TransitionOperation.PRECHECK;
    }

    public final boolean isPrecutoverOp() {
        return this.getOperation() == TransitionOperation.PRECUTOVER;
    }

    public final boolean isCutoverOp() {
        return this.getOperation() == TransitionOperation.CUTOVER;
    }

    public final boolean isApplySvmConfigOp() {
        return this.getOperation() == TransitionOperation.APPLY_SVM_CONFIG;
    }

    public final boolean isExportOp() {
        return this.getOperation() == TransitionOperation.EXPORT;
    }


    /**
     * Records the step on the job only when the operation is PRECHECK; under PRECUTOVER, CUTOVER
     * or any other operation the call does nothing, so the same check code can call it whatever
     * operation it runs under.
     */
    protected final void setCurrentStep(final OperationStep step) throws JobManagerException {

        final TransitionOperation operation = this.getOperation();

        if (operation == TransitionOperation.PRECHECK) {
            this.getJob().setCurrentStep(step);
        }
    }

    public OptionsPrecheck getOptionsPrecheck() {
        return optionsPrecheck;
    }

    public PrecheckType getPrecheckType() {
        return precheckType;
    }

}
