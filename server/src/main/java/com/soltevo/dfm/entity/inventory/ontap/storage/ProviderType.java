/*
 * Maps ONTAP object-store provider strings such as "aws_s3" or "azure_cloud" to enum constants,
 * and back through toOntapValue; toZapiValue returns the same string. fromOntapValue resolves raw
 * input through OntapEnumUtils.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum ProviderType implements OntapEnum<String> {
  AWS_S3("aws_s3"),
  SGWS("sgws"),
  S3EMU("s3emu"),
  AZURE_CLOUD("azure_cloud"),
  AZURE_STACK("azure_stack"),
  S3_COMPATIBLE("s3_compatible"),
  IBM_COS("ibm_cos"),
  ALICLOUD("alicloud"),
  GOOGLECLOUD("googlecloud"),
  ONTAP_S3("ontap_s3"),
  /**
   * NOT_MAPPED is the fallback passed to fromOntapValue, and its ONTAP value is "" rather than
   * null.
   */
  NOT_MAPPED("");

  private String ontapValue;

  private ProviderType(String ontapValue) {
    this.ontapValue = ontapValue;
  }

  @Override
  public String toOntapValue() {
    return ontapValue;
  }

  @Override
  public String toZapiValue() {
    return toOntapValue();
  }

  public static ProviderType fromOntapValue(String ontapValue) {
    return OntapEnumUtils.fromOntapValue(ProviderType.class, NOT_MAPPED, ontapValue);
  }
}
