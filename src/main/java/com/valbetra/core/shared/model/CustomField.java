package com.valbetra.core.shared.model;

import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataType;

import java.io.Serializable;
import java.util.List;

/**
 * A custom field of a custom field set: its kind, its data type and, for a selection field, its options. An option's
 * constraint names the field and the option it depends on.
 */
public class CustomField implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The kind of entity a custom field is defined for. Fields of the kinds that can have links are shown only for the
     * entities they are linked to (client or group roles, loan or savings products).
     */
    public enum Type {
        CLIENT_INFO(DataItemType.CLIENT, true),
        GROUP_INFO(DataItemType.GROUP, true),
        LOAN_ACCOUNT_INFO(DataItemType.LOANS, true),
        SAVINGS_ACCOUNT_INFO(DataItemType.SAVINGS, true),
        BRANCH_INFO(DataItemType.BRANCH, false),
        CENTRE_INFO(DataItemType.CENTRE, false),
        USER_INFO(DataItemType.USER, false);

        private final DataItemType dataItemType;
        private final boolean canHaveLinks;

        Type(DataItemType dataItemType, boolean canHaveLinks) {
            this.dataItemType = dataItemType;
            this.canHaveLinks = canHaveLinks;
        }

        public DataItemType getDataItemType() {
            return dataItemType;
        }

        public boolean canHaveLinks() {
            return canHaveLinks;
        }
    }

    private String encodedKey;
    private Type type;
    private DataType dataType;
    private List<CustomFieldSelection> customFieldSelectionOptions;
    private CustomFieldSet customFieldSet;

    /**
     * The encoded keys of the entities (roles or products) the field is linked to.
     */
    private List<String> customFieldLinks;
    private boolean isDefault;
    private boolean isRequired;

    public CustomField(String encodedKey, Type type, DataType dataType,
            List<CustomFieldSelection> customFieldSelectionOptions) {
        this.encodedKey = encodedKey;
        this.type = type;
        this.dataType = dataType;
        this.customFieldSelectionOptions = customFieldSelectionOptions;
    }

    public String getEncodedKey() {
        return encodedKey;
    }

    public Type getType() {
        return type;
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<CustomFieldSelection> getCustomFieldSelectionOptions() {
        return customFieldSelectionOptions;
    }

    public CustomFieldSet getCustomFieldSet() {
        return customFieldSet;
    }

    public void setCustomFieldSet(CustomFieldSet customFieldSet) {
        this.customFieldSet = customFieldSet;
    }

    public List<String> getCustomFieldLinks() {
        return customFieldLinks;
    }

    public void setCustomFieldLinks(List<String> customFieldLinks) {
        this.customFieldLinks = customFieldLinks;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setIsRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }
}
