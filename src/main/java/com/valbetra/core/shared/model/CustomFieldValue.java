package com.valbetra.core.shared.model;

import com.valbetra.core.shared.data.DataType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.EnumSet;
import java.util.Set;

/**
 * The value an entity holds for one custom field, in one row (group index) of its set. A value of a selection field
 * holds the chosen option's key.
 */
public class CustomFieldValue implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Set<DataType> NUMBER_TYPES = EnumSet.of(DataType.NUMBER, DataType.LONG, DataType.BIG_DECIMAL,
            DataType.PERCENT, DataType.MONEY);

    private String customFieldKey;
    private CustomField customField;
    private String value;
    private String selectionKey;
    private BigDecimal amount;
    private Integer customFieldSetGroupIndex;

    public CustomFieldValue(String customFieldKey) {
        this.customFieldKey = customFieldKey;
    }

    /**
     * @return the encoded key of the custom field the value was stored for
     */
    public String getCustomFieldKey() {
        return customFieldKey;
    }

    public CustomField getCustomField() {
        return customField;
    }

    public void setCustomField(CustomField customField) {
        this.customField = customField;
    }

    public String getValue() {
        return value;
    }

    /**
     * Sets the value's text. When the linked field has an option of that text, the value holds that option: its key,
     * and its score as the amount. Otherwise the text of a number type is also the amount.
     */
    public void setValue(DataType dataType, String value) {
        this.value = value;
        CustomFieldSelection selection = null;

        if (customField != null && customField.getCustomFieldSelectionOptions() != null) {
            for (CustomFieldSelection option : customField.getCustomFieldSelectionOptions()) {
                if (option.getValue().equals(value)) {
                    selection = option;
                    break;
                }
            }
        }

        if (selection != null) {
            selectionKey = selection.getEncodedKey();
            amount = selection.getScore();
        } else {
            selectionKey = null;
            amount = NUMBER_TYPES.contains(dataType) && value != null ? new BigDecimal(value) : null;
        }
    }

    /**
     * @return the encoded key of the chosen option, or null when the value holds none
     */
    public String getSelectionKey() {
        return selectionKey;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Integer getCustomFieldSetGroupIndex() {
        return customFieldSetGroupIndex;
    }

    public void setCustomFieldSetGroupIndex(Integer customFieldSetGroupIndex) {
        this.customFieldSetGroupIndex = customFieldSetGroupIndex;
    }
}
