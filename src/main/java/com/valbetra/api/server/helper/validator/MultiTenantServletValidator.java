/*
 * Rejects tenant-selection parameters that conflict with each other. It reads tenantId,
 * excludeTenantIds and multipleTenantIds as raw strings, and it throws MultiTenantIdsException
 * when a tenantId is combined with either list, or when there is no tenantId but both lists are
 * present. Presence is judged with StringUtils.isEmpty.
 */
package com.valbetra.api.server.helper.validator;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.valbetra.api.server.exception.MultiTenantIdsException;
import com.valbetra.api.server.helper.PrivateApiRequestParameterReader;
import com.valbetra.api.server.helper.liquibase.IsPrivateApiRequestParameterReader;
import com.valbetra.api.server.model.HttpServletRequestParametersHolder;
import com.valbetra.core.shared.helper.StringUtils;

@Singleton
public class MultiTenantServletValidator {

    private final IsPrivateApiRequestParameterReader<HttpServletRequestParametersHolder> parameterReader;

    @Inject
    public MultiTenantServletValidator(final PrivateApiRequestParameterReader privateApiRequestParameterReader) {
        this.parameterReader = privateApiRequestParameterReader;
    }

    /**
     * The tenantId conflict is tested first; the two conditions cannot both hold, because one
     * needs a non-empty tenantId and the other an empty one.
     */
    void validateTenantParameters(final HttpServletRequestParametersHolder parametersHolder) throws MultiTenantIdsException {
        final String tenantId = parameterReader.getParameterValue(parametersHolder, "tenantId");
        final String excludedTenantIdsParamValue = parameterReader.getParameterValue(parametersHolder, "excludeTenantIds");
        final String multipleTenantIdsParamValue = parameterReader.getParameterValue(parametersHolder, "multipleTenantIds");
        if (isMultipleTenantSelectionStrategyApplied(tenantId, multipleTenantIdsParamValue, excludedTenantIdsParamValue)) {
            throw new MultiTenantIdsException(MultiTenantIdsException.Reason.SIMULTANEOUS_LIST_TENANT_IDS_AND_TENANT_ID_PARAMETER_NOT_ALLOWED);
        }
        if (isBothMultipleAndExcludeTenantIdsParams(tenantId, excludedTenantIdsParamValue, multipleTenantIdsParamValue)) {
            throw new MultiTenantIdsException(MultiTenantIdsException.Reason.SIMULTANEOUS_EXCLUDED_AND_MULTIPLE_TENANT_IDS_PARAMETERS_NOT_ALLOWED);
        }
    }

    /**
     * The parameter order is (excluded, multiple), unlike the method below, but the expression is
     * symmetric in the two lists, so swapping them would not change the result.
     */
    private boolean isBothMultipleAndExcludeTenantIdsParams(final String tenantId, final String excludedTenantIds, final String multipleTenantIds) {
        return StringUtils.isEmpty(tenantId) && !StringUtils.isEmpty(multipleTenantIds) && !StringUtils.isEmpty(excludedTenantIds);
    }

    /**
     * True when a tenantId comes with at least one list; for example, tenantId=t1 with
     * excludeTenantIds=t2 gives true, while tenantId=t1 alone gives false.
     */
    private boolean isMultipleTenantSelectionStrategyApplied(final String tenantId, final String multipleTenantIds, final String excludedTenantIds) {
        return !StringUtils.isEmpty(tenantId) && (!StringUtils.isEmpty(multipleTenantIds) || !StringUtils.isEmpty(excludedTenantIds));
    }
}
