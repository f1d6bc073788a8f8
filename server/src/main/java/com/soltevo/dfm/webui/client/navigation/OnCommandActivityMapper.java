/*
 * Maps each GWT place to the activity that displays it, and records the place that came before the
 * latest one. getActivity first shifts currentPlace into previousPlace, then tests the place
 * against a chain of instanceof checks. The first match takes an activity from the matching
 * injected Provider and, in most branches, passes the place on through withPlace so the activity
 * can read its parameters. Some places are admitted only for certain roles reported by
 * OnCommandRbacConfigurations. Places that match no branch, or fail their role check, yield null.
 * getPreviousPlace exposes the recorded place to other code.
 */
package com.soltevo.dfm.webui.client.navigation;

import com.google.gwt.activity.shared.Activity;
import com.google.gwt.activity.shared.ActivityMapper;
import com.google.gwt.place.shared.Place;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.navigation.activities.AlertsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.AuthenticationPageActivity;
import com.soltevo.dfm.webui.client.navigation.activities.BlankPageActivity;
import com.soltevo.dfm.webui.client.navigation.activities.EmailNotificationsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.EventDetailsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.EventsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.GroupDetailsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.GwtModalActivity;
import com.soltevo.dfm.webui.client.navigation.activities.JobActivity;
import com.soltevo.dfm.webui.client.navigation.activities.JobDetailsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.ManageAnnotationsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.ManageEventsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.ManageGroupsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.ManageScriptsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.QuotaSettingsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.ResourcePoolActivity;
import com.soltevo.dfm.webui.client.navigation.activities.StorageActivity;
import com.soltevo.dfm.webui.client.navigation.activities.ThresholdsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.VolumeSnapshotsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.VserverAssociationActivity;
import com.soltevo.dfm.webui.client.navigation.activities.WfaSetupActivity;
import com.soltevo.dfm.webui.client.navigation.activities.protection.SvmRelationshipActivity;
import com.soltevo.dfm.webui.client.navigation.activities.storage.AggregateDetailsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.storage.AggregateInventoryActivity;
import com.soltevo.dfm.webui.client.navigation.activities.storage.ClusterDetailsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.storage.ClusterInventoryActivity;
import com.soltevo.dfm.webui.client.navigation.activities.storage.ClusterNodeInventoryActivity;
import com.soltevo.dfm.webui.client.navigation.activities.storage.UnifiedRelationshipInventoryActivity;
import com.soltevo.dfm.webui.client.navigation.activities.storage.VolumeDetailsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.storage.VolumeInventoryActivity;
import com.soltevo.dfm.webui.client.navigation.activities.storage.VserverDetailsActivity;
import com.soltevo.dfm.webui.client.navigation.activities.storage.VserverInventoryActivity;
import com.soltevo.dfm.webui.client.navigation.places.AlertsPlace;
import com.soltevo.dfm.webui.client.navigation.places.AuthenticationPagePlace;
import com.soltevo.dfm.webui.client.navigation.places.BlankPlace;
import com.soltevo.dfm.webui.client.navigation.places.EmailNotificationsPlace;
import com.soltevo.dfm.webui.client.navigation.places.EventDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.EventsPlace;
import com.soltevo.dfm.webui.client.navigation.places.GroupDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.GwtModalPlace;
import com.soltevo.dfm.webui.client.navigation.places.JobDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.JobPlace;
import com.soltevo.dfm.webui.client.navigation.places.ManageAnnotationsPlace;
import com.soltevo.dfm.webui.client.navigation.places.ManageEventsPlace;
import com.soltevo.dfm.webui.client.navigation.places.ManageScriptsPlace;
import com.soltevo.dfm.webui.client.navigation.places.QuotaSettingsPlace;
import com.soltevo.dfm.webui.client.navigation.places.ResourcePoolPlace;
import com.soltevo.dfm.webui.client.navigation.places.StoragePlace;
import com.soltevo.dfm.webui.client.navigation.places.ThresholdsPlace;
import com.soltevo.dfm.webui.client.navigation.places.VolumeSnapshotsPlace;
import com.soltevo.dfm.webui.client.navigation.places.VserverAssociationPlace;
import com.soltevo.dfm.webui.client.navigation.places.WfaSetupPlace;
import com.soltevo.dfm.webui.client.navigation.places.protection.SvmRelationshipPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterNodeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ManageGroupsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.UnifiedRelationshipInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;

/**
 * A single shared instance is what lets currentPlace and previousPlace carry over from one
 * getActivity call to the next; separate instances would each keep their own history.
 */
@Singleton
public class OnCommandActivityMapper implements ActivityMapper {

	/**
	 * Each provider is asked for an activity only when its place type matches, so activities are
	 * requested on demand. Whether get returns a new or a reused instance depends on that
	 * activity's binding scope.
	 */
	@Inject
	private Provider<StorageActivity<StoragePlace>> storageActivityProvider;

	@Inject
	private Provider<EventsActivity> eventsActivityProvider;

