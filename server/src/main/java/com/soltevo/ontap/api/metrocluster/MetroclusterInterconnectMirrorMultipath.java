/*
 * Describes one metrocluster-interconnect-mirror-multipath record with two optional string
 * elements, a multipath policy and a node name, each set through an annotated setter, a getter and
 * a chaining with-method. The multipath get-iter request uses this type for its query and
 * desired-attributes inputs, and the matching response returns a list of it.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("metrocluster-interconnect-mirror-multipath")
public class MetroclusterInterconnectMirrorMultipath implements Serializable {
    private static final long serialVersionUID = 1L;

    private String multipathPolicy;
    private String nodeName;

    /**
     * Only this element carries the Internable marker; the node name below does not. Its declared
     * type is metroclusterinterconnectmppolicy, while the Java value can be any String.
     */
    @Element("multipath-policy")
    @Type("metroclusterinterconnectmppolicy")
    @Optional
    @Internable
    public void setMultipathPolicy(String multipathPolicy) {
        this.multipathPolicy = multipathPolicy;
    }
    public String getMultipathPolicy() {
        return this.multipathPolicy;
    }
    public MetroclusterInterconnectMirrorMultipath withMultipathPolicy(String itMultipathPolicy) {
        this.multipathPolicy = itMultipathPolicy;
        return this;
    }

    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return this.nodeName;
    }
    public MetroclusterInterconnectMirrorMultipath withNodeName(String itNodeName) {
        this.nodeName = itNodeName;
        return this;
    }

    /**
     * Equal when policy and node name both match, with null matching null; hashCode below uses the
     * same two fields, so changing one while the record sits in a hash set breaks its lookup.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if ( !(obj instanceof MetroclusterInterconnectMirrorMultipath) )
            return false;
        MetroclusterInterconnectMirrorMultipath other = (MetroclusterInterconnectMirrorMultipath)obj;
        return new EqualsBuilder()
                    .append(this.multipathPolicy, other.multipathPolicy)
                    .append(this.nodeName, other.nodeName)
                    .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                    .append(this.multipathPolicy)
                    .append(this.nodeName)
                    .toHashCode();
    }
}
