/*
 * Carries the single input of the nis-destroy call, the domain name, through a setter, a getter
 * and a chaining with-method over one field. equals and hashCode depend only on that name, so two
 * requests naming the same domain can stand in for each other as map keys.
 */
package com.soltevo.ontap.api.nis;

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

@Api("nis-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVSERVERNTFOUND"
})
public class NisDestroyRequest implements APIRequest<NisDestroyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	private String nisDomain;
	
	@Input("nis-domain")
	@Type("string")
	public void setNisDomain(String nisDomain) {
		this.nisDomain = nisDomain;
	}
	public String getNisDomain() {
		return nisDomain;
	}
	public NisDestroyRequest withNisDomain(String nisDomain) {
		this.nisDomain = nisDomain;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NisDestroyRequest)) {
			return false;
		}
		NisDestroyRequest that = (NisDestroyRequest) obj;
		// The instanceof check above lets a subclass instance with the same domain also compare
		// equal.
		return new EqualsBuilder()
			.append(this.nisDomain, that.nisDomain)
			.isEquals();
	}
	@Override
	public int hashCode() {
		// With a null domain, the builder's default start value 17 is multiplied by 37, giving
		// 629. Otherwise the string's hash is added to that product.
		return new HashCodeBuilder()
			.append(nisDomain)
			.toHashCode();
	}
}
