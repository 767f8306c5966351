/*
 * Tests DependentCustomFieldUtils, the helpers behind chained selection custom fields, where an
 * option of one field names a parent field and the parent option it belongs under. The fixture
 * builds a country, region and city chain plus a plain text field in one set, along with an info
 * map listing each field's child fields. Values are addressed by field key and set group index in
 * composed keys. From these the helpers build a map of parent selections, offer the options a
 * value may take, create placeholder values up the chain, find descendants, copy links down and
 * report which options change when a parent changes.
 */
package com.valbetra.core.shared.helpers;

import static com.valbetra.core.shared.helpers.DependentCustomFieldUtils.*;
import static org.junit.jupiter.api.Assertions.*;

import com.valbetra.core.client.helpers.CustomFieldDependencyInfo;
import com.valbetra.core.client.helpers.CustomFieldDependencyInfoWrapper;
import com.valbetra.core.client.helpers.CustomFieldSelectionKeyValuePair;
import com.valbetra.core.shared.data.CustomDataField;
import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataType;
import com.valbetra.core.shared.model.CustomField;
import com.valbetra.core.shared.model.CustomFieldSelection;
import com.valbetra.core.shared.model.CustomFieldSet;
import com.valbetra.core.shared.model.CustomFieldValue;
import com.valbetra.core.shared.model.CustomFilterConstraint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DependentCustomFieldUtilsTest {

    // country -> region -> city, plus a text field; fr/es, idf (fr), cat (es), paris (idf), bcn and gir (cat)
    private final CustomFieldSelection fr = option("fr", "France", BigDecimal.ONE, null, null);
    private final CustomFieldSelection es = option("es", "Spain", new BigDecimal(2), null, null);
    private final CustomFieldSelection idf = option("idf", "Ile-de-France", null, "country", "fr");
    private final CustomFieldSelection cat = option("cat", "Catalonia", null, "country", "es");
    private final CustomFieldSelection paris = option("paris", "Paris", null, "region", "idf");
    private final CustomFieldSelection bcn = option("bcn", "Barcelona", null, "region", "cat");
    private final CustomFieldSelection gir = option("gir", "Girona", null, "region", "cat");

    private final CustomField country = field("country", CustomField.Type.CLIENT_INFO, fr, es);
    private final CustomField region = field("region", CustomField.Type.CLIENT_INFO, idf, cat);
    private final CustomField city = field("city", CustomField.Type.CLIENT_INFO, paris, bcn, gir);
    private final CustomField notes = new CustomField("notes", CustomField.Type.CLIENT_INFO, DataType.STRING, null);
    private final CustomFieldSet set = set("set", country, region, city, notes);

    /**
     * The child lists match the option constraints: region under country, city under region, and
     * nothing under city.
     */
    private final Map<String, CustomFieldDependencyInfo> info = Map.of(
            "country", new CustomFieldDependencyInfo(false, List.of("region")),
            "region", new CustomFieldDependencyInfo(true, List.of("city")),
            "city", new CustomFieldDependencyInfo(true, List.of()));

    /**
     * Only an option with a parent field gets a constraint; root options carry none, and only the
     * country options get a score.
     */
    private static CustomFieldSelection option(String key, String value, BigDecimal score, String parentField,
            String parentOption) {
        return new CustomFieldSelection(key, value, score,
                parentField == null ? null : new CustomFilterConstraint(parentField, parentOption));
    }

    private static CustomField field(String key, CustomField.Type type, CustomFieldSelection... options) {
        // Every field made here is an ENUM whose options sit in a new ArrayList.
        return new CustomField(key, type, DataType.ENUM, new ArrayList<>(List.of(options)));
    }

    private static CustomFieldSet set(String key, CustomField... fields) {
        // Each field is pointed back at its set, because the helpers that copy links or report
        // changes read the set from the field, as the set:... callback output shows.
        CustomFieldSet customFieldSet = new CustomFieldSet(key, List.of(fields));
        for (CustomField customField : fields) {
            customField.setCustomFieldSet(customFieldSet);
        }
        return customFieldSet;
    }

    private static CustomFieldValue value(CustomField customField, Integer groupIndex, String text) {
        CustomFieldValue customFieldValue = new CustomFieldValue(customField.getEncodedKey());
        customFieldValue.setCustomField(customField);
        customFieldValue.setCustomFieldSetGroupIndex(groupIndex);
        // The text is set through the field's data type; lookups below map such text to option
        // keys, for example France to fr.
        customFieldValue.setValue(customField.getDataType(), text);
        return customFieldValue;
    }

    @Test
    void dependencyKeysOfFieldListAndOptionAndTheComposedKey() {
        // A field's dependency key comes from its options' parent field: region's options name
        // country, and country's options name none.
        assertEquals("country", getDependencyFieldKey(region));
        assertNull(getDependencyFieldKey(country));
        assertEquals("region", getDependencyFieldKey(city.getCustomFieldSelectionOptions()));
        // An empty option list has no dependency key.
        assertNull(getDependencyFieldKey(List.of()));
        assertEquals("region", getDependencyFieldKey(paris));
        // This is the option's parent option key: Paris sits under idf.
        assertEquals("idf", getDependencyFieldSelectionKeyValue(paris));
        assertNull(getDependencyFieldSelectionKeyValue(fr));
        assertTrue(hasDependency(city));
        assertFalse(hasDependency(country));
        assertFalse(hasDependency(notes));
        assertTrue(hasDependency(region.getCustomFieldSelectionOptions()));
        // hasDependency is false for a root option and for the text field, which has no options.
        assertFalse(hasDependency(es));

        String composed = getComposedCustomFieldKey("city", 2);
        // A composed key is the field key, then ###, then the group index, and the index is parsed
        // back as an int.
        assertEquals("city###2", composed);
        assertEquals("city", getCustomFieldKeyFromComposedKey(composed));
        assertEquals(-1, getCustomFieldSetGroupIndexFromComposedKey(getComposedCustomFieldKey("city", -1)));
        // A key without the separator has no index part and throws; a null index still composes,
        // but its index part cannot be parsed.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> getCustomFieldSetGroupIndexFromComposedKey("city"));
        assertThrows(NumberFormatException.class,
                () -> getCustomFieldSetGroupIndexFromComposedKey(getComposedCustomFieldKey("city", null)));
    }

    @Test
    void parentLookupThroughTheSelectionDependencyMap() {
        Map<DataField, Object> single = new HashMap<>();
        single.put(new CustomDataField(country), fr);
        single.put(new CustomDataField(region), value(region, null, "Ile-de-France"));
        // Single values have a null group index and are filed under -1. Country is given as the
        // option itself and region as a value; city, which was given nothing, still gets a key,
        // with a null option.
        Map<String, String> keys = retrieveKeysToCustomFieldSelections(List.of(country, region, city), single);
        assertEquals(Map.of("country###-1", "fr", "region###-1", "idf"), withoutNulls(keys));
        assertTrue(keys.containsKey("city###-1"));

        // Each field's children are mapped to that field's chosen option in the same group, so
        // region###-1 maps to fr and city###-1 maps to idf.
        Map<String, String> dependencies = populateCustomFieldSelectionDependencyMap(keys, info);
        assertEquals(Map.of("region###-1", "fr", "city###-1", "idf"), dependencies);
        CustomFieldDependencyInfoWrapper wrapper = new CustomFieldDependencyInfoWrapper(info, dependencies);
        // A lookup by child key and group gives the parent's option key; country has no parent, so
        // it gives null.
        assertEquals("idf", getParentCustomFieldKey(wrapper, "city", -1));
        assertNull(getParentCustomFieldKey(wrapper, "country", -1));

        Map<DataField, Object> repeated = new HashMap<>();
        // Repeated values keep their group index, so country has two groups and region has only
        // group 1.
        repeated.put(new CustomDataField(country), List.of(value(country, 0, "France"), value(country, 1, "Spain")));
        repeated.put(new CustomDataField(region), List.of(value(region, 1, "Catalonia")));
        keys = retrieveKeysToCustomFieldSelections(List.of(country, region), repeated);
        assertEquals(Map.of("country###0", "fr", "country###1", "es", "region###1", "cat"), keys);
        wrapper = new CustomFieldDependencyInfoWrapper(info, populateCustomFieldSelectionDependencyMap(keys, info));
        assertEquals("es", getParentCustomFieldKey(wrapper, "region", 1));
        // Region in group 0, which has no region value, gives an empty string, unlike the null
        // returned for country above.
        assertEquals("", getParentCustomFieldKey(wrapper, "region", 0));

        // This overload works on the info map alone and gives the parent field key, not an option
        // key.
        assertEquals("region", getParentCustomFieldKey("city", info));
        assertNull(getParentCustomFieldKey("country", info));

        CustomFieldDependencyInfoWrapper empty = createEmptyCustomFieldDependencyInfoWrapper();
        assertTrue(empty.getCustomFieldDependencyInfoMap().isEmpty());
        assertTrue(empty.getCustomFieldSelectionDependencyMap().isEmpty());
        // With both maps empty, the lookup throws NullPointerException instead of returning null.
        assertThrows(NullPointerException.class, () -> getParentCustomFieldKey(empty, "city", -1));

        CustomFieldValue text = new CustomFieldValue("notes");
        text.setValue(DataType.STRING, "hello");
        // Only selection values become pairs: the text value is skipped, and Spain gives key es
        // with value Spain.
        List<CustomFieldSelectionKeyValuePair> pairs = getCustomFieldSelectionKeyValuePairs(
                List.of(value(country, null, "Spain"), text));
        assertEquals(1, pairs.size());
        assertEquals("es", pairs.get(0).getKey());
        assertEquals("Spain", pairs.get(0).getValue());
    }

    /**
     * Drops entries with null values so the comparison can use Map.of, which accepts no nulls.
     */
    private static Map<String, String> withoutNulls(Map<String, String> map) {
        Map<String, String> result = new HashMap<>(map);
        result.values().removeIf(v -> v == null);
        return result;
    }

    @Test
    void optionsForAValueFollowTheParentSelection() {
        // A field without a dependency gets its own option list back, the same instance.
        assertSame(country.getCustomFieldSelectionOptions(), getAvialableCustomFieldSelections(country, null, null));
        // A dependent field with no parent option selected is offered nothing.
        assertEquals(List.of(), getAvialableCustomFieldSelections(region, null, "country"));
        assertEquals(List.of(idf), getAvialableCustomFieldSelections(region, fr, "country"));
        // With city given as the dependency field name, no region option matches, even for fr.
        assertEquals(List.of(), getAvialableCustomFieldSelections(region, fr, "city"));

        CustomFieldValue regionValue = value(region, 0, "Catalonia");
        List<CustomFieldValue> values = List.of(value(country, 0, "Spain"), regionValue, value(city, 0, "Girona"));
        assertSame(country.getCustomFieldSelectionOptions(), getSelectionsForValue(values.get(0), values));
        // A city value is offered the options under the region value in the same group, so
        // Catalonia gives Barcelona and Girona.
        assertEquals(List.of(bcn, gir), getSelectionsForValue(values.get(2), values));
        assertEquals(List.of(bcn, gir), collectSelectionsConsistentWithDependency(city, region, cat));
        // A null parent option throws instead of giving an empty list.
        assertThrows(NullPointerException.class, () -> collectSelectionsConsistentWithDependency(city, region, null));
        // a parent value holding no option allows none
        assertEquals(List.of(), getDescendantSelectionsBasedOnParentSelection(value(city, 0, "Paris"),
                List.of(value(region, 0, "Nowhere"))));
        // no parent value: placeholders France -> Ile-de-France are made up the chain
        assertEquals(List.of(paris), getDescendantSelectionsBasedOnParentSelection(value(city, 4, "Paris"), values));

        // An existing value for the field and group is returned as it is.
        assertSame(regionValue, getExistingOrCreateDummyDependentCustomFieldValue(values, region, 0));
        // With nothing present, a placeholder is made from the field's first option, here France
        // with key fr, in the requested group.
        CustomFieldValue root = getExistingOrCreateDummyDependentCustomFieldValue(List.of(), country, 3);
        assertEquals("France", root.getValue());
        assertEquals("fr", root.getSelectionKey());
        assertEquals(3, root.getCustomFieldSetGroupIndex());
        assertSame(country, root.getCustomField());
        // The city placeholder ends at Paris, the first city reached from the country's first
        // option.
        CustomFieldValue dependent = getExistingOrCreateDummyDependentCustomFieldValue(List.of(), city, 1);
        assertEquals("Paris", dependent.getValue());
        assertSame(city, dependent.getCustomField());
        CustomFieldValue spain = value(country, 2, "Spain");
        // An existing parent in the group steers the choice: Spain leads to Catalonia, the first
        // region under es.
        CustomFieldValue catalonia = getExistingOrCreateDummyDependentCustomFieldValue(List.of(spain), region, 2);
        assertEquals("Catalonia", catalonia.getValue());
        assertSame(region, catalonia.getCustomField());
        // the parent's existing value is left as it was
        assertSame(country, spain.getCustomField());
        assertEquals("Spain", spain.getValue());
        // A field with no options has no first option to take, so creating a placeholder throws.
        CustomField noOptions = field("empty", CustomField.Type.CLIENT_INFO);
        assertThrows(IndexOutOfBoundsException.class,
                () -> getExistingOrCreateDummyDependentCustomFieldValue(List.of(), noOptions, 0));
    }

    @Test
    void descendantsAreFoundAndGetTheParentsLinksAndOptions() {
        // Descendants are found through the info map, across more than one level, and only among
        // the fields passed in.
        assertEquals(List.of(region, city), getDependentCustomFields(country, info, set.getCustomFields()));
        assertEquals(List.of(city), getDependentCustomFields(region, info, List.of(city)));
        assertEquals(List.of(), getDependentCustomFields(region, info, List.of(country)));
        // The text field has no info entry and so has no descendants.
        assertEquals(List.of(), getDependentCustomFields(notes, info, set.getCustomFields()));

        CustomFieldValue countryValue = value(country, 0, "France");
        // getAllDescendants follows only fields that have a value in the list, so without a city
        // value, city is left out.
        assertEquals(List.of(region), getAllDescendants(country, List.of(countryValue, value(region, 0, "Ile-de-France"))));
        CustomFieldValue regionValue = value(region, 0, "Ile-de-France");
        CustomFieldValue cityValue = value(city, 0, "Paris");
        List<CustomFieldValue> values = List.of(countryValue, regionValue, cityValue);
        assertEquals(List.of(region, city), getAllDescendants(country, values));

        country.setCustomFieldLinks(List.of("role1"));
        country.setIsDefault(true);
        country.setIsRequired(true);
        // Copying returns the descendants it changed, and each one gets its own copy of the link
        // list.
        assertEquals(List.of(region, city), copyCustomFieldLinksToDependentCustomFields(country));
        assertEquals(List.of("role1"), city.getCustomFieldLinks());
        assertNotSame(country.getCustomFieldLinks(), city.getCustomFieldLinks());
        // Client-info descendants do not take the default or required flags.
        assertFalse(city.isDefault() || city.isRequired());

        CustomField branchCountry = field("bc", CustomField.Type.BRANCH_INFO, option("x", "X", null, null, null));
        CustomField branchRegion = field("br", CustomField.Type.BRANCH_INFO, option("y", "Y", null, "bc", "x"));
        set("branch", branchCountry, branchRegion);
        branchCountry.setIsRequired(true);
        copyCustomFieldLinksToDependentCustomFields(branchCountry);
        // Branch-info descendants do take required, but still not default.
        assertTrue(branchRegion.isRequired());
        assertFalse(branchRegion.isDefault());

        // the country changes: the region gets Spain's regions, then the city, once, those of its own (still
        // unchanged) region
        countryValue.setValue(DataType.ENUM, "Spain");
        List<String> calls = new ArrayList<>();
        // The callback receives one request per descendant in chain order, carrying the set key,
        // the value's field key and the new options, which gives region=[cat] and then
        // city=[paris].
        provideCustomFieldValueDependencies(countryValue, values,
                request -> calls.add(request.getSetkey() + ":" + request.getValue().getCustomFieldKey() + "="
                        + request.getNewSelections().stream().map(CustomFieldSelection::getEncodedKey).toList()));
        assertEquals(List.of("set:region=[cat]", "set:city=[paris]"), calls);

        calls.clear();
        countryValue.setValue(DataType.ENUM, "Atlantis");
        provideCustomFieldValueDependencies(countryValue, values, request -> calls.add(
                request.getValue().getCustomFieldKey() + "=" + request.getNewSelections().size()));
        // An unknown country gives region no options, while city still gets one option from its
        // unchanged region.
        assertEquals(List.of("region=0", "city=1"), calls);
    }

    @Test
    void editingOptionsAndValues() {
        CustomField newCountry = field("country", CustomField.Type.CLIENT_INFO, fr);
        // Dropping es from country puts the options under es, and the options under those, into
        // the delta: Catalonia, then Barcelona and Girona.
        assertEquals(List.of(cat, bcn, gir), getDependentCustomFieldSelectionsDelta(newCountry, country));
        assertEquals(List.of(), getDependentCustomFieldSelectionsDelta(country, country));
        // An old field with no options loses nothing, so the delta is empty.
        assertEquals(List.of(), getDependentCustomFieldSelectionsDelta(country, field("country", null)));

        CustomField other = field("other", CustomField.Type.CLIENT_INFO);
        CustomFieldSet otherSet = set("other-set", other);
        List<CustomFieldValue> values = List.of(new CustomFieldValue("city"), new CustomFieldValue("other"),
                new CustomFieldValue("ghost"));
        // Values are linked by their key to a field in any of the sets; an unknown key gets null.
        updateCustomFieldValuesAssociations(values, List.of(otherSet, set));
        assertSame(city, values.get(0).getCustomField());
        assertSame(other, values.get(1).getCustomField());
        assertNull(values.get(2).getCustomField());
        updateCustomFieldValuesAssociations(values, set);
        assertSame(city, values.get(0).getCustomField());
        // Linking against one set overwrites earlier links: the value whose key is only in the
        // other set goes back to null.
        assertNull(values.get(1).getCustomField());

        // An option with a score shows it in brackets; an option without one shows just its text.
        assertEquals("France (1)", getOptionWithScore(fr));
        assertEquals("Paris", getOptionWithScore(paris));
        // A selection value takes the score of its option, so Spain shows 2.
        assertEquals("Spain (2)", getOptionWithScore(value(country, null, "Spain")));
        CustomFieldValue number = new CustomFieldValue("n");
        number.setValue(DataType.NUMBER, "7.5");
        // A number value uses its own amount as the score.
        assertEquals("7.5 (7.5)", getOptionWithScore(number));
        // A plain string is neither an option nor a value, and it is rejected by a cast.
        assertThrows(ClassCastException.class, () -> getOptionWithScore("France"));
    }
}
