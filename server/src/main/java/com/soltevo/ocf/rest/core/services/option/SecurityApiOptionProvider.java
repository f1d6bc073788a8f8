/*
 * Declares the security and compliance settings as seventeen static Option constants and exposes
 * them through getOptions. Sixteen are boolean switches defaulting to TRUE, and one, the minimum
 * NTP server count, is an integer defaulting to 3. Every option is marked dynamic and only the
 * certificate issuer type switch is hidden. Each constant pairs an OptionName with a MsgKey and is
 * built once when the class loads, so every request-scoped instance returns the same Option
 * objects.
 */
package com.soltevo.ocf.rest.core.services.option;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.ocf.rest.core.services.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * Option provider for Security & Compliance options.
 */
@Named
@RequestScoped
public class SecurityApiOptionProvider implements OptionProvider {
   /**
    * Built by the chain booleanOption(name, message key), defaultValue, dynamic; every switch in
    * this class follows that chain, adding hidden only where noted.
    */
   private static final Option<Boolean> GLOBAL_FIPS_ENABLED = Option.booleanOption(OptionName.GLOBAL_FIPS_ENABLED,
                                                                            MsgKey.OPTION_GLOBAL_FIPS_ENABLED)
      .defaultValue(Boolean.TRUE).dynamic();

   private static final Option<Boolean> TELNET_ENABLED = Option.booleanOption(OptionName.TELNET_ENABLED,
                                                                       MsgKey.OPTION_TELNET_ENABLED)
      .defaultValue(Boolean.TRUE).dynamic();

   private static final Option<Boolean> RSH_ENABLED = Option.booleanOption(OptionName.RSH_ENABLED,
                                                                    MsgKey.OPTION_RSH_ENABLED)
      .defaultValue(Boolean.TRUE).dynamic();

   /**
    * The only option here marked hidden in addition to dynamic.
    */
   private static final Option<Boolean> CERTIFICATE_ISSUER_TYPE_ENABLED =
      Option.booleanOption(OptionName.CERTIFICATE_ISSUER_TYPE_ENABLED, MsgKey.OPTION_CERTIFICATE_ISSUER_TYPE_ENABLED)
         .defaultValue(Boolean.TRUE).hidden().dynamic();

   private static final Option<Boolean> CERTIFICATE_EXPIRY_MONITORING_ENABLED =
      Option.booleanOption(OptionName.CERTIFICATE_EXPIRY_MONITORING_ENABLED, MsgKey.OPTION_CERTIFICATE_ISSUER_TYPE_ENABLED)
         .defaultValue(Boolean.TRUE).dynamic();

   private static final Option<Boolean> MD5_PASSWORD_HASH_ENABLED =
      Option.booleanOption(OptionName.MD5_PASSWORD_HASH_ENABLED, MsgKey.OPTION_MD5_PASSWORD_HASH_ENABLED)
         .defaultValue(Boolean.TRUE).dynamic();

   private static final Option<Boolean> SSH_CIPHERS_ENABLED = Option.booleanOption(OptionName.SSH_CIPHERS_ENABLED,
                                                                            MsgKey.OPTION_SSH_CIPHERS_ENABLED)
      .defaultValue(Boolean.TRUE).dynamic();

   private static final Option<Boolean> LOGIN_BANNER_ENABLED = Option.booleanOption(OptionName.LOGIN_BANNER_ENABLED,
                                                                             MsgKey.OPTION_LOGIN_BANNER_ENABLED)
      .defaultValue(Boolean.TRUE).dynamic();

   private static final Option<Boolean> NETWORK_TIME_PROTOCOL_ENABLED =
      Option.booleanOption(OptionName.NETWORK_TIME_PROTOCOL_ENABLED, MsgKey.OPTION_NETWORK_TIME_PROTOCOL_ENABLED)
         .defaultValue(Boolean.TRUE).dynamic();

