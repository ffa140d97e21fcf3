package com.sydevex.baseframework.model.health;

/**
 * An entry of the health dictionary that a search found.
 */
public class DictSearchItem {

    public int id;
    public int type;
    public String title;
    public String content;
}
