/*
 * Enum constants that RegisterCommand stores under productType by name.
 */
package com.talvivex.core.executor.gen;

public enum ProductType{

    INETRACK,INETRACK_MOBILE_ANDROID,INETRACKER_ANDROID,API_BROWSER,SMS_GATEWAY,INETRACK_PROVIDENT_API,INETRACK_API

}
