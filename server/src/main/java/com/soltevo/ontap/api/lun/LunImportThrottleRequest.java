/*
 * Holds the inputs of the lun-import-throttle call: a throughput limit, a LUN path and a vserver
 * name. Each field can be set through a setter, which carries the @Input name and @Type the API
 * layer maps it by, or through a with-method that returns this so calls can be chained. Equality
 * and hash code cover all three fields, so two requests with the same values match and hash alike.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-import-throttle")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EFLI_LUN_NOT_IN_IMPORT", "EFLI_NOT_CURRENT_NODE","EFLI_THROTTLE_NOSUPPORT",
		"EINTERNALERROR","EOBJECTNOTFOUND","EVDISK_ERROR_NO_SUCH_VDISK","E_SAN_NOT_READY"})
public class LunImportThrottleRequest implements APIRequest<LunImportThrottleResponse>,Serializable{
private static final long serialVersionUID=1L;
// Boxed Long, so it stays null when no limit was given; the setter's @Type marks it as a size.
private Long maxThroughputLimit;
private String path;
private String vserver;

@Input("max-throughput-limit")
@Type("size")
public void setMaxThroughputLimit(Long maxThroughputLimit){
this.maxThroughputLimit=maxThroughputLimit;
}

public Long getMaxThroughputLimit(){
return maxThroughputLimit;
}

// Sets the same field as the setter but returns this, e.g. new
// LunImportThrottleRequest().withPath(p).withVserver(v).withMaxThroughputLimit(n).
public LunImportThrottleRequest withMaxThroughputLimit(Long maxThroughputLimit){
this.maxThroughputLimit=maxThroughputLimit;
return this;
}

@Input("path")
@Type("lun-path")
public void setPath(String path){
this.path=path;
}

public String getPath(){
return path;
}

public LunImportThrottleRequest withPath(String path){
this.path=path;
return this;
}

@Input("vserver")
@Type("string")
public void setVserver(String vserver){
this.vserver=vserver;
}

public String getVserver(){
return vserver;
}

public LunImportThrottleRequest withVserver(String vserver){
this.vserver=vserver;
return this;
}

@Override
public boolean equals(Object obj){
if(obj==this){
return true;
}
if(!(obj instanceof LunImportThrottleRequest)){
return false;
}
LunImportThrottleRequest rhs=(LunImportThrottleRequest)obj;
// EqualsBuilder compares each pair with equals and treats two nulls as equal, so fields left unset
// on both sides still match.
return new EqualsBuilder().append(maxThroughputLimit,rhs.maxThroughputLimit).append(path,rhs.path).append(vserver,rhs.vserver).isEquals();
}

@Override
public int hashCode(){
return new HashCodeBuilder().append(maxThroughputLimit).append(path).append(vserver).toHashCode();
}




}