   /**
    * The only non-boolean option: intOption with the int 3 autoboxed as its default, which is why
    * the set returned below holds both Option<Boolean> and Option<Integer> values.
    */
   private static final Option<Integer> MIN_NTP_SERVERS = Option.intOption(OptionName.MIN_NTP_SERVERS,
                                                                           MsgKey.OPTION_MIN_NTP_SERVERS_VALUE)
      .defaultValue(3).dynamic();

   private static final Option<Boolean> ASUP_HTTPS_ENABLED = Option.booleanOption(OptionName.ASUP_HTTPS_ENABLED,
                                                                           MsgKey.OPTION_ASUP_HTTPS_ENABLED)
      .defaultValue(Boolean.TRUE).dynamic();

   private static final Option<Boolean> LOG_FORWARD_ENABLED =
      Option.booleanOption(OptionName.LOG_FORWARD_ENABLED, MsgKey.OPTION_AUDIT_LOG_FORWARD_ENABLED)
         .defaultValue(Boolean.TRUE).dynamic();

   private static final Option<Boolean> CLUSTER_PEER_ENCRYPTION_ENABLED =
      Option.booleanOption(OptionName.CLUSTER_PEER_ENCRYPTION_ENABLED, MsgKey.OPTION_CLUSTER_PEER_ENCRYPTION_ENABLED)
         .defaultValue(Boolean.TRUE).dynamic();

   private static final Option<Boolean> DEFAULT_ADMIN_ENABLED =
      Option.booleanOption(OptionName.DEFAULT_ADMIN_ENABLED, MsgKey.OPTION_DEFAULT_ADMIN_ENABLED)
         .defaultValue(Boolean.TRUE).dynamic();

   /**
    * Has its own OptionName, distinct from LOGIN_BANNER_ENABLED, so the two are stored and
    * switched independently; the same holds for the two SVM options after it and
    * LOG_FORWARD_ENABLED and SSH_CIPHERS_ENABLED above.
    */
   private static final Option<Boolean> SVM_LOGIN_BANNER_ENABLED =
      Option.booleanOption(OptionName.SVM_LOGIN_BANNER_ENABLED, MsgKey.OPTION_SVM_LOGIN_BANNER_ENABLED)
         .defaultValue(Boolean.TRUE).dynamic();

   private static final Option<Boolean> SVM_AUDIT_LOG_ENABLED =
      Option.booleanOption(OptionName.SVM_AUDIT_LOG_ENABLED, MsgKey.OPTION_SVM_AUDIT_LOG_FORWARD_ENABLED)
         .defaultValue(Boolean.TRUE).dynamic();

   private static final Option<Boolean> SVM_SSH_CIPHERS_ENABLED =
      Option.booleanOption(OptionName.SVM_SSH_CIPHERS_ENABLED, MsgKey.OPTION_SVM_SSH_CIPHERS_ENABLED)
         .defaultValue(Boolean.TRUE).dynamic();

   /**
    * Returns a new ImmutableSet on each call holding all seventeen constants in declaration order;
    * Guava's of keeps only the first of any elements that compare equal, so an option listed twice
    * would appear once. A new option must be added both as a constant and to this list, or
    * getOptions will not return it.
    */
   @Override
   public Iterable<Option<?>> getOptions() {
      return ImmutableSet.of(
         GLOBAL_FIPS_ENABLED,
         TELNET_ENABLED,
         RSH_ENABLED,
         CERTIFICATE_ISSUER_TYPE_ENABLED,
         CERTIFICATE_EXPIRY_MONITORING_ENABLED,
         MD5_PASSWORD_HASH_ENABLED,
         SSH_CIPHERS_ENABLED,
         LOGIN_BANNER_ENABLED,
         NETWORK_TIME_PROTOCOL_ENABLED,
         MIN_NTP_SERVERS,
         ASUP_HTTPS_ENABLED,
         LOG_FORWARD_ENABLED,
         CLUSTER_PEER_ENCRYPTION_ENABLED,
         DEFAULT_ADMIN_ENABLED,
         SVM_LOGIN_BANNER_ENABLED,
         SVM_AUDIT_LOG_ENABLED,
         SVM_SSH_CIPHERS_ENABLED
      );
   }
}
