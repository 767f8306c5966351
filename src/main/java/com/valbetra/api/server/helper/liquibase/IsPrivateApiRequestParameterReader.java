package com.valbetra.api.server.helper.liquibase;

/**
 * Reads one parameter of a private API request from its holder.
 *
 * @param <H> the type holding the request parameters
 */
public interface IsPrivateApiRequestParameterReader<H> {

    /**
     * @return the value of the named parameter, or null when the request does not have it
     */
    String getParameterValue(H parametersHolder, String name);
}
