package com.soltevo.dfm.entity.platform.option;

import com.soltevo.dfm.common.option.InvalidOptionValueException;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.platform.core.DomainObject;

/**
 * Option constraint that validates the value of the option based on the
 * comparison to the value of another option.
 *
 * @param <T> Type of the value for the option
 */
public class ComparableOptionConstraint<T extends Comparable> implements OptionChainConstraint<T>, OptionConstraint<T> {

    /**
     * The option chain whose value this option is compared against.
     */
    private transient OptionChain<T> compareToOptionChain;

    private transient ComparableOptionConstraintOperator operator; 

    public ComparableOptionConstraint(OptionChain<T> compareToOptionChain, ComparableOptionConstraintOperator operator) {
        this.compareToOptionChain = compareToOptionChain;
        this.operator = operator;
    }

    @Override
    public void validate(DomainObject domainObject,
                         OptionChain<T> optionChain,
                         MutableOptionChainValueStore optionChainValueStore,
                         T value) {

        // The other value is read from the same domain object and store, so both sides reflect the
        // same object's settings.
        T otherValue = compareToOptionChain.get(domainObject, optionChainValueStore);
        if (!operator.isValid(value, otherValue)) {
            // value.toString() assumes a non-null value when the check fails.
            throw new InvalidOptionValueException(
                    optionChain.getOption().getName(),
                    optionChain.getOption().getLongName(),
                    value.toString(),
                    operator.getErrorMessage(optionChain.getOption(), compareToOptionChain.getOption()));
        }

    }

    @Override
    public void validate(OptionValueStore optionValueStore, Option<T> option, T value, boolean forGlobalOption) {

        /*
         * The constraint compares against the value of another global option,
         * so it is only applied when validating global option values.
         */
        if (!forGlobalOption) {
            return;
        }

        // Global check reads the other option's global value instead of a per-object one.
        T otherValue = compareToOptionChain.getOption().get(optionValueStore);
        if (!operator.isValid(value, otherValue)) {
            throw new InvalidOptionValueException(
                    option.getName(),
                    option.getLongName(),
                    value.toString(),
                    operator.getErrorMessage(option, compareToOptionChain.getOption()));
        }

    }

    public OptionChain<T> getCompareToOptionChain() {
        return compareToOptionChain;
    }

    public ComparableOptionConstraintOperator getOperator() {
        return operator;
    }

}
