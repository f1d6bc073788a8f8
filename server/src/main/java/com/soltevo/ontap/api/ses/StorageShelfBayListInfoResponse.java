/*
 * Holds the result of "storage-shelf-bay-list-info": one list of shelf bays under the
 * "shelf-bay-list" output. Implementing APIResponse typed with StorageShelfBayListInfoRequest
 * pairs this class with that request, which shares the same @Api name and errno set. The list can
 * be set three ways: through the annotated setter, through a list with-method that keeps the
 * caller's reference, or through a varargs with-method that copies into a new ArrayList.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * API to obtain disk bay identifiers and node names associated with each bay in
a shelf
 *
 */
/** ZAPI response for method "storage-shelf-bay-list-info". */
//@formatter:off
@Api("storage-shelf-bay-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECHANNELNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "ESHELFNOTFOUND"})
public class StorageShelfBayListInfoResponse implements APIResponse<StorageShelfBayListInfoRequest>, Serializable
{
    /*! \brief default serial version id */
    private static final long serialVersionUID = 1L;

    /*! \brief list of shelf bays in a shelf. */
    private List<ShelfBayListInfo> shelfBayList;

    // Stores the given list as is. The output is not marked @Optional, yet null is accepted.
    @Output("shelf-bay-list")
    @Type("shelf-bay-list-info[]")
    public void setShelfBayList(List<ShelfBayListInfo> shelfBayList)
    {
        this.shelfBayList = shelfBayList;
    }

    // Returns the stored list itself, not a copy, so edits made through it change this response.
    public List<ShelfBayListInfo> getShelfBayList()
    {
        return this.shelfBayList;
    }

    public StorageShelfBayListInfoResponse withShelfBayList(List<ShelfBayListInfo> shelfBayList)
    {
        this.shelfBayList = shelfBayList;
        return this;
    }

    // Copies into a fresh ArrayList. With no arguments the response holds an empty list, which is
    // not equal to a response whose list is null.
    public StorageShelfBayListInfoResponse withShelfBayList(ShelfBayListInfo... shelfBayList)
    {
        this.shelfBayList = new ArrayList<ShelfBayListInfo>(Arrays.asList(shelfBayList));
        return this;
    }

    // Equality rests on the one list, compared element by element in order through List.equals.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof StorageShelfBayListInfoResponse))
        {
            return false;
        }
        StorageShelfBayListInfoResponse that = (StorageShelfBayListInfoResponse)obj;
        return new EqualsBuilder()
            .append(this.shelfBayList, that.shelfBayList).isEquals();
    }

    // An unset list hashes to 17 × 37 = 629. An empty list gives 630, because List.hashCode of an
    // empty list is 1.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.shelfBayList).toHashCode();
    }
}
//@formatter:on
