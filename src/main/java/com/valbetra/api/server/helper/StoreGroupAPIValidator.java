/*
 * Validates a GroupExpanded that is being stored. The 4-argument validate builds one Validator per
 * concern: group fields, assignments, members, roles, addresses, the client role and custom field
 * values. It then hands them to an APIHandlerValidatorChain. Each Validator is an anonymous class
 * that captures its arguments and does its work only when the chain calls validate(). The member
 * and role checks are built from Guava Supplier objects combined by getValidationResponse. The
 * member check also keeps a per-call map of client keys already seen, so a repeated key is caught.
 */
package com.valbetra.api.server.helper;

import com.google.common.base.Supplier;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.valbetra.admin.server.service.UsersService;
import com.valbetra.api.server.handler.ApiHandlerResponse;
import com.valbetra.api.server.handler.ApiHandlerResponseImpl;
import com.valbetra.api.server.helper.json.CustomFieldValuesJsonParser;
import com.valbetra.api.server.model.HttpResponseCode;
import com.valbetra.api.server.model.ReturnCode;
import com.valbetra.api.server.model.Validator;
import com.valbetra.clients.shared.model.Group;
import com.valbetra.clients.shared.model.GroupExpanded;
import com.valbetra.clients.shared.model.GroupMember;
import com.valbetra.clients.shared.model.GroupRole;
import com.valbetra.core.server.service.ValidateForeignKeyService;
import com.valbetra.core.shared.model.User;
import com.valbetra.organization.server.service.GetCentresService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

@Singleton
public class StoreGroupAPIValidator extends BaseGroupAPIValidator {

    /**
     *
     * Constructs a validator for the Add Group API
     *
     * @param validateForeignKeyService
     * @param apiValidatorHelper
     * @param getCentresService
     * @param getUsersService
     * @param customFieldValuesJsonParser
     */
    @Inject
    public StoreGroupAPIValidator(final ValidateForeignKeyService validateForeignKeyService,
            final APIValidatorHelper apiValidatorHelper, final GetCentresService getCentresService,
            final UsersService getUsersService,
            final CustomFieldValuesJsonParser customFieldValuesJsonParser) {
        // Every dependency is passed straight to BaseGroupAPIValidator, which holds them for the
        // inherited check methods.
        super(validateForeignKeyService, apiValidatorHelper, getCentresService,
                getUsersService, customFieldValuesJsonParser);
    }

    /**
     * @param groupExpanded - the group to be saved in database
     * @return the response to be sent to end user
     */
    @Override
    public ApiHandlerResponse validate(final String tenantId, final User user,
            final GroupExpanded groupExpanded, final String identifier) {
        // The list order is the order in which the chain receives the validators.
        final List<Validator> validators = new ArrayList<Validator>();

        // Covers name, absent encoded key, email, branch, centre, credit officer and the store
        // rule, all from the group itself.
        validators.add(getGroupValidator(tenantId, user, groupExpanded.getGroup()));
        validators.add(getAssignmentsValidator(groupExpanded.getGroup()));
        // Member validation must see the full member list so that it can detect repeated client
        // keys across entries.
        validators.add(getGroupMembersValidator(tenantId, groupExpanded.getGroupMembers()));
        // Roles get the member list as well, because each role's client is checked against the
        // clients that are members.
        validators.add(getGroupRolesValidator(tenantId, groupExpanded.getGroupRoles(),
                groupExpanded.getGroupMembers()));
        validators.add(getAddressesValidator(tenantId, groupExpanded.getAddresses()));
        // The client role is read from the group and fed to both the role check and the custom
        // field check below.
        validators.add(getGroupRoleValidator(groupExpanded.getGroup().getClientRole()));
        validators.add(getCustomFieldValuesValidator(tenantId, user,
                groupExpanded.getCustomFieldValues(), groupExpanded.getGroup().getClientRole()));

        // The chain's combined result is returned unchanged as the API response.
        return new APIHandlerValidatorChain(validators).validate();
    }

