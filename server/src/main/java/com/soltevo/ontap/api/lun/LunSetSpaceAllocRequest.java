/*
 * Mutable input bean for the lun-set-space-alloc call, declared only for the ontap-vserver family
 * and paired with LunSetSpaceAllocResponse. It carries a boxed enable flag and a path typed as
 * lun-path, each with an annotated setter, a getter and a with-method that returns this. equals
 * and hashCode use both fields.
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

@Api(
    value="lun-set-space-alloc"
)
@Family(
    value="ontap-vserver"
)
@Status(
    value=StatusEnum.PUBLIC
)
@Errno(
    value="E_SAN_NOT_READY"
)
public class LunSetSpaceAllocRequest  implements APIRequest<LunSetSpaceAllocResponse>,Serializable {

    private static final long serialVersionUID=1L;

    /**
     * Boxed, so an unset flag stays null, which is distinct from false; callers of isEnable must
     * handle null before unboxing.
     */
    private Boolean enable;
    private String path;


    public LunSetSpaceAllocRequest() {}


    @Input("enable")
    @Type("boolean")
    public void setEnable(final Boolean enable) {
        this.enable=enable;
    }

    /**
     * Returns the Boolean object, which may be null; unboxing a null result throws
     * NullPointerException.
     */
    public Boolean isEnable(	) {
        return this.enable;
    }

    public 	LunSetSpaceAllocRequest withEnable(final Boolean enable) {
        this.enable=enable;
        return this;
    }


    @Input("path")
    @Type("lun-path")
    public void setPath(final String path) {
        this.path=path;
    }

    public String getPath() {
        return this.path;
    }

    public LunSetSpaceAllocRequest withPath(final String path) {
        this.path=path;
        return this;
    }


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if ( ! (obj instanceof LunSetSpaceAllocRequest)) {
            return false;
        }

        final LunSetSpaceAllocRequest that=(LunSetSpaceAllocRequest)obj;

        EqualsBuilder builder=new EqualsBuilder();
        builder.append(this.enable,that.enable);
        builder.append(this.path,that.path);

        return builder.isEquals();
    }


    @Override
    public int hashCode() {
        final HashCodeBuilder builder=new HashCodeBuilder();

        // Boolean hashes as 1231 for true and 1237 for false, so enable true with a null path
        // gives (17*37+1231)*37 = 68820.
        builder.append(this.enable);
        builder.append(this.path);
        return builder.toHashCode();
    }

}
