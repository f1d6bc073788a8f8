/*
 * Registers the REST API feature switches with the option framework: four boolean options, each
 * built once as a static constant with a default value and the dynamic flag, are returned together
 * by getOptions.
 */
package com.soltevo.ocf.rest.core.services.option;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.ocf.rest.core.services.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
public class RestApiOptionProvider implements OptionProvider {

   private static final Option<Boolean> POLICY_BASED_STORAGE_MANAGEMENT_ENABLED =
      Option.booleanOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED,
                    MsgKey.OPTION_POLICY_BASED_STORAGE_MANAGEMENT_ENABLED).defaultValue(Boolean.TRUE).dynamic();

   private static final Option<Boolean> API_GATEWAY_ENABLED = Option.booleanOption(OptionName.API_GATEWAY_ENABLED,
                                                                            MsgKey.OPTION_API_GATEWAY_ENABLED)
      .defaultValue(Boolean.FALSE).dynamic();

   /**
    * Unlike the other three, this option is also marked hidden; it defaults to TRUE.
    */
   private static final Option<Boolean> SECURITY_DASHBOARD_ENABLED =
      Option.booleanOption(OptionName.SECURITY_DASHBOARD_ENABLED, MsgKey.OPTION_SECURITY_DASHBOARD_ENABLED)
         .defaultValue(Boolean.TRUE).hidden().dynamic();

   private static final Option<Boolean> AIQ_EVENTS_ENABLED = Option.booleanOption(OptionName.AIQ_EVENTS_ENABLED,
                                                                                  MsgKey.OPTION_AIQ_EVENTS_ENABLED)
      .defaultValue(Boolean.TRUE).dynamic();

   /**
    * Builds a new ImmutableSet on each call from the same constants; Guava keeps insertion order,
    * so callers iterate the options in the order listed here.
    */
   @Override
   public Iterable<Option<?>> getOptions() {
      return ImmutableSet.<Option<?>> of(POLICY_BASED_STORAGE_MANAGEMENT_ENABLED,
                                         API_GATEWAY_ENABLED,
                                         SECURITY_DASHBOARD_ENABLED,
                                         AIQ_EVENTS_ENABLED);
   }
}
