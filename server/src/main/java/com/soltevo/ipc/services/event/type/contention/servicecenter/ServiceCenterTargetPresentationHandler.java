/*
 * Base class for the per-target-type wording used by
 * ServiceCenterExternalBullyVolumeEventPresentationHandler. Subclasses supply the handled target
 * type and one pattern for each victim/bully count case. generateText picks the case from the
 * counts, finds the bully element when there is exactly one, and fills the pattern's placeholders
 * with role markers.
 */
package com.soltevo.ipc.services.event.type.contention.servicecenter;

import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipant.UIRole;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.IElement;

import java.text.MessageFormat;
import java.util.Set;

/**
 * Template base class for presentation handlers for {@link EventTargetType}s.
 *
 */
public abstract class ServiceCenterTargetPresentationHandler
{
    public abstract EventTargetType getHandledEventTargetType();
    
    public abstract String getOneVictimNoBullyText();
    
    public abstract String getOneVictimOneBullyText(IElement bullyElement);
    
    public abstract String getOneVictimManyBullyText();
    
    public abstract String getManyVictimNoBullyText();
    
    public abstract String getManyVictimOneBullyText(IElement bullyElement);
    
    public abstract String getManyVictimManyBullyText();
    
    public abstract String getExtraText();
    
    public abstract String getEventTargetTypeDisplayName();
    
    /**
     * Calls equals on the subclass's target type, so getHandledEventTargetType must not return
     * null.
     */
    public boolean canHandleEventTargetType(Event event) {
        return getHandledEventTargetType().equals(event.getOccurrence().getTargetType());
    }
    
    /**
     * Maps an element to an Activity by its name, passing on whatever Activity.findByName returns,
     * including null.
     */
    public Activity getElementActivityEnum(IElement element) {
        return Activity.findByName(element.getName());
    }
    
    /**
     * Every branch replaces the empty starting text. MessageFormat treats single quotes in the
     * bundle text as quoting, and it inserts \[VICTIM\], \[BULLY\] and \[TARGET\], backslashes
     * included, for {0}, {1} and {2}.
     */
    public String generateText(Event event, int numberOfVictim, int numberOfBully) 
    {
        String rawDescription = "";
        
        // One victim or fewer, including zero, takes the single-victim branch. For example, 1
        // victim with 2 bullies gives getOneVictimManyBullyText.
        if (numberOfVictim > 1) {
            if (numberOfBully > 1) {
                rawDescription = getManyVictimManyBullyText();
            }
            else if (numberOfBully == 1) {
                IElement bullyElement = null;
                // The first participant with the BULLY role supplies the element passed to the
                // subclass. If no participant has that role, null is passed.
                for (EventParticipant participant : event.getParticipants().keySet())
                {
                    Set<UIRole> roles = participant.getUIRoles();
                    
                    if (roles.contains(UIRole.BULLY)) {
                        bullyElement = event.getParticipants().get(participant);
                        break;
                    }
                }
                rawDescription = getManyVictimOneBullyText(bullyElement);
            }
            else {
                rawDescription = getManyVictimNoBullyText();
            }
        }
        else {
            if (numberOfBully > 1) {
                rawDescription = getOneVictimManyBullyText();
            }
            else if (numberOfBully == 1) {
                IElement bullyElement = null;
                for (EventParticipant participant : event.getParticipants().keySet())
                {
                    Set<UIRole> roles = participant.getUIRoles();
                    
                    if (roles.contains(UIRole.BULLY)) {
                        bullyElement = event.getParticipants().get(participant);
                        break;
                    }
                }
                rawDescription = getOneVictimOneBullyText(bullyElement);
            }
            else {
                rawDescription = getOneVictimNoBullyText();
            }
        }
        
        /*
         * Fill placeholders {0}-{2} with escaped role markers
         */
        return MessageFormat.format(rawDescription, "\\[VICTIM\\]", "\\[BULLY\\]", "\\[TARGET\\]");
    }
}
