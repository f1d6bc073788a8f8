/*
 * Creates an ONTAP volume on one aggregate of a vserver and then configures it, as a step in a
 * job. The constructors only store the settings and build the description. execute() resolves the
 * vserver, creates the volume and reads back its instance UUID. It then sets autosize, may turn on
 * deduplication and compression through the SIS service, and starts a discovery job. If a runtime
 * failure happens after creation, the new volume is taken offline and destroyed, and then the
 * error is rethrown. The full name, UUID, discovery job id and resource type are task outputs, and
 * they are filled in by execute().
 */
package com.soltevo.dfm.protect.task;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.common.number.NumberAbbreviationUtils;
import com.soltevo.common.util.Size;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.collector.ForceAcquisitionService;
import com.soltevo.dfm.collector.VolumeDiscoveryKey;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.job.TaskNode;
import com.soltevo.dfm.job.TaskNodeContext;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapSisService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.rest.OntapVolumeRestService;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.ontap.api.sis.SisStatusInfo;
import com.soltevo.ontap.api.volume.VolumeSisAttributes;

import jakarta.inject.Inject;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROTECT_SECONDARY_PROVISION)
public class VolumeProvisionTask implements ProtectionTask {
    private static final SystemLogger logger = SystemLogger.getLogger(VolumeProvisionTask.class);
    /**
     * Volume type that the second constructor always passes. Tasks built with that constructor
     * therefore never take the read-write branch that calls enableVolumeAutoSize in execute().
     */
    private static final String DATA_PROTECTION_VOLUME_TYPE = "dp"; //$NON-NLS-1$
    /**
     * SIS state that means deduplication is off. Any other state that is reported, compared
     * ignoring case, counts as already enabled.
     */
    private static final String DEDUPE_DISABLED_STATE = "disabled";
    /**
     * Multiplier applied to the chosen base size to get the autogrow ceiling; for example, 100 GiB
     * becomes 120 GiB.
     */
    private static final double ONTAP_DEFAULT_MAX_AUTOGROW_PERCENTAGE = 1.2;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient ForceAcquisitionService forceAcquisitionService;

    @Inject
    private transient OptionValueStore optionValueStore;

    @Inject
    private transient TaskMessageLogger messageLogger;

    @TaskNodeContext
    private transient TaskNode taskNode;

    /**
     * Optional pause before provisioning, read again on every execute(). It is hidden, can change
     * while the server runs, and defaults to zero, which skips the sleep.
     */
    private static final Option<Duration> PROVISIONING_DELAY =
        Option.durationOption(OptionName.VOLUME_PROVISIONING_DELAY, MsgKey.OPTION_PROVISIONING_DELAY)
            .hidden()
            .dynamic() // This can be configured dynamically
            .defaultValue(Period.seconds(0).toStandardDuration());

    /**
     * Name of the volume inside its vserver. This is the name handed to every ONTAP call in
     * execute().
     */
    private String volumeShortName;

    /**
     * Qualified name in "vserver:/volume" form. It is null until execute() builds it from the
     * vserver's current name.
     */
    @TaskOutput
    private String volumeName;

    @TaskOutput
    private String volumeInstanceUuid;

    /**
     * Id of the discovery job started at the end of execute(). It is set only when every earlier
     * step succeeded.
     */
    @TaskOutput
    private Identifier<Job> jobId;

    /**
     * Fixed at VOLUME and reported as an output next to the name, UUID and job id; nothing
     * reassigns it.
     */
    @TaskOutput
    private ResourceType objectResourceType = ResourceType.VOLUME;

    /**
     * Only a reference is kept; execute() turns it back into an entity inside its transaction.
     */
    private NamedResourceReference<Vserver> vserverRef;

    private String aggrName;
    private Size size;
    private Size autogrowMaxSize;
    private boolean autoSizeEnabled;
    private boolean dedupeEnabled;
    private boolean compressionEnabled;
    private String language;
    private String taskDescription;
    private String spaceReserve;
    private String volumeType;
    private String tieringPolicy;

    /**
     * Constructor for creating a task which creates a volume with the volume name specified in the constructor.
     *
     * @param vserver
     * @param aggregate
     * @param volumeName
     * @param size
     * @param language
     * @param autoSizeEnabled set auto size
     * @param autogrowMaxSize max size config for auto size / autogrow (the larger of this size
     * and the volume size will be used when setting autogrow max size)
     * @param volumeType
     */
    public VolumeProvisionTask(Vserver vserver, Aggregate aggregate, String volumeName, Size size,
                               String language, boolean autoSizeEnabled,
                               Size autogrowMaxSize, String volumeType, String spaceReserve,
                               boolean isDedupeOn, boolean isCompressionOn,
                               String tieringPolicy) {
        this.vserverRef = NamedResourceReference.forObject(vserver);
        this.aggrName = aggregate.getName();
        this.volumeShortName = volumeName;
        // The full name needs the vserver name as it is when the task runs, so it is left unset
        // here.
        this.volumeName = null;
        this.autoSizeEnabled = autoSizeEnabled;
        this.autogrowMaxSize = autogrowMaxSize;
        this.size = size;
        this.volumeType = volumeType;
        this.spaceReserve = spaceReserve;
        this.dedupeEnabled = isDedupeOn;
        this.compressionEnabled = isCompressionOn;
        this.language = language;
        this.tieringPolicy = tieringPolicy;
        // The description is built once, here, and size must be non-null because getName() and
        // execute() also read its value.
        this.taskDescription = MsgKey.TASK_DESCRIPTION_PROVISION_VOLUME_CREATE
            .localize(vserver.getName(), volumeShortName,
                NumberAbbreviationUtils.abbreviateBytes(this.size.getValue()), this.tieringPolicy, aggrName);
    }

