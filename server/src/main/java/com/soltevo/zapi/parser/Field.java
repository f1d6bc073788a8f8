/*
 * Builds the metadata for one field of a parsed type from its doc tags, and checks duplicate
 * declarations of the field for compatibility. The owning type hands its tag queue to populate,
 * which consumes the field's tags in order and stops at the first tag that belongs to something
 * else. Description and type text are searched for a numeric range, sign and collection markers,
 * and modifiers. Problems are reported to the parser as warnings or errors instead of being
 * thrown. Range expands its bounds into BigIntegers, and assertEquivalentTo compares two
 * declarations attribute by attribute.
 */
package com.soltevo.zapi.parser;

import com.google.common.base.Function;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.zapi.annotation.DocEnum;
import com.soltevo.zapi.generator.GeneratorFactory;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Queue;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hamcrest.StringDescription;

import static org.hamcrest.Matchers.equalTo;

/**
 * Metadata about an XML element.
 */
@edu.umd.cs.findbugs.annotations.SuppressWarnings("EQ_COMPARETO_USE_OBJECT_EQUALS")
public class Field implements Comparable<Field> {
    private static final NALogger logger = NALogger.getLogger(Field.class);

    /**
     * Finds a range written inside free description text; for example "Range: [0..100]" gives
     * group 1 "[0..100]", which setRange then parses.
     */
    static final Pattern DESC_RANGE_PATTERN = Pattern.compile("Range\\s*:\\s*(\\[[^\\]]+\\])");

    /**
     * Matches a pair of bounds, either bracketed or filling the whole string, separated by "-" or
     * "..". Each bound is a decimal literal, 2^n or 2^n-1, and may be negative. For
     * "[-2^31..2^31-1]", group 1 is "-2^31" and group 2 is "2^31-1".
     */
    static final Pattern PARSE_RANGE_PATTERN =
        Pattern.compile("(?:^|\\[)(\\-?(?:\\d+|2\\^\\d+(?:-1)?))\\s*(?:-|\\.\\.)\\s*(\\-?(?:\\d+|2\\^\\d+(?:-1)?))(?:\\]|$)");
    /**
     * Parses a single bound. Group 1 is a plain literal; otherwise group 2 is the sign, group 3
     * the exponent and group 4 a trailing "-1", as the constants below name them.
     */
    static final Pattern PARSE_RANGE_ARG = Pattern.compile("(-?\\d+)|(-)?2\\^(\\d+)(-1)?");
    static final int PARSE_RANGE_LITERAL_GROUP = 1;
    static final int PARSE_RANGE_EXP_NEGATE_GROUP = 2;
    static final int PARSE_RANGE_EXP_GROUP = 3;
    static final int PARSE_RANGE_EXP_MIN_ONE_GROUP = 4;

    /**
     * A description mentioning "possible values" marks the field internable with unknown values,
     * but only when no values were configured for it.
     */
    static final Pattern DESC_POSSIBLE_VALUES_PATTERN = Pattern.compile("possible values", Pattern.CASE_INSENSITIVE);

    /**
     * Detects a leading signed or unsigned word; the word is dropped with a warning and group 2 is
     * kept as the type.
     */
    static final Pattern SIGN_MODIFIER = Pattern.compile("((?:un)?signed)\\s+(\\S+)");

    public static final Function<Field, String> GET_NAME = new Function<Field, String>() {
        @Override
        public String apply(Field field) {
            return field.name;
        }
    };

    String name;
    String desc;
    String type;
    boolean collection;
    Range range;
    boolean optional;
    boolean encrypted;
    boolean cdata;
    boolean sensitive;
    /**
     * null means not internable, an empty collection means internable with unknown values, and a
     * non-empty collection lists the configured values.
     */
    Collection<String> internableValues;
    DocEnum doc;
    Set<String> scope = new TreeSet<String>();

    Type declaringType;

    /**
     * The declaring type must be non-null and carry a parser, since both are dereferenced here; a
     * null lookup result can later become empty only through setDesc.
     */
    public Field(Type declaringType, String name) {
        this.declaringType = declaringType;
        this.name = name;
        this.internableValues = this.declaringType.parser.getInternableValues(this.declaringType.getName(), this.name);
    }

    public String getName() {
        return name;
    }

