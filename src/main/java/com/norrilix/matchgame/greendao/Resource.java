package com.norrilix.matchgame.greendao;

/**
 * One RESOURCE row: a card picture (its category folder and file name) and the name of the pair.
 */
public class Resource {

    Long id;
    int category;
    String path;
    String name;

    public Resource(Long id, int category, String path, String name) {
        this.id = id;
        this.category = category;
        this.path = path;
        this.name = name;
    }

    public int getCategory() {
        return category;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
