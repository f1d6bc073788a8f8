/*
 * Builds the summary texts for DYNAMIC_THRESHOLD events whose participants carry target, victim
 * and bully roles. getEventSummary groups the participant elements by role and requires exactly
 * one target. It then hands the victim and bully counts to the
 * ServiceCenterTargetPresentationHandler chosen for the event's target type, whose generateText
 * writes the description. getParticipantEventSummaryText instead formats this class's own bundle
 * messages from the participant's role, the bully count and the target's fully qualified name from
 * the element service. Both paths rely on the handler set injected through
 * setServiceCenterTargetPresentationHandlers.
 */
package com.soltevo.ipc.services.event.type.contention.servicecenter;

import com.google.common.base.Preconditions;
import com.google.common.collect.SetMultimap;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipant.UIRole;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.event.EventChangeSummary;
import com.soltevo.ipc.services.event.EventSummary;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.ipc.services.event.type.EventPresentationHandler;
import com.soltevo.ipc.services.resource.service.IElementService;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Presentation handler for the {@link EventType#DYNAMIC_THRESHOLD} event type.<br>
 * <br>
 * Some text is specific to the event's target type, so this handler delegates 
 * generating that text to the matching {@link ServiceCenterTargetPresentationHandler}.
 */
@Service
public class ServiceCenterExternalBullyVolumeEventPresentationHandler extends EventPresentationHandler
{
    /**
     * Bundle base name for the per-participant messages; wording for each target type comes from
     * the delegate handler's own bundle.
     */
    private final static String I18N_BASENAME = "/i18n/servicecenter/ServiceCenterExternalBullyVolume";
    
    /**
     * Resolves the target element's fully qualified name for the per-participant text.
     */
    @Autowired
    private IElementService elementService;
    
    /**
     * Filled by the autowired setter and scanned by getTargetPresentationHandler, so it must be
     * set before any summary is requested.
     */
    private Set<ServiceCenterTargetPresentationHandler> serviceCenterTargetPresentationHandlers;
    
    /**
     * Finds the registered target presentation handler for the event's target type.
     * @param event the event
     * @return the matching handler
     * @throws IllegalArgumentException if no handler supports the target type
     */
    private ServiceCenterTargetPresentationHandler getTargetPresentationHandler(Event event)
    {
        // Returns the first handler whose target type equals the occurrence's. A Set has no
        // defined order, so if two handlers claimed the same type, which one answers is not fixed.
        for (ServiceCenterTargetPresentationHandler handler : serviceCenterTargetPresentationHandlers) {
            if (handler.canHandleEventTargetType(event)) {
                return handler;
            }
        }
        // Reached when no injected handler matches, including when the set is empty. The message
        // names the unmatched target type.
        throw new IllegalArgumentException(
            "No EventTargetType registered for target type: " + event.getOccurrence().getTargetType());
    }

    @Override
    public EventType getHandledEventType()
    {
        return EventType.DYNAMIC_THRESHOLD;
    }

    @Override
    public EventSummary getEventSummary(Event event, Locale locale) 
    {
        // Participant elements keyed by UI role. Guava's SetMultimap.get returns an empty set, not
        // null, for a role with no entries.
        SetMultimap<UIRole, IElement> participantsByRole = EventUtils.getParticipantElementsByRole(event);

        Set<IElement> targets = participantsByRole.get(UIRole.TARGET);
        IElement target = null;
        // A target is taken only when exactly one element has the TARGET role. With none or
        // several, target stays null and the checkNotNull below throws NullPointerException.
        if (targets != null && targets.size() == 1) {
            target = targets.iterator().next(); 
        }
        Set<IElement> victims = participantsByRole.get(UIRole.VICTIM);
        Set<IElement> bullys = participantsByRole.get(UIRole.BULLY);
        Preconditions.checkNotNull(target);
        Preconditions.checkNotNull(victims);
        Preconditions.checkNotNull(bullys);
        ServiceCenterTargetPresentationHandler handler = getTargetPresentationHandler(event);
        // The handler turns the role counts into the description. For example, 3 victims and 1
        // bully select its many-victim, single-bully text.
        String eventDescription = handler.generateText(event, victims.size(), bullys.size());
        return new EventSummary.Builder(event.getOccurrence().getId(), eventDescription)
            .setTargetElement(target)
            .setVictimElements(victims)
            .setBullyElements(bullys)
            .build();
    }
    
    @Override
    public String getEventSummaryText(Event event, Locale locale) {
        // Goes through the full summary, so it carries the same single-target requirement.
        return getEventSummary(event, locale).getEventSummaryText();
    }
    
    @Override
    public String getParticipantEventSummaryText(Event event, EventParticipant participant,
        Locale locale)
    {
        // Groups the participants themselves, not their elements, and is used only to count
        // bullies.
        SetMultimap<UIRole, EventParticipant> participantsByRole = EventUtils.getParticipantsByRole(event);
        EventParticipant target = EventUtils.getParticipant(event, UIRole.TARGET);
        
        // event.getParticipants() maps each participant to its element, and the target's element
        // supplies the qualified name.
        IElement targetElement = event.getParticipants().get(target);
        
        Integer bullyCount = countParticipantsByRole(UIRole.BULLY, participantsByRole);
        String targetName = elementService.getFullyQualifiedElementName(targetElement);
        
        ServiceCenterTargetPresentationHandler handler = getTargetPresentationHandler(event);
        String bullyName = null;
        
        Set<EventParticipant.UIRole> roles = participant.getUIRoles();
        String eventTargetDisplayName = handler.getEventTargetTypeDisplayName();
        
        // Roles are tested in the order bully, victim, target, so a participant holding several
        // roles gets the text for the first match.
        if (roles.contains(UIRole.BULLY)) {
            return MessageFormat.format(
                LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_NO_BULLY"),
                eventTargetDisplayName,
                targetName);
        }
        else if (roles.contains(UIRole.VICTIM)) {
            // For a victim, the message depends on the bully count. More than one gives the count
            // with the plural workload word, exactly one names the bully, and zero uses the
            // no-bully message.
            if (bullyCount > 1) {
                return MessageFormat.format(
                    LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_MANY_BULLY"),
                    eventTargetDisplayName,
                    targetName,
                    bullyCount,
                    LoadBundle.getBundleValue(I18N_BASENAME, "WORKLOADS"));
            }
            else if (bullyCount == 1) {
                IElement bullyElement = null;
                // Takes the element of the first participant found with the BULLY role.
                for (EventParticipant participantBully : event.getParticipants().keySet()) {
                    Set<UIRole> bullyRoles = participantBully.getUIRoles();
                    if (bullyRoles.contains(UIRole.BULLY)) {
                        bullyElement = event.getParticipants().get(participantBully);
                        // A bully whose element name resolves to an Activity is named by that
                        // activity's text. Any other bully is described with the generic
                        // single-workload word.
                        Activity bullyActivity = Activity.findByName(bullyElement.getName());
                        if(bullyActivity != null)
                            bullyName = bullyActivity.activity();
                        else
                            bullyName = LoadBundle.getBundleValue(I18N_BASENAME, "ONE_WORKLOAD");
                        
                        break;
                    }
                }
                
                return MessageFormat.format(
                    LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY"),
                    eventTargetDisplayName,
                    targetName,
                    bullyName);
            }
            else {
                return MessageFormat.format(
                    LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_NO_BULLY"),
                    eventTargetDisplayName,
                    targetName);
            }
        }
        else if (roles.contains(UIRole.TARGET)) {
            // The plural word is used only for more than one bully: 3 gives WORKLOADS, while 1,
            // and also 0, give WORKLOAD.
            return MessageFormat.format(
                LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY"),
                bullyCount,
                bullyCount > 1 ?
                    LoadBundle.getBundleValue(I18N_BASENAME, "WORKLOADS") :
                        LoadBundle.getBundleValue(I18N_BASENAME, "WORKLOAD"));
        }
        
        // Reached when the participant has none of the three roles.
        throw new UnsupportedOperationException(
            "Participant has no role or unsupported roles: " + participant);
    }

    /**
     * @return Whether this event handler has sparkline display.
     */
    @Override
    public boolean hasSparklineDisplay() 
    {
        return true;
    }
    
    /*
     * (non-Javadoc)
     * @see com.soltevo.ipc.services.event.type.EventPresentationHandler#getEventChangeSummary(com.soltevo.ipc.domain.event.EventChange, java.lang.String, java.util.Locale)
     */
    @Override
    public EventChangeSummary getEventChangeSummary(EventChange event, String uuidOrResourceKey,
        Locale locale)
    {
        // No change summary is built for this event type, so callers receive null.
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.soltevo.ipc.services.event.type.EventPresentationHandler#getStaticEventSummary(com.soltevo.ipc.domain.event.Event, java.util.List, java.lang.String, java.util.Locale)
     */
    @Override
    public String getStaticEventSummary(Event event, List<EventParticipant> participant,
        String participantType, Locale locale)
    {
        // No static summary is built, so this returns null for any input.
        return null;
    }

    /**
     * @param elementService the elementService to set
     */
    public void setElementService(IElementService elementService)
    {
        // Lets the element service be supplied directly, besides field injection.
        this.elementService = elementService;
    }

    /**
     * @param serviceCenterTargetPresentationHandlers the serviceCenterTargetPresentationHandlers to set
     */
    @Autowired
    public void setServiceCenterTargetPresentationHandlers(
        Set<ServiceCenterTargetPresentationHandler> serviceCenterTargetPresentationHandlers)
    {
        this.serviceCenterTargetPresentationHandlers = serviceCenterTargetPresentationHandlers;
    }
}
