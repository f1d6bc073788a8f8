package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Retrieves all shelf drawer related information.
 */
@Api("storage-shelf-drawer-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageShelfDrawerGetRequest implements APIRequest<StorageShelfDrawerGetResponse>, Serializable {

    /**
     * Field implementation version.
     */
    private static final long serialVersionUID = 1L;

    /** Specifies the fields to return in a subset of records. If unspecified,
	all fields are returned.  <p/> */
    private StorageShelfDrawerInfo desiredAttributes;

    /** Field desired-attributes.
     * @param desiredAttributes Specifies the fields to return in a subset of records. If unspecified,
all fields are returned.  <p/>
*/
    @Input("desired-attributes")
    @Type("storage-shelf-drawer-info")
    @Optional
    public void setDesiredAttributes(StorageShelfDrawerInfo desiredAttributes) {
        // Null asks for all fields of the drawer record.
        this.desiredAttributes = desiredAttributes;
    }

    /** Field desired-attributes.
     * @return Specifies the fields to return in a subset of records. If unspecified,
all fields are returned.  <p/>
*/
    public StorageShelfDrawerInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /** Field desired-attributes.
     * @param desiredAttributes Specifies the fields to return in a subset of records. If unspecified,
all fields are returned.  <p/>
*/
    public StorageShelfDrawerGetRequest withDesiredAttributes(StorageShelfDrawerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /** Drawer number of the desired drawer.  <p/> */
    private Long drawer;

    /** Field drawer.
     * @param drawer Drawer number of the desired drawer.  <p/>
*/
    @Input("drawer")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setDrawer(Long drawer) {
        // Required input, since it has no Optional mark; it is a Long because the range 0 to
        // 2^32-1 does not fit in an Integer.
        this.drawer = drawer;
    }

    /** Field drawer.
     * @return Drawer number of the desired drawer.  <p/>
*/
    public Long getDrawer() {
        return drawer;
    }

    /** Field drawer.
     * @param drawer Drawer number of the desired drawer.  <p/>
*/
    public StorageShelfDrawerGetRequest withDrawer(Long drawer) {
        this.drawer = drawer;
        return this;
    }

    /** Shelf number of the desired shelf.  <p/> */
    private String shelf;

    /** Field shelf.
     * @param shelf Shelf number of the desired shelf.  <p/>
*/
    @Input("shelf")
    @Type("string")
    @Optional
    public void setShelf(String shelf) {
        // Optional and kept as text, so a shelf name need not be numeric.
        this.shelf = shelf;
    }

    /** Field shelf.
     * @return Shelf number of the desired shelf.  <p/>
*/
    public String getShelf() {
        return shelf;
    }

    /** Field shelf.
     * @param shelf Shelf number of the desired shelf.  <p/>
*/
    public StorageShelfDrawerGetRequest withShelf(String shelf) {
        this.shelf = shelf;
        return this;
    }

    // All three inputs take part; the drawer Long is compared by value, not by reference.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageShelfDrawerGetRequest)) {
            return false;
        }
        StorageShelfDrawerGetRequest rhs = ((StorageShelfDrawerGetRequest) obj);
        return new EqualsBuilder()
          .append(desiredAttributes, rhs.desiredAttributes)
          .append(drawer, rhs.drawer)
          .append(shelf, rhs.shelf)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // Matches the fields and order used in equals.
        return new HashCodeBuilder()
          .append(desiredAttributes)
          .append(drawer)
          .append(shelf)
          .toHashCode();
    }

}
