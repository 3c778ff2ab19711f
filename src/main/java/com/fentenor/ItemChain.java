package com.fentenor;

/**
 * A recorded path of nodes from the page down to one view.
 */
public interface ItemChain {
    ItemNode[] getPath();
}
