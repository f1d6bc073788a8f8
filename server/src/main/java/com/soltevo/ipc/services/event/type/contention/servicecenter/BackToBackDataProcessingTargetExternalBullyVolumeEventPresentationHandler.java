/*
 * Supplies the localized texts for one kind of contention event, with each text read by key from a
 * single message bundle. The victim and bully getters choose a key by how many victims and bullies
 * there are. In the two single-bully cases the key is refined by the bully element's Activity,
 * which comes from getElementActivityEnum inherited from ServiceCenterTargetPresentationHandler.
 * The handler keeps no state beyond the constant bundle base name, and each getter does a fresh
 * LoadBundle lookup.
 */
package com.soltevo.ipc.services.event.type.contention.servicecenter;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.IElement;

import org.springframework.stereotype.Service;

/**
 * Marked as a Spring service so the container creates it as a bean through the public no-argument
 * constructor.
 */
@Service
@SuppressWarnings({ "squid:ClassVariableVisibilityCheck", "squid:S1192", "unused" })
public class BackToBackDataProcessingTargetExternalBullyVolumeEventPresentationHandler extends ServiceCenterTargetPresentationHandler {
	// Every lookup in this class uses this one bundle base name, so each key used below has to
	// exist in this bundle.
	private static final String I18N_BASENAME = "/i18n/backToback/BackToBackDataProcessingTargetExternalBullyVolume";

	// Empty because the class has no instance fields to set up.
	public BackToBackDataProcessingTargetExternalBullyVolumeEventPresentationHandler() {
	}

	@Override
	public EventTargetType getHandledEventTargetType() {
		// Reports the event target type that this handler's texts are meant for.
		return EventTargetType.CP_COMPLETION;
	}

	@Override
	public String getEventTargetTypeDisplayName() {
		// Reads the display name for the handled target type from the bundle key B2B_DBlade.
		return  LoadBundle.getBundleValue(I18N_BASENAME,"B2B_DBlade");
	}

	@Override
	public String getOneVictimNoBullyText() {
		// Text for an event with one victim and no bully.
		return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_NO_BULLY");
	}

	@Override
	public String getOneVictimOneBullyText(IElement bullyElement) {
		// Works out the bully's Activity with the inherited helper; null means no activity could
		// be determined for the element.
		Activity activity = getElementActivityEnum(bullyElement);
		// The null check has to come before the switch, because switching on a null enum reference
		// throws NullPointerException; the generic one-bully key is used instead.
		if (activity == null) {
			return  LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY");
		} else {
			// Each case builds its key by appending the Activity constant name to the prefix, so
			// DEDUP maps to ONE_VICTIM_ONE_BULLY_DEDUP.
			switch (activity) {
			case BACKGROUND_DELETE:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_BACKGROUND_DELETE");
			case DEDUP:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_DEDUP");
			case DELETED_WORKLOADS:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_DELETED_WORKLOADS");
			case INTERNAL_LOAD_GENERATOR:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_INTERNAL_LOAD_GENERATOR");
			case RAID:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_RAID");
			case RAIDIO_READ_DONE:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_RAIDIO_READ_DONE");
			case RA_STRIPE_X:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_RA_STRIPE_X");
			case SNAPMIRROR:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_SNAPMIRROR");
			case STORAGE:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_STORAGE");
			case USERSPACE_APPS:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_USERSPACE_APPS");
			case WAFL:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_WAFL");
			case WAFL_CP:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_WAFL_CP");
			case SPARSE:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_SPARSE");
			case OVERFLOW:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_OVERFLOW");
			case AGED_OUT_WORK:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_AGED_OUT_WORK");
			case EFFICIENCY_BACKGROUND_DEDUP:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_EFFICIENCY_BACKGROUND_DEDUP");
			case EFFICIENCY_BESTEFFORT_DEDUP:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_EFFICIENCY_BESTEFFORT_DEDUP");
			case SCAN_BACKGROUND:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_SCAN_BACKGROUND");
			case SCAN_BESTEFFORT:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_SCAN_BESTEFFORT");
			case SYSTEM_DEFAULT:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_SYSTEM_DEFAULT");
			case USER_DEFAULT:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_USER_DEFAULT");
			case OCS_VAAI:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY_OCS_VAAI");
			// Any Activity constant without its own case falls back to the same generic key as
			// null, so a new constant needs no change here unless it should get its own text.
			default:
				return LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_ONE_BULLY");
			} 
		}
	}

	@Override
	public String getOneVictimManyBullyText() {
		// Text used when a single victim has several bullies; it does not depend on any element's
		// activity.
		return  LoadBundle.getBundleValue(I18N_BASENAME,"ONE_VICTIM_MANY_BULLY");
	}

	@Override
	public String getManyVictimNoBullyText() {
		// Text for several victims with no bully.
		return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_NO_BULLY");
	}

	@Override
	public String getManyVictimOneBullyText(IElement bullyElement) {
		// Follows the same steps as getOneVictimOneBullyText but uses the MANY_VICTIM_ONE_BULLY
		// prefix, so a new activity-specific text has to be added to both switches and to the
		// bundle.
		Activity activity = getElementActivityEnum(bullyElement);
		// Null is handled before the switch for the same reason as in the one-victim method.
		if (activity == null) {
			return  LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY");
		} else {
			switch (activity) {
			case BACKGROUND_DELETE:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_BACKGROUND_DELETE");
			case DEDUP:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_DEDUP");
			case DELETED_WORKLOADS:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_DELETED_WORKLOADS");
			case INTERNAL_LOAD_GENERATOR:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_INTERNAL_LOAD_GENERATOR");
			case RAID:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_RAID");
			case RAIDIO_READ_DONE:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_RAIDIO_READ_DONE");
			case RA_STRIPE_X:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_RA_STRIPE_X");
			case SNAPMIRROR:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_SNAPMIRROR");
			case STORAGE:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_STORAGE");
			case USERSPACE_APPS:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_USERSPACE_APPS");
			case WAFL:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_WAFL");
			case WAFL_CP:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_WAFL_CP");
			case SPARSE:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_SPARSE");
			case OVERFLOW:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_OVERFLOW");
			case AGED_OUT_WORK:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_AGED_OUT_WORK");
			case EFFICIENCY_BACKGROUND_DEDUP:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_EFFICIENCY_BACKGROUND_DEDUP");
			case EFFICIENCY_BESTEFFORT_DEDUP:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_EFFICIENCY_BESTEFFORT_DEDUP");
			case SCAN_BACKGROUND:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_SCAN_BACKGROUND");
			case SCAN_BESTEFFORT:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_SCAN_BESTEFFORT");
			case SYSTEM_DEFAULT:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_SYSTEM_DEFAULT");
			case USER_DEFAULT:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_USER_DEFAULT");
			case OCS_VAAI:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY_OCS_VAAI");
			// Activities without their own case get the generic many-victim, one-bully text.
			default:
				return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_ONE_BULLY");
			}
		}
	}

	@Override
	public String getManyVictimManyBullyText() {
		// Text for several victims and several bullies.
		return LoadBundle.getBundleValue(I18N_BASENAME,"MANY_VICTIM_MANY_BULLY");
	}

	@Override
	public String getExtraText() {
		// Returns null, meaning this handler supplies no extra text; callers of getExtraText must
		// accept a null result.
		return null;
	}
}
