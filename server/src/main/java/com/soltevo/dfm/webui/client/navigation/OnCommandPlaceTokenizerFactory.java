/*
 * Declares one getter per place tokenizer so that GIN can generate an injector that builds them,
 * and OnCommandPlaceHistoryMapper names this interface as its factory. GWT's history-mapper
 * generator reads the getters' return types to build its table between token prefixes and places;
 * it keys on the type, not on the method name. With @NoGinModules there are no bindings, so each
 * tokenizer is created just-in-time through its injectable or no-argument constructor. The mapper
 * declares no other tokenizer source, so a place without a getter here gets no token mapping.
 */
package com.soltevo.dfm.webui.client.navigation;

import com.google.gwt.inject.client.Ginjector;
import com.google.gwt.inject.client.NoGinModules;
import com.soltevo.dfm.webui.client.navigation.places.AlertsPlace;
import com.soltevo.dfm.webui.client.navigation.places.AuthenticationPagePlace;
import com.soltevo.dfm.webui.client.navigation.places.BlankPlace;
import com.soltevo.dfm.webui.client.navigation.places.DashboardPlace;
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
import com.soltevo.dfm.webui.client.navigation.places.ReportDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.ResourcePoolPlace;
import com.soltevo.dfm.webui.client.navigation.places.StoragePlace;
import com.soltevo.dfm.webui.client.navigation.places.ThresholdsPlace;
import com.soltevo.dfm.webui.client.navigation.places.VolumeSnapshotsPlace;
import com.soltevo.dfm.webui.client.navigation.places.VolumeTreemapPlace;
import com.soltevo.dfm.webui.client.navigation.places.VserverAssociationPlace;
import com.soltevo.dfm.webui.client.navigation.places.WfaSetupPlace;
import com.soltevo.dfm.webui.client.navigation.places.protection.SvmRelationshipPlace;
import com.soltevo.dfm.webui.client.navigation.places.protection.VolumeRelationshipPlace;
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

/**
 * This interface provides a PlaceTokenizer instance for all the registered places in the
 * application.<br>
 * <br>
 */
@NoGinModules
public interface OnCommandPlaceTokenizerFactory extends Ginjector {

    /**
     * Each getter takes no arguments and returns a nested Tokenizer type, which is the shape the
     * generator looks for when collecting tokenizers.
     */
    DashboardPlace.Tokenizer getDashboardPlaceTokenizer();
    StoragePlace.Tokenizer getStoragePlaceTokenizer();
    EventsPlace.Tokenizer getEventsPlaceTokenizer();
    VserverInventoryPlace.Tokenizer getVserverInventoryPlaceTokenizer();
    /**
     * The name says "Relationships" while the type is UnifiedRelationshipInventoryPlace. Renaming
     * a getter changes nothing in routing, but changing its return type changes which place it
     * serves.
     */
    UnifiedRelationshipInventoryPlace.Tokenizer getUnifiedRelationshipsInventoryPlaceTokenizer();
    AggregateInventoryPlace.Tokenizer getAggregateInventoryPlaceTokenizer();
    ClusterInventoryPlace.Tokenizer getClusterInventoryPlaceTokenizer();
    VolumeInventoryPlace.Tokenizer getVolumeInventoryPlaceTokenizer();
    ClusterNodeInventoryPlace.Tokenizer getClusterNodeInventoryPlaceTokenizer();
    /**
     * The name says Alarms, but the return type is AlertsPlace.Tokenizer, and the return type is
     * what the mapper uses, so this getter serves AlertsPlace.
     */
    AlertsPlace.Tokenizer getAlarmsPlaceTokenizer();
    VolumeTreemapPlace.Tokenizer getVolumeTreemapPlaceTokenizer();
    /**
     * Details and inventory tokenizers for the same object kind, such as AggregateDetailsPlace and
     * AggregateInventoryPlace, are separate types, so each one needs its own getter.
     */
    AggregateDetailsPlace.Tokenizer getAggregateDetailsPlaceTokenizer();
    VolumeDetailsPlace.Tokenizer getVolumeDetailsPlaceTokenizer();
    VserverDetailsPlace.Tokenizer getVserverDetailsPlaceTokenizer();
    ClusterDetailsPlace.Tokenizer getClusterDetailsPlaceTokenizer();
    EventDetailsPlace.Tokenizer getEventDetailsPlaceTokenizer();
    JobPlace.Tokenizer getJobPlaceTokenizer();
    VolumeRelationshipPlace.Tokenizer getVolumeRelationshipPlaceTokenizer();
    SvmRelationshipPlace.Tokenizer getSvmRelationshipPlaceTokenizer();
    JobDetailsPlace.Tokenizer getJobDetailsPlaceTokenizer();
    ResourcePoolPlace.Tokenizer getResourcePoolPlaceTokenizer();
    VserverAssociationPlace.Tokenizer getVserverAssociationPlaceTokenizer();
    ManageAnnotationsPlace.Tokenizer getManageAnnotationsPlaceTokenizer();
    /**
     * The doubled s in the name has no effect; the return type ManageEventsPlace.Tokenizer decides
     * the mapping.
     */
    ManageEventsPlace.Tokenizer getManageEventssPlaceTokenizer();
    ReportDetailsPlace.Tokenizer getReportDetailsPlaceTokenizer();
    /**
     * ManageGroupsPlace comes from the storage package, unlike the other manage places, but it is
     * registered here in the same way.
     */
    ManageGroupsPlace.Tokenizer getManageGroupsPlaceTokenizer();
    ManageScriptsPlace.Tokenizer getManageScriptsPlaceTokenizer();
    GroupDetailsPlace.Tokenizer getGroupDetailsPlaceTokenizer();
    BlankPlace.Tokenizer getBlankPlaceTokenizer();
    ThresholdsPlace.Tokenizer getThresholdsPlaceTokenizer();
    QuotaSettingsPlace.Tokenizer getQuotaSettingsPlaceTokenizer();
    EmailNotificationsPlace.Tokenizer getEmailNotificationsPlaceTokenizer();
    WfaSetupPlace.Tokenizer getWfaSetupPlaceTokenizer();
    AuthenticationPagePlace.Tokenizer getAuthenticationPagePlaceTokenizer();
    VolumeSnapshotsPlace.Tokenizer getVolumeSnapshotsPlaceTokenizer();
    /**
     * To add a place, declare a getter for its Tokenizer here. GIN builds it when called, with no
     * module change needed, as long as the type can be constructed just-in-time.
     */
    GwtModalPlace.Tokenizer getGwtModalPlaceTokenizer();
}
