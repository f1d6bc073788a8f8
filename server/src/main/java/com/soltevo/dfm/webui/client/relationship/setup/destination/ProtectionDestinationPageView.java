package com.soltevo.dfm.webui.client.relationship.setup.destination;

import com.soltevo.dfm.protect.wfa.dto.RelationshipDestinationSettings;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupPropertyPageView;
import com.soltevo.dfm.webui.client.relationship.setup.model.AggregateGridModel;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionDestinationNode;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionSourceNode;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionTopologyNode;
import com.soltevo.dfm.webui.client.relationship.setup.source.TransferOptionsView;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaAggregateInfoDto;
import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionSetupVolumeInput;
import com.soltevo.nwf.client.callback.ChangedCallback;

import java.util.List;
import java.util.Map;

/**
 * The view interface for the {@link ProtectionDestinationPagePresenter} component. This entity will have multiple
 * inner sub-views that will show the user the different components for destination parameters.
 * The role of this component is clearly defined as displaying application data to the end user and capturing user
 * input and events.
 *
 */
public interface ProtectionDestinationPageView extends ProtectionSetupPropertyPageView {

    /**
     * This identifies the action points for the local components of the properties page. The input changed callback
     * will be triggered for one of these specific values.
     */
    public static enum DestinationPageActionId {

        /**
         * Value representing when the page has been created and ready to initialized with data.
         */
        PAGE_READY,
        /**
         * An action id for when the input changed callback will be triggered for the event where another aggregate
         * is selected.
         */
        AGGREGATE_CHANGED,

        /**
         * The input changed callback will be triggered with this action id when the user changes the selected
         * destination cluster.
         */
        CLUSTER_CHANGED,

        /**
         * The input changed callback will be triggered with this action id when the user changes the selected
         * destination vserver.
         */
        VSERVER_CHANGED,

        /**
         * Placed when the naming component has been changed for an input volume.
         */
        NAMING_CHANGED,

        /**
         * The input changed callback will be triggered when the user changes the SnapMirror maximum transfer rate.
         */
        TRANSFER_BANDWIDTH_CHANGED,

        /**
         * The input changed callback will be triggered when the user change the snapmirror policy inside the
         * {@link PolicyAndScheduleSettingsView} component.
         */
        SNAP_MIRROR_POLICY_CHANGED,

        /**
         * The input changed callback will be triggered when the user changes the transfer schedule settings inside
         * the {@link PolicyAndScheduleSettingsView} component.
         */
        TRANSFER_SCHEDULE_CHANGED,

        /**
         * A generic event indicating the advanced destination options have been changed.
         */
        DESTINATION_OPTIONS_CHANGED,

        /**
         * The action id which indicates the list of the schedules within the view has changed.
         */
        SCHEDULES_LIST_CHANGED,

        /**
         * The action id that indicates the list of policies within the view has changed.
         */
        POLICIES_LIST_CHANGED;
    }

    /**
     * Sets the list of available aggregates inside the view. Implementation details can vary and the {@link ProtectionDestinationPageView view}
     * implementation should be capable of knowing how to identify the selected aggregate.
     *
     */
    void setAggregates(List<WfaAggregateInfoDto> aggregates);

    /**
     * Sets the list of available clusters in the view. In the default implementation, this will trigger a populate
     * action for the corresponding combo box.
     *
     * @param clusters
     *            the list of the clusters
     */
    void setClusters(List<ManagedObjectReferenceDto> clusters);

    /**
     * Sets the list of available vservers in the view. In the default implementation, this will trigger a populate
     * action for the corresponding combo box.
     *
     * @param vservers
     *            the list of the vservers
     */
    void setVservers(List<ManagedObjectReferenceDto>vservers);

    /**
     * Retrieves the currently selected aggregate data inside the view.
     *
     */
    public AggregateGridModel getSelectedAggregate();

    /**
     * Retrieves the cluster currently selected inside the clusters combo box.
     *
     */
    public ManagedObjectReferenceDto getSelectedCluster();

    /**
     * Retrieves the data for the currently selected vserver inside the vserver combo box.
     *
     */
    public ManagedObjectReferenceDto getSelectedVserver();

    /**
     * The view implementation should be capable of identifying the destination volume names corresponding to the source
     * volumes. The actual mapping between source and destination volume will have to be resolved at a later time by the
     * presenter. There is no automatic naming being applied in this stage, this only needs to contain the values
     * inserted by the user inside the naming components.
     *
     */
    Map<ProtectionSetupVolumeInput, String> getDestinationVolumeNames();

    /**
     * Initializes the view from its controlling presenter. All fields in the view will be initialized with the
     * corresponding destination node data. Additionally, all data service communication that has to occur until this
     * point should be completed in order to provide the proper information for the local components from this view.
     *
     * @param destinationNode
     *            non-null destination node instance that will be used in initialization
     */
    void initPage(ProtectionDestinationNode destinationNode);

    /**
     * Retrieves data from all the local components in order to reconstruct the {@link RelationshipDestinationSettings} data. The caller of
     * this method must assure that it has before performed validation on the local components. If proper validation was
     * not done, then the returned object is incomplete.
     *
     */
    public RelationshipDestinationSettings getDestinationSettings();

    /**
     * Sets the {@link ChangedCallback} to be contacted with a proper {@link DestinationPageActionId} and also the
     * 'userData' field in order to change where applicable the destination node data.
     *
     * @param inputChangedCallback
     *            non-null callback instance
     */
    void setInputChangedCallback(final ChangedCallback<DestinationInputChangedInfo> inputChangedCallback);

    /**
     * Sets the local source node inside the view and passes it to the internal components in order for them to know
     * about their a priori state. The view implementation will decide how each piece of data is used accordingly.
     *
     * @param sourceNode
     *            non-null source node that will be set to the local components
     */
    void setSourceInformation(ProtectionSourceNode sourceNode);

    /**
     * Returns the transfer options combo box.
     *
     */
    public TransferOptionsView getTransferOptionsView();

    /**
     * Returns the policy and schedule settings panel.
     *
     */
    public PolicyAndScheduleSettingsView getPolicyAndScheduleSettingsView();

    /**
     * Retrieves the destination type.
     *
     */
    public ProtectionTopologyNode.NodeType getDestinationType();

    /**
     * Identifies the advanced destination options that need to be modified within the view. The visibility and values
     * for these fields depend both on the destination type and the ONTAP version.
     *
     * @param ontapVersion
     *            the current ONTAP version of the system in order for the switches to be enabled or disabled
     */
    public void updateAdvancedDestinationSettings(final OntapVersionDto ontapVersion);
}
