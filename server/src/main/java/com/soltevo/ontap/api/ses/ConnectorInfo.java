/*
 * Holds an optional list of SasConnectorInfo entries in a serializable bean; the list can be set
 * by reference or built from varargs, is read back directly, and is compared element by element in
 * equals and hashCode.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* type for connector information
*
* ElementName: connector-info
*/
@Typedef("connector-info")
public class ConnectorInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private List<SasConnectorInfo> sasConnectorList;
    /**
    * Optional, pos: 0
    */
    @Element("sas-connector-list")
    @Type("sas-connector-info[]")
    @Optional
    public void setSasConnectorList(List<SasConnectorInfo> sasConnectorList) {
        // Keeps the caller's list reference, not a copy, so later changes to that list show up
        // here, and the getter returns that same list.
        this.sasConnectorList = sasConnectorList;
    }
    
    public List<SasConnectorInfo> getSasConnectorList() {
        return this.sasConnectorList;
    }
    
    public ConnectorInfo withSasConnectorList(List<SasConnectorInfo> sasConnectorList) {
        this.sasConnectorList = sasConnectorList;
        return this;
    }
    
    public ConnectorInfo withSasConnectorList(SasConnectorInfo... sasConnectorList) {
        // Copies the arguments into a new ArrayList, so later changes to the passed array do not
        // leak in; calling it with no arguments gives an empty list, which equals treats as
        // different from an unset null list.
        this.sasConnectorList = new ArrayList<SasConnectorInfo>(Arrays.asList(sasConnectorList));
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ConnectorInfo)) return false;
        ConnectorInfo that = (ConnectorInfo)obj;
        // Lists are compared with List.equals, so the same entries in a different order make the
        // instances unequal.
        return new EqualsBuilder()
            .append(this.sasConnectorList, that.sasConnectorList)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.sasConnectorList)
            .toHashCode();
    }
    
}
