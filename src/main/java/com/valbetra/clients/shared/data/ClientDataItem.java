/*
 * Client data item whose put routes each column either to custom field storage or to a
 * ClientsDataField key, so later lookups such as getEncodedKey find values under enum constants.
 */
package com.valbetra.clients.shared.data;

import com.valbetra.core.shared.data.DataItem;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.helper.DataFieldUtils;

/**
 * Represents the client specific information that is related to the Clients
 * data item
 * 
 */
public class ClientDataItem extends DataItem {

	private static final long serialVersionUID = -8828204909973943958L;
	
	public static final String GROUP_NAMES_SPLIT_TOKEN = ", ";
	
	public ClientDataItem() {
		super(DataItemType.CLIENT);
	}
	
	@Override
	public void put(Object columnVal, Object value) {
		if (DataFieldUtils.isCustomFieldValueColumn(columnVal.toString())) {
			putCustomFieldValue((String) columnVal, value);
		} else {
			// valueOf needs the exact constant name, and any other string throws
			// IllegalArgumentException.
			super.put(ClientsDataField.valueOf(columnVal.toString()), value);
		}
	}
	
	@Override
	public String getEncodedKey() {
		return getValue(ClientsDataField.ENCODED_KEY).toString();			
	}
}
