/*
 * Builds job task graphs that create a destination volume on a chosen aggregate and vserver and
 * then wait for the volume to be discovered. The first build derives the volume settings from the
 * subscribed source volume and from the destination node's workflow and thin-provision flag. It
 * chains provisioning, adding the storage service member, discovery, unreserving aggregate space
 * and a second member task, each after its predecessor. The second build takes size, space
 * guarantee and efficiency flags from the caller and chains only provisioning and discovery. Both
 * read the hidden tiering policy option from the injected option store on every call.
 */
package com.soltevo.dfm.protect.provisioning;

import com.soltevo.common.util.Size;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSpaceGuarantee;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfoEntityManager;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.task.AddStorageServiceNodeMemberTask;
import com.soltevo.dfm.protect.task.UnreserveAggregateSpaceTask;
import com.soltevo.dfm.protect.task.VolumeProvisionTask;
import com.soltevo.dfm.protect.task.WaitForStorageObjectDiscoveryTask;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class ProvisioningTaskGraphBuilder {
    private static final SystemLogger logger = SystemLogger.getLogger(ProvisioningTaskGraphBuilder.class);
    
    private static final String DEFAULT_VOLUME_TIERINGPOLICY = "none";
    
    @Inject
    private transient OptionValueStore optionValueStore;
    
    /**
     * Hidden option whose value is handed to every VolumeProvisionTask as its tiering policy; it
     * falls back to DEFAULT_VOLUME_TIERINGPOLICY when unset.
     */
    private static final Option<String> PROVISION_VOLUME_WITH_TIERINGPOLICY = Option
            .stringOption(OptionName.PROVISION_VOLUME_WITH_TIERINGPOLICY,
                    MsgKey.OPTION_PROVISION_VOLUME_WITH_TIERINGPOLICY)
            .hidden()
            .defaultValue(DEFAULT_VOLUME_TIERINGPOLICY);

    @Inject
    private StorageServiceRootMemberInfoEntityManager rootMemberInfoEntityManager;

    /**
     * Precondition: destNode must have a service workflow and a storage service, and
     * subscribedMemberVolume must belong to that service so a root member info can be looked up
     * for it.
     */
    public TaskGraph build (ProvisioningTarget provisioningTarget, FlexVol subscribedMemberVolume, String destVolName, StorageServiceNode destNode) {
        TaskGraph taskGraph = new TaskGraph();
        
        // An unrecognised workflow name maps to BARD_UNMAPPED, which leaves both efficiency flags
        // false below.
        ServiceWorkflowType workflowType = ServiceWorkflowType.fromWorkflowName(destNode.getServiceWorkflow().getName());
        boolean isDedupeOn = false;
        boolean isCompressionOn = false;
        
        String tieringPolicy = PROVISION_VOLUME_WITH_TIERINGPOLICY.get(optionValueStore);
        logger.info("Setting Destination DP Volume Tiering policy to : %s", tieringPolicy);
        // Only the two deduplication workflows enable efficiency, and compression is never enabled
        // without deduplication.
        if (workflowType == ServiceWorkflowType.SNAPVAULT_DESTINATION_WITH_DEDUPLICATION) {
            isDedupeOn = true;
        } else if (workflowType == ServiceWorkflowType.SNAPVAULT_DESTINATION_WITH_DEDUPLICATION_AND_COMPRESSION) {
            isDedupeOn = true;
            isCompressionOn = true;
        }
        
        boolean isThinProvision = destNode.getIsThinProvision();
        // Thin destinations get no space guarantee, while thick ones get a volume guarantee.
        String spaceReserve = isThinProvision ? VolumeSpaceGuarantee.NONE.toZapiValue() : VolumeSpaceGuarantee.VOLUME.toZapiValue();
        
        // Stays null when source autosize is off, so no autogrow ceiling is passed; otherwise the
        // source's autosize maximum is carried over in bytes.
        Size autogrowMaxSize = null;
        if (subscribedMemberVolume.isAutosizeEnabled()) {
            autogrowMaxSize = new Size(subscribedMemberVolume.getAutosizeMax(), Size.Unit.B);
        }
        
        FlexVol subscribedVolume = DomainObjectUtils.unwrapLazyProxy(subscribedMemberVolume);
        String languageCode = null;
        // A language code is passed only when the source has one and it differs from the vserver's
        // language; equal codes or a null source code leave it null.
        if (subscribedVolume.getLanguageCode() != null && !subscribedVolume.getLanguageCode().equals(provisioningTarget.getVserver().getLanguage())) {
             languageCode = subscribedMemberVolume.getLanguageCode();
        }
        
        // The size uses reservation false, so even a thin node gets a size based on the source's
        // full actual size plus any workflow buffer, not the smaller thin reservation estimate.
        VolumeProvisionTask volumeProvisionTask = new VolumeProvisionTask(
                provisioningTarget.getVserver(),
                provisioningTarget.getAggregate(),
                destVolName,
                new Size(VolumeSizeCalculator.calculateDestinationVolumeSize(subscribedMemberVolume, destNode, false), Size.Unit.B),
                subscribedMemberVolume.isAutosizeEnabled(),
                autogrowMaxSize,
                spaceReserve,
                isDedupeOn,
                isCompressionOn,
                languageCode,
                tieringPolicy);
        
        taskGraph.addTask(volumeProvisionTask);
        
        // Adding destination volume into Storage service root member.
        Task addStorageServiceNodeMemberTask = new AddStorageServiceNodeMemberTask(destNode,
                rootMemberInfoEntityManager.getRootMemberInfoByVolume(destNode.getStorageService(), subscribedMemberVolume),
                provisioningTarget.getVserver(), destVolName);

        // Registering the destination volume as a member of the storage service root waits until
        // provisioning has run.
        taskGraph.addTask(addStorageServiceNodeMemberTask).withPredecessor(volumeProvisionTask);

        // Discover volume
        Task discoverVolumeTask = new WaitForStorageObjectDiscoveryTask<>();
        // Discovery runs after the member is added; the translation links the discovery task's
        // objectName property with the volumeName property.
        taskGraph.addTask(discoverVolumeTask)
            .withPredecessor(addStorageServiceNodeMemberTask)
            .withTaskInputPropertyNameTranslation("objectName", "volumeName");

        // Unreserve aggregate space once all predecessors have completed.
        Task unreserveAggrSpaceTask = new UnreserveAggregateSpaceTask(
                provisioningTarget.getAggregate(),
                destVolName,
                subscribedMemberVolume,
                destNode);
        // The guard makes unreserving the aggregate space depend on all of its predecessors, here
        // only discovery, having completed.
        taskGraph.addTask(unreserveAggrSpaceTask)
            .withPredecessor(discoverVolumeTask)
            .withTaskGuard(TaskGuards.ALL_PREDECESSORS_COMPLETED);
        
        // Setting the provisioned destination volume reference in storage service root member.
        addStorageServiceNodeMemberTask = new AddStorageServiceNodeMemberTask(destNode,
                rootMemberInfoEntityManager.getRootMemberInfoByVolume(destNode.getStorageService(), subscribedMemberVolume),
                provisioningTarget.getVserver(), destVolName);

        // A second member task, built with the same arguments, also follows discovery and links
        // provisionedDestinationVolumeRef with discoveredObjectRef, so the discovered volume
        // reference is recorded; nothing orders it relative to the unreserve task.
        taskGraph.addTask(addStorageServiceNodeMemberTask)
            .withPredecessor(discoverVolumeTask)
            .withTaskInputPropertyNameTranslation("provisionedDestinationVolumeRef", "discoveredObjectRef");
        
        return taskGraph;
    }
    
    /**
     * Unlike the other build, this one adds no member or unreserve tasks, always uses the
     * vserver's language, passes no autogrow ceiling and creates a read-write volume.
     */
    public TaskGraph build (
            ProvisioningTarget provisioningTarget,
            String destVolName,
            Size size,
            String spaceReserve,
            boolean isDedupeOn,
            boolean isCompressionOn,
            boolean autosizeEnabled) {
        TaskGraph taskGraph = new TaskGraph();
        
        String tieringPolicy = PROVISION_VOLUME_WITH_TIERINGPOLICY.get(optionValueStore);
        logger.info("Setting Destination DP Volume Tiering policy to : %s", tieringPolicy);

        // This constructor takes the language and volume type as separate arguments, in a
        // different order from the call in the other build.
        VolumeProvisionTask volumeProvisionTask = new VolumeProvisionTask(
                    provisioningTarget.getVserver(),
                    provisioningTarget.getAggregate(),
                    destVolName,
                    size,
                    provisioningTarget.getVserver().getLanguage(),
                    autosizeEnabled,
                    null,
                    VolumeType.RW.toOntapValue(),
                    spaceReserve,
                    isDedupeOn,
                    isCompressionOn,
                    tieringPolicy);
        
        taskGraph.addTask(volumeProvisionTask);

        // Discover volume
        Task discoverVolumeTask = new WaitForStorageObjectDiscoveryTask<>();
        taskGraph.addTask(discoverVolumeTask)
            .withPredecessor(volumeProvisionTask)
            .withTaskInputPropertyNameTranslation("objectName", "volumeName");
        
        return taskGraph;
    }
}
