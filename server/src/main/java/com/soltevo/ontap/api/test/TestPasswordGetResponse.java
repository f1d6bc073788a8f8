/*
 * Holds the reply of the test-password-get API, which @Status marks unsupported, as two string
 * outputs: decrypted-password, and password, which is flagged @Encrypted. Each value goes in
 * through an annotated setter or a chaining with-method and comes out through a getter. Both
 * values take part in equality and hashing.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Encrypted;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("test-password-get")
@Status(StatusEnum.UNSUPPORTED)
public class TestPasswordGetResponse implements APIResponse<TestPasswordGetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // These fields contain the actual data

    private String decryptedPassword;
    private String password;

    // Accessors

    @Output("decrypted-password")
    @Type("string")
    public void setDecryptedPassword(String decryptedPassword) {
        this.decryptedPassword = decryptedPassword;
    }
    public String getDecryptedPassword() {
        return this.decryptedPassword;
    }
    public TestPasswordGetResponse withDecryptedPassword(String decryptedPassword) {
        this.decryptedPassword = decryptedPassword;
        return this;
    }

    @Output("password")
    @Type("string")
    @Encrypted
    public void setPassword(String password) {
        this.password = password;
    }
    public String getPassword() {
        return this.password;
    }
    /**
     * Assigns like the setter but returns this, so calls can chain, e.g. new
     * TestPasswordGetResponse().withPassword(a).withDecryptedPassword(b).
     */
    public TestPasswordGetResponse withPassword(String password) {
        this.password = password;
        return this;
    }

    // Object methods

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof TestPasswordGetResponse)) {
            return false;
        }
        TestPasswordGetResponse that = (TestPasswordGetResponse) obj;
        return (new EqualsBuilder().append(this.decryptedPassword, that.decryptedPassword).append(this.password, that.password)).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so equal responses give equal hash codes.
        return (new HashCodeBuilder().append(this.decryptedPassword).append(this.password)).toHashCode();
    }

}
