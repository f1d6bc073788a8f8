package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Response class for <b>fcp-ping-info</b>
 *
 * @see FcpPingInfoRequest
 */
@Api("fcp-ping-info")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND", "EHOSTNOTFOUND", "EONTAPI_EHOSTDOWN", "EONTAPI_EINVAL"})
public class FcpPingInfoResponse implements APIResponse<FcpPingInfoRequest>, Serializable {

  // Serialized form version; the DateTime fields take part in the serialized form as well.
  private static final long serialVersionUID = 1L;

  // Boxed and optional; null means the count was not in the output. The declared range starts at
  // 0, since no frame may come back.
  private Integer framesReceived;
  // The declared range here starts at 1, unlike frames received, because at least one frame is
  // sent.
  private Integer framesTransmitted;
  // Declared on the wire as an integer in milliseconds from 0 to 2^31-1, but held as a DateTime;
  // readers must treat it as a duration value, not a calendar time.
  private DateTime roundTripMaximumTime;
  private DateTime roundTripMeanTime;
  private DateTime roundTripMinimumTime;

  /**
   * Number of FCP frames that were received.
   * @param framesReceived Number of FCP frames that were received.
   */
  @Output("frames-received")
  @Type("integer")
  @Optional
  @Range(min="0", max="16")
  public void setFramesReceived(Integer framesReceived) {
      this.framesReceived = framesReceived;
  }

  /**
   * Number of FCP frames that were received.
   * @return Number of FCP frames that were received.
   */
  public Integer getFramesReceived() {
      return framesReceived;
  }

  /**
   * Number of FCP frames that were received.
   * @param framesReceived Number of FCP frames that were received.
   */
  public FcpPingInfoResponse withFramesReceived(Integer framesReceived) {
      this.framesReceived = framesReceived;
      return this;
  }

  /**
   * Number of FCP frames that were transmitted.
   * @param framesTransmitted Number of FCP frames that were transmitted.
   */
  @Output("frames-transmitted")
  @Type("integer")
  @Optional
  @Range(min="1", max="16")
  public void setFramesTransmitted(Integer framesTransmitted) {
      this.framesTransmitted = framesTransmitted;
  }

  /**
   * Number of FCP frames that were transmitted.
   * @return Number of FCP frames that were transmitted.
   */
  public Integer getFramesTransmitted() {
      return framesTransmitted;
  }

  /**
   * Number of FCP frames that were transmitted.
   * @param framesTransmitted Number of FCP frames that were transmitted.
   */
  public FcpPingInfoResponse withFramesTransmitted(Integer framesTransmitted) {
      this.framesTransmitted = framesTransmitted;
      return this;
  }

  /**
   * The maximum time in millisecond the FCP frame was echoed (round trip).
   * @param roundTripMaximumTime The maximum time in millisecond the FCP frame was echoed (round trip).
   */
  @Output("round-trip-maximum-time")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^31-1")
  public void setRoundTripMaximumTime(DateTime roundTripMaximumTime) {
      // Stored as given; any conversion from the integer output happens before this setter is
      // called.
      this.roundTripMaximumTime = roundTripMaximumTime;
  }

  /**
   * The maximum time in millisecond the FCP frame was echoed (round trip).
   * @return The maximum time in millisecond the FCP frame was echoed (round trip).
   */
  public DateTime getRoundTripMaximumTime() {
      return roundTripMaximumTime;
  }

  /**
   * The maximum time in millisecond the FCP frame was echoed (round trip).
   * @param roundTripMaximumTime The maximum time in millisecond the FCP frame was echoed (round trip).
   */
  public FcpPingInfoResponse withRoundTripMaximumTime(DateTime roundTripMaximumTime) {
      this.roundTripMaximumTime = roundTripMaximumTime;
      return this;
  }

  /**
   * The mean time in millisecond the FCP frame was echoed (round trip).
   * @param roundTripMeanTime The mean time in millisecond the FCP frame was echoed (round trip).
   */
  @Output("round-trip-mean-time")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^31-1")
  public void setRoundTripMeanTime(DateTime roundTripMeanTime) {
      this.roundTripMeanTime = roundTripMeanTime;
  }

  /**
   * The mean time in millisecond the FCP frame was echoed (round trip).
   * @return The mean time in millisecond the FCP frame was echoed (round trip).
   */
  public DateTime getRoundTripMeanTime() {
      return roundTripMeanTime;
  }

  /**
   * The mean time in millisecond the FCP frame was echoed (round trip).
   * @param roundTripMeanTime The mean time in millisecond the FCP frame was echoed (round trip).
   */
  public FcpPingInfoResponse withRoundTripMeanTime(DateTime roundTripMeanTime) {
      this.roundTripMeanTime = roundTripMeanTime;
      return this;
  }

  /**
   * The minimum time in millisecond the FCP frame was echoed (round trip).
   * @param roundTripMinimumTime The minimum time in millisecond the FCP frame was echoed (round trip).
   */
  @Output("round-trip-minimum-time")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^31-1")
  public void setRoundTripMinimumTime(DateTime roundTripMinimumTime) {
      this.roundTripMinimumTime = roundTripMinimumTime;
  }

  /**
   * The minimum time in millisecond the FCP frame was echoed (round trip).
   * @return The minimum time in millisecond the FCP frame was echoed (round trip).
   */
  public DateTime getRoundTripMinimumTime() {
      return roundTripMinimumTime;
  }

  /**
   * The minimum time in millisecond the FCP frame was echoed (round trip).
   * @param roundTripMinimumTime The minimum time in millisecond the FCP frame was echoed (round trip).
   */
  public FcpPingInfoResponse withRoundTripMinimumTime(DateTime roundTripMinimumTime) {
      this.roundTripMinimumTime = roundTripMinimumTime;
      return this;
  }

  // Equality covers all five outputs, including the DateTime fields compared with DateTime equals.
  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      } else if (!(obj instanceof FcpPingInfoResponse)) {
          return false;
      }

      final FcpPingInfoResponse that = (FcpPingInfoResponse) obj;
      // DateTime equals also compares chronology and zone, so two values for the same instant in
      // different zones are not equal.
      return new EqualsBuilder().append(this.framesReceived, that.framesReceived).append(this.framesTransmitted, that.framesTransmitted).append(this.roundTripMaximumTime, that.roundTripMaximumTime).append(this.roundTripMeanTime, that.roundTripMeanTime).append(this.roundTripMinimumTime, that.roundTripMinimumTime).isEquals();
  }

  // Hashes the same five fields in the same order as equals.
  @Override
  public int hashCode() {
      return new HashCodeBuilder().append(this.framesReceived).append(this.framesTransmitted).append(this.roundTripMaximumTime).append(this.roundTripMeanTime).append(this.roundTripMinimumTime).toHashCode();
  }
}
