/*
 * Carries the two inputs of the vserver-add-aggregates call, a vserver name and a list of
 * aggregate names, each set through an @Input setter or a chaining with method. The class
 * implements APIRequest<VserverAddAggregatesResponse>, which binds it to its response type, and
 * its @Api, @Family, @Status and @Errno values match those on that response class. equals and
 * hashCode compare both inputs.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-add-aggregates")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EVSERVERNOTFOUND","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED"})
public class VserverAddAggregatesRequest implements APIRequest<VserverAddAggregatesResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /*
     * field: aggr-list
     */
    private List<String> aggrList;

    // Unlike the typedef element setters, the inputs here carry @Input and no @Optional; nothing
    // checks for null, so an unset input stays null.
    @Input("aggr-list")
    @Type("aggr-name[]")
    public void setAggrList(List<String> aggrList) {
        this.aggrList = aggrList;
    }

    public List<String> getAggrList() {
        return this.aggrList;
    }

    public VserverAddAggregatesRequest withAggrList(List<String> aggrList) {
        this.aggrList = aggrList;
        return this;
    }

    // Copies the names into a new ArrayList: withAggrList(a, b) stores two names, and
    // withAggrList() stores an empty list, which does not equal a null one.
    public VserverAddAggregatesRequest withAggrList(String... aggrList) {
        this.aggrList = new ArrayList<>(Arrays.asList(aggrList));
        return this;
    }

    /*
     * field: vserver-name
     */
    private String vserverName;

    @Input("vserver-name")
    @Type("string")
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    public String getVserverName() {
        return this.vserverName;
    }

    public VserverAddAggregatesRequest withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    /*
     * common EqualsBuilder and HashCodeBuilder
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VserverAddAggregatesRequest)) {
            return false;
        }

        VserverAddAggregatesRequest that = (VserverAddAggregatesRequest) obj;

        // aggrList compares through List.equals, so the same names in another order make two
        // requests unequal.
        return new EqualsBuilder()
                .append(this.aggrList, that.aggrList)
                .append(this.vserverName, that.vserverName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.aggrList)
                .append(this.vserverName)
                .toHashCode();
    }

}
