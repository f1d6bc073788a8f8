/*
 * Builds the source side of a protection setup page. It shows a titled form panel with four
 * read-only label fields: cluster, SVM, total volume size and used volume size. Below them sits a
 * bordered, fixed-height container for the source volumes grid. The constructor injects the style
 * resource and creates every widget once through initUI. initPage then fills those widgets from a
 * ProtectionSourceNode and places the supplied volumes view into the container, so it depends on
 * initUI having already run.
 */
package com.soltevo.dfm.webui.client.relationship.setup.source;

import static com.google.gwt.safehtml.shared.SafeHtmlUtils.fromSafeConstant;
import static com.soltevo.dfm.common.number.NumberAbbreviationUtils.abbreviateBytes;
import static com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds.PROTECTION_SETUP_SOURCE_NODE_FORM_PANEL;
import static com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds.PROTECTION_SETUP_SOURCE_NODE_FORM_PANEL_CLUSTER_FIELD;
import static com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds.PROTECTION_SETUP_SOURCE_NODE_FORM_PANEL_SVM_FIELD;
import static com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds.PROTECTION_SETUP_SOURCE_NODE_FORM_PANEL_VOLUMESIZE_FIELD;
import static com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds.PROTECTION_SETUP_SOURCE_NODE_FORM_PANEL_VOLUME_USED_SIZE_FIELD;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupPropertyPage;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionSourceNode;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;

/**
 * Protection source property page
 */
public class ProtectionSourcePage extends ProtectionSetupPropertyPage implements ProtectionSourcePageView {

    /** Form label width */
    private static final int FORM_LABEL_WIDTH = 160;
    /** Form field width */
    private static final int FORM_FIELD_WIDTH = 240;

    /**
     * The four label fields are created in initUI, but they stay empty until initPage gives them
     * values.
     */
    private LabelField clusterFieldLabel;
    private LabelField svmFieldLabel;
    private LabelField cumulativeVolumeTotalSizeLabel;
    private LabelField cumulativeVolumeUsedSizeLabel;
    private RelationshipMessages relationshipMessages;
    private ProtectionSetupResources protectionSetupResources;
    /**
     * This container holds nothing until initPage adds the volumes view's widget to it.
     */
    private LayoutContainer sourceVolumesGridPanel;

    @Inject
    public ProtectionSourcePage(RelationshipMessages relationshipMessages,
            ProtectionSetupResources protectionSetupResources) {
        this.relationshipMessages = relationshipMessages;
        this.protectionSetupResources = protectionSetupResources;
        // ensureInjected adds the style bundle's CSS to the document. It runs before initUI so the
        // formPanelHeader class applied there has its rules in place.
        this.protectionSetupResources.style().ensureInjected();
        // The widgets are built here in the constructor so every field is non-null by the time a
        // caller reaches initPage.
        initUI();
    }

    @Override
    public void initPage(ProtectionSourceNode sourceNode, SourceVolumesView sourceVolumesView) {
        // The page name comes from the node itself. The next two lines read getSourceInfo and its
        // cluster and SVM without null checks, so the node must carry all three.
        getPropertyPage().setName(sourceNode.getName());
        clusterFieldLabel.setValue(sourceNode.getSourceInfo().getSourceCluster().getName());
        svmFieldLabel.setValue(sourceNode.getSourceInfo().getSourceSvm().getName());
        // The volumes view is supplied per call rather than injected, so the grid widget only
        // enters the layout here.
        sourceVolumesGridPanel.add(sourceVolumesView.asWidget());
        // abbreviateBytes turns the node's raw byte totals into short display strings for both
        // size fields.
        cumulativeVolumeTotalSizeLabel.setValue(abbreviateBytes(sourceNode.getTotalVolumeSize()));
        cumulativeVolumeUsedSizeLabel.setValue(abbreviateBytes(sourceNode.getUsedVolumeSize()));
    }

    /**
     * Creates the form panel and its fields, sets their debug ids and labels, and adds them to the
     * page in display order: cluster, SVM, total size, used size, then the grid container.
     */
    private void initUI() {
        // create source node property panel
        NwfFormPanel sourceInfoPanel = WidgetFactory.getCustomFormPanelWithTitle(FORM_LABEL_WIDTH, FORM_FIELD_WIDTH,
                fromSafeConstant(relationshipMessages.sourceInformation()), PROTECTION_SETUP_SOURCE_NODE_FORM_PANEL
                        .toString());
        // The header gets the style class from the bundle injected in the constructor.
        sourceInfoPanel.getHeader().addStyleName(protectionSetupResources.style().formPanelHeader());
        clusterFieldLabel = new LabelField();
        clusterFieldLabel.ensureDebugId(PROTECTION_SETUP_SOURCE_NODE_FORM_PANEL_CLUSTER_FIELD.toString());
        // Each field label is taken from the message bundle, wrapped as a safe constant and turned
        // back into a plain string for setFieldLabel.
        clusterFieldLabel.setFieldLabel(fromSafeConstant(relationshipMessages.sourceCluster()).asString());
        svmFieldLabel = new LabelField();
        svmFieldLabel.ensureDebugId(PROTECTION_SETUP_SOURCE_NODE_FORM_PANEL_SVM_FIELD.toString());
        svmFieldLabel.setFieldLabel(fromSafeConstant(relationshipMessages.sourceSvm()).asString());
        cumulativeVolumeTotalSizeLabel = new LabelField();
        cumulativeVolumeTotalSizeLabel.ensureDebugId(PROTECTION_SETUP_SOURCE_NODE_FORM_PANEL_VOLUMESIZE_FIELD
                .toString());
        cumulativeVolumeTotalSizeLabel.setFieldLabel(fromSafeConstant(relationshipMessages.cumulativeVolumeTotalSize())
                .asString());
        cumulativeVolumeUsedSizeLabel = new LabelField();
        cumulativeVolumeUsedSizeLabel.ensureDebugId(
                PROTECTION_SETUP_SOURCE_NODE_FORM_PANEL_VOLUME_USED_SIZE_FIELD.toString());
        cumulativeVolumeUsedSizeLabel.setFieldLabel(fromSafeConstant(relationshipMessages.cumulativeVolumeUsedSize())
                .asString());
        sourceInfoPanel.add(clusterFieldLabel);
        sourceInfoPanel.add(svmFieldLabel);
        sourceInfoPanel.add(cumulativeVolumeTotalSizeLabel);
        sourceInfoPanel.add(cumulativeVolumeUsedSizeLabel);
        // FitLayout sizes the one view widget to fill the container. The border and the fixed
        // 205-pixel height keep the grid's area visible even before it has rows.
        this.sourceVolumesGridPanel = new LayoutContainer(new FitLayout());
        this.sourceVolumesGridPanel.setBorders(true);
        this.sourceVolumesGridPanel.setHeight(205);
        sourceInfoPanel.add(sourceVolumesGridPanel);
        // addToView comes from ProtectionSetupPropertyPage and puts the finished panel on the
        // page.
        addToView(sourceInfoPanel);

    }
}
