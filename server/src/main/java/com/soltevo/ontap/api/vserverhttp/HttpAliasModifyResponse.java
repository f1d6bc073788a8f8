/*
 * Stands for the empty result of http-alias-modify. Having no fields, any two instances are equal
 * and hash to the same value. The APIResponse type parameter binds it to HttpAliasModifyRequest.
 */
package com.soltevo.ontap.api.vserverhttp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*The HttpAliasModifyResponse object returns the following:
<center><table cellspacing="5" border="0" cellpadding="1" width="220"><tr valign="top">
<td nowrap><div align="left"><p><font face="Courier">&lt;results status="passed"&gt;</font></p>
<p><font face="Courier">&lt;/results&gt;</font></p>
</div></td>
</tr></table>
</center>
*
*
*/
@Api("http-alias-modify")
@Family("ontap-vserver")
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
@Status(StatusEnum.PUBLIC)
public class HttpAliasModifyResponse implements APIResponse<HttpAliasModifyRequest>, Serializable{
  private static final long serialVersionUID = 1L;  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      }
      // Every instance is interchangeable here, because nothing distinguishes one from another;
      // null or any other type returns false.
      return obj instanceof HttpAliasModifyResponse;
          }
  @Override
  public int hashCode() {
      // The empty builder yields its fixed seed, so each instance gets the same hash, matching the
      // all-equal rule in equals.
      return new HashCodeBuilder()
          .toHashCode();
  }
}
