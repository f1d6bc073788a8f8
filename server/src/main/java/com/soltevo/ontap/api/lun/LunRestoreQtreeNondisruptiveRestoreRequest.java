/*
 * Request bean for lun-restore-qtree-nondisruptive-restore: a qtree path plus a transaction id,
 * tied through APIRequest to LunRestoreQtreeNondisruptiveRestoreResponse. Its fields mirror those
 * of the preserve request in the same package. The two classes are unrelated types, so an instance
 * of one never equals an instance of the other, even when their values are identical.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-restore-qtree-nondisruptive-restore")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINVALIDINPUTERROR", "EVDISK_ERROR_QTREE_RESTORE_FAILED" })
public class LunRestoreQtreeNondisruptiveRestoreRequest implements APIRequest<LunRestoreQtreeNondisruptiveRestoreResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    private String qtreePath;

    @Input("qtree-path")
    @Type("string")
    public void setQtreePath(String qtreePath) {
        this.qtreePath = qtreePath;
    }

    public String getQtreePath() {
        return this.qtreePath;
    }

    public LunRestoreQtreeNondisruptiveRestoreRequest withQtreePath(String qtreePath) {
        this.qtreePath = qtreePath;
        return this;
    }

    // The declared range of 0 to 2^64-1 is one bit wider than a Long allows, hence the BigInteger.
    // The setter performs no range check.
    private BigInteger transactionId;

    @Input("transaction-id")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setTransactionId(BigInteger transactionId) {
        this.transactionId = transactionId;
    }

    public BigInteger getTransactionId() {
        return this.transactionId;
    }

    // Chained setter that assigns transactionId and returns this, so withQtreePath and
    // withTransactionId can be called in either order.
    public LunRestoreQtreeNondisruptiveRestoreRequest withTransactionId(BigInteger transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (! (obj instanceof LunRestoreQtreeNondisruptiveRestoreRequest)) return false;
        LunRestoreQtreeNondisruptiveRestoreRequest that = (LunRestoreQtreeNondisruptiveRestoreRequest) obj;
        // Path and id must both match; a null on one side equals only a null on the other side.
        return new EqualsBuilder()
            .append(this.qtreePath, that.qtreePath)
            .append(this.transactionId, that.transactionId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With a null path the partial hash is 17 times 37 times 37, which is 23273, and the id's
        // own hashCode is then added to it.
        return new HashCodeBuilder()
            .append(qtreePath)
            .append(transactionId)
            .toHashCode();
    }

}
