/*
 * Holds the inputs of the lun-destroy call: the LUN path and two optional Boolean flags, one of
 * which @Family limits to ontap-vserver. Each property has an annotated void setter, a getter, and
 * a with method that returns this for chaining. Nothing here validates the path or combines the
 * flags; the class only carries them. equals and hashCode use the same three fields in the same
 * order.
 */
package com.soltevo.ontap.api.lun;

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
 *
 *      Destroy a LUN from a volume
 *
 *
 */
@Api("lun-destroy")
@Family( { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_ENOENT", "EONTAPI_EROFS", "EVDISK_ERROR_LUN_IS_QUIESCED",
         "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VDISK_EXPORTED",
         "EVOLUMEBUSY" })
public class LunDestroyRequest implements APIRequest< LunDestroyResponse >, Serializable
{
    private static final long serialVersionUID = 1L;

    // Both flags are Boolean wrappers, so each can stay null, whereas a primitive boolean would
    // default to false.
    private Boolean destroyFencedLun;
    private Boolean force;
    private String path;

    /**
     *<p>
     *      Destroy a storage-fenced LUN.
     *</p>
     *
     */
    @Input("destroy-fenced-lun")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setDestroyFencedLun( final Boolean destroyFencedLun )
    {
        this.destroyFencedLun = destroyFencedLun;
    }

    // An unset flag comes back as null, and unboxing that into a primitive boolean throws
    // NullPointerException.
    public Boolean isDestroyFencedLun() {return destroyFencedLun;}

    public LunDestroyRequest withDestroyFencedLun(final Boolean destroyFencedLun)
    {
        this.destroyFencedLun = destroyFencedLun;
        return this;
    }

    /**
     *
     *      Force the LUN destroy.
     *
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce( final Boolean force )
    {
        this.force = force;
    }

    public Boolean isForce() {return force;}

    public LunDestroyRequest withForce(final Boolean force)
    {
        this.force = force;
        return this;
    }

    /**
     *<p>
     *      The qualified path name of the LUN to be destroyed<br>
     *</p>
     *<p>
     *      Ex. <code>/vol/volX/qt1/lun1</code>
     *</p>
     *
     */
    @Input("path")
    @Type("string")
    public void setPath( final String path )
    {
        this.path = path;
    }

    public String getPath() {return path;}

    public LunDestroyRequest withPath(final String path)
    {
        this.path = path;
        return this;
    }

    @Override
    public boolean equals( final Object obj )
    {
        if ( obj == this )
		{
            return true;
        }

        if ( ! (obj instanceof LunDestroyRequest) )
		{
            return false;
        }
        final LunDestroyRequest that = ( (LunDestroyRequest) obj );

        // Each field is compared null-safely; two requests that differ only in force, one null and
        // one false, are not equal.
        return new EqualsBuilder().append( this.destroyFencedLun, that.destroyFencedLun )
            .append( this.force, that.force )
            .append( this.path, that.path )
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Appends the same fields as equals so that equal requests hash alike; with all three
        // fields null the result is 17*37*37*37 = 861101.
        return new HashCodeBuilder().append( destroyFencedLun ).append( force ).append( path ).toHashCode();
    }
}
