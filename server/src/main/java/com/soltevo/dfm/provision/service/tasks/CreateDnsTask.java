/*
 * Prepares DNS on an SVM as a step toward CIFS. It lists the SVM's CIFS data interfaces, and only
 * when no CIFS server is configured yet does it require at least one such interface, resolve the
 * SVM's resource key and its Active Directory, and create DNS from that directory's domain and DNS
 * entries. It then publishes configureCifsServer as true and activeDirectoryKey as the directory's
 * UUID. When a CIFS server already exists, nothing is created and only the description changes.
 * The description starts generic and is rewritten during execute, so getDescription reflects the
 * branch taken.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsServerService;
import com.soltevo.dfm.ontap.outbound.service.IOntapDnsService;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkInterfaceService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.IpInterfaceModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil;
import com.soltevo.ipc.domain.provision.ActiveDirectory;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.service.ActiveDirectoryService;
import com.soltevo.ipc.services.provision.service.IActiveDirectoryService;
import com.soltevo.ocf.rest.mvc.exceptions.ProvisioningException;

import jakarta.inject.Inject;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_DNS)
public class CreateDnsTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(CreateDnsTask.class);

    public CreateDnsTask(String activeDirectoryKey) {
        this.activeDirectoryKey = activeDirectoryKey;
    }

    /**
     * Used for the access endpoint flow: storageVmKey is read by getStorageVmKey only when
     * workloadKey is blank.
     */
    public CreateDnsTask(long clusterId, String svmName, String activeDirectoryKey, String storageVmKey) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.activeDirectoryKey = activeDirectoryKey;
        this.storageVmKey = storageVmKey;
    }

    @TaskInput
    private long clusterId;

    @TaskInput
    private String svmName;

    private String storageVmKey;

    /**
     * Never set by a constructor; when it is non-blank, getStorageVmKey switches to looking up the
     * SVM key mapped to this workload.
     */
    @TaskInput
    private String workloadKey;

    /**
     * Stays false unless execute reaches the branch that creates DNS.
     */
    @TaskOutput
    private boolean configureCifsServer;

    @TaskOutput
    private String activeDirectoryKey;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient IActiveDirectoryService activeDirectoryService;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient ActiveDirectoryService activeDirectoryProvisionService;

    @Inject
    private transient ICoherenceService coherenceService;

    /**
     * Rewritten by execute, either to a create message once the CIFS server is found unconfigured
     * (set before the interface check, so a failed run still shows it) or to a skip message
     * otherwise.
     */
    private String taskDescription = "Setting up DNS in SVM";

    private void setupDefaultTaskDescription() {
        taskDescription = String.format("Create a DNS in SVM %s", svmName);
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CREATE_DNS.name();
    }

    @Override
    public String getDescription() {
        return taskDescription;
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapNetworkInterfaceService ontapNetworkInterfaceService = (IOntapNetworkInterfaceService) ontapOutboundServiceFactory
                .getServiceByType(ServiceType.NETWORK_INTERFACE_SERVICE, new ClusterInfo(cluster));
        List<IpInterfaceModel> lifInfoList = ontapNetworkInterfaceService.getNetworkInterfaces(cluster, svmName, getCifsProtocolList());
        // A warning only: interfaces that are down do not stop DNS creation, and a null or empty
        // list is handled further down instead.
        if (areAllLIFsDown(lifInfoList)) {
            logger.warn("All the CIFS LIFs associated with %s are down", svmName);
        }

        IOntapCifsServerService ontapCifsServerService = (IOntapCifsServerService) ontapOutboundServiceFactory
                .getServiceByType(ServiceType.CIFS_SERVER_SERVICE, new ClusterInfo(cluster));
        if (!ontapCifsServerService.isCifsServerConfigured(cluster, svmName)) {

            setupDefaultTaskDescription();
            if (lifInfoList == null || lifInfoList.isEmpty()) {
                logger.error(MsgKey.CREATE_DNS_FAILED_NO_DATA_LIF.localize(cluster.getName(), svmName));
                throw new ProvisioningException(MsgKey.CREATE_DNS_FAILED_NO_DATA_LIF.localize(cluster.getName(), svmName), "");
            }

            logger.info(
                    "Cifs data LIF is available for the selected cluster %s and vserver %s. Hence, dns server, cifs server and cifs share will be created.",
                    cluster.getName(), svmName);

            // Set before the SVM key and directory lookups, either of which may still throw.
            configureCifsServer = true;

            String svmResourceKey = getStorageVmKey();
            ActiveDirectory activeDirectory = getActiveDirectoryIfValid(svmResourceKey);

            IOntapDnsService ontapDnsService = (IOntapDnsService) ontapOutboundServiceFactory.getServiceByType(ServiceType.DNS_SERVICE,
                    new ClusterInfo(cluster));
            ontapDnsService.createDns(cluster, svmName, activeDirectory.getDomain(), activeDirectory.getDns());

            // Replaces any key given to the constructor with the UUID of the directory actually
            // used, which may have come from the SVM mapping rather than from that key.
            this.activeDirectoryKey = activeDirectory.getUuid();

        } else {
            logger.info("Cifs server already configured on SVM %s", svmName);
            taskDescription = String.format("Skip creating DNS on SVM %s", svmName);
        }
    }

    /**
     * Returns false for a null or empty list, and true only when no interface state equals UP
     * ignoring case; for example, states [down, down] give true and [down, up] give false.
     */
    private boolean areAllLIFsDown(final List<IpInterfaceModel> lifInfoList) {
        boolean retVal = false;
        if (CollectionUtils.isNotEmpty(lifInfoList)) {
            retVal = !lifInfoList.stream()
                    .anyMatch(lif -> lif.getState().getValue().equalsIgnoreCase(Lif.OperationalStatus.UP.toString()));
        }
        return retVal;
    }

    /**
     * Picks the SVM resource key by flow: a non-blank workloadKey is mapped to its VSERVER key
     * through the coherence service, otherwise the constructor's storageVmKey is used; a blank
     * result from either source throws ProvisioningException.
     */
    private String getStorageVmKey() {
        String svmKey = "";
        if (StringUtils.isNotBlank(workloadKey)) {
            logger.info("Fileshare workflow");
            svmKey = coherenceService.getMappedObjectKey(workloadKey, ElementType.VSERVER);
        } else {
            logger.info("Access endpoint workflow");
            svmKey = storageVmKey;
        }

        if (StringUtils.isBlank(svmKey)) {
            throw new ProvisioningException(MsgKey.CREATE_DNS_FAILED_SVM_NOT_RETRIEVED.localize(), "");
        }

        return svmKey;
    }

    /**
     * Fails only when the provision service finds no directory for the SVM key and
     * activeDirectoryKey is null. Otherwise the SVM-mapped directory wins, and activeDirectoryKey
     * is the fallback, looked up by UUID through the other service.
     */
    private ActiveDirectory getActiveDirectoryIfValid(String svmResourceKey) {
        if (null == activeDirectoryProvisionService.getActiveDirectoryBySVMResourceKey(svmResourceKey) && activeDirectoryKey == null) {
            logger.error(MsgKey.UNABLE_TO_FIND_ACTIVE_DIRECTORY_SVM.localize(svmResourceKey));
            throw new ProvisioningException(MsgKey.UNABLE_TO_FIND_ACTIVE_DIRECTORY_SVM.localize(svmResourceKey), "");
        }

        ActiveDirectory mappedActiveDirectory = null;
        if (null != activeDirectoryProvisionService.getActiveDirectoryBySVMResourceKey(svmResourceKey)) {
            mappedActiveDirectory = activeDirectoryService.getActiveDirectoryBySVMResourceKey(svmResourceKey);
        } else {
            mappedActiveDirectory = activeDirectoryService.getActiveDirectoryByUuid(activeDirectoryKey);
        }
        return mappedActiveDirectory;
    }

    /**
     * Limits the interface query to CIFS data interfaces.
     */
    private List<String> getCifsProtocolList() {
        return ProtocolUtil.DataProtocol.getDataProtocolsStr(Arrays.asList(ProtocolUtil.DataProtocol.cifs));
    }
}
