package com.valbetra.core.client.presenter.callback;

/**
 * Notified with one item at a time.
 *
 * @param <T> the type of the items
 */
public interface NotificationCallback<T> {

    void call(T item);
}
