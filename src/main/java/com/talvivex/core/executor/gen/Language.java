package com.talvivex.core.executor.gen;

/**
 * Stored by name and read with valueOf.
 */
public enum Language {

    hu,sr,en

}
