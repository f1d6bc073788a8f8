/*
 * Request bean for lun-preserve-qtree-nondisruptive-restore, carrying a qtree path and a
 * transaction id. It is tied through APIRequest to LunPreserveQtreeNondisruptiveRestoreResponse.
 * The transaction id is a BigInteger rather than a Long because its declared range reaches 2^64-1.
 * Both fields are set through setters or chained with-methods, and both feed equals and hashCode.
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

@Api("lun-preserve-qtree-nondisruptive-restore")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINVALIDINPUTERROR", "EVDISK_ERROR_QTREE_PRESERVE_FAILED" })
public class LunPreserveQtreeNondisruptiveRestoreRequest implements APIRequest<LunPreserveQtreeNondisruptiveRestoreResponse>, Serializable {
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

    public LunPreserveQtreeNondisruptiveRestoreRequest withQtreePath(String qtreePath) {
        this.qtreePath = qtreePath;
        return this;
    }

    // A Long stops at 2^63-1, so a range up to 2^64-1 needs a BigInteger. Nothing here rejects
    // negative values or values above 2^64-1.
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

    // Assigns the id and returns this. The BigInteger is stored by reference; because BigInteger
    // is immutable, the stored value cannot change afterwards.
    public LunPreserveQtreeNondisruptiveRestoreRequest withTransactionId(BigInteger transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (! (obj instanceof LunPreserveQtreeNondisruptiveRestoreRequest)) return false;
        LunPreserveQtreeNondisruptiveRestoreRequest that = (LunPreserveQtreeNondisruptiveRestoreRequest) obj;
        // BigInteger equality is by value, so new BigInteger("5") and BigInteger.valueOf(5) count
        // as the same id here.
        return new EqualsBuilder()
            .append(this.qtreePath, that.qtreePath)
            .append(this.transactionId, that.transactionId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Agrees with equals: ids that are equal have equal BigInteger hash codes, so equal
        // requests hash alike.
        return new HashCodeBuilder()
            .append(qtreePath)
            .append(transactionId)
            .toHashCode();
    }

}
