/*
 * Supplies the display strings for contention events whose target is the cluster interconnect, as
 * a Spring service that extends the service-center presentation handler. Every text comes from one
 * resource bundle, chosen by the base path constant, and each method returns the value of a fixed
 * key. The victim and bully counts (no, one or many bullies; one or many victims) pick the key
 * prefix. In the two single-bully cases, the bully element's activity, read through an inherited
 * helper, appends a suffix to that prefix. A missing or unmatched activity falls back to the
 * unsuffixed key.
 */
package com.soltevo.ipc.services.event.type.contention.servicecenter;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.IElement;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean, so the container builds one shared instance. The class keeps no
 * mutable state, only the constant bundle path.
 */
@Service
public class InterconnectExternalBullyVolumeEventPresentationHandler extends ServiceCenterTargetPresentationHandler
{
    /**
     * Base name passed to every bundle lookup here, so any key added to a method must exist in the
     * bundle under this path.
     */
    private static final String I18N_BASENAME = "/i18n/interconnect/InterconnectExternalBullyVolume";

    @Override
    public EventTargetType getHandledEventTargetType()
    {
        // Ties this handler to the cluster interconnect target type, whose constant name is also
        // the display-name key below.
        return EventTargetType.CLUSTER_INTERCONNECT;
    }

    @Override
    public String getEventTargetTypeDisplayName()
    {
        // Localized label for the target type, read from the key that matches the enum constant
        // name.
        return LoadBundle.getBundleValue(I18N_BASENAME, "CLUSTER_INTERCONNECT");
    }

    @Override
    public String getOneVictimNoBullyText()
    {
        // Text for a single victim with no bully identified; it takes no element because nothing
        // here varies by element.
        return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_NO_BULLY");
    }

    @Override
    public String getOneVictimOneBullyText(IElement bullyElement)
    {
        // Activity comes from the inherited helper. The null branch below shows it can yield no
        // activity, and in that case the generic one-bully text is used.
        Activity activity = getElementActivityEnum(bullyElement);
        if (null == activity) {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY");
        }

        // Each case maps an activity to the key formed by appending the constant name to the
        // prefix, e.g. WAFL_CP gives ONE_VICTIM_ONE_BULLY_WAFL_CP. A new Activity constant needs
        // both a case here and a bundle entry, or it falls to the default.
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
            // Any activity without its own case lands here and gets the same generic text as the
            // null case.
            default:
                return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY");
        }
    }

    @Override
    public String getOneVictimManyBullyText()
    {
        // With several bullies there is no single activity to describe, so no element is taken and
        // one fixed key is used.
        return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_MANY_BULLY");
    }

    @Override
    public String getManyVictimNoBullyText()
    {
        // Counterpart of the one-victim, no-bully text for several victims.
        return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_NO_BULLY");
    }

    @Override
    public String getManyVictimOneBullyText(IElement bullyElement)
    {
        // Same lookup and null fallback as the one-victim method. Only the key prefix differs, so
        // both switches must be changed together.
        Activity activity = getElementActivityEnum(bullyElement);
        if (null == activity) {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY");
        }

        // Cases mirror the one-victim switch with the MANY_VICTIM_ONE_BULLY_ prefix, e.g.
        // SNAPMIRROR gives MANY_VICTIM_ONE_BULLY_SNAPMIRROR.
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
            // Unlisted activities share the generic many-victim text with the null case.
            default:
                return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY");
        }
    }

    @Override
    public String getManyVictimManyBullyText()
    {
        // Fixed text used when there are several victims and several bullies.
        return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_MANY_BULLY");
    }

    @Override
    public String getExtraText()
    {
        // No extra text is supplied for this target type; callers get null rather than an empty
        // string.
        return null;
    }
}