    /**
     * Validates group roles
     *
     * @param groupRoles - group roles
     * @param groupMembers - group members
     *
     */
    protected Validator getGroupRolesValidator(final String tenantId,
            final List<GroupRole> groupRoles,
            final List<GroupMember> groupMembers) {

        // Nothing runs until validate() is called, so groupRoles and groupMembers are read at that
        // moment, not when the validator is built.
        return new Validator() {

            @Override
            public ApiHandlerResponse validate() {
                // A null or empty role list passes immediately with SUCCESS.
                if (groupRoles != null && groupRoles.size() > 0) {
                    // Serves as a set of member client keys; only the keys matter and every value
                    // is true.
                    final Map<String, Boolean> groupMemberMap = new HashMap<>();

                    // A null member list leaves the map empty, so each role's membership check is
                    // made against no members.
                    if (groupMembers != null) {
                        for (GroupMember groupMember : groupMembers) {
                            groupMemberMap.put(groupMember.getClientKey(), true);
                        }
                    }

                    // Roles are checked in list order and the first non-200 response is returned,
                    // so only one error is reported even if several roles are bad.
                    for (GroupRole groupRole : groupRoles) {
                        final ApiHandlerResponse result =
                                getValidationResponse(
                                        validateGroupRoleClientKey(tenantId,
                                                groupRole.getClientKey()),
                                        validateGroupRoleNameKey(tenantId,
                                                groupRole.getGroupRoleNameKey()),
                                        validateGroupRoleRequiredAndForbiddenKeys(groupRole),
                                        validateGroupRoleIsGroupMember(groupRole, groupMemberMap));

                        // Any response other than HTTP 200, from any of the four suppliers, ends
                        // the loop.
                        if (!result.isHttpOK200()) {
                            return result;
                        }
                    }
                }

                // Reached when there are no roles or when every role passed.
                return new ApiHandlerResponseImpl(HttpResponseCode.OK, ReturnCode.SUCCESS);
            }
        };
    }

    /**
     * Validates group members
     *
     * @param groupMembers - group members
     *
     */
    protected Validator getGroupMembersValidator(final String tenantId,
            final List<GroupMember> groupMembers) {

        // A null member list is accepted and yields SUCCESS, as is an empty one.
        return new Validator() {

            @Override
            public ApiHandlerResponse validate() {
                if (groupMembers != null) {
                    // Holds the client keys of members that have already passed validation in this
                    // call.
                    final Map<String, Boolean> occurrencesMap = new HashMap<>();

                    // Each member is validated against the keys of the members before it, so in
                    // the list [A, B, A] the third entry is the one reported as a duplicate.
                    for (GroupMember groupMember : groupMembers) {
                        final ApiHandlerResponse result = getValidationResponse(
                                validateGroupMemberClientKey(tenantId, groupMember.getClientKey()),
                                validateGroupMemberDuplicateOrForbiddenParameters(groupMember,
                                        occurrencesMap));

                        if (!result.isHttpOK200()) {
                            return result;
                        }

                        // The key is recorded only after the member passes, so a rejected member
                        // does not count towards duplicates.
                        occurrencesMap.put(groupMember.getClientKey(), true);
                    }
                }

                return new ApiHandlerResponseImpl(HttpResponseCode.OK, ReturnCode.SUCCESS);
            }

        };
    }

    /**
     * Validates the group to be added
     *
     * @param group - the group to be added
     *
     */
    @SuppressWarnings("unchecked")
    protected Validator getGroupValidator(final String tenantId, final User user,
            final Group group) {

        // Group-level checks take no member or role data; they only read fields of the group
        // passed in.
        return new Validator() {

            @Override
            public ApiHandlerResponse validate() {
                // The store rule check receives the user and the whole group, unlike the
                // single-field checks before it.
                return getValidationResponse(validateGroupName(group.getGroupName()),
                        validateGroupEncodedKey(group.getEncodedKey()),
                        validateEmailAdress(group.getEmailAddress()),
                        validateBranchKey(tenantId, group.getAssignedBranchKey()),
                        validateCentreKey(tenantId, group.getAssignedCentreKey()),
                        validateCreditOfficerKey(tenantId, group.getAssignedUserKey()),
                        validateGroupStoreRule(tenantId, user, group));
            }
        };
    }

