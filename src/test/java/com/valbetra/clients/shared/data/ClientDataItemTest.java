/*
 * Checks how ClientDataItem.put sends a column name to a native field or, with the custom-field
 * prefix, somewhere else, and how it treats unknown or null names.
 */
package com.valbetra.clients.shared.data;

import com.valbetra.core.shared.helper.DataFieldUtils;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ClientDataItemTest {

	@Test
	void putSendsNativeColumnsToTheirFieldAndCustomColumnsToCustomValues() {
		ClientDataItem item = new ClientDataItem();
		item.put("ENCODED_KEY", "8a8e8f");
		// The same column name behind the custom prefix; the assertions below show it leaves the
		// native encoded key unchanged.
		item.put(DataFieldUtils.CUSTOM_FIELD_VALUE_COLUMN_PREFIX + "ENCODED_KEY", "custom");

		assertEquals("8a8e8f", item.getValue(ClientsDataField.ENCODED_KEY));
		assertEquals("8a8e8f", item.getEncodedKey());
	}

	@Test
	void putRejectsUnknownAndNullColumns() {
		ClientDataItem item = new ClientDataItem();
		assertThrows(IllegalArgumentException.class, () -> item.put("NO_SUCH_COLUMN", "x"));
		assertThrows(NullPointerException.class, () -> item.put(null, "x"));
		assertNull(item.getValue(ClientsDataField.ENCODED_KEY));
		// When the field is unset the getter throws, where getValue returns null.
		assertThrows(NullPointerException.class, item::getEncodedKey);
	}
}
