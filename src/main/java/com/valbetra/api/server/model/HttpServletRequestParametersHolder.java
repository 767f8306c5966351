package com.valbetra.api.server.model;

import java.util.Map;

/**
 * The parameters of one request, each name with its values, as a servlet request gives them.
 */
public class HttpServletRequestParametersHolder {

    private final Map<String, String[]> parameters;

    public HttpServletRequestParametersHolder(final Map<String, String[]> parameters) {
        this.parameters = parameters;
    }

    /**
     * @return the values of the named parameter, or null when the request does not have it
     */
    public String[] getParameterValues(final String name) {
        return parameters.get(name);
    }
}
