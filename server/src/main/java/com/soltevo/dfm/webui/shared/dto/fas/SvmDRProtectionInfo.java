package com.soltevo.dfm.webui.shared.dto.fas;

import java.io.Serializable;

/**
 * Object to hold SvmDR Protection related Information obtaining from an SvmDR Source/Destination
 * relationship.
 */
public class SvmDRProtectionInfo implements Serializable {

    /**
     * Holds the id of whichever side this info describes; svmDRType says whether that is the
     * source or the destination.
     */
    private Long svmId; // An SVM can be either be the source SVM, or destination SVM

    /**
     * <pre>
     *     <code>
     *        descirption: DR type of the SVM
     *        Attribute name: dr-type
     *        values: source , destination
     *     </code>
     * </pre>
     */
    private SvmDRType svmDRType;

    /**
     * The getter and setter for this field are named with "Ids" in the plural, but only a single
     * id is held.
     */
    private Long destinationSvmId; //Destination VM id

    /**
     * The field name is spelled sourceSvmIId, and the accessors getSourceSVMIIds and
     * setSourceSVMIIds follow the same spelling; bean property lookups must use that spelling.
     */
    private Long sourceSvmIId;     //Source VM id

    private String destinationSvmName; //SVM destination name

    /**
     * All counts are boxed Integers and stay null until set, so a caller that unboxes them must
     * check for null first.
     */
    private Integer fanOutCount;

    private String sourceSvmName;

    /**
     * The number of all the volumes of this SVM
     */
    private Integer totalVolumesCount;

    /**
     * The number volumes which are protected. This will be the sum of the number of source volumes, and destination
     * volumes within this SVM
     */
    private Integer protectedVolumesCount;

    /**
     * The number of volumes of this SVM which are involved in SnapMirror relationships. These volumes are denoted as destination volumes.
     */
    private Integer destinationVolumesCount;

    /**
     * The number of volumes of this SVM which are not involved in any SnapMirror relationships. These volumes are called unprotected volumes.
     */
    private Integer unprotectedVolumesCount;

    /**
     * @param svmId the svmId to set
     */
    public void setSvmId(Long svmId) {
        this.svmId = svmId;
    }

    /**
     * @return the svmId
     */
    public Long getSvmId() {
        return svmId;
    }

    /**
     * @param svmDRType the svmDRType to set
     */
    public void setStorageVMDRType(SvmDRType svmDRType) {
        // The property is exposed as storageVMDRType rather than svmDRType, so name based access
        // must use the accessor name.
        this.svmDRType = svmDRType;
    }

    /**
     * @return the svmDRType
     */
    public SvmDRType getStorageVMDRType() {
        return svmDRType;
    }

    /**
     * @param destinationSvmId the destination SVM id to set
     */
    public void setDestinationSVMIds(Long destinationSvmId) {
        this.destinationSvmId = destinationSvmId;
    }

    /**
     * @return the destination SVM Ids
     */
    public Long getDestinationSVMIds() {
        return destinationSvmId;
    }

    /**
     * @param sourceSvmIId the source SVM id to set
     */
    public void setSourceSVMIIds(Long sourceSvmIId) {
        this.sourceSvmIId = sourceSvmIId;
    }

    /**
     * @return the source SVM Ids
     */
    public Long getSourceSVMIIds() {
        return sourceSvmIId;
    }

    /**
     * @param destinationSvmName the svm destination name to set
     */
    public void setDestinationSvmName(String destinationSvmName) {
        this.destinationSvmName = destinationSvmName;
    }

    /**
     * @return the destinationSvmName
     */
    public String getDestinationSvmName() {
        return destinationSvmName;
    }

    /**
     * @param fanOutCount the fanOutCount to set
     */
    public void setFanOutCount(Integer fanOutCount) {
        this.fanOutCount = fanOutCount;
    }

    /**
     * @return the fanOutCount
     */
    public Integer getFanOutCount() {
        return fanOutCount;
    }

    /**
     * @param sourceSvmName the sourceSvmName to set
     */
    public void setSourceSvmName(String sourceSvmName) {
        this.sourceSvmName = sourceSvmName;
    }

    /**
     * @return the sourceSvmName
     */
    public String getSourceSvmName() {
        return sourceSvmName;
    }

    /**
     * @param totalVolumesCount the totalVolumesCount to set
     */
    public void setTotalVolumesCount(Integer totalVolumesCount) {
        this.totalVolumesCount = totalVolumesCount;
    }

    /**
     * @return the totalVolumesCount
     */
    public Integer getTotalVolumesCount() {
        return totalVolumesCount;
    }

    /**
     * @param protectedVolumesCount the protectedVolumesCount to set
     */
    public void setProtectedVolumesCount(Integer protectedVolumesCount) {
        this.protectedVolumesCount = protectedVolumesCount;
    }

    /**
     * @return the protectedVolumesCount
     */
    public Integer getProtectedVolumesCount() {
        return protectedVolumesCount;
    }

    /**
     * @param destinationVolumesCount the destinationVolumesCount to set
     */
    public void setDestinationVolumesCount(Integer destinationVolumesCount) {
        this.destinationVolumesCount = destinationVolumesCount;
    }

    /**
     * @return the destinationVolumesCount
     */
    public Integer getDestinationVolumesCount() {
        return destinationVolumesCount;
    }

    /**
     * @param unprotectedVolumesCount the unprotectedVolumesCount to set
     */
    public void setUnprotectedVolumesCount(Integer unprotectedVolumesCount) {
        this.unprotectedVolumesCount = unprotectedVolumesCount;
    }

    /**
     * @return the unprotectedVolumesCount
     */
    public Integer getUnprotectedVolumesCount() {
        return unprotectedVolumesCount;
    }

}