    protected void setDesc(String desc) {
        this.desc = desc;

        // A range found in the description replaces any earlier range, and a later RANGE tag
        // replaces it in turn.
        Matcher rangeMatcher = DESC_RANGE_PATTERN.matcher(desc);
        if ( rangeMatcher.find() ) {
            setRange(rangeMatcher.group(1));
        }

        if ( internableValues == null && DESC_POSSIBLE_VALUES_PATTERN.matcher(desc).find() ) {
            internableValues = Collections.emptyList();
        }
    }

    public String getDesc() {
        return desc;
    }

    public Range getRange() {
        return range;
    }

    public DocEnum getDoc() {
        return doc;
    }

    public Set<String> getScope() {
        return scope;
    }

    private void setRange(String range) {
        // remove parens and whitespace
        range = range.replaceAll("[\\(\\)\\s]", "");
        // After stripping, "( 0 .. 10 )" becomes "0..10", which the anchored bare form accepts;
        // find lets a bracketed range sit among other text.
        Matcher m = PARSE_RANGE_PATTERN.matcher(range);
        if ( m.find() ) {
            // Both bounds are expanded at once; an unparsable bound is reported as an error, but
            // the Range is still stored.
            this.range = new Range(m.group(PARSE_RANGE_LITERAL_GROUP), m.group(2));
        }
        else {
            declaringType.parser.appendWarning(MsgKey.ZAPI_PARSER_INVALID_RANGE, range, name);
        }
    }

    private void setType(String type) {
        // Lowercasing makes "Integer" and "integer" the same type name and lets SIGN_MODIFIER
        // match regardless of case.
        type = type.trim().toLowerCase();

        Matcher signMatcher = SIGN_MODIFIER.matcher(type);
        // "unsigned integer[]" matches here: "unsigned" is warned about and "integer[]" goes on to
        // the collection check.
        if ( signMatcher.matches() ) {
            declaringType.parser.appendWarning(MsgKey.ZAPI_PARSER_FIELD_MODIFIER_INVALID, signMatcher.group(1), name);
            type = signMatcher.group(2);
        }

        boolean newCollection = false;
        // The array suffix sets the collection flag, so "string[]" becomes type "string" with
        // collection true.
        if ( type.endsWith("[]") ) {
            newCollection = true;
            type = type.substring(0, type.length() - 2);
        }

        // The first TYPE tag wins. A later tag that differs in name or collection flag only adds a
        // warning and leaves the stored values unchanged.
        if ( this.type == null ) {
            this.type = type;
            this.collection = newCollection;
        }
        else if ( !this.type.equals(type) || collection != newCollection ) {
            declaringType.parser.appendWarning(MsgKey.ZAPI_PARSER_FIELD_TYPE_REDEFINED, declaringType, name, this.type, type);
        }
    }

    private void setDoc(DocEnum doc) {
        this.doc = doc;
    }

    private void addScope(String scope) {
        // The "cluster" scope is stored under a different fixed name, and every other scope is
        // kept as written.
        if ( "cluster".equals(scope) ) {
            this.scope.add("ontap-cluster");
        }
        else {
            this.scope.add(scope);
        }
    }

    public Type getDeclaringType() {
        return declaringType;
    }

    public String getType() {
        return type;
    }

    public Type getTypedefType() {
        // Looks the name up in the declaring type's namespace, then among the primitive types;
        // returns null when neither knows it.
        return declaringType.getNamespace().getType(type);
    }

    public boolean isCollection() {
        return collection;
    }

