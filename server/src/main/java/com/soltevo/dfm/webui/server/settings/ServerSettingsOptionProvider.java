/*
 * Declares the web UI's session timeout and script upload settings and hands them to the option
 * framework through getOptions. Each option gets a name, a localisation key and a default value,
 * and each is marked dynamic. The two numeric options also carry bean validation bounds.
 */
package com.soltevo.dfm.webui.server.settings;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.ValidationOptionConstraintMetadata;
import com.soltevo.dfm.webui.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

@Named
@RequestScoped
public class ServerSettingsOptionProvider implements OptionProvider {
    private static final Option<Integer> IDLE_SESSION_TIMEOUT = Option
            .intOption(OptionName.IDLE_SESSION_TIMEOUT, MsgKey.OPTION_WEBUI_IDLE_SESSION_TIMEOUT).defaultValue(3 * 24 * 60)
            .dynamic()
            .withConstraint(new ValidationOptionConstraintMetadata<Integer>() {
            // The anonymous class exists to carry the @Min and @Max annotations on getValue; its
            // body returns null, so the annotations are all it contributes.
            @Min(1)
            @Max(3 * 24 * 60)
            public Integer getValue() {
                return null;
            }
        });

    /**
     * Uses the same default and bounds as the idle timeout.
     */
    private static final Option<Integer> MAX_SESSION_TIMEOUT_VALUE = Option
        .intOption(OptionName.MAX_SESSION_TIMEOUT_VALUE, MsgKey.OPTION_WEBUI_MAX_SESSION_TIMEOUT).defaultValue(3 * 24 * 60)
            .dynamic()
            .withConstraint(new ValidationOptionConstraintMetadata<Integer>() {
                    @Min(1)
                    @Max(3 * 24 * 60)
                    public Integer getValue() {
                        return null;
                    }
                });

    /**
     * All three switches default to TRUE, so both timeouts and script uploads are on until someone
     * changes them.
     */
    private static final Option<Boolean> IDLE_SESSION_TIMEOUT_ENABLED = Option
        .booleanOption(OptionName.IDLE_SESSION_TIMEOUT_ENABLED, MsgKey.OPTION_WEBUI_IDLE_SESSION_TIMEOUT_ENABLED)
                .defaultValue(Boolean.TRUE).dynamic();

    private static final Option<Boolean> MAX_SESSION_TIMEOUT_ENABLED = Option
        .booleanOption(OptionName.MAX_SESSION_TIMEOUT_ENABLED, MsgKey.OPTION_WEBUI_MAX_SESSION_TIMEOUT_ENABLED)
            .defaultValue(Boolean.TRUE).dynamic();

    private static final Option<Boolean> SCRIPT_UPLOAD_ENABLED = Option
        .booleanOption(OptionName.SCRIPT_UPLOAD_ENABLED, MsgKey.OPTION_WEBUI_SCRIPT_UPLOAD_ENABLED)
        .defaultValue(Boolean.TRUE).dynamic();

    @Override
    public Iterable<Option<?>> getOptions() {
        // Returns the same five constants on every call.
        return ImmutableSet.of(IDLE_SESSION_TIMEOUT, IDLE_SESSION_TIMEOUT_ENABLED, SCRIPT_UPLOAD_ENABLED, MAX_SESSION_TIMEOUT_VALUE, MAX_SESSION_TIMEOUT_ENABLED);
    }

}
