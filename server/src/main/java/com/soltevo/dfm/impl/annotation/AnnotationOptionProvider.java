package com.soltevo.dfm.impl.annotation;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * Option provider for the annotation rules of the older releases (rules.for.dynamic.annotations), which
 * AnnotationConfigurationUpgrader migrates at start and AnnotationManager observes; no default, so there are no rules
 * until one is set.
 */
@Named
@RequestScoped
public class AnnotationOptionProvider implements OptionProvider {

    private static final Option<String> RULES_FOR_DYNAMIC_ANNOTATIONS = Option.stringOption(
            OptionName.RULES_FOR_DYNAMIC_ANNOTATIONS, MsgKey.OPTION_RULES_FOR_DYNAMIC_ANNOTATIONS).hidden().dynamic();

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.<Option<?>> of(RULES_FOR_DYNAMIC_ANNOTATIONS);
    }
}
