/*
 * Spring configuration for running AutoSupport standalone. It imports the outbound trust store,
 * encryption key store, mail and conversion service configurations plus the shared XML context. It
 * also exposes the platform MBean server as the MBeanServerConnection bean.
 */
package com.soltevo.dfm.autosupport;

import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.encryption.EncryptionKeyStoreConfiguration;
import com.soltevo.dfm.common.format.ConversionServiceConfiguration;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.mail.MailConfiguration;
import com.soltevo.dfm.core.security.AutosupportOutboundSslTrustStoreConfiguration;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServerConnection;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.ImportResource;

@Import({AutosupportOutboundSslTrustStoreConfiguration.class, EncryptionKeyStoreConfiguration.class,
    MailConfiguration.class, ConversionServiceConfiguration.class})
@ImportResource(value = "spring/dfm-common-import.xml")
public class StandaloneAutoSupportConfig {
  private static final SystemLogger logger = SystemLogger.getLogger(StandaloneAutoSupportConfig.class);

  @Bean
  MBeanServerConnection mBeanServerConnection() {
    try {
      // Any Throwable is caught, Errors included. The warning names the full application name,
      // while the debug entry names the brand name and carries the cause. Returning null lets the
      // context still start, with injection points receiving null instead of a connection.
      return ManagementFactory.getPlatformMBeanServer();
    } catch (Throwable t) {
      logger.warn(MsgKey.AUTOSUPPORT_UNABLE_TO_CONNECT_TO_SERVER.localize(BrandApplicationConstants
          .getApplicationFullName()));
      logger.debug(MsgKey.AUTOSUPPORT_UNABLE_TO_CONNECT_TO_SERVER.localize(BrandApplicationConstants
          .getApplicationBrandName()), t);
      return null;
    }
  }
}
