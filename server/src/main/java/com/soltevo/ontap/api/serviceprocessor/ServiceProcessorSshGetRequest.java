package com.soltevo.ontap.api.serviceprocessor;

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
 * Request for service-processor-ssh-get, whose only input narrows which attributes come back.
 */
@Api(value = "service-processor-ssh-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorSshGetRequest implements APIRequest<ServiceProcessorSshGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * <p>
     * Specify the attributes that should be returned. If not present, all attributes for which data is stored in the
     * data store and that can be read using this API are returned.
     * </p>
     * 
     * @param desiredAttributes
     *            <code>desiredAttributes</code> to be set to the request object.
     * 
     * @return <code>ServiceProcessorSshGetRequest</code> object.
     */
    public ServiceProcessorSshGetRequest withDesiredAttributes(final ServiceProcessorSshInfo desiredAttributes) {
        // Null leaves the element out, which asks for every readable attribute.
        this.desiredAttributes = desiredAttributes;
        
        return this;
    }

    /**
     * <p>
     * Specify the attributes that should be returned. If not present, all attributes for which data is stored in the
     * data store and that can be read using this API are returned.
     * </p>
     * 
     * @param desiredAttributes
     *            <code>desiredAttributes</code> to be set to the request object.
     */
    @Input("desired-attributes")
    @Type("service-processor-ssh-info")
    @Optional
    public void setDesiredAttributes(final ServiceProcessorSshInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * <p>
     * Specify the attributes that should be returned. If not present, all attributes for which data is stored in the
     * data store and that can be read using this API are returned.
     * </p>
     * 
     * @return <code>desiredAttributes</code> for the request object.
     */
    public ServiceProcessorSshInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    private ServiceProcessorSshInfo desiredAttributes;
    
    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProcessorSshGetRequest)) {
            return false;
        }
        
        final ServiceProcessorSshGetRequest that = (ServiceProcessorSshGetRequest)obj;
        
        // Equality rests on the single field; a null matches only another null.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                                  .isEquals();
    }
    
    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes)
                                    .toHashCode();
    }
}
