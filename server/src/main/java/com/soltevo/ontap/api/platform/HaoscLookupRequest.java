package com.soltevo.ontap.api.platform;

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
 * Request for the haosc-lookup call in the ontap-cluster family, marked unsupported, with
 * EONTAPI_EINVAL as its error code. Both fields start null and nothing here checks that they are
 * set before sending.
 */
@Api("haosc-lookup")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EONTAPI_EINVAL")
public class HaoscLookupRequest
    implements APIRequest<HaoscLookupResponse>, Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * Holds a haosc-type value, passed through as a plain string with no check here.
     */
    private String config;
    /**
     * Name of the node the request is targeted for.
     */
    private String node;

    /**
     * Required attribute.
     * 
     * 
     * Sets the config attribute.
     * Required attribute.
     * 
     * @param config
     *     Required attribute.
     * 
     */
    @Input("config")
    @Type("haosc-type")
    public void setConfig(String config) {
        this.config = config;
    }

    /**
     * Required attribute.
     * 
     * 
     * Returns the config attribute.
     * Required attribute.
     * 
     */
    public String getConfig() {
        return this.config;
    }

    /**
     * Fluent interface to set the config attribute.
     * 
     * Required attribute.
     * 
     * @param config
     *     Required attribute.
     * 
     */
    public HaoscLookupRequest withConfig(String config) {
        this.config = config;
        return this;
    }

    /**
     * Required attribute.
     * 
     * 
     * Sets the node attribute.
     * Technical Specification::
     *     The nodename the request is targeted for.
     * Required attribute.
     * 
     * @param node
     *     Required attribute.
     * 
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Required attribute.
     * 
     * 
     * Returns the node attribute.
     * Required attribute.
     * 
     */
    public String getNode() {
        return this.node;
    }

    /**
     * Fluent interface to set the node attribute.
     * 
     * Technical Specification::
     *     The nodename the request is targeted for.
     * Required attribute.
     * 
     * @param node
     *     Required attribute.
     * 
     */
    public HaoscLookupRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Two requests are equal when config and node both match, with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof HaoscLookupRequest) == false) {
            return false;
        }
        HaoscLookupRequest rhs = ((HaoscLookupRequest) obj);
        // The fields compared here must match the fields hashed below, or equal requests could
        // land in different hash buckets.
        return new EqualsBuilder().append(this.config, rhs.config).append(this.node, rhs.node).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields, in the same order, that equals compares.
        return new HashCodeBuilder()
            .append(this.config)
            .append(this.node).toHashCode();
    }

}
