/*
 * Builds the lun-cleanup-qtree-nondisruptive-restore request from a qtree path and a transaction
 * id. Neither input is marked @Optional. equals and hashCode use both fields.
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

@Api("lun-cleanup-qtree-nondisruptive-restore")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDINPUTERROR", "EVDISK_ERROR_QTREE_CLEANUP_FAILED"})
public class LunCleanupQtreeNondisruptiveRestoreRequest implements APIRequest<LunCleanupQtreeNondisruptiveRestoreResponse>, Serializable {
	private static final long serialVersionUID = 1L;


	private String qtreePath;


	@Input("qtree-path")
	@Type("string")
	public void setQtreePath(String qtreePath) {
		this.qtreePath = qtreePath;
	}

	public String getQtreePath() {
		return qtreePath;
	}

	public LunCleanupQtreeNondisruptiveRestoreRequest withQtreePath(String qtreePath) {
		this.qtreePath = qtreePath;
		return this;
	}


	// BigInteger is needed because the range reaches 2^64-1 (18446744073709551615), which is
	// larger than Long.MAX_VALUE (2^63-1). That top value would read as -1 if stored in a signed
	// long. The setter accepts any BigInteger, negatives included.
	private BigInteger transactionId;


	/**
	 * <br>Limitations: 0 to 2^64-1
	 */
	@Input("transaction-id")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setTransactionId(BigInteger transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * <br>Limitations: 0 to 2^64-1
	 */
	public BigInteger getTransactionId() {
		return transactionId;
	}

	/**
	 * <br>Limitations: 0 to 2^64-1
	 */
	public LunCleanupQtreeNondisruptiveRestoreRequest withTransactionId(BigInteger transactionId) {
		this.transactionId = transactionId;
		return this;
	}



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunCleanupQtreeNondisruptiveRestoreRequest)) {
			return false;
		}

		LunCleanupQtreeNondisruptiveRestoreRequest that = (LunCleanupQtreeNondisruptiveRestoreRequest)obj;
		// BigInteger.equals compares numeric value, so BigInteger.valueOf(5) and new
		// BigInteger("5") give equal requests.
		return new EqualsBuilder().append(this.qtreePath, that.qtreePath)
				.append(this.transactionId, that.transactionId)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.qtreePath)
				.append(this.transactionId)
				.toHashCode();
	}
}