    /**
     * Uses peek and then poll, so a tag leaves the queue only after it has been handled.
     */
    void populate(Queue<Tag> q) {
        logger.internal("Processing Field " + name);
        Tag tag = q.peek();
        while ( tag != null ) {
            switch ( tag.getType() ) {
                case DESC:
                    setDesc(tag.getValue());
                    break;
                case TYPE:
                    // The first comma-separated word is the type and the rest are modifiers,
                    // matched case-insensitively; unknown words are ignored silently. For example,
                    // "string[], optional, sensitive" gives an optional, sensitive string
                    // collection.
                    String[] words = tag.getValue().split(",");
                    setType(words[0]);
                    type = type.trim();

                    // look for optional, encrypted, cdata and sensitive modifiers
                    for ( int i = 1 ; i < words.length ; ++i ) {
                        if ( words[i].trim().equalsIgnoreCase("optional") ) {
                            optional = true;
                        }
                        else if ( words[i].trim().equalsIgnoreCase("encrypted") ) {
                            encrypted = true;
                        }
                        else if ( words[i].trim().equalsIgnoreCase("cdata") ) {
                            cdata = true;
                        }
                        else if ( words[i].trim().equalsIgnoreCase("sensitive") ) {
                            sensitive = true;
                        }
                    }
                    break;
                case RANGE:
                    setRange(tag.getValue());
                    break;
                case DOC:
                    try {
                        // An unknown doc value raises IllegalArgumentException, which becomes a
                        // warning and leaves doc unchanged.
                        setDoc(DocEnum.parse(tag.getValue()));
                    }
                    catch ( IllegalArgumentException e ) {
                        declaringType.parser.appendWarning(MsgKey.ZAPI_PARSER_FIELD_DOC_TYPE_UNKNOWN, tag.getValue(), name);
                    }
                    break;
                case SCOPE:
                    String[] scopes = tag.getValue().split(",");
                    for ( String s : scopes ) {
                        addScope(s.trim());
                    }
                    break;
                case ATTRIBUTE:
                case REMARK:
                    // Ignore
                    break;
                // Returning before poll leaves this tag at the head of the queue for the caller to
                // process.
                default:
                    logger.internal("Stopping Field on " + tag.getType());
                    return;
            }
            q.poll();
            tag = q.peek();
        }
    }

