/*
 * Lists value types as public fields so that GWT RPC serialization will accept them in query
 * results. An instance carries no data that is used.
 */
package com.soltevo.dfm.webui.shared.example;

import com.google.gwt.user.client.rpc.IsSerializable;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Class for whitelisting data types to make them accessible on GWT RPC communication.
 */
@SuppressFBWarnings(value = "UUF_UNUSED_PUBLIC_OR_PROTECTED_FIELD")
public class RecordBasedPipelineWhiteListTypes implements IsSerializable {
  public String stringValue;
  public Boolean booleanValue;
  public Byte byteValue;
  public Short shortValue;
  public Integer integerValue;
  public Long longValue;
  public BigInteger bigIntegerValue;
  public Float floatValue;
  public Double doubleValue;
  public BigDecimal bigDecimalValue;
  /**
   * The date and time fields use java.sql classes, not java.util.Date, so java.sql Date, Time and
   * Timestamp are each listed separately.
   */
  public Date dateValue;
  public Time timeValue;
  public Timestamp timestampValue;

  private RecordBasedPipelineWhiteListTypes() {
    // avoid instantiation of whitelist
  }
}
