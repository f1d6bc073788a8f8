/*
 * For each parsed API definition, writes two Java source files: a request class built from the
 * input fields and a response class built from the output fields. Each file comes from an
 * anonymous ClassGenerator subclass that adds interfaces, annotations, @Override markers and extra
 * methods according to the API's iteration kind (iter-start, iter-next, iter-end, get-iter, iter
 * or plain). Each class names the other in its generic interface parameters, so both names are
 * fixed before either file is written. An iter-start request also depends on its sibling
 * "-iter-next" API in the same namespace, whose single collection output field supplies an import
 * and a type argument.
 */
package com.soltevo.zapi.generator.java;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.zapi.generator.java.legacy.AutoZapiApiGenerator;
import com.soltevo.zapi.generator.java.legacy.AutoZapiCategoryGenerator;
import com.soltevo.zapi.generator.java.legacy.AutoZapiFieldGenerator;
import com.soltevo.zapi.generator.java.legacy.AutoZapiGenerator;
import com.soltevo.zapi.generator.java.legacy.AutoZapiGeneratorFactory;
import com.soltevo.zapi.generator.java.legacy.AutoZapiTypeGenerator;
import com.soltevo.zapi.parser.Api;
import com.soltevo.zapi.parser.Field;

import java.io.IOException;
import java.util.List;
import java.util.Set;

class ApiGenerator extends AutoZapiApiGenerator {
  public ApiGenerator(final AutoZapiGeneratorFactory generatorFactory, final Api api) {
    super(generatorFactory, api);
  }

  /**
   * The package is the factory's base package plus the generated name of the API's category, so
   * each category gets its own subpackage.
   */
  public String getPackageName() {
    final AutoZapiCategoryGenerator categoryGenerator = getGeneratorFactory().getCategoryGenerator(getTarget().getCategory());
    return getGeneratorFactory().getPackageName() + "." + categoryGenerator.getNameGenerated();
  }

