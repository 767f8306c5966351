package com.valbetra.api.server.helper;

import com.google.inject.Singleton;
import com.valbetra.api.server.helper.liquibase.IsPrivateApiRequestParameterReader;
import com.valbetra.api.server.model.HttpServletRequestParametersHolder;

/**
 * Reads a private API request parameter as a servlet request does: its first value, null when absent.
 */
@Singleton
public class PrivateApiRequestParameterReader implements IsPrivateApiRequestParameterReader<HttpServletRequestParametersHolder> {

    @Override
    public String getParameterValue(final HttpServletRequestParametersHolder parametersHolder, final String name) {
        final String[] values = parametersHolder.getParameterValues(name);
        return values == null || values.length == 0 ? null : values[0];
    }
}
