package com.valbetra.core.shared.model;

import java.io.Serializable;

/**
 * Base of the filters that narrow down listed results.
 */
public abstract class BaseFilter implements Serializable {

    private static final long serialVersionUID = 1L;
}
