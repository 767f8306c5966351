/*
 * Checks preconditions for tenant actions: that the configured environment type names an
 * EnvironmentType constant, and that the requested action is allowed in the input's environment
 * type. DELETE is the only action accepted, and only in DEVELOPMENT; every other action fails with
 * ACTION_NOT_YET_IMPLEMENTED_FOR_ENVIRONMENT.
 */
package com.valbetra.api.server.helper.validator;

import com.google.inject.Singleton;
import com.valbetra.api.server.exception.TenantsActionsException;
import com.valbetra.api.server.model.Action;
import com.valbetra.api.server.model.EnvironmentType;
import com.valbetra.api.server.model.tenantsactions.TenantsActionsInput;
import com.valbetra.core.server.ValbetraProperties;
import com.valbetra.core.server.ValbetraProperty;

@Singleton
public class TenantsActionsFacadeValidator {

    public void validate(final TenantsActionsInput tenantsActionsInput) throws TenantsActionsException {
        validateActionAndEnvironmentConsistency(tenantsActionsInput);
    }

    public void validateEnvironment() throws TenantsActionsException {
        final String envTypeName = ValbetraProperties.getInstance().getProperty(ValbetraProperty.ENV_TYPE);
        try {
            // The broad catch turns every failure into INVALID_ENVIRONMENT_TYPE, including
            // IllegalArgumentException for an unknown name and NullPointerException for a null
            // one.
            EnvironmentType.valueOf(envTypeName);
        } catch (Exception e) {
            throw new TenantsActionsException(TenantsActionsException.Reason.INVALID_ENVIRONMENT_TYPE);
        }
    }

    private void validateActionAndEnvironmentConsistency(final TenantsActionsInput tenantsActionsInput) throws TenantsActionsException {
        final Action action = tenantsActionsInput.getAction();
        final EnvironmentType environmentType = tenantsActionsInput.getEnvironmentType();
        // Both values are turned into strings before the switch for use in the exception messages,
        // so a null action or environment type fails here with NullPointerException.
        final String actionString = action.toString();
        final String environmentString = environmentType.toString();

        switch (action) {
            case DELETE:
                if (EnvironmentType.DEVELOPMENT != environmentType) {
                    throw new TenantsActionsException(TenantsActionsException.Reason.INVALID_ACTION_FOR_ENVIRONMENT_TYPE, actionString, environmentString);
                }

                break;
            // Any action other than DELETE is rejected whatever the environment type.
            default:
                throw new TenantsActionsException(TenantsActionsException.Reason.ACTION_NOT_YET_IMPLEMENTED_FOR_ENVIRONMENT, actionString, environmentString);
        }
    }
}
