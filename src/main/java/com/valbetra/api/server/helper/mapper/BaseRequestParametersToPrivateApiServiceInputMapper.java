package com.valbetra.api.server.helper.mapper;

import com.valbetra.admin.server.helper.CommaStringSplitterTrimmer;
import com.valbetra.api.server.helper.PrivateApiRequestParameterReader;
import com.valbetra.api.server.model.HttpServletRequestParametersHolder;
import com.valbetra.core.shared.helper.StringUtils;

import java.util.List;

/**
 * Base of the mappers from private API request parameters to a service input: reads parameters as
 * text, integers, booleans and comma separated lists. Number texts are trimmed, as the validators
 * trim them; a number parameter is expected to have passed validation.
 */
public abstract class BaseRequestParametersToPrivateApiServiceInputMapper {

    private final PrivateApiRequestParameterReader privateApiRequestParameterReader;
    private final CommaStringSplitterTrimmer commaStringSplitterTrimmer;

    protected BaseRequestParametersToPrivateApiServiceInputMapper(final PrivateApiRequestParameterReader privateApiRequestParameterReader,
                                                                  final CommaStringSplitterTrimmer commaStringSplitterTrimmer) {
        this.privateApiRequestParameterReader = privateApiRequestParameterReader;
        this.commaStringSplitterTrimmer = commaStringSplitterTrimmer;
    }

    protected String getStringValue(final HttpServletRequestParametersHolder parametersHolder, final String name) {
        return privateApiRequestParameterReader.getParameterValue(parametersHolder, name);
    }

    /**
     * @return the integer value, or null when the parameter is absent or empty
     */
    protected Integer getIntegerValueOrNull(final HttpServletRequestParametersHolder parametersHolder, final String name) {
        final String value = getStringValue(parametersHolder, name);
        return StringUtils.isEmpty(value) ? null : Integer.valueOf(value.trim());
    }

    /**
     * @return the integer value, or defaultValue read as an integer when the parameter is absent or empty
     */
    protected Integer getIntegerValueOrDefault(final HttpServletRequestParametersHolder parametersHolder, final String name,
                                               final String defaultValue) {
        final String value = getStringValue(parametersHolder, name);
        return Integer.valueOf((StringUtils.isEmpty(value) ? defaultValue : value).trim());
    }

    /**
     * @return true only for "true", case ignored; false when the parameter is absent or any other text
     */
    protected Boolean getBooleanValue(final HttpServletRequestParametersHolder parametersHolder, final String name) {
        final String value = getStringValue(parametersHolder, name);
        return value != null && Boolean.parseBoolean(value.trim());
    }

    /**
     * @return the trimmed, non-empty items of a comma separated value; an empty list when the parameter is absent
     */
    protected List<String> getTrimmedCommaSeparatedValues(final HttpServletRequestParametersHolder parametersHolder, final String name) {
        return commaStringSplitterTrimmer.split(getStringValue(parametersHolder, name));
    }
}
