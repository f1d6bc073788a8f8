package com.soltevo.zapi.generator.java.legacy;

import com.soltevo.common.generator.NetappClassGenerator;
import com.soltevo.common.util.StringUtils;
import com.soltevo.zapi.generator.GeneratorUtils;
import com.soltevo.zapi.generator.TypeGenerator;
import com.soltevo.zapi.parser.Field;
import com.soltevo.zapi.parser.Type;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.w3c.dom.DocumentFragment;

/**
 * Abstract class for generating AutoZAPI code from a type.
 *
 * @param <T>
 *          The Model class that is the target.
 */
public abstract class AutoZapiTypeGenerator<T extends Type> extends TypeGenerator<T>
{
  /*
   * AutoZAPI package namespace
   */
  public static final String ANNOTATION_PACKAGE = "com.soltevo.common.zapi.annotation";

  /*
   * AutoZAPI type prefix.
   */
  private final String zapiTypePrefix;

  /*
   * Whether to generate hashcode and equals() for the class.
   */
  private final boolean generateEqualsAndHashCode;

  /**
   * Constructor.
   *
   * @param generatorFactory
   *          The generator factory instance.
   * @param type
   *          The type.
   */
  public AutoZapiTypeGenerator(AutoZapiGeneratorFactory generatorFactory, T type)
  {
    super(generatorFactory, type);

    // Get the user properties
    zapiTypePrefix = AutoZapiGeneratorFactory.PROPERTY_ZAPI_TYPE_PREFIX.lookup(generatorFactory.getProperties());
    // The Boolean is unboxed into a boolean field, so a null property value throws
    // NullPointerException here.
    generateEqualsAndHashCode =
        AutoZapiGeneratorFactory.PROPERTY_GENERATE_EQUALS_AND_HASHCODE.lookup(generatorFactory.getProperties());
  }

  /**
   * The factory that made this generator.
   */
  @Override
  public AutoZapiGeneratorFactory getGeneratorFactory()
  {
    return (AutoZapiGeneratorFactory) super.getGeneratorFactory();
  }

  /**
   * Returns the fully class name generated for the type with zapiTypePrefix.
   */
  @Override
  public String getNameGenerated()
  {
    String name = getUnprefixedNameGenerated();
    // A null prefix leaves the name unchanged. Prefix "Z" with unprefixed name "Foo" gives "ZFoo".
    return (zapiTypePrefix != null ? zapiTypePrefix + name : name);
  }

  /**
   * Returns the class name generated for the type.
   */
  public String getUnprefixedNameGenerated()
  {
    return GeneratorUtils.zapiToUpperCamelCase(getTarget().getName());
  }

  /**
   * Returns the package name for the type in the form com.xyz.<namespace>.<category>.
   */
  @Override
  public String getPackageName()
  {
    AutoZapiNamespaceGenerator namespaceGenerator = getGeneratorFactory().getNamespaceGenerator(getTarget()
        .getNamespace());
    AutoZapiCategoryGenerator categoryGenerator = getGeneratorFactory().getCategoryGenerator(getTarget()
        .getCategory());

    // Example: namespace package "p.ns" and category name "cat" give "p.ns.cat". This must match
    // the package-info path the namespace generator writes.
    return namespaceGenerator.getPackageName() + "." + categoryGenerator.getNameGenerated();
  }

  /**
   * Returns the fully qualified class name generated for the type.
   */
  @Override
  public String getQualifiedName()
  {
    return getPackageName() + "." + getNameGenerated();
  }

  /**
   * Returns the imports for the class.
   *
   * @param fields
   *          The field list.
   * @return The list of imports.
   */
  public Set<String> getImports(Collection<Field> fields)
  {
    Set<String> imports = new TreeSet<String>();
    imports.add(ANNOTATION_PACKAGE + ".*");
    imports.add("java.io.Serializable");
    if (generateEqualsAndHashCode)
    {
      // EqualsBuilder is imported only when there are fields, matching generateEqualsMethod, which
      // emits a plain instanceof test for field-less classes. HashCodeBuilder is always used.
      if (!fields.isEmpty())
        imports.add("org.apache.commons.lang.builder.EqualsBuilder");

      imports.add("org.apache.commons.lang.builder.HashCodeBuilder");
    }
    for (Field f : fields)
      imports.addAll(((AutoZapiFieldGenerator<? extends Field>) getGeneratorFactory().getFieldGenerator(f)).getImports());
    return imports;
  }

