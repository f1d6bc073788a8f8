/*
 * Holds the inputs of the lun-import-verify-start call, a LUN path and a vserver name. Each has a
 * setter annotated with the @Input name and @Type the API layer binds, a getter, and a with-method
 * that sets the field and returns this for chaining. Equality and hash code cover both fields, so
 * equal requests hash alike.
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

@Api("lun-import-verify-start")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EFLI_IMPORT_NOT_COMPLETE","EFLI_IMPORT_VERIFY_ALREADY_STARTED",
        "EFLI_LUN_NOT_IN_IMPORT", "EFLI_LUN_ONLINE_VERIFY_FAIL",
        "EFLI_NOT_CURRENT_NODE","EINTERNALERROR","EOBJECTNOTFOUND",
        "EVDISK_ERROR_NO_SUCH_VDISK","E_SAN_NOT_READY"})

public class LunImportVerifyStartRequest implements APIRequest<LunImportVerifyStartResponse>,Serializable{
private static final long serialVersionUID = 1L;
private String path;
private String vserver;

@Input("path")
@Type("lun-path")
public void setPath(String path){
this.path=path;
}
public String getPath(){
return path;
}
// Same effect as setPath but returns this, so a request can be built in one expression together
// with withVserver.
public LunImportVerifyStartRequest withPath(String path){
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
public LunImportVerifyStartRequest withVserver(String vserver){
this.vserver=vserver;
return this;
}

@Override
public boolean equals(Object obj){
if(obj==this){
return true;
}
if(!(obj instanceof LunImportVerifyStartRequest)){
return false;
}
LunImportVerifyStartRequest rhs=(LunImportVerifyStartRequest)obj;
// Both fields take part; null on both sides counts as a match, null on only one side does not.
return new EqualsBuilder().append(path,rhs.path).append(vserver,rhs.vserver).isEquals();
}
@Override
public int hashCode(){
return new HashCodeBuilder().append(path).append(vserver).toHashCode();
}

}
