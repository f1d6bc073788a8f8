package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The cifs-session-list-iter-start API call retrieves a list of CIFS sessions and 
 * return a tag associated with the list which can be used to iterate over the it.
 */
@Api("cifs-session-list-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESERVICEDISABLED", "ESVCNOTAVAIL"})
public class CifsSessionListIterStartRequest implements IterStartAPIRequest<CifsSessionListIterStartResponse, CifsSessionInfo>, Serializable
{
   private static final long serialVersionUID = 1L;

   // Null filters are left unset; the start call then lists sessions from every host, user and
   // protocol.
   private String host;
   // Per the API text only 'nb' or 'tcp' narrow the list; the value is passed through without a
   // check here.
   private String protocol;
   // Expected as domain\name, with local users prefixed by the host name; it is sent as given.
   private String user;

   /**
    * @return If this option is used, the list will just include the sessions
    *         originating from the client host with the specified 'host' value.
    */
   @Input("host")
   @Type("string")
   @Optional
   public void setHost(String host)
   {
      this.host = host;
   }

   public String getHost()
   {
      return host;
   }

   public CifsSessionListIterStartRequest withHost(String host)
   {
      this.host = host;
      return this;
   }

   /**
    * @return If this field is set, the list returned will contain only CIFS over
    *         NetBT sessions if the value is 'nb'. For CIFS over TCP sessions,
    *         the value is 'tcp'. If the option is not specified, it will default
    *         to returning the list of both NetBT over TCP (nb) and Simple over
    *         TCP(tcp) CIFS sessions.
    */
   @Input("protocol")
   @Type("string")
   @Optional
   public void setProtocol(String protocol)
   {
      this.protocol = protocol;
   }

   public String getProtocol()
   {
      return protocol;
   }

   public CifsSessionListIterStartRequest withProtocol(String protocol)
   {
      this.protocol = protocol;
      return this;
   }

   /**
    * @return If this option is used, the list will just include the sessions
    *         associated with the specified 'user' value. The user value should
    *         be in the correct 'domain'\'name' 
 * combination format. Local users
    *         should prepend their name with the hostname.
    */
   @Input("user")
   @Type("string")
   @Optional
   public void setUser(String user)
   {
      this.user = user;
   }

   public String getUser()
   {
      return user;
   }

   public CifsSessionListIterStartRequest withUser(String user)
   {
      this.user = user;
      return this;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (obj == this)
      {
         return true;
      }
      if (!(obj instanceof CifsSessionListIterStartRequest))
      {
         return false;
      }
      CifsSessionListIterStartRequest that = (CifsSessionListIterStartRequest) obj;
      // All three filters take part in equality, so requests differing in any filter are unequal.
      return new EqualsBuilder().append(this.host, that.host)
            .append(this.protocol, that.protocol).append(this.user, that.user)
            .isEquals();
   }

   @Override
   public int hashCode()
   {
      return new HashCodeBuilder().append(this.host).append(this.protocol)
            .append(this.user).toHashCode();
   }
}
