package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.model.LunModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.resource.LunLunMaps;

import jakarta.annotation.Nullable;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.List;

/**
 * Declared request scoped and named for CDI injection.
 */
@RequestScoped
@Named
public interface IOntapLunService extends IOntapOutboundClientService {

    /**
     * Name of a non existent QoS policy group is called NONE
     */
    String NONE = "none";

    /**
     * Creates a LUN on Ontap
     * @param cluster the cluster object
     * @param vserverName the name of vserver
     * @param sizeInBytes size of LUN to be created
     * @param lunPath the LUN path to be created
     * @param osType the OS for which LUN is to be created
     */
    void createLun(Cluster cluster, String vserverName, Long sizeInBytes, String lunPath, String osType
            , String protocol,  String policyGroupName, String qosAdaptivePolicyGroup,Boolean spaceResevered);

    /**
     * Makes a LUN offline on Ontap
     * @param cluster the cluster object
     * @param vserverName the name of vserver
     * @param lunPath the LUN path to be made offline
     */
    void offlineLun(Cluster cluster, String vserverName, String lunPath);

    /**
     * Makes a LUN online on Ontap
     * @param cluster the cluster object
     * @param vserverName the name of vserver
     * @param lunPath the LUN path to be made online
     */
    void onlineLun(Cluster cluster, String vserverName, String lunPath);

    /**
     * Renames a LUN on Ontap
     * @param cluster the cluster object
     * @param vserverName the name of vserver
     * @param oldLunPath the old LUN path
     * @param newLunPath the new LUN path
     */
    void renameLun(Cluster cluster, String vserverName, String oldLunPath, String newLunPath);

    /**
     * Resize a LUN on Ontap
     * @param cluster the cluster object
     * @param vserverName the name of vserver
     * @param lunPath the LUN path to be resized
     * @param newSizeinBytes the new LUN size in bytes
     */
    void resizeLun(Cluster cluster, String vserverName, String lunPath, Long newSizeinBytes, boolean force);

    /**
     * Modifies the QoS policy group of LUN
     *
     * @param cluster the cluster object
     * @param vserverName the name of the vserver
     * @param lunPath the LUN path on which policy group is to be modified
     * @param policyGroupName the new name of the QOS policy group policy group
     * @param adaptivePolicyGroupName the new name of the QOSAdaptive policy group
     */
    void modifyQosPolicyGroup(Cluster cluster, String vserverName, String lunPath, @Nullable String policyGroupName, String adaptivePolicyGroupName);

    /**
     * Removes Qos Policy group from a LUN
     *
     * @param cluster passes Cluster Object
     * @param vserverName passes Vserver name
     * @param lunPath path of a LUN
     */
    default void removeQosPolicyGroup(Cluster cluster, String vserverName, String lunPath){
        // The literal "none" clears the fixed policy group, while null leaves the adaptive group
        // argument unset.
        modifyQosPolicyGroup(cluster, vserverName, lunPath, NONE,null);
    }
    
    /**
     * Removes Qos Adaptive Policy group from a LUN
     *
     * @param cluster passes Cluster Object
     * @param vserverName passes Vserver name
     * @param lunPath path of a LUN
     */
    default void removeQosAdaptivePolicyGroup(Cluster cluster, String vserverName, String lunPath){
        // Mirror of the call above: null leaves the fixed group unset and "none" clears the
        // adaptive group.
        modifyQosPolicyGroup(cluster, vserverName, lunPath, null,NONE);
    }

    /**
     * Modifies space reservation of LUNs
     * @param cluster the cluster object
     * @param vserverName the name of the vserver
     * @param lunPath the LUN path on which space reservaion is to be modified.
     * @param isSpaceReserved true if space reservation is to be enabled, false otherwise
     */
    void modifySpaceReservation(Cluster cluster, String vserverName, String lunPath, boolean isSpaceReserved);

    /**
     * Destroys a LUN on Ontap
     * @param cluster the cluster object
     * @param vserverName the name of the vserver
     * @param lunPath the lun path to be destroyed
     */
    void destroyLun(Cluster cluster, String vserverName, String lunPath);
    
    /**
     * Fetch LUN instance UUID Based on LUN path
     * @param cluster the cluster object
     * @param vserverName the name of the vserver
     * @param lunPath the lun path
     */
    public String getLunInstanceUuidByPath(Cluster cluster, String vserverName, String lunPath);
    
    /**
     * Lists the LUNs that live in one volume of the vserver.
     */
    public List<LunModel> getLunsByVolumeName(Cluster cluster, String vserverName, String volumeName);

    /**
     * Looks up LUNs by uuid without a vserver name.
     */
    List<LunModel> getLunsByUUID(Cluster cluster, String uuid);

    /**
     * Maps with an explicit logical unit number; the overload without it leaves the number for the
     * cluster to choose.
     */
    void lunMap(Cluster cluster, String vserverName, String lunOsControllePath, String iGroupName,  int logicalUnitNumber);

    void lunMap(Cluster cluster, String vserverName, String lunOsControllePath, String iGroupName);

    void lunUnMap(Cluster cluster, String vserverNmae, String lunOsControllePath, String iGroupName);

    /**
     * Returns the current maps of the given LUN path.
     */
    List<LunLunMaps> getlunMaps(Cluster cluster, String vserverName, String lunpath);

    /**
     * Returns details of a single LUN found by its path.
     */
    LunModel getLunInfoByPath(Cluster cluster,String vserverName, String lunPath);


    @Override
    default ServiceType getServiceType() {
        return ServiceType.LUN_SERVICE;
    }

}