    public boolean isOptional() {
        return optional;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isCDATA() {
        return cdata;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    public boolean isInternable() {
        return internableValues != null;
    }

    /**
     * @return a read-only view of the internable values.  If the field isn't internable, then
     * <code>null</code> is returned.  If the field is internable and its values are known,
     * then a non-empty collection is returned.  If the field is internable and its values are unknown,
     * then an empty collection is returned.
     *
     * <ul>
     *   <li>{@link #isInternable()}</li>
     *   <li>{@link InternableFields}</li>
     * </ul>
     */
    public Collection<String> getInternableValues() {
        // A new read-only view is made on each call, so callers cannot modify the field's values
        // through it.
        return isInternable()
            ? Collections.unmodifiableCollection(internableValues)
            : null;
    }

    public boolean isChainable() {
        return true;
    }

    /**
     * Maps the declared field name to its generated name, so description text that mentions the
     * field can be rewritten; Type calls this for each of its fields.
     */
    public void addWordReplacements(GeneratorFactory<?, ?, ?, ?> generatorFactory) {
        generatorFactory.getDescriptionGenerator()
            .addWordReplacement(name, generatorFactory.getFieldGenerator(this).getNameGenerated());
    }

    /**
     * Orders by name only while equals stays identity, so in a Type's TreeSet two fields with the
     * same name count as one.
     */
    @Override
    public int compareTo(Field obj) {
        return name.compareTo(obj.name);
    }

    @Override
    public String toString() {
        return type + " " + name;
    }

    // inner classes

    public class Range {
        /**
         * Bounds as written, such as "2^32-1"; equals, hashCode and toString use these, not the
         * expanded numbers.
         */
        private final String min;
        private final String max;
        private final BigInteger minInteger;
        private final BigInteger maxInteger;

        Range(String min, String max) {
            this.min = min;
            this.minInteger = expand(min);
            this.max = max;
            this.maxInteger = expand(max);
        }

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }

        public BigInteger getMinInteger() {
            return minInteger;
        }

        public BigInteger getMaxInteger() {
            return maxInteger;
        }

        /**
         * Gives the bits needed for a signed value: the larger bitLength of the two bounds plus a
         * sign bit. For -2^31..2^31-1 both bitLengths are 31, giving 32; for 0..2^32-1 the result
         * is 32+1=33.
         */
        public int getBitCount() {
            return Math.max(minInteger.bitLength(), maxInteger.bitLength()) + 1;
        }

        private BigInteger expand(String num) {
            BigInteger result;

            // "-2^31" takes the exponent branch: 2 to the 31, negated, with no "-1" subtracted,
            // which gives -2147483648.
            Matcher m = PARSE_RANGE_ARG.matcher(num);
            if ( m.matches() ) {
                if ( m.group(PARSE_RANGE_LITERAL_GROUP) != null ) {
                    result = new BigInteger(m.group(PARSE_RANGE_LITERAL_GROUP));
                }
                else {
                    int exponent = Integer.parseInt(m.group(PARSE_RANGE_EXP_GROUP));
                    result = new BigInteger("2").pow(exponent);
                    if ( m.group(PARSE_RANGE_EXP_NEGATE_GROUP) != null ) {
                        result = result.negate();
                    }
                    if ( m.group(PARSE_RANGE_EXP_MIN_ONE_GROUP) != null ) {
                        result = result.subtract(BigInteger.ONE);
                    }
                }
            }
            else {
                // An unparsable bound becomes a parser error and counts as zero, so construction
                // can finish.
                getDeclaringType().parser.appendError(MsgKey.ZAPI_PARSER_INVALID_RANGE_COMPONENT, num, name);
                result = BigInteger.ZERO;
            }

            return result;
        }

        @Override
        public String toString() {
            return String.format("Range[%s - %s]", min, max);
        }

        @Override
        public int hashCode() {
            // Because hashing uses the written bounds, "[0..4294967295]" and "[0..2^32-1]" are
            // different ranges even though their numbers are equal.
            return new HashCodeBuilder()
                .append(min)
                .append(max)
                .toHashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if ( !(obj instanceof Range) ) {
                return false;
            }

            Range that = (Range)obj;
            return new EqualsBuilder()
                .append(this.min, that.min)
                .append(this.max, that.max)
                .isEquals();
        }
    }

    /**
     * The assertThat attributes make the declarations incompatible and throw at the first
     * mismatch; desc, range and optional go through checkThat, which only logs a warning and
     * carries on.
     */
    void assertEquivalentTo(Field that) throws IncompatibleFieldsException {
        assertThat(name,        equalTo(that.name),        that, "name");
        assertThat(type,        equalTo(that.type),        that, "type");
        assertThat(collection,  equalTo(that.collection),  that, "collection?");
        assertThat(encrypted,   equalTo(that.encrypted),   that, "encrypted");
        assertThat(cdata,       equalTo(that.cdata),       that, "cdata");
        assertThat(sensitive,   equalTo(that.sensitive),   that, "sensitive");
        assertThat(doc,         equalTo(that.doc),         that, "doc");

        checkThat(desc,         equalTo(that.desc),        that, "desc");
        checkThat(range,        equalTo(that.range),       that, "range");
        checkThat(optional,     equalTo(that.optional),    that, "optional");
    }

    private <T> void checkThat(T actual, org.hamcrest.Matcher<? super T> matcher, Field that, String fieldAttribute) {
        try {
            assertThat(actual, matcher, that, fieldAttribute);
        }
        catch ( IncompatibleFieldsException e ) {
            logger.warn(MsgKey.ZAPI_PARSER_INCOMPATIBLE_DUPLICATE_TYPES, new Object[]{getDeclaringType().getQualifiedName(), that.getDeclaringType().getQualifiedName(), e.getLocalizedMessage()});
        }
    }

    /**
     * Builds a message such as "cat::t.f:type <> cat::u.f:type: Expected: "string" but: was
     * "integer"" from hamcrest's own matcher and mismatch descriptions.
     */
    private <T> void assertThat(T actual, org.hamcrest.Matcher<? super T> matcher, Field that, String fieldAttribute) throws IncompatibleFieldsException {
        if ( !matcher.matches(actual) ) {
            StringDescription description = new StringDescription();
            description.appendText(String.format("%s.%s:%s <> %s.%s:%s: Expected: ", declaringType.getQualifiedName(), name, fieldAttribute, that.declaringType.getQualifiedName(), that.name, fieldAttribute))
                .appendDescriptionOf(matcher)
                .appendText(" but: ");
            matcher.describeMismatch(actual, description);

            throw new IncompatibleFieldsException(this, that, description.toString());
        }
    }

    public boolean isApiField() {
        // The as... methods cast without checking, so test with the matching is... method first; a
        // wrong cast throws ClassCastException.
        return this instanceof Api.ApiField;
    }

    public Api.ApiField asApiField() {
        return (Api.ApiField)this;
    }

    public boolean isTypedefField() {
        return this instanceof Typedef.TypedefField;
    }

    public Typedef.TypedefField asTypedefField() {
        return (Typedef.TypedefField)this;
    }
}
