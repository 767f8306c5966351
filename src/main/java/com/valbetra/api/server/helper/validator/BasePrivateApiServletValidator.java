/*
 * Gives private API servlet validators a shared reader for request parameters and a first step,
 * validateParameters, that hands the holder to the multi-tenant checks; a failing check ends the
 * call with its ValbetraException.
 */
package com.valbetra.api.server.helper.validator;

import com.valbetra.api.server.helper.PrivateApiRequestParameterReader;
import com.valbetra.api.server.model.HttpServletRequestParametersHolder;
import com.valbetra.core.shared.exception.ValbetraException;

/**
 * Base of the private API servlet validators: runs the multi-tenant parameter checks that every
 * private API request shares.
 */
public abstract class BasePrivateApiServletValidator {

    /**
     * Protected so subclasses read values the same way the mappers do: the first value, or null
     * when absent.
     */
    protected final PrivateApiRequestParameterReader privateApiRequestParameterReader;
    private final MultiTenantServletValidator multiTenantServletValidator;

    protected BasePrivateApiServletValidator(final PrivateApiRequestParameterReader privateApiRequestParameterReader,
                                             final MultiTenantServletValidator multiTenantServletValidator) {
        this.privateApiRequestParameterReader = privateApiRequestParameterReader;
        this.multiTenantServletValidator = multiTenantServletValidator;
    }

    /**
     * Subclasses that override this keep the tenant checks only by calling this method.
     */
    public void validateParameters(final HttpServletRequestParametersHolder parametersHolder) throws ValbetraException {
        multiTenantServletValidator.validateTenantParameters(parametersHolder);
    }
}
