package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A FlexVol component of a NAS application.
 */
public class NasApplicationComponents   implements Serializable {

    /**
     * Class handle exposed for callers that look up the schema of this resource by reflection.
     */
    public static Class naSchema = NasApplicationComponents.class;

    /**
     * Sets NFS and/or CIFS access to the volumes provisioned for the application.
     */
    @SerializedName("export_policy")
    @Expose
    private NasExportPolicy exportPolicy;
    /**
     * NAS flexcache relationship details on a given application component.
     */
    @SerializedName("flexcache")
    @Expose
    private NasFlexcache flexcache;
    /**
     * Name of the component.
     */
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Defines a fixed QoS characteristics for an application.
     */
    @SerializedName("qos")
    @Expose
    private NasQos qos;
    /**
     * Specifies if the PaaS component has one or more than one data constituent.
     */
    @SerializedName("scale_out")
    @Expose
    private Boolean scaleOut;
    /**
     * Total number of CIFS shares and NFS export policies for application components.
     */
    @SerializedName("share_count")
    @Expose
    private Long shareCount;
    /**
     * Enables the SnapLock feature for the component.
     */
    @SerializedName("snaplock")
    @Expose
    private NasSnaplock snaplock;
    /**
     * Describes the service for an application.
     */
    @SerializedName("storage_service")
    @Expose
    private NasStorageService storageService;
    /**
     * The tiering policy that is to be associated with the application.
     */
    @SerializedName("tiering")
    @Expose
    private NasApplicationComponentsTiering tiering;
    /**
     * Total size of the application component.
     */
    @SerializedName("total_size")
    @Expose
    private Long totalSize;

    /**
     * Lists the Java field names, not the JSON keys, that can appear in a read; every declared
     * field is included.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
          gettableFields.add ("exportPolicy");
          gettableFields.add ("flexcache");
          gettableFields.add ("name");
          gettableFields.add ("qos");
          gettableFields.add ("scaleOut");
          gettableFields.add ("shareCount");
          gettableFields.add ("snaplock");
          gettableFields.add ("storageService");
          gettableFields.add ("tiering");
          gettableFields.add ("totalSize");
        return gettableFields;
    }


    /**
     * All ten fields are accepted on create, including shareCount and totalSize.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
          postableFields.add ("exportPolicy");
          postableFields.add ("flexcache");
          postableFields.add ("name");
          postableFields.add ("qos");
          postableFields.add ("scaleOut");
          postableFields.add ("shareCount");
          postableFields.add ("snaplock");
          postableFields.add ("storageService");
          postableFields.add ("tiering");
          postableFields.add ("totalSize");
        return postableFields;
    }

    /**
     * Only name, storageService, tiering and totalSize may be sent on update; the export policy,
     * flexcache, qos, scaleOut, shareCount and snaplock are fixed once created.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
          patchableFields.add ("name");
          patchableFields.add ("storageService");
          patchableFields.add ("tiering");
          patchableFields.add ("totalSize");
        return patchableFields;
    }


    /**
     * Sets NFS and/or CIFS access to the volumes provisioned for the application.
     * @param exportPolicy 
     * @return instance of NasApplicationComponents
     */
    public NasApplicationComponents withExportPolicy(NasExportPolicy exportPolicy) {
        this.exportPolicy = exportPolicy;
        return this;
    }

    /**
     * Sets NFS and/or CIFS access to the volumes provisioned for the application.
     * @return exportPolicy
     */
    public NasExportPolicy getExportPolicy() {
        return exportPolicy;
    }

    /**
     * Sets NFS and/or CIFS access to the volumes provisioned for the application.
     * @param exportPolicy
     */
    public void setExportPolicy(NasExportPolicy exportPolicy) {
        this.exportPolicy = exportPolicy;
    }

    /**
     * NAS flexcache relationship details on a given application component.
     * @param flexcache 
     * @return instance of NasApplicationComponents
     */
    public NasApplicationComponents withFlexcache(NasFlexcache flexcache) {
        this.flexcache = flexcache;
        return this;
    }

    /**
     * NAS flexcache relationship details on a given application component.
     * @return flexcache
     */
    public NasFlexcache getFlexcache() {
        return flexcache;
    }

    /**
     * NAS flexcache relationship details on a given application component.
     * @param flexcache
     */
    public void setFlexcache(NasFlexcache flexcache) {
        this.flexcache = flexcache;
    }

    /**
     * Name of the component.
     * @param name 
     * @return instance of NasApplicationComponents
     */
    public NasApplicationComponents withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Name of the component.
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Name of the component.
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Defines a fixed QoS characteristics for an application.
     * @param qos 
     * @return instance of NasApplicationComponents
     */
    public NasApplicationComponents withQos(NasQos qos) {
        this.qos = qos;
        return this;
    }

