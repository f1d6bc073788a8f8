package com.soltevo.ontap.api.antivirus;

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
 * Request for av-on-demand-command-unschedule. The schedule to remove is picked by a numeric id,
 * not by a name.
 */
@Api("av-on-demand-command-unschedule")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AvOnDemandCommandUnscheduleRequest implements APIRequest<AvOnDemandCommandUnscheduleResponse>, Serializable {

private static final long serialVersionUID = 1L;

/**
 * ID of the schedule assigned to the specified on demand command scan.
 * <i>Required in request</i>
 * 
 */

 private Long id;

/**
 * Vserver name.
 * 
 */

 private String vserver;

/**
 * ID of the schedule assigned to the specified on demand command scan.
 * <i>Required in request</i>
 * <p>
 * 
 * </p>
 * 
 * @param id
 */
@Input("id")
@Type("integer")
@Range(min="0",max="2^32-1")
public void setId(Long id) {
        // The range is declared as 0 to 2^32-1, which is an unsigned 32-bit value and is why this
        // field is a Long. The setter does not check that range, so negative values or values
        // above 4294967295 are stored as given.
        this.id = id;
        }
        
        /**
 * ID of the schedule assigned to the specified on demand command scan.
 * <i>Required in request</i>
 * <p>
 * 
 * </p>
 * 
 * @return id
 */
public Long getId() {
    return id;
    }
    
    /**
 * ID of the schedule assigned to the specified on demand command scan.
 * <i>Required in request</i>
 * <p>
 * 
 * </p>
 * 
 * @param id
 * 
 * @return returns a reference to this object.
 */
public AvOnDemandCommandUnscheduleRequest withId(Long id) {
    this.id = id;
    return this;
    }
    
    /**
 * Vserver name.
 * <p>
 * 
 * Field vserver is optional.
 * </p>
 * 
 * @param vserver
 */
@Input("vserver")
@Type("vserver-name")
@Optional
public void setVserver(String vserver) {
        this.vserver = vserver;
        }
        
        /**
 * Vserver name.
 * <p>
 * 
 * Field vserver is optional.
 * </p>
 * 
 * @return vserver
 */
public String getVserver() {
    return vserver;
    }
    
    /**
 * Vserver name.
 * <p>
 * 
 * Field vserver is optional.
 * </p>
 * 
 * @param vserver
 * 
 * @return returns a reference to this object.
 */
public AvOnDemandCommandUnscheduleRequest withVserver(String vserver) {
    this.vserver = vserver;
    return this;
    }
    
    
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            return true;
            }
         else {
            if ((obj instanceof AvOnDemandCommandUnscheduleRequest) == false) {
            return false;
            }
            }
        AvOnDemandCommandUnscheduleRequest rhs = ((AvOnDemandCommandUnscheduleRequest) obj);
        // Long values are compared by value through equals, not by reference.
        result =  new EqualsBuilder().append(this.id, rhs.id).append(this.vserver, rhs.vserver).isEquals();
        return result;
        }
        
        @Override
        public int hashCode() {
        // This hashes the same id and vserver fields that equals uses.
        return new HashCodeBuilder().append(id).append(vserver).toHashCode();
        }
        
        }
