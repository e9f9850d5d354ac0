package com.zenvetia.core;

/**
 * Marks the classes that a screen's layout binds as its view model.
 */
public interface IViewModel {
}