    /**
     * The returned Supplier reads occurrencesMap when get() runs, so it sees the keys added by the
     * members validated before it.
     */
    protected Supplier<ApiHandlerResponse> validateGroupMemberDuplicateOrForbiddenParameters(
            final GroupMember groupMember, final Map<String, Boolean> occurrencesMap) {

        // Checks run in a fixed order and the first failure is returned: duplicate client key,
        // then a set encoded key, then a set parent key, then a missing client key.
        return new Supplier<ApiHandlerResponse>() {

            @Override
            public ApiHandlerResponse get() {
                // Check that there are no duplicates
                if (occurrencesMap.containsKey(groupMember.getClientKey())) {
                    // For a store request, the client key must be unique within the submitted
                    // member list.
                    return ApiHandlerResponseImpl.invalidParametersResponse("duplicate group member - client key");
                }

                // Encoded and parent keys must be empty on input; StringUtils.isEmpty treats both
                // null and "" as empty.
                if (!StringUtils.isEmpty(groupMember.getEncodedKey())) {
                    return ApiHandlerResponseImpl.invalidParametersResponse("group member key cannot be specified");
                }

                if (!StringUtils.isEmpty(groupMember.getParentKey())) {
                    return ApiHandlerResponseImpl.invalidParametersResponse(
                            "group member - parent key cannot be specified");
                }

                // Because the duplicate check runs first, a repeated empty key is reported as a
                // duplicate rather than as missing.
                if (StringUtils.isEmpty(groupMember.getClientKey())) {
                    return ApiHandlerResponseImpl.requiredParameter("group member - client key");
                }

                return new ApiHandlerResponseImpl(HttpResponseCode.OK, ReturnCode.SUCCESS);
            }
        };
    }

    /**
     * For a new role, the role name key and the client key must be present, and the parent and
     * encoded keys must be absent.
     */
    protected Supplier<ApiHandlerResponse> validateGroupRoleRequiredAndForbiddenKeys(
            final GroupRole groupRole) {

        return new Supplier<ApiHandlerResponse>() {

            @Override
            public ApiHandlerResponse get() {

                // The name is checked first, so a role missing both the name and the client key is
                // reported only for the name.
                if (StringUtils.isEmpty(groupRole.getGroupRoleNameKey())) {
                    return ApiHandlerResponseImpl.requiredParameter("group role name");
                }

                if (StringUtils.isEmpty(groupRole.getClientKey())) {
                    return ApiHandlerResponseImpl.requiredParameter("client key");
                }

                // Supplying a parent key or an encoded key is rejected as an invalid parameter.
                if (!StringUtils.isEmpty(groupRole.getParentKey())) {
                    return ApiHandlerResponseImpl.invalidParametersResponse("parent key cannot be provided");
                }

                if (!StringUtils.isEmpty(groupRole.getEncodedKey())) {
                    return ApiHandlerResponseImpl.invalidParametersResponse("group role key cannot be provided");
                }

                return new ApiHandlerResponseImpl(HttpResponseCode.OK, ReturnCode.SUCCESS);
            }
        };
    }

    /**
     * A group being stored may not carry an encoded key; null or "" passes.
     */
    protected Supplier<ApiHandlerResponse> validateGroupEncodedKey(final String groupEncodedKey) {
        return new Supplier<ApiHandlerResponse>() {

            @Override
            public ApiHandlerResponse get() {
                // Any non-empty value, even whitespace, fails, because isEmpty does not trim.
                if (!StringUtils.isEmpty(groupEncodedKey)) {
                    return ApiHandlerResponseImpl.invalidParametersResponse("group key cannot be specified");
                }

                return new ApiHandlerResponseImpl(HttpResponseCode.OK, ReturnCode.SUCCESS);
            }
        };
    }

}