	@Inject
	private Provider<AlertsActivity> alertsActivityProvider;

	@Inject
	private Provider<AggregateDetailsActivity> aggregateDetailsProvider;

	@Inject
	private Provider<VolumeDetailsActivity> volumeDetailsProvider;

	@Inject
	private Provider<VserverDetailsActivity> vserverDetailsProvider;

	@Inject
	private Provider<VserverInventoryActivity> vserverGridAcitivityProvider;

	@Inject
	private Provider<UnifiedRelationshipInventoryActivity> unifiedRelationshipGridActivityProvider;

	@Inject
	private Provider<AggregateInventoryActivity> aggregateGridAcitivityProvider;

	@Inject
	private Provider<VolumeInventoryActivity> volumeGridAcitivityProvider;

	@Inject
	private Provider<ClusterNodeInventoryActivity> clusterNodeGridAcitivityProvider;

	@Inject
	private Provider<EventDetailsActivity> eventDetailsProvider;

	@Inject
	private Provider<ClusterInventoryActivity> clusterGridActivityProvider;

	@Inject
	private Provider<ClusterDetailsActivity> clusterDetailsActivityProvider;

	@Inject
	private Provider<JobActivity> jobActivityProvider;

	@Inject
	private Provider<JobDetailsActivity> jobDetailsActivityProvider;

	@Inject
	private Provider<ResourcePoolActivity> resourcePoolActivityProvider;

	@Inject
	private Provider<VserverAssociationActivity> vserverAssociationActivityProvider;

	@Inject
	private Provider<ManageAnnotationsActivity> manageAnnotationsActivity;

	@Inject
	private Provider<ManageEventsActivity> manageEventsActivity;

	@Inject
	private Provider<SvmRelationshipActivity> svmRelationshipActivityProvider;

	@Inject
	private Provider<ManageGroupsActivity> manageGroupsActivityProvider;

	@Inject
	private Provider<GroupDetailsActivity> groupDetailsActivityProvider;

	@Inject
	private Provider<ManageScriptsActivity> manageScriptsActivityProvider;
	
	@Inject
	private Provider<BlankPageActivity> blankPageActivityProvider;

        @Inject
	private Provider<ThresholdsActivity> thresholdsActivityProvider;

        @Inject
        private Provider<QuotaSettingsActivity> quotaSettingsActivityProvider;

	@Inject
	private Provider<EmailNotificationsActivity> emailNotificationsActivityProvider;

	@Inject
	private Provider<WfaSetupActivity> wfaSetupActivityProvider;

	@Inject
	private Provider<AuthenticationPageActivity> authenticationPageActivityProvider;
	
	@Inject
	private Provider<VolumeSnapshotsActivity> volumeSnapshotsActivityProvider;
	
	@Inject
	private Provider<GwtModalActivity> gwtModalActivityProvider;

	/**
	 * Holds the place from the most recent getActivity call. It is null until the first call.
	 */
	private Place currentPlace;
	/**
	 * Holds the place from the call before the most recent one. It is null until getActivity has
	 * been called twice.
	 */
	private Place previousPlace;

