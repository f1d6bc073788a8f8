/*
 * Turns the action token of a modal place into one dialog or protection-setup launch for the
 * resource ids that place carries. withPlace stores the place, then start maps the token to an
 * ACTIONID, empties the host panel and hands the ids to the matching presenter, dialog or
 * ProtectionOperationUIUtil call. The helper methods read further tokens from the same stored
 * place: resource type, name, ONTAP version, volume id and relationship type. No branch puts a
 * widget in the panel. Some presenters are injected as instances, and others as Providers that are
 * resolved with get() only when their dialog is opened.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.webui.client.annotations.actions.ManualAnnotateActionPresenter;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingEventBus;
import com.soltevo.dfm.webui.client.navigation.places.GwtModalPlace;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.storage.aggregate.thresholds.EditAggregateThresholdDialogPresenter;
import com.soltevo.dfm.webui.client.storage.qtree.thresholds.EditQtreeThresholdDialogPresenter;
import com.soltevo.dfm.webui.client.storage.restore.RestorePresenter;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.summary.SnapMirrorPolicyRuleInfoPresenter;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.ProtectionOperationType;
import com.soltevo.dfm.webui.client.storage.volume.thresholds.EditVolumeThresholdDialogPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.CifsShareAclDialogPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.UserMappingDialogPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.ExportPolicyRulesDialog;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;

import java.util.List;

public class GwtModalActivity extends AbstractActivity {

    @Inject
    private ManualAnnotateActionPresenter manualAnnotateActionPresenter;

    /**
     * Given to the annotate presenter on each ANNOTATE action, before its dialog is shown.
     */
    @Inject
    private ManualResourceMappingEventBus manualResourceMappingEventBus;

    /**
     * The three threshold presenters are chosen by resource type in performThresholdAction.
     */
    @Inject
    private EditAggregateThresholdDialogPresenter aggregateThresholdDialogPresenter;

    @Inject
    private EditVolumeThresholdDialogPresenter volumeThresholdDialogPresenter;

    @Inject
    private EditQtreeThresholdDialogPresenter qtreeThresholdDialogPresenter;

    /**
     * Provider-held presenters and dialogs are fetched with get() at the moment they are needed,
     * not at injection time.
     */
    @Inject
    private Provider<RestorePresenter> restorePresenterProvider;

    /**
     * The single entry point for every SnapMirror and SnapVault create, extend, edit, initialize,
     * reverse-resync and resync action dispatched by start.
     */
    @Inject
    private ProtectionOperationUIUtil protectionOperationUIUtil;

    @Inject
    private Provider<SnapMirrorPolicyRuleInfoPresenter> snapMirrorPolicyRuleInfoPresenterProvider;
    
    @Inject
    private Provider<ExportPolicyRulesDialog> exportPolicyRulesDialog;
    
    @Inject
    private Provider<UserMappingDialogPresenter> userMappingDialogPresenterProvider;
    
    @Inject
    private Provider<CifsShareAclDialogPresenter> cifsShareAclDialogPresenterProvider;
    
    /**
     * An empty subtype used only to build the object passed to the export-policy dialog. As a
     * non-static inner class, each instance also holds a reference to this activity.
     */
    private class ExportPolicyDto extends ManagedObjectDto {
    }
    
    /**
     * Set by withPlace and read by start and most helpers. withPlace must run before start,
     * because start dereferences the place at once.
     */
    private GwtModalPlace place;
    
    public GwtModalActivity() {
    }
    
    public void start(AcceptsOneWidget panel, EventBus eventBus) {
        // The match ignores case, so the token 'restore' selects RESTORE. A null or unknown token
        // yields a null action.
        ACTIONID action = ACTIONID.getActionId(place.getActionToken());
        List<Long> ids = place.getResourceIds();
        // The panel is emptied before the null check, so even an unrecognised token leaves it
        // blank.
        panel.setWidget(null);
        if (action == null) {
            return;
        }
        switch (action) {
        case ANNOTATE:
            // Launch Add Annotation
            performAnnotateAction(ids);
            break;
        case THRESHOLD:
            performThresholdAction(ids);
            break;
        case RESTORE:
            // Launch restore action
            performRestoreAction(ids);
            break;
        case SNAPMIRROR:
            // Launch create setup ui for snapmirror
            performCreateSnapmirrorAction(ids);
            break;
        case SNAPVAULT:
            // Launch create setup ui for snapvault
            performCreateSnapVaultAction(ids);
            break;
        case SNAPMIRROR_POLICY:
            // Show snapmirror policy rule info
            openSnapMirrorPolicyModal(ids);
            break;
        // The four extend cases differ only in operation type. Each passes the place's volume id
        // token as the third argument and null as the fourth.
        case EXTEND_SNAPMIRROR_DEST:
            protectionOperationUIUtil.launchSetupForRelationsip(
                    ProtectionOperationType.CREATE_SNAPMIRROR_ACTION_FROM_DESTINATION, ids,
                    place.getVolumeIdToken(), null);
            break;
        case EXTEND_SNAPVAULT_DEST:
            protectionOperationUIUtil.launchSetupForRelationsip(
                    ProtectionOperationType.CREATE_SNAPVAULT_ACTION_FROM_DESTINATION, ids,
                    place.getVolumeIdToken(), null);
            break;
        case EXTEND_SNAPMIRROR_SOURCE:
            protectionOperationUIUtil.launchSetupForRelationsip(
                    ProtectionOperationType.CREATE_SNAPMIRROR_ACTION_FROM_SOURCE, ids,
                    place.getVolumeIdToken(), null);
            break;
        case EXTEND_SNAPVAULT_SOURCE:
            protectionOperationUIUtil.launchSetupForRelationsip(
                    ProtectionOperationType.CREATE_SNAPVAULT_ACTION_FROM_SOURCE, ids,
                    place.getVolumeIdToken(), null);
            break;
        // EDIT, INIT_UPDATE and REVERSE_RESYNC send only the operation type and the ids. Of the
        // relationship actions, RESYNCHRONIZE alone also forwards the relationship type token.
        case EDIT:
            protectionOperationUIUtil.launchSetupForRelationsip(ProtectionOperationType.EDIT_ACTION, ids,
                    null, null);
            break;
        case INIT_UPDATE:
            protectionOperationUIUtil.launchSetupForRelationsip(ProtectionOperationType.INITIALIZE_ACTION,
                    ids, null, null);
            break;
        case REVERSE_RESYNC:
            protectionOperationUIUtil.launchSetupForRelationsip(ProtectionOperationType.REVERSE_RESYNC, ids,
                    null, null);
            break;
        case RESYNCHRONIZE:
            protectionOperationUIUtil.launchSetupForRelationsip(ProtectionOperationType.RESYNC_ACTION, ids,
                    null, place.getRelationshipTypeToken());
            break;
        case EXPORT_POLICY:
            openExportPolicyDialog(ids);
            break;
        case SVM_CIFS_USER_MAPPING:
            openSvmUserMappingDialog(ids);
            break;
        case CIFS_ACL:
            openCifsAclDialog(ids);
            break;
        default:
            break;
        }
    }
    
    public enum ACTIONID {
        ANNOTATE,
        THRESHOLD,
        RESTORE,
        SNAPMIRROR,
        SNAPVAULT,
        SNAPMIRROR_POLICY,
        EXPORT_POLICY,
        SVM_CIFS_USER_MAPPING,
        EXTEND_SNAPMIRROR_DEST,
        EXTEND_SNAPVAULT_DEST,
        EXTEND_SNAPMIRROR_SOURCE,
        EXTEND_SNAPVAULT_SOURCE,
        EDIT,
        INIT_UPDATE,
        REVERSE_RESYNC,
        RESYNCHRONIZE,
        CIFS_ACL;
        
        /**
         * A linear, case-insensitive search over all constants. For example, 'cifs_acl' returns
         * CIFS_ACL. A null or unmatched string returns null, because equalsIgnoreCase is false for
         * null.
         */
        static ACTIONID getActionId(String actionString) {
            for (ACTIONID action : ACTIONID.values()) {
                if (action.name().equalsIgnoreCase(actionString)) {
                    return action;
                }
            }
            return null;
        }
    }

    /**
     * Stores the place and returns this activity so the caller can go on to start it. A second
     * call replaces the earlier place.
     */
    public Activity withPlace(GwtModalPlace place) {
        this.place = place;
        return this;
    }

    private void performAnnotateAction(List<Long> ids) {
        // The resource type and the mapping event bus are set on the shared presenter before
        // showDialog, so each launch overwrites what the previous one set.
        ResourceType resType = ResourceType.fromCanonicalForm(place.getResourceTypeToken());
        manualAnnotateActionPresenter.setResourceType(resType);
        manualAnnotateActionPresenter.setEventBus(manualResourceMappingEventBus);
        manualAnnotateActionPresenter.showDialog(ids);
    }

    private void performThresholdAction(List<Long> ids) {
        // The aggregate and qtree presenters only need initialize, while the volume presenter also
        // needs updateDialog afterwards. Any other resource type opens nothing.
        ResourceType resType = ResourceType.fromCanonicalForm(place.getResourceTypeToken());
        if (ResourceType.AGGREGATE == resType)
            aggregateThresholdDialogPresenter.initialize(ids);
        else if (ResourceType.VOLUME == resType) {
            volumeThresholdDialogPresenter.initialize(ids);
            volumeThresholdDialogPresenter.updateDialog();
        } else if (ResourceType.QTREE == resType)
            qtreeThresholdDialogPresenter.initialize(ids);
    }

    private void performRestoreAction(List<Long> ids) {
        String resName = place.getResourceNameToken();
        String derivedType = place.getDerivedStyleToken();
        String ontapVersion = place.getOntapVersionToken();
        // The version token is split on dots and only its first two parts are used: '9.8' gives
        // generation 9 and major version 8, and '9.8.1' gives the same. A token with no dot throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        OntapVersionDto ontapVersionDto = new OntapVersionDto()
                .withSystemGeneration(Integer.parseInt(ontapVersion.split("\\.")[0]))
                .withSystemMajorVersion(Integer.parseInt(ontapVersion.split("\\.")[1]));
        // Only the first id is used, paired with the resource name, and the version reaches the
        // view as a single boolean. An empty id list throws here.
        restorePresenterProvider.get().showView(new NameIdDto(ids.get(0), resName), derivedType,
                ontapVersionDto.isOntapVersionBpOrLater());
    }

    private void performCreateSnapmirrorAction(List<Long> ids) {
        // Creation uses launchSetup with a null third argument, unlike the relationship cases in
        // start.
        protectionOperationUIUtil.launchSetup(ProtectionOperationType.CREATE_SNAPMIRROR_ACTION, ids, null);
    }

    private void performCreateSnapVaultAction(List<Long> ids) {
        protectionOperationUIUtil.launchSetup(ProtectionOperationType.CREATE_SNAPVAULT_ACTION, ids, null);
    }

    private void openSnapMirrorPolicyModal(List<Long> ids) {
        // With exactly two ids, the second is taken as a destination volume, so [5, 12] opens the
        // rules for volume 12. Any other count uses the first id as a relationship id, and an
        // empty list throws.
        if (ids.size() == 2) {
            snapMirrorPolicyRuleInfoPresenterProvider.get().showDialogWithDestinationVolumeId(ids.get(1));
        } else {
            snapMirrorPolicyRuleInfoPresenterProvider.get().showDialogWithRelationshipId(ids.get(0), true);
        }
    }
    
    private void openExportPolicyDialog(List<Long> ids) {
        String resName = place.getResourceNameToken();
        // The dto gets the first id, the place's resource name and the ExportPolicy entity type
        // before it is handed to the dialog.
        ManagedObjectDto dto = new ExportPolicyDto();
        dto.setObjectId((ids.get(0)));
        dto.setName(resName);
        dto.setType(DomainObjectDiscriminator.ExportPolicy.getEntityType());
        exportPolicyRulesDialog.get().setExportPolicy(dto);
        exportPolicyRulesDialog.get().show();
    }
    
    private void openSvmUserMappingDialog(List<Long> ids) {
        // Only the first id is used, together with the place's resource name token as the SVM
        // name.
        String svmName = place.getResourceNameToken();
        userMappingDialogPresenterProvider.get().displayUserMappingDialog(ids.get(0), svmName);
    }
    
    private void openCifsAclDialog(List<Long> ids) {
        // Only the first id is used, together with the place's resource name token as the share
        // name.
        String shareName = place.getResourceNameToken();
        cifsShareAclDialogPresenterProvider.get().displayAclDialog(ids.get(0), shareName);
    }
}
