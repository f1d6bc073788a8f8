/*
 * Supplies the localized text shown for contention events whose target type is
 * DELAY_CENTER_NETWORK, reading every string from one resource bundle through LoadBundle. Each
 * override covers one victim/bully combination (no, one or many bullies against one or many
 * victims) and returns the value of a fixed bundle key. Only the two one-bully methods look at the
 * bully element: they ask the inherited getElementActivityEnum for its activity and choose a key
 * made of the victim/bully prefix plus the activity's constant name. They fall back to the plain
 * key when the activity is null or not listed. The class holds no mutable state, so its methods
 * can be called in any order.
 */
package com.soltevo.ipc.services.event.type.contention.servicecenter;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.IElement;

import org.springframework.stereotype.Service;

/**
 * Annotated as a Spring service so the container creates and registers an instance; it has no
 * constructor and no fields beyond the bundle name.
 */
@Service
public class NetworkTargetExternalBullyVolumeEventPresentationHandler extends ServiceCenterTargetPresentationHandler {
	/**
	 * Base name of the single bundle behind every lookup here; each key used below must exist in
	 * it for its text to resolve.
	 */
	private static final String I18N_BASENAME = "/i18n/network/NetworkTargetExternalBullyVolume";

	/**
	 * Reports DELAY_CENTER_NETWORK as the single target type this handler covers.
	 */
	@Override
	public EventTargetType getHandledEventTargetType() {
		return EventTargetType.DELAY_CENTER_NETWORK;
	}

	/**
	 * The display name comes from the bundle's NETWORK key rather than from the enum constant.
	 */
	@Override
	public String getEventTargetTypeDisplayName() {
		return LoadBundle.getBundleValue(I18N_BASENAME, "NETWORK");
	}

	@Override
	public String getOneVictimNoBullyText() {
		return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_NO_BULLY");
	}

	/**
	 * Picks the key for one victim and one bully from the bully's activity. For example, an
	 * element whose activity is RAID yields the value of ONE_VICTIM_ONE_BULLY_RAID, so each case
	 * key is the prefix, an underscore and the constant name.
	 */
	@Override
	public String getOneVictimOneBullyText(IElement bullyElement) {
		Activity activity = getElementActivityEnum(bullyElement);
		// This guard must run before the switch, because switching on a null enum throws
		// NullPointerException; a null activity gets the generic one-bully text.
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
			// Any Activity constant not listed above lands here and shares the generic text with
			// the null case, so a new constant needs its own case and bundle key to get specific
			// wording.
			default:
				return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY");
		}
	}

	/**
	 * Takes no element, so with several bullies the text never varies by activity.
	 */
	@Override
	public String getOneVictimManyBullyText() {
		return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_MANY_BULLY");
	}

	@Override
	public String getManyVictimNoBullyText() {
		return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_NO_BULLY");
	}

	/**
	 * Same activity-to-key mapping as getOneVictimOneBullyText but with the MANY_VICTIM prefix;
	 * the two case lists match, so an activity added to one should also be added to the other.
	 */
	@Override
	public String getManyVictimOneBullyText(IElement bullyElement) {
		Activity activity = getElementActivityEnum(bullyElement);
		// Same null guard as the one-victim method, for the same NullPointerException reason.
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
			// Unlisted activities fall back to the generic many-victim one-bully text.
			default:
				return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY");
		}
	}

	@Override
	public String getManyVictimManyBullyText() {
		return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_MANY_BULLY");
	}

	/**
	 * Returns null instead of a bundle value, so this target type supplies no extra text.
	 */
	@Override
	public String getExtraText() {
		return null;
	}

}