    /**
     * Defines a fixed QoS characteristics for an application.
     * @return qos
     */
    public NasQos getQos() {
        return qos;
    }

    /**
     * Defines a fixed QoS characteristics for an application.
     * @param qos
     */
    public void setQos(NasQos qos) {
        this.qos = qos;
    }

    /**
     * Specifies if the PaaS component has one or more than one data constituent.
     * @param scaleOut 
     * @return instance of NasApplicationComponents
     */
    public NasApplicationComponents withScaleOut(Boolean scaleOut) {
        this.scaleOut = scaleOut;
        return this;
    }

    /**
     * Specifies if the PaaS component has one or more than one data constituent.
     * @return scaleOut
     */
    public Boolean isScaleOut() {
        return scaleOut;
    }

    /**
     * Specifies if the PaaS component has one or more than one data constituent.
     * @param scaleOut
     */
    public void setScaleOut(Boolean scaleOut) {
        this.scaleOut = scaleOut;
    }

    /**
     * Total number of CIFS shares and NFS export policies for application components.
     * @param shareCount 
     * @return instance of NasApplicationComponents
     */
    public NasApplicationComponents withShareCount(Long shareCount) {
        this.shareCount = shareCount;
        return this;
    }

    /**
     * Total number of CIFS shares and NFS export policies for application components.
     * @return shareCount
     */
    public Long getShareCount() {
        return shareCount;
    }

    /**
     * Total number of CIFS shares and NFS export policies for application components.
     * @param shareCount
     */
    public void setShareCount(Long shareCount) {
        this.shareCount = shareCount;
    }

    /**
     * Enables the SnapLock feature for the component.
     * @param snaplock 
     * @return instance of NasApplicationComponents
     */
    public NasApplicationComponents withSnaplock(NasSnaplock snaplock) {
        this.snaplock = snaplock;
        return this;
    }

    /**
     * Enables the SnapLock feature for the component.
     * @return snaplock
     */
    public NasSnaplock getSnaplock() {
        return snaplock;
    }

    /**
     * Enables the SnapLock feature for the component.
     * @param snaplock
     */
    public void setSnaplock(NasSnaplock snaplock) {
        this.snaplock = snaplock;
    }

    /**
     * Describes the service for an application.
     * @param storageService 
     * @return instance of NasApplicationComponents
     */
    public NasApplicationComponents withStorageService(NasStorageService storageService) {
        this.storageService = storageService;
        return this;
    }

    /**
     * Describes the service for an application.
     * @return storageService
     */
    public NasStorageService getStorageService() {
        return storageService;
    }

    /**
     * Describes the service for an application.
     * @param storageService
     */
    public void setStorageService(NasStorageService storageService) {
        this.storageService = storageService;
    }

    /**
     * The tiering policy that is to be associated with the application.
     * @param tiering 
     * @return instance of NasApplicationComponents
     */
    public NasApplicationComponents withTiering(NasApplicationComponentsTiering tiering) {
        this.tiering = tiering;
        return this;
    }

    /**
     * The tiering policy that is to be associated with the application.
     * @return tiering
     */
    public NasApplicationComponentsTiering getTiering() {
        return tiering;
    }

    /**
     * The tiering policy that is to be associated with the application.
     * @param tiering
     */
    public void setTiering(NasApplicationComponentsTiering tiering) {
        this.tiering = tiering;
    }

    /**
     * Total size of the application component.
     * @param totalSize 
     * @return instance of NasApplicationComponents
     */
    public NasApplicationComponents withTotalSize(Long totalSize) {
        this.totalSize = totalSize;
        return this;
    }

    /**
     * Total size of the application component.
     * @return totalSize
     */
    public Long getTotalSize() {
        return totalSize;
    }

