/*
 * Turns one stored EMS record into an event by parsing its severity string with
 * OntapEmsSeverity.fromOntapValue and calling the matching create method on
 * EMSEventTypeController, then logging the EMS name at debug level. Each of the eight named
 * severities has its own private helper. Any other parsed value, such as BARD_UNMAPPED, reaches
 * the default branch, which logs an error and raises nothing. The debug text records the level
 * each severity maps to: emergency and critical as critical, alert as error, and the rest as
 * warning.
 */
package com.soltevo.dfm.impl.ems;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.ems.OntapEms;
import com.soltevo.dfm.entity.platform.event.builtin.EMSEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class OntapEmsEventProcessor {

   private final static SystemLogger logger = SystemLogger.getLogger(OntapEmsEventProcessor.class);

   @Inject
   private EMSEventTypeController emsEventTypeController;

   /**
    * The implementation raises Unified Manager Events based on EMS severity.
    * 
    * @param ontapEms Holds various details of the EMS.
    */
   public void raiseEmsEvent(OntapEms ontapEms) {
      // Example: a record with severity "alert" parses to ALERT and goes to createEMSAlertEvent,
      // which is logged as an Error event.
      switch (OntapEmsSeverity.fromOntapValue(ontapEms.getEmsMessageSeverity())) {
         case EMERGENCY:
            raiseCriticalUMEventForEmergencyEms(ontapEms);
            break;
         case CRITICAL:
            raiseCriticalUMEventForCriticalEms(ontapEms);
            break;
         case ALERT:
            raiseErrorUMEventForAlertEms(ontapEms);
            break;
         case ERROR:
            raiseWarningUMEventForErrorEms(ontapEms);
            break;
         case WARNING:
            raiseUMWarningEventForWarningEms(ontapEms);
            break;
         case DEBUG:
            raiseUMWarningEventForDebugEms(ontapEms);
            break;
         case NOTICE:
            raiseUMWarningEventForNoticeEms(ontapEms);
            break;
         case INFORMATIONAL:
            raiseUMWarningEventForInformationalEms(ontapEms);
            break;
         // Reached by BARD_UNMAPPED, the only constant without a case of its own.
         default:
            logUnknownEmsSeverityError(ontapEms);
      }
   }

   private void raiseCriticalUMEventForEmergencyEms(OntapEms ontapEms) {
      // Each helper makes one controller call; EMSEventTypeController decides which event type and
      // level is created.
      emsEventTypeController.createEMSEmergencyEvent(ontapEms);
      logger.debug("Raised critical event for EMS:  %s", ontapEms.getEmsMessageName());
   }

   private void raiseCriticalUMEventForCriticalEms(OntapEms ontapEms) {
      emsEventTypeController.createEMSCriticalEvent(ontapEms);
      logger.debug("Raised critical event for EMS:  %s", ontapEms.getEmsMessageName());
   }

   private void raiseErrorUMEventForAlertEms(OntapEms ontapEms) {
      emsEventTypeController.createEMSAlertEvent(ontapEms);
      logger.debug("Raised Error event for EMS:  %s", ontapEms.getEmsMessageName());
   }

   private void raiseWarningUMEventForErrorEms(OntapEms ontapEms) {
      emsEventTypeController.createEMSErrorEvent(ontapEms);
      logger.debug("Raised warning event for EMS:  %s", ontapEms.getEmsMessageName());
   }

   private void raiseUMWarningEventForWarningEms(OntapEms ontapEms) {
      emsEventTypeController.createEMSWarningEvent(ontapEms);
      logger.debug("Raised warning event for EMS:  %s", ontapEms.getEmsMessageName());
   }

   private void raiseUMWarningEventForInformationalEms(OntapEms ontapEms) {
      emsEventTypeController.createEMSInformationalEvent(ontapEms);
      logger.debug("Raised warning event for EMS:  %s", ontapEms.getEmsMessageName());
   }

   private void raiseUMWarningEventForDebugEms(OntapEms ontapEms) {
      emsEventTypeController.createEMSDebugEvent(ontapEms);
      logger.debug("Raised warning event for EMS:  %s", ontapEms.getEmsMessageName());
   }

   private void raiseUMWarningEventForNoticeEms(OntapEms ontapEms) {
      emsEventTypeController.createEMSNoticeEvent(ontapEms);
      logger.debug("Raised warning event for EMS:  %s", ontapEms.getEmsMessageName());
   }

   private void logUnknownEmsSeverityError(OntapEms ontapEms) {
      // Logs the raw severity string rather than the parsed constant, so the unrecognized value
      // appears as received.
      logger.error("Unknown severity %s of EMS: %s. Unable to raise event.",
            ontapEms.getEmsMessageSeverity(), ontapEms.getEmsMessageName());
   }

}
