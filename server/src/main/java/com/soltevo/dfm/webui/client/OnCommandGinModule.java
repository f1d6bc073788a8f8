/*
 * Wires the GWT client's dependency injection. One configure method tells GIN which concrete class
 * to build whenever code injects a view, dialog, panel or other abstraction type. It also pins one
 * authentication context to a single shared instance, and lists classes whose static members GIN
 * fills when the injector is created. Code that injects a type on the left of a bind call receives
 * the class on the right. The declarations carry no state, and their order inside configure does
 * not change how keys resolve. The one timing rule is that the statically injected members listed
 * at the end stay unset until the injector exists.
 */
package com.soltevo.dfm.webui.client;

import com.google.gwt.inject.client.AbstractGinModule;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.alerts.view.AlertGridPanel;
import com.soltevo.dfm.webui.client.alerts.view.AlertListView;
import com.soltevo.dfm.webui.client.alerts.view.AlertsMasterAndDetailView;
import com.soltevo.dfm.webui.client.alerts.view.AlertsMasterAndDetailViewPanel;
import com.soltevo.dfm.webui.client.alerts.view.CreateAlertDialog;
import com.soltevo.dfm.webui.client.alerts.view.CreateAlertView;
import com.soltevo.dfm.webui.client.alerts.view.ExcludeSubPanel;
import com.soltevo.dfm.webui.client.alerts.view.ExcludeSubPanelView;
import com.soltevo.dfm.webui.client.alerts.view.IncludeSubPanel;
import com.soltevo.dfm.webui.client.alerts.view.IncludeSubPanelView;
import com.soltevo.dfm.webui.client.alerts.view.RelatedAlertsPanel;
import com.soltevo.dfm.webui.client.alerts.view.RelatedAlertsView;
import com.soltevo.dfm.webui.client.annotations.AnnotationRulesPanel;
import com.soltevo.dfm.webui.client.annotations.AnnotationRulesPresenter;
import com.soltevo.dfm.webui.client.annotations.AnnotationsViewPanel;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsPanel;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsPanelPresenter;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsPresenter;
import com.soltevo.dfm.webui.client.annotations.ManualAnnotationPanel;
import com.soltevo.dfm.webui.client.annotations.ManualAnnotationPresenter;
import com.soltevo.dfm.webui.client.annotations.RelatedAnnotationDeleteConfirmationDialog;
import com.soltevo.dfm.webui.client.annotations.RelatedAnnotationDeleteConfirmationDialogView;
import com.soltevo.dfm.webui.client.annotations.RelatedAnnotationPanel;
import com.soltevo.dfm.webui.client.annotations.RelatedAnnotationPresenter;
import com.soltevo.dfm.webui.client.annotations.actions.AnnotationPropertiesContentPanel;
import com.soltevo.dfm.webui.client.annotations.actions.AnnotationPropertiesContentPresenter;
import com.soltevo.dfm.webui.client.annotations.actions.AnnotationValuesGridPanelForAddAnnotation;
import com.soltevo.dfm.webui.client.annotations.actions.AnnotationValuesGridViewForAddAnnotation;
import com.soltevo.dfm.webui.client.annotations.actions.EditAnnotationDialog;
import com.soltevo.dfm.webui.client.annotations.actions.EditAnnotationDialogPresenter;
import com.soltevo.dfm.webui.client.annotations.actions.NewAnnotationDialog;
import com.soltevo.dfm.webui.client.annotations.actions.NewAnnotationDialogPresenter;
import com.soltevo.dfm.webui.client.annotations.actions.NewAnnotationValueContentPanel;
import com.soltevo.dfm.webui.client.annotations.actions.NewAnnotationValueContentPresenter;
import com.soltevo.dfm.webui.client.annotations.actions.NewAnnotationValueDialog;
import com.soltevo.dfm.webui.client.annotations.actions.NewAnnotationValueDialogPresenter;
import com.soltevo.dfm.webui.client.annotations.rules.AnnotationRulesLiveGridPanel;
import com.soltevo.dfm.webui.client.annotations.rules.AnnotationRulesLiveListView;
import com.soltevo.dfm.webui.client.annotations.rules.AnnotationRulesReorderDialog;
import com.soltevo.dfm.webui.client.annotations.rules.AnnotationRulesReorderView;
import com.soltevo.dfm.webui.client.annotations.rules.AnnotationRulesView;
import com.soltevo.dfm.webui.client.annotations.rules.AnnotationRulesViewPanel;
import com.soltevo.dfm.webui.client.annotations.widgets.AnnotationDetailsRulesLiveGridPanel;
import com.soltevo.dfm.webui.client.annotations.widgets.AnnotationDetailsRulesLiveListView;
import com.soltevo.dfm.webui.client.annotations.widgets.ManualAnnotationLiveGridPanel;
import com.soltevo.dfm.webui.client.annotations.widgets.ManualAnnotationLiveListView;
import com.soltevo.dfm.webui.client.annotations.widgets.MemberObjectGrid;
import com.soltevo.dfm.webui.client.annotations.widgets.MemberObjectGridView;
import com.soltevo.dfm.webui.client.annotations.widgets.MemberObjectsWidget;
import com.soltevo.dfm.webui.client.annotations.widgets.MemberWidgetPresenter;
import com.soltevo.dfm.webui.client.authentication.ClientAuthenticationContext;
import com.soltevo.dfm.webui.client.backupandrestore.scheduler.ScheduleWidget;
import com.soltevo.dfm.webui.client.backupandrestore.scheduler.SchedulerView;
import com.soltevo.dfm.webui.client.chart.ChartPanel;
import com.soltevo.dfm.webui.client.chart.ChartPanelView;
import com.soltevo.dfm.webui.client.common.DefaultTestableTimer;
import com.soltevo.dfm.webui.client.common.TestableTimer;
import com.soltevo.dfm.webui.client.common.callback.CallbackFailedErrMsgWrappedInfoDialog;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.common.certificate.CertificateConfirmationDialog;
import com.soltevo.dfm.webui.client.common.certificate.CertificateConfirmationDialogView;
import com.soltevo.dfm.webui.client.common.certificate.CertificateDialog;
import com.soltevo.dfm.webui.client.common.certificate.CertificateDialogView;
import com.soltevo.dfm.webui.client.common.dialogs.MultiErrorDialog;
import com.soltevo.dfm.webui.client.common.dialogs.MultiErrorGridPanel;
import com.soltevo.dfm.webui.client.common.dialogs.MultiErrorGridView;
import com.soltevo.dfm.webui.client.common.dialogs.MultiErrorView;
import com.soltevo.dfm.webui.client.events.EventAssignDialog;
import com.soltevo.dfm.webui.client.events.EventAssignDialogView;
import com.soltevo.dfm.webui.client.events.EventFacetedGridPanel;
import com.soltevo.dfm.webui.client.events.EventFacetedGridView;
import com.soltevo.dfm.webui.client.events.EventStatusPanel;
import com.soltevo.dfm.webui.client.events.EventStatusView;
import com.soltevo.dfm.webui.client.events.EventsGridPanel;
import com.soltevo.dfm.webui.client.events.EventsLiveListView;
import com.soltevo.dfm.webui.client.events.details.DiskAggregateVolumePictorialPanel;
import com.soltevo.dfm.webui.client.events.details.EventCauseAndImpactedResourcePanel;
import com.soltevo.dfm.webui.client.events.details.EventCauseAndImpactedResourceView;
import com.soltevo.dfm.webui.client.events.details.EventDetailsPanel;
import com.soltevo.dfm.webui.client.events.details.EventDetailsPanelView;
import com.soltevo.dfm.webui.client.events.details.EventNotesPanel;
import com.soltevo.dfm.webui.client.events.details.EventNotesView;
import com.soltevo.dfm.webui.client.events.details.EventRecommendationPanel;
import com.soltevo.dfm.webui.client.events.details.EventRecommendationView;
import com.soltevo.dfm.webui.client.events.details.aggregatedegraded.AggregateDegradedEventCausePanel;
import com.soltevo.dfm.webui.client.events.details.aggregatedegraded.AggregateDegradedEventCauseView;
import com.soltevo.dfm.webui.client.events.details.aggregatedegraded.AggregateDegradedRelatedDetailsPanel;
import com.soltevo.dfm.webui.client.events.details.aggregatedegraded.AggregateDegradedRelatedDetailsView;
import com.soltevo.dfm.webui.client.events.details.aggregatedegraded.DiskAggregateVolumePictorialView;
import com.soltevo.dfm.webui.client.events.details.diskfailed.DiskFailedEventImpactedResourcePanel;
import com.soltevo.dfm.webui.client.events.details.diskfailed.DiskFailedEventImpactedResourceView;
import com.soltevo.dfm.webui.client.events.details.diskfailed.DiskFailedEventRelatedDetailsPanel;
import com.soltevo.dfm.webui.client.events.details.diskfailed.DiskFailedEventRelatedDetailsView;
import com.soltevo.dfm.webui.client.events.details.externalcapacitytierunreachable.ExternalCapacityTierUnreachableEventImpactedObjectsPanel;
import com.soltevo.dfm.webui.client.events.details.externalcapacitytierunreachable.ExternalCapacityTierUnreachableEventImpactedObjectsView;
import com.soltevo.dfm.webui.client.events.details.externalcapacitytierunreachable.ExternalCapacityTierUnreachableEventRelatedDetailsPanel;
import com.soltevo.dfm.webui.client.events.details.externalcapacitytierunreachable.ExternalCapacityTierUnreachableEventRelatedDetailsView;
import com.soltevo.dfm.webui.client.events.details.mcc.AggregateRaidMirrorDegradedEventRelatedDetailsPanel;
import com.soltevo.dfm.webui.client.events.details.mcc.AggregateRaidMirrorDegradedEventRelatedDetailsView;
import com.soltevo.dfm.webui.client.events.details.mcc.MCCEventRelatedDetailsPanelWithPictorialPanel;
import com.soltevo.dfm.webui.client.events.details.mcc.MCCEventRelatedDetailsPanelWithPictorialView;
import com.soltevo.dfm.webui.client.events.details.mcc.MccEventRelatedDetailsPanel;
import com.soltevo.dfm.webui.client.events.details.mcc.MccEventRelatedDetailsView;
import com.soltevo.dfm.webui.client.events.details.metrocluster.AggregateRaidMirrorDegradedImpactedHeirarchyPanel;
import com.soltevo.dfm.webui.client.events.details.metrocluster.AggregateRaidMirrorDegradedImpactedHeirarchyView;
import com.soltevo.dfm.webui.client.events.details.metrocluster.MCCImpactedHeirarchyView;
import com.soltevo.dfm.webui.client.events.details.metrocluster.MCCImpactedHierarchyPanel;
import com.soltevo.dfm.webui.client.events.details.recommendations.RecommendationDetailsFactory;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.VolumeOfflineEventRelatedDetailsPanel;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.VolumeOfflineEventRelatedDetailsView;
import com.soltevo.dfm.webui.client.events.manage.EventsRetentionSettings;
import com.soltevo.dfm.webui.client.events.manage.EventsRetentionSettingsView;
import com.soltevo.dfm.webui.client.events.manage.ManageEvents;
import com.soltevo.dfm.webui.client.events.manage.ManageEventsDialog;
import com.soltevo.dfm.webui.client.events.manage.ManageEventsDialogPresenter;
import com.soltevo.dfm.webui.client.events.manage.ManageEventsList;
import com.soltevo.dfm.webui.client.events.manage.ManageEventsListView;
import com.soltevo.dfm.webui.client.events.manage.ManageEventsPresenter;
import com.soltevo.dfm.webui.client.events.manage.SubscribeEmsDialog;
import com.soltevo.dfm.webui.client.events.manage.SubscribeEmsDialogView;
import com.soltevo.dfm.webui.client.events.storage.aggregate.AggregateCausesPanel;
import com.soltevo.dfm.webui.client.events.storage.aggregate.AggregateCausesPanelView;
import com.soltevo.dfm.webui.client.events.storage.cluster.ClusterCausesPanel;
import com.soltevo.dfm.webui.client.events.storage.cluster.ClusterCausesPanelView;
import com.soltevo.dfm.webui.client.jobs.JobGridPanel;
import com.soltevo.dfm.webui.client.jobs.JobGridView;
import com.soltevo.dfm.webui.client.jobs.details.TaskGridPanel;
import com.soltevo.dfm.webui.client.jobs.details.TaskGridView;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsPanel;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsPresenter;
import com.soltevo.dfm.webui.client.managegroups.actions.GroupActionsLiveGridPanel;
import com.soltevo.dfm.webui.client.managegroups.actions.GroupActionsLiveListView;
import com.soltevo.dfm.webui.client.managegroups.actions.GroupActionsViewPanel;
import com.soltevo.dfm.webui.client.managegroups.actions.GroupsActionsView;
import com.soltevo.dfm.webui.client.managegroups.actions.dialogs.GroupActionAddOrEditDialog;
import com.soltevo.dfm.webui.client.managegroups.actions.dialogs.GroupActionAddOrEditView;
import com.soltevo.dfm.webui.client.managegroups.actions.dialogs.GroupActionsReorderDialog;
import com.soltevo.dfm.webui.client.managegroups.actions.dialogs.GroupActionsReorderView;
import com.soltevo.dfm.webui.client.managegroups.actions.dialogs.GroupThresholdActionPanel;
import com.soltevo.dfm.webui.client.managegroups.actions.dialogs.GroupThresholdActionView;
import com.soltevo.dfm.webui.client.managegroups.groups.GroupAddOrEditDialog;
import com.soltevo.dfm.webui.client.managegroups.groups.GroupAddOrEditView;
import com.soltevo.dfm.webui.client.managegroups.groups.GroupsLiveGridPanel;
import com.soltevo.dfm.webui.client.managegroups.groups.GroupsLiveListView;
import com.soltevo.dfm.webui.client.managegroups.groups.GroupsView;
import com.soltevo.dfm.webui.client.managegroups.groups.GroupsViewPanel;
import com.soltevo.dfm.webui.client.managegroups.groups.details.GroupDetailsPanel;
import com.soltevo.dfm.webui.client.managegroups.groups.details.GroupDetailsPresenter;
import com.soltevo.dfm.webui.client.managegroups.groups.details.grids.GroupDetailsActionsGridPanel;
import com.soltevo.dfm.webui.client.managegroups.groups.details.grids.GroupDetailsActionsListView;
import com.soltevo.dfm.webui.client.managegroups.groups.details.grids.GroupDetailsMembershipRulesGridPanel;
import com.soltevo.dfm.webui.client.managegroups.groups.details.grids.GroupDetailsMembershipRulesListView;
import com.soltevo.dfm.webui.client.managegroups.membershiprules.MembershipRulesLiveGridPanel;
import com.soltevo.dfm.webui.client.managegroups.membershiprules.MembershipRulesLiveListView;
import com.soltevo.dfm.webui.client.managegroups.membershiprules.MembershipRulesView;
import com.soltevo.dfm.webui.client.managegroups.membershiprules.MembershipRulesViewPanel;
import com.soltevo.dfm.webui.client.managegroups.relatedgroups.RelatedGroupsPanel;
import com.soltevo.dfm.webui.client.managegroups.relatedgroups.RelatedGroupsPresenter;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingConformationDialog;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingConformationDialogView;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingDialog;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingDialogView;
import com.soltevo.dfm.webui.client.membershipruledialog.MembershipRuleAddOrEditDialog;
import com.soltevo.dfm.webui.client.membershipruledialog.MembershipRuleAddOrEditView;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.activities.AbstractTabbedActivity;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.relationship.RelationshipOperationView;
import com.soltevo.dfm.webui.client.relationship.RelationshipOperationViewImpl;
import com.soltevo.dfm.webui.client.relationship.minimap.MiniTopologyPanel;
import com.soltevo.dfm.webui.client.relationship.minimap.MiniTopologyView;
import com.soltevo.dfm.webui.client.relationship.operation.breakrelationship.BreakRelationshipDialog;
import com.soltevo.dfm.webui.client.relationship.operation.breakrelationship.BreakRelationshipView;
import com.soltevo.dfm.webui.client.relationship.operation.edit.EditRelationshipDialog;
import com.soltevo.dfm.webui.client.relationship.operation.edit.EditRelationshipView;
import com.soltevo.dfm.webui.client.relationship.operation.failover.FailoverSettingsDialog;
import com.soltevo.dfm.webui.client.relationship.operation.failover.FailoverSettingsView;
import com.soltevo.dfm.webui.client.relationship.operation.failover.SelectMetadataVolumeDialog;
import com.soltevo.dfm.webui.client.relationship.operation.failover.SelectMetadataVolumeView;
import com.soltevo.dfm.webui.client.relationship.operation.initialize.InitializeRelationshipDialog;
import com.soltevo.dfm.webui.client.relationship.operation.initialize.InitializeRelationshipView;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupDialog;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupView;
import com.soltevo.dfm.webui.client.relationship.setup.destination.PolicyAndScheduleSettingsPanel;
import com.soltevo.dfm.webui.client.relationship.setup.destination.PolicyAndScheduleSettingsView;
import com.soltevo.dfm.webui.client.relationship.setup.destination.ProtectionDestinationPage;
import com.soltevo.dfm.webui.client.relationship.setup.destination.ProtectionDestinationPageView;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapmirror.CreateSnapMirrorPolicyDialog;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapmirror.CreateSnapMirrorPolicyView;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault.AddSnapshotLabelRuleDialog;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault.AddSnapshotLabelRuleView;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault.CreateSnapVaultPolicyDialog;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault.CreateSnapVaultPolicyView;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault.EditSnapshotLabelRuleDialog;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault.EditSnapshotLabelRuleView;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault.SnapshotLabelRuleGrid;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault.SnapshotLabelRuleView;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.schedule.CreateScheduleDialog;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.schedule.CreateScheduleView;
import com.soltevo.dfm.webui.client.relationship.setup.destination.policypopup.PolicyRelationshipPreviewView;
import com.soltevo.dfm.webui.client.relationship.setup.destination.policypopup.PolicyRelationshipPreviewViewPanel;
import com.soltevo.dfm.webui.client.relationship.setup.source.ProtectionSourcePage;
import com.soltevo.dfm.webui.client.relationship.setup.source.ProtectionSourcePageView;
import com.soltevo.dfm.webui.client.relationship.setup.source.SourceVolumesGrid;
import com.soltevo.dfm.webui.client.relationship.setup.source.SourceVolumesView;
import com.soltevo.dfm.webui.client.relationship.setup.source.TransferOptionsPanel;
import com.soltevo.dfm.webui.client.relationship.setup.source.TransferOptionsView;
import com.soltevo.dfm.webui.client.relationship.setup.source.snapshot.SnapshotSelectionDialog;
import com.soltevo.dfm.webui.client.relationship.setup.source.snapshot.SnapshotSelectionDialogView;
import com.soltevo.dfm.webui.client.relationship.svm.SvmRelationshipPage;
import com.soltevo.dfm.webui.client.relationship.svm.SvmRelationshipPageView;
import com.soltevo.dfm.webui.client.reports.ReportUtil;
import com.soltevo.dfm.webui.client.resourcepools.MemberAggregatesGridPanel;
import com.soltevo.dfm.webui.client.resourcepools.MemberAggregatesGridView;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolGridPanel;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolGridView;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.AddResourcePoolMemberDialog;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.AddResourcePoolMemberView;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.AvailableAggregatesGridPanel;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.AvailableAggregatesGridView;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.CreateResourcePoolDialog;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.CreateResourcePoolView;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.EditResourcePoolDialog;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.EditResourcePoolView;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.ResourcePoolAggregatesView;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.ResourcePoolAggregatesWidget;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.ResourcePoolInfoView;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.ResourcePoolInfoWidget;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.SelectedAggregatesGridPanel;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.SelectedAggregatesGridView;
import com.soltevo.dfm.webui.client.script.ScriptsLiveGridPanel;
import com.soltevo.dfm.webui.client.script.ScriptsLiveListView;
import com.soltevo.dfm.webui.client.script.ScriptsPanel;
import com.soltevo.dfm.webui.client.script.ScriptsView;
import com.soltevo.dfm.webui.client.script.dialog.AddScriptDialog;
import com.soltevo.dfm.webui.client.script.dialog.ScriptsDialogView;
import com.soltevo.dfm.webui.client.search.SearchPresenter;
import com.soltevo.dfm.webui.client.search.SearchView;
import com.soltevo.dfm.webui.client.setup.generalsettings.NotificationSettingsPage;
import com.soltevo.dfm.webui.client.setup.generalsettings.NotificationSettingsView;
import com.soltevo.dfm.webui.client.setup.generalsettings.UnifiedNotificationSettingsPanelView;
import com.soltevo.dfm.webui.client.setup.generalsettings.UnifiedNotificationSettingsPanelViewPanel;
import com.soltevo.dfm.webui.client.setup.ldap.LdapServerAddDialog;
import com.soltevo.dfm.webui.client.setup.ldap.LdapServerAddView;
import com.soltevo.dfm.webui.client.setup.ldap.LdapServerEditDialog;
import com.soltevo.dfm.webui.client.setup.ldap.LdapServerEditView;
import com.soltevo.dfm.webui.client.setup.ldap.LdapServersPage;
import com.soltevo.dfm.webui.client.setup.ldap.LdapServersView;
import com.soltevo.dfm.webui.client.setup.ldap.LdapSetupOptionPage;
import com.soltevo.dfm.webui.client.setup.ldap.LdapSetupOptionPageView;
import com.soltevo.dfm.webui.client.setup.ldap.TestLdapUserDialog;
import com.soltevo.dfm.webui.client.setup.ldap.TestLdapUserDialogView;
import com.soltevo.dfm.webui.client.setup.ldap.UnifiedAuthenticationSetupPanelView;
import com.soltevo.dfm.webui.client.setup.ldap.UnifiedAuthenticationSetupPanelViewPanel;
import com.soltevo.dfm.webui.client.setup.mfa.IdPBasedAuthenticationPresenter;
import com.soltevo.dfm.webui.client.setup.mfa.IdpBasedAuthenticationPage;
import com.soltevo.dfm.webui.client.setup.mfa.SAMLIdpConfigSaveWarningDialog;
import com.soltevo.dfm.webui.client.setup.mfa.SAMLIdpConfigSaveWarningDialogView;
import com.soltevo.dfm.webui.client.setup.model.SetupPages;
import com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailNotificationFormatPage;
import com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailNotificationFormatPagePresenter;
import com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailNotificationPreviewDialog;
import com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailNotificationPreviewDialogPresenter;
import com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailRulesPage;
import com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailRulesPagePresenter;
import com.soltevo.dfm.webui.client.setup.quotasettings.UnifiedQuotaSettingsPanel;
import com.soltevo.dfm.webui.client.setup.quotasettings.UnifiedQuotaSettingsPanelView;
import com.soltevo.dfm.webui.client.setup.thresholds.UnifiedThresholdsPanel;
import com.soltevo.dfm.webui.client.setup.thresholds.UnifiedThresholdsPanelView;
import com.soltevo.dfm.webui.client.setup.wfa.UnifiedWfaSetupPanelView;
import com.soltevo.dfm.webui.client.setup.wfa.UnifiedWfaSetupPanelViewPanel;
import com.soltevo.dfm.webui.client.setup.wfa.WfaSetupOptionPage;
import com.soltevo.dfm.webui.client.setup.wfa.WfaSetupOptionPresenter;
import com.soltevo.dfm.webui.client.storage.AbstractStorageObjectCapacityGridPanel;
import com.soltevo.dfm.webui.client.storage.ObjectEventStatusPreview;
import com.soltevo.dfm.webui.client.storage.ObjectEventStatusPreviewPanel;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateCapacityDetailsPanel;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateCapacityDetailsView;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsCapacityTab;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsCapacityView;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsConfigurationTab;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsConfigurationView;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsDiskInformationTab;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsDiskInformationView;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsPanel;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsPanelView;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsPresenter;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsRelatedObjectPanel;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsRelatedObjectPanelView;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDiskLayoutPanel;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDiskLayoutView;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateExternalCapacityBeakOutChart;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateExternalCapacityBreakOutView;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateSpaceBreakOutPanel;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateSpaceBreakOutView;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateStoragePoolGridPanel;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateStoragePoolGridView;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateVolumeMovePanel;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateVolumeMoveView;
import com.soltevo.dfm.webui.client.storage.aggregate.details.capacity.AggregateVolumesCapacityBreakOutPanel;
import com.soltevo.dfm.webui.client.storage.aggregate.details.capacity.AggregateVolumesCapacityBreakOutView;
import com.soltevo.dfm.webui.client.storage.aggregate.inventory.AggregateInventoryView;
import com.soltevo.dfm.webui.client.storage.aggregate.inventory.AggregateInventoryViewPanel;
import com.soltevo.dfm.webui.client.storage.aggregate.thresholds.AggregateThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsUIUtil;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterCapacityTabularPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterCapacityTabularView;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsCapacityChartPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsCapacityChartView;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsCapacityExternalCapacityPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsCapacityExternalCapacityView;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsCapacityTab;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsCapacityView;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsConfigurationTab;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsConfigurationView;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsDiskCapacityView;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsDisksCapacityPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsHealthAvailabilitySummaryPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsHealthAvailabilitySummaryView;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsHealthCapacitySummaryPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsHealthCapacitySummaryView;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsHealthTab;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsHealthView;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsLifsPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsLifsView;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsPresenter;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsView;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.ClusterDetailsDisksPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.ClusterDetailsDisksView;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.DiskCountImpactedAggregatePanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.DiskCountImpactedAggregateView;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.DiskDetailsGridPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.DiskDetailsListView;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.MCCDiskDetailsGridPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.MCCDiskDetailsListView;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.StoragePoolPreviewPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.StoragePoolPreviewView;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.ClusterDetailsMCConnectivityPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.ClusterDetailsMCConnectivityView;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.ClusterDetailsMCReplicationPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.ClusterDetailsMCReplicationView;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.ConnectivityWidgetForConnectivityPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.ConnectivityWidgetForConnectivityTab;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.ConnectivityWidgetForReplicationPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.ConnectivityWidgetForReplicationTab;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MCConnectivity;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MCConnectivityClusterView;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MCConnectivityView;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MCReplicationConnectivityPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MCReplicationConnectivityView;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.McReplicationClusterPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.McReplicationClusterView;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterCampusPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterCampusView;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterFabricPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterFabricView;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterGlowwormPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterGlowwormView;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterUtils;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.NodeDetailsTabPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.NodeDetailsView;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.NodeListPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.NodeListView;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves.AbstractImageProvider;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves.DiskShelvePreviewPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves.DiskShelvesGridPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves.DiskShelvesView;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.HaPairImageStyleInterface;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.HaPairPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.HaPairView;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.HaPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.NodePairDetailsPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.NodePairDetailsView;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports.PortArrayPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports.PortPopupLifsPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports.PortPopupLifsView;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports.PortsLifsSummaryDialog;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports.PortsLifsSummaryGridPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports.PortsLifsSummaryGridView;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports.PortsLifsSummaryView;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports.PortsPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports.PortsView;
import com.soltevo.dfm.webui.client.storage.cluster.inventory.ClusterInventoryView;
import com.soltevo.dfm.webui.client.storage.cluster.inventory.ClusterInventoryViewPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageDetailsHealthTab;
import com.soltevo.dfm.webui.client.storage.details.StorageDetailsHealthView;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPanelView;
import com.soltevo.dfm.webui.client.storage.disk.DiskUtils;
import com.soltevo.dfm.webui.client.storage.health.HealthPanelUtil;
import com.soltevo.dfm.webui.client.storage.infinitevolume.details.InfiniteVolumeCapacityDetailsPanel;
import com.soltevo.dfm.webui.client.storage.infinitevolume.details.InfiniteVolumeCapacityDetailsView;
import com.soltevo.dfm.webui.client.storage.infinitevolume.details.InfiniteVolumeSpaceBreakOutPanel;
import com.soltevo.dfm.webui.client.storage.infinitevolume.details.InfiniteVolumeSpaceBreakOutView;
import com.soltevo.dfm.webui.client.storage.infinitevolume.details.StorageClassCapacityGridPanel;
import com.soltevo.dfm.webui.client.storage.infinitevolume.details.StorageClassCapacityGridView;
import com.soltevo.dfm.webui.client.storage.lif.LifsGridPanel;
import com.soltevo.dfm.webui.client.storage.lif.LifsLiveListView;
import com.soltevo.dfm.webui.client.storage.lif.RoutesGridPanel;
import com.soltevo.dfm.webui.client.storage.lif.RoutesLiveListView;
import com.soltevo.dfm.webui.client.storage.node.inventory.ClusterNodeInventoryView;
import com.soltevo.dfm.webui.client.storage.node.inventory.ClusterNodeInventoryViewPanel;
import com.soltevo.dfm.webui.client.storage.propertybuilder.GrowthRateDisplayPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.qtree.thresholds.QtreeThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.restore.RestoreDestinationView;
import com.soltevo.dfm.webui.client.storage.restore.RestoreDestinationWidget;
import com.soltevo.dfm.webui.client.storage.restore.RestoreDialog;
import com.soltevo.dfm.webui.client.storage.restore.RestoreItemsView;
import com.soltevo.dfm.webui.client.storage.restore.RestoreItemsWidget;
import com.soltevo.dfm.webui.client.storage.restore.RestoreSourceView;
import com.soltevo.dfm.webui.client.storage.restore.RestoreSourceWidget;
import com.soltevo.dfm.webui.client.storage.restore.RestoreView;
import com.soltevo.dfm.webui.client.storage.restore.SnapshotBrowserItemGridPanel;
import com.soltevo.dfm.webui.client.storage.restore.SnapshotBrowserItemGridView;
import com.soltevo.dfm.webui.client.storage.restore.browser.DestinationPathSelectionPanel;
import com.soltevo.dfm.webui.client.storage.restore.browser.DestinationPathSelectionView;
import com.soltevo.dfm.webui.client.storage.restore.browser.DestinationVolumeGridPanel;
import com.soltevo.dfm.webui.client.storage.restore.browser.DestinationVolumeGridView;
import com.soltevo.dfm.webui.client.storage.restore.browser.DestinationVolumePanel;
import com.soltevo.dfm.webui.client.storage.restore.browser.DestinationVolumeView;
import com.soltevo.dfm.webui.client.storage.restore.browser.DirectoryBrowserDialog;
import com.soltevo.dfm.webui.client.storage.restore.browser.DirectoryBrowserItemGridPanel;
import com.soltevo.dfm.webui.client.storage.restore.browser.DirectoryBrowserItemGridView;
import com.soltevo.dfm.webui.client.storage.restore.browser.DirectoryBrowserView;
import com.soltevo.dfm.webui.client.storage.restore.fullvolumerestore.FullVolumeRestoreDialog;
import com.soltevo.dfm.webui.client.storage.restore.fullvolumerestore.FullVolumeRestoreView;
import com.soltevo.dfm.webui.client.storage.thresholds.AggregateAndVolumeThresholdsRestoreDialog;
import com.soltevo.dfm.webui.client.storage.thresholds.AggregateAndVolumeThresholdsRestoreView;
import com.soltevo.dfm.webui.client.storage.unifiedrelationship.inventory.UnifiedRelationshipInventoryView;
import com.soltevo.dfm.webui.client.storage.unifiedrelationship.inventory.UnifiedRelationshipInventoryViewPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeCapacityConfigurationPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeCapacityConfigurationView;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeCapacityDetailsPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeCapacityDetailsView;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsCapacityTab;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsCapacityView;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsConfigurationTab;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsConfigurationView;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsPanelView;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsPresenter;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeJunctionPathHistoryDialog;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeJunctionPathHistoryDialogPresenter;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeJunctionPathHistoryGridPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeJunctionPathHistoryGridView;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeLogicalCapacityPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeLogicalCapacityView;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeMoveHistoryDialog;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeMoveHistoryDialogView;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeMoveHistoryGridPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeMoveHistoryListView;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeMoveStatusPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeMoveStatusView;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeSpaceBreakOutPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeSpaceBreakOutView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.VolumeDetailsProtectionTab;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.VolumeDetailsProtectionView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.VolumeProtectionGraphPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.VolumeProtectionGraphPanelView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.relationship.VolumeRelationshipsGrid;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.relationship.VolumeRelationshipsView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot.SnapshotsDialog;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot.SnapshotsDialogView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.summary.SnapMirrorPolicyRuleInfoDialog;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.summary.SnapMirrorPolicyRuleInfoDialogView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.summary.SnapshotScheduleDialog;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.summary.SnapshotScheduleDialogView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.TopologyPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.TopologyView;
import com.soltevo.dfm.webui.client.storage.volume.details.snapshots.SnapshotDependency;
import com.soltevo.dfm.webui.client.storage.volume.details.snapshots.VolumeSnapshotsDialog;
import com.soltevo.dfm.webui.client.storage.volume.details.snapshots.VolumeSnapshotsDialogPresenter;
import com.soltevo.dfm.webui.client.storage.volume.details.snapshots.VolumeSnapshotsReclaimablePanel;
import com.soltevo.dfm.webui.client.storage.volume.details.snapshots.VolumeSnapshotsReclaimableView;
import com.soltevo.dfm.webui.client.storage.volume.inventory.VolumeInventoryView;
import com.soltevo.dfm.webui.client.storage.volume.inventory.VolumeInventoryViewPanel;
import com.soltevo.dfm.webui.client.storage.volume.thresholds.VolumeThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.client.storage.vserver.details.RepositoryVserverDetailsCapacityPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.RepositoryVserverDetailsCapacityView;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverCapacityTabularPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverCapacityTabularView;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverCapacityView;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsCapacityChartPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsCapacityPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsCapacityView;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsConfigurationTab;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsConfigurationView;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDataPolicyTab;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDataPolicyView;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsHealthTab;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsHealthView;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsLifsPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsLifsView;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsPanelView;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverHealthAvailabilitySummaryPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverHealthAvailabilitySummaryPanelView;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverHealthCapacitySummaryPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverHealthCapacitySummaryPanelView;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverHealthProtectionSummaryPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverHealthProtectionSummaryPanelView;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverServicesPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverServicesView;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.CifsShareAclDialog;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.CifsShareAclDialogPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.CifsShareAclGridPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.CifsShareAclGridView;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.CifsShareAclView;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.CifsShareGridPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.CifsShareLiveListView;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.CifsShareUserMappingDialog;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.CifsShareUserMappingGridPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.UserMappingGridView;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.UserMappingView;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.VserverDetailsCifsSharePanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.VserverDetailsCifsShareView;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.AdvancedScopePanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.AdvancedScopePanelView;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyImportDialog;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyImportView;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyLayoutPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyLayoutView;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyPreviewDialog;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyPreviewView;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialog;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleScopePanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleScopePanelView;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleStoragePanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleStoragePanelView;
import com.soltevo.dfm.webui.client.storage.vserver.details.luns.LunGridPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.luns.LunLiveListView;
import com.soltevo.dfm.webui.client.storage.vserver.details.luns.VserverDetailsLunsPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.luns.VserverDetailsLunsView;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.ExportPolicyRulesGridPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.ExportPolicyRulesGridPanelView;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.NFSExportGridPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.NFSExportLiveListView;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.RepositoryVserverDetailsNFSExportsPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.RepositoryVserverDetailsNFSExportsView;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.RepositoryVserverNFSExportGridPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.RepositoryVserverNFSExportLiveListView;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.VserverDetailsNFSExportsPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.VserverDetailsNFSExportsView;
import com.soltevo.dfm.webui.client.storage.vserver.details.qtrees.QtreeDetailsPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.qtrees.QtreeDetailsView;
import com.soltevo.dfm.webui.client.storage.vserver.details.qtrees.QtreeGridPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.qtrees.QtreeGridPanelWithShowAllFilter;
import com.soltevo.dfm.webui.client.storage.vserver.details.qtrees.QtreeGridViewWithShowAllFilter;
import com.soltevo.dfm.webui.client.storage.vserver.details.qtrees.QtreeLiveListView;
import com.soltevo.dfm.webui.client.storage.vserver.details.qtrees.VserverDetailsQtreePanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.qtrees.VserverDetailsQtreeView;
import com.soltevo.dfm.webui.client.storage.vserver.details.quotas.EditQuotaEmailAddressDialog;
import com.soltevo.dfm.webui.client.storage.vserver.details.quotas.EditQuotaEmailAddressDialogView;
import com.soltevo.dfm.webui.client.storage.vserver.details.quotas.UserQuotaGridPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.quotas.UserQuotaLiveListView;
import com.soltevo.dfm.webui.client.storage.vserver.details.quotas.VserverDetailsUserQuotaView;
import com.soltevo.dfm.webui.client.storage.vserver.details.quotas.VserverDetailsUserQuotasPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsSecondaryTabbedPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsSecondaryTabbedView;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsTabbedPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsView;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.igroup.IgroupGridPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.igroup.IgroupLiveListView;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.igroup.VserverDetailsIgroupPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.igroup.VserverDetailsIgroupView;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.initiator.InitiatorGridPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.initiator.InitiatorLiveListView;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.initiator.VserverDetailsInitiatorPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.initiator.VserverDetailsInitiatorView;
import com.soltevo.dfm.webui.client.storage.vserver.inventory.VserverInventoryView;
import com.soltevo.dfm.webui.client.storage.vserver.inventory.VserverInventoryViewPanel;
import com.soltevo.dfm.webui.client.storage.vserver.thresholds.RepositoryVserverThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.vserver.thresholds.StorageClassThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.vserverassociation.VserverAssociationGridPanel;
import com.soltevo.dfm.webui.client.storage.vserverassociation.VserverAssociationGridView;
import com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard.VserverSelectionGridPanel;
import com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard.VserverSelectionGridView;
import com.soltevo.dfm.webui.client.uploadrules.UploadRulesDialog;
import com.soltevo.dfm.webui.client.uploadrules.UploadRulesDialogView;
import com.soltevo.dfm.webui.client.users.ChangePasswordDialog;
import com.soltevo.dfm.webui.client.users.ChangePasswordView;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.client.util.SummaryBar;
import com.soltevo.dfm.webui.client.util.SummaryBarView;
import com.soltevo.dfm.webui.client.util.TextAreaNavigator;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.brand.BrandApplicationUtils;