    /**
     * Constructor for creating a task which creates a data protection volume.
     *
     * @param vserver
     * @param aggregate
     * @param volumeName
     * @param size
     * @param autoSizeEnabled set auto size
     * @param autogrowMaxSize max size config for auto size / autogrow (the larger of this size
     * and the volume size will be used when setting autogrow max size)
     */
    public VolumeProvisionTask(Vserver vserver, Aggregate aggregate, String volumeName, Size size,
                               boolean autoSizeEnabled, Size autogrowMaxSize,
                               String spaceReserve, boolean isDedupeOn, boolean isCompressionOn,
                               String language, String tieringPolicy) {
        // Delegates with the data protection type. The parameter order differs from the first
        // constructor: language comes after the compression flag.
        this(vserver, aggregate, volumeName, size, language, autoSizeEnabled,
            autogrowMaxSize, DATA_PROTECTION_VOLUME_TYPE, spaceReserve, isDedupeOn, isCompressionOn,
            tieringPolicy);
    }

    /**
     * Returns null until execute() has run.
     */
    public String getVolumeFullName() {
        return this.volumeName;
    }

    public String getVolumeShortName() {
        return this.volumeShortName;
    }

    public String getVolumeInstanceUuid() {
        return this.volumeInstanceUuid;
    }

    @VisibleForTesting
    Identifier<Job> getJobId() {
        return jobId;
    }

    @VisibleForTesting
    ResourceType getObjectResourceType() {
        return objectResourceType;
    }

    @VisibleForTesting
    boolean isAutoSizeEnabled() {
        return autoSizeEnabled;
    }

    @VisibleForTesting
    Size getAutogrowMaxSize() {
        return autogrowMaxSize;
    }

    @VisibleForTesting
    boolean isDedupeEnabled() {
        return dedupeEnabled;
    }

    @VisibleForTesting
    boolean isCompressionEnabled() {
        return compressionEnabled;
    }

    public DomainObjectReference<Vserver> getVserverRef() {
        return vserverRef;
    }

    @Override
    public String getName() {
        // Joins with dots the four inputs that decide what gets created: volume, vserver full
        // name, aggregate and abbreviated size.
        return String.format("volume.create:%s.vserver:%s.aggr:%s.size:%s",
            volumeShortName,
            vserverRef.getFullName(),
            aggrName,
            NumberAbbreviationUtils.abbreviateBytes(size.getValue()));
    }

