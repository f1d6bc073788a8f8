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
* Initiate an incremental transfer from a secondary into the 
* original (primary) location.  One can optionally specify a secondary 
* snapshot to use as a basis for the incremental transfer; several checks will be performed on the snapshot to ensure it is suitable.  
* (NOTE: It must match the secondary snapshot named in the manifest located in the <i>secondary-path</i>; otherwise the transfer is prevented.)  
* If no base snapshot is specified, the associated manifest in the secondary volume is used to decide which base snapshot to use.  	
* #<p> 	
* If a transfer is already in progress and a new transfer 
* is initiated that specifies a new base snapshot, the existing transfer is 
* aborted.  If a transfer is already in progress and the secondary-snapshot for 
* the new transfer is the same, the new request is ignored.	
* #<p>	
* If the primary volumes are sidestepped (i.e. local read-only efficient clones) 
* due to a vol move, then unsidestepping needs to happen before the restore 
* transfer starts.  This is because the transfer includes data from the primary. 
*/
@Api("snapvault-primary-initiate-incremental-restore-transfer")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultPrimaryInitiateIncrementalRestoreTransferRequest implements APIRequest<SnapvaultPrimaryInitiateIncrementalRestoreTransferResponse>, Serializable{
    // Changing this constant breaks reading back instances serialized under the old value.
    private static final long serialVersionUID=1L;
    private String connectionMode;
    // Boxed so that an unset rate stays null and can be told apart from zero.
    private Long maxTransferRate;
    // Boxed so that unset stays null and is distinct from false.
    private Boolean noLunCloneExpansion;
    private String primaryPath;
    private String secondaryPath;
    private String secondarySnapshot;
    private String secondarySystem;

    /**
     * @param connectionMode Connection mode to use for this transfer. (Optional - valid values: 'best', 'afx', 'socket'; default: 'socket' if not provided)
     * <p>Possible values:
     * <ul>
     * <li> "socket" - Use IP sockets.
     * <li> "afx" - Use offloaded extended copy (if possible).
     * <li> "best" - Make a best effort to use the offloaded connection if supported; else revert to IP sockets.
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
    * <li> "socket" - Use IP sockets.
    * <li> "afx" - Use offloaded extended copy (if possible).
    * <li> "best" - Make a best effort to use the offloaded connection if supported; else revert to IP sockets.
    * </ul> 
    */
    public SnapvaultPrimaryInitiateIncrementalRestoreTransferRequest withConnectionMode(String connectionMode){
        this.connectionMode=connectionMode;
        return this;
    }
    /**
     * @param maxTransferRate The maximum  rate in kilobytes per second that data can be 
     * transferred during this update.	
     */
    @Input("max-transfer-rate")
    @Type("integer")
    public void setMaxTransferRate(Long maxTransferRate){
        this.maxTransferRate=maxTransferRate;
    }
    // Returns null when no rate was set; unboxing to long at that point would throw
    // NullPointerException.
    public Long getMaxTransferRate(){
        return this.maxTransferRate;
    }
    /**
    * @param maxTransferRate The maximum  rate in kilobytes per second that data can be 
    * transferred during this update.	
    */
    public SnapvaultPrimaryInitiateIncrementalRestoreTransferRequest withMaxTransferRate(Long maxTransferRate){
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
    // Uses the is prefix even though the return is a boxed Boolean that may be null; testing it
    // directly in an if throws NullPointerException when unset.
    public Boolean isNoLunCloneExpansion(){
        return this.noLunCloneExpansion;
    }
    /**
    * @param noLunCloneExpansion If set to 'true', then LUN clones will not be expanded 
    * during the transfer. (Optional, if not provided assumed to be 'false'.)
    */
    public SnapvaultPrimaryInitiateIncrementalRestoreTransferRequest withNoLunCloneExpansion(Boolean noLunCloneExpansion){
        this.noLunCloneExpansion=noLunCloneExpansion;
        return this;
    }
    /**
     * @param primaryPath Specifies the primary volume into which the transfer should 
     * be performed.
     */
    @Input("primary-path")
    @Type("string")
    public void setPrimaryPath(String primaryPath){
        // Unlike connection mode, snapshot and LUN-clone expansion, this input carries no Optional
        // marker.
        this.primaryPath=primaryPath;
    }
    public String getPrimaryPath(){
        return this.primaryPath;
    }
    /**
    * @param primaryPath Specifies the primary volume into which the transfer should 
    * be performed.
    */
    public SnapvaultPrimaryInitiateIncrementalRestoreTransferRequest withPrimaryPath(String primaryPath){
        this.primaryPath=primaryPath;
        return this;
    }
    /**
     * @param secondaryPath The volume containing the secondary that data will be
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
    * @param secondaryPath The volume containing the secondary that data will be
    * restored from.	
    */
    public SnapvaultPrimaryInitiateIncrementalRestoreTransferRequest withSecondaryPath(String secondaryPath){
        this.secondaryPath=secondaryPath;
        return this;
    }
    /**
     * @param secondarySnapshot The snapshot name on the secondary that will be used 
     * as the basis of file directory update.  If this value is not specified, 
     * then SnapVault will perform the update off of the latest snapshot in the 
     * manifest (Optional).	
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
    * @param secondarySnapshot The snapshot name on the secondary that will be used 
    * as the basis of file directory update.  If this value is not specified, 
    * then SnapVault will perform the update off of the latest snapshot in the 
    * manifest (Optional).	
    */
    public SnapvaultPrimaryInitiateIncrementalRestoreTransferRequest withSecondarySnapshot(String secondarySnapshot){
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
    public SnapvaultPrimaryInitiateIncrementalRestoreTransferRequest withSecondarySystem(String secondarySystem){
        this.secondarySystem=secondarySystem;
        return this;
    }
    
    // Compares all seven fields, so two requests that differ in any one of them, including an
    // unset versus a set optional field, are unequal.
    @Override
    public boolean equals(Object obj){
        if(obj == this) return true;
        if(!(obj instanceof SnapvaultPrimaryInitiateIncrementalRestoreTransferRequest)) return false;
        SnapvaultPrimaryInitiateIncrementalRestoreTransferRequest that = (SnapvaultPrimaryInitiateIncrementalRestoreTransferRequest) obj;
        return new EqualsBuilder()
            .append(connectionMode,that.connectionMode)
            .append(maxTransferRate,that.maxTransferRate)
            .append(noLunCloneExpansion,that.noLunCloneExpansion)
            .append(primaryPath,that.primaryPath)
            .append(secondaryPath,that.secondaryPath)
            .append(secondarySnapshot,that.secondarySnapshot)
            .append(secondarySystem,that.secondarySystem)
            .isEquals();
    }
    // Appends the same fields in the same order as equals so that the hash contract holds.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(connectionMode)
            .append(maxTransferRate)
            .append(noLunCloneExpansion)
            .append(primaryPath)
            .append(secondaryPath)
            .append(secondarySnapshot)
            .append(secondarySystem)
            .toHashCode();
    }
}
