package com.talvivex.core.executor;

/**
 * Implemented by every gen class, commands and responses alike. Commands return their simple class
 * name from getCommandName, every other class returns "".
 */
public interface IsCommand {

    Long getAlias();

    IsCommand alias(Long alias);

    String getCommandName();
}
