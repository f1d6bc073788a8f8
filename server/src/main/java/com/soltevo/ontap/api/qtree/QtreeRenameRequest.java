/*
 * Carries the two inputs of a qtree-rename call, the existing qtree path and the name it should
 * get, and is bound to QtreeRenameResponse through APIRequest. Each field can be filled by its
 * annotated setter or by a with-method that assigns the same field and returns this, so calls can
 * be chained. Equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.qtree;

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

@Api("qtree-rename")
@Family({
        "ontap-c",
        "ontap-vserver",
        "vfiler"
})
@Status(StatusEnum.PUBLIC)
@Errno({
        "EAGGRDOESNOTEXIST",
        "EAGGRFAILINGOVER",
        "EAGGRMISMATCH",
        "EAGGRNOTONLINE",
        "EAGGRRELOCATING",
        "EAMBIGUOUS_DSID",
        "EINTERNALERROR",
        "EINVALIDDSID",
        "EONTAPI_EEXIST",
        "EONTAPI_EINVAL",
        "EONTAPI_ENOENT",
        "EONTAPI_EROFS",
        "EQTREENOTOWNER",
        "EVOLUMEBUSY",
        "EVOLUMEDOESNOTEXIST",
        "EVOLUMEOFFLINE",
        "EVOLUME_TYPE_NOT_SUPPORTED",
        "EVOL_RESTRICTED",
        "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED"
})
public class QtreeRenameRequest implements APIRequest<QtreeRenameResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Sent as the "new-qtree-name" input; it holds only the new name, not a full path.
    private String newQtreeName;

    // Sent as the "qtree" input, in the /vol/volname/qtreename form its setter describes.
    private String qtree;

    /**
     * The new name of qtree.
     */
    @Input ("new-qtree-name")
    @Type ("string")
    public void setNewQtreeName(String newQtreeName) {
        this.newQtreeName = newQtreeName;
    }

    public String getNewQtreeName() {
        return newQtreeName;
    }

    // Returns the same instance, so a request can be built in one expression, e.g. new
    // QtreeRenameRequest().withQtree("/vol/v1/q1").withNewQtreeName("q2").
    public QtreeRenameRequest withNewQtreeName(String newQtreeName) {
        this.newQtreeName = newQtreeName;
        return this;
    }

    /**
     * The name of the qtree to be renamed, given in the form:
     * 
     * "/vol/&lt;volname&gt;/&lt;qtreename&gt;".
     * 
     */
    @Input ("qtree")
    @Type ("string")
    public void setQtree(String qtree) {
        this.qtree = qtree;
    }

    public String getQtree() {
        return qtree;
    }

    public QtreeRenameRequest withQtree(String qtree) {
        this.qtree = qtree;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QtreeRenameRequest)) {
            return false;
        }
        QtreeRenameRequest that = (QtreeRenameRequest) obj;
        // EqualsBuilder compares null-safely, so two requests whose fields are both unset are
        // equal.
        return new EqualsBuilder().append(newQtreeName, that.newQtreeName).append(qtree, that.qtree).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals, so requests that are equal also hash alike.
        return new HashCodeBuilder().append(newQtreeName).append(qtree).toHashCode();
    }
}
