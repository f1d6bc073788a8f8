package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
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
 * Request for the snapmirror-set-connection call, available only in the ontap-c and vfiler
 * families; SnapmirrorSetConnectionResponse is its paired response.
 */
@Api("snapmirror-set-connection")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorSetConnectionRequest implements APIRequest<SnapmirrorSetConnectionResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // Required element; a second pair is optional and only adds further endpoints.
    private AddressPair addressPair1;
    private AddressPair addressPair2;
    // Required element, held as a plain string with no check on its value here.
    private String connection;
    // Optional; left null the element is omitted, and the description gives "best_effort" as the
    // mode that then applies. Only "best_effort" and "guarantee" are listed as values, but any
    // string is accepted here.
    private String mode;

    /**
     * <p>
     * A     pair of addresses between specific source and destination     endpoints. 
     * </p>
     * 
     * @param addressPair1 A     pair of addresses between specific source and destination     endpoints. 
     */
    @Input("address-pair1")
    @Type("address-pair")
    public void setAddressPair1(AddressPair addressPair1) {
        this.addressPair1 = addressPair1;
    }
    
    public AddressPair getAddressPair1() {
        return addressPair1;
    }

    public SnapmirrorSetConnectionRequest withAddressPair1(AddressPair addressPair1) {
        this.addressPair1 = addressPair1;
        return this;
    }

    /**
     * <p>
     * A     pair of addresses between additional source and destination     endpoints. 
     * </p>
     * 
     * @param addressPair2 A     pair of addresses between additional source and destination     endpoints. 
     */
    @Input("address-pair2")
    @Type("address-pair")
    @Optional
    public void setAddressPair2(AddressPair addressPair2) {
        this.addressPair2 = addressPair2;
    }
    
    public AddressPair getAddressPair2() {
        return addressPair2;
    }

    public SnapmirrorSetConnectionRequest withAddressPair2(AddressPair addressPair2) {
        this.addressPair2 = addressPair2;
        return this;
    }

    /**
     * <p>
     * Values like "Secondary_to_Primary" or "Primary_to_Secondary", where Primary and Secondary are, respectively, the cluster connections configured through na_cluster_name_set API. This is an NaElement with multiple XmlElements. Each XmlElement with name "include-secondary" will have string type and contains values like "" or "vif0,vif1", etc. 
     * </p>
     * 
     * @param connection Values like "Secondary_to_Primary" or "Primary_to_Secondary",
     * where Primary and Secondary are, respectively, the cluster
     * connections configured through na_cluster_name_set
     * API. This is an NaElement with multiple XmlElements. Each XmlElement with
     * name "include-secondary" will have string type and contains values like
     * "" or "vif0,vif1", etc. 
     */
    @Input("connection")
    @Type("string")
    public void setConnection(String connection) {
        this.connection = connection;
    }
    
    public String getConnection() {
        return connection;
    }

    public SnapmirrorSetConnectionRequest withConnection(String connection) {
        this.connection = connection;
        return this;
    }

    /**
     * <p>
     * If set to "best_effort", the snapmirror-set-connection call     will be successful if the mapping between the source and     destination addresses can be computed for the first transfer,     otherwise, an error is raised. If set     to "guarantee", the call will be successful only if the     mapping between the source and destination addresses is     computed successfully for all future transfers as well.     The default mode is "best_effort". 
     * </p>
     * <p>
     * List of possible values:<ul><li>"best_effort" - guarantee for first transfer only. </li><li> "guarantee" - guarantee for all transfers. </li></ul>
     * </p>
     * 
     * @param mode List of possible values:
     * <ul><li>"best_effort" - guarantee for first transfer only. </li><li>
     * "guarantee" - guarantee for all transfers. </li></ul>
     */
    @Input("mode")
    @Type("string")
    @Optional
    public void setMode(String mode) {
        this.mode = mode;
    }
    
    public String getMode() {
        return mode;
    }

    public SnapmirrorSetConnectionRequest withMode(String mode) {
        this.mode = mode;
        return this;
    }

    // Value equality over both address pairs, the connection and the mode, so it relies on
    // AddressPair providing its own equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorSetConnectionRequest))
            return false;
        SnapmirrorSetConnectionRequest that = (SnapmirrorSetConnectionRequest) obj;
        return new EqualsBuilder()
                .append(this.addressPair1, that.addressPair1)
                .append(this.addressPair2, that.addressPair2)
                .append(this.connection, that.connection)
                .append(this.mode, that.mode)
                .isEquals();
    }

    // Hashes the same four fields as equals; AddressPair must hash consistently with its own
    // equals for this to hold.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.addressPair1)
                .append(this.addressPair2)
                .append(this.connection)
                .append(this.mode)
                .toHashCode();
    }
    
}
