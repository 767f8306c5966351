package com.valbetra.accounts.shared.rpc.exception;

/**
 * A failure or notification that tells its reason.
 */
public interface HasReasonAndDetailsException {

    Enum<?> getReason();
}
