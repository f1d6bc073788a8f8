/*
 * Shows a preview bubble for a selected SnapMirror policy with its transfer priority, its
 * description and a grid that compares the policy's labels with each input volume's snapshot
 * policy labels. Callers first run createMyPanelPreviewComponent to wrap a target widget, then
 * setInputVolumesList and setSelectedPolicy; setSelectedPolicy resets the grid and installs a
 * builder on the previewable component. When the builder runs, it fills the text fields and calls
 * fetchLabelMap, which asks the volume protection service for each volume's labels. If the reply
 * is for the policy that is still current, it turns the labels into rows for the grid handler. The
 * previewContentLoaded and currentPolicy fields link these asynchronous steps.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.policypopup;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.TruncatedTextFormField;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaSnapMirrorPolicyDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.previewbubble.PreviewableComponent;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Form panel view for Policy Relationship preview information.
 */
public class PolicyRelationshipPreviewViewPanel extends NwfFormPanel implements PolicyRelationshipPreviewView {

    /**
     * Fixed sizes for the form, its label and field columns, the grid container and the bubble;
     * the bubble (500 by 290) is larger than the panel (490 by 220).
     */
    private static final int PANEL_WIDTH = 490;
    private static final int PANEL_HEIGHT = 220;

    private static final int FORM_LABEL_WIDTH = 90;
    private static final int FORM_FIELD_WIDTH = 380;

    private static final int GRID_PANEL_HEIGHT = 190;

    private static final int PREVIEW_BUBBLE_HEIGHT = 290;
    private static final int PREVIEW_BUBBLE_WIDTH = 500;

    private TruncatedText transferPriorityTextField;
    private TruncatedText descriptionTextField;
    private PolicyRelationshipGrid policyGrid;
    private PolicyRelationshipGridHandler policyGridHandler;
    /**
     * Volumes whose labels are compared; null until setInputVolumesList runs, and never null after
     * that.
     */
    private List<NameIdDto> selectedVolumes;
    /**
     * Passed unchanged to the label service request.
     */
    private boolean forEditOperation;
    private VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService;
    /**
     * Bubble wrapper created by createMyPanelPreviewComponent; while it is null, setSelectedPolicy
     * installs no builder.
     */
    private PreviewableComponent<WfaSnapMirrorPolicyDto> policyPanelPreviewableComponent;
    private RelationshipMessages relationshipMessages;
    /**
     * Reset to false by each setSelectedPolicy and set to true only by a label reply for the
     * current policy; while it is false, every builder run refills the fields and fetches again.
     */
    private boolean previewContentLoaded;
    /**
     * Last policy passed to setSelectedPolicy, compared by identity in the reply handler so that
     * replies for earlier selections are dropped.
     */
    private WfaSnapMirrorPolicyDto currentPolicy;

    @Inject
    public PolicyRelationshipPreviewViewPanel(PolicyRelationshipGrid grid,
                                              PolicyRelationshipGridHandler handler,
                                              VolumeProtectionDataAccessServiceAsync service,
                                              RelationshipMessages messages)
    {
        this.policyGrid = grid;
        this.policyGridHandler = handler;
        // Grid and handler are linked in both directions before initUI adds the grid, so the
        // handler's setItems calls below are tied to this grid.
        this.policyGrid.setHandler(policyGridHandler);
        this.policyGridHandler.setView(policyGrid);
        this.volumeProtectionDataAccessService = service;
        this.relationshipMessages  = messages;
        setSize(PANEL_WIDTH, PANEL_HEIGHT);
        // initUI reads relationshipMessages for its labels, so it runs after every field is
        // assigned.
        initUI();
    }

    /**
     * Builds the form from top to bottom: transfer priority, then description under the comment
     * label, then a bordered container of fixed height whose FitLayout stretches the grid to fill
     * it.
     */
    private void initUI() {
        setLabelWidth(FORM_LABEL_WIDTH);
        setFieldWidth(FORM_FIELD_WIDTH);
        setBorders(true);

        transferPriorityTextField = new TruncatedText();
        transferPriorityTextField.ensureDebugId(ProtectionDebugIds.POLICY_POPUP_PANEL_TRANSFER_PRIORITY_FIELD.toString());
        TruncatedTextFormField transferPriorityFormField = new TruncatedTextFormField(transferPriorityTextField);
        transferPriorityFormField.setFieldLabel(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.transferPriority()).asString());
        add(transferPriorityFormField);