    @Override
    @Transactional
    public void execute() {
        long delay = PROVISIONING_DELAY.get(optionValueStore).getMillis();
        // A zero or negative configured delay skips the sleep.
        if (delay > 0) {
            try {
                logger.trace("Injecting volume provisioning delay. Sleeping %d milliseconds", delay);
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // Nothing has been created yet at this point, so an interrupt simply fails the
                // task without any rollback.
                throw new RuntimeException(e);
            }
        }
        Vserver targetVserver = domainObjectEntityManager.findRequiredObjectByReference(vserverRef);
        // For example, vserver "svm1" and volume "vol1" give "svm1:/vol1".
        this.volumeName = String.format("%s:/%s", targetVserver.getName(), volumeShortName);

        // Calls into the ontap api service to create the given volume on the vserver on the given aggregate of size
        // mentioned
        IOntapVolumeService volumeService =
            ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(targetVserver.getCluster()));
        // Creation sits outside the try below, so a failure here propagates without any attempt to
        // destroy a volume.
        volumeService.createVolume(targetVserver, aggrName, volumeShortName, size, volumeType, spaceReserve, language, tieringPolicy);
        // From here on, any RuntimeException triggers the rollback in the catch block.
        try {
            // discover volume
            volumeInstanceUuid = volumeService.getVolumeInstanceUuidByName(targetVserver, volumeShortName);
            // The UUID was just read back by short name; it also appears in the rollback warning
            // if a later step fails.
            logger.debug("Task '%s' provisioned volume '%s', instance-uuid '%s'", taskNode.getTaskID().toString(),
                volumeName, volumeInstanceUuid);

            // enable autosize or autogrow
            long maxAutogrow = (long) (size.getValue() * ONTAP_DEFAULT_MAX_AUTOGROW_PERCENTAGE);
            // By default the ceiling is 1.2 × size, truncated to whole bytes. With autosize on and
            // a maximum given, the larger base is used: size 100 GiB with maximum 200 GiB gives
            // 240 GiB, while a maximum below size changes nothing.
            if (autoSizeEnabled && autogrowMaxSize != null) {
                maxAutogrow = (long) (Math.max(size.getValue(), autogrowMaxSize.getValue()) *
                    ONTAP_DEFAULT_MAX_AUTOGROW_PERCENTAGE);
            }

            // Only read-write volumes with autosize on go through enableVolumeAutoSize. All other
            // cases, including data protection volumes, call setVolumeAutoSize with the same
            // ceiling. volumeType must be non-null.
            if (volumeType.equals(VolumeType.RW.toOntapValue()) && autoSizeEnabled) {
                volumeService.enableVolumeAutoSize(targetVserver, volumeShortName, new Size(maxAutogrow, Size.Unit.B));
            } else {
                volumeService.setVolumeAutoSize(targetVserver, volumeShortName, new Size(maxAutogrow, Size.Unit.B));
            }

            // enable dedupe
            IOntapSisService ontapSisService = ontapOutboundServiceFactory.getServiceByType(ServiceType.SIS_SERVICE, new ClusterInfo(targetVserver.getCluster()));
            if (dedupeEnabled) {
                // Checking whether the dedupe is already enabled or not .
                boolean isSisVolume = false;
                VolumeSisAttributes volumeSisAttributes = volumeService.getVolumeSisAttributeByName(targetVserver, volumeShortName);
                if (volumeSisAttributes != null) {
                    isSisVolume = volumeSisAttributes.isSisVolume();
                    logger.debug("Check if volume %s is sis volume : %s", volumeShortName, isSisVolume);
                }

                // For SIS volumes, or whenever the REST volume service is in use, the current
                // state is queried first. enableSis runs only when that state is "disabled" or no
                // status is returned.
                if (isSisVolume || volumeService instanceof OntapVolumeRestService) {
                    boolean dedupeAlreadyEnabled = false;
                    //Getting sis status
                    SisStatusInfo sisStatusInfo = ontapSisService.getSisStatus(targetVserver, volumeShortName);
                    if (sisStatusInfo != null) {
                        dedupeAlreadyEnabled = !DEDUPE_DISABLED_STATE.equalsIgnoreCase(sisStatusInfo.getState());
                    }
                    logger.debug("Check if Dedupe is already enabled : %s", dedupeAlreadyEnabled);

                    if (!dedupeAlreadyEnabled) {
                        ontapSisService.enableSis(targetVserver, volumeShortName);
                        messageLogger.info(MsgKey.TASK_MESSAGE_VOLUME_PROVISION_DEDUPE_ENABLED.localize(volumeName));
                    }
                } else {
                    // Here no state check is made and SIS is enabled directly.
                    ontapSisService.enableSis(targetVserver, volumeShortName);

                    messageLogger.info(MsgKey.TASK_MESSAGE_VOLUME_PROVISION_DEDUPE_ENABLED.localize(volumeName));
                }
            }

            // Enable compression
            if (compressionEnabled) {
                // The flag passed is always true here, since this runs only when compression is
                // enabled.
                ontapSisService.sisSetConfig(targetVserver, volumeShortName, compressionEnabled);
                messageLogger.info(MsgKey.TASK_MESSAGE_VOLUME_PROVISION_COMPRESSION_ENABLED.localize(volumeName));
            }

            // initiate async discovery
            VolumeDiscoveryKey discoveryKey =
                VolumeDiscoveryKey.fromCanonicalString(targetVserver.getCluster().getName() + ":" + targetVserver
                    .getName() + ":" + "/" + volumeShortName);
            // The key uses the canonical "cluster:vserver:/volume" form, for example
            // "c1:svm1:/vol1". Discovery is started only after all configuration calls succeeded.
            Job discoveryJob = forceAcquisitionService.discover(discoveryKey);
            this.jobId = discoveryJob.getID();
        } catch (RuntimeException e) {
            // revert provisioning op
            try {
                // The volume is taken offline first and then destroyed, in that order. Errors from
                // either call are only logged, so the original exception is the one rethrown.
                volumeService.offlineVolume(targetVserver, volumeShortName);
                volumeService.destroyVolume(targetVserver, volumeShortName);
            } catch (Exception ex) {
                logger.warn("Task '%s' fail to revert volume provisioning volume '%s', instance-uuid '%s'. Error: %s",
                    taskNode.getTaskID()
                        .toString(), volumeName, volumeInstanceUuid, ex.getMessage());
            }
            throw e;
        }
    }

    @Override
    public String getDescription() {
        return taskDescription;
    }

    // NOTE: Used in tests only
    @VisibleForTesting
    void setTaskNode(TaskNode taskNode) {
        this.taskNode = taskNode;
    }

    // NOTE: Used in tests only
    @VisibleForTesting
    void setVolumeInstanceUuid(String volumeInstanceUuid) {
        this.volumeInstanceUuid = volumeInstanceUuid;
    }
}
