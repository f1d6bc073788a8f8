/*
 * Carries the inputs of the security-certificate-sign call as a mutable, serializable bean, tied
 * to SecurityCertificateSignResponse through APIRequest. Each of the twelve fields has three entry
 * points: a setter annotated with its element name and type, a getter, and a with-method that
 * assigns and returns this so a request can be built in one chained expression. No call checks or
 * orders anything: every field starts null and the last write wins. The equals and hashCode
 * methods walk the same twelve fields in the same order, so two requests match only when every
 * field matches.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-certificate-sign")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityCertificateSignRequest implements APIRequest<SecurityCertificateSignResponse>, Serializable {

   // Fixed serialization version id; a stream is read back only when its id matches this value,
   // and changing the field list does not by itself change the id.
   private static final long serialVersionUID = 1L;

   // All twelve inputs stay null until set; ca-serial-number, certificate-authority and csr are
   // the three whose setters lack @Optional, while the other nine carry it.
   private String caSerialNumber;
   private String certificateAuthority;
   private String csr;
   private String destination;
   // Boxed Long, so an unset value stays null rather than defaulting to 0, even though its setter
   // declares the type integer.
   private Long expireDays;
   private String filepassword;
   private String format;
   private String hashFunction;
   private String password;
   private String privateKey;
   private String username;
   private String vserver;

   // @Input gives the element name this setter is bound to and @Type its declared type; the body
   // stores the argument as passed, with no null or format check.
   @Input("ca-serial-number")
   @Type("string")
   public void setCaSerialNumber(String caSerialNumber) {
      this.caSerialNumber = caSerialNumber;
   }

   public String getCaSerialNumber() {
      return this.caSerialNumber;
   }

   // Same assignment as the setter but returns this, so new
   // SecurityCertificateSignRequest().withCsr(c).withCertificateAuthority(a) yields one object
   // with both fields set.
   public SecurityCertificateSignRequest withCaSerialNumber(String caSerialNumber) {
      this.caSerialNumber = caSerialNumber;
      return this;
   }

   @Input("certificate-authority")
   @Type("string")
   public void setCertificateAuthority(String certificateAuthority) {
      this.certificateAuthority = certificateAuthority;
   }

   public String getCertificateAuthority() {
      return this.certificateAuthority;
   }

   public SecurityCertificateSignRequest withCertificateAuthority(String certificateAuthority) {
      this.certificateAuthority = certificateAuthority;
      return this;
   }

   @Input("csr")
   @Type("string")
   public void setCsr(String csr) {
      this.csr = csr;
   }

   public String getCsr() {
      return this.csr;
   }

   public SecurityCertificateSignRequest withCsr(String csr) {
      this.csr = csr;
      return this;
   }

   @Input("destination")
   @Type("uri")
   @Optional
   public void setDestination(String destination) {
      this.destination = destination;
   }

   public String getDestination() {
      return this.destination;
   }

   public SecurityCertificateSignRequest withDestination(String destination) {
      this.destination = destination;
      return this;
   }

   @Input("expire-days")
   @Type("integer")
   @Optional
   public void setExpireDays(Long expireDays) {
      this.expireDays = expireDays;
   }

   public Long getExpireDays() {
      return this.expireDays;
   }

   public SecurityCertificateSignRequest withExpireDays(Long expireDays) {
      this.expireDays = expireDays;
      return this;
   }

   @Input("filepassword")
   @Type("string")
   @Optional
   public void setFilepassword(String filepassword) {
      this.filepassword = filepassword;
   }

   public String getFilepassword() {
      return this.filepassword;
   }

   public SecurityCertificateSignRequest withFilepassword(String filepassword) {
      this.filepassword = filepassword;
      return this;
   }

   // Among this class's inputs, @Internable appears only here and on hash-function; the stored
   // string is still kept exactly as passed.
   @Input("format")
   @Type("string")
   @Optional
   @Internable
   public void setFormat(String format) {
      this.format = format;
   }

   public String getFormat() {
      return this.format;
   }

   public SecurityCertificateSignRequest withFormat(String format) {
      this.format = format;
      return this;
   }

   @Input("hash-function")
   @Type("string")
   @Optional
   @Internable
   public void setHashFunction(String hashFunction) {
      this.hashFunction = hashFunction;
   }

   public String getHashFunction() {
      return this.hashFunction;
   }

   public SecurityCertificateSignRequest withHashFunction(String hashFunction) {
      this.hashFunction = hashFunction;
      return this;
   }

   @Input("password")
   @Type("string")
   @Optional
   public void setPassword(String password) {
      this.password = password;
   }

   public String getPassword() {
      return this.password;
   }

   public SecurityCertificateSignRequest withPassword(String password) {
      this.password = password;
      return this;
   }

   @Input("private-key")
   @Type("string")
   @Optional
   public void setPrivateKey(String privateKey) {
      this.privateKey = privateKey;
   }

   public String getPrivateKey() {
      return this.privateKey;
   }

   public SecurityCertificateSignRequest withPrivateKey(String privateKey) {
      this.privateKey = privateKey;
      return this;
   }

   @Input("username")
   @Type("string")
   @Optional
   public void setUsername(String username) {
      this.username = username;
   }

   public String getUsername() {
      return this.username;
   }

   public SecurityCertificateSignRequest withUsername(String username) {
      this.username = username;
      return this;
   }

   @Input("vserver")
   @Type("string")
   @Optional
   public void setVserver(String vserver) {
      this.vserver = vserver;
   }

   public String getVserver() {
      return this.vserver;
   }

   public SecurityCertificateSignRequest withVserver(String vserver) {
      this.vserver = vserver;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // The instanceof test also returns false for null, so no later line dereferences a null
      // argument.
      if (!(obj instanceof SecurityCertificateSignRequest)) {
         return false;
      }
      SecurityCertificateSignRequest that = (SecurityCertificateSignRequest) obj;
      // EqualsBuilder compares each pair with equals and treats two nulls as equal, so expireDays
      // of 30L held in two separate Long objects still matches.
      return new EqualsBuilder()
         .append(this.caSerialNumber, that.caSerialNumber)
         .append(this.certificateAuthority, that.certificateAuthority)
         .append(this.csr, that.csr)
         .append(this.destination, that.destination)
         .append(this.expireDays, that.expireDays)
         .append(this.filepassword, that.filepassword)
         .append(this.format, that.format)
         .append(this.hashFunction, that.hashFunction)
         .append(this.password, that.password)
         .append(this.privateKey, that.privateKey)
         .append(this.username, that.username)
         .append(this.vserver, that.vserver)
         .isEquals();
   }

   @Override
   public int hashCode() {
      // Same fields in the same order as equals, so equal requests hash alike; the builder
      // multiplies its running total by a constant before adding each field's hash, and a null
      // field adds nothing beyond that multiplication.
      return new HashCodeBuilder()
         .append(this.caSerialNumber)
         .append(this.certificateAuthority)
         .append(this.csr)
         .append(this.destination)
         .append(this.expireDays)
         .append(this.filepassword)
         .append(this.format)
         .append(this.hashFunction)
         .append(this.password)
         .append(this.privateKey)
         .append(this.username)
         .append(this.vserver)
         .toHashCode();
   }

}
