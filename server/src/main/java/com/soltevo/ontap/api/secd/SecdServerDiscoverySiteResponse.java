/*
 * Reply bean for the "secd-server-discovery-site" call, holding one string output named site. It
 * pairs with SecdServerDiscoverySiteRequest through both the shared @Api name and the APIResponse
 * type argument. equals and hashCode depend on site alone.
 */
package com.soltevo.ontap.api.secd;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("secd-server-discovery-site")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdServerDiscoverySiteResponse
    implements APIResponse<SecdServerDiscoverySiteRequest>, Serializable {

    // Fixed identifier, which keeps serialized replies compatible.
    private static final long serialVersionUID = 1L;
    
    private String site;

    // The wire name and the field name are the same here.
    @Output("site")
    @Type("string")
    public void setSite( String site ) {
        this.site = site;
    }

    public String getSite() {
        return this.site;
    }

    public SecdServerDiscoverySiteResponse withSite( String site ) {
        this.site = site;
        return this;
    }

    // Equal exactly when the site values are equal, with two nulls counting as equal.
    @Override
    public boolean equals( Object obj ) {
        if( obj == this ) {
            return true;
        }
        if( !( obj instanceof SecdServerDiscoverySiteResponse ) ) {
            return false;
        }
        SecdServerDiscoverySiteResponse that = ( SecdServerDiscoverySiteResponse )obj;
        return new EqualsBuilder()
            .append( this.site, that.site )
            .isEquals();
    }

    // A null site hashes to 17 * 37 = 629; any other value adds its String hash to that.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.site )
            .toHashCode();
    }
}
