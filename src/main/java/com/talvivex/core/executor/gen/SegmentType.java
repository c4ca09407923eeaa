package com.talvivex.core.executor.gen;

/**
 * Stored by name and read with valueOf.
 */
public enum SegmentType {

    UNKNOWN,DRIVING,WAITING,WAITING_NO_REPORTS

}
