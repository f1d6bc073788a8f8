package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request class for <b>fcp-ping-info</b>
 *
 * <p><b>Results:</b> Get information from FC Frame Ping operations.
 *
 * @see FcpPingInfoResponse
 */
@Api("fcp-ping-info")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND", "EHOSTNOTFOUND", "EONTAPI_EHOSTDOWN", "EONTAPI_EINVAL"})
public class FcpPingInfoRequest implements APIRequest<FcpPingInfoResponse>, Serializable {

  // Serialized form version; change it only when the field set changes incompatibly.
  private static final long serialVersionUID = 1L;

  private String fcpAdapter;
  private String payload;
  // Boxed so null means the optional ping count is unset; the declared range is 1 to 16, and
  // nothing in this class checks it.
  private Integer pingCount;
  // Required input; holds either a numeric port or a colon-separated WWPN string, passed through
  // as given.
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
  public FcpPingInfoRequest withFcpAdapter(String fcpAdapter) {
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
      // Stored as given; nothing here checks the hexadecimal format or the range.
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
  public FcpPingInfoRequest withPayload(String payload) {
      this.payload = payload;
      return this;
  }

  /**
   * Limit the number of frames each port generates. Legal values are in the range '1 - 16'.
   * @param pingCount Limit the number of frames each port generates. Legal values are in the range '1 - 16'.
   */
  @Input("ping-count")
  @Type("integer")
  @Optional
  @Range(min="1", max="16")
  public void setPingCount(Integer pingCount) {
      // Stores any Integer, including values outside 1 to 16; the range annotation only describes
      // the input.
      this.pingCount = pingCount;
  }

  /**
   * Limit the number of frames each port generates. Legal values are in the range '1 - 16'.
   * @return Limit the number of frames each port generates. Legal values are in the range '1 - 16'.
   */
  public Integer getPingCount() {
      return pingCount;
  }

  /**
   * Limit the number of frames each port generates. Legal values are in the range '1 - 16'.
   * @param pingCount Limit the number of frames each port generates. Legal values are in the range '1 - 16'.
   */
  public FcpPingInfoRequest withPingCount(Integer pingCount) {
      this.pingCount = pingCount;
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
  public FcpPingInfoRequest withPortIdOrWwpn(String portIdOrWwpn) {
      this.portIdOrWwpn = portIdOrWwpn;
      return this;
  }

  // Equality is by value over all four inputs, so requests that differ only in an unset (null)
  // versus set field are not equal.
  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      } else if (!(obj instanceof FcpPingInfoRequest)) {
          return false;
      }

      final FcpPingInfoRequest that = (FcpPingInfoRequest) obj;
      // Each field is compared with its own equals, so payload strings with different letter case
      // or spacing count as different requests.
      return new EqualsBuilder().append(this.fcpAdapter, that.fcpAdapter).append(this.payload, that.payload).append(this.pingCount, that.pingCount).append(this.portIdOrWwpn, that.portIdOrWwpn).isEquals();
  }

  // Appends the same four fields in the same order as equals, so equal requests hash alike.
  @Override
  public int hashCode() {
      return new HashCodeBuilder().append(this.fcpAdapter).append(this.payload).append(this.pingCount).append(this.portIdOrWwpn).toHashCode();
  }
}
