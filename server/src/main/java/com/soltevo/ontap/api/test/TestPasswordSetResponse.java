/*
 * Holds the reply of the test-password-set API, which @Status marks unsupported, as a single
 * string output, decrypted-password. The value goes in through the annotated setter or the
 * chaining with-method and comes out through the getter. Equality and hashing depend on that value
 * alone.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("test-password-set")
@Status(StatusEnum.UNSUPPORTED)
public class TestPasswordSetResponse implements APIResponse<TestPasswordSetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // These fields contain the actual data

    private String decryptedPassword;

    // Accessors

    @Output("decrypted-password")
    @Type("string")
    public void setDecryptedPassword(String decryptedPassword) {
        this.decryptedPassword = decryptedPassword;
    }
    public String getDecryptedPassword() {
        return this.decryptedPassword;
    }
    /**
     * Returns this after assigning, so it can be chained while building a response.
     */
    public TestPasswordSetResponse withDecryptedPassword(String decryptedPassword) {
        this.decryptedPassword = decryptedPassword;
        return this;
    }

    // Object methods

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TestPasswordSetResponse)) {
            return false;
        }
        TestPasswordSetResponse that = (TestPasswordSetResponse) obj;
        // EqualsBuilder treats two null values as equal, so two responses with no value set
        // compare equal.
        return (new EqualsBuilder().append(this.decryptedPassword, that.decryptedPassword)).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, so equal objects keep equal hash codes.
        return (new HashCodeBuilder().append(this.decryptedPassword)).toHashCode();
    }

}
