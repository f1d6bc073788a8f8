package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
modify the preset object
 * 
An example of fields required to modify the specified preset:
 * 
  <perf-preset-modify>
 * 
    <preset>Preset-new</preset>
 * 
   <comment>This is modified preset</comment>
 * 
    <privilege>diag</privilege>
 * 
  </perf-preset-modify>
 * 
<br>
 * 
Only preset is required:
 * 
    <perf-preset-modify>
 * 
       <preset>Preset1</preset>
 * 
        <privilege>diag</privilege>
 * 
    </perf-preset-modify>
 * 
*/

@Api("perf-preset-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class PerfPresetModifyRequest implements APIRequest<PerfPresetModifyResponse>, Serializable 
{

    // Changing this value makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 1L;
    private String comment;
    // A Boolean rather than boolean, so null can mean the flag is left out of the request, which
    // is distinct from an explicit false.
    private Boolean archiveEnabled;
    // The only input without @Optional, so it identifies which preset the request modifies.
    private String preset;
    private String privilege;

    /**
     * set comment field, if you want modify comment field
    
     * <br>constraint: maxLength=255, minLength=0
    
     * @param comment
     */
    @Input("comment")
    @Type("string")
    @Optional
    @Range(min = "0", max = "255")
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * get comment field
    
     * <br>constraint: maxLength=255, minLength=0
    
     * @return
     */
    public String getComment() {
        return this.comment;
    }
    // Fluent form of setComment that writes the same field, so the setter's @Range and @Optional
    // metadata applies to values set here too.
    public PerfPresetModifyRequest withComment(String comment){
        this.comment = comment;
        return this;
    }

  /**
   * true enables statistics sampling on system startup for this preset, false disables.
   *   @param  archiveEnabled
  */

  @Input("is-archive-enabled")
   @Type("boolean")
   @Optional
  public void setArchiveEnabled(Boolean archiveEnabled) {
    this.archiveEnabled = archiveEnabled;
  }


  /**
   * true enables statistics sampling on
   *  system startup for this preset, false disables.
   *   @return  archiveEnabled
  */

   public Boolean isArchiveEnabled() {
    return this.archiveEnabled;
  }

  // Writes the same field as setArchiveEnabled; passing null leaves the flag unset rather than
  // false.
  public PerfPresetModifyRequest withArchiveEnabled(Boolean archiveEnabled){
    this.archiveEnabled = archiveEnabled;
    return this;
  }

    /**
     * set preset field, the name of preset to modify
    
     * <br>constraint: maxLength=255, minLength=0
    
     * @param preset
     */
    @Input("preset")
    @Type("string")
    @Range(min = "0", max = "255")
    public void setPreset(String preset) {
        this.preset = preset;
    }

    /**
     * get preset field, the name of preset to modify
    
     * <br>constraint: maxLength=255, minLength=0
    
     * @return
     */
    public String getPreset() {
        return this.preset;
    }
    public PerfPresetModifyRequest withPreset(String preset){
        this.preset = preset;
        return this;
    }

    /**
     * set privilege field, if you want modify privilege field
    
     * @param privilege
     */
    @Input("privilege")
    @Type("privilege-level")
    @Optional
    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    /**
     * get privilege field
    
     * @return
     */
    public String getPrivilege() {
        return this.privilege;
    }
    public PerfPresetModifyRequest withPrivilege(String privilege){
        this.privilege = privilege;
        return this;
    }
    // Compares all four fields, so two requests that differ only in privilege are not equal. A new
    // field must be added both here and in hashCode.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfPresetModifyRequest)) {
            return false;
        }
        PerfPresetModifyRequest rhs = ((PerfPresetModifyRequest) obj);
        // EqualsBuilder treats null as equal only to null, so an unset archiveEnabled never equals
        // an explicit false.
        return new EqualsBuilder().append(this.comment, rhs.comment).append(this.archiveEnabled, rhs.archiveEnabled).append(this.preset, rhs.preset).append(this.privilege, rhs.privilege).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, which keeps equal objects at equal
        // hash codes.
        return new HashCodeBuilder().append(this.comment).append(this.archiveEnabled).append(this.preset).append(this.privilege).toHashCode();
    }
}