	/**
	 * Returns the activity for the place, or null when no branch accepts it. Branches are tested
	 * top to bottom and the first instanceof match wins. A place class that extends a type tested
	 * earlier is therefore routed to the earlier branch. Reordering the checks can change which
	 * activity a subclassed place gets.
	 */
	@Override
	public Activity getActivity(final Place place) {
		// The shift happens before any branch runs, so history is updated even when null is
		// returned. Trace: calls with A then B leave previousPlace = A and currentPlace = B. A
		// later call with C gives B and C.
		previousPlace = currentPlace;
		currentPlace = place;
		if (place instanceof BlankPlace) {
			return blankPageActivityProvider.get();
		} else if (place instanceof StoragePlace) {
			// Unlike most branches, the place is not passed to this activity, so it receives no
			// place parameters from here.
			return storageActivityProvider.get();
		} else if (place instanceof EventsPlace) {
			// withPlace takes the place cast to its concrete type and returns something usable as
			// the Activity result. This lets the activity build its view from the place's fields.
			return eventsActivityProvider.get().withPlace((EventsPlace) place);
                } else if (place instanceof EventDetailsPlace) {
                        return eventDetailsProvider.get().withPlace((EventDetailsPlace) place);
                } else if (place instanceof AlertsPlace) {
                        return alertsActivityProvider.get().withPlace((AlertsPlace) place);
		} else if (place instanceof AggregateDetailsPlace) {
			return aggregateDetailsProvider.get().withPlace((AggregateDetailsPlace) place);
		} else if (place instanceof VolumeDetailsPlace) {
			return volumeDetailsProvider.get().withPlace((VolumeDetailsPlace) place);
		} else if (place instanceof VserverDetailsPlace) {
			return vserverDetailsProvider.get().withPlace((VserverDetailsPlace) place);
		} else if (place instanceof VserverInventoryPlace) {
			return vserverGridAcitivityProvider.get().withPlace((VserverInventoryPlace) place);
		} else if (place instanceof UnifiedRelationshipInventoryPlace) {
			return unifiedRelationshipGridActivityProvider.get().withPlace((UnifiedRelationshipInventoryPlace) place);
		} else if (place instanceof VolumeInventoryPlace) {
			return volumeGridAcitivityProvider.get().withPlace((VolumeInventoryPlace) place);
		} else if (place instanceof ClusterNodeInventoryPlace) {
			return clusterNodeGridAcitivityProvider.get().withPlace((ClusterNodeInventoryPlace) place);
		} else if (place instanceof AggregateInventoryPlace) {
			return aggregateGridAcitivityProvider.get().withPlace((AggregateInventoryPlace) place);
		} else if (place instanceof ClusterInventoryPlace) {
			return clusterGridActivityProvider.get().withPlace((ClusterInventoryPlace) place);
		} else if (place instanceof ClusterDetailsPlace) {
			return clusterDetailsActivityProvider.get().withPlace((ClusterDetailsPlace) place);
		} else if (place instanceof JobPlace) {
			return jobActivityProvider.get().withPlace((JobPlace) place);
		} else if (place instanceof JobDetailsPlace) {
			return jobDetailsActivityProvider.get().withPlace((JobDetailsPlace) place);
		} else if (place instanceof ResourcePoolPlace) {
			return resourcePoolActivityProvider.get().withPlace((ResourcePoolPlace) place);
		} else if (place instanceof VserverAssociationPlace) {
			return vserverAssociationActivityProvider.get().withPlace((VserverAssociationPlace) place);
		} else if (place instanceof SvmRelationshipPlace) {
			return svmRelationshipActivityProvider.get().withPlace((SvmRelationshipPlace) place);
		} else if (place instanceof ManageAnnotationsPlace) {
			return manageAnnotationsActivity.get().withPlace((ManageAnnotationsPlace) place);
		} else if (place instanceof ManageEventsPlace) {
			return manageEventsActivity.get().withPlace((ManageEventsPlace) place);
		} else if (place instanceof ManageGroupsPlace) {
			return manageGroupsActivityProvider.get().withPlace((ManageGroupsPlace) place);
		} else if (place instanceof GroupDetailsPlace) {
			return groupDetailsActivityProvider.get().withPlace((GroupDetailsPlace) place);
		} else if (place instanceof ManageScriptsPlace
                        && ( OnCommandRbacConfigurations.isRoleUMAdmin() ||  OnCommandRbacConfigurations.isRoleStorageAdmin() ))
                {
			    return manageScriptsActivityProvider.get().withPlace((ManageScriptsPlace) place);
                }
                else if (place instanceof ThresholdsPlace) {
                                // No role condition guards this branch, so any user reaching
                                // ThresholdsPlace gets the activity.
                                return thresholdsActivityProvider.get().withPlace((ThresholdsPlace)place);
                }

              else if (place instanceof QuotaSettingsPlace
                    && ( OnCommandRbacConfigurations.isRoleUMAdmin() ||  OnCommandRbacConfigurations.isRoleStorageAdmin() ))
                {
                        return quotaSettingsActivityProvider.get().withPlace((QuotaSettingsPlace) place);
                }


                else if (place instanceof EmailNotificationsPlace
                    && ( OnCommandRbacConfigurations.isRoleUMAdmin() ||  OnCommandRbacConfigurations.isRoleStorageAdmin() ))
                {
                        // The place is not passed in here. The activity gets nothing from the
                        // place object even though the role check passed.
                        return emailNotificationsActivityProvider.get();
                }

                else if (place instanceof WfaSetupPlace
                    && ( OnCommandRbacConfigurations.isRoleUMAdmin() ||  OnCommandRbacConfigurations.isRoleStorageAdmin() ))
                {
                        return wfaSetupActivityProvider.get();
                }

                else if (place instanceof AuthenticationPagePlace && OnCommandRbacConfigurations.isRoleUMAdmin() )
                {
                        return authenticationPageActivityProvider.get().withPlace((AuthenticationPagePlace)place);
                }
                else if (place instanceof VolumeSnapshotsPlace) {
                    // Neither this branch nor the modal branch below has a role condition; both
                    // forward the place through withPlace.
                    return volumeSnapshotsActivityProvider.get().withPlace((VolumeSnapshotsPlace) place);
                }
                else if (place instanceof GwtModalPlace) {
                    return gwtModalActivityProvider.get().withPlace((GwtModalPlace) place);
                }
		// Reached by every place type not listed above and by role-gated places whose check
		// failed. GWT's ActivityManager treats a null activity as nothing to show.
		return null;
	}

	/**
	 * Gives callers the place before the current one, for example to return the user to where they
	 * came from. It reflects only the last two getActivity calls and includes places that produced
	 * null. If the same place is mapped twice in a row, the previous and current places end up the
	 * same.
	 */
	public Place getPreviousPlace() {
		return previousPlace;
	}

}
