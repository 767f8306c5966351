package com.valbetra.api.server.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds request parameter holders for tests.
 */
public final class TestRequests {

    private TestRequests() {
    }

    /**
     * @param namesAndValues parameter names each followed by its value
     */
    public static HttpServletRequestParametersHolder request(final String... namesAndValues) {
        final Map<String, String[]> parameters = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            parameters.put(namesAndValues[i], new String[] {namesAndValues[i + 1]});
        }
        return new HttpServletRequestParametersHolder(parameters);
    }
}
