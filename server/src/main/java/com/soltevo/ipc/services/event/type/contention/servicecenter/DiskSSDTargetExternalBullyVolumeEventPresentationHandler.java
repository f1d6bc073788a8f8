/*
 * Supplies the localized text shown for contention events whose target is an SSD disk, reading
 * every string from a single message bundle through LoadBundle. Each method answers one case of
 * victim count (one or many) against bully count (none, one or many). The two single-bully methods
 * first turn the bully element into an Activity. They then pick a key specific to that activity,
 * falling back to the generic key when there is no activity or no matching case. Keys come in
 * parallel ONE_VICTIM_ and MANY_VICTIM_ families, so a new activity needs a case and a bundle
 * entry in both.
 */
package com.soltevo.ipc.services.event.type.contention.servicecenter;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.IElement;

import org.springframework.stereotype.Service;

/**
 * As a Spring service this becomes a shared bean. The only state it holds is the constant bundle
 * name, so concurrent calls share no mutable fields.
 */
@Service
public class DiskSSDTargetExternalBullyVolumeEventPresentationHandler extends ServiceCenterTargetPresentationHandler {

    /**
     * Every key looked up below resolves against this one bundle, so any key added to a switch
     * must also be added to this bundle.
     */
    private final static String I18N_BASENAME = "/i18n/aggregate/AggregateTargetExternalBullyVolume";

    /**
     * Identifies which event target type this handler's texts are for.
     */
    @Override
    public EventTargetType getHandledEventTargetType() {
        return EventTargetType.DISK_SSD;
    }

    @Override
    public String getEventTargetTypeDisplayName() {
        // The display name comes from the AGGREGATE key of the same bundle as all the other texts.
        return LoadBundle.getBundleValue(I18N_BASENAME, "AGGREGATE");
    }

    /**
     * Used when a single victim has no bully element, so no activity lookup is needed.
     */
    @Override
    public String getOneVictimNoBullyText() {
        return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_NO_BULLY");
    }

    /**
     * Chooses text by the bully's activity rather than by the element itself; the inherited
     * getElementActivityEnum does the mapping.
     */
    @Override
    public String getOneVictimOneBullyText(IElement bullyElement) {
        Activity activity = getElementActivityEnum(bullyElement);

        // Switching on a null enum throws NullPointerException, so a missing activity is sent to
        // the generic key before the switch.
        if (activity == null) {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY");
        }

        // Each case key is the ONE_VICTIM_ONE_BULLY_ prefix followed by the enum constant's exact
        // name. For example, an activity of RA_STRIPE_X resolves to
        // ONE_VICTIM_ONE_BULLY_RA_STRIPE_X.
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
            // Catches any Activity constant without a case here, so a new enum value gets the
            // generic text instead of failing.
            default:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY");
        }
    }

    /**
     * With several bullies no single activity applies, so this case uses one fixed key.
     */
    @Override
    public String getOneVictimManyBullyText() {
        return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_MANY_BULLY");
    }

    /**
     * Fixed text for many victims with no identified bully.
     */
    @Override
    public String getManyVictimNoBullyText() {
        return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_NO_BULLY");
    }

    /**
     * Mirrors getOneVictimOneBullyText with the MANY_VICTIM_ prefix. The two switches must list
     * the same activities, or one victim count will silently fall back to generic text for an
     * activity the other handles.
     */
    @Override
    public String getManyVictimOneBullyText(IElement bullyElement) {
        Activity activity = getElementActivityEnum(bullyElement);

        // Same null guard as the one-victim case, needed before switching on the enum.
        if (activity == null) {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY");
        }

        // Keys are built the same way as in the one-victim switch. For example, SNAPMIRROR
        // resolves to MANY_VICTIM_ONE_BULLY_SNAPMIRROR.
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
            // Unlisted activities fall back to the generic many-victim, one-bully text.
            default:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY");
        }
    }

    /**
     * Fixed text with no per-activity variant, since no single bully is named.
     */
    @Override
    public String getManyVictimManyBullyText() {
        return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_MANY_BULLY");
    }

    /**
     * Returns null rather than an empty string, so this target type contributes no extra text.
     */
    @Override
    public String getExtraText() {
        return null;
    }

}
