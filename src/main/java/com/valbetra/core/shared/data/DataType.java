package com.valbetra.core.shared.data;

/**
 * The type of the values a {@link DataField} holds.
 */
public enum DataType {
    KEY,
    BOOLEAN,
    STRING,
    NUMBER,
    LONG,
    BIG_DECIMAL,
    PERCENT,
    MONEY,
    ENUM,
    DATE,
    DATE_UTC,
    JAVA_BLOB
}
