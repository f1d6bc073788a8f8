/*
 * Supplies the policy-group wording for the contention text built by
 * ServiceCenterTargetPresentationHandler.generateText. That method picks one of six victim/bully
 * count cases and calls the matching getter here, which returns a pattern from the
 * PolicyGroupTargetExternalBullyVolume bundle. In the two single-bully cases, the bully element's
 * name is resolved to an Activity, and a listed activity selects a key ending in that activity's
 * name; otherwise the plain count key is used. The handler is chosen when the event occurrence's
 * target type is POLICY_GROUP.
 */
package com.soltevo.ipc.services.event.type.contention.servicecenter;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.IElement;

import org.springframework.stereotype.Service;

/**
 * Provides policy group target specific text for an external bully volume event.
 */
@Service
public class PolicyGroupTargetExternalBullyVolumeEventPresentationHandler extends ServiceCenterTargetPresentationHandler
{
    /**
     * Bundle base name for every LoadBundle lookup in this class, including the activity-suffixed
     * keys.
     */
    private final static String I18N_BASENAME = "/i18n/policygroup/PolicyGroupTargetExternalBullyVolume";

    /**
     * Holds no state, since every text is read from the bundle at call time.
     */
    public PolicyGroupTargetExternalBullyVolumeEventPresentationHandler() {
    }

    /**
     * The inherited canHandleEventTargetType compares this value with the occurrence's target
     * type, so this handler serves only POLICY_GROUP events.
     */
    @Override
    public EventTargetType getHandledEventTargetType()
    {
        return EventTargetType.POLICY_GROUP;
    }

    /**
     * The outer handler passes this name as the first argument to its per-participant message
     * patterns.
     */
    @Override
    public String getEventTargetTypeDisplayName()
    {
        return LoadBundle.getBundleValue(I18N_BASENAME, "POLICY_GROUP");
    }

    /**
     * Used by generateText when there is at most one victim and no bully. The returned pattern's
     * {0}-{2} are then filled with victim, bully and target markers.
     */
    @Override
    public String getOneVictimNoBullyText() {
        return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_NO_BULLY");
    }

    /**
     * Chooses the single-victim, single-bully pattern by the bully's activity.
     * getElementActivityEnum looks up the element's name with Activity.findByName, and the
     * constant it returns selects a key of the form ONE_VICTIM_ONE_BULLY_<activity>. For example,
     * a name that resolves to SNAPMIRROR yields the ONE_VICTIM_ONE_BULLY_SNAPMIRROR text.
     */
    @Override
    public String getOneVictimOneBullyText(IElement bullyElement)
    {
        Activity activity = getElementActivityEnum(bullyElement);

        // A name that matches no Activity gives null, and a switch on a null enum throws
        // NullPointerException, so the generic key is returned first.
        if (activity == null) {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY");
        }

        switch (activity) {
            case BACKGROUND_DELETE:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_BACKGROUND_DELETE");
            case DEDUP:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_DEDUP");
            case DELETED_WORKLOADS:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_DELETED_WORKLOADS");
            case INTERNAL_LOAD_GENERATOR:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_INTERNAL_LOAD_GENERATOR");
            case RAID:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_RAID");
            case RAIDIO_READ_DONE:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_RAIDIO_READ_DONE");
            case RA_STRIPE_X:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_RA_STRIPE_X");
            case SNAPMIRROR:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SNAPMIRROR");
            case STORAGE:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_STORAGE");
            case USERSPACE_APPS:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_USERSPACE_APPS");
            case WAFL:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_WAFL");
            case WAFL_CP:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_WAFL_CP");
            case SPARSE:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SPARSE");
            case OVERFLOW:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_OVERFLOW");
            case AGED_OUT_WORK:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_AGED_OUT_WORK");
            case EFFICIENCY_BACKGROUND_DEDUP:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_EFFICIENCY_BACKGROUND_DEDUP");
            case EFFICIENCY_BESTEFFORT_DEDUP:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_EFFICIENCY_BESTEFFORT_DEDUP");
            case SCAN_BACKGROUND:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SCAN_BACKGROUND");
            case SCAN_BESTEFFORT:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SCAN_BESTEFFORT");
            case SYSTEM_DEFAULT:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SYSTEM_DEFAULT");
            case USER_DEFAULT:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_USER_DEFAULT");
            case OCS_VAAI:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_OCS_VAAI");
            // Activity constants not listed above share the generic single-bully text.
            default:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY");
        }
    }

    /**
     * Used when there is at most one victim and more than one bully, so no single activity is
     * looked up.
     */
    @Override
    public String getOneVictimManyBullyText()
    {
        return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_MANY_BULLY");
    }

    /**
     * Used when there are two or more victims and no bully.
     */
    @Override
    public String getManyVictimNoBullyText() {
        return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_NO_BULLY");
    }

    /**
     * Makes the same activity-based choice as getOneVictimOneBullyText, but with
     * MANY_VICTIM_ONE_BULLY keys. The two switches list the same constants, so an activity that
     * needs its own wording needs a case in both.
     */
    @Override
    public String getManyVictimOneBullyText(IElement bullyElement)
    {
        Activity activity = getElementActivityEnum(bullyElement);

        // Null guard before the switch, for the same reason as in the single-victim method.
        if (activity == null) {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY");
        }

        switch (activity) {
            case BACKGROUND_DELETE:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_BACKGROUND_DELETE");
            case DEDUP:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_DEDUP");
            case DELETED_WORKLOADS:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_DELETED_WORKLOADS");
            case INTERNAL_LOAD_GENERATOR:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_INTERNAL_LOAD_GENERATOR");
            case RAID:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_RAID");
            case RAIDIO_READ_DONE:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_RAIDIO_READ_DONE");
            case RA_STRIPE_X:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_RA_STRIPE_X");
            case SNAPMIRROR:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SNAPMIRROR");
            case STORAGE:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_STORAGE");
            case USERSPACE_APPS:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_USERSPACE_APPS");
            case WAFL:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_WAFL");
            case WAFL_CP:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_WAFL_CP");
            case SPARSE:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SPARSE");
            case OVERFLOW:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_OVERFLOW");
            case AGED_OUT_WORK:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_AGED_OUT_WORK");
            case EFFICIENCY_BACKGROUND_DEDUP:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_EFFICIENCY_BACKGROUND_DEDUP");
            case EFFICIENCY_BESTEFFORT_DEDUP:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_EFFICIENCY_BESTEFFORT_DEDUP");
            case SCAN_BACKGROUND:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SCAN_BACKGROUND");
            case SCAN_BESTEFFORT:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SCAN_BESTEFFORT");
            case SYSTEM_DEFAULT:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SYSTEM_DEFAULT");
            case USER_DEFAULT:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_USER_DEFAULT");
            case OCS_VAAI:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_OCS_VAAI");
            // Unlisted activities use the generic many-victim, single-bully text.
            default:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY");
        }
    }

    /**
     * Used when both the victim count and the bully count are above one.
     */
    @Override
    public String getManyVictimManyBullyText() {
        return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_MANY_BULLY");
    }

    /**
     * Policy groups add no extra text, so this returns null rather than an empty string.
     */
    @Override
    public String getExtraText()
    {
        return null;
    }
}