    /**
     * Total size of the application component.
     * @param totalSize
     */
    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }


    /**
     * Copy fields from resourceB to resourceA.
     * @param resourceA
     * @param resourceB
     */
    public static void copyFields(NasApplicationComponents resourceA, NasApplicationComponents resourceB) {
        // Reassigning the parameter only changes the local reference, so with a null target the
        // copy goes into a fresh object the caller never sees.
        if (resourceA == null) {
            resourceA = new NasApplicationComponents();
        }
        // Both arguments are already typed, so this only returns early when resourceB is null; the
        // target's fields are then left untouched.
        if (!(resourceA instanceof NasApplicationComponents) || !(resourceB instanceof NasApplicationComponents)) {
            return;
        }
        NasApplicationComponents nasApplicationComponentsA = resourceA;
        NasApplicationComponents nasApplicationComponentsB = resourceB;
        // The nested copy runs first, but the setter below then replaces A's export policy with
        // B's own instance, so A and B end up sharing it.
        NasExportPolicy.copyFields(nasApplicationComponentsA.getExportPolicy(), nasApplicationComponentsB.getExportPolicy());
        nasApplicationComponentsA.setExportPolicy(nasApplicationComponentsB.getExportPolicy());
        NasFlexcache.copyFields(nasApplicationComponentsA.getFlexcache(), nasApplicationComponentsB.getFlexcache());
        nasApplicationComponentsA.setFlexcache(nasApplicationComponentsB.getFlexcache());
        // Plain fields are copied by reference, including nulls, so a null in B clears the value
        // in A.
        nasApplicationComponentsA.setName(nasApplicationComponentsB.getName());
        NasQos.copyFields(nasApplicationComponentsA.getQos(), nasApplicationComponentsB.getQos());
        nasApplicationComponentsA.setQos(nasApplicationComponentsB.getQos());
        nasApplicationComponentsA.setScaleOut(nasApplicationComponentsB.isScaleOut());
        nasApplicationComponentsA.setShareCount(nasApplicationComponentsB.getShareCount());
        NasSnaplock.copyFields(nasApplicationComponentsA.getSnaplock(), nasApplicationComponentsB.getSnaplock());
        nasApplicationComponentsA.setSnaplock(nasApplicationComponentsB.getSnaplock());
        NasStorageService.copyFields(nasApplicationComponentsA.getStorageService(), nasApplicationComponentsB.getStorageService());
        nasApplicationComponentsA.setStorageService(nasApplicationComponentsB.getStorageService());
        // Tiering's copy duplicates its object store list, but that copy is discarded when the
        // setter below shares B's tiering object with A.
        NasApplicationComponentsTiering.copyFields(nasApplicationComponentsA.getTiering(), nasApplicationComponentsB.getTiering());
        nasApplicationComponentsA.setTiering(nasApplicationComponentsB.getTiering());
        nasApplicationComponentsA.setTotalSize(nasApplicationComponentsB.getTotalSize());
    }

    @Override
     public boolean equals(java.lang.Object o) {
      if (this == o) {
            return true;
        }
        // Comparing exact classes keeps equals symmetric if a subclass adds fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NasApplicationComponents nasApplicationComponents = (NasApplicationComponents) o;
        // Every field takes part, so two components differing only in a server-reported value such
        // as shareCount are unequal.
        return Objects.equals(this.exportPolicy, nasApplicationComponents.exportPolicy) &&
          Objects.equals(this.flexcache, nasApplicationComponents.flexcache) &&
          Objects.equals(this.name, nasApplicationComponents.name) &&
          Objects.equals(this.qos, nasApplicationComponents.qos) &&
          Objects.equals(this.scaleOut, nasApplicationComponents.scaleOut) &&
          Objects.equals(this.shareCount, nasApplicationComponents.shareCount) &&
          Objects.equals(this.snaplock, nasApplicationComponents.snaplock) &&
          Objects.equals(this.storageService, nasApplicationComponents.storageService) &&
          Objects.equals(this.tiering, nasApplicationComponents.tiering) &&
          Objects.equals(this.totalSize, nasApplicationComponents.totalSize);
    }

    @Override
    public int hashCode() {
      // Uses the same fields as equals, keeping equal objects at equal hash codes.
      return Objects.hash(exportPolicy, flexcache, name, qos, scaleOut, shareCount, snaplock, storageService, tiering, totalSize);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class NasApplicationComponents {\n");
      sb.append("    exportPolicy: ").append(toIndentedString(exportPolicy)).append("\n");
      sb.append("    flexcache: ").append(toIndentedString(flexcache)).append("\n");
      sb.append("    name: ").append(toIndentedString(name)).append("\n");
      sb.append("    qos: ").append(toIndentedString(qos)).append("\n");
      sb.append("    scaleOut: ").append(toIndentedString(scaleOut)).append("\n");
      sb.append("    shareCount: ").append(toIndentedString(shareCount)).append("\n");
      sb.append("    snaplock: ").append(toIndentedString(snaplock)).append("\n");
      sb.append("    storageService: ").append(toIndentedString(storageService)).append("\n");
      sb.append("    tiering: ").append(toIndentedString(tiering)).append("\n");
      sb.append("    totalSize: ").append(toIndentedString(totalSize)).append("\n");
      sb.append("}");
      return sb.toString();
    }

   /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    private String toIndentedString(java.lang.Object o) {
      if (o == null) {
        return "null";
      }
      // Indents nested toString output so child objects line up under their field name; "a\nb"
      // becomes "a\n    b".
      return o.toString().replace("\n", "\n    ");
    }
}