  /**
   * Returns the interfaces implemented by the class.
   *
   * @return The list of interfaces.
   */
  public Set<String> getInterfaces()
  {
    Set<String> interfaces = new TreeSet<String>();
    interfaces.add("Serializable");

    return interfaces;
  }

  /**
   * Returns the class annotations for the class.
   *
   * @return The list of class annotations.
   */
  public List<String> getClassAnnotations()
  {
    List<String> annotations = new ArrayList<String>();
    // The annotation is named after the model class's simple name. For example, a Typedef named
    // "x" gives Typedef("x"), resolved through the wildcard annotation import.
    annotations.add(getTarget().getClass().getSimpleName() + "(\"" + getTarget().getName() + "\")");
    return annotations;
  }

  /** {@inheritDoc} */
  @Override
  public void writeCode(String dirName) throws IOException
  {
    ClassGenerator generator = new ClassGenerator(getNameGenerated(), getTarget().getFields());
    // The file name must equal the public class name for the generated source to compile.
    generator.writeCode(dirName, getNameGenerated() + ".java");
  }

  /**
   * Inner class to implement the code generation for the class.
   */
  protected class ClassGenerator extends NetappClassGenerator
  {
    /*
     * The class fields;
     */
    private Collection<Field> fields;

    /*
     * The class name
     */
    private String className;

    /**
     * AutoZAPI Mode
     */
    private String mode;

    /**
     * Constructor.
     *
     * @param className
     *          - Name of the class.
     * @param fields
     *          - List of fields.
     */
    public ClassGenerator(String className, Collection<Field> fields)
    {
      super(AutoZapiTypeGenerator.this.getPackageName(), AutoZapiGenerator.FORMATTER);

      this.className = className;
      this.fields = fields;

      // The mode must be set before generateClassFile runs, because accessor generation throws on
      // an unknown mode.
      mode = getGeneratorFactory().getProperty(AutoZapiGeneratorFactory.PROPERTY_MODE.getProperty());

      // The whole class is generated inside this constructor. An override of a hook in a subclass
      // of ClassGenerator therefore runs before that subclass's own fields are initialized.
      generateClassFile();
    }

    /**
     * Returns the imports for the class.
     *
     * @return The list of imports.
     */
    @Override
    protected Set<String> getImports()
    {
      return AutoZapiTypeGenerator.this.getImports(fields);
    }

    /**
     * Returns the interfaces implemented by the class.
     *
     * @return The list of interfaces.
     */
    @Override
    protected Set<String> getInterfaces()
    {
      return AutoZapiTypeGenerator.this.getInterfaces();
    }

    /**
     * Returns the class annotations for the class.
     *
     * @return The list of class annotations.
     */
    @Override
    protected List<String> getClassAnnotations()
    {
      return AutoZapiTypeGenerator.this.getClassAnnotations();
    }

    /**
     * Generates the class file for the AutoZapi type.
     */
    protected void generateClassFile()
    {
      // Generate imports
      for (String s : getImports())
        addImport(s);

      // Javadoc is emitted before the annotations so it precedes them in the output.
      addJavadocLine(getDescGenerated());

      // Generate class annotations
      List<String> classAnnotations = getClassAnnotations();
      for (String s : classAnnotations)
        addLine("@" + s);

      // Generate class start decl
      addText("public class " + className);

      // Add the interfaces
      Collection<String> interfaces = getInterfaces();
      // The base getInterfaces always includes Serializable, so this branch is skipped only by an
      // override.
      if (!interfaces.isEmpty())
        addText(" implements " + StringUtils.collectionToString(interfaces, ", "));
      addLine(" {");
      increaseIndent();
      // A fixed serialVersionUID is required because the class implements Serializable.
      addLine("private static final long serialVersionUID = 1L;");
      addLine();

      // Generate fields
      generateFields();

      // Generate the constructor(s).
      generateConstructors();

      // Generate methods
      generateMethods();

      decreaseIndent();
      addLine("}");
    }

    /**
     * Generates all the fields for a class.
     */
    protected void generateFields()
    {
      // For each field in the set of fields generate a field declaration
      for (Field field : fields)
        generateFieldDeclaration(field);
    }

    /**
     * Generates the class constructor(s).
     */
    protected void generateConstructors()
    {
      // Simple parameterless constructor
      addLine("public " + className + "() { }");
      addLine();
    }

