/*
 * Builds a read-only, two-column configuration tab for a volume from one shared
 * DetailsPanelBuilder. The constructor creates the builder from the injected pojo and sets its
 * margins and name width. initUI then calls each create*Panel method in turn; each one retitles
 * the builder, registers property builders keyed by pojo property names and returns the builder's
 * details panel. The overview fills the left column, and the capacity, efficiency, protection and
 * security sections stack in the right column. Later data arrives through setPojo, which only
 * hands the new pojo to that builder.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageObjectPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.BooleanConversionPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.ExportPolicyPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.FieldPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.SnapLockTypePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.StorageObjectNamePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.VolumeRaidTypePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.volume.propertybuilder.VolumeDedupeModeAndSchedulePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.volume.propertybuilder.VolumeJunctionPathPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.volume.propertybuilder.VolumeThinProvisioningPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.volume.propertybuilder.VolumeTypePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.volume.propertybuilder.field.VolumeDedupeTypeField;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.ExportPolicyRulesDialog;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;

/**
 * The class for showing volume details configuration tab
 *
 *
 */
@Singleton
public class VolumeDetailsConfigurationTab extends LayoutContainer implements
    VolumeDetailsConfigurationView
{
    /**
     * One builder is reused for every section, so each section's rows must be added and its panel
     * taken before the next create method calls clear().
     */
    private DetailsPanelBuilder configurationPanelBuilder;
    private StorageConstants storageConstants;
    private VolumeDetailsLabels volLabels;

    private ExportPolicyRulesDialog exportPolicyRulesDialog;
    private VolumeJunctionPathHistoryDialogPresenter volumeJunctionPathHistoryDalogPresenter;

    /**
     * Used for panel spacing and builder margins; the builder's left margin is doubled to 10 while
     * the other sides stay at 5.
     */
    private static final int SPACING = 5;
    /**
     * The outer width of 900 is split evenly between the two 450-wide columns set through
     * INNER_PANEL_WIDTH.
     */
    private static final int CONFIGURATION_PANEL_WIDTH = 900;
    /**
     * To accommodate the space required for the two inner panels i.e, over view and the right-side panels
     */
    private static final String INNER_PANEL_WIDTH = "450";

    /**
     * The ui constructor called by guice
     *
     * @param storageConstants
     * @param volLabels
     * @param pojo
     */
    @Inject public VolumeDetailsConfigurationTab(final StorageConstants storageConstants,
        final VolumeDetailsLabels volLabels, final VolumeSummaryDto pojo,
        ExportPolicyRulesDialog exportPolicyRulesDialog,
        VolumeJunctionPathHistoryDialogPresenter volumeJunctionPathHistoryDalogPresenter)
    {
        super();
        this.storageConstants = storageConstants;
        this.volLabels = volLabels;
        this.exportPolicyRulesDialog = exportPolicyRulesDialog;
        this.volumeJunctionPathHistoryDalogPresenter = volumeJunctionPathHistoryDalogPresenter;

        // The injected pojo seeds the builder, so the rows have data before any setPojo call; the
        // debug id is applied to the builder's panel.
        configurationPanelBuilder =
            WidgetFactory.getDetailsPanelBuilder(pojo,
                VolumeDetailsDebugIds.OC_VOLUME_CONFIGURATION_DETAILS_BUILDER.toString());
        // GXT Margins take top, right, bottom and left, so this gives 5, 5, 5 and 10.
        configurationPanelBuilder.setMargins(new Margins(SPACING, SPACING, SPACING, SPACING * 2));
        // The name column takes a 0.33 fraction of each row, leaving about two thirds for values.
        configurationPanelBuilder.setNameWidth(0.33f);
        ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CONFIGURATION_DETAILS_TAB_PANEL.toString());
        // The layout is built once here; afterwards only setPojo changes what the tab shows.
        initUI();
    }

    /**
     * The show and hide hooks from View do nothing, because the content is fixed at construction
     * and refreshed only through setPojo.
     */
    @Override
    public void prepareToShow()
    {
    }

    @Override
    public void prepareToHide()
    {
    }

    @Override
    public Widget getView()
    {
        // The tab is its own widget; the presenter's getView returns this instance.
        return this;
    }

    @Override
    public void setPojo(VolumeSummaryDto pojo)
    {
        // Only the shared builder receives the new pojo; the rows registered in initUI get their
        // values through it.
        configurationPanelBuilder.setPojo(pojo);
    }

    /**
     * This method creates the overview panel to be added to the main panel
     *
     * @return
     */
    private Widget createOverViewPanel()
    {
        // There is no clear() here because this is the first section, built on the fresh builder
        // from the constructor, so initUI must call this before the other create methods.
        configurationPanelBuilder.setTitle(volLabels.overview());
        configurationPanelBuilder.addProperty(volLabels.fullName(), "fullName");
        configurationPanelBuilder.addPropertyBuilder(volLabels.aggregates(),
            new AggregateNameOrCountPropertyBuilder("aggregateNameorCount"));
        configurationPanelBuilder.addPropertyBuilder(this.storageConstants.tieringPolicy(),
            new TieringPolicyPropertyBuilder("tieringPolicy", this.storageConstants));
        configurationPanelBuilder.addPropertyBuilder(volLabels.storageVirtualMachine(),
            new StorageObjectNamePropertyBuilder("vserver"));
        // The junction path row reads three pojo keys (active flag, path and history list) and
        // gets the history dialog presenter so that the history can be opened from this row.
        configurationPanelBuilder.addPropertyBuilder(volLabels.junctionPath(),
            new VolumeJunctionPathPropertyBuilder("junctionPathActive", "junctionPath",
                "junctionPathHistoryDtos", this.storageConstants,
                volumeJunctionPathHistoryDalogPresenter));

        // The export policy row is handed the injected rules dialog.
        configurationPanelBuilder.addPropertyBuilder(volLabels.exportPolicy(),
            new ExportPolicyPropertyBuilder("exportPolicy", exportPolicyRulesDialog));
        configurationPanelBuilder
            .addPropertyBuilder(volLabels.style(),
                new DerivedStylePropertyBuilder("derivedStyle", volLabels));
        configurationPanelBuilder.addPropertyBuilder(volLabels.type(), new VolumeTypePropertyBuilder("volType",volLabels));
        configurationPanelBuilder.addPropertyBuilder(volLabels.raidType(),
            new VolumeRaidTypePropertyBuilder("raidTypes", this.storageConstants));
        configurationPanelBuilder.addPropertyBuilder(volLabels.snapLockType(),
            new SnapLockTypePropertyBuilder("snapLockType", this.storageConstants));
        configurationPanelBuilder.addPropertyBuilder(volLabels.snapLockExpiry(),
            new StorageObjectNamePropertyBuilder("volumeExpiryTime"));
        return configurationPanelBuilder.getDetailsPanel();
    }

    /**
     * This method creates the capacity panel to be added to the main panel
     *
     * @return
     */
    private Widget createSnapshotPanel()
    {
        // clear() drops the rows added for the previous section, so this section starts empty
        // under its own title.
        configurationPanelBuilder.clear();
        configurationPanelBuilder.setTitle(volLabels.capacity());
        configurationPanelBuilder.addPropertyBuilder(volLabels.thinProvisioning(),
            new VolumeThinProvisioningPropertyBuilder("spaceGuarantee", volLabels));
        configurationPanelBuilder.addPropertyBuilder(volLabels.autoGrow(),
            new BooleanConversionPropertyBuilder("autosizeEnabled", this.storageConstants));
        configurationPanelBuilder
            .addPropertyBuilder(volLabels.snapshotAutoDelete(), new BooleanConversionPropertyBuilder(
                "snapshotAutodeleteEnabled", this.storageConstants));
        configurationPanelBuilder.addPropertyBuilder(volLabels.quotas(),
            new BooleanConversionPropertyBuilder("quotaEnabled",
                this.storageConstants));

        configurationPanelBuilder.getDetailsPanel();
        return configurationPanelBuilder.getDetailsPanel();
    }

    /**
     * This method creates the security panel to be added to the main panel
     *
     * @return
     */
    private Widget createSecurityPanel()
    {
        configurationPanelBuilder.clear();
        configurationPanelBuilder.setTitle(volLabels.security());
        configurationPanelBuilder.addPropertyBuilder(volLabels.arwStatus(),
            new StorageObjectPropertyBuilder("arwState"));
        return configurationPanelBuilder.getDetailsPanel();
    }

    private Widget createEfficiencyPanel()
    {
        configurationPanelBuilder.clear();
        configurationPanelBuilder.setTitle(volLabels.efficiency());
        configurationPanelBuilder.addPropertyBuilder(volLabels.compression(),
            new BooleanConversionPropertyBuilder("compressionState", this.storageConstants));
        configurationPanelBuilder.addPropertyBuilder(volLabels.deduplication(),
            new BooleanConversionPropertyBuilder("dedupeEnabled", this.storageConstants));
        // The dedupe mode row combines the mode, efficiency policy name and schedule keys, and
        // takes one debug id for each part.
        configurationPanelBuilder.addPropertyBuilder(volLabels.deduplicationMode(),
            new VolumeDedupeModeAndSchedulePropertyBuilder("dedupeMode", "efficiencyPolicyName",
                "dedupeSchedule",
                VolumeDetailsDebugIds.VOLUME_DETAILS_EFFICIENCY_DEDUPE_MODE.toString(),
                VolumeDetailsDebugIds.VOLUME_DETAILS_EFFICIENCY_DEDUPE_SCHEDULE.toString(),
                VolumeDetailsDebugIds.VOLUME_DETAILS_EFFICIENCY_DEDUPE_POLICY.toString(),
                volLabels));
        // Dedupe type is shown through a field wrapping a plain Label, which FieldPropertyBuilder
        // binds to the "dedupeType" key.
        VolumeDedupeTypeField dedupeTypeField = new VolumeDedupeTypeField(new Label(), volLabels);
        dedupeTypeField
            .ensureDebugId(VolumeDetailsDebugIds.VOLUME_DETAILS_EFFICIENCY_DEDUPLICATION_TYPE
                .toString().toString());
        configurationPanelBuilder
            .addPropertyBuilder(volLabels.deduplicationType(), new FieldPropertyBuilder(
                "dedupeType", dedupeTypeField));
        configurationPanelBuilder.addPropertyBuilder(volLabels.storageEfficiencyPolicy(),
            new StorageObjectPropertyBuilder(
                "storageEfficiencyPolicy"));
        return configurationPanelBuilder.getDetailsPanel();
    }

    private Widget createProtectionPanel()
    {
        configurationPanelBuilder.clear();
        configurationPanelBuilder.setTitle(volLabels.protection());
        configurationPanelBuilder.addPropertyBuilder(volLabels.snapshotcopies(),
            new BooleanConversionPropertyBuilder("snapEnabled", this.storageConstants));
        return configurationPanelBuilder.getDetailsPanel();
    }

    /**
     * A 900-wide horizontal panel holds the overview on the left and a vertical stack of four
     * sections on the right, each section 450 wide.
     */
    private void initUI()
    {
        this.setAutoHeight(true);
        HorizontalPanel panel = new HorizontalPanel();
        panel.setWidth(CONFIGURATION_PANEL_WIDTH);
        panel.setSpacing(SPACING);

        // CHECKSTYLE:OFF
        LayoutContainer overViewPanel = (LayoutContainer) createOverViewPanel();
        // The cast relies on getDetailsPanel returning a LayoutContainer, which is needed for the
        // width and border style set here.
        overViewPanel.setWidth(INNER_PANEL_WIDTH);
        // The right border separates the overview column from the stacked sections.
        overViewPanel.setStyleAttribute("border-right", "thin solid #C0C8CF");
        // CHECKSTYLE:ON
        panel.add((Widget) overViewPanel);
        VerticalPanel rightPanel = new VerticalPanel();
        // Sections are created in stacking order, and each call starts with clear(), so the
        // security section is the last one filled into the builder.
        Widget snapshotPanel = createSnapshotPanel();
        snapshotPanel.setWidth(INNER_PANEL_WIDTH);
        rightPanel.add(snapshotPanel);
        Widget efficiencyPanel = createEfficiencyPanel();
        efficiencyPanel.setWidth(INNER_PANEL_WIDTH);
        rightPanel.add(efficiencyPanel);
        Widget protectionPanel = createProtectionPanel();
        protectionPanel.setWidth(INNER_PANEL_WIDTH);
        rightPanel.add(protectionPanel);
        Widget securityPanel = createSecurityPanel();
        securityPanel.setWidth(INNER_PANEL_WIDTH);
        rightPanel.add(securityPanel);
        panel.add(rightPanel);
        this.add(panel);
    }
}
