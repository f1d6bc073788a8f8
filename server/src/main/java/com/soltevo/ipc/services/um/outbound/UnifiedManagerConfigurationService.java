/*
 * Declares four Unified Manager connection options (server name or IP, username, password, syslog
 * flag) and reads their current values from an injected option store. Each option pairs an
 * OptionName with an anonymous MessageKey giving its property name and display label, plus a
 * default value. The typed getters look values up in the store on each call, and the name getters
 * return the option names. getOptions publishes the same four options through the OptionProvider
 * contract.
 */
package com.soltevo.ipc.services.um.outbound;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.logging.MessageKey;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The {@code UnifiedManagerConfigurationService} provides access
 * to configuration for the outbound connection to Unified Manager.
 *
 */
@Service
public class UnifiedManagerConfigurationService implements OptionProvider {
    
    /**
     * Injected by Spring, so the value getters only work on the managed bean and not on an
     * instance created with new.
     */
    @Autowired
    private MutableOptionValueStore optionValueStore;
    
    /**
     * The anonymous MessageKey's localize ignores its arguments and returns the fixed display
     * name, so the label is never translated or formatted.
     */
    private static final Option<String> UM_CONNECTION_SERVER_NAME_OR_IP 
        = Option.stringOption(OptionName.UM_CONNECTION_SERVER_NAME_OR_IP, new MessageKey() {
        @Override
        public String getPropertyName() {
            return "um.connection.server.name.or.ip";
        }

        @Override
        public String localize(Object[] arg0) {
            return name();
        }

        @Override
        public String name() {
            return "UM Connection Server Name or IP";
        }
    })
    .defaultValue("localhost")
    .dynamic();
    
    private static final Option<String> UM_CONNECTION_USERNAME 
        = Option.stringOption(OptionName.UM_CONNECTION_USERNAME, new MessageKey() {
        @Override
        public String getPropertyName() {
            return "um.connection.username";
        }

        @Override
        public String localize(Object[] arg0) {
            return name();
        }

        @Override
        public String name() {
            return "UM Connection Username";
        }
    })
    .defaultValue("opm")
    .dynamic();
    
    /**
     * Marked sensitive in addition to dynamic, unlike the other string options; its default is a
     * plain placeholder string.
     */
    private static final Option<String> UM_CONNECTION_PASSWORD 
        = Option.stringOption(OptionName.UM_CONNECTION_PASSWORD, new MessageKey() {
        @Override
        public String getPropertyName() {
            return "um.connection.password";
        }

        @Override
        public String localize(Object[] arg0) {
            return name();
        }

        @Override
        public String name() {
            return "UM Connection Password";
        }
    })
    .defaultValue("CHANGE_ME")
    .sensitive()
    .dynamic();
    
    

    /**
     * The only option marked hidden, and it defaults to true.
     */
    private static final Option<Boolean> UM_SYSLOG_ENABLED 
        = Option.booleanOption(OptionName.UM_SYSLOG_ENABLED, new MessageKey() {
        @Override
        public String getPropertyName() {
            return "um.syslog.enabled";
        }

        @Override
        public String localize(Object[] arg0) {
            return name();
        }

        @Override
        public String name() {
            return "UM Syslog Enabled";
        }
    }).defaultValue(true)
    .dynamic()
    .hidden();

    /**
     * Each call reads the store through the Option, so a caller sees the value current at that
     * moment rather than one cached in this bean.
     */
    public String getUmConnectionServerNameOrIp() {
        return UM_CONNECTION_SERVER_NAME_OR_IP.get(optionValueStore);
    }
    
    public String getUmConnectionUsername() {
        return UM_CONNECTION_USERNAME.get(optionValueStore);
    }
    
    public String getUmConnectionPassword() {
        return UM_CONNECTION_PASSWORD.get(optionValueStore);
    }
    
    public Boolean getUmSyslogEnabled() {
        return UM_SYSLOG_ENABLED.get(optionValueStore);
    }

    
    /**
     * These return the Option's name, which callers can use to refer to the option without holding
     * the private constant.
     */
    public String getUmConnectionServerNameOrIpOptionName() {
        return UM_CONNECTION_SERVER_NAME_OR_IP.getName();
    }
    
    public String getUmConnectionUsernameOptionName() {
        return UM_CONNECTION_USERNAME.getName();
    }
    
    public String getUmConnectionPasswordOptionName() {
        return UM_CONNECTION_PASSWORD.getName();
    }
    
    public String getUmSyslogEnabledOptionName() {
        return UM_SYSLOG_ENABLED.getName();
    }
    
    

    /**
     * The option set is built anew on each call from the four constants. An option declared above
     * but left out of this set is not reported by this provider.
     */
    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(UM_CONNECTION_SERVER_NAME_OR_IP, 
                UM_CONNECTION_USERNAME, 
                UM_CONNECTION_PASSWORD,
                UM_SYSLOG_ENABLED);
    }

}
