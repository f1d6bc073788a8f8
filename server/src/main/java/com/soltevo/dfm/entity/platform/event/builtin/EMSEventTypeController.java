/*
 * Raises events for ONTAP EMS messages, with one event type per EMS severity. Each of the eight
 * public create methods picks the fixed value spec for its severity and hands the OntapEms to
 * createEvent. createEvent builds the trigger condition, remedial action, EMS parameters and
 * severity arguments, then saves the event against the message's cluster through
 * EventEntityManager. getHandledEventTypes and getParameters tell the event framework which type
 * names and parameters this controller owns. markAsObsolete retires the events it is given.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.ems.OntapEms;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Set;

import org.springframework.core.convert.ConversionService;
import org.springframework.transaction.annotation.Transactional;

@Named 
@RequestScoped
public class EMSEventTypeController extends EventTypeController {
        /**
         * Used by each EventParameter to convert the raw value when it builds its argument.
         */
        @Inject private ConversionService conversionService;
        @Inject private EventEntityManager eventEntityManager;
        
    /**
     * These four parameters are attached to each EMS event, and createEvent fills all four, using
     * an empty string when the source value is null.
     */
    public static final EventParameter<String> PARAM_EMS_PARAMETERS = EventParameter.create("ems-parameters", String.class);
    public static final EventParameter<String> PARAM_TRIGGER_CONDITION = EventParameter.create("ems-trigger-condition", String.class);
    public static final EventParameter<String> PARAM_REMIDIAL_ACTION = EventParameter.create("ems-remidial-action", String.class);
    public static final EventParameter<String> PARAM_EMS_SEVERITY = EventParameter.create("ems-severity", String.class);
    
    @Override
    public Set<String> getHandledEventTypes() {
        // Eight type names, one per severity, matching the type names the value-spec classes below
        // pass to their superclass.
        return ImmutableSet.of ("ems.emergency.event", "ems.critical.event", "ems.alert.event",
                                                "ems.warning.event", "ems.error.event", "ems.informational.event","ems.debug.event","ems.notice.event");
    }
    
    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of (PARAM_TRIGGER_CONDITION,PARAM_EMS_PARAMETERS,PARAM_REMIDIAL_ACTION,PARAM_EMS_SEVERITY);
    }
    
    /**
     * Each value-spec class ties one severity's event type name to a value name and exposes one
     * shared constant, which the matching create method uses.
     */
    public static class CriticalEMSValue extends EventTypeValueSpec {
        public static final CriticalEMSValue CRITICAL = new CriticalEMSValue ("critical");
        
        public CriticalEMSValue (String name) {
            super ("ems.critical.event", name);
        }
        
    }

    public static class EmergencyEMSValue extends EventTypeValueSpec {
        public static final EmergencyEMSValue EMERGENCY = new EmergencyEMSValue ("emergency");
        
        public EmergencyEMSValue (String name) {
            super ("ems.emergency.event", name);
        }
        
    }
    
    public static class WarningEMSValue extends EventTypeValueSpec {
        public static final WarningEMSValue WARNING = new WarningEMSValue ("warning");
        
        public WarningEMSValue (String name) {
            super ("ems.warning.event", name);
        }
        
    }
    
    public static class AlertEMSValue extends EventTypeValueSpec {
        public static final AlertEMSValue ALERT = new AlertEMSValue ("alert");
        
        public AlertEMSValue (String name) {
            super ("ems.alert.event", name);
        }
        
    }
    
    public static class ErrorEMSValue extends EventTypeValueSpec {
        public static final ErrorEMSValue ERROR = new ErrorEMSValue ("error");
        
        public ErrorEMSValue (String name) {
            super ("ems.error.event", name);
        }
        
    }
    
    public static class InformationalEMSValue extends EventTypeValueSpec {
        public static final InformationalEMSValue INFORMATION = new InformationalEMSValue ("informational");
        
        public InformationalEMSValue (String name) {
            super ("ems.informational.event", name);
        }
        
    }
    
        public static class DebugEMSValue extends EventTypeValueSpec {
        public static final DebugEMSValue DEBUG = new DebugEMSValue ("debug");
        
        public DebugEMSValue (String name) {
            super ("ems.debug.event", name);
        }
        
    }
        
        public static class NoticeEMSValue extends EventTypeValueSpec {
        public static final NoticeEMSValue NOTICE = new NoticeEMSValue ("notice");
        
        public NoticeEMSValue (String name) {
            super ("ems.notice.event", name);
        }
        
    }

    /**
     * Each create method is transactional and differs from the others only in the value spec it
     * passes, which fixes the event type and value name.
     */
    @Transactional
    public void createEMSEmergencyEvent (OntapEms ontapEms) {
            createEvent(ontapEms,EmergencyEMSValue.EMERGENCY);
    }

    @Transactional
    public void createEMSCriticalEvent (OntapEms ontapEms) {
        createEvent(ontapEms,CriticalEMSValue.CRITICAL);
    }
    
    @Transactional
    public void createEMSAlertEvent (OntapEms ontapEms) {
        createEvent(ontapEms,AlertEMSValue.ALERT);
    }
    
    @Transactional
    public void createEMSWarningEvent (OntapEms ontapEms) {
        createEvent(ontapEms,WarningEMSValue.WARNING);
    }
    
    @Transactional
    public void createEMSErrorEvent (OntapEms ontapEms) {
        createEvent(ontapEms,ErrorEMSValue.ERROR);
    }
    
    @Transactional
    public void createEMSInformationalEvent (OntapEms ontapEms) {
        createEvent(ontapEms,InformationalEMSValue.INFORMATION);
    }
    
    @Transactional
    public void createEMSDebugEvent (OntapEms ontapEms) {
        createEvent(ontapEms,DebugEMSValue.DEBUG);
    }
    
    @Transactional
    public void createEMSNoticeEvent (OntapEms ontapEms) {
        createEvent(ontapEms,NoticeEMSValue.NOTICE);
    }
    
    /**
     * The trigger condition is the EMS event name followed by a space and the generic trigger
     * condition, and each part is dropped when null. Event "x" with condition "y" gives "x y", and
     * a null event with condition "y" gives " y". When both parts are null, or the event name is
     * empty and the condition null, the text falls back to a fixed placeholder.
     */
    private void createEvent (OntapEms ontapEms,EventTypeValueSpec eventTypeValue) {
            String triggerCondition = (ontapEms.getEmsEvent()!=null ? ontapEms.getEmsEvent() : "")+ 
                    (ontapEms.getGenericTriggerCondition()!=null ? (" "+ontapEms.getGenericTriggerCondition()) : "");
            
            if (triggerCondition.isEmpty()) {
                triggerCondition = "Information not avalable";
            }
            
            // The event's source is the EMS message's cluster. Corrective action, EMS parameters
            // (taken through toString) and severity each default to an empty string when null.
            eventEntityManager.createAndSaveEvent(new EventSpec(ontapEms.getCluster(), eventTypeValue,
                            PARAM_TRIGGER_CONDITION.createArgument(conversionService, triggerCondition),
                            PARAM_REMIDIAL_ACTION.createArgument(conversionService, (ontapEms.getCorrectiveAction()!=null) ? ontapEms.getCorrectiveAction() : ""),
                            PARAM_EMS_PARAMETERS.createArgument(conversionService, (ontapEms.getEmsParameters() != null) ? ontapEms.getEmsParameters().toString() : ""),
                            PARAM_EMS_SEVERITY.createArgument(conversionService, (ontapEms.getEmsMessageSeverity()!=null) ? ontapEms.getEmsMessageSeverity() : "")));
    }
    
    /**
     * Passes null as the obsoleting event, where EmsRestEventTypeController passes the new event
     * that replaces the old ones.
     */
    @Transactional
    public void markAsObsolete(Collection<Event> events) {
        eventEntityManager.obsoleteEvents(null, events);
    }
}
