/*
 * Pairs a name with an arbitrary model object, which the template provider publishes under that
 * name in the root FreeMarker data model; the with-methods set a field and return this for
 * chaining.
 */
package com.soltevo.dfm.persist.freemarker;

public class TemplateModelExtension {
  private String name;
  private Object model;

  public TemplateModelExtension() {}

  public void setName(String name) {
    this.name = name;
  }

  public TemplateModelExtension withName(String name) {
    setName(name);
    return this;
  }

  public String getName() {
    return name;
  }

  public void setModel(Object model) {
    this.model = model;
  }

  public TemplateModelExtension withModel(Object model) {
    setModel(model);
    return this;
  }

  public Object getModel() {
    return model;
  }
}
