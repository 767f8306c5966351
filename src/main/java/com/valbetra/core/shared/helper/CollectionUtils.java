package com.valbetra.core.shared.helper;

import java.util.Collection;

/**
 * Collection helpers usable on both client and server.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * @return true when the collection is null or has no elements
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
