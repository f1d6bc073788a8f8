/*
 * Builds and validates a vault-type policy from snapshot-label rules. setSourceVolumes fetches the
 * labels already on the chosen source volumes, seeds the view's rule grid with them and remembers
 * them for later checks. Add, edit and delete actions on the grid open a child rule presenter or
 * act on the selection, then re-run validateRules. That method checks the rule count, each rule's
 * count, their total and the labels, and toggles the action button. The overrides isValidView and
 * createExtendedPolicyWorkflowInput reuse the same validation and copy each rule's label and count
 * into the workflow input.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.protect.wfa.dto.WfaCreateSnapMirrorPolicyAndRulesInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorPolicyRuleInfo;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.CreatePolicyPresenter;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotLabelItemDto;
import com.soltevo.dfm.webui.shared.service.relationship.RelationshipDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.List;
import java.util.Set;

/**
 * Presenter to create a SnapVault policy and a set of rules.
 */
public class CreateSnapVaultPolicyPresenter extends CreatePolicyPresenter {

    /**
     * The maximum number of rules allowed in a given policy
    	    */
    @VisibleForTesting
    static final int MAX_RULES = 10;

	
    /**
     * The maximum total number of retention count for a given policy
    	    */
    @VisibleForTesting
    static final int MAX_RETENTION_COUNT = 251;

    /**
     * Kept as the SnapVault-specific view type so the rule grid, rule list and retention messages
     * can be reached; the same instance is also handed to the base class.
     */
    private CreateSnapVaultPolicyView policyView;
    private Provider<AddSnapshotLabelRulePresenter> addSnapshotLabelRulePresenterProvider;
    private Provider<EditSnapshotLabelRulePresenter> editSnapshotLabelRulePresenterProvider;
    private VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService;
    /**
     * Labels from the last non-null snapshot-label fetch. It is null until then, and while null
     * validateLabelUniqueness flags the first rule.
     */
    private List<String> originalLabels;
    /**
     * Grid action handlers built once in initCallbacks and registered on the rule grid; the test
     * getters below return these same instances.
     */
    private ActionCallback addRuleActionCallback;
    private ActionCallback editRuleActionCallback;
    private ActionCallback deleteRuleActionCallback;

    @Inject
    public CreateSnapVaultPolicyPresenter(RelationshipDataAccessServiceAsync relationshipDataAccessService,
                                          VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService,
                                          CreateSnapVaultPolicyView policyView, RelationshipMessages messages,
                                          Provider<AddSnapshotLabelRulePresenter> addSnapshotLabelRulePresenterProvider,
                                          Provider<EditSnapshotLabelRulePresenter> editSnapshotLabelRulePresenterProvider) {
        super(relationshipDataAccessService, policyView, messages);
        this.policyView = policyView;
        this.addSnapshotLabelRulePresenterProvider = addSnapshotLabelRulePresenterProvider;
        this.editSnapshotLabelRulePresenterProvider = editSnapshotLabelRulePresenterProvider;
        this.volumeProtectionDataAccessService = volumeProtectionDataAccessService;
        // initCallbacks reads policyView and both providers, so it must run after the fields above
        // are assigned.
        initCallbacks();
    }

    /**
     * Ids go into a set, so a volume listed twice is asked for only once. When the fetch returns,
     * each label item becomes a rule with its label, its schedules text and its total count, and
     * the list replaces the grid's original rules. A null result still sets an empty rule list but
     * leaves originalLabels as it was.
     */
    public void setSourceVolumes(List<NameIdDto> sourceVolumes) {
        Set<Long> ids = Sets.newHashSet();
        for (NameIdDto dto : sourceVolumes) {
            ids.add(dto.getId());
        }
        this.volumeProtectionDataAccessService.fetchSnapshotLabels(ids,
            new NwfAsyncCallback<List<SnapshotLabelItemDto>>(policyView.getBusyPresenter()) {
                @Override
                public void onSuccess(List<SnapshotLabelItemDto> snapshotLabelItemDtos) {
                    List<SnapshotLabelRule> rules = Lists.newArrayList();
                    if (snapshotLabelItemDtos != null) {
                        // originalLabels is rebuilt from scratch on a non-null result so it
                        // matches exactly the labels just shown.
                        originalLabels = Lists.newArrayList();
                        for (SnapshotLabelItemDto dto : snapshotLabelItemDtos) {
                            String schedules = dto.getSchedulesAsString();
                            if (schedules == null) {
                                // Items without schedules text get the generic various message
                                // instead of a null.
                                schedules = messages.snapshotLabelGridVarious();
                            }
                            rules.add(new SnapshotLabelRule(dto.getLabel(), schedules, dto.getTotalCount()));
                            originalLabels.add(dto.getLabel());
                        }
                    }
                    policyView.setOriginalRules(rules);
                }
            });
    }

