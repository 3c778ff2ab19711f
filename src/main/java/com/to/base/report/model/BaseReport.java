package com.to.base.report.model;

/**
 * A report of one SDK step (its type, e.g. "ACTION") that describes itself as text.
 */
public abstract class BaseReport {

    protected String type;

    public abstract String describe();
}