    /**
     * Generates all the methods for the class.
     */
    protected void generateMethods()
    {
      for (Field field : fields)
      {
        generateFieldAccessors(className, field);
      }

      // These are emitted only when the property is enabled. getImports adds the builder imports
      // under the same condition.
      if (generateEqualsAndHashCode)
      {
        generateEqualsMethod();
        generateHashCodeMethod();
      }
    }

    /*
     * Generates the equals implementation
     */
    private void generateEqualsMethod()
    {
      addLine("@Override");
      addLine("public boolean equals(Object obj) {");
      increaseIndent();
      addLine("if (obj == this) {");
      increaseIndent();
      addLine("return true;");
      decreaseIndent();
      addLine("}");
      addLine();

      if (fields.isEmpty())
      {
        // With no fields, any two instances are equal. The generated hashCode then appends nothing
        // and is also constant.
        addLine("return (obj instanceof " + className + ");");
      }
      else
      {
        // A null argument fails the instanceof test and returns false.
        addLine("if (!(obj instanceof " + className + ")) {");
        increaseIndent();
        addLine("return false;");
        decreaseIndent();
        addLine("}");
        addLine();

        addLine(className + " that = (" + className + ") obj;");
        addLine();

        addLine("return new EqualsBuilder()");
        increaseIndent();

        for (Field field : fields)
        {
          AutoZapiFieldGenerator<? extends Field> fieldGenerator = (AutoZapiFieldGenerator<? extends Field>) getGeneratorFactory().getFieldGenerator(
              field);
          // The same fields are appended as in hashCode, which keeps equal objects at equal hash
          // codes.
          addLine(".append(this." + fieldGenerator.getNameGenerated() + ", " + "that." + fieldGenerator.getNameGenerated() + ")");
        }
        addLine(".isEquals();");
        decreaseIndent();
      }

      decreaseIndent();
      addLine("}");
      addLine();
    }

    /*
     * Generates the hashCode implementation
     */
    private void generateHashCodeMethod()
    {
      addLine("@Override");
      addLine("public int hashCode() {");
      increaseIndent();
      addLine("return new HashCodeBuilder()");
      increaseIndent();

      for (Field field : fields)
      {
        AutoZapiFieldGenerator<? extends Field> fieldGenerator = (AutoZapiFieldGenerator<? extends Field>) getGeneratorFactory().getFieldGenerator(
            field);
        addLine(".append(this." + fieldGenerator.getNameGenerated() + ")");
      }
      addLine(".toHashCode();");
      decreaseIndent();

      decreaseIndent();
      addLine("}");
      addLine();
    }

    /**
     * Generates code for a field declaration.
     *
     * @param field
     *          The field to generate a field declaration for.
     */
    protected final void generateFieldDeclaration(Field field)
    {
      AutoZapiFieldGenerator<? extends Field> fieldGenerator = (AutoZapiFieldGenerator<? extends Field>) getGeneratorFactory().getFieldGenerator(
          field);

      boolean isTransient = false;

      // DocumentFragment does not extend Serializable, so such fields are made transient and are
      // not serialized.
      if ((fieldGenerator.isBuiltInType()) && (fieldGenerator.getBuiltinType().equals(DocumentFragment.class.getName())))
      {
        isTransient = true;
      }

      addLine("private " + (isTransient ? "transient " : "") + fieldGenerator.getTypeDeclaration() + " "
          + fieldGenerator.getNameGenerated() + ";");
      addLine();
    }

    /**
     * Generates all the field accessors for a field.
     *
     * @param enclosingClassName
     *          The class name containing the field to generate accessors for.
     * @param field
     *          The field to generate accessors for.
     */
    protected final void generateFieldAccessors(String enclosingClassName, Field field)
    {
      // Default mode emits an annotated setter taking the declared type, plus a getter. Vmo mode
      // emits an unannotated varargs bean setter and annotated "Internal" accessors. Any other
      // mode, including null, throws.
      if (isDefaultMode())
      {
        // Generate an annotated bean compliant setter
        generateFieldSetter(field, true, true, true);

        // Generate a bean compliant getter
        generateFieldGetter(field, true);
      }
      else if (isVmoMode())
      {
        // Generate a bean compliant varargs setter without annotations
        generateFieldSetter(field, true, false, false);

        // Generate a bean compliant getter
        generateFieldGetter(field, true);

        // Generate an annotated internal setter
        generateFieldSetter(field, false, true, true);

        // Generate an internal getter
        generateFieldGetter(field, false);
      }
      else
      {
        throw new RuntimeException("Internal Error: AutoZapi generation mode property not set or value invalid - " + mode);
      }

      // Generate a with() method
      generateFieldWith(enclosingClassName, field);
    }

