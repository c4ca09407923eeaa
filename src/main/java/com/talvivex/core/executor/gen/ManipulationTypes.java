package com.talvivex.core.executor.gen;

/**
 * Stored by name and read with valueOf.
 */
public enum ManipulationTypes {

    CREATE_OR_EDIT_REQUEST

}
