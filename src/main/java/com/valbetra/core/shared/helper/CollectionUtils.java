package com.valbetra.core.shared.helper;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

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

    /**
     * Indexes the elements by the key the collectible gives for each; of two elements with the same key the last is kept.
     *
     * @return the elements by key, in the collection's order; empty for a null collection
     */
    public static <K, T> Map<K, T> indexCollection(Collection<T> collection, Function<? super T, ? extends K> collectible) {
        Map<K, T> index = new LinkedHashMap<>();

        if (collection != null) {
            for (T element : collection) {
                index.put(collectible.apply(element), element);
            }
        }

        return index;
    }
}
