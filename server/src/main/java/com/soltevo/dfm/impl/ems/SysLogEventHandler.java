/*
 * Receives callbacks from a syslog4j server and forwards each syslog message to EmsEventProcessor.
 * For every event it logs the message, extracts the sender's IP from the socket address, converts
 * the timestamp, and calls processEMSEvent with the message, time and IP. The lifecycle callbacks
 * only log, and sessionOpened returns null, keeping no per-session state. create builds a plain
 * instance with new, while SysLogMonitor registers the injected instance.
 */
package com.soltevo.dfm.impl.ems;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.graylog2.syslog4j.server.SyslogServerEventIF;
import org.graylog2.syslog4j.server.SyslogServerIF;
import org.graylog2.syslog4j.server.SyslogServerSessionEventHandlerIF;
import org.graylog2.syslog4j.util.SyslogUtility;
import org.joda.time.DateTime;

@Named
@RequestScoped
public class SysLogEventHandler implements SyslogServerSessionEventHandlerIF {
   @Inject
   private transient EmsEventProcessor emsEventProcessor;


   private static final SystemLogger logger = SystemLogger.getLogger(SysLogEventHandler.class);

   public static SyslogServerSessionEventHandlerIF create() {
      return new SysLogEventHandler();
   }

   /**
    * @see SyslogServerSessionEventHandlerIF#initialize(SyslogServerIF)
    */
   public void initialize(SyslogServerIF syslogServer) {
      logger.info("Syslog initialized.");

   }

   /**
    * @see SyslogServerSessionEventHandlerIF#destroy(SyslogServerIF)
    */
   public void destroy(SyslogServerIF syslogServer) {
      logger.debug("Syslog session destroyed.");
   }

   /**
    * @see SyslogServerSessionEventHandlerIF#sessionOpened(SyslogServerIF, SocketAddress)
    */

   @SuppressWarnings("unused")
   public Object sessionOpened(SyslogServerIF syslogServer, SocketAddress socketAddress) {
      return null;
   }

   /**
    * @see SyslogServerSessionEventHandlerIF#event(Object, SyslogServerIF,
    *      SocketAddress, SyslogServerEventIF)
    */
   @SuppressWarnings("unused")
   public void event(Object session, SyslogServerIF syslogServer, SocketAddress socketAddress,
                     SyslogServerEventIF event) {
      // This Date string is used only for the log line; the event time forwarded below is rebuilt
      // from its millisecond value.
      String date = event.getDate().toString();
      String facility = SyslogUtility.getFacilityString(event.getFacility());
      String level = SyslogUtility.getLevelString(event.getLevel());
      logger.info(MsgKey.LOG_SYSLOG_EMS_INFO.localize(event.getHost(), facility, date, level,
            event.getMessage()));
      // The sender is cast to InetSocketAddress. Without a resolved address there is no IP to pass
      // on, so the message is logged and dropped without processing.
      if (((InetSocketAddress) socketAddress).getAddress() == null
            || ((InetSocketAddress) socketAddress).getAddress().getHostAddress() == null) {
         logger.info(MsgKey.LOG_SYSLOG_INVALID_SOURCE.localize(event.getMessage()));
         return;
      }
      String ipAddress = ((InetSocketAddress) socketAddress).getAddress().getHostAddress();
      // Joda DateTime built from epoch milliseconds, in the default time zone.
      DateTime eventDate = new DateTime(event.getDate().getTime());
      // The whole raw message text is passed on, not a parsed form.
      this.emsEventProcessor.processEMSEvent(event.getMessage(), eventDate, ipAddress);
   }

   /**
    * @see SyslogServerSessionEventHandlerIF#exception(Object, SyslogServerIF,
    *      SocketAddress, Exception)
    */
   @Override
   public void exception(Object session, SyslogServerIF syslogServer, SocketAddress socketAddress,
                         Exception exception) {
      // Logs the exception message and cause together with the sender's address.
      logger.error("Problems with Syslog %s:%s. On Cluster:%s", exception.getMessage(),
            exception.getCause(), ((InetSocketAddress) socketAddress).getAddress()
                  .getHostAddress());
   }

   /**
    * @see SyslogServerSessionEventHandlerIF#sessionClosed(Object, SyslogServerIF,
    *      SocketAddress, boolean)
    */
   @Override
   public void sessionClosed(Object session, SyslogServerIF syslogServer,
                             SocketAddress inetSocketAddress, boolean timeout) {
      logger.debug("Syslog Session Got Closed");
   }
}
