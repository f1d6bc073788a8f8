/*
 * Converts DataPolicy objects to and from JSON with one Jackson ObjectMapper per request-scoped
 * instance. The PostLoad-annotated method parses a loaded DataPolicyContainer's stored JSON
 * expression and sets the result on that container. Checked IO failures are wrapped in
 * RuntimeException, and parse and mapping failures also carry a localized message.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Throwables;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.DataPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.DataPolicyContainer;
import com.soltevo.dfm.entity.platform.callback.PostLoad;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.IOException;

@Named
@RequestScoped
public class DataPolicyJsonParser {

  private ObjectMapper objectMapper = new ObjectMapper();

  @PostLoad
  void onDataPolicyContainerLoad(DataPolicyContainer dataPolicyContainer) {
    String jsonExpression = dataPolicyContainer.getDataPolicyExpression();
    // A malformed expression makes jsonToDataPolicy throw, so that RuntimeException leaves this
    // callback and the container gets no policy.
    dataPolicyContainer.setDataPolicy(jsonToDataPolicy(jsonExpression));
  }

  /**
   * @return JSON representation of the dataPolicy.
   */
  @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
  public String dataPolicyToJson(DataPolicy dp) {
    try {
      return objectMapper.writeValueAsString(dp);
    } catch (IOException e) {
      Throwables.throwIfUnchecked(e);
      // Wrapping lets callers use this method without declaring IOException.
      throw new RuntimeException(e);
    }
  }

  /**
   * Decorate the Jackson parsing Exceptions with informative messages.
   *
   * @return A DataPolicy object from a string containing a Json formatted description.
   */
  @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
  public DataPolicy jsonToDataPolicy(String jsonString) {
    // Both specific Jackson exceptions extend IOException, so their catch blocks must precede the
    // IOException catch or the code will not compile.
    try {
      return objectMapper.readValue(jsonString, DataPolicy.class);
    } catch (JsonMappingException e) {
      // Thrown for well-formed JSON that does not match the DataPolicy structure; the cause is
      // kept.
      throw new RuntimeException(MsgKey.DATAPOLICY_PARSING_FAILED.localize(), e);
    } catch (JsonParseException e) {
      // Thrown for malformed JSON syntax.
      throw new RuntimeException(MsgKey.DATAPOLICY_PARSING_FAILED.localize(), e);
    } catch (IOException e) {
      Throwables.throwIfUnchecked(e);
      throw new RuntimeException(e);
    }
  }
}