    /**
     * Checks if Default mode for AutoZapi is set or not
     *
     * @return - true if Default mode, false otherwise.
     */
    protected boolean isDefaultMode()
    {
      // Default mode means the property's default value. A null mode is never default.
      return AutoZapiGeneratorFactory.PROPERTY_MODE.getDefaultValue().equals(mode);
    }

    /**
     * Checks if vmo mode for AutoZapi is set or not
     *
     * @return - true if vmo mode, false otherwise.
     */
    protected boolean isVmoMode()
    {
      return ("vmo".equals(mode));
    }

    /*
     * Generates a with field implementation.
     */
    protected final void generateFieldWith(String enclosingClassName, Field field)
    {
      AutoZapiFieldGenerator<? extends Field> fieldGenerator = (AutoZapiFieldGenerator<? extends Field>) getGeneratorFactory().getFieldGenerator(
          field);

      String fieldNameGenerated = fieldGenerator.getNameGenerated();
      // With methods exist only for chainable fields. They return this so calls can be chained.
      if (field.isChainable())
      {
        String methodName = "with" + fieldGenerator.getMethodSuffix();

        // Javadoc goes on typedef fields and API input fields. Getters use output fields instead.
        if (field.isTypedefField() || (field.isApiField() && (field.asApiField()).isInput()))
        {
          addJavadocLine(fieldGenerator.getDescGenerated());
        }

        generateMethodOverrideAnnotation(methodName);
        addLine("public " + enclosingClassName + " " + methodName + "(" + fieldGenerator.getTypeDeclaration() + " " + fieldNameGenerated
            + ") {");
        increaseIndent();
        addLine("this." + fieldNameGenerated + " = " + fieldNameGenerated + ";");
        addLine("return this;");
        decreaseIndent();
        addLine("}");
        addLine();

        // Generate another with method that takes a varargs instead of List
        // argument
        if (field.isCollection())
        {
          addImport("java.util.Arrays");
          addImport("java.util.ArrayList");

          if (field.isTypedefField() || (field.isApiField() && (field.asApiField()).isInput()))
          {
            addJavadocLine(fieldGenerator.getDescGenerated());
          }

          // Collection fields get a second, varargs overload. The override hook is not called for
          // it.
          addLine("public " + enclosingClassName + " " + methodName + "(" + fieldGenerator.getUnqualifiedTypeClass() + "... "
              + fieldGenerator.getNameGenerated() + ") {");
          increaseIndent();
          // Arrays.asList is fixed-size and backed by the caller's array. Copying it gives the
          // field its own resizable list.
          addLine("this." + fieldNameGenerated + " = new ArrayList<" + fieldGenerator.getUnqualifiedTypeClass() + ">(Arrays.asList("
              + fieldNameGenerated + "));");
          addLine("return this;");
          decreaseIndent();
          addLine("}");
          addLine();
        }
      }
    }

    /*
     * Hook for adding an override annotation to a generated method; does nothing by default.
     */
    protected void generateMethodOverrideAnnotation(String methodName)
    {
    }

