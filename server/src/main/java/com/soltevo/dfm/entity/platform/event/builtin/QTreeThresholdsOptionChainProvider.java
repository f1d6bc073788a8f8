/*
 * Declares the two per-qtree space percentages, full with default 90 and nearly full with default
 * 80, as option chains keyed on QTree. Each is limited to a percentage and bound to the other by a
 * comparison constraint, so full stays at or above nearly full. The getters resolve the value for
 * one qtree from the injected mutable chain store. getOptionChains exposes both chains.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.platform.option.ComparableOptionConstraint;
import com.soltevo.dfm.entity.platform.option.ComparableOptionConstraintOperator;
import com.soltevo.dfm.entity.platform.option.MutableOptionChainValueStore;
import com.soltevo.dfm.entity.platform.option.OptionChain;
import com.soltevo.dfm.entity.platform.option.OptionChainProvider;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;

@Named
@RequestScoped
public class QTreeThresholdsOptionChainProvider implements OptionChainProvider
{
    public static final OptionChain<Integer> OPTION_THRESHOLD_QTREE_SPACE_FULL =
        OptionChain.from(Option.intOption(OptionName.THRESHOLD_QTREE_SPACE_FULL,
                com.soltevo.dfm.da.MsgKey.OPTION_THRESHOLD_QTREE_SPACE_FULL)
                .defaultValue(90).dynamic().withConstraint(Constraints.percentage()), QTree.class);

    public static final OptionChain<Integer> OPTION_THRESHOLD_QTREE_SPACE_NEARLY_FULL =
        OptionChain.from(Option.intOption(OptionName.THRESHOLD_QTREE_SPACE_NEARLY_FULL,
                com.soltevo.dfm.da.MsgKey.OPTION_THRESHOLD_QTREE_SPACE_NEARLY_FULL)
                .defaultValue(80).dynamic().withConstraint(Constraints.percentage()), QTree.class);

    static {
        // The two constraints refer to each other's chain, so they are attached here, after both
        // static fields are set. Inside either field's initializer, the other chain could still be
        // null.
        OPTION_THRESHOLD_QTREE_SPACE_FULL.setOptionChainConstraint(getThresholdFullOptionChainConstraint());
        OPTION_THRESHOLD_QTREE_SPACE_NEARLY_FULL.setOptionChainConstraint(getThresholdNearlyFullOptionChainConstraint());
    }

    /**
     * Requires the full threshold to be greater than or equal to the nearly-full threshold; for
     * example, 90 against 80 passes.
     */
    private static ComparableOptionConstraint<Integer> getThresholdFullOptionChainConstraint() {
        return new ComparableOptionConstraint<>(OPTION_THRESHOLD_QTREE_SPACE_NEARLY_FULL,
            ComparableOptionConstraintOperator.GREATER_THAN_OR_EQUAL);
    }

    /**
     * The reverse rule, from the nearly-full side: it may not exceed the full threshold, so 95
     * against 90 is rejected.
     */
    private static ComparableOptionConstraint<Integer> getThresholdNearlyFullOptionChainConstraint() {
        return new ComparableOptionConstraint<>(OPTION_THRESHOLD_QTREE_SPACE_FULL,
            ComparableOptionConstraintOperator.LESS_THAN_OR_EQUAL);
    }

    @Inject
    private MutableOptionChainValueStore optionChainValueStore;

    @VisibleForTesting
    Integer getQtreeSpaceNearlyFullThreshold(QTree qtree)
    {
        // The value is resolved for this specific qtree from the injected store, falling back
        // along the chain to the default of 80.
        return OPTION_THRESHOLD_QTREE_SPACE_NEARLY_FULL.get(qtree, optionChainValueStore);
    }

    @VisibleForTesting
    Integer getQtreeSpaceFullThreshold(QTree qtree)
    {
        return OPTION_THRESHOLD_QTREE_SPACE_FULL.get(qtree, optionChainValueStore);
    }

    @Override
    public Collection<OptionChain<?>> getOptionChains()
    {
        return ImmutableSet.of(
                OPTION_THRESHOLD_QTREE_SPACE_FULL,
                OPTION_THRESHOLD_QTREE_SPACE_NEARLY_FULL);
    }

}