        descriptionTextField = new TruncatedText();
        descriptionTextField.ensureDebugId(ProtectionDebugIds.POLICY_POPUP_PANEL_DESCRIPTION_FIELD.toString());
        TruncatedTextFormField descriptionFormField = new TruncatedTextFormField(descriptionTextField);
        descriptionFormField.setFieldLabel(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.comment()).asString());
        add(descriptionFormField);

        policyGrid.ensureDebugId(ProtectionDebugIds.POLICY_POPUP_PANEL_POLICY_GRID.toString());
        LayoutContainer gridPanel = new LayoutContainer(new FitLayout());
        gridPanel.ensureDebugId(ProtectionDebugIds.POLICY_POPUP_PANEL_POLICY_GRID_PANEL.toString());
        gridPanel.setBorders(true);
        gridPanel.setHeight(GRID_PANEL_HEIGHT);
        gridPanel.add(policyGrid);
        add(gridPanel);
    }

    @Override
    public void setInputVolumesList(List<NameIdDto> sourceVolumes) {
        // A null list is replaced by an empty one, so a later fetch still goes out, with no ids,
        // and produces a grid with no rows.
        selectedVolumes = sourceVolumes != null ? sourceVolumes : new ArrayList<NameIdDto>();
    }

    public void setForEditOperation(boolean forEditOperation) {
        this.forEditOperation = forEditOperation;
    }

    @Override
    public void setSelectedPolicy(final WfaSnapMirrorPolicyDto selectedPolicy) {
        // The flag is reset and the grid emptied first so rows of the previous policy are not
        // shown while new labels load; the two text fields keep their old text until the builder
        // runs.
        previewContentLoaded = false;
        currentPolicy = selectedPolicy;
        policyGridHandler.setItems(new ArrayList<PolicyRelationshipItem>());

        // Without a policy or a bubble wrapper nothing more happens, so
        // createMyPanelPreviewComponent has to run before this for the preview to be filled.
        if (selectedPolicy != null && policyPanelPreviewableComponent != null) {
            // Captured so the anonymous builder can return this panel itself as the bubble
            // content.
            final NwfFormPanel formPanel = this;

            policyPanelPreviewableComponent.setPreviewComponentBuilder(new Function<WfaSnapMirrorPolicyDto, Component>() {
                @Override
                public Component apply(WfaSnapMirrorPolicyDto input) {
                    // Until a matching reply has set previewContentLoaded, each run refills the
                    // fields and fetches labels again; after that the panel is returned as already
                    // filled.
                    if (!previewContentLoaded) {
                        // Populate the form fields
                        setTransferPriority(Strings.nullToEmpty(input.getTransferPriority()));
                        setDescription(Strings.nullToEmpty(input.getDescription()));
                        fetchLabelMap(selectedPolicy);
                    }
                    return formPanel;
                }
            }, selectedPolicy);
        }
    }

    public Widget createMyPanelPreviewComponent(Widget targetWidget) {
        // Must run before setSelectedPolicy and setPreviewName, which both use the wrapper stored
        // here.
        policyPanelPreviewableComponent = new PreviewableComponent<>(targetWidget, null, true, false);
        policyPanelPreviewableComponent.setPreviewBubbleAnchorOption("left", 120);
        policyPanelPreviewableComponent.setPreviewBubbleHeight(PREVIEW_BUBBLE_HEIGHT);
        policyPanelPreviewableComponent.setPreviewBubbleWidth(PREVIEW_BUBBLE_WIDTH);
        return policyPanelPreviewableComponent;
    }

    public void setPreviewName(final SafeHtml snapPolicy) {
        policyPanelPreviewableComponent.setPreviewBubbleTitle(snapPolicy);
    }

    @Override
    public void setTransferPriority(String transferPriority) {
        // Null is turned into an empty string before it reaches the field.
        transferPriorityTextField.setText(Strings.nullToEmpty(transferPriority));
    }

    @Override
    public void setDescription(String description) {
        descriptionTextField.setText(Strings.nullToEmpty(description));
    }

    /**
     * Requests the snapshot policy labels of every selected volume, then in the reply splits each
     * volume's labels against the policy's labels into three sorted texts per row.
     */
    private void fetchLabelMap(WfaSnapMirrorPolicyDto dto) {
        if (dto != null) {
            List<Long> volumeIds = Lists.newArrayList();
            // With no volume list set, the method returns before making any request, so
            // previewContentLoaded stays false and the next builder run tries again.
            if (selectedVolumes == null) {
                return;
            }

            for(NameIdDto volume : selectedVolumes) {
                volumeIds.add(volume.getId());
            }

            final WfaSnapMirrorPolicyDto selectedSnapMirrorPolicy = dto;

            // A policy with no labels counts as an empty set, so every volume label falls into the
            // other snapshot column.
            final Set<String> snapMirrorSnapshotLabels = (selectedSnapMirrorPolicy.getPolicyLabels() != null) ?
                            Sets.newHashSet(selectedSnapMirrorPolicy.getPolicyLabels()) :
                            new HashSet<String>();

            // forEditOperation is passed on unchanged, and the reply is a map from each volume id
            // to that volume's label set.
            volumeProtectionDataAccessService.fetchSnapshotPolicyLabelsForVolumes(volumeIds, forEditOperation,
                new NwfAsyncCallback<Map<Long, Set<String>>>(policyPanelPreviewableComponent.getPreviewBubbleBusyPresenter()) {
                    @Override
                    public void onSuccess(Map<Long, Set<String>> result) {
                        // A reply for a policy that is no longer selected is ignored.
                        if (selectedSnapMirrorPolicy != currentPolicy) {
                            return;
                        }
                        previewContentLoaded = true;
                        List<PolicyRelationshipItem> policyItems = Lists.newArrayList();

                        // Row ids are positions 0, 1, 2 ... in selectedVolumes order and restart
                        // with each reply, so they are unique only within one grid load.
                        Long index = 0L;
                        for(NameIdDto item : selectedVolumes) {
                            Set<String> labels = result.get(item.getId());
                            if (labels != null) {
                                // Example: policy labels {daily, weekly} and volume labels {daily,
                                // hourly} give matching {daily}, other snapshot {hourly} and other
                                // SnapMirror {weekly}.
                                Set<String> matchingLabelSet = Sets.intersection(snapMirrorSnapshotLabels, labels);
                                Set<String> otherSnapshotLabelSet = Sets.difference(labels, matchingLabelSet);
                                Set<String> otherSnapmirrorLabelSet = Sets.difference(snapMirrorSnapshotLabels, matchingLabelSet);

                                // Sets.intersection and Sets.difference return views, so each one
                                // is copied into a list and sorted in natural String order before
                                // it is joined.
                                List<String> matchingLabels = Lists.newArrayList(matchingLabelSet);
                                Collections.sort(matchingLabels);

                                List<String> otherSnapshotLabels = Lists.newArrayList(otherSnapshotLabelSet);
                                Collections.sort(otherSnapshotLabels);

                                List<String> otherSnapmirrorLabels = Lists.newArrayList(otherSnapmirrorLabelSet);
                                Collections.sort(otherSnapmirrorLabels);

                                PolicyRelationshipItem policyItem = new PolicyRelationshipItem(
                                        index,
                                        item.getName(),
                                        StringUtils.getCommaSeparatedValuesFromCollection(matchingLabels),
                                        StringUtils.getCommaSeparatedValuesFromCollection(otherSnapshotLabels),
                                        StringUtils.getCommaSeparatedValuesFromCollection(otherSnapmirrorLabels));
                                policyItems.add(policyItem);
                            } else {
                                // A volume missing from the reply has no matching or snapshot
                                // labels, so every policy label goes into the last column.
                                List<String> otherSnapmirrorLabels = Lists.newArrayList(snapMirrorSnapshotLabels);
                                Collections.sort(otherSnapmirrorLabels);

                                PolicyRelationshipItem policyItem = new PolicyRelationshipItem(
                                        index,
                                        item.getName(),
                                        "",
                                        "",
                                        StringUtils.getCommaSeparatedValuesFromCollection(otherSnapmirrorLabels));
                                policyItems.add(policyItem);
                            }
                            index++;
                        }
                        // Replaces all grid rows in a single call after every volume has been
                        // turned into a row.
                        policyGridHandler.setItems(policyItems);
                    }
                }
            );
        }
    }
}
