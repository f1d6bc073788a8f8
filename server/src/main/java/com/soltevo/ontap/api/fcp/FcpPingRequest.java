package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request class for <b>fcp-ping</b>
 *
 * <p><b>Results:</b> Emulates the &quot;ping&quot; utility for FCP target ports.
 *
 * @see FcpPingResponse
 */
@Api("fcp-ping")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND", "EHOSTNOTFOUND", "EONTAPI_EHOSTDOWN", "EONTAPI_EINVAL"})
public class FcpPingRequest implements APIRequest<FcpPingResponse>, Serializable {

  // Serialized form version; change it only when the field set changes incompatibly.
  private static final long serialVersionUID = 1L;

  // Required input naming the local adapter to ping from.
  private String fcpAdapter;
  // Optional; null leaves the payload out. The text is stored as given, with no check of the
  // hexadecimal range.
  private String payload;
  // Required destination, either a numeric port or a WWPN string; stored without parsing.
  private String portIdOrWwpn;

  /**
   * Adapter name.
   * @param fcpAdapter Adapter name.
   */
  @Input("fcp-adapter")
  @Type("string")
  public void setFcpAdapter(String fcpAdapter) {
      this.fcpAdapter = fcpAdapter;
  }

  /**
   * Adapter name.
   * @return Adapter name.
   */
  public String getFcpAdapter() {
      return fcpAdapter;
  }

  /**
   * Adapter name.
   * @param fcpAdapter Adapter name.
   */
  public FcpPingRequest withFcpAdapter(String fcpAdapter) {
      this.fcpAdapter = fcpAdapter;
      return this;
  }

  /**
   * Specify payload for diagnostic purposes. The two data bytes are repeated over the 128-word frame payload. Legal values for data bytes are hexadecimal numbers for the range '0x0 - 0xfffe'. If the payload is meant to cover the entire 4-byte word, it is the responsibility of the user to request appropriate actions between the two data bytes, such as swapping.
   * @param payload Specify payload for diagnostic purposes. The two data bytes are repeated over the 128-word frame payload. Legal values for data bytes are hexadecimal numbers for the range '0x0 - 0xfffe'. If the payload is meant to cover the entire 4-byte word, it is the responsibility of the user to request appropriate actions between the two data bytes, such as swapping.
   */
  @Input("payload")
  @Type("string")
  @Optional
  public void setPayload(String payload) {
      this.payload = payload;
  }

  /**
   * Specify payload for diagnostic purposes. The two data bytes are repeated over the 128-word frame payload. Legal values for data bytes are hexadecimal numbers for the range '0x0 - 0xfffe'. If the payload is meant to cover the entire 4-byte word, it is the responsibility of the user to request appropriate actions between the two data bytes, such as swapping.
   * @return Specify payload for diagnostic purposes. The two data bytes are repeated over the 128-word frame payload. Legal values for data bytes are hexadecimal numbers for the range '0x0 - 0xfffe'. If the payload is meant to cover the entire 4-byte word, it is the responsibility of the user to request appropriate actions between the two data bytes, such as swapping.
   */
  public String getPayload() {
      return payload;
  }

  /**
   * Specify payload for diagnostic purposes. The two data bytes are repeated over the 128-word frame payload. Legal values for data bytes are hexadecimal numbers for the range '0x0 - 0xfffe'. If the payload is meant to cover the entire 4-byte word, it is the responsibility of the user to request appropriate actions between the two data bytes, such as swapping.
   * @param payload Specify payload for diagnostic purposes. The two data bytes are repeated over the 128-word frame payload. Legal values for data bytes are hexadecimal numbers for the range '0x0 - 0xfffe'. If the payload is meant to cover the entire 4-byte word, it is the responsibility of the user to request appropriate actions between the two data bytes, such as swapping.
   */
  public FcpPingRequest withPayload(String payload) {
      this.payload = payload;
      return this;
  }

  /**
   * Specific the destination host for ping. This can be either a numeric port or WWPN of the form '5-digit-hexdigit:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number'.
   * @param portIdOrWwpn Specific the destination host for ping. This can be either a numeric port or WWPN of the form '5-digit-hexdigit:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number'.
   */
  @Input("port-id-or-wwpn")
  @Type("string")
  public void setPortIdOrWwpn(String portIdOrWwpn) {
      this.portIdOrWwpn = portIdOrWwpn;
  }

  /**
   * Specific the destination host for ping. This can be either a numeric port or WWPN of the form '5-digit-hexdigit:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number'.
   * @return Specific the destination host for ping. This can be either a numeric port or WWPN of the form '5-digit-hexdigit:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number'.
   */
  public String getPortIdOrWwpn() {
      return portIdOrWwpn;
  }

  /**
   * Specific the destination host for ping. This can be either a numeric port or WWPN of the form '5-digit-hexdigit:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number'.
   * @param portIdOrWwpn Specific the destination host for ping. This can be either a numeric port or WWPN of the form '5-digit-hexdigit:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number:a-two-digit-hexadecimal-number'.
   */
  public FcpPingRequest withPortIdOrWwpn(String portIdOrWwpn) {
      this.portIdOrWwpn = portIdOrWwpn;
      return this;
  }

  // Equality is by value over adapter, payload and destination; null fields match only null.
  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      } else if (!(obj instanceof FcpPingRequest)) {
          return false;
      }

      final FcpPingRequest that = (FcpPingRequest) obj;
      // Strings are compared exactly, so a WWPN in upper case and the same one in lower case make
      // different requests.
      return new EqualsBuilder().append(this.fcpAdapter, that.fcpAdapter).append(this.payload, that.payload).append(this.portIdOrWwpn, that.portIdOrWwpn).isEquals();
  }

  // Hashes the same three fields in the same order as equals.
  @Override
  public int hashCode() {
      return new HashCodeBuilder().append(this.fcpAdapter).append(this.payload).append(this.portIdOrWwpn).toHashCode();
  }
}