    @VisibleForTesting
    ActionCallback getAddRuleActionCallback() {
        return addRuleActionCallback;
    }

    @VisibleForTesting
    ActionCallback getEditRuleActionCallback() {
        return editRuleActionCallback;
    }

    @VisibleForTesting
    ActionCallback getDeleteRuleActionCallback() {
        return deleteRuleActionCallback;
    }

    /**
     * Lets tests supply the fetched labels directly instead of going through the asynchronous
     * fetch.
     */
    @VisibleForTesting
    void setOriginalLabels(List<String> originalLabels) {
        this.originalLabels = originalLabels;
    }

    @Override
    protected boolean isValidView() {
        // Runs the full rule validation for its effect on messages and the action button, then
        // reports validity through the view's retention-count state.
        validateRules();
        return policyView.isValidRetentionCount();
    }

    @Override
    protected WfaCreateSnapMirrorPolicyAndRulesInput createExtendedPolicyWorkflowInput(
        WfaCreateSnapMirrorPolicyAndRulesInput defaultInput) {
        // Fills the default input in place and returns the same object. It marks the relationship
        // as vault, copies each rule's label and count in the order getRules returns them, and
        // carries the ignore-access-time choice.
        defaultInput.setRelationshipType(SnapMirrorRelationshipType.VAULT);
        List<WfaSnapMirrorPolicyRuleInfo> ruleInfos = Lists.newArrayList();
        for (SnapshotLabelRule rule : policyView.getRules()) {
            ruleInfos.add(new WfaSnapMirrorPolicyRuleInfo(rule.getLabel(), rule.getCount()));
        }
        defaultInput.setRuleInfos(ruleInfos);
        defaultInput.withIgnoreATime(policyView.isIgnoreAccessTime());
        return defaultInput;
    }

    /**
     * The old message is hidden first so a resolved problem does not stay on screen. Stages run in
     * order and only the first failing one posts a message: no rules, then more than MAX_RULES (11
     * rules gives retentionRulesExceeded(11, 10)), then per-rule and total counts. Label
     * membership is checked only if the view still reports a valid count. The action button is
     * enabled only when name, comment and retention count are all valid.
     */
    @VisibleForTesting
    final void validateRules() {
        policyView.hideValidationMessage();
        if (policyView.getRules() == null || policyView.getRules().isEmpty()) {
            policyView.showRetentionCountValidationMessage(messages.retentionRulesUndefined());
        } else if (policyView.getRules().size() > MAX_RULES) {
            policyView.showRetentionCountValidationMessage(messages.retentionRulesExceeded(policyView.getRules().size(),
                MAX_RULES));
        } else {
            validateRetentionCount();
            if (policyView.isValidRetentionCount()) {
                validateLabelUniqueness();
            }
        }
        policyView.setActionButtonEnabled(
            policyView.isValidName() && policyView.isValidComment() && policyView.isValidRetentionCount());
    }

    /**
     * Stops at the first rule with no count and names it: for counts 5, null, 7 the message names
     * the second rule and the total is never compared. Otherwise the counts are summed. 200 and 60
     * each fit a single rule, but together they make 260, which exceeds 251 and posts
     * retentionCountExceeded(260, 251).
     */
    @VisibleForTesting
    final void validateRetentionCount() {
        int totalCount = 0;
        SnapshotLabelRule invalidRule = null;
        for (SnapshotLabelRule rule : policyView.getRules()) {
            Integer currentCount = rule.getCount();
            if (currentCount == null) {
                invalidRule = rule;
                break;
            } else {
                totalCount += currentCount.intValue();
            }
        }
        if (invalidRule != null) {
            policyView.showRetentionCountValidationMessage(messages.retentionCountUndefined(invalidRule.getLabel()));
        } else if (totalCount > MAX_RETENTION_COUNT) {
            policyView.showRetentionCountValidationMessage(
                messages.retentionCountExceeded(totalCount, MAX_RETENTION_COUNT));
        }
    }

