package com.talvivex.core.executor;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Implemented by every gen class: its whole state is the returned JSON node.
 */
public interface HasObjectNode {

    ObjectNode asObjectNode();
}
