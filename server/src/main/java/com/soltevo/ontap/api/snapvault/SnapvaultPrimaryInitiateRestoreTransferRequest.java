package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Initiate a transfer from a secondary into the
* original (primary) location. 
*/
@Api("snapvault-primary-initiate-restore-transfer")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultPrimaryInitiateRestoreTransferRequest implements APIRequest<SnapvaultPrimaryInitiateRestoreTransferResponse>, Serializable{
    // Changing this constant breaks reading back previously serialized instances.
    private static final long serialVersionUID=1L;
    private String connectionMode;
    private Long maxTransferRate;
    private Boolean noLunCloneExpansion;
    // Exists only in this request, not in the incremental variant; left null it means unset rather
    // than false.
    private Boolean overwriteExistingContent;
    private String primaryPath;
    private String secondaryPath;
    private String secondarySnapshot;
    private String secondarySystem;

    /**
     * @param connectionMode Connection mode to use for this transfer. (Optional - valid values: 'best', 'afx', 'socket'; default: 'socket' if not provided)
     * <p>Possible values:
     * <ul>
     * <li> "socket" - SnapMirror transfer using TCP/IP sockets.
     * <li> "afx" - SnapMirror transfer using an offloaded extended copy (if possible).
     * <li> "best" - Make a best effort to use the offloaded connection if it is supported; otherwise, revert to using TCP/IP sockets.
     * </ul>
     */
    @Input("connection-mode")
    @Type("string")
    @Optional
    public void setConnectionMode(String connectionMode){
        this.connectionMode=connectionMode;
    }
    public String getConnectionMode(){
        return this.connectionMode;
    }
    /**
    * @param connectionMode Connection mode to use for this transfer. (Optional - valid values: 'best', 'afx', 'socket'; default: 'socket' if not provided)
    * <p>Possible values:
    * <ul>
    * <li> "socket" - SnapMirror transfer using TCP/IP sockets.
    * <li> "afx" - SnapMirror transfer using an offloaded extended copy (if possible).
    * <li> "best" - Make a best effort to use the offloaded connection if it is supported; otherwise, revert to using TCP/IP sockets.
    * </ul> 
    */
    public SnapvaultPrimaryInitiateRestoreTransferRequest withConnectionMode(String connectionMode){
        this.connectionMode=connectionMode;
        return this;
    }
    /**
     * @param maxTransferRate The maximum transfer rate in kilobytes per second.
     */
    @Input("max-transfer-rate")
    @Type("integer")
    @Optional
    public void setMaxTransferRate(Long maxTransferRate){
        // Unlike the incremental request, this rate is marked Optional.
        this.maxTransferRate=maxTransferRate;
    }
    public Long getMaxTransferRate(){
        return this.maxTransferRate;
    }
    /**
    * @param maxTransferRate The maximum transfer rate in kilobytes per second.
    */
    public SnapvaultPrimaryInitiateRestoreTransferRequest withMaxTransferRate(Long maxTransferRate){
        this.maxTransferRate=maxTransferRate;
        return this;
    }
    /**
     * @param noLunCloneExpansion If set to 'true', then LUN clones will not be expanded 
     * during the transfer. (Optional, if not provided assumed to be 'false'.)
     */
    @Input("no-lun-clone-expansion")
    @Type("boolean")
    @Optional
    public void setNoLunCloneExpansion(Boolean noLunCloneExpansion){
        this.noLunCloneExpansion=noLunCloneExpansion;
    }
    public Boolean isNoLunCloneExpansion(){
        return this.noLunCloneExpansion;
    }
    /**
    * @param noLunCloneExpansion If set to 'true', then LUN clones will not be expanded 
    * during the transfer. (Optional, if not provided assumed to be 'false'.)
    */
    public SnapvaultPrimaryInitiateRestoreTransferRequest withNoLunCloneExpansion(Boolean noLunCloneExpansion){
        this.noLunCloneExpansion=noLunCloneExpansion;
        return this;
    }
    /**
     * @param overwriteExistingContent A flag indicating if contents of the destination
     *        should be overwritten
     */
    @Input("overwrite-existing-content")
    @Type("boolean")
    @Optional
    public void setOverwriteExistingContent(Boolean overwriteExistingContent){
        this.overwriteExistingContent=overwriteExistingContent;
    }
    // Can return null when unset, so unboxing it in a condition needs a null check first.
    public Boolean isOverwriteExistingContent(){
        return this.overwriteExistingContent;
    }
    /**
    * @param overwriteExistingContent A flag indicating if contents of the destination
    *        should be overwritten
    */
    public SnapvaultPrimaryInitiateRestoreTransferRequest withOverwriteExistingContent(Boolean overwriteExistingContent){
        this.overwriteExistingContent=overwriteExistingContent;
        return this;
    }
    /**
     * @param primaryPath The volume or directory path name.
     */
    @Input("primary-path")
    @Type("string")
    public void setPrimaryPath(String primaryPath){
        this.primaryPath=primaryPath;
    }
    public String getPrimaryPath(){
        return this.primaryPath;
    }
    /**
    * @param primaryPath The volume or directory path name.
    */
    public SnapvaultPrimaryInitiateRestoreTransferRequest withPrimaryPath(String primaryPath){
        this.primaryPath=primaryPath;
        return this;
    }
    /**
     * @param secondaryPath The fully qualified path to the secondary that data will be 
     * restored from.
     */
    @Input("secondary-path")
    @Type("string")
    public void setSecondaryPath(String secondaryPath){
        this.secondaryPath=secondaryPath;
    }
    public String getSecondaryPath(){
        return this.secondaryPath;
    }
    /**
    * @param secondaryPath The fully qualified path to the secondary that data will be 
    * restored from.
    */
    public SnapvaultPrimaryInitiateRestoreTransferRequest withSecondaryPath(String secondaryPath){
        this.secondaryPath=secondaryPath;
        return this;
    }
    /**
     * @param secondarySnapshot The snapshot name on the secondary which will be restored 
     * back to the primary.  If this value is not specified, then the 
     * resphapshot of the transfer will be a snapshot on the secondary 
     * system of the form `primary_name'(`secondary_systemid')_`destination_basename'. 
     * (Optional).
     */
    @Input("secondary-snapshot")
    @Type("string")
    @Optional
    public void setSecondarySnapshot(String secondarySnapshot){
        this.secondarySnapshot=secondarySnapshot;
    }
    public String getSecondarySnapshot(){
        return this.secondarySnapshot;
    }
    /**
    * @param secondarySnapshot The snapshot name on the secondary which will be restored 
    * back to the primary.  If this value is not specified, then the 
    * resphapshot of the transfer will be a snapshot on the secondary 
    * system of the form `primary_name'(`secondary_systemid')_`destination_basename'. 
    * (Optional).
    */
    public SnapvaultPrimaryInitiateRestoreTransferRequest withSecondarySnapshot(String secondarySnapshot){
        this.secondarySnapshot=secondarySnapshot;
        return this;
    }
    /**
     * @param secondarySystem The fully qualified domain name of the secondary system.
     */
    @Input("secondary-system")
    @Type("string")
    public void setSecondarySystem(String secondarySystem){
        this.secondarySystem=secondarySystem;
    }
    public String getSecondarySystem(){
        return this.secondarySystem;
    }
    /**
    * @param secondarySystem The fully qualified domain name of the secondary system.
    */
    public SnapvaultPrimaryInitiateRestoreTransferRequest withSecondarySystem(String secondarySystem){
        this.secondarySystem=secondarySystem;
        return this;
    }
    
    // Covers all eight fields, overwriteExistingContent included, so it differs from the
    // incremental request's equality.
    @Override
    public boolean equals(Object obj){
        if(obj == this) return true;
        if(!(obj instanceof SnapvaultPrimaryInitiateRestoreTransferRequest)) return false;
        SnapvaultPrimaryInitiateRestoreTransferRequest that = (SnapvaultPrimaryInitiateRestoreTransferRequest) obj;
        return new EqualsBuilder()
            .append(connectionMode,that.connectionMode)
            .append(maxTransferRate,that.maxTransferRate)
            .append(noLunCloneExpansion,that.noLunCloneExpansion)
            .append(overwriteExistingContent,that.overwriteExistingContent)
            .append(primaryPath,that.primaryPath)
            .append(secondaryPath,that.secondaryPath)
            .append(secondarySnapshot,that.secondarySnapshot)
            .append(secondarySystem,that.secondarySystem)
            .isEquals();
    }
    // Keeps field order in step with equals so equal objects hash alike.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(connectionMode)
            .append(maxTransferRate)
            .append(noLunCloneExpansion)
            .append(overwriteExistingContent)
            .append(primaryPath)
            .append(secondaryPath)
            .append(secondarySnapshot)
            .append(secondarySystem)
            .toHashCode();
    }
}