    /**
     * Generates an field setter.
     *
     * @param field
     *          The field to generate a setter for.
     * @param beanNaming
     *          Determines whether to use the bean compliant method naming.
     * @param annotate
     *          Determines whether to annotate the accessor method.
     * @param collectionAsList
     *          Determines whether a collection field is set from a List rather than varargs.
     */
    protected final void generateFieldSetter(Field field, boolean beanNaming, boolean annotate, boolean collectionAsList)
    {
      AutoZapiFieldGenerator<? extends Field> fieldGenerator = (AutoZapiFieldGenerator<? extends Field>) getGeneratorFactory().getFieldGenerator(
          field);

      String fieldNameGenerated = fieldGenerator.getNameGenerated();
      String methodName = getSetterMethodName(field, beanNaming);

      if (field.isTypedefField() || (field.isApiField() && (field.asApiField()).isInput()))
      {
        addJavadocLine(fieldGenerator.getDescGenerated());
      }
      if (annotate)
      {
        // Add field annotations
        List<String> fieldAnnotations = fieldGenerator.getFieldAnnotations();
        for (String s : fieldAnnotations)
          addLine("@" + s);
      }
      generateMethodOverrideAnnotation(methodName);

      // Generate arguments and assignment
      if (fieldGenerator.getTarget().isCollection() && !collectionAsList)
      {
        // Generate a varargs setter
        addLine("public void " + methodName + "(" + fieldGenerator.getUnqualifiedTypeClass() + "... " + fieldNameGenerated + ") {");
      }
      else
      {
        // Generate standard setter
        addLine("public void " + methodName + "(" + fieldGenerator.getTypeDeclaration() + " " + fieldNameGenerated + ") {");
      }
      increaseIndent();
      if (fieldGenerator.getTarget().isCollection() && !collectionAsList)
      {
        addImport("java.util.Arrays");
        addImport("java.util.ArrayList");

        // Generate a varargs assignment
        addLine("this." + fieldNameGenerated + " = new ArrayList<" + fieldGenerator.getUnqualifiedTypeClass() + ">(Arrays.asList("
            + fieldNameGenerated + "));");
      }
      else
      {
        // Generate standard assignment
        addLine("this." + fieldNameGenerated + " = " + fieldNameGenerated + ";");
      }
      decreaseIndent();
      addLine("}");
      addLine();
    }

    /**
     * Generates an field getter.
     *
     * @param field
     *          The field to generate a getter for.
     * @param beanNaming
     *          Determines whether to use the bean compliant method naming.
     */
    protected final void generateFieldGetter(Field field, boolean beanNaming)
    {
      AutoZapiFieldGenerator<? extends Field> fieldGenerator = (AutoZapiFieldGenerator<? extends Field>) getGeneratorFactory().getFieldGenerator(
          field);

      String fieldNameGenerated = fieldGenerator.getNameGenerated();
      String methodName = getGetterMethodName(field, beanNaming);

      if (field.isTypedefField() || (field.isApiField() && (field.asApiField()).isOutput()))
      {
        addJavadocLine(fieldGenerator.getDescGenerated());
      }
      generateMethodOverrideAnnotation(methodName);
      addLine("public " + fieldGenerator.getTypeDeclaration() + " " + methodName + "() {");
      increaseIndent();
      addLine("return this." + fieldNameGenerated + ";");
      decreaseIndent();
      addLine("}");
      addLine();
    }

    /**
     * Returns the method name for field getter.
     *
     * @param field
     *          The field to generate a getter for.
     * @param beanNaming
     *          Determines whether to use the bean compliant method naming.
     * @return - field getter name
     */
    protected String getGetterMethodName(Field field, boolean beanNaming)
    {
      AutoZapiFieldGenerator<? extends Field> fieldGenerator = (AutoZapiFieldGenerator<? extends Field>) getGeneratorFactory().getFieldGenerator(
          field);
      String methodName;

      // Boolean fields get an 'is' prefix, all others a 'get' prefix.
      if (fieldGenerator.getTypeDeclaration().equals("Boolean"))
      {
        // "is" applies only when the declared type is exactly "Boolean". For example, suffix
        // "Online" gives isOnline, or isOnlineInternal without bean naming.
        methodName = "is" + fieldGenerator.getMethodSuffix() + (beanNaming ? "" : "Internal");
      }
      else
      {
        // For example, suffix "Name" gives getName, or getNameInternal without bean naming.
        methodName = "get" + fieldGenerator.getMethodSuffix() + (beanNaming ? "" : "Internal");
      }

      return methodName;
    }

    /**
     * Returns the method name for field setter.
     *
     * @param field
     *          The field to generate a setter for.
     * @param beanNaming
     *          Determines whether to use the bean compliant method naming.
     * @return - field setter name
     */
    protected String getSetterMethodName(Field field, boolean beanNaming)
    {
      AutoZapiFieldGenerator<? extends Field> fieldGenerator = (AutoZapiFieldGenerator<? extends Field>) getGeneratorFactory().getFieldGenerator(
          field);
      // For example, suffix "Name" gives setName, or setNameInternal without bean naming.
      return "set" + fieldGenerator.getMethodSuffix() + (beanNaming ? "" : "Internal");
    }
  }
}
