/*
 * Validates tenant-action request parameters after the superclass checks. A tenant must be named
 * by tenantId or overrideTenantId, and the action parameter must name an Action constant. The
 * checks run in that order and throw TenantsActionsException at the first failure, so a request
 * with neither a tenant nor a valid action reports the missing tenant.
 */
package com.valbetra.api.server.helper.validator;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.valbetra.api.server.exception.TenantsActionsException;
import com.valbetra.api.server.helper.PrivateApiRequestParameterReader;
import com.valbetra.api.server.model.Action;
import com.valbetra.api.server.model.HttpServletRequestParametersHolder;
import com.valbetra.core.shared.exception.ValbetraException;
import com.valbetra.core.shared.helper.StringUtils;

@Singleton
public class TenantsActionsServletValidator extends BasePrivateApiServletValidator {

    @Inject
    TenantsActionsServletValidator(
            final PrivateApiRequestParameterReader privateApiRequestParameterReader,
            final MultiTenantServletValidator multiTenantServletValidator
    ) {
        super(privateApiRequestParameterReader, multiTenantServletValidator);
    }

    @Override
    public void validateParameters(final HttpServletRequestParametersHolder parametersHolder) throws ValbetraException {
        super.validateParameters(parametersHolder);

        validateMandatoryTenantId(parametersHolder);
        validateAction(parametersHolder);
    }

    private void validateMandatoryTenantId(final HttpServletRequestParametersHolder parametersHolder) throws TenantsActionsException {
        final String tenantId = privateApiRequestParameterReader.getParameterValue(parametersHolder, "tenantId");
        final String overrideTenantId = privateApiRequestParameterReader.getParameterValue(parametersHolder, "overrideTenantId");

        // Either id is enough; for example, a request carrying only overrideTenantId=t1 passes.
        if (StringUtils.isEmpty(tenantId) && StringUtils.isEmpty(overrideTenantId)) {
            throw new TenantsActionsException(TenantsActionsException.Reason.MISSING_MANDATORY_TENANT_ID);
        }

    }

    private void validateAction(final HttpServletRequestParametersHolder parametersHolder) throws TenantsActionsException {
        final String actionString = privateApiRequestParameterReader.getParameterValue(parametersHolder, "action");

        try {
            // The parsed value is discarded; only whether parsing succeeds matters. Action.valueOf
            // is case-sensitive, so "delete" does not match DELETE, and a null value throws
            // NullPointerException, which the broad catch also maps to INVALID_ACTION.
            Action.valueOf(actionString);
        } catch (Exception e) {
            throw new TenantsActionsException(TenantsActionsException.Reason.INVALID_ACTION);
        }
    }
}
