package com.zenvetia.core;

/**
 * Marks a bean that is read from or written to JSON by field name, so its fields keep their names.
 */
public interface IKeepEntity {
}
