package com.talvivex.core.executor.gen;

/**
 * Stored by name and read with valueOf.
 */
public enum UserFirstLoginState {

    BAD_CODE,CODE_EXPIRED,ALREADY_REGISTRED,FIRST_LOGIN

}
