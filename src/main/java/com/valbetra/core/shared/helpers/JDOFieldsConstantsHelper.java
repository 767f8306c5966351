/*
 * Holds field-name constants and a builder that collects them into a list or array, for example
 * encodedKey plus the three JDO bookkeeping fields.
 */
package com.valbetra.core.shared.helpers;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JDOFieldsConstantsHelper {

    public static final String ENCODED_KEY = "encodedKey";

    public static final String ID = "id";

    public static final String PDOUCT_KEY = "productKey";

    public static final String PREDEFINED_FEE_KEY = "predefinedFeeKey";
    /** List of additional JDO fields added to the classes */
    public static final List<String> JDO_FIELDS_LIST = Collections.unmodifiableList(Lists.newArrayList("dnFlags",
        "dnDetachedState", "dnStateManager"));

    /**
     * Each with* call appends to one mutable list and returns the same builder for chaining;
     * duplicates are kept and order follows call order.
     */
    public static class ConstantsBuilder {

        private List<String> resultList;

        private ConstantsBuilder() {
            resultList = new ArrayList<>();
        }

        public ConstantsBuilder withEncodedKey() {
            resultList.add(ENCODED_KEY);
            return this;
        }

        public ConstantsBuilder withJDOFields() {
            resultList.addAll(JDO_FIELDS_LIST);
            return this;
        }

        public ConstantsBuilder withField(String field) {
            resultList.add(field);
            return this;
        }

        public ConstantsBuilder withList(List<String> list) {
            resultList.addAll(list);
            return this;
        }

        /**
         * Returns the builder's own list, so later with* calls also change a list already
         * returned.
         */
        public List<String> toList() {
            return resultList;
        }


        /**
         * Copies into a new array, so this result does not change with later calls.
         */
        public String[] toArray() {
            return resultList.toArray(new String[resultList.size()]);
        }

        public static ConstantsBuilder newInstance() {
            return new ConstantsBuilder();
        }

    }
}
