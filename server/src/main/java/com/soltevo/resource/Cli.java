package com.soltevo.resource;

import com.google.gson.JsonElement;
import com.soltevo.common.logging.NALogger;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;

import okhttp3.HttpUrl;
import okhttp3.Request;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * Runs cluster CLI commands through the REST API: a command as a path of the private CLI endpoint
 * ("cluster identity show" is a GET of /api/private/cli/cluster/identity), or a command line posted
 * whole to the CLI passthrough, whose text output is returned.
 */
public class Cli {

  public static String naPath = "/api/private/cli";

  private final static NALogger LOG = NALogger.getLogger(Cli.class);

  /**
   * Runs one command. Its last word chooses the method: "show" reads (GET), "create" posts, "modify"
   * patches and "delete" deletes the object the words before it name; any other command is posted
   * under its full path.
   *
   * @param command the command words, e.g. "network interface show"
   * @param queryParams query parameters (such as "fields" or filters); may be null
   * @param jsonRequestBody the JSON body of a write; may be null
   * @return the JSON body of the answer
   */
  public String executeCommand(String command, HostConnection connection, Map<String, String> queryParams,
      String jsonRequestBody) throws OntapRestException {
    String[] words = command.trim().split("\\s+");
    String verb = words[words.length - 1].toLowerCase(Locale.ROOT);
    String method;
    String[] pathWords = Arrays.copyOf(words, words.length - 1);
    switch (verb) {
      case "show":
        method = "get";
        break;
      case "create":
        method = "post";
        break;
      case "modify":
        method = "patch";
        break;
      case "delete":
        method = "delete";
        break;
      default:
        method = "post";
        pathWords = words;
    }
    HttpUrl.Builder urlBuilder = HttpUrl.parse(connection.getOrigin() + naPath).newBuilder();
    for (String word : pathWords) {
      urlBuilder.addPathSegment(word);
    }
    if (queryParams != null) {
      for (Map.Entry<String, String> param : queryParams.entrySet()) {
        urlBuilder.addQueryParameter(param.getKey(), param.getValue());
      }
    }
    OntapRestResponse response = send(connection, urlBuilder.build().toString(), method, jsonRequestBody, command);
    return response.getRootElement().toString();
  }

  /**
   * Posts a command line to the CLI passthrough.
   *
   * @param jsonRequest the request, e.g. {"privilege": "advanced", "input": "version"}
   * @return the text output of the command
   */
  public String cliPassthrough(HostConnection connection, String jsonRequest) throws OntapRestException {
    OntapRestResponse response = send(connection, connection.getOrigin() + naPath, "post", jsonRequest, jsonRequest);
    JsonElement output = response.getRootElement().getAsJsonObject().get("output");
    return output == null || output.isJsonNull() ? null : output.getAsString();
  }

  private OntapRestResponse send(HostConnection connection, String url, String method, String body, String command)
      throws OntapRestException {
    Request request = Resource.naGetRequest(connection, url, method, body);
    LOG.debug("Request : " + request.toString());
    OntapRestResponse response;
    try {
      response = new OntapRestResponse(connection.getClient().newCall(request).execute());
    } catch (IOException e) {
      throw new OntapRestException("Cannot reach " + connection.getOrigin() + " for command " + command, e);
    }
    LOG.debug("Response : " + response.toString());
    if (response.isErr()) {
      throw OntapRestException.fromResponse("Command " + command + " failed", response);
    }
    return response;
  }
}