  public void writeCode(final String dirName) throws IOException {
    // Both class names are derived up front because the request's interfaces refer to the response
    // name and the response's interfaces refer to the request name.
    final String requestName = getNameGenerated() + "Request";
    final String responseName = getNameGenerated() + "Response";

    final AutoZapiTypeGenerator.ClassGenerator reqGenerator = new AutoZapiTypeGenerator.ClassGenerator(
                                                           requestName,
                                                           getTarget().getInputFields()) {
      @Override
      public Set<String> getImports() {
        // An iter-start request imports the element type of the iter-next collection field,
        // because its IterStartAPIRequest interface uses that type as a type argument.
        Set<String> imports = super.getImports();
        final Api target = ApiGenerator.this.getTarget();
        if (target.isIterStart()) {
          // The sibling is found by name substitution, so "foo-iter-start" looks up
          // "foo-iter-next" in the same namespace, and the result is cast to Api.
          final Api iterNextApi = (Api)target.getNamespace().getType(target.getName().replace("-iter-start", "-iter-next"));
          final Api.ApiField collectionField = iterNextApi.findSingleCollectionOutputField();
          imports.add(ApiGenerator.this.getGeneratorFactory().getFieldGenerator(collectionField).getQualifiedTypeClass());
        }
        return imports;
      }

      @Override
      protected List<String> getClassAnnotations() {
        final List<String> annotations = super.getClassAnnotations();
        // A Privilege annotation is added only when the API declares at least one privilege; with
        // an empty privilege set the class is left without it.
        if (!ApiGenerator.this.getTarget().getPrivileges().isEmpty()) {
          annotations.add(AutoZapiGenerator.stringAnnotation("Privilege", ApiGenerator.this.getTarget().getPrivileges()));
        }
        return annotations;
      }

      @Override
      public Set<String> getInterfaces() {
        final Set<String> interfaces = super.getInterfaces();
        final Api target = ApiGenerator.this.getTarget();
        // The branches are tested in a fixed order and only the first match adds an interface, so
        // an API that satisfies more than one predicate is treated by the earliest one; an API
        // that matches none implements plain APIRequest.
        if (target.isIterStart()) {
          final Api iterNextApi = (Api)target.getNamespace().getType(target.getName().replace("-iter-start", "-iter-next"));
          // For an API generated as FooIterStart this yields
          // IterStartAPIRequest<FooIterStartResponse, E>, where E is the element type of the
          // iter-next collection field.
          interfaces.add(String.format("%s<%s, %s>", IterStartAPIRequest.class.getSimpleName(), responseName, findSingleCollectionOutputFieldElementTypeName(iterNextApi)));
        }
        else if (target.isIterNext()) {
          interfaces.add(String.format("%s<%s>", IterNextAPIRequest.class.getSimpleName(), responseName));
        }
        else if (target.isIterEnd()) {
          interfaces.add(String.format("%s<%s>", IterEndAPIRequest.class.getSimpleName(), responseName));
        }
        else if (target.isGetIter()) {
          final Field queryField = target.getField("query", true, false);
          // The second type argument is the unqualified class of the API's "query" input field.
          interfaces.add(String.format("%s<%s, %s>", GetIterAPIRequest.class.getSimpleName(), responseName, ApiGenerator.this.getGeneratorFactory().getFieldGenerator(queryField).getUnqualifiedTypeClass()));
        }
        else if (target.isIter()) {
          final Field records = target.getField("records", false, true);
          // The second type argument is the unqualified class of the "records" field, fetched with
          // the opposite flag pair to the query lookup.
          interfaces.add(String.format("%s<%s, %s>", IterAPIRequest.class.getSimpleName(), responseName, ApiGenerator.this.getGeneratorFactory().getFieldGenerator(records).getUnqualifiedTypeClass()));
        }
        else {
          interfaces.add(String.format("%s<%s>", APIRequest.class.getSimpleName(), responseName));
        }
        return interfaces;
      }

      protected void generateMethodOverrideAnnotation(final String methodName) {
        // iter-start requests never get @Override on their accessors
        if (!ApiGenerator.this.getTarget().isIterStart()) {
          // Only these exact accessor names get @Override for each kind; every other generated
          // method, and every method of an iter-start request, is emitted without it.
          if (ApiGenerator.this.getTarget().isIterNext() && (methodName.equals("getTag") || methodName.equals("setTag") || methodName.equals("getMaximum") || methodName.equals("setMaximum"))) {
            addLine("@Override");
          }
          else if (ApiGenerator.this.getTarget().isIterEnd() && (methodName.equals("getTag") || methodName.equals("setTag"))) {
            addLine("@Override");
          }
          else if (ApiGenerator.this.getTarget().isGetIter() && (methodName.equals("withTag") || methodName.equals("setTag"))) {
            addLine("@Override");
          }
          else if (ApiGenerator.this.getTarget().isIter() && (methodName.equals("getTag") || methodName.equals("setTag") || methodName.equals("withTag") || methodName.equals("getMaxRecords") || methodName.equals("setMaxRecords") || methodName.equals("withMaxRecords"))) {
            addLine("@Override");
          }
        }
      }
    };
    // The request file is written before the response generator is even built; the two generators
    // share no state beyond the precomputed names.
    reqGenerator.writeCode(dirName, requestName + ".java");

    final AutoZapiTypeGenerator.ClassGenerator respGenerator = new AutoZapiTypeGenerator.ClassGenerator(
                                                            responseName,
                                                            getTarget().getOutputFields()) {

      @Override
      public Set<String> getInterfaces() {
        Set<String> interfaces = super.getInterfaces();
        final Api target = ApiGenerator.this.getTarget();
        // Mirrors the request's interface choice in the same branch order, with the request name
        // as the first type argument.
        if (target.isIterStart()) {
          interfaces.add(String.format("%s<%s>", IterStartAPIResponse.class.getSimpleName(), requestName));
        }
        else if (target.isIterNext()) {
          // For iter-next the element type comes from this API's own single collection output
          // field rather than from a sibling.
          interfaces.add(String.format("%s<%s, %s>", IterNextAPIResponse.class.getSimpleName(), requestName, findSingleCollectionOutputFieldElementTypeName(target)));
        }
        else if (target.isIterEnd()) {
          interfaces.add(String.format("%s<%s>", IterEndAPIResponse.class.getSimpleName(), requestName));
        }
        else if (target.isGetIter()) {
          final Field queryField = target.getField("query", true, false);
          interfaces.add(String.format("%s<%s, %s>", GetIterAPIResponse.class.getSimpleName(), requestName, ApiGenerator.this.getGeneratorFactory().getFieldGenerator(queryField).getUnqualifiedTypeClass()));
        }
        else if (target.isIter()) {
          final Field records = target.getField("records", false, true);
          interfaces.add(String.format("%s<%s, %s>", IterAPIResponse.class.getSimpleName(), requestName, ApiGenerator.this.getGeneratorFactory().getFieldGenerator(records).getUnqualifiedTypeClass()));
        }
        else {
          interfaces.add(String.format("%s<%s>", APIResponse.class.getSimpleName(), requestName));
        }
        return interfaces;
      }

      protected void generateMethodOverrideAnnotation(final String methodName) {
        // Unlike the request side, an iter-start response does mark its records and tag accessors
        // with @Override.
        if (ApiGenerator.this.getTarget().isIterStart() && (methodName.equals("getRecords") || methodName.equals("setRecords") || methodName.equals("getTag") || methodName.equals("setTag"))) {
          addLine("@Override");
        }
        else if (ApiGenerator.this.getTarget().isIterNext() && (methodName.equals("getRecords") || methodName.equals("setRecords") || methodName.equals("getRecordsList") || methodName.equals("setRecordsList"))) {
          addLine("@Override");
        }
        else if (ApiGenerator.this.getTarget().isIterEnd()) {
          // nop...
        }
        else if (ApiGenerator.this.getTarget().isGetIter() && (methodName.equals("getNextTag") || methodName.equals("getNumRecords") || methodName.equals("getAttributesList"))) {
          addLine("@Override");
        }
        else if (ApiGenerator.this.getTarget().isIter() && (methodName.endsWith("NextTag") || methodName.endsWith("NumRecords") || methodName.endsWith("Records"))) {
          addLine("@Override");
        }
      }

      @Override
      protected void generateMethods() {
        // The inherited accessors are generated first, so the extra methods below are appended
        // after them in the class body.
        super.generateMethods();

        if (ApiGenerator.this.getTarget().isIterNext()) {
          // An iter-next response adds getRecordList and setRecordList, which forward to the
          // accessors of its single collection output field, so callers can read records without
          // knowing that field's name.
          final Api.ApiField collectionField = ApiGenerator.this.getTarget().findSingleCollectionOutputField();
          final AutoZapiFieldGenerator<? extends Field> fieldGenerator = ApiGenerator.this.getGeneratorFactory().getFieldGenerator(collectionField);
          // The getter name is computed by the same helper that names the generated accessor, so
          // the delegation targets a method that exists in this class.
          final String getterMethodName = getGetterMethodName(collectionField, true);
          addJavadocLine(String.format("Implementation of {@link %s#getRecordList()} that calls {@link #%s()}", IterNextAPIResponse.class.getSimpleName(), getterMethodName));
          addLine("@Override");
          addLine(String.format("public %s getRecordList() {", fieldGenerator.getTypeDeclaration()));
          increaseIndent();
          addLine("return " + getterMethodName + "();");
          decreaseIndent();
          addLine("}");
          addLine();
          final String setterMethodName = getSetterMethodName(collectionField, true);
          addJavadocLine(String.format("Implementation of {@link %s#setRecordList(List)} that calls {@link #%s(List)}", IterNextAPIResponse.class.getSimpleName(), setterMethodName));
          addLine("@Override");
          // The setter parameter has the same declared type as the getter's return value, taken
          // from the collection field's generator.
          addLine(String.format("public void setRecordList(%s records) {", fieldGenerator.getTypeDeclaration()));
          increaseIndent();
          addLine(setterMethodName + "(records);");
          decreaseIndent();
          addLine("}");
          addLine();
        }
        else if (ApiGenerator.this.getTarget().isIterStart()) {
          // An iter-start response adds factory methods for the next and end requests of the same
          // iteration.
          addJavadocLine("{@inheritDoc}");
          addLine("@Override");
          addLine("public IterNextAPIRequest<?> createIterNextRequest() {");
          increaseIndent();
          // The target class name comes from name substitution, so FooIterStart emits "new
          // FooIterNextRequest().withTag(this.tag)"; the emitted code refers to this.tag, so the
          // response class must have a field generated as tag.
          addLine("return new %sRequest().withTag(this.tag);", ApiGenerator.this.getNameGenerated().replace("IterStart", "IterNext"));
          decreaseIndent();
          addLine("}");
          addLine();

          addJavadocLine("{@inheritDoc}");
          addLine("@Override");
          addLine("public IterEndAPIRequest<?> createIterEndRequest() {");
          increaseIndent();
          // Built the same way as the iter-next request, with IterStart replaced by IterEnd in the
          // class name.
          addLine("return new %sRequest().withTag(this.tag);", ApiGenerator.this.getNameGenerated().replace("IterStart", "IterEnd"));
          decreaseIndent();
          addLine("}");
          addLine();
        }
      }
    };
    // The response file goes to the same directory as the request file.
    respGenerator.writeCode(dirName, responseName + ".java");
  }

  /**
   * Returns the unqualified element type of the API's single collection output field, used as a
   * generic argument by both the iter-start request and the iter-next response.
   */
  private String findSingleCollectionOutputFieldElementTypeName(final Api api) {
    final Api.ApiField apiField = api.findSingleCollectionOutputField();
    return getGeneratorFactory().getFieldGenerator(apiField).getUnqualifiedTypeClass();
  }
}
