package com.soltevo.ontap.api.file;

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

/**
* API Request object for 'file-usage-result-get'.
*
*/
@Api("file-usage-result-get")
@Family({ "ontap-c", "ontap-d", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR",
         "EINVALIDINPUTERROR",
         "EONTAPI_EINPROGRESS",
         "EONTAPI_EINVAL",
         "EONTAPI_ESTALE",
         "EVSERVERNOTFOUND" })
public class FileUsageResultGetRequest implements APIRequest<FileUsageResultGetResponse>, Serializable { 

    // Changing this value or the field set breaks deserialization of previously stored requests.
    private static final long serialVersionUID = 1L;

    // The cookie is passed through unchanged; its contents are not parsed here.
    private String cookie;


    /**
    * A cookie of the calculation job on a file to get the
    * uniquely used bytes and totally used bytes.
    * One should use the 'cookie' returned by an
    * API 'file-usage-get' or by an API
    * 'file-usage-result-get'.
    *
    */
    @Input("cookie")
    @Type("string")
    public void setCookie(String s) { 
        // The value may come from an earlier file-usage-get or file-usage-result-get reply, per
        // the element description.
        this.cookie = s;
    }
    public String getCookie() {
        return this.cookie;
    }
    public FileUsageResultGetRequest withCookie(String s) { 
        this.cookie = s;    
        return this;
    }


    /**
    * Syntactic sugar.
    */
    public FileUsageResultGetRequest() { }


    // Requests are equal only when their cookies are equal, null matching only null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;

        if (!(obj instanceof FileUsageResultGetRequest))
            return false;

        FileUsageResultGetRequest rhs = (FileUsageResultGetRequest)obj;

        return new EqualsBuilder()
            .append(this.cookie, rhs.cookie)
            .isEquals();
    }

    // Hashes the cookie alone, consistent with equals.
    @Override
    public int hashCode() { 
        return new HashCodeBuilder()
            .append(this.cookie)
            .toHashCode();
    }
}