/**
 * Its bindings take effect only when a Ginjector lists this module. GIN reads configure while the
 * GWT compiler runs and generates the injector's code from it. A missing key, a key bound twice,
 * or a target GIN cannot construct therefore shows up as a compile failure rather than as a
 * runtime error in the browser.
 */
public class OnCommandGinModule extends AbstractGinModule
{
    /**
     * Everything in this method is a declaration that GIN collects; no widget is built and no DOM
     * is touched here. Objects are only created later, when an injection point asks for a key.
     * Binding the same key type a second time, whether in this module or another one installed
     * beside it, is rejected as a duplicate.
     */
    @Override
    protected void configure()
    {
        // Callers depend only on TestableTimer, so supplying a different timer class means
        // changing just this target. The target must be assignable to the key, and the Class<?
        // extends T> parameter of to enforces that at Java compile time. The same assignability
        // rule holds for every to call below.
        bind(TestableTimer.class).to(DefaultTestableTimer.class);
        // This is the only bind call in the method with no target. GIN builds
        // ClientAuthenticationContext itself, and the Singleton scope makes it create one instance
        // per Ginjector and hand that same object to every injection point. State stored in it by
        // one caller is therefore seen by all the others. Dropping the scope would give each
        // injection point its own separate context.
        bind(ClientAuthenticationContext.class).in(Singleton.class); 
        // Alert views start here. Like every other binding in the method except the context above,
        // these carry no scope. Unless a target class declares a scope annotation of its own, each
        // place that injects the key receives a freshly built panel rather than a shared one.
        bind(AlertListView.class).to(AlertGridPanel.class);
        // The create-alert view is served by a dialog class. Code that injects CreateAlertView
        // never names CreateAlertDialog, so replacing the dialog needs only this target changed.
        bind(CreateAlertView.class).to(CreateAlertDialog.class);
        bind(RelatedAlertsView.class).to(RelatedAlertsPanel.class);
        // The exclude and include sub-panel views have separate keys. Each can be injected, and
        // each can be swapped, independently of the other.
        bind(ExcludeSubPanelView.class).to(ExcludeSubPanel.class);
        bind(IncludeSubPanelView.class).to(IncludeSubPanel.class);
        // GIN constructs the target through its @Inject constructor, or else through an accessible
        // no-argument constructor. Every parameter of that constructor must itself be bindable, or
        // the generated injector fails to compile. The same holds for each target class in this
        // method.
        bind(AlertsMasterAndDetailView.class).to(AlertsMasterAndDetailViewPanel.class);
        // Event list and detail views start here. Code written against EventsLiveListView does not
        // depend on the grid implementation, so swapping the grid means changing only this target.
        bind(EventsLiveListView.class).to(EventsGridPanel.class);
        // The faceted grid has its own key, separate from the live list above. A class that
        // injects one never receives the other.
        bind(EventFacetedGridView.class).to(EventFacetedGridPanel.class);
        bind(EventDetailsPanelView.class).to(EventDetailsPanel.class);
        bind(EventAssignDialogView.class).to(EventAssignDialog.class);
        // ObjectEventStatusPreview comes from the storage package yet sits among the event
        // bindings. The grouping here only helps reading: GIN resolves a key no matter where in
        // configure it is declared.
        bind(ObjectEventStatusPreview.class).to(ObjectEventStatusPreviewPanel.class);
        bind(EventStatusView.class).to(EventStatusPanel.class);
        // Each key maps to exactly one panel class. Views that must differ by event type therefore
        // get distinct key types, as the aggregate-degraded, disk-failed, external-capacity-tier
        // and MCC bindings nearby do.
        bind(EventCauseAndImpactedResourceView.class).to(EventCauseAndImpactedResourcePanel.class);
        bind(EventRecommendationView.class).to(EventRecommendationPanel.class);
        // Cause panels for aggregate and cluster storage events come from the events storage
        // packages. Each has its own View key, so the two can be injected side by side.
        bind(AggregateCausesPanelView.class).to(AggregateCausesPanel.class);
        bind(ClusterCausesPanelView.class).to(ClusterCausesPanel.class);
        // The aggregate-degraded cause view and the disk, aggregate and volume pictorial view have
        // separate keys. Each can be injected into a different place, or replaced on its own.
        bind(AggregateDegradedEventCauseView.class).to(AggregateDegradedEventCausePanel.class);
        bind(DiskAggregateVolumePictorialView.class).to(DiskAggregateVolumePictorialPanel.class);
        bind(AggregateDegradedRelatedDetailsView.class).to(AggregateDegradedRelatedDetailsPanel.class);
        bind(DiskFailedEventRelatedDetailsView.class).to(DiskFailedEventRelatedDetailsPanel.class);
        // The key is spelled Heirarchy while its target is spelled Hierarchy. Both names must be
        // typed exactly as they stand, and a text search for one spelling will not find the other.
        bind(MCCImpactedHeirarchyView.class).to(MCCImpactedHierarchyPanel.class);
        bind(DiskFailedEventImpactedResourceView.class).to(DiskFailedEventImpactedResourcePanel.class);
        // Here the key and the target both use the Heirarchy spelling, unlike the MCC pair two
        // lines up.
        bind(AggregateRaidMirrorDegradedImpactedHeirarchyView.class).to(AggregateRaidMirrorDegradedImpactedHeirarchyPanel.class);
        // The external-capacity-tier-unreachable event has separate keys for its impacted-objects
        // view and its related-details view, each served by its own panel.
        bind(ExternalCapacityTierUnreachableEventImpactedObjectsView.class).to(ExternalCapacityTierUnreachableEventImpactedObjectsPanel.class);
        bind(ExternalCapacityTierUnreachableEventRelatedDetailsView.class).to(ExternalCapacityTierUnreachableEventRelatedDetailsPanel.class);
        // This cluster-details capacity key is declared among the event bindings. It resolves
        // exactly as it would next to the other cluster bindings, so moving it would not change
        // behavior.
        bind(ClusterDetailsCapacityExternalCapacityView.class).to(ClusterDetailsCapacityExternalCapacityPanel.class);
        bind(EventNotesView.class).to(EventNotesPanel.class);
        // The scheduler key comes from the backup-and-restore scheduler package. Its target is
        // ScheduleWidget, which does not follow the View-to-Panel naming most pairs here use, so
        // it cannot be found by matching names.
        bind(SchedulerView.class).to(ScheduleWidget.class);
        // The script list view is a live list served by a grid panel, following the same
        // key-to-grid pattern as the event, LIF and route lists.
        bind(ScriptsLiveListView.class).to(ScriptsLiveGridPanel.class);
        bind(ScriptsView.class).to(ScriptsPanel.class);
        // The key ScriptsDialogView is served by AddScriptDialog. The implementation has to be
        // looked up here rather than guessed from the key's name.
        bind(ScriptsDialogView.class).to(AddScriptDialog.class);
        // The upload-rules dialog view is bound to its concrete dialog. Any class that injects
        // UploadRulesDialogView gets a new UploadRulesDialog unless that class declares its own
        // scope.
        bind(UploadRulesDialogView.class).to(UploadRulesDialog.class);
        
        // The chart view sits in a shared chart package. Every feature that injects ChartPanelView
        // receives the same ChartPanel class.
        bind(ChartPanelView.class).to(ChartPanel.class);
        
        // Related-object and health views for storage details. The health key is served by a class
        // named as a tab, StorageDetailsHealthTab; several details views below likewise resolve to
        // Tab classes.
        bind(StorageObjectsRelatedObjectPanelView.class).to(StorageObjectsRelatedObjectPanel.class);
        bind(StorageDetailsHealthView.class).to(StorageDetailsHealthTab.class);

        // The summary bar comes from the util package and is shared by any feature that injects
        // SummaryBarView.
        bind(SummaryBarView.class).to(SummaryBar.class);
        // LIF and route live lists are bound to grid panels the same way as the events list. Any
        // class asking for these list types gets a grid implementation.
        bind(LifsLiveListView.class).to(LifsGridPanel.class);
        bind(RoutesLiveListView.class).to(RoutesGridPanel.class);

        // Cluster inventory and cluster details start here. The inventory and details views have
        // separate keys, so a page can inject one without pulling in the other's panel.
        bind(ClusterInventoryView.class).to(ClusterInventoryViewPanel.class);
        // ClusterDetailsPanel is the target here and is also listed for static injection further
        // down. GIN injects its instance members each time it builds a panel through this binding.
        // Its static members are set once when the injector is created. The two happen
        // independently, so removing either line leaves the other working.
        bind(ClusterDetailsView.class).to(ClusterDetailsPanel.class);
        // The configuration and capacity views of the cluster details resolve to Tab classes,
        // matching the tabbed layout their target names suggest.
        bind(ClusterDetailsConfigurationView.class).to(ClusterDetailsConfigurationTab.class);
        bind(ClusterDetailsCapacityView.class).to(ClusterDetailsCapacityTab.class);
        // The tabular capacity view has its own key, apart from the capacity tab above it, so the
        // table and the tab can be injected separately.
        bind(ClusterCapacityTabularView.class).to(ClusterCapacityTabularPanel.class);
        bind(ClusterDetailsLifsView.class).to(ClusterDetailsLifsPanel.class);
        // The health availability and health capacity summaries are two keys served by two panels;
        // injecting one does not build the other.
        bind(ClusterDetailsHealthAvailabilitySummaryView.class).to(ClusterDetailsHealthAvailabilitySummaryPanel.class);
        bind(ClusterDetailsHealthCapacitySummaryView.class).to(ClusterDetailsHealthCapacitySummaryPanel.class);
        // The capacity chart and the health tab follow the same pattern: one View key, one
        // concrete class, no scope.
        bind(ClusterDetailsCapacityChartView.class).to(ClusterDetailsCapacityChartPanel.class);
        bind(ClusterDetailsHealthView.class).to(ClusterDetailsHealthTab.class);
        // Node, HA pair, disk shelf and disk views of the cluster details. Disk details come in
        // two keys, a plain one and an MCC one, each with its own grid panel, so both can exist
        // side by side.
        bind(NodeDetailsView.class).to(NodeDetailsTabPanel.class);
        bind(HaPairView.class).to(HaPairPanel.class);
        bind(DiskShelvesView.class).to(DiskShelvesGridPanel.class);
        bind(ClusterDetailsDisksView.class).to(ClusterDetailsDisksPanel.class);
        // This is the plain disk details list. The MCC variant on the next line is a distinct key,
        // so injecting DiskDetailsListView never yields the MCC grid.
        bind(DiskDetailsListView.class).to(DiskDetailsGridPanel.class);
        bind(MCCDiskDetailsListView.class).to(MCCDiskDetailsGridPanel.class);
        bind(StoragePoolPreviewView.class).to(StoragePoolPreviewPanel.class);
        // The target is a type nested in HaPanel. GIN can build a nested class only if it is
        // static and has an injectable or accessible no-argument constructor. Turning
        // SfoImageStyleDetail into a non-static inner class would make this binding impossible to
        // construct.
        bind(HaPairImageStyleInterface.class).to(HaPanel.SfoImageStyleDetail.class);
        // The ports-and-LIFs summary grid and its dialog are bound separately. The dialog class is
        // also listed for static injection below.
        bind(PortsLifsSummaryGridView.class).to(PortsLifsSummaryGridPanel.class);
        // PortsLifsSummaryDialog is built through this binding with its instance members injected.
        // It also appears in the static injection list, so its static members are filled at
        // injector creation. Those statics are shared by every dialog instance this line produces.
        bind(PortsLifsSummaryView.class).to(PortsLifsSummaryDialog.class);
        // The port popup LIF view and the ports view are separate keys, each served by its own
        // panel.
        bind(PortPopupLifsView.class).to(PortPopupLifsPanel.class);
        bind(PortsView.class).to(PortsPanel.class);
        // The disk capacity view is bound to a class whose name has Disks in the plural, unlike
        // the key; use both names as written.
        bind(ClusterDetailsDiskCapacityView.class).to(ClusterDetailsDisksCapacityPanel.class);
        bind(DiskCountImpactedAggregateView.class).to(DiskCountImpactedAggregatePanel.class);
        // The certificate dialogs come from the common certificate package. The confirmation
        // dialog and the certificate dialog have separate keys, so each can be shown on its own.
        bind(CertificateConfirmationDialogView.class).to(CertificateConfirmationDialog.class);
        bind(CertificateDialogView.class).to(CertificateDialog.class);
        
        // Node inventory and node-pair views. NodeListView and NodePairDetailsView resolve to
        // panels in the cluster details nodes packages.
        bind(ClusterNodeInventoryView.class).to(ClusterNodeInventoryViewPanel.class);
        bind(NodeListView.class).to(NodeListPanel.class);
        bind(NodePairDetailsView.class).to(NodePairDetailsPanel.class);
        
        // Vserver inventory and details start here. The details view is served by
        // VserverDetailsPanel, which is also listed for static injection further down.
        bind(VserverInventoryView.class).to(VserverInventoryViewPanel.class);
        // GIN injects instance members into each VserverDetailsPanel built here, while its static
        // members are set once at injector creation. Those statics are shared by all instances.
        bind(VserverDetailsPanelView.class).to(VserverDetailsPanel.class);
        bind(VserverDetailsConfigurationView.class).to(VserverDetailsConfigurationTab.class);
        bind(VserverServicesView.class).to(VserverServicesPanel.class);
        // The LIF view for vserver details has its own key, apart from the cluster one, so the two
        // pages get separate panel classes.
        bind(VserverDetailsLifsView.class).to(VserverDetailsLifsPanel.class);
        
        // The data policy tab and its layout, rule editing, scope, preview, storage and import
        // views. Each key is served by one concrete class in the vserver data policy package.
        bind(VserverDetailsDataPolicyView.class).to(VserverDetailsDataPolicyTab.class);
        bind(DataPolicyLayoutView.class).to(DataPolicyLayoutPanel.class);
        // The rule edit view is a dialog while the scope and storage views are panels. Any class
        // that injects RuleEditDialogView gets a new dialog unless RuleEditDialog carries its own
        // scope.
        bind(RuleEditDialogView.class).to(RuleEditDialog.class);
        bind(RuleScopePanelView.class).to(RuleScopePanel.class);
        bind(DataPolicyPreviewView.class).to(DataPolicyPreviewDialog.class);
        bind(RuleStoragePanelView.class).to(RuleStoragePanel.class);
        // Advanced scope and import views close out the data policy group; DataPolicyImportView
        // resolves to a dialog class.
        bind(AdvancedScopePanelView.class).to(AdvancedScopePanel.class);
        bind(DataPolicyImportView.class).to(DataPolicyImportDialog.class);
        
        // The vserver health tab and its availability, capacity and protection summary panels.
        // Each summary has a distinct key and can be injected on its own.
        bind(VserverDetailsHealthView.class).to(VserverDetailsHealthTab.class);        
        bind(VserverHealthAvailabilitySummaryPanelView.class).to(VserverHealthAvailabilitySummaryPanel.class);
        bind(VserverHealthCapacitySummaryPanelView.class).to(VserverHealthCapacitySummaryPanel.class);
        bind(VserverHealthProtectionSummaryPanelView.class).to(VserverHealthProtectionSummaryPanel.class);
        // VserverDetailsCapacityView resolves to the details capacity panel, while
        // VserverCapacityView on the next line resolves to the capacity chart panel. The two keys
        // differ only by the word Details, so mixing them up injects a different widget.
        bind(VserverDetailsCapacityView.class).to(VserverDetailsCapacityPanel.class);       
        bind(VserverCapacityView.class).to(VserverDetailsCapacityChartPanel.class);
        // The tabular capacity view for vservers has its own key, separate from the chart view
        // above it.
        bind(VserverCapacityTabularView.class).to(VserverCapacityTabularPanel.class);
        // LUN, igroup and initiator views of the vserver details. Each is a distinct key backed by
        // a panel in its own SAN subpackage.
        bind(VserverDetailsLunsView.class).to(VserverDetailsLunsPanel.class);
        bind(VserverDetailsIgroupView.class).to(VserverDetailsIgroupPanel.class);
        bind(VserverDetailsInitiatorView.class).to(VserverDetailsInitiatorPanel.class);
        
        // SAN details use a primary and a secondary tabbed view, each bound to its own tabbed
        // panel class.
        bind(SanDetailsView.class).to(SanDetailsTabbedPanel.class);
        bind(SanDetailsSecondaryTabbedView.class).to(SanDetailsSecondaryTabbedPanel.class);
        // The LUN live list is bound to a grid panel, the same key-to-grid pattern used across the
        // module.
        bind(LunLiveListView.class).to(LunGridPanel.class);
        
        // NFS export and CIFS share views of the vserver details. The repository-vserver variants
        // have their own keys and panels, separate from the ordinary vserver ones.
        bind(VserverDetailsNFSExportsView.class).to(VserverDetailsNFSExportsPanel.class);
        bind(VserverDetailsCifsShareView.class).to(VserverDetailsCifsSharePanel.class);        
        bind(RepositoryVserverDetailsNFSExportsView.class).to(RepositoryVserverDetailsNFSExportsPanel.class);
        bind(NFSExportLiveListView.class).to(NFSExportGridPanel.class);
        // The repository-vserver NFS export list is a different key from NFSExportLiveListView
        // above it, so each page can receive its own grid class.
        bind(RepositoryVserverNFSExportLiveListView.class).to(RepositoryVserverNFSExportGridPanel.class);
        bind(CifsShareLiveListView.class).to(CifsShareGridPanel.class);
        bind(ExportPolicyRulesGridPanelView.class).to(ExportPolicyRulesGridPanel.class);
        // The igroup and initiator live lists resolve to grid panels in their SAN subpackages.
        bind(IgroupLiveListView.class).to(IgroupGridPanel.class);
        bind(InitiatorLiveListView.class).to(InitiatorGridPanel.class);
        // The CIFS ACL grid and the ACL dialog are bound separately. The ACL dialog's presenter
        // class is also listed for static injection below.
        bind(CifsShareAclGridView.class).to(CifsShareAclGridPanel.class);
        bind(CifsShareAclView.class).to(CifsShareAclDialog.class);
        // UserMappingGridView and UserMappingView are served by classes carrying a CifsShare
        // prefix that the keys do not have.
        bind(UserMappingGridView.class).to(CifsShareUserMappingGridPanel.class);
        bind(UserMappingView.class).to(CifsShareUserMappingDialog.class);
        // The user quota view, its live list and the quota email address dialog form the quotas
        // group; each key maps to one class in the vserver quotas package.
        bind(VserverDetailsUserQuotaView.class).to(VserverDetailsUserQuotasPanel.class);
        bind(UserQuotaLiveListView.class).to(UserQuotaGridPanel.class);
        bind(EditQuotaEmailAddressDialogView.class).to(EditQuotaEmailAddressDialog.class);
        // The repository-vserver capacity view and the storage-class capacity grid come from
        // different packages but are grouped here; their placement has no effect on resolution.
        bind(RepositoryVserverDetailsCapacityView.class).to(RepositoryVserverDetailsCapacityPanel.class);
        bind(StorageClassCapacityGridView.class).to(StorageClassCapacityGridPanel.class);
        // Qtree views follow. QtreeGridViewWithShowAllFilter is a separate key from
        // QtreeLiveListView, so asking for one never yields the other's grid class.
        bind(QtreeLiveListView.class).to(QtreeGridPanel.class);
        bind(QtreeGridViewWithShowAllFilter.class).to(QtreeGridPanelWithShowAllFilter.class);
        bind(VserverDetailsQtreeView.class).to(VserverDetailsQtreePanel.class);
        // The qtree details view is served by a panel in the vserver qtrees package, alongside the
        // qtree list bindings above it.
        bind(QtreeDetailsView.class).to(QtreeDetailsPanel.class);
        
        
        // The unified relationship inventory and the aggregate inventory and details start here.
        // AggregateDetailsPanel is also listed for static injection below.
        bind(UnifiedRelationshipInventoryView.class).to(UnifiedRelationshipInventoryViewPanel.class);
        bind(AggregateInventoryView.class).to(AggregateInventoryViewPanel.class);
        // Each AggregateDetailsPanel built here gets its instance members injected. Its static
        // members, filled once at injector creation, are shared by all instances.
        bind(AggregateDetailsPanelView.class).to(AggregateDetailsPanel.class);
        // The aggregate capacity details and the volumes capacity break-out are separate keys, so
        // each panel can be injected without the other.
        bind(AggregateCapacityDetailsView.class).to(AggregateCapacityDetailsPanel.class);
        bind(AggregateVolumesCapacityBreakOutView.class).to(AggregateVolumesCapacityBreakOutPanel.class);
        // The capacity, configuration and disk information views of the aggregate details resolve
        // to Tab classes.
        bind(AggregateDetailsCapacityView.class).to(AggregateDetailsCapacityTab.class);
        
        bind(AggregateDetailsConfigurationView.class).to(AggregateDetailsConfigurationTab.class);
        bind(AggregateDetailsDiskInformationView.class).to(AggregateDetailsDiskInformationTab.class);
        
        // The aggregate space break-out view is bound to its panel. The external capacity
        // break-out on the next line is bound to a chart class instead of a panel.
        bind(AggregateSpaceBreakOutView.class).to(AggregateSpaceBreakOutPanel.class);
        // The target class is spelled BeakOut while the key is spelled BreakOut; both names have
        // to be used exactly as written.
        bind(AggregateExternalCapacityBreakOutView.class).to(AggregateExternalCapacityBeakOutChart.class);
        // The volume move, disk layout, related object and storage pool views of the aggregate
        // details are each served by one panel class.
        bind(AggregateVolumeMoveView.class).to(AggregateVolumeMovePanel.class);
        bind(AggregateDiskLayoutView.class).to(AggregateDiskLayoutPanel.class);
        bind(AggregateDetailsRelatedObjectPanelView.class).to(AggregateDetailsRelatedObjectPanel.class);
        bind(AggregateStoragePoolGridView.class).to(AggregateStoragePoolGridPanel.class);
        // The volume inventory and details start here. VolumeDetailsPanel is also listed for
        // static injection further down.
        bind(VolumeInventoryView.class).to(VolumeInventoryViewPanel.class);
        // GIN injects instance members into each VolumeDetailsPanel built here. Its static members
        // are set once when the injector is created and are shared by all instances.
        bind(VolumeDetailsPanelView.class).to(VolumeDetailsPanel.class);
        // VolumeRelationshipsView resolves to a class named as a grid, VolumeRelationshipsGrid,
        // which lives in the protection relationship package.
        bind(VolumeRelationshipsView.class).to(VolumeRelationshipsGrid.class);
        // The capacity details, capacity configuration and logical capacity views have distinct
        // keys, so a page can inject any one of them alone.
        bind(VolumeCapacityDetailsView.class).to(VolumeCapacityDetailsPanel.class);
        bind(VolumeCapacityConfigurationView.class).to(VolumeCapacityConfigurationPanel.class);
        bind(VolumeLogicalCapacityView.class).to(VolumeLogicalCapacityPanel.class);
        // The move status panel, the move history grid and the move history dialog are three
        // separate keys, bound over the next lines.
        bind(VolumeMoveStatusView.class).to(VolumeMoveStatusPanel.class);
        bind(VolumeMoveHistoryListView.class).to(VolumeMoveHistoryGridPanel.class);
        bind(VolumeSpaceBreakOutView.class).to(VolumeSpaceBreakOutPanel.class);
        // The capacity, configuration and protection views of the volume details resolve to Tab
        // classes.
        bind(VolumeDetailsCapacityView.class).to(VolumeDetailsCapacityTab.class);
        bind(VolumeDetailsConfigurationView.class).to(VolumeDetailsConfigurationTab.class);
        bind(VolumeMoveHistoryDialogView.class).to(VolumeMoveHistoryDialog.class);     
        bind(VolumeDetailsProtectionView.class).to(VolumeDetailsProtectionTab.class);
        // The requested type is View, nested in VolumeSnapshotsDialogPresenter, so this line has
        // to name it through its outer class. Renaming or moving that nested type breaks this
        // binding at compile time.
        bind(VolumeSnapshotsDialogPresenter.View.class).to(VolumeSnapshotsDialog.class);
        // The reclaimable-snapshots view and the protection graph view are separate keys served by
        // their own panels.
        bind(VolumeSnapshotsReclaimableView.class).to(VolumeSnapshotsReclaimablePanel.class);
        bind(VolumeProtectionGraphPanelView.class).to(VolumeProtectionGraphPanel.class);
        // The topology view and the snapshots dialog come from the volume protection packages.
        // Each key resolves to exactly one class.
        bind(TopologyView.class).to(TopologyPanel.class);
        bind(SnapshotsDialogView.class).to(SnapshotsDialog.class);
        // The infinite volume capacity details and space break-out views have their own keys,
        // separate from the ordinary volume ones.
        bind(InfiniteVolumeCapacityDetailsView.class).to(InfiniteVolumeCapacityDetailsPanel.class);
        bind(InfiniteVolumeSpaceBreakOutView.class).to(InfiniteVolumeSpaceBreakOutPanel.class);
        // The junction path history grid is a plain View key, while the junction path history
        // dialog below is keyed by a type nested in its presenter.
        bind(VolumeJunctionPathHistoryGridView.class).to(VolumeJunctionPathHistoryGridPanel.class);
        // As with the snapshots dialog, the key is the View type nested in
        // VolumeJunctionPathHistoryDialogPresenter, served by VolumeJunctionPathHistoryDialog.
        bind(VolumeJunctionPathHistoryDialogPresenter.View.class).to(VolumeJunctionPathHistoryDialog.class);
        // This volume-offline event details view is declared in the volume block although it comes
        // from the events details package; its position has no effect.
        bind(VolumeOfflineEventRelatedDetailsView.class).to(VolumeOfflineEventRelatedDetailsPanel.class);
        
        // The change-password dialog and the SVM relationship page are unrelated keys placed
        // together. Each resolves to one class.
        bind(ChangePasswordView.class).to(ChangePasswordDialog.class);
        bind(SvmRelationshipPageView.class).to(SvmRelationshipPage.class);

        // Job and task grids. The task grid comes from the job details package and has its own
        // key.
        bind(JobGridView.class).to(JobGridPanel.class);
        bind(TaskGridView.class).to(TaskGridPanel.class);
        
        // The protection setup dialog and its source and destination pages. Each page is a
        // separate key, so each page class is built through its own binding.
        bind(ProtectionSetupView.class).to(ProtectionSetupDialog.class);
        bind(ProtectionDestinationPageView.class).to(ProtectionDestinationPage.class);
        bind(ProtectionSourcePageView.class).to(ProtectionSourcePage.class);
        bind(MiniTopologyView.class).to(MiniTopologyPanel.class);
        // The target follows an Impl naming pattern rather than the Panel or Dialog names used by
        // most pairs here.
        bind(RelationshipOperationView.class).to(RelationshipOperationViewImpl.class);
        // Snapshot selection, source volumes, schedule creation and policy creation views of the
        // protection setup. Each is a distinct key served by one dialog or grid class.
        bind(SnapshotSelectionDialogView.class).to(SnapshotSelectionDialog.class);
        bind(SourceVolumesView.class).to(SourceVolumesGrid.class);
        bind(CreateScheduleView.class).to(CreateScheduleDialog.class);
        // The SnapMirror and SnapVault policy creation views have separate keys and separate
        // dialog classes.
        bind(CreateSnapMirrorPolicyView.class).to(CreateSnapMirrorPolicyDialog.class);
        bind(CreateSnapVaultPolicyView.class).to(CreateSnapVaultPolicyDialog.class);
        // The add and edit views for snapshot label rules are separate keys served by separate
        // dialogs.
        bind(AddSnapshotLabelRuleView.class).to(AddSnapshotLabelRuleDialog.class);
        bind(EditSnapshotLabelRuleView.class).to(EditSnapshotLabelRuleDialog.class);
        // The edit and initialize relationship views resolve to dialogs in the relationship
        // operation packages.
        bind(EditRelationshipView.class).to(EditRelationshipDialog.class);
        bind(InitializeRelationshipView.class).to(InitializeRelationshipDialog.class);
        // Transfer options and policy-and-schedule settings views resolve to panels used by the
        // setup pages.
        bind(TransferOptionsView.class).to(TransferOptionsPanel.class);
        bind(PolicyAndScheduleSettingsView.class).to(PolicyAndScheduleSettingsPanel.class);
        // SnapshotLabelRuleView resolves to a class named as a grid, SnapshotLabelRuleGrid.
        bind(SnapshotLabelRuleView.class).to(SnapshotLabelRuleGrid.class);  
        bind(PolicyRelationshipPreviewView.class).to(PolicyRelationshipPreviewViewPanel.class);
        // The snapshot schedule dialog view comes from the volume protection summary package, like
        // the SnapMirror policy rule info dialog bound two lines below.
        bind(SnapshotScheduleDialogView.class).to(SnapshotScheduleDialog.class);
        
        bind(SnapMirrorPolicyRuleInfoDialogView.class).to(SnapMirrorPolicyRuleInfoDialog.class);
        
        // Resource pool views start here: the pool grid, the member aggregates grid, and the edit
        // and add-member dialogs.
        bind(ResourcePoolGridView.class).to(ResourcePoolGridPanel.class);
        bind(MemberAggregatesGridView.class).to(MemberAggregatesGridPanel.class);
        bind(EditResourcePoolView.class).to(EditResourcePoolDialog.class);
        bind(AddResourcePoolMemberView.class).to(AddResourcePoolMemberDialog.class);
        // The available aggregates grid has its own key, distinct from the selected aggregates
        // grid bound a few lines below.
        bind(AvailableAggregatesGridView.class).to(AvailableAggregatesGridPanel.class);
        // The multi-error grid and dialog come from the common dialogs package. Any feature that
        // injects MultiErrorView gets MultiErrorDialog, not just the resource pool dialogs around
        // it.
        bind(MultiErrorGridView.class).to(MultiErrorGridPanel.class);
        bind(MultiErrorView.class).to(MultiErrorDialog.class);
        // The create-pool dialog and the selected aggregates grid complete the resource pool
        // dialog bindings.
        bind(CreateResourcePoolView.class).to(CreateResourcePoolDialog.class);
        bind(SelectedAggregatesGridView.class).to(SelectedAggregatesGridPanel.class);
        // The aggregates and info views of the resource pool dialogs resolve to widget classes
        // rather than panels.
        bind(ResourcePoolAggregatesView.class).to(ResourcePoolAggregatesWidget.class);
        bind(ResourcePoolInfoView.class).to(ResourcePoolInfoWidget.class);
        
        // Vserver association views. The selection grid used when creating an association has its
        // own key.
        bind(VserverAssociationGridView.class).to(VserverAssociationGridPanel.class);
        bind(VserverSelectionGridView.class).to(VserverSelectionGridPanel.class);
        
        // LDAP setup views: the option page, the add and edit server dialogs, the servers page and
        // the test-user dialog. Each is bound separately.
        bind(LdapSetupOptionPageView.class).to(LdapSetupOptionPage.class);
        bind(LdapServerAddView.class).to(LdapServerAddDialog.class);
        bind(LdapServerEditView.class).to(LdapServerEditDialog.class);
        bind(LdapServersView.class).to(LdapServersPage.class);
        bind(TestLdapUserDialogView.class).to(TestLdapUserDialog.class);
        
        // The notification settings view resolves to a page class in the general settings package.
        bind(NotificationSettingsView.class).to(NotificationSettingsPage.class);
        
        // The quota email rules, format and preview views are keyed by View types nested in their
        // presenters. Each line names the nested type through its outer presenter class.
        bind(QuotaEmailRulesPagePresenter.View.class).to(QuotaEmailRulesPage.class);
        bind(QuotaEmailNotificationFormatPagePresenter.View.class).to(QuotaEmailNotificationFormatPage.class);
        bind(QuotaEmailNotificationPreviewDialogPresenter.View.class).to(QuotaEmailNotificationPreviewDialog.class);
        
        // The WFA setup option view is likewise a nested View type, served by WfaSetupOptionPage.
        bind(WfaSetupOptionPresenter.View.class).to(WfaSetupOptionPage.class);
        
        // The concrete class here is named SearchView, while the requested key is
        // SearchPresenter.View. Looking for the search implementation by its name therefore leads
        // to this target, not to the key.
        bind(SearchPresenter.View.class).to(SearchView.class);
        
        // Restore views: the restore dialog, its source, items and destination widgets, and the
        // snapshot browser grid. Each key is distinct.
        bind(RestoreView.class).to(RestoreDialog.class);
        bind(RestoreSourceView.class).to(RestoreSourceWidget.class);
        bind(RestoreItemsView.class).to(RestoreItemsWidget.class);
        bind(RestoreDestinationView.class).to(RestoreDestinationWidget.class);
        bind(SnapshotBrowserItemGridView.class).to(SnapshotBrowserItemGridPanel.class);
        
        // Annotation views start here. Most keys are View types nested in presenters, so each
        // binding names the nested type through its outer presenter class.
        bind(ManageAnnotationsPanelPresenter.View.class).to(ManageAnnotationsPanel.class);
        bind(MemberWidgetPresenter.View.class).to(MemberObjectsWidget.class);
        // MemberObjectGridView is a plain key served by MemberObjectGrid. The member widget on the
        // line above uses a nested presenter View instead.
        bind(MemberObjectGridView.class).to(MemberObjectGrid.class);
        bind(RelatedAnnotationPresenter.View.class).to(RelatedAnnotationPanel.class);
        // Each of the rules, manual annotation and related annotation presenters has its own View
        // key and panel class.
        bind(AnnotationRulesPresenter.View.class).to(AnnotationRulesPanel.class);
        bind(ManualAnnotationPresenter.View.class).to(ManualAnnotationPanel.class);
        // This key is named AnnotationsView rather than View, nested in
        // ManageAnnotationsPresenter. A binding that names ManageAnnotationsPresenter.View would
        // not match it.
        bind(ManageAnnotationsPresenter.AnnotationsView.class).to(AnnotationsViewPanel.class);
        // The edit and new annotation dialogs, their property and value content panels, and the
        // new value dialog are each reached through their presenter's nested View type.
        bind(EditAnnotationDialogPresenter.View.class).to(EditAnnotationDialog.class);
        bind(AnnotationPropertiesContentPresenter.View.class).to(AnnotationPropertiesContentPanel.class);
        bind(NewAnnotationDialogPresenter.View.class).to(NewAnnotationDialog.class);
        bind(NewAnnotationValueContentPresenter.View.class).to(NewAnnotationValueContentPanel.class);
        bind(NewAnnotationValueDialogPresenter.View.class).to(NewAnnotationValueDialog.class);
        // Annotation rules views use plain View keys: the rules panel, the live grid, the values
        // grid for adding an annotation, and the reorder dialog.
        bind(AnnotationRulesView.class).to(AnnotationRulesViewPanel.class);
        bind(AnnotationRulesLiveListView.class).to(AnnotationRulesLiveGridPanel.class);
        bind(AnnotationValuesGridViewForAddAnnotation.class).to(AnnotationValuesGridPanelForAddAnnotation.class);
        bind(AnnotationRulesReorderView.class).to(AnnotationRulesReorderDialog.class);
        // The annotation details rules list is a separate key from the annotation rules live list
        // above, so the two grids stay independent.
        bind(AnnotationDetailsRulesLiveListView.class).to(AnnotationDetailsRulesLiveGridPanel.class);
        // The confirmation dialog's classes are spelled Conformation; both the key and its target
        // use that spelling.
        bind(ManualResourceMappingDialogView.class).to(ManualResourceMappingDialog.class);
        bind(ManualResourceMappingConformationDialogView.class).to(ManualResourceMappingConformationDialog.class);
        // The related annotation delete confirmation dialog and the manual annotation live list
        // end the annotation group.
        bind(RelatedAnnotationDeleteConfirmationDialogView.class).to(RelatedAnnotationDeleteConfirmationDialog.class);
        bind(ManualAnnotationLiveListView.class).to(ManualAnnotationLiveGridPanel.class);
        
        // The directory browser views for restore: the browser dialog, the destination volume grid
        // and panel, path selection, and the item grid.
        bind(DirectoryBrowserView.class).to(DirectoryBrowserDialog.class);
        bind(DestinationVolumeGridView.class).to(DestinationVolumeGridPanel.class);
        bind(DestinationVolumeView.class).to(DestinationVolumePanel.class);
        bind(DestinationPathSelectionView.class).to(DestinationPathSelectionPanel.class);
        bind(DirectoryBrowserItemGridView.class).to(DirectoryBrowserItemGridPanel.class);
        // The full volume restore view resolves to its own dialog, apart from the item restore
        // dialog bound earlier.
        bind(FullVolumeRestoreView.class).to(FullVolumeRestoreDialog.class);
        
        // The events management view, keyed by ManageEventsPresenter.View, is served by a class
        // simply named ManageEvents.
        bind(ManageEventsPresenter.View.class).to(ManageEvents.class);
        // The managed events list, the retention settings and the manage events dialog have
        // separate keys. The dialog uses a nested presenter View.
        bind(ManageEventsListView.class).to(ManageEventsList.class);
        bind(EventsRetentionSettingsView.class).to(EventsRetentionSettings.class);
        bind(ManageEventsDialogPresenter.View.class).to(ManageEventsDialog.class);
        // The EMS subscription dialog completes the events management group.
        bind(SubscribeEmsDialogView.class).to(SubscribeEmsDialog.class); 
        
        // MCC event details views: the plain related details panel and the variant with a
        // pictorial view are distinct keys.
        bind(MccEventRelatedDetailsView.class).to(MccEventRelatedDetailsPanel.class);
        bind(MCCEventRelatedDetailsPanelWithPictorialView.class).to(MCCEventRelatedDetailsPanelWithPictorialPanel.class);
        // MCConnectivityClusterView is served by MetroClusterPanel, and MCConnectivityView on a
        // later line by MCConnectivity. Neither target follows the key's name, so both have to be
        // looked up here.
        bind(MCConnectivityClusterView.class).to(MetroClusterPanel.class);
        bind(ClusterDetailsMCConnectivityView.class).to(ClusterDetailsMCConnectivityPanel.class);
        // MetroCluster replication views: the cluster panel, the details replication panel and the
        // replication connectivity panel are each bound separately.
        bind(McReplicationClusterView.class).to(McReplicationClusterPanel.class);
        bind(ClusterDetailsMCReplicationView.class).to(ClusterDetailsMCReplicationPanel.class);
        bind(MCReplicationConnectivityView.class).to(MCReplicationConnectivityPanel.class);
        bind(MCConnectivityView.class).to(MCConnectivity.class);
        // The fabric, campus and glowworm MetroCluster views each resolve to their own panel
        // class.
        bind(MetroClusterFabricView.class).to(MetroClusterFabricPanel.class);
        bind(MetroClusterCampusView.class).to(MetroClusterCampusPanel.class);
        bind(MetroClusterGlowwormView.class).to(MetroClusterGlowwormPanel.class); 
        // The keys end in Tab while their targets end in Panel. The connectivity and replication
        // variants are separate keys, so each tab receives its own widget class.
        bind(ConnectivityWidgetForConnectivityTab.class).to(ConnectivityWidgetForConnectivityPanel.class);
        bind(ConnectivityWidgetForReplicationTab.class).to(ConnectivityWidgetForReplicationPanel.class);
        // The aggregate RAID mirror degraded details view comes from the MCC events package,
        // beside its impacted hierarchy binding earlier in the method.
        bind(AggregateRaidMirrorDegradedEventRelatedDetailsView.class).to(AggregateRaidMirrorDegradedEventRelatedDetailsPanel.class);
        // Break relationship, failover settings and metadata volume selection views resolve to
        // dialogs in the relationship operation packages.
        bind(BreakRelationshipView.class).to(BreakRelationshipDialog.class);
        bind(FailoverSettingsView.class).to(FailoverSettingsDialog.class);
        bind(SelectMetadataVolumeView.class).to(SelectMetadataVolumeDialog.class);
        
        // Group management views start here. The manage-groups, group details and related-groups
        // keys are View types nested in their presenters.
        bind(ManageGroupsPresenter.View.class).to(ManageGroupsPanel.class);
        bind(GroupsView.class).to(GroupsViewPanel.class);
        bind(GroupsLiveListView.class).to(GroupsLiveGridPanel.class);
        // The group add-or-edit view and the membership rule add-or-edit view each resolve to
        // their own dialog.
        bind(GroupAddOrEditView.class).to(GroupAddOrEditDialog.class);        
        bind(MembershipRulesView.class).to(MembershipRulesViewPanel.class);
        bind(MembershipRulesLiveListView.class).to(MembershipRulesLiveGridPanel.class);
        bind(MembershipRuleAddOrEditView.class).to(MembershipRuleAddOrEditDialog.class);
        // This key is named GroupDetailsView, nested in GroupDetailsPresenter. Its name must match
        // exactly for GIN to resolve it.
        bind(GroupDetailsPresenter.GroupDetailsView.class).to(GroupDetailsPanel.class);
        bind(GroupDetailsMembershipRulesListView.class).to(GroupDetailsMembershipRulesGridPanel.class);
        // Group actions views: the actions panel, the actions live grid, and the details actions
        // grid are separate keys.
        bind(GroupsActionsView.class).to(GroupActionsViewPanel.class);
        bind(GroupActionsLiveListView.class).to(GroupActionsLiveGridPanel.class);
        bind(GroupDetailsActionsListView.class).to(GroupDetailsActionsGridPanel.class);
        bind(RelatedGroupsPresenter.View.class).to(RelatedGroupsPanel.class);
        // The action add-or-edit dialog, the threshold action panel and the reorder dialog
        // complete the group actions bindings.
        bind(GroupActionAddOrEditView.class).to(GroupActionAddOrEditDialog.class);
        bind(GroupThresholdActionView.class).to(GroupThresholdActionPanel.class); 
        bind(GroupActionsReorderView.class).to(GroupActionsReorderDialog.class);
        
        // The thresholds restore dialog and the unified setup panels for thresholds, quotas,
        // notifications, WFA and authentication. Each key resolves to one concrete class.
        bind(AggregateAndVolumeThresholdsRestoreView.class).to(AggregateAndVolumeThresholdsRestoreDialog.class);
        bind(UnifiedThresholdsPanelView.class).to(UnifiedThresholdsPanel.class);
        bind(UnifiedQuotaSettingsPanelView.class).to(UnifiedQuotaSettingsPanel.class);
        bind(UnifiedNotificationSettingsPanelView.class).to(UnifiedNotificationSettingsPanelViewPanel.class);
        bind(UnifiedWfaSetupPanelView.class).to(UnifiedWfaSetupPanelViewPanel.class);
        bind(UnifiedAuthenticationSetupPanelView.class).to(UnifiedAuthenticationSetupPanelViewPanel.class);
        
        // The SAML IdP save warning dialog and the IdP-based authentication page, whose key is a
        // View nested in IdPBasedAuthenticationPresenter.
        bind(SAMLIdpConfigSaveWarningDialogView.class).to(SAMLIdpConfigSaveWarningDialog.class);
        bind(IdPBasedAuthenticationPresenter.View.class).to(IdpBasedAuthenticationPage.class);

        // static injections
        binder().requestStaticInjection(SetupPages.class);
        
        // For each listed class, GIN sets its @Inject-annotated static fields and calls its
        // @Inject static methods when the Ginjector is created. Code in these classes that reads
        // such a static before then, for example from a static initializer, finds it still null.
        binder().requestStaticInjection(DetailsPageNavigationUtils.class);
        binder().requestStaticInjection(InventoryPageNavigationUtils.class);
        
        // The threshold panel builders for aggregates, volumes, qtrees, repository vservers and
        // storage classes receive their dependencies statically, so no builder instance has to
        // come from GIN.
        binder().requestStaticInjection(AggregateThresholdsPanelBuilder.class);
        binder().requestStaticInjection(VolumeThresholdsPanelBuilder.class);
        binder().requestStaticInjection(QtreeThresholdsPanelBuilder.class);							     
        binder().requestStaticInjection(RepositoryVserverThresholdsPanelBuilder.class);
        binder().requestStaticInjection(StorageClassThresholdsPanelBuilder.class);
        
        // These four details panels are also targets of bind calls above. Static injection here
        // runs independently of those bindings, so removing either one leaves the other intact.
        binder().requestStaticInjection(ClusterDetailsPanel.class);
        binder().requestStaticInjection(VserverDetailsPanel.class);
        binder().requestStaticInjection(VolumeDetailsPanel.class);
        binder().requestStaticInjection(AggregateDetailsPanel.class);
        
        // Static injection lets these helper classes reach injected objects without GIN building
        // an instance of them. Any class with static @Inject members that is left off this list
        // keeps those members unset.
        binder().requestStaticInjection(HealthPanelUtil.class);
        binder().requestStaticInjection(StorageUtils.class);
        binder().requestStaticInjection(EventUtils.class);
        binder().requestStaticInjection(VserverUtils.class);
        binder().requestStaticInjection(DiskUtils.class);
        binder().requestStaticInjection(GrowthRateDisplayPropertyBuilder.class);
        // Abstract classes can be listed because static injection needs no instance. The static
        // members declared on the named class are shared, as Java statics are, with all of its
        // subclasses.
        binder().requestStaticInjection(AbstractStorageObjectCapacityGridPanel.class);
        binder().requestStaticInjection(AbstractImageProvider.class);
        // AbstractTabbedActivity and RecommendationDetailsFactory join the static list the same
        // way; their static @Inject members are filled once per injector.
        binder().requestStaticInjection(AbstractTabbedActivity.class);
        binder().requestStaticInjection(RecommendationDetailsFactory.class);
        
        // The RBAC configuration class and the Highcharts UI helper get their static dependencies
        // at injector creation, before any code that runs after that point uses them.
        binder().requestStaticInjection(OnCommandRbacConfigurations.class);
        binder().requestStaticInjection(HighchartsUIUtil.class);
        
        // The four details presenters are listed for static injection, alongside the matching
        // details panels above. The statics of each presenter are shared by every instance of it.
        binder().requestStaticInjection(ClusterDetailsPresenter.class);
        binder().requestStaticInjection(VserverDetailsPresenter.class);
        binder().requestStaticInjection(VolumeDetailsPresenter.class);
        binder().requestStaticInjection(AggregateDetailsPresenter.class);
        
        // The callback classes are listed so that their static members are filled at injector
        // creation. Code in them that runs earlier, such as a static initializer, would see those
        // members unset.
        binder().requestStaticInjection(CallbackFailedErrMsgWrappedInfoDialog.class);
        binder().requestStaticInjection(OnCommandAsyncCallback.class);
        
        // PortsLifsSummaryDialog is also the target of a bind call earlier, so it gets instance
        // injection per built dialog and static injection once here.
        binder().requestStaticInjection(PortsLifsSummaryDialog.class);
        binder().requestStaticInjection(PortArrayPanel.class);
        // CifsShareAclDialogPresenter is injected statically, while the dialog it is named after
        // is reached through the CifsShareAclView binding earlier.
        binder().requestStaticInjection(CifsShareAclDialogPresenter.class);
        // SnapshotDependency comes from the volume details snapshots package. Its static members
        // are set once at injector creation.
        binder().requestStaticInjection(SnapshotDependency.class);
        
        // The disk shelf preview panel is not the target of any bind call here, so this static
        // injection is the only way this module supplies it.
        binder().requestStaticInjection(DiskShelvePreviewPanel.class);
        
        // TextAreaNavigator, ReportUtil and WidgetFactory are util-style classes whose static
        // members are filled once per injector and shared by all their callers.
        binder().requestStaticInjection(TextAreaNavigator.class);
        binder().requestStaticInjection(ReportUtil.class);
        binder().requestStaticInjection(WidgetFactory.class);
        
        // The MetroCluster and group utility classes get their static dependencies the same way as
        // the other utils above.
        binder().requestStaticInjection(MetroClusterUtils.class);
        binder().requestStaticInjection(GroupUtils.class);
        // BrandApplicationUtils lives outside this client's package tree, yet its statics are
        // still filled here. Without this line its static @Inject members would stay unset under
        // this injector.
        binder().requestStaticInjection(BrandApplicationUtils.class);
    }

}
