package com.to.base.debug.info;

/**
 * A block of debug information that a module registers: a title and its current text.
 */
public abstract class BaseDebugInfo {

    protected String title;

    public abstract String dump();
}
