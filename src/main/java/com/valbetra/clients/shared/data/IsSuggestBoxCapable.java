package com.valbetra.clients.shared.data;

import com.valbetra.core.shared.helper.KeyType;
import com.valbetra.core.shared.model.SearchType;

import java.util.List;

/**
 * A column that can be filtered through a suggest box.
 */
public interface IsSuggestBoxCapable {

	boolean isRenderedAsSelectionFilterWidget();

	List<SearchType> getSuggestBoxSearchTypes();

	KeyType getKeyType();
}
