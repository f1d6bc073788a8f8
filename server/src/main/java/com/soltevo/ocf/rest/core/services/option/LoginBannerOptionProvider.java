package com.soltevo.ocf.rest.core.services.option;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.ocf.rest.core.services.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * Option provider for the login banner, the text the login page shows (LoginBannerDisplayController).
 */
@Named
@RequestScoped
public class LoginBannerOptionProvider implements OptionProvider {

   /**
    * No default is set, so there is no banner until one is configured; dynamic, so the next login page shows a
    * change.
    */
   private static final Option<String> API_LOGIN_BANNER = Option.stringOption(OptionName.API_LOGIN_BANNER,
                                                                              MsgKey.OPTION_API_LOGIN_BANNER)
      .dynamic();

   @Override
   public Iterable<Option<?>> getOptions() {
      return ImmutableSet.<Option<?>> of(API_LOGIN_BANNER);
   }
}
