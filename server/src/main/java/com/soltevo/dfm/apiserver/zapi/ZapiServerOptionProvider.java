/*
 * Supplies two hidden options to OptionProvider consumers: persistent inbound HTTP connections,
 * defaulting to true, and an API logging buffer size, defaulting to 2048; CDI creates a fresh
 * instance per request.
 */
package com.soltevo.dfm.apiserver.zapi;

import com.google.common.collect.ImmutableList;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
class ZapiServerOptionProvider implements OptionProvider {
    // option name, description key, description args
    private static final Option<Boolean> HTTP_PERSISTENT_CONNECTIONS = Option.booleanOption(OptionName.HTTP_PERSISTENT_CONNECTIONS, MsgKey.OPTION_HTTP_INBOUND_PERSISTENT_CONNECTIONS).defaultValue(true).hidden();
    private static final Option<Integer> API_LOGGING_BUFSIZE
            = Option.intOption(OptionName.API_LOGGING_BUFSIZE, MsgKey.OPTION_API_LOGGING_BUFFER_SIZE).defaultValue(2048).hidden();

    @Override
    public Iterable<Option<?>> getOptions() {
        // Both options are static constants, so every instance returns the same two Option
        // objects, in this order.
        return ImmutableList.<Option<?>>of(HTTP_PERSISTENT_CONNECTIONS, API_LOGGING_BUFSIZE);
    }
}
