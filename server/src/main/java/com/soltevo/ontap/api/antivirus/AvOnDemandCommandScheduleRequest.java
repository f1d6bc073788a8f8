package com.soltevo.ontap.api.antivirus;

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
 * Request for av-on-demand-command-schedule in the ontap-cluster family. command and schedule are
 * required, while vserver is optional.
 */
@Api("av-on-demand-command-schedule")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AvOnDemandCommandScheduleRequest implements APIRequest<AvOnDemandCommandScheduleResponse>, Serializable {

private static final long serialVersionUID = 1L;

/**
 * Specifies the name of the on demand scanner. In some places this command is also referred to as "server".
 * <i>Required in request</i>
 * 
 */

 private String command;

/**
 * Specifies the name of the schedule to assign to the specified on demand scanner.
 * <i>Required in request</i>
 * 
 */

 private String schedule;

/**
 * Vserver name.
 * 
 */

 private String vserver;

/**
 * Specifies the name of the on demand scanner. In some places this command is also referred to as "server".
 * <i>Required in request</i>
 * <p>
 * 
 * </p>
 * 
 * @param command
 */
@Input("command")
@Type("string")
public void setCommand(String command) {
        // Required, because it has no @Optional, but a null value is still accepted by this
        // setter.
        this.command = command;
        }
        
        /**
 * Specifies the name of the on demand scanner. In some places this command is also referred to as "server".
 * <i>Required in request</i>
 * <p>
 * 
 * </p>
 * 
 * @return command
 */
public String getCommand() {
    return command;
    }
    
    /**
 * Specifies the name of the on demand scanner. In some places this command is also referred to as "server".
 * <i>Required in request</i>
 * <p>
 * 
 * </p>
 * 
 * @param command
 * 
 * @return returns a reference to this object.
 */
public AvOnDemandCommandScheduleRequest withCommand(String command) {
    this.command = command;
    return this;
    }
    
    /**
 * Specifies the name of the schedule to assign to the specified on demand scanner.
 * <i>Required in request</i>
 * <p>
 * 
 * </p>
 * 
 * @param schedule
 */
@Input("schedule")
@Type("string")
public void setSchedule(String schedule) {
        // This must name an existing schedule. Required, but like command it is not null-checked
        // here.
        this.schedule = schedule;
        }
        
        /**
 * Specifies the name of the schedule to assign to the specified on demand scanner.
 * <i>Required in request</i>
 * <p>
 * 
 * </p>
 * 
 * @return schedule
 */
public String getSchedule() {
    return schedule;
    }
    
    /**
 * Specifies the name of the schedule to assign to the specified on demand scanner.
 * <i>Required in request</i>
 * <p>
 * 
 * </p>
 * 
 * @param schedule
 * 
 * @return returns a reference to this object.
 */
public AvOnDemandCommandScheduleRequest withSchedule(String schedule) {
    this.schedule = schedule;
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
        // If this is left null, the element is omitted from the request.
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
public AvOnDemandCommandScheduleRequest withVserver(String vserver) {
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
            if ((obj instanceof AvOnDemandCommandScheduleRequest) == false) {
            return false;
            }
            }
        AvOnDemandCommandScheduleRequest rhs = ((AvOnDemandCommandScheduleRequest) obj);
        // Equality compares command, schedule and vserver, and two null values compare equal.
        result =  new EqualsBuilder().append(this.command, rhs.command).append(this.schedule, rhs.schedule).append(this.vserver, rhs.vserver).isEquals();
        return result;
        }
        
        @Override
        public int hashCode() {
        // This hashes the same three fields that equals compares.
        return new HashCodeBuilder().append(command).append(schedule).append(vserver).toHashCode();
        }
        
        }