    @VisibleForTesting
    final void validateLabelUniqueness() {
        // Posts the uniqueness message once, at the first rule whose label is not among the
        // fetched labels.
        for (SnapshotLabelRule rule : policyView.getRules()) {
            if (originalLabels == null || !originalLabels.contains(rule.getLabel())) {
                policyView.showLabelUniquenessValidationMessage();
                break;
            }
        }
    }

    /**
     * Each handler re-runs validateRules after changing the grid so messages and the action button
     * reflect the new rule set.
     */
    private void initCallbacks() {
        addRuleActionCallback = new ActionCallback() {
            @Override
            public void onAction() {
                // The provider supplies a fresh add presenter on every click, so no dialog state
                // carries over between adds.
                final AddSnapshotLabelRulePresenter addSnapshotLabelRulePresenter =
                    addSnapshotLabelRulePresenterProvider.get();

                // add already present labels so that we are sure an unique label is added
                Set<String> existingLabels = Sets.newHashSet();
                for (SnapshotLabelRule rule : policyView.getSnapshotLabelRuleGridView().getRules()) {
                    existingLabels.add(rule.getLabel());
                }
                addSnapshotLabelRulePresenter.setExistingLabels(existingLabels);

                addSnapshotLabelRulePresenter.setActionCallback(new ActionCallback() {
                    @Override
                    public void onAction() {
                        // The new rule has no schedules text. Its label and count are read from
                        // the dialog only after the child presenter has accepted them.
                        policyView.getSnapshotLabelRuleGridView().addRule(new SnapshotLabelRule(
                            addSnapshotLabelRulePresenter.getLabel(), null,
                            addSnapshotLabelRulePresenter.getRetentionCount()));
                        validateRules();
                    }
                });
                addSnapshotLabelRulePresenter.show();
            }
        };
        policyView.getSnapshotLabelRuleGridView().setOnAddRuleActionCallback(addRuleActionCallback);

        editRuleActionCallback = new ActionCallback() {
            @Override
            public void onAction() {
                final EditSnapshotLabelRulePresenter editSnapshotLabelRulePresenter =
                    editSnapshotLabelRulePresenterProvider.get();

                // Needs at least one selected id, since iterator().next() throws on an empty set.
                // With several ids selected, only the first one the iterator yields is edited.
                String selectedId = policyView.getSnapshotLabelRuleGridView().getSelectedIds().iterator().next();
                editSnapshotLabelRulePresenter.setSnapshotLabelRule(
                    policyView.getSnapshotLabelRuleGridView().getRule(selectedId));

                editSnapshotLabelRulePresenter.setActionCallback(new ActionCallback() {
                    @Override
                    public void onAction() {
                        // The edit dialog returns the same rule object it was given with only its
                        // count changed, and updateRule pushes it back into the grid.
                        policyView.getSnapshotLabelRuleGridView().updateRule(
                            editSnapshotLabelRulePresenter.getSnapshotLabelRule());
                        validateRules();
                    }
                });
                editSnapshotLabelRulePresenter.show();
            }
        };
        policyView.getSnapshotLabelRuleGridView().setOnEditRuleActionCallback(editRuleActionCallback);

        deleteRuleActionCallback = new ActionCallback() {
            @Override
            public void onAction() {
                // Removes every selected rule in one call.
                policyView.getSnapshotLabelRuleGridView().deleteRules(
                    policyView.getSnapshotLabelRuleGridView().getSelectedIds());
                validateRules();
            }
        };
        policyView.getSnapshotLabelRuleGridView().setOnDeleteRuleActionCallback(deleteRuleActionCallback);
    }
}
